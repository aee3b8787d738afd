/*
 * Chart value formatter that treats each value as milliseconds and renders it through
 * TimeDateUtil's millisecond-to-string conversion.
 */
package com.android.meiqi.charts;

import com.android.meiqi.base.utils.TimeDateUtil;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineCHartLabel extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return TimeDateUtil.formatMsecToString((long) value);
    }
}
