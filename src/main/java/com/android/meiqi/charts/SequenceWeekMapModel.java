/*
 * Serializable result of the curve request, with two sugar strings and a list of per-day records.
 * The curve activity reads only the day list, drawing one line and one legend entry per element.
 */
package com.android.meiqi.charts;

import java.io.Serializable;
import java.util.ArrayList;

public class SequenceWeekMapModel implements Serializable {
    String endSugar;
    String startSugar;
    /**
     * May be null; the activity then skips chart data but still hands this null list to the legend
     * adapter.
     */
    ArrayList<SequenceDayData> sequenceDayDataList;

    public String getEndSugar() {
        return endSugar;
    }

    public void setEndSugar(String endSugar) {
        this.endSugar = endSugar;
    }

    public String getStartSugar() {
        return startSugar;
    }

    public void setStartSugar(String startSugar) {
        this.startSugar = startSugar;
    }

    public ArrayList<SequenceDayData> getSequenceDayDataList() {
        return sequenceDayDataList;
    }

    public void setSequenceDayDataList(ArrayList<SequenceDayData> sequenceDayDataList) {
        this.sequenceDayDataList = sequenceDayDataList;
    }
}
