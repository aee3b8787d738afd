/*
 * Serializable holder for two strings, a bleId and a useDay, with plain getters and setters, so it
 * can be serialized, for example into an Intent extra.
 */
package com.android.meiqi.mine.bean;

import java.io.Serializable;

public class EquipBean implements Serializable {

    String bleId;

    public String getBleId() {
        return bleId;
    }

    public void setBleId(String bleId) {
        this.bleId = bleId;
    }

    public String getUseDay() {
        return useDay;
    }

    public void setUseDay(String useDay) {
        this.useDay = useDay;
    }

    String useDay;

}
