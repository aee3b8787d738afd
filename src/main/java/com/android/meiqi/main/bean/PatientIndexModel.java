/*
 * Pairs a SnapshotAppVO with a SnapshotReportVO in one Serializable object; both start null and
 * are set independently. Java serialization of this object succeeds only if each non-null
 * referenced object is itself serializable.
 */
package com.android.meiqi.main.bean;

import java.io.Serializable;

public class PatientIndexModel implements Serializable {
    SnapshotAppVO snapshotAppVO;
    SnapshotReportVO snapshotReportVO;

    public SnapshotAppVO getSnapshotAppVO() {
        return snapshotAppVO;
    }

    public void setSnapshotAppVO(SnapshotAppVO snapshotAppVO) {
        this.snapshotAppVO = snapshotAppVO;
    }

    public SnapshotReportVO getSnapshotReportVO() {
        return snapshotReportVO;
    }

    public void setSnapshotReportVO(SnapshotReportVO snapshotReportVO) {
        this.snapshotReportVO = snapshotReportVO;
    }
}
