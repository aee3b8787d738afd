package com.android.meiqi.login.bean;

/**
 * Holds one String type, which can be set but not read back from this class.
 */
public class UpdateBean {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
