package com.android.meiqi.main.bean;

import java.io.Serializable;

/**
 * Read-only snapshot of monitoring data: device ids, dates, last data time, the last reading,
 * monitor and abnormal flags as ints, and gsp. It implements Serializable, so instances can be
 * passed whole.
 */
public class SnapshotAppVO implements Serializable {
    private String bleId;
    private String qrCode;
    private String startDate;
    private String endDate;
    private String lastDataBagTime;
    /**
     * Primitive int, read as 0 when unset; the same holds for abnormal.
     */
    private int monitor;
    /**
     * Primitive double, so an absent reading reads as 0.0.
     */
    private double lastMachineBloodSugar;
    private int abnormal;
    private String gsp;

    public String getBleId() {
        return bleId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLastDataBagTime() {
        return lastDataBagTime;
    }

    public int getMonitor() {
        return monitor;
    }

    public double getLastMachineBloodSugar() {
        return lastMachineBloodSugar;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public String getGsp() {
        return gsp;
    }
}
