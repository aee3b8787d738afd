/*
 * Pairs an int type with an arbitrary data object, both fixed at construction.
 */
package com.android.meiqi.main.bean;

public class EventBusMsgBean {
    private int type;
    /**
     * Has no getter, so only the type can be read back from this class.
     */
    private Object data;

    public EventBusMsgBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }
}
