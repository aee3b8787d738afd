/*
 * Wraps a list of YHQDoctorBean entries, exposed through its single getter.
 */
package com.android.meiqi.yhq.beans;

import java.util.ArrayList;

public class DoctorCouponListBean {
    private ArrayList<YHQDoctorBean> records;

    public ArrayList<YHQDoctorBean> getRecords() {
        return records;
    }
}
