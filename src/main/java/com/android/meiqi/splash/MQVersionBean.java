/*
 * Holds version, description and app size strings; only version and app size have getters.
 */
package com.android.meiqi.splash;

public class MQVersionBean {
    String version;
    String description;
    private String appSize;

    public String getVersion() {
        return version;
    }

    public String getAppSize() {
        return appSize;
    }
}
