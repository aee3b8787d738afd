/*
 * Shows one snapshot's blood sugar readings as a line on a landscape chart, with separate point
 * lists for tagged events. getIntentData reads the MonitorUserBean, initView sets up the chart
 * (fixed Y scale, limit lines at 3.9 and 11.1 with a shaded band between them, a CustomMarkerView)
 * and creates the point lists, and initListener builds the callback that getData passes to
 * MQRequest, so initListener must run before getData. On success, handlerData turns the records
 * into points whose X is milliseconds after the first record's time (baseTime), and
 * MyValueFormatter and the marker add baseTime back to show clock times.
 */
package com.android.meiqi.period;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqChartAllDataLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.charts.EventModel;
import com.android.meiqi.period.bean.SnapshotDataBagBean;
import com.android.meiqi.period.view.BgColor;
import com.android.meiqi.period.view.CustomMarkerView;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class MQAllDataActivity extends BaseActivity {

    MqChartAllDataLayoutBinding mqChartAllDataLayoutBinding;
    MonitorUserBean monitorUserBean;
    SnapshotListListener snapshotListListener;

    /**
     * Records from the last successful response; handlerData reads them in order, and the first
     * one sets baseTime.
     */
    ArrayList<SnapshotDataBagBean> snapshotDataBagBeanArrayList;
    LineData lineData;
    /**
     * Points of the main blood sugar line, one per record.
     */
    ArrayList<Entry> entryArray;
    /**
     * Points at records that carry an event of type "2"; this list, the next three and entryArray
     * are made once in initView and cleared and refilled by handlerData.
     */
    ArrayList<Entry> eatEntryArray;
    ArrayList<Entry> medicineEntryArray;
    ArrayList<Entry> sportEntryArray;
    ArrayList<Entry> cbEntryArray;
    // The first reading's time: the chart's x values are milliseconds after it.
    long baseTime;

    /**
     * The bean read here is sent unchanged as the request body in getData.
     */
    @Override
    public void getIntentData(Intent intent) {
        monitorUserBean = (MonitorUserBean) intent.getSerializableExtra("monitorUserBean");
    }

    @Override
    public void setActivityView() {
        mqChartAllDataLayoutBinding = MqChartAllDataLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqChartAllDataLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // snapshotListListener is null until initListener has run, so the response has no receiver
        // if this is called first.
        MQRequest.appFindAllDataBagBySnapshotId(snapshotListListener, monitorUserBean);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensityLandScape(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();

        mqChartAllDataLayoutBinding.mqLeftTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only X can be zoomed; the Y range stays as set by handlerData.
        mqChartAllDataLayoutBinding.mqCombinedChart.setScaleYEnabled(false);
        mqChartAllDataLayoutBinding.mqCombinedChart.getAxisRight().setEnabled(false);

        mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().setDrawAxisLine(false);
        mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().setTextColor(getColor(R.color.text_slogan));
        // The Y floor is fixed at 0 and the ceiling is chosen per data set in handlerData.
        mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().setAxisMinimum(0);
        mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().enableGridDashedLine(10, 10, 0);

        mqChartAllDataLayoutBinding.mqCombinedChart.getLegend().setEnabled(false);
        mqChartAllDataLayoutBinding.mqCombinedChart.getXAxis().setTextColor(getColor(R.color.text_slogan));
        mqChartAllDataLayoutBinding.mqCombinedChart.getDescription().setEnabled(false);
        mqChartAllDataLayoutBinding.mqCombinedChart.getXAxis().setDrawGridLines(false);
        mqChartAllDataLayoutBinding.mqCombinedChart.getXAxis().setDrawAxisLine(false);

        //setChartBackground
        mqChartAllDataLayoutBinding.mqCombinedChart.setDrawGridBackground(false);

        mqChartAllDataLayoutBinding.mqCombinedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // X values are offsets from baseTime, so labels are only right once handlerData has set
        // baseTime.
        mqChartAllDataLayoutBinding.mqCombinedChart.getXAxis().setValueFormatter(new MyValueFormatter());

        // Limit line at 3.9 with its label under the line on the right; the one at 11.1 has its
        // label above the line.
        LimitLine ll1 = new LimitLine(3.9f, "下限");
        ll1.setLineColor(getColor(R.color.blood_sugar_high));
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextStyle(Paint.Style.FILL);
        ll1.setTextColor(getColor(R.color.blood_sugar_high));

        LimitLine ll2 = new LimitLine(11.1f, "上限");
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.setTextStyle(Paint.Style.FILL);

        ll2.setLineColor(getColor(R.color.blood_sugar_low));
        ll2.setTextColor(getColor(R.color.blood_sugar_low));

        mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().addLimitLine(ll2);
        mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().addLimitLine(ll1);
        //自定义背景颜色
        ArrayList<BgColor> bgColorArrayList = new ArrayList<>();
        // Shades the same 3.9 to 11.1 range that the two limit lines mark.
        bgColorArrayList.add(new BgColor(3.9f, 11.1f, Color.parseColor("#fff5fcff")));
        mqChartAllDataLayoutBinding.mqCombinedChart.setBgColor(bgColorArrayList);

        // handlerData casts the chart's marker back to CustomMarkerView to give it baseTime, so
        // the marker set here must stay of that type.
        CustomMarkerView mv = new CustomMarkerView(this, R.layout.mq_chart_markview_layout);
        mv.setChartView(mqChartAllDataLayoutBinding.mqCombinedChart);
        mqChartAllDataLayoutBinding.mqCombinedChart.setMarker(mv);

        mqChartAllDataLayoutBinding.mqCombinedChart.setDoubleTapToZoomEnabled(false);

        // The chart keeps references to the four event lists through setEatList and the like, so
        // they are cleared and refilled rather than replaced.
        entryArray = new ArrayList<>();
        eatEntryArray = new ArrayList<>();//餐
        medicineEntryArray = new ArrayList<>();//药
        sportEntryArray = new ArrayList<>();//运动
        cbEntryArray = new ArrayList<>();
    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {


                // Unchecked cast: the response object must be an ArrayList of SnapshotDataBagBean.
                snapshotDataBagBeanArrayList = (ArrayList<SnapshotDataBagBean>) object;

                // Points are built in the callback before the UI thread is asked to set the data
                // and redraw.
                handlerData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mqChartAllDataLayoutBinding.mqCombinedChart.setData(lineData);
                        mqChartAllDataLayoutBinding.mqCombinedChart.invalidate();
                    }
                });
            }

            // A failed request leaves the chart as it was, with no message.
            @Override
            public void failed(String error) {

            }
        };
    }

    /**
     * Rebuilds every point list from snapshotDataBagBeanArrayList. X is the record time in ms after
     * baseTime and Y is the machine blood sugar reading.
     */
    private void handlerData() {
        // An empty list gives baseTime 0. Example: records at 08:00 and 08:15 give X values 0 and
        // 900000. X is a float, so offsets past about 16.7 million ms (about 4.6 hours) round to
        // steps of a few ms, which does not change the minute labels.
        baseTime = snapshotDataBagBeanArrayList.isEmpty() ? 0 : TimeDateUtil.formatStringToMsec(snapshotDataBagBeanArrayList.get(0).getRecordDate());
        ((CustomMarkerView) mqChartAllDataLayoutBinding.mqCombinedChart.getMarker()).setBaseTime(baseTime);
        entryArray.clear();
        eatEntryArray.clear();
        medicineEntryArray.clear();
        sportEntryArray.clear();
        cbEntryArray.clear();
        // The highest reading sets the Y ceiling below.
        Double maxBSValue = 0.0;
        for (SnapshotDataBagBean snapshotDataBagBean : snapshotDataBagBeanArrayList) {
            if (snapshotDataBagBean.getMachineBloodSugar() > maxBSValue) {
                maxBSValue = snapshotDataBagBean.getMachineBloodSugar();
            }
            // Event points are separate Entry objects at the same X and Y as this main point.
            Entry entry = new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime,
                    Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString()));
            // Each matching event replaces the main point's data, so with several events the last
            // one is kept. Types other than "1", "2", "3" and "5" add nothing, and two events of
            // one type add two points to that list.
            for (EventModel chartEvent : snapshotDataBagBean.getAppRawDataBagsChartEvent()) {
                if (chartEvent.getEventType().equals("2")) {
                    entry.setData(chartEvent);
                    eatEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime,
                            Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                } else if (chartEvent.getEventType().equals("3")) {
                    entry.setData(chartEvent);

                    medicineEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime,
                            Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                } else if (chartEvent.getEventType().equals("5")) {//运动
                    entry.setData(chartEvent);
                    sportEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime,
                            Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                } else if (chartEvent.getEventType().equals("1")) {
                    entry.setData(chartEvent);
                    cbEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime,
                            Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                }
            }
            entryArray.add(entry);
        }

        // With no readings or only zeros the ceiling is 15; otherwise it is 1.5 times the highest
        // reading, e.g. 12.0 gives 18.
        if (maxBSValue == 0) {
            mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().setAxisMaximum(15);

        } else {
            mqChartAllDataLayoutBinding.mqCombinedChart.getAxisLeft().setAxisMaximum((float) (maxBSValue * 1.5));

        }
        // One line with no circles or value labels; the event points are drawn by the chart from
        // the lists handed over below.
        LineDataSet set1 = new LineDataSet(entryArray, "血糖");
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(false);
        set1.setColor(getColor(R.color.select_blue));
        set1.setDrawValues(false);

        lineData = new LineData(set1);

        mqChartAllDataLayoutBinding.mqCombinedChart.setEatList(eatEntryArray);
        mqChartAllDataLayoutBinding.mqCombinedChart.setSportList(sportEntryArray);
        mqChartAllDataLayoutBinding.mqCombinedChart.setMedicineList(medicineEntryArray);
        mqChartAllDataLayoutBinding.mqCombinedChart.setCbList(cbEntryArray);

        // The data is set here and set again in the UI thread runnable after this returns.
        mqChartAllDataLayoutBinding.mqCombinedChart.setData(lineData);
        mqChartAllDataLayoutBinding.mqCombinedChart.invalidate();
    }

    /**
     * Turns an X value, which is a time in ms after baseTime, into an "HH:mm" axis label.
     */
    public class MyValueFormatter extends ValueFormatter {

        /**
         * Called for each X label; the value is a millisecond offset from baseTime.
         */
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(value);
        }

    }

    /**
     * Adds baseTime back and reads the hours and minutes from indices 3 and 4 of the array
     * TimeDateUtil returns. Example: baseTime 08:00 and time 900000 give "08:15".
     */
    public String getTimeLabel(float time) {
        int[] timeArray = TimeDateUtil.formatMsecToTimeInfo(baseTime + (long) time);
        int hours = timeArray[3];
        int minutes = timeArray[4];

        return getTimeFormatter(hours) + ":" + getTimeFormatter(minutes);
    }

    /**
     * Pads values below 10 to two digits: 7 gives "07" and 12 stays "12".
     */
    public String getTimeFormatter(int hoursOrMinute) {
        if (hoursOrMinute < 10) {
            return "0" + hoursOrMinute;
        } else {
            return hoursOrMinute + "";
        }
    }
}
