/*
 * Wraps a page of alarms; getRecords returns the held list directly.
 */
package com.android.meiqi.main.bean;

import java.util.ArrayList;

public class AlarmReturnModel {
    private ArrayList<AlarmModel> records;

    public ArrayList<AlarmModel> getRecords() {
        return records;
    }
}
