// Stand-in for MPAndroidChart's Chart: data, description, legend, marker and the common drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the chart's common frame around a subclass's drawChart: with no data or zero entries it
 * draws only a centred placeholder; otherwise the subclass draws the data, then the legend row
 * goes along the bottom, the description text sits at the right just above it, and the marker is
 * drawn last over the highlighted entry. Only pixelFor in subclasses can place that marker, since
 * here it always returns null. legendHeight links these steps, so subclasses can keep the data
 * clear of the legend.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    /** Formats drawn data values. */
    protected static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };
    protected final float mDp = Utils.convertDpToPixel(1f);
    /** Fill paint for text and shapes. */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T mData;
    protected Highlight mHighlight;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private IMarker mMarker;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(12 * mDp);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawChart(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        drawLegend(canvas);
        if (mDescription != null && mDescription.isEnabled()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(mDescription.getTextSize());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - 10 * mDp, getHeight() - 10 * mDp - legendHeight(), mPaint);
        }
        drawMarkers(canvas);
    }

    /** Draws axes and data; the data holds at least one entry. */
    protected abstract void drawChart(Canvas canvas);

    /** Pixel position of an entry; null where the chart has no highlights. */
    protected MPPointD pixelFor(Entry e) {
        return null;
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || mHighlight == null || mData == null) return;
        MPPointD p = pixelFor(mHighlight.getEntry());
        if (p == null) return;
        mMarker.refreshContent(mHighlight.getEntry(), mHighlight);
        mMarker.draw(canvas, (float) p.x, (float) p.y);
    }

    /** Height the legend row takes at the bottom (0 when disabled). */
    protected float legendHeight() {
        return mLegend.isEnabled() ? mLegend.getTextSize() + 10 * mDp : 0;
    }

    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IDataSet<?> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        float size = mLegend.getTextSize();
        float x = 10 * mDp;
        float top = getHeight() - 5 * mDp - size;
        mPaint.setTextSize(size);
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setColor(colors.get(i));
            canvas.drawRect(x, top, x + size, top + size, mPaint);
            x += size + 4 * mDp;
            String label = labels.get(i) == null ? "" : labels.get(i);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, top + size - mPaint.descent(), mPaint);
            x += mPaint.measureText(label) + 12 * mDp;
        }
    }
}
