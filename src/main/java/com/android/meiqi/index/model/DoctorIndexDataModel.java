/*
 * Holds ten count values as a plain Serializable bean, with one getter and setter pair per field
 * and no logic between them. Values go in through the setters, or by direct field access from the
 * same package, and come out unchanged through the getters.
 */
package com.android.meiqi.index.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written whole by Java serialization, for example
 * into an Intent extra or a key-value store, since every field is a String.
 */
public class DoctorIndexDataModel implements Serializable {

    /**
     * All counts are Strings, stored exactly as given, so a caller that needs numbers must parse
     * them and handle null, which each field holds until its setter runs.
     */
    String bleIdCount;
    String consultCount;
    String dayMonitorCount;
    String highBloodCount;
    String lowBloodCount;
    String lowPowerCount;
    String monitorOutsideCount;
    String monitoringUserCount;
    String starUserCount;
    String userCount;

    public String getBleIdCount() {
        return bleIdCount;
    }

    public void setBleIdCount(String bleIdCount) {
        this.bleIdCount = bleIdCount;
    }

    public String getConsultCount() {
        return consultCount;
    }

    public void setConsultCount(String consultCount) {
        this.consultCount = consultCount;
    }

    public String getDayMonitorCount() {
        return dayMonitorCount;
    }

    public void setDayMonitorCount(String dayMonitorCount) {
        this.dayMonitorCount = dayMonitorCount;
    }

    public String getHighBloodCount() {
        return highBloodCount;
    }

    public void setHighBloodCount(String highBloodCount) {
        this.highBloodCount = highBloodCount;
    }

    public String getLowBloodCount() {
        return lowBloodCount;
    }

    public void setLowBloodCount(String lowBloodCount) {
        this.lowBloodCount = lowBloodCount;
    }

    public String getLowPowerCount() {
        return lowPowerCount;
    }

    public void setLowPowerCount(String lowPowerCount) {
        this.lowPowerCount = lowPowerCount;
    }

    public String getMonitorOutsideCount() {
        return monitorOutsideCount;
    }

    public void setMonitorOutsideCount(String monitorOutsideCount) {
        this.monitorOutsideCount = monitorOutsideCount;
    }

    public String getMonitoringUserCount() {
        return monitoringUserCount;
    }

    public void setMonitoringUserCount(String monitoringUserCount) {
        this.monitoringUserCount = monitoringUserCount;
    }

    public String getStarUserCount() {
        return starUserCount;
    }

    public void setStarUserCount(String starUserCount) {
        this.starUserCount = starUserCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }
}
