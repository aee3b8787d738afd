/*
 * Serializable holder for one raw data record, with blood sugar and record date kept as strings
 * plus its event list; since it has only getters, its fields are filled by deserialisation.
 */
package com.android.meiqi.charts;

import java.io.Serializable;
import java.util.ArrayList;

public class RawDataBagsChartVO implements Serializable {
    private String machineBloodSugar;
    private String recordDate;
    private ArrayList<EventModel> eventList;

    public String getMachineBloodSugar() {
        return machineBloodSugar;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public ArrayList<EventModel> getEventList() {
        return eventList;
    }
}
