/*
 * Holds a report: ids, content, doctor name and creation and update times. It implements
 * Serializable, so it can be passed whole. id, doctorName and the times can only be read, reportId
 * and snapshotId can only be set, and content has both a getter and a setter.
 */
package com.android.meiqi.report;

import java.io.Serializable;

public class ReportBean implements Serializable {
    private String id;
    /**
     * Separate from id; setting reportId leaves getId unchanged.
     */
    private String reportId;
    private String snapshotId;
    private String content;
    private String doctorName;
    private String createTime;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
