package com.android.meiqi.period.bean;

import com.android.meiqi.main.bean.MonitorUserBean;

import java.util.ArrayList;

/**
 * Holds a page of MonitorUserBean records plus a pages count. Both are readable only, with pages
 * defaulting to 0 when unset.
 */
public class MonitorUserSnapshotDetailBean {
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    private int pages;
    private ArrayList<MonitorUserBean> records;

    public int getPages() {
        return pages;
    }

    public ArrayList<MonitorUserBean> getRecords() {
        return records;
    }
}
