package com.android.meiqi.main.bean;

import java.util.ArrayList;

/**
 * Wraps a list of MonitorUserBean records; getRecords returns the list itself.
 */
public class PatientMonitorUserSnapshotDetailBean {
    private ArrayList<MonitorUserBean> records;

    public ArrayList<MonitorUserBean> getRecords() {
        return records;
    }
}
