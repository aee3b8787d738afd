/*
 * Holds one group member's name, phone, avatar, accid, last machine blood sugar, an int monitor
 * value and a time, each readable through a getter.
 */
package com.android.meiqi.usergroup.beans;

public class MQGroupMemberBean {
    private String name;
    private String phone;
    private String avatar;
    private String accid;
    /**
     * Boxed, so its getter can return null; unboxing that null throws a NullPointerException.
     */
    private Double lastMachineBloodSugar;
    private int monitor;
    private String time;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAccid() {
        return accid;
    }

    public Double getLastMachineBloodSugar() {
        return lastMachineBloodSugar;
    }

    public int getMonitor() {
        return monitor;
    }

    public String getTime() {
        return time;
    }
}
