// Stand-in for MPAndroidChart's LineChart: draws each data set as a polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Builds one path per non-empty data set through its entries in list order and strokes it in the
 * set's first colour. It then draws a dot for each entry and, while the chart holds fewer than 100
 * entries in all, the value above each point. drawHighlight crosses the content area with two
 * lines through the point.
 */
public class LineChart extends BarLineChartBase<LineData> {
    /** Upstream draws values only below this many entries. */
    private static final int MAX_VISIBLE_VALUES = 100;
    private final Path mLine = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas c) {
        boolean fewEntries = mData.getEntryCount() < MAX_VISIBLE_VALUES;
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            mLine.reset();
            for (int i = 0; i < values.size(); i++) {
                float x = xPixel(values.get(i).getX());
                float y = yPixel(values.get(i).getY());
                if (i == 0) mLine.moveTo(x, y);
                else mLine.lineTo(x, y);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor(0));
            mLinePaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(mLine, mLinePaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(9 * mDp);
            for (Entry e : values) {
                float x = xPixel(e.getX());
                float y = yPixel(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getColor(0));
                    c.drawCircle(x, y, 3 * mDp, mPaint);
                }
                if (set.isDrawValuesEnabled() && fewEntries) {
                    mPaint.setColor(Color.DKGRAY);
                    c.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), x, y - 5 * mDp, mPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas c, Entry e) {
        float x = xPixel(e.getX());
        float y = yPixel(e.getY());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.rgb(255, 187, 115));
        mLinePaint.setStrokeWidth(mDp);
        c.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        c.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
    }
}
