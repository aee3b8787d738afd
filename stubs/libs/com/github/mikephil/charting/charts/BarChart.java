// Stand-in for MPAndroidChart's BarChart: draws (stacked) bars centred on their x values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bars sit on whole x values, so only those are labelled.
        mXAxis.setGranularity(1f);
    }

    /** Half a bar beside the outer bars; bars stand on 0. */
    @Override
    protected float[] getBounds() {
        float[] b = super.getBounds();
        b[0] -= mData.getBarWidth() / 2;
        b[1] += mData.getBarWidth() / 2;
        b[2] = Math.min(b[2], 0);
        return b;
    }

    @Override
    protected void drawData(Canvas c) {
        mPaint.setStyle(Paint.Style.FILL);
        float half = mData.getBarWidth() / 2;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float left = xPixel(e.getX() - half);
                float right = xPixel(e.getX() + half);
                float base = 0;
                float[] vals = e.getYVals();
                // Every stack value, negative ones included, is piled on the sum of those before
                // it; MPAndroidChart draws negative stack values downward from 0, apart from the
                // positive ones.
                for (int k = 0; k < vals.length; k++) {
                    mPaint.setColor(set.getColor(k));
                    c.drawRect(left, yPixel(base + vals[k]), right, yPixel(base), mPaint);
                    base += vals[k];
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas c, Entry e) {
        float half = mData.getBarWidth() / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.argb(120, 0, 0, 0));
        c.drawRect(xPixel(e.getX() - half), yPixel(e.getY()), xPixel(e.getX() + half), yPixel(0), mPaint);
    }
}
