/*
 * Extends the MPAndroidChart line chart with two extra layers: colored horizontal bands painted
 * behind the chart and small icons painted on top of it. On each onDraw it draws the bands, then
 * the chart, then one icon layer for each of the four entry lists (eat, medicine, sport, blood
 * sugar) that callers supply through setters. Both layers turn data values into pixels with
 * getPixelForValues on the left axis, so they follow the current zoom and scroll. Each constructor
 * decodes the four icons once and scales them to 12 dp square.
 */
package com.android.meiqi.period.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.DensityUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyChart extends LineChart {
    private static final String TAG = "MyChart";

    /**
     * When false, drawCross returns before any icon is drawn.
     */
    private boolean enableDrawCross = true;
    private float crossWidth = 3f;
    private float crossLength = 30f;

    private boolean enableDrawBgColor = true;
    /**
     * Starts empty, so drawBgColor draws nothing until setBgColor supplies bands.
     */
    private ArrayList<BgColor> bgList = new ArrayList<>();
    private List<Entry> list;

    /**
     * Each of these setters keeps the caller's list itself, not a copy, and none of them triggers
     * a redraw, so changes show on the next draw.
     */
    public void setEatList(List<Entry> eatList) {
        this.eatList = eatList;
    }

    public void setSportList(List<Entry> sportList) {
        this.sportList = sportList;
    }

    public void setMedicineList(List<Entry> medicineList) {
        this.medicineList = medicineList;
    }

    public void setCbList(List<Entry> cbList) {
        this.cbList = cbList;
    }

    /**
     * Empty by default, so drawCross loops over nothing for any list that was never set.
     */
    private List<Entry> eatList = new ArrayList<>();
    private List<Entry> sportList = new ArrayList<>();
    private List<Entry> medicineList = new ArrayList<>();
    private List<Entry> cbList = new ArrayList<>();

    /**
     * The icons are loaded after super() because getBitMap reads getResources() from the
     * constructed view.
     */
    public MyChart(Context context) {
        super(context);
        eatBitmap = getBitMap(context, R.drawable.mq_eat_icon);
        medicineBitmap = getBitMap(context, R.drawable.mq_medicine_icon);
        sportBitmap = getBitMap(context, R.drawable.mq_sports_icon);
        cbBitmap = getBitMap(context, R.drawable.mq_blood_sugar_icon);
    }

    public MyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        eatBitmap = getBitMap(context, R.drawable.mq_eat_icon);
        medicineBitmap = getBitMap(context, R.drawable.mq_medicine_icon);
        sportBitmap = getBitMap(context, R.drawable.mq_sports_icon);
        cbBitmap = getBitMap(context, R.drawable.mq_blood_sugar_icon);
    }

    public MyChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        eatBitmap = getBitMap(context, R.drawable.mq_eat_icon);
        medicineBitmap = getBitMap(context, R.drawable.mq_medicine_icon);
        sportBitmap = getBitMap(context, R.drawable.mq_sports_icon);
        cbBitmap = getBitMap(context, R.drawable.mq_blood_sugar_icon);
    }

    private Bitmap eatBitmap;
    private Bitmap medicineBitmap;
    private Bitmap sportBitmap;
    private Bitmap cbBitmap;

    /**
     * Decodes the drawable and rescales it so both sides equal 12 dp, whatever its aspect ratio.
     * For example, a 48x24 source at a density where 12 dp is 36 px gets scaleX 0.75 and scaleY
     * 1.5, giving a 36x36 bitmap. The context is used only for dip2px; decoding uses the view's
     * own resources.
     */
    private Bitmap getBitMap(Context context, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        int iconWidth = bitmap.getWidth();
        int iconHeight = bitmap.getHeight();
        float scaleX = (float) DensityUtil.dip2px(context, 12f) / iconWidth;
        float scaleY = (float) DensityUtil.dip2px(context, 12f) / iconHeight;
        Matrix m = new Matrix();
        m.postScale(scaleX, scaleY);
//       按照要求 放大或者 缩小
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, iconWidth, iconHeight, m, true);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBgColor(canvas);
        // Band, then chart, then icons: the icons land on top of lines and axes. Swapping the order
        // would hide them under the chart.
        super.onDraw(canvas);
        drawCross(canvas);
        drawMarkers(canvas);
        Log.i(TAG, "onDraw");
    }


    @Override
    protected void drawMarkers(Canvas canvas) {
        super.drawMarkers(canvas);

    }

    public void setDrawCross(boolean enableDrawCross) {
        this.enableDrawCross = enableDrawCross;
    }

    public void setCrossWidth(float crossWidth) {
        // Takes dp and stores pixels, so the 3f default is in pixels while any value set here is
        // converted from dp.
        this.crossWidth = Utils.convertDpToPixel(crossWidth);
    }

    public void setCrossLength(float crossLength) {
        this.crossLength = Utils.convertDpToPixel(crossLength);
    }

    /**
     * Returns early when the chart has no data, since there is then nothing to map values against.
     * The lists are drawn in the fixed order eat, medicine, sport, blood sugar, so if two entries
     * share a point, the icon from the later list covers the earlier one.
     */
    private void drawCross(Canvas canvas) {
        if (!enableDrawCross) {
            return;
        }

        if (getData() == null) {
            Log.i(TAG, "No Data to Draw");
            return;
        }
        for (Entry entry : eatList) {
            // The pixel position depends on the chart's current viewport matrix, so icons move
            // with zoom and scroll; nothing here skips entries that fall outside the visible
            // range.
            MPPointD point = getPixelForValues(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT);
            drawNode(canvas, (float) point.x, (float) point.y, eatBitmap);

        }
        for (Entry entry : medicineList) {
            MPPointD point = getPixelForValues(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT);
            drawNode(canvas, (float) point.x, (float) point.y, medicineBitmap);

        }
        for (Entry entry : sportList) {
            MPPointD point = getPixelForValues(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT);
            drawNode(canvas, (float) point.x, (float) point.y, sportBitmap);

        }
        for (Entry entry : cbList) {
            MPPointD point = getPixelForValues(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT);
            drawNode(canvas, (float) point.x, (float) point.y, cbBitmap);
        }

        return;
    }

    /**
     * Centers the icon on the point: a 36x36 icon at (100, 200) is drawn with its top-left corner
     * at (82, 182). Integer division rounds odd sizes down, so a 35 px width is offset by 17.
     */
    private void drawNode(Canvas canvas, float x, float y, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2), y - (bitmap.getHeight() / 2), null);
    }

    public void setDrawBgColor(boolean enableDrawBgColor) {
        this.enableDrawBgColor = enableDrawBgColor;
    }

    public void setBgColor(ArrayList<BgColor> bgList) {
        // Keeps the caller's list reference; it is read on every draw.
        this.bgList = bgList;
    }

    /**
     * Each band spans the whole x range, from getXChartMin to getXChartMax, with its vertical
     * edges at the pixel rows of the band's start and stop values on the left axis.
     */
    private void drawBgColor(Canvas canvas) {
        if (!enableDrawBgColor) {
            return;
        }
        if (bgList.isEmpty()) {
            Log.i(TAG, "No BgColor to Draw");
            return;
        }

        // One Paint with the default fill style serves all bands; only its color changes per band.
        Paint paint = new Paint();
        for (BgColor bgColor : bgList) {
            MPPointD topLeft = getPixelForValues(getXChartMin(), bgColor.getStart(), YAxis.AxisDependency.LEFT);
            MPPointD bottomRight = getPixelForValues(getXChartMax(), bgColor.getStop(), YAxis.AxisDependency.LEFT);

            paint.setColor(bgColor.getColor());
            canvas.drawRect(new RectF((float) topLeft.x, (float) topLeft.y, (float) bottomRight.x, (float) bottomRight.y), paint);
        }
        return;
    }
}
