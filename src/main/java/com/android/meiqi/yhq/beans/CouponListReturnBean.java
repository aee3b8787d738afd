/*
 * Wraps a list of YHQBean entries, exposed through one getter.
 */
package com.android.meiqi.yhq.beans;

import java.util.ArrayList;

public class CouponListReturnBean {
    private ArrayList<YHQBean> records;

    public ArrayList<YHQBean> getRecords() {
        return records;
    }
}
