/*
 * Serializable holder for twelve string fields, each read and written through a plain getter and
 * setter pair with no validation or conversion, so any numeric-looking value stays text until a
 * caller parses it.
 */
package com.android.meiqi.charts;

import java.io.Serializable;

public class EventModel implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read or set them directly without
     * the accessors.
     */
    String amount;
    String bagIndex;
    String bagTime;
    String bgValue;
    String eventType;
    String id;
    String image;
    String name;
    String referenceB;
    String referenceK;
    String remark;
    String snapshotId;

    public String getAmount() {
        return amount;
    }

    /**
     * Setters store the given reference as-is; null or empty strings are accepted and returned
     * unchanged by the matching getter.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBagIndex() {
        return bagIndex;
    }

    public void setBagIndex(String bagIndex) {
        this.bagIndex = bagIndex;
    }

    public String getBagTime() {
        return bagTime;
    }

    public void setBagTime(String bagTime) {
        this.bagTime = bagTime;
    }

    public String getBgValue() {
        return bgValue;
    }

    public void setBgValue(String bgValue) {
        this.bgValue = bgValue;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferenceB() {
        return referenceB;
    }

    public void setReferenceB(String referenceB) {
        this.referenceB = referenceB;
    }

    public String getReferenceK() {
        return referenceK;
    }

    public void setReferenceK(String referenceK) {
        this.referenceK = referenceK;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }
}
