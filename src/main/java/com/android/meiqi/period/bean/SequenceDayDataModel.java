/*
 * Holds one day's summary figures as a serializable bean: an average, high and low values with
 * their times and percentages, wear time, the day and weekday, plus lists of chart points and
 * marked events. Every method is a plain getter or setter over a package-private field, with no
 * checks or conversion.
 */
package com.android.meiqi.period.bean;

import com.android.meiqi.charts.EventModel;
import com.android.meiqi.charts.RawDataBagsChartVO;

import java.io.Serializable;
import java.util.ArrayList;

public class SequenceDayDataModel implements Serializable {
    /**
     * The average, highs, lows and percentages are all kept as Strings, so callers must check for
     * null and parse them before doing any arithmetic.
     */
    String avgSg;
    String day;
    /**
     * This is a boxed Integer, so it is null until set, and unboxing an unset value into an int
     * throws NullPointerException.
     */
    Integer dayOfWeek;
    String highBlood;
    String highBloodTime;
    String highPercent;
    String lowBlood;
    String lowBloodTime;
    String lowPercent;
    String wearTime;

    /**
     * Both lists are stored and returned by reference: the setter keeps the caller's own list and
     * the getter hands back that same object, so a change made through either side shows in the
     * bean. Serializing this bean also serializes every element of both lists.
     */
    ArrayList<RawDataBagsChartVO> rawDataBagsChartVOList;
    ArrayList<EventModel> eventVOList;

    public ArrayList<EventModel> getEventVOList() {
        return eventVOList;
    }

    public void setEventVOList(ArrayList<EventModel> eventVOList) {
        this.eventVOList = eventVOList;
    }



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

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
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

    public ArrayList<RawDataBagsChartVO> getRawDataBagsChartVOList() {
        return rawDataBagsChartVOList;
    }

    public void setRawDataBagsChartVOList(ArrayList<RawDataBagsChartVO> rawDataBagsChartVOList) {
        this.rawDataBagsChartVOList = rawDataBagsChartVOList;
    }

    public String getWearTime() {
        return wearTime;
    }

    public void setWearTime(String wearTime) {
        this.wearTime = wearTime;
    }
}
