/*
 * Holds a phone, a status and paging values; only status has a getter.
 */
package com.android.meiqi.yhq.beans;

public class MonitorUserCouponBO {
    private String phone;
    private int status;
    /**
     * Boxed, so page number and size stay null until set, while status defaults to 0.
     */
    private Integer pageNo;
    private Integer pageSize;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
