/*
 * Holds one monitored user together with their snapshot data: identity and contact fields, group,
 * age and sex, hospital and bed numbers, and the sugar range bounds. It also carries device data
 * such as bleId and qrCode, monitoring dates, the last reading, and paging inputs. It implements
 * Serializable, so it can be passed whole where Java serialization is used. Some fields have both
 * getters and setters, some only getters, and accid, pageNo and pageSize can only be set.
 * Numeric-looking values such as age and the sugar bounds are kept as Strings and returned
 * unparsed.
 */
package com.android.meiqi.main.bean;

import java.io.Serializable;

public class MonitorUserBean implements Serializable {
    private String id;
    private String snapshotId;
    private String name;
    private String phone;
    private String accid;
    /**
     * Exposed through isStar and setStar, unlike the getStar accessor in CommentModel.
     */
    private boolean star;
    private String groupId;
    private String groupName;
    private String age;
    private String sex;
    private String avatar;
    /**
     * Kept as a String together with endSugar; callers comparing readings against these bounds
     * must parse them first.
     */
    private String startSugar;
    private String endSugar;
    private String hospitalNo;
    private String bedNo;
    private String bleId;
    private String qrCode;
    private String startDate;
    private String endDate;
    private String lastDataBagTime;
    /**
     * A primitive double, so an unset reading is indistinguishable from an actual 0.0.
     */
    private double lastMachineBloodSugar;
    /**
     * Primitive ints, so abnormal and monitor read as 0 when never set.
     */
    private int abnormal;
    private int monitor;
    private String diabetesKind;
    private String gsp;
    /**
     * Boxed Integers, so the paging values stay null until setPageNo and setPageSize are called.
     */
    private Integer pageNo;
    private Integer pageSize;

    public String getId() {
        return id;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStartSugar() {
        return startSugar;
    }

    public String getEndSugar() {
        return endSugar;
    }

    public String getHospitalNo() {
        return hospitalNo;
    }

    public void setHospitalNo(String hospitalNo) {
        this.hospitalNo = hospitalNo;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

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

    public double getLastMachineBloodSugar() {
        return lastMachineBloodSugar;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public int getMonitor() {
        return monitor;
    }

    public String getDiabetesKind() {
        return diabetesKind;
    }

    public String getGsp() {
        return gsp;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
