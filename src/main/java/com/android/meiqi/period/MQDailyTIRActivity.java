/*
 * Shows a stacked bar per entry of the TIRBean list passed in the intent, each bar split into five
 * percentage segments. getIntentData reads the list and rotates it, and initView builds the whole
 * chart from it at once. No request is made: getData and initListener are empty.
 */
package com.android.meiqi.period;

import android.content.Intent;
import android.graphics.DashPathEffect;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqDailyTirLayoutBinding;
import com.android.meiqi.main.bean.TIRBean;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

public class MQDailyTIRActivity extends BaseActivity {

    MqDailyTirLayoutBinding mqDailyTirLayoutBinding;
    ArrayList<TIRBean> tirBeanArrayList;
    private BarData mBarData;

    @Override
    public void getIntentData(Intent intent) {
        // The extra must be present, because size() is called on the result. Example rotation: [A,
        // B, C] becomes [C, A, B]; lists of 0 or 1 entries stay as they are.
        tirBeanArrayList = (ArrayList<TIRBean>) intent.getSerializableExtra("tirBeanArrayList");
        if (tirBeanArrayList.size() > 1) {
            // move the last entry to the front
            TIRBean tirBean = tirBeanArrayList.get(tirBeanArrayList.size() - 1);
            tirBeanArrayList.add(0,tirBean);
            tirBeanArrayList.remove(tirBeanArrayList.size() - 1);
        }
    }

    @Override
    public void setActivityView() {
        mqDailyTirLayoutBinding = MqDailyTirLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqDailyTirLayoutBinding.getRoot());
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensityLandScape(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();

        initBarChart();
    }

    private void initBarChart() {
        XAxis xAxis = mqDailyTirLayoutBinding.mqCombinedChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // The formatter gets the rotated list, so the labels line up with the bars built below by
        // index.
        xAxis.setValueFormatter(new BarChartLabel(tirBeanArrayList));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // One axis label per bar.
        xAxis.setLabelCount(tirBeanArrayList.size());

        mqDailyTirLayoutBinding.mqCombinedChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = mqDailyTirLayoutBinding.mqCombinedChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);

        axisLeft.setGridDashedLine(new DashPathEffect(new float[] { 30, 20, 30, 20 }, 0));
        mqDailyTirLayoutBinding.mqCombinedChart.getLegend().setEnabled(false);
        mqDailyTirLayoutBinding.mqCombinedChart.setDescription(null);

        ArrayList<BarEntry> barEntryArrayList = new ArrayList<>();
        // Bar X is the list index, and the five values stack from the bottom in the order
        // percent30, percent39, percentTir, percent100, percent139.
        for (int i = 0;i < tirBeanArrayList.size();i++) {
            float mPercent30 = (float) tirBeanArrayList.get(i).getPercent30();
            float mPercent39 = (float) tirBeanArrayList.get(i).getPercent39();
            float mPercentTir = (float) tirBeanArrayList.get(i).getPercentTir();
            float mPercent100 = (float) tirBeanArrayList.get(i).getPercent100();
            float mPercent139 = (float) tirBeanArrayList.get(i).getPercent139();
            barEntryArrayList.add(new BarEntry(i,new float[]{mPercent30,mPercent39,mPercentTir,mPercent100,mPercent139}));
        }

        BarDataSet mBarDataSet = new BarDataSet(barEntryArrayList, "每日TIR图谱");
        // The five colors are used in the same order as the stacked values.
        mBarDataSet.setColors(getResources().getColor(R.color.veryLowBlood),
                getResources().getColor(R.color.lowBlood),
                getResources().getColor(R.color.standardBlood),
                getResources().getColor(R.color.highBlood),
                getResources().getColor(R.color.veryHighBlood));

        mBarDataSet.setDrawValues(false);
        mBarData = new BarData(mBarDataSet);
        // Bars sit one X unit apart, so a width of 0.1 leaves most of each slot empty.
        mBarData.setBarWidth(0.1f);//设置自定义柱状图的宽度
        mqDailyTirLayoutBinding.mqCombinedChart.setData(mBarData);
        mqDailyTirLayoutBinding.mqCombinedChart.invalidate();
    }

    @Override
    public void initListener() {

    }
}
