/*
 * Groups a list of SequenceDayDataModel entries with two bound values kept as Strings. The
 * accessors only store and return fields, and the list is shared by reference, not copied.
 */
package com.android.meiqi.period.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 血糖 天视图 使用的Model
 */
public class SequenceDayMapModel implements Serializable {
    //最高血糖
    String endSugar;
    //最低血糖
    String startSugar;

    /**
     * This list is null until it is set, so check it before iterating.
     */
    ArrayList<SequenceDayDataModel> sequenceDayDataVOList;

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

    public ArrayList<SequenceDayDataModel> getSequenceDayDataVOList() {
        return sequenceDayDataVOList;
    }

    public void setSequenceDayDataVOList(ArrayList<SequenceDayDataModel> sequenceDayDataVOList) {
        this.sequenceDayDataVOList = sequenceDayDataVOList;
    }
}
