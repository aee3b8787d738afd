// Stand-in for MPAndroidChart's PieChart: slices from 12 o'clock clockwise, optional hole,
// values and entry labels on the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Uses the first data set only: each slice sweeps value / total * 360 degrees from 270 (12
 * o'clock), in a circle fitted above the legend. With values 1 and 3, the slices sweep 90 and 270
 * degrees. A total of zero or less draws nothing. Texts sit at 75% of the radius with the hole and
 * 70% without; the value comes first and the label one line below it, and slices with zero sweep
 * get no text.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true;
    private boolean mDrawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No centre text is ever set, so there is nothing to switch. */
    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSets().get(0);
        for (int i = 0; i < set.getValues().size(); i++) {
            labels.add(set.getValues().get(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas c) {
        PieDataSet set = mData.getDataSets().get(0);
        List<PieEntry> values = set.getValues();
        float total = 0;
        for (PieEntry e : values) total += e.getY();
        if (total <= 0) return;
        float h = getHeight() - legendHeight();
        float cx = getWidth() / 2f;
        float cy = h / 2f;
        float r = Math.min(getWidth(), h) / 2f - 10 * mDp;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStyle(Paint.Style.FILL);
        float angle = 270;
        for (int i = 0; i < values.size(); i++) {
            float sweep = values.get(i).getY() / total * 360f;
            mPaint.setColor(set.getColor(i));
            c.drawArc(oval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            c.drawCircle(cx, cy, r * 0.55f, mPaint);
            mPaint.setColor(Color.WHITE);
            c.drawCircle(cx, cy, r * 0.5f, mPaint);
        }
        float textR = mDrawHole ? r * 0.75f : r * 0.7f;
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(12 * mDp);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float lineH = mPaint.descent() - mPaint.ascent();
        angle = 270;
        for (PieEntry e : values) {
            float sweep = e.getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            if (sweep == 0) continue;
            float x = cx + (float) (textR * Math.cos(mid));
            float y = cy + (float) (textR * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                c.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), x, y, mPaint);
                y += lineH;
            }
            if (mDrawEntryLabels && e.getLabel() != null) c.drawText(e.getLabel(), x, y, mPaint);
        }
    }
}
