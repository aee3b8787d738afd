/*
 * Carries a group name and a phone; both can be set, and no method here reads them back.
 */
package com.android.meiqi.usergroup.beans;

public class MQGroupAddBean {
    private String groupName;
    private String phone;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
