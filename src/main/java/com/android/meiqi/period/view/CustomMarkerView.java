package com.android.meiqi.period.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.TextView;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.charts.EventModel;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 自定义 事件的 marker
 * 使用方法：
 * 1\布局中写一个textView，只能是一个
 * 2\然后设置为页面的 marker
 * 3\数据中的event需要对应 chart中，数据的x轴
 */
public class CustomMarkerView extends MarkerView {

    private TextView mq_text;
    // The chart's x values are milliseconds after this time, which keeps them precise in a float.
    private long baseTime;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout must contain R.id.mq_text. Otherwise findViewById returns null and
        // refreshContent throws NullPointerException.
        mq_text = (TextView) findViewById(R.id.mq_text);
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        mq_text.setText(getLine1(e));
    }

    private String getLine1(Entry entry) {
        String text = "";
        // An entry without data is a plain reading. An entry with data must carry an EventModel, or
        // the cast throws ClassCastException.
        if (entry.getData() == null) {
            text += entry.getY() + "mmol/L" + "\n";
        } else {
            EventModel chartEvent = (EventModel) entry.getData();
            // Type 1 shows the Y value with a prefix. Any other type shows only the event name.
            if (chartEvent.getEventType().equals("1")) {
                text += "参比 " + entry.getY() + "mmol/L" + "\n";
            } else {
                text += chartEvent.getName() + "\n";
            }
        }
        // X is cast to long and the base time added back before formatting.
        text += TimeDateUtil.getMonthDayHourMin(baseTime + (long) entry.getX());
        return text;
    }


    @Override
    public MPPointF getOffset() {

        // Centers the marker over the point and puts its bottom edge on it. A 200x80 marker gives
        // (-100, -80), and integer division turns a width of 201 into -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float width = getWidth();
        Chart chart = getChartView();
        float chartWidth = chart != null ? chart.getWidth() : 0;
        Log.e("width", "" + width);
        Log.e("chart", "" + chartWidth);
        Log.e("posX",""+posX);

        if (chart == null) {
            super.draw(canvas, posX, posY);
        } else {
            super.draw(canvas, posX, posY);
        }
    }


}
