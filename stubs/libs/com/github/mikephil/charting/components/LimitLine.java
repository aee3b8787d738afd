// Stand-in for MPAndroidChart's LimitLine: a labelled horizontal line at one value of a Y axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Holds a fixed value and label, plus a line colour, text style and label position, for whoever
 * draws it.
 */
public class LimitLine extends ComponentBase {
    /**
     * Only the two right-hand positions exist here, unlike MPAndroidChart, which also has LEFT_TOP
     * and LEFT_BOTTOM.
     */
    public enum LimitLabelPosition { RIGHT_TOP, RIGHT_BOTTOM }

    private final float mLimit;
    private final String mLabel;
    private int mLineColor = Color.rgb(237, 91, 91);
    private Paint.Style mTextStyle = Paint.Style.FILL_AND_STROKE;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setTextStyle(Paint.Style style) {
        mTextStyle = style;
    }

    public Paint.Style getTextStyle() {
        return mTextStyle;
    }

    public void setLabelPosition(LimitLabelPosition pos) {
        mLabelPosition = pos;
    }

    public LimitLabelPosition getLabelPosition() {
        return mLabelPosition;
    }
}
