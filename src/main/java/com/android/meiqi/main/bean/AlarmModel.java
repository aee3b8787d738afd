/*
 * Read-only alarm record exposing content, creation time and an int status; id has no accessor.
 */
package com.android.meiqi.main.bean;

public class AlarmModel {
    private String id;
    private String content;
    private String createTime;
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int status;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
