/*
 * Carries one data point and the events attached to it, as a serializable bean whose accessors
 * only store and return fields. The field names match the keys in the sample in the doc comment,
 * so renaming a field breaks that match.
 */
package com.android.meiqi.period.bean;

import com.android.meiqi.charts.EventModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SnapshotDataBagBean implements Serializable {
    /**
     * appRawDataBagsChartEvent : [{"markEventId":6,"eventType":1,"recordDate":1562298366000,"bloodSugar":3.9,"bloodSugarStr":"3.9","bloodSugarUnit":"mmol/l","currentPeriodStatus":""},{"markEventId":12,"eventType":0,"name":"测试","name2":"","lables":"","recordDate":1562298366000,"bloodSugar":5,"bloodSugarStr":"5","bloodSugarUnit":"mmol/l","markType":1,"markValue":12,"currentPeriodStatus":"3:低渴状态"}]
     * machineBloodSugar : 3.9
     * recordDate : 1562298366000
     * bagIndex : 440
     * bgValue : 3.9
     */

    Double machineBloodSugar;
    /**
     * This is held as a String even though the sample shows a number, so it must be parsed before
     * it is used as a timestamp.
     */
    String recordDate;
    /**
     * The boxed Integer and Double fields stay null until set, and unboxing one into an int or a
     * double then throws NullPointerException.
     */
    Integer bagIndex;
    Double bgValue;
    /**
     * Each EventModel must also be Serializable for this bean to serialize.
     */
    ArrayList<EventModel> appRawDataBagsChartEvent;

    public ArrayList<EventModel> getAppRawDataBagsChartEvent() {
        return appRawDataBagsChartEvent;
    }

    public void setAppRawDataBagsChartEvent(ArrayList<EventModel> appRawDataBagsChartEvent) {
        this.appRawDataBagsChartEvent = appRawDataBagsChartEvent;
    }

    public Double getMachineBloodSugar() {
        return machineBloodSugar;
    }

    public void setMachineBloodSugar(Double machineBloodSugar) {
        this.machineBloodSugar = machineBloodSugar;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public Integer getBagIndex() {
        return bagIndex;
    }

    public void setBagIndex(Integer bagIndex) {
        this.bagIndex = bagIndex;
    }

    public Double getBgValue() {
        return bgValue;
    }

    public void setBgValue(Double bgValue) {
        this.bgValue = bgValue;
    }
}
