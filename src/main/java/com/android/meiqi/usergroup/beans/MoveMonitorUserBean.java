/*
 * Holds one move request: the phone that identifies the monitored user, the group id it leaves and
 * the group id it joins. It is Serializable and has only plain getters and setters.
 */
package com.android.meiqi.usergroup.beans;

import java.io.Serializable;

public class MoveMonitorUserBean implements Serializable {
    String oldGroupId;
    String newGroupId;
    String phone;

    public String getNewGroupId() {
        return newGroupId;
    }

    public void setNewGroupId(String newGroupId) {
        this.newGroupId = newGroupId;
    }

    public String getOldGroupId() {
        return oldGroupId;
    }

    public void setOldGroupId(String oldGroupId) {
        this.oldGroupId = oldGroupId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
