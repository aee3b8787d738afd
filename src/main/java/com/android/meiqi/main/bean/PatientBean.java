/*
 * Query holder for patient data: a phone, a start and end time, and paging values. Only the times
 * can be read back.
 */
package com.android.meiqi.main.bean;

public class PatientBean {
    private String phone;
    /**
     * Boxed Long, so getStartTime and getEndTime return null when unset, and unboxing that null
     * into a long throws NullPointerException.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Boxed, so unset paging values stay null instead of 0.
     */
    private Integer pageNo;
    private Integer pageSize;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
