package com.android.meiqi.period.bean;

import java.io.Serializable;

public class ChartEvent implements Serializable {
    private int eventType;
    private String name;

    public int getEventType() {
        return eventType;
    }

    public String getName() {
        return name;
    }
}
