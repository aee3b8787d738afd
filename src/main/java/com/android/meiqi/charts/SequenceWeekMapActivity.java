/*
 * Landscape screen that loads a multi-day glucose curve for one monitored user and draws one
 * colored line per day. getIntentData reads the user from the intent and fills two parallel
 * sixteen-entry lists of line colors and day icons; initListener creates the callback that getData
 * passes to the request, so the listener must exist before getData runs. On success the result is
 * moved to the UI thread, cast to SequenceWeekMapModel and handed to initLineChart, which builds
 * the line data with HH:mm x labels and fills a horizontal legend list sharing the same colors and
 * icons.
 */
package com.android.meiqi.charts;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.Mq24CdtLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.period.adapter.LegendAdapter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * 序时-曲线总图
 */
public class SequenceWeekMapActivity extends BaseActivity {
    /**
     * Assigned in setActivityView; initLineChart reads the chart and legend list from it, so the
     * layout must be inflated before a success callback arrives.
     */
    Mq24CdtLayoutBinding mq24CdtLayoutBinding;
    MonitorUserBean monitorUserBean;
    SnapshotListListener snapshotListListener;
    SequenceWeekMapModel sequenceWeekMapModel;
    /**
     * Indexed by day position when coloring lines, so the day list may hold at most sixteen days
     * before colors.get(i) runs out of range.
     */
    ArrayList<Integer> colors;
    ArrayList<Integer> iconList;

    @Override
    public void getIntentData(Intent intent) {
        // Null when the extra is absent; the value is passed as-is to the request in getData.
        monitorUserBean = (MonitorUserBean) intent.getSerializableExtra("monitorUserBean");

        colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.line1));
        colors.add(getResources().getColor(R.color.line2));
        colors.add(getResources().getColor(R.color.line3));
        colors.add(getResources().getColor(R.color.line4));
        colors.add(getResources().getColor(R.color.line5));
        colors.add(getResources().getColor(R.color.line6));
        colors.add(getResources().getColor(R.color.line7));
        colors.add(getResources().getColor(R.color.line8));
        colors.add(getResources().getColor(R.color.line9));
        colors.add(getResources().getColor(R.color.line10));
        colors.add(getResources().getColor(R.color.line11));
        colors.add(getResources().getColor(R.color.line12));
        colors.add(getResources().getColor(R.color.line13));
        colors.add(getResources().getColor(R.color.line14));
        colors.add(getResources().getColor(R.color.line15));
        colors.add(getResources().getColor(R.color.line16));

        iconList = new ArrayList<>();
        iconList.add(R.drawable.day1_icon);
        iconList.add(R.drawable.day2_icon);
        iconList.add(R.drawable.day3_icon);
        iconList.add(R.drawable.day4_icon);
        iconList.add(R.drawable.day5_icon);
        iconList.add(R.drawable.day6_icon);
        iconList.add(R.drawable.day7_icon);
        iconList.add(R.drawable.day8_icon);
        iconList.add(R.drawable.day9_icon);
        iconList.add(R.drawable.day10_icon);
        iconList.add(R.drawable.day11_icon);
        iconList.add(R.drawable.day12_icon);
        iconList.add(R.drawable.day13_icon);
        iconList.add(R.drawable.day14_icon);
        iconList.add(R.drawable.day15_icon);
        iconList.add(R.drawable.day16_icon);
    }

    @Override
    public void setActivityView() {
        mq24CdtLayoutBinding = Mq24CdtLayoutBinding.inflate(getLayoutInflater());
        setContentView(mq24CdtLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // Uses whatever snapshotListListener holds at this moment, which is only non-null once
        // initListener has assigned it.
        MQRequest.sequenceWeekMap(snapshotListListener, monitorUserBean);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensityLandScape(this, getApplication());
        // 状态栏的样式
        StatusBarCompatUtil.compat2(SequenceWeekMapActivity.this);

        setBackImg();// 设置返回按钮
    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                // Chart and RecyclerView updates have to run on the main thread, so the result is
                // handled inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result is cast without a type check; the request is expected to
                        // deliver a SequenceWeekMapModel here.
                        sequenceWeekMapModel = (SequenceWeekMapModel) object;
                        initLineChart(sequenceWeekMapModel);
                    }
                });
            }

            @Override
            public void failed(String msg) {

            }
        };
    }

    private void initLineChart(SequenceWeekMapModel sequenceWeekMapModel) {
        XAxis xAxis = mq24CdtLayoutBinding.mqLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new LineCHartLabel());
        // The second call replaces the LineCHartLabel formatter set just above, so x labels come
        // from MyValueFormatter as HH:mm.
        xAxis.setValueFormatter(new SequenceWeekMapActivity.MyValueFormatter());

        YAxis yAxisRight = mq24CdtLayoutBinding.mqLineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        YAxis yAxisLeft = mq24CdtLayoutBinding.mqLineChart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(true);

        // The built-in legend is hidden; the legendList RecyclerView below stands in for it.
        mq24CdtLayoutBinding.mqLineChart.getLegend().setEnabled(false);

        //描述
        mq24CdtLayoutBinding.mqLineChart.setDescription(null);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        //添加数据集
        if (sequenceWeekMapModel.getSequenceDayDataList() != null) {
            // Each day becomes one data set, and its index i also selects the line color, keeping
            // line i matched to legend entry i.
            for (int i = 0; i < sequenceWeekMapModel.getSequenceDayDataList().size(); i++) {
                ArrayList<Entry> entries = new ArrayList<>();
                for (int j = 0; j < sequenceWeekMapModel.getSequenceDayDataList().get(i).getRawDataBagsChartVOList().size(); j++) {
                    // The record date string is converted to milliseconds, turned into text and
                    // parsed back as a float, the type Entry takes for x.
                    float entry_x = Float.parseFloat(TimeDateUtil.formatDayStringToMSec(sequenceWeekMapModel.getSequenceDayDataList().get(i).getRawDataBagsChartVOList().get(j).getRecordDate()) + "");
                    // A null or non-numeric machine blood sugar string makes parseFloat throw,
                    // stopping the chart build for every day.
                    float entry_y = Float.parseFloat(sequenceWeekMapModel.getSequenceDayDataList().get(i).getRawDataBagsChartVOList().get(j).getMachineBloodSugar());
                    entries.add(new Entry(entry_x, entry_y));
                }

                // The day string is the data set label; with circles off, each day draws only as a
                // plain colored line.
                LineDataSet dataSet = new LineDataSet(entries, sequenceWeekMapModel.getSequenceDayDataList().get(i).getDay());
                dataSet.setDrawCircles(false);
                dataSet.setColor(colors.get(i));

                dataSets.add(dataSet);
            }

            //给线设置数据
            LineData lineData = new LineData(dataSets);
            mq24CdtLayoutBinding.mqLineChart.setData(lineData);
            // invalidate forces a redraw so the newly set data appears immediately.
            mq24CdtLayoutBinding.mqLineChart.invalidate();
        }

        // Receives the same day list, colors and icons used for the lines; this runs even when the
        // day list is null and the chart got no data.
        LegendAdapter legendAdapter = new LegendAdapter(SequenceWeekMapActivity.this, sequenceWeekMapModel.getSequenceDayDataList(), colors, iconList);
        mq24CdtLayoutBinding.legendList.setLayoutManager(new LinearLayoutManager(SequenceWeekMapActivity.this, RecyclerView.HORIZONTAL, false));
        mq24CdtLayoutBinding.legendList.setAdapter(legendAdapter);
    }

    /**
     * Formats axis values as HH:mm through getTimeLabel, the same output as MyValueFormatter.
     */
    public class YValueFormatter extends ValueFormatter {

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(value);
        }
    }

    public class MyValueFormatter extends ValueFormatter {

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(value);
        }
    }

    // 毫秒值格式化为 HH:mm
    public String getTimeLabel(float value){
        // The array from formatMsecToTimeInfo is read at indices 3 and 4 as hour and minute, as
        // the comment above describes.
        int[] timeNormal = TimeDateUtil.formatMsecToTimeInfo((long) value);

        // Example: hour 9 and minute 5 give "09" + ":" + "05", which is "09:05".
        return getTimeFormatter(timeNormal[3]) + ":" + getTimeFormatter(timeNormal[4]);
    }

    public String getTimeFormatter(int time){
        // Pads single digits to two places: 7 becomes "07", while 12 stays "12".
        if (time < 10){
            return "0" + time;
        } else {
            return "" + time;
        }
    }
}
