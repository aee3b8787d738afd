/*
 * Wraps a list of MonitorUserBean records from the main bean package, exposed through one getter.
 */
package com.android.meiqi.screen;

import com.android.meiqi.main.bean.MonitorUserBean;

import java.util.ArrayList;

public class MonitorReturnUserBean {
    private ArrayList<MonitorUserBean> records;

    public ArrayList<MonitorUserBean> getRecords() {
        return records;
    }
}
