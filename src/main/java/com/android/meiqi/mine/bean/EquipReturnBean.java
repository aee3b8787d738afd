package com.android.meiqi.mine.bean;

import java.util.ArrayList;

/**
 * Wraps a list of EquipBean records; getRecords returns the list itself.
 */
public class EquipReturnBean {
    private ArrayList<EquipBean> records;

    public ArrayList<EquipBean> getRecords() {
        return records;
    }
}
