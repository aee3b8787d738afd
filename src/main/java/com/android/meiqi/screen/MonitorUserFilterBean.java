/*
 * Holds the criteria that ScreenDialog builds and sends with its monitored-user filter request. It
 * is Serializable so the whole object can travel as one value. The booleans default to false and
 * the dates start as null. ScreenDialog's reset sets the dates to empty strings instead.
 */
package com.android.meiqi.screen;

import java.io.Serializable;

public class MonitorUserFilterBean implements Serializable {
    /**
     * pageNo and pageSize are boxed, so they stay null unless a caller sets them.
     */
    Integer pageNo;
    Integer pageSize;
    /**
     * The getter is isDay and the setter is setDay, while the field keeps the "is" prefix.
     */
    boolean isDay;
    boolean monitor;
    boolean deviceAbnormal;
    boolean lowPower;
    boolean star;
    boolean lowBloodSugarAbnormal;
    boolean tallBloodSugarAbnormal;
    /**
     * The dates are kept as the preformatted strings that ScreenDialog gets from
     * TimeDateUtil.getStringDate.
     */
    String startDate;
    String endDate;

    public boolean isLowPower() {
        return lowPower;
    }

    public void setLowPower(boolean lowPower) {
        this.lowPower = lowPower;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isDay() {
        return isDay;
    }

    public void setDay(boolean day) {
        isDay = day;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }

    public boolean isDeviceAbnormal() {
        return deviceAbnormal;
    }

    public void setDeviceAbnormal(boolean deviceAbnormal) {
        this.deviceAbnormal = deviceAbnormal;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public boolean isLowBloodSugarAbnormal() {
        return lowBloodSugarAbnormal;
    }

    public void setLowBloodSugarAbnormal(boolean lowBloodSugarAbnormal) {
        this.lowBloodSugarAbnormal = lowBloodSugarAbnormal;
    }

    public boolean isTallBloodSugarAbnormal() {
        return tallBloodSugarAbnormal;
    }

    public void setTallBloodSugarAbnormal(boolean tallBloodSugarAbnormal) {
        this.tallBloodSugarAbnormal = tallBloodSugarAbnormal;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
