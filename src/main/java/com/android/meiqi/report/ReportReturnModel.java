/*
 * Wraps a list of ReportBean records, exposed through a single getter.
 */
package com.android.meiqi.report;

import java.util.ArrayList;

public class ReportReturnModel {
    private ArrayList<ReportBean> records;

    public ArrayList<ReportBean> getRecords() {
        return records;
    }
}
