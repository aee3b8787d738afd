// Stand-in for MPAndroidChart's BarLineChartBase: axes, grid, limit lines, the value-to-pixel
// mapping of the content rect, and touch highlighting of the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final RectF mContent = new RectF();
    /** Stroke paint for lines. */
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Path mPath = new Path();
    private double[] mXTicks, mLeftTicks, mRightTicks;
    private boolean mDrawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** The stand-in does not zoom, so there is nothing to switch off. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** The stand-in does not zoom, so there is nothing to switch off. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        return new MPPointD(xPixel(x), yPixel(y, axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight));
    }

    protected float xPixel(double x) {
        return (float) (mContent.left + (x - mXAxis.mAxisMinimum) / range(mXAxis) * mContent.width());
    }

    protected float yPixel(double y, AxisBase axis) {
        return (float) (mContent.bottom - (y - axis.mAxisMinimum) / range(axis) * mContent.height());
    }

    protected float yPixel(double y) {
        return yPixel(y, mAxisLeft);
    }

    private static double range(AxisBase axis) {
        double r = (double) axis.mAxisMaximum - axis.mAxisMinimum;
        return r == 0 ? 1 : r;
    }

    /**
     * Every entry is placed by the left axis, whatever AxisDependency its data set has;
     * MPAndroidChart maps each data set by its own axis.
     */
    @Override
    protected MPPointD pixelFor(Entry e) {
        return getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
    }

    /** {xMin, xMax, yMin, yMax} the axes must show. */
    protected float[] getBounds() {
        return mData.getBounds();
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, Entry e);

    /** Keeps the value-to-pixel mapping current between draws, as upstream does, so that subclasses can map values before drawing. */
    @Override
    public void setData(T data) {
        super.setData(data);
        calculateOffsets();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    /** Axis ranges, ticks and the content rect, from the data, the axes and the view size. */
    protected void calculateOffsets() {
        if (mData == null || mData.getEntryCount() == 0) return;
        float[] b = getBounds();
        mXAxis.calculate(b[0], b[1]);
        mAxisLeft.calculate(b[2], b[3]);
        // Both axes get the same range, taken from all the data; MPAndroidChart gives each axis
        // the range of the data sets that depend on it.
        mAxisRight.calculate(b[2], b[3]);
        mXTicks = mXAxis.computeTicks();
        mLeftTicks = mAxisLeft.computeTicks();
        mRightTicks = mAxisRight.computeTicks();

        mPaint.setTextSize(mXAxis.getTextSize());
        float textH = mPaint.descent() - mPaint.ascent();
        float pad = 10 * mDp;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabels = mXAxis.isEnabled() ? textH + 5 * mDp : 0;
        mContent.set(pad + labelWidth(mAxisLeft, mLeftTicks), pad + (xTop ? xLabels : 0),
                getWidth() - pad - labelWidth(mAxisRight, mRightTicks),
                getHeight() - pad - legendHeight() - (xTop ? 0 : xLabels));
    }

    @Override
    protected void drawChart(Canvas c) {
        calculateOffsets();
        double[] xTicks = mXTicks;
        double[] leftTicks = mLeftTicks;
        double[] rightTicks = mRightTicks;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(mContent, mPaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
        // Grid lines are always gray and one pixel wide here, whatever grid colour and width the
        // axis holds; MPAndroidChart draws them in the axis' own settings.
        mLinePaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (double t : xTicks) line(c, xPixel(t), mContent.top, xPixel(t), mContent.bottom);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            mLinePaint.setPathEffect(axis.getGridDashPathEffect());
            for (double t : axis == mAxisLeft ? leftTicks : rightTicks) {
                line(c, mContent.left, yPixel(t, axis), mContent.right, yPixel(t, axis));
            }
        }
        mLinePaint.setPathEffect(null);

        int saved = c.save();
        c.clipRect(mContent);
        drawData(c);
        if (mHighlight != null) drawHighlight(c, mHighlight.getEntry());
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled()) drawLimitLines(c, axis);
        }
        c.restoreToCount(saved);

        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
        mLinePaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = xTop ? mContent.top : mContent.bottom;
            line(c, mContent.left, y, mContent.right, y);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            line(c, mContent.left, mContent.top, mContent.left, mContent.bottom);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            line(c, mContent.right, mContent.top, mContent.right, mContent.bottom);
        }

        mPaint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = xTop ? mContent.top - 5 * mDp - mPaint.descent() : mContent.bottom + 5 * mDp - mPaint.ascent();
            for (double t : xTicks) {
                String label = mXAxis.getValueFormatter().getAxisLabel((float) t, mXAxis);
                float half = mPaint.measureText(label) / 2;
                // Labels at the edges are always pulled inside the view; MPAndroidChart shifts
                // them only when avoidFirstLastClipping is set.
                c.drawText(label, Math.max(half, Math.min(xPixel(t), getWidth() - half)), baseline, mPaint);
            }
        }
        drawYLabels(c, mAxisLeft, leftTicks, Paint.Align.RIGHT, mContent.left - 5 * mDp);
        drawYLabels(c, mAxisRight, rightTicks, Paint.Align.LEFT, mContent.right + 5 * mDp);
    }

    private void line(Canvas c, float x1, float y1, float x2, float y2) {
        mPath.reset();
        mPath.moveTo(x1, y1);
        mPath.lineTo(x2, y2);
        c.drawPath(mPath, mLinePaint);
    }

    private float labelWidth(YAxis axis, double[] ticks) {
        if (!axis.isEnabled()) return 0;
        mPaint.setTextSize(axis.getTextSize());
        float w = 0;
        for (double t : ticks) {
            w = Math.max(w, mPaint.measureText(axis.getValueFormatter().getAxisLabel((float) t, axis)));
        }
        return w + 10 * mDp;
    }

    private void drawYLabels(Canvas c, YAxis axis, double[] ticks, Paint.Align align, float x) {
        if (!axis.isEnabled()) return;
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setTextAlign(align);
        float shift = -(mPaint.ascent() + mPaint.descent()) / 2;
        for (double t : ticks) {
            c.drawText(axis.getValueFormatter().getAxisLabel((float) t, axis), x, yPixel(t, axis) + shift, mPaint);
        }
    }

    private void drawLimitLines(Canvas c, YAxis axis) {
        for (LimitLine l : axis.getLimitLines()) {
            float y = yPixel(l.getLimit(), axis);
            mLinePaint.setColor(l.getLineColor());
            // Any width set on the limit line is ignored, so it is always one dp; MPAndroidChart
            // strokes it at the limit line's own width.
            mLinePaint.setStrokeWidth(mDp);
            line(c, mContent.left, y, mContent.right, y);
            if (l.getLabel() == null || l.getLabel().isEmpty()) continue;
            mPaint.setStyle(l.getTextStyle());
            mPaint.setColor(l.getTextColor());
            mPaint.setTextSize(l.getTextSize());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // Only RIGHT_TOP puts the label above the line, and every label is right-aligned at
            // the right edge; MPAndroidChart draws LEFT_TOP and LEFT_BOTTOM labels at the left.
            float baseline = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    ? y - 4 * mDp : y + 4 * mDp - mPaint.ascent();
            c.drawText(l.getLabel(), mContent.right - 4 * mDp, baseline, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** A touch or drag highlights the entry nearest in x (then in y) and shows the marker there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Entry best = null;
            float bestDx = Float.MAX_VALUE;
            float bestDy = Float.MAX_VALUE;
            for (IDataSet<?> set : mData.getDataSets()) {
                for (Entry e : set.getValues()) {
                    float dx = Math.abs(xPixel(e.getX()) - event.getX());
                    float dy = Math.abs(yPixel(e.getY()) - event.getY());
                    if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                        best = e;
                        bestDx = dx;
                        bestDy = dy;
                    }
                }
            }
            // A touch never clears the highlight, and zooming, dragging and flinging are not
            // handled; MPAndroidChart removes the highlight when the same value is tapped again.
            mHighlight = new Highlight(best);
            invalidate();
        }
        return true;
    }
}
