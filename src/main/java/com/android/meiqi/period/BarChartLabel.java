/*
 * Labels bar chart x positions with the day of the TIRBean at that index, dropping the first five
 * characters of any day string longer than five.
 */
package com.android.meiqi.period;

import com.android.meiqi.main.bean.TIRBean;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class BarChartLabel extends ValueFormatter {
    ArrayList<TIRBean> tirBeanArrayList;

    public BarChartLabel(ArrayList<TIRBean> tirBeanArrayList) {
        this.tirBeanArrayList = tirBeanArrayList;
    }

    @Override
    public String getFormattedValue(float value) {
        // The float position is truncated to an index, so 2.9 reads element 2, and a position
        // outside the list throws. A ten-character day keeps only its last five characters, while
        // a day of five characters or fewer is returned unchanged.
        if (tirBeanArrayList.get((int) value).getDay().length() > 5) {
            return tirBeanArrayList.get((int) value).getDay().substring(5);
        } else {
            return tirBeanArrayList.get((int) value).getDay();
        }
    }
}
