// Stand-in for MPAndroidChart's AxisBase: range, ticks, grid, limit lines and label formatter of an axis.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * calculate sets the range from the data, adding mSpace of the range on each side that has no
 * custom bound, and computeTicks then picks round steps inside that range. For example, with range
 * 0 to 11 and 6 labels, the raw step is 1.83, which rounds to 2, so the ticks are 0, 2 and so on
 * up to 10. computeTicks also sets the decimals that the default label formatter uses, so it must
 * run before labels are formatted.
 */
public abstract class AxisBase extends ComponentBase {
    /** Computed range (or the custom minimum/maximum). */
    public float mAxisMinimum;
    public float mAxisMaximum;
    private boolean mCustomMin;
    private boolean mCustomMax;
    /** Fraction of the data range added below and above the data. */
    private final float mSpace;
    private float mGranularity;
    private int mLabelCount = 6;
    private int mDecimals;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private DashPathEffect mGridDash;
    private ValueFormatter mFormatter;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    protected AxisBase(float space) {
        mSpace = space;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    /** Ticks are whole multiples of this (0: any). */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGridDashedLine(DashPathEffect effect) {
        mGridDash = effect;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDash;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void setValueFormatter(ValueFormatter f) {
        mFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        if (mFormatter == null) {
            mFormatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    return String.format(Locale.US, "%." + axis.mDecimals + "f", value);
                }
            };
        }
        return mFormatter;
    }

    /** Sets the axis range from the data range, keeping custom bounds. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : dataMin;
        float max = mCustomMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            if (!mCustomMax) max += 1f;
            if (!mCustomMin) min -= 1f;
        }
        float range = max - min;
        if (!mCustomMin) {
            min -= range * mSpace;
            if (dataMin >= 0 && min < 0) min = 0;
        }
        if (!mCustomMax) max += range * mSpace;
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** About labelCount round-numbered tick values inside the range. */
    public double[] computeTicks() {
        double min = mAxisMinimum, max = mAxisMaximum, range = max - min;
        if (!(range > 0)) return new double[0];
        double raw = range / mLabelCount;
        double exp = Math.pow(10, Math.floor(Math.log10(raw)));
        long digit = Math.round(raw / exp);
        double interval = (digit > 5 ? 10 : digit) * exp;
        if (mGranularity > 0) interval = Math.ceil(interval / mGranularity) * mGranularity;
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        double first = Math.ceil(min / interval) * interval;
        int n = first > max ? 0 : (int) ((max - first) / interval + 1e-6) + 1;
        double[] ticks = new double[n];
        for (int i = 0; i < n; i++) ticks[i] = first + i * interval;
        return ticks;
    }
}
