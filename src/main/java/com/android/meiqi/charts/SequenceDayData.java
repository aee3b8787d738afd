/*
 * Serializable record for one day: text summaries (day, weekday, averages, high and low values
 * with their times and percentages, wear time) plus the list of raw samples for that day. In the
 * curve activity, the day string becomes a line's label and each sample in the list becomes one
 * point, using its record date for x and its machine blood sugar value for y.
 */
package com.android.meiqi.charts;

import java.io.Serializable;
import java.util.ArrayList;

public class SequenceDayData implements Serializable {
    /**
     * Every summary value is held as a String; parsing, if any, is left to whoever reads it.
     */
    String avgSg;
    String day;
    String dayOfWeek;

    String highBlood;
    String highBloodTime;
    String highPercent;

    String lowBlood;
    String lowBloodTime;
    String lowPercent;

    String wearTime;

    /**
     * Sample list read by the curve activity, which calls size() on it without a null check, so
     * each day passed to the chart needs a non-null list (an empty list gives a line with no
     * points).
     */
    ArrayList<RawDataBagsChartVO> rawDataBagsChartVOList;

    public String getAvgSg() {
        return avgSg;
    }

    public void setAvgSg(String avgSg) {
        this.avgSg = avgSg;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getHighBlood() {
        return highBlood;
    }

    public void setHighBlood(String highBlood) {
        this.highBlood = highBlood;
    }

    public String getHighBloodTime() {
        return highBloodTime;
    }

    public void setHighBloodTime(String highBloodTime) {
        this.highBloodTime = highBloodTime;
    }

    public String getHighPercent() {
        return highPercent;
    }

    public void setHighPercent(String highPercent) {
        this.highPercent = highPercent;
    }

    public String getLowBlood() {
        return lowBlood;
    }

    public void setLowBlood(String lowBlood) {
        this.lowBlood = lowBlood;
    }

    public String getLowBloodTime() {
        return lowBloodTime;
    }

    public void setLowBloodTime(String lowBloodTime) {
        this.lowBloodTime = lowBloodTime;
    }

    public String getLowPercent() {
        return lowPercent;
    }

    public void setLowPercent(String lowPercent) {
        this.lowPercent = lowPercent;
    }

    public String getWearTime() {
        return wearTime;
    }

    public void setWearTime(String wearTime) {
        this.wearTime = wearTime;
    }

    public ArrayList<RawDataBagsChartVO> getRawDataBagsChartVOList() {
        return rawDataBagsChartVOList;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list show up through the
     * getter.
     */
    public void setRawDataBagsChartVOList(ArrayList<RawDataBagsChartVO> rawDataBagsChartVOList) {
        this.rawDataBagsChartVOList = rawDataBagsChartVOList;
    }
}
