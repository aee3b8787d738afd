/*
 * Describes one group by id, group id, name, user count and a list of MQGroupMemberBean members.
 * Group id and name can be set; id, name, count and the member list can be read, so group id is
 * write-only here.
 */
package com.android.meiqi.usergroup.beans;

import java.util.ArrayList;

public class MQGroupTitleBean {
    private String id;
    private String groupId;
    private String groupName;
    private int countUser;
    private ArrayList<MQGroupMemberBean> groupMonitorUserDTOList;

    public String getId() {
        return id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCountUser() {
        return countUser;
    }

    public ArrayList<MQGroupMemberBean> getGroupMonitorUserDTOList() {
        return groupMonitorUserDTOList;
    }
}
