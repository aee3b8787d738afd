/*
 * Shows one day's glucose detail from a SequenceDayDataModel passed in the intent: summary
 * figures, high and low percentage bars, an event list and a line chart. getIntentData stores the
 * model and setActivityView inflates the binding, and initView needs both before it fills the
 * views and builds the chart. Chart x values are milliseconds after baseTime, and the axis
 * formatter and marker turn them back into clock times. Readings that carry events of types 2, 3,
 * 5 or 1 are also copied into four lists that the chart receives separately from the main line.
 */
package com.android.meiqi.period;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.charts.EventModel;
import com.android.meiqi.charts.RawDataBagsChartVO;
import com.android.meiqi.databinding.DailyDetailLayoutBinding;
import com.android.meiqi.period.adapter.DailyEventAdapter;
import com.android.meiqi.period.bean.SequenceDayDataModel;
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

public class DailyDetailActivity extends BaseActivity {

    /**
     * Set only by getIntentData and read throughout initView, so the intent must carry a
     * "sequenceDayData" extra or initView throws on its first use.
     */
    SequenceDayDataModel sequenceDayData;
    DailyDetailLayoutBinding dailyDetailLayoutBinding;
    // The day's start: the chart's x values are milliseconds after it.
    long baseTime;

    @Override
    public void getIntentData(Intent intent) {
        sequenceDayData = (SequenceDayDataModel) intent.getSerializableExtra("sequenceDayData");
    }

    @Override
    public void setActivityView() {
        // initView works through this binding, so this method must run before it.
        dailyDetailLayoutBinding = DailyDetailLayoutBinding.inflate(LayoutInflater.from(DailyDetailActivity.this));
        setContentView(dailyDetailLayoutBinding.getRoot());

    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(DailyDetailActivity.this, getApplication());
        StatusBarCompatUtil.compat2(DailyDetailActivity.this);
        setTitle(sequenceDayData.getDay() + "数据详情");
        setBackImg();
        dailyDetailLayoutBinding.avg.setText(sequenceDayData.getAvgSg());
        dailyDetailLayoutBinding.highBlood.setText(sequenceDayData.getHighBlood());
        dailyDetailLayoutBinding.highTime.setText(sequenceDayData.getHighBloodTime());
        dailyDetailLayoutBinding.lowBlood.setText(sequenceDayData.getLowBlood());
        dailyDetailLayoutBinding.lowTime.setText(sequenceDayData.getLowBloodTime());
        ViewGroup.LayoutParams layoutParams = dailyDetailLayoutBinding.highLine.getLayoutParams();
        // The bar width is the percentage times 2 dp, so 100% gives 200 dp and "35.5" gives 71 dp
        // before dip2px converts it to pixels. A percentage string that does not parse as a float
        // throws NumberFormatException here.
        layoutParams.width = DensityUtil.dip2px(DailyDetailActivity.this, Float.parseFloat(sequenceDayData.getHighPercent()) * 2);
        dailyDetailLayoutBinding.highLine.setLayoutParams(layoutParams);
        dailyDetailLayoutBinding.highPercent.setText(sequenceDayData.getHighPercent() + "%");

        ViewGroup.LayoutParams layoutParams2 = dailyDetailLayoutBinding.lowLine.getLayoutParams();
        layoutParams2.width = DensityUtil.dip2px(DailyDetailActivity.this, Float.parseFloat(sequenceDayData.getLowPercent()) * 2);
        dailyDetailLayoutBinding.lowLine.setLayoutParams(layoutParams2);
        dailyDetailLayoutBinding.lowPercent.setText(sequenceDayData.getLowPercent() + "%");

        dailyDetailLayoutBinding.list.setLayoutManager(new LinearLayoutManager(DailyDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        // The placeholder is shown for a null or empty event list. The adapter below still
        // receives the list exactly as it is.
        if(sequenceDayData.getEventVOList()==null||sequenceDayData.getEventVOList().size()==0){
            dailyDetailLayoutBinding.mqEmptyLayout.setVisibility(View.VISIBLE);
        }else{
            dailyDetailLayoutBinding.mqEmptyLayout.setVisibility(View.GONE);
        }
        dailyDetailLayoutBinding.list.setAdapter(new DailyEventAdapter(DailyDetailActivity.this, sequenceDayData.getEventVOList()));
        dailyDetailLayoutBinding.mqLineChart.getAxisRight().setEnabled(false);
        // Vertical zoom is off, and the left axis starts at 0, so readings always rise from the
        // chart's bottom edge.
        dailyDetailLayoutBinding.mqLineChart.setScaleYEnabled(false);
        dailyDetailLayoutBinding.mqLineChart.getAxisLeft().setDrawAxisLine(false);
        dailyDetailLayoutBinding.mqLineChart.getAxisLeft().setTextColor(getResources().getColor(R.color.text_slogan));
        dailyDetailLayoutBinding.mqLineChart.getAxisLeft().setAxisMinimum(0);
        dailyDetailLayoutBinding.mqLineChart.getAxisLeft().enableGridDashedLine(10, 10, 0);
        dailyDetailLayoutBinding.mqLineChart.getLegend().setEnabled(false);
        dailyDetailLayoutBinding.mqLineChart.getXAxis().setTextColor(getResources().getColor(R.color.text_slogan));
        dailyDetailLayoutBinding.mqLineChart.getDescription().setEnabled(false);
        //去除竖线
        dailyDetailLayoutBinding.mqLineChart.getXAxis().setDrawGridLines(false);
        dailyDetailLayoutBinding.mqLineChart.getXAxis().setDrawAxisLine(false);
        dailyDetailLayoutBinding.mqLineChart.setDrawGridBackground(false);
        //X轴在底部
        dailyDetailLayoutBinding.mqLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // X labels go through getTimeLabel, which adds baseTime back to each x value.
        dailyDetailLayoutBinding.mqLineChart.getXAxis().setValueFormatter(new MyValueFormatter());

        // Limit lines at 3.9 and 11.1 on the left axis mark the lower and upper bounds. The lower
        // label sits below its line and the upper label above its own.
        LimitLine ll1 = new LimitLine(3.9f, "下限");
        ll1.setLineColor(getResources().getColor(R.color.blood_sugar_high));
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextStyle(Paint.Style.FILL);
        ll1.setTextColor(getResources().getColor(R.color.blood_sugar_high));

        LimitLine ll2 = new LimitLine(11.1f, "上限");
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.setTextStyle(Paint.Style.FILL);
        ll2.setLineColor(getResources().getColor(R.color.blood_sugar_low));
        ll2.setTextColor(getResources().getColor(R.color.blood_sugar_low));
        dailyDetailLayoutBinding.mqLineChart.getAxisLeft().addLimitLine(ll2);
        dailyDetailLayoutBinding.mqLineChart.getAxisLeft().addLimitLine(ll1);
        //去除双击缩放
        dailyDetailLayoutBinding.mqLineChart.setDoubleTapToZoomEnabled(false);

        ArrayList<BgColor> bgColorArrayList = new ArrayList<>();
        // The shaded background band uses the same 3.9 to 11.1 bounds as the limit lines, so the
        // two stay aligned only while both pairs of numbers match.
        bgColorArrayList.add(new BgColor(3.9f, 11.1f, Color.parseColor("#fff5fcff")));
        dailyDetailLayoutBinding.mqLineChart.setBgColor(bgColorArrayList);
        CustomMarkerView makerView = new CustomMarkerView(DailyDetailActivity.this, R.layout.mq_chart_markview_layout);
        makerView.setChartView(dailyDetailLayoutBinding.mqLineChart);
        // baseTime must be set before the marker receives it and before the loop, since every
        // entry's x value subtracts it.
        baseTime = TimeDateUtil.formatStringToMsec(sequenceDayData.getDay());
        makerView.setBaseTime(baseTime);
        dailyDetailLayoutBinding.mqLineChart.setMarker(makerView);
        ArrayList<RawDataBagsChartVO> rawDataBagsChartVOList = sequenceDayData.getRawDataBagsChartVOList();
        ArrayList<Entry> values = new ArrayList<Entry>();
        ArrayList<Entry> eatValues = new ArrayList<Entry>();
        ArrayList<Entry> medicineValues = new ArrayList<>();
        ArrayList<Entry> sportValues = new ArrayList<>();
        ArrayList<Entry> cbValues = new ArrayList<>();
        float maxYValue = 0;
        // A null raw-data list throws here. An empty list plots nothing and leaves maxYValue at 0.
        for (RawDataBagsChartVO rawDataBagsChartVO : rawDataBagsChartVOList) {
            // Readings are parsed from strings; a value that does not parse as a float throws
            // NumberFormatException.
            if (Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar()) > maxYValue) {
                maxYValue = Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar());
            }
            // X is the record time in milliseconds after baseTime, held as a float. Within a day
            // adjacent floats are at most 8 ms apart, where epoch milliseconds would snap to steps
            // of 131072 ms.
            Entry entry = new Entry(TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString()));
            // Types "2", "3", "5" and "1" go to the eat, medicine, sport and cb lists; any other
            // type adds nothing. A reading with several matching events is added to each matching
            // list, once per event.
            for (EventModel eventModel : rawDataBagsChartVO.getEventList()) {
                if (eventModel.getEventType().equals("2")) {
                    // The event is attached to the plotted point itself. With several matching
                    // events the last one wins, while the per-type lists get separate copies with
                    // no data.
                    entry.setData(eventModel);
                    eatValues.add(new Entry(TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));
                } else if (eventModel.getEventType().equals("3")) {
                    entry.setData(eventModel);
                    medicineValues.add(new Entry(TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));
                } else if (eventModel.getEventType().equals("5")) {
                    entry.setData(eventModel);
                    sportValues.add(new Entry(TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));
                } else if (eventModel.getEventType().equals("1")) {
                    entry.setData(eventModel);
                    cbValues.add(new Entry(TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));
                }
            }
            // Every reading is plotted whether or not it has events, in the order the list
            // supplies them.
            values.add(entry);
        }
        // With no reading above 0 the axis tops out at 15. Otherwise it is 1.5 times the highest
        // reading, so a maximum of 12.0 gives 18.0 and leaves headroom above the line.
        if (maxYValue == 0) {
            dailyDetailLayoutBinding.mqLineChart.getAxisLeft().setAxisMaximum(15);
        } else {
            dailyDetailLayoutBinding.mqLineChart.getAxisLeft().setAxisMaximum((float) (maxYValue * 1.5));
        }

        // A single data set drawn without circles or value text; the event points reach the chart
        // only through the four setters below.
        LineDataSet set1 = new LineDataSet(values, "血糖");
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(false);
        set1.setColor(getResources().getColor(R.color.select_blue));
        set1.setDrawValues(false);
        LineData lineData = new LineData(set1);
        // The event lists are handed to the chart before setData, so they are already in place for
        // the drawing that invalidate asks for.
        dailyDetailLayoutBinding.mqLineChart.setEatList(eatValues);
        dailyDetailLayoutBinding.mqLineChart.setMedicineList(medicineValues);
        dailyDetailLayoutBinding.mqLineChart.setSportList(sportValues);
        dailyDetailLayoutBinding.mqLineChart.setCbList(cbValues);

        dailyDetailLayoutBinding.mqLineChart.setData(lineData);
        dailyDetailLayoutBinding.mqLineChart.invalidate();
    }

    /**
     * An inner, non-static class, so it reads the activity's current baseTime each time a label is
     * drawn.
     */
    public class MyValueFormatter extends ValueFormatter {

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(value);
        }
    }

    /**
     * Formats values as clock times in the same way as MyValueFormatter.
     */
    public class YValueFormatter extends ValueFormatter {

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(value);
        }
    }

    /**
     * Formats milliseconds after baseTime as HH:mm, taking elements 3 and 4 of
     * formatMsecToTimeInfo as hour and minute.
     */
    public String getTimeLabel(float msec) {
        // The cast to long drops any fraction of a millisecond. With baseTime at the day's start,
        // 5400000 gives hour 1 and minute 30, which prints as "01:30".
        int[] timeInfo = TimeDateUtil.formatMsecToTimeInfo(baseTime + (long) msec);
        return getTimeFormatter(timeInfo[3]) + ":" + getTimeFormatter(timeInfo[4]);
    }

    /**
     * Pads values below 10 to two digits, so 7 becomes "07" and 12 stays "12".
     */
    public String getTimeFormatter(int time) {
        if (time < 10) {
            return "0" + time;
        }
        return "" + time;

    }

    @Override
    public void initListener() {

    }

    @Override
    public void getData() {

    }
}
