package com.android.meiqi.main.bean;

import java.io.Serializable;

/**
 * Read-only report entry: creation time, content and doctor name, all Strings. It implements
 * Serializable, so it can be passed whole.
 */
public class SnapshotReportVO implements Serializable {
    private String createTime;
    private String content;
    private String doctorName;

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
