/*
 * Fetches one set of patient distribution figures and shows them as two pie charts, text labels
 * and bars whose widths follow their percentages. The data covers diabetes type, days of use,
 * gender and age. setActivityView inflates the view binding and sets up the title bar,
 * initListener builds the request callback, and getData passes that callback to
 * MQRequest.dataDistribution. On success the response is stored in dataDistributionModel and every
 * view update is posted to the UI thread. On failure the message is only logged.
 */
package com.android.meiqi.index;

import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.DockerDataChartLayoutBinding;
import com.android.meiqi.main.bean.DataDistributionModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class DockerDataChartActivity extends BaseActivity {
    /**
     * Created in setActivityView; every view write in the callback goes through it, so it must
     * exist before a response arrives.
     */
    DockerDataChartLayoutBinding dockerDataChartLayoutBinding;
    /**
     * Null until initListener assigns it; getData passes whatever this field holds at the moment
     * it runs.
     */
    SnapshotListListener snapshotListListener;
    /**
     * Written on the callback's thread and then read inside the Runnable posted to the UI thread,
     * so it holds the latest response.
     */
    DataDistributionModel dataDistributionModel;
    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this,getApplication());
       StatusBarCompatUtil.compat2(this);
        dockerDataChartLayoutBinding=  DockerDataChartLayoutBinding.inflate(getLayoutInflater());
        setContentView(dockerDataChartLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("数据分布图");
        setBackImg();
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
       // The listener comes from initListener; if that has not run yet, null is passed to the
       // request.
       MQRequest.dataDistribution(snapshotListListener);

    }

    @Override
    public void getIntentData(Intent data) {

    }

    @Override
    public void initListener() {
        // The callback is the only link between the request and the views: failure logs the
        // message, and success fills all four sections.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void failed(String msg) {
                // Nothing on screen changes on failure; views keep whatever the layout gives them.
                Log.e("失败",msg);
            }

            @Override
            public void success(Object response) {


                // The cast assumes the request delivers a DataDistributionModel; any other type
                // throws ClassCastException here, before any UI work is posted.
                dataDistributionModel = (DataDistributionModel) response;
                // Views may only be changed on the UI thread, and the callback's thread is not
                // fixed by this code, so all updates are posted.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //饼状图数据
                        dockerDataChartLayoutBinding.text1.setText("Ⅰ型"+dataDistributionModel.getType1DiabetesCount() + "人，占比"+dataDistributionModel.getType1DiabetesCountPercent()+"%");
                        // Each label joins a count with the percent sent in the model; the percent
                        // is shown as received and is not computed from the counts.
                        dockerDataChartLayoutBinding.text2.setText("Ⅱ型"+dataDistributionModel.getType2DiabetesCount() + "人，占比"+dataDistributionModel.getType2DiabetesCountPercent()+"%");
                        dockerDataChartLayoutBinding.text3.setText("妊娠"+dataDistributionModel.getGestationalDiabetesCount() + "人，占比"+dataDistributionModel.getGestationalDiabetesCountPercent()+"%");

                        // No center text, slice labels, description or legend are drawn, so
                        // category names appear only in the text views.
                        dockerDataChartLayoutBinding.mqPieChart.setDrawCenterText(false);
                        dockerDataChartLayoutBinding.mqPieChart.setDrawEntryLabels(false);
                        dockerDataChartLayoutBinding.mqPieChart.setDrawHoleEnabled(true);
                        dockerDataChartLayoutBinding.mqPieChart.getDescription().setEnabled(false);
                        dockerDataChartLayoutBinding.mqPieChart.getLegend().setEnabled(false);
                        // Entries and colors are filled in matching order, and the data set
                        // assigns colors by entry index: type 1 gets pie1, type 2 gets pie2 and
                        // gestational gets pie3.
                        List<PieEntry> pieEntries = new ArrayList<>();
                        final ArrayList<Integer> colors = new ArrayList<>();

                        //设置饼状颜色
                        colors.add(getResources().getColor(R.color.pie1));
                        colors.add(getResources().getColor(R.color.pie2));
                        colors.add(getResources().getColor(R.color.pie3));
                        //饼状加载数据
                        pieEntries.add(new PieEntry(Float.parseFloat(dataDistributionModel.getType1DiabetesCount()),"Ⅰ型"));
                        // Slice sizes come from the count strings parsed with Float.parseFloat,
                        // and the chart sizes each slice by its share of their sum. For example,
                        // counts 30, 60 and 10 give 30%, 60% and 10% of the circle. A null or
                        // non-numeric count makes parseFloat throw inside the Runnable, which
                        // stops the rest of the screen from being filled.
                        pieEntries.add(new PieEntry(Float.parseFloat(dataDistributionModel.getType2DiabetesCount()),"Ⅱ型"));
                        pieEntries.add(new PieEntry(Float.parseFloat(dataDistributionModel.getGestationalDiabetesCount()),"妊娠"));

                        // The label is empty because the legend that would show it is disabled.
                        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
                        pieDataSet.setColors(colors);
                        PieData pieData = new PieData(pieDataSet);
                        dockerDataChartLayoutBinding.mqPieChart.setData(pieData);
                        // Redraws the chart so the data just set becomes visible.
                        dockerDataChartLayoutBinding.mqPieChart.invalidate();
                        // These labels show the days-of-use groups in the same count-plus-percent
                        // form as the type labels.
                        dockerDataChartLayoutBinding.text4.setText("7天以内"+dataDistributionModel.getUse7dayCount() + "人，占比"+dataDistributionModel.getUse7dayCountPercent()+"%");
                        dockerDataChartLayoutBinding.text5.setText("7-10天"+dataDistributionModel.getUse7and10dayCount() + "人，占比"+dataDistributionModel.getUse7and10dayCountPercent()+"%");
                        dockerDataChartLayoutBinding.text6.setText("10天以上"+dataDistributionModel.getUse10dayCount() + "人，占比"+dataDistributionModel.getUse10dayCountPercent()+"%");
                        dockerDataChartLayoutBinding.text7.setText("满15天共"+dataDistributionModel.getUse15dayCount() + "人，占比"+dataDistributionModel.getUse15dayCountPercent()+"%");

                        dockerDataChartLayoutBinding.mqPieChart2.setDrawCenterText(false);
                        dockerDataChartLayoutBinding.mqPieChart2.setDrawEntryLabels(false);
                        dockerDataChartLayoutBinding.mqPieChart2.setDrawHoleEnabled(true);
                        dockerDataChartLayoutBinding.mqPieChart2.getDescription().setEnabled(false);
                        dockerDataChartLayoutBinding.mqPieChart2.getLegend().setEnabled(false);
                        // Four entries pair with four colors by index; pie4 is used only by the
                        // 满15天 slice.
                        List<PieEntry> pieEntries2 = new ArrayList<>();
                        final ArrayList<Integer> colors2 = new ArrayList<>();

                        //设置饼状颜色
                        colors2.add(getResources().getColor(R.color.pie1));
                        colors2.add(getResources().getColor(R.color.pie2));
                        colors2.add(getResources().getColor(R.color.pie3));
                        colors2.add(getResources().getColor(R.color.pie4));
                        //饼状加载数据
                        pieEntries2.add(new PieEntry(Float.parseFloat(dataDistributionModel.getUse7dayCount()),"7天以内"));
                        pieEntries2.add(new PieEntry(Float.parseFloat(dataDistributionModel.getUse7and10dayCount()),"7-10天"));
                        pieEntries2.add(new PieEntry(Float.parseFloat(dataDistributionModel.getUse10dayCount()),"10天以上"));
                        // The 满15天 count is added as its own slice, so this pie's total is the sum
                        // of all four counts and each slice's angle is its share of that sum.
                        pieEntries2.add(new PieEntry(Float.parseFloat(dataDistributionModel.getUse15dayCount()),"满15天"));

                        PieDataSet pieDataSet2 = new PieDataSet(pieEntries2, "");
                        pieDataSet2.setColors(colors2);
                        PieData pieData2 = new PieData(pieDataSet2);
                        dockerDataChartLayoutBinding.mqPieChart2.setData(pieData2);
                        // Redraws the second chart after its data is replaced.
                        dockerDataChartLayoutBinding.mqPieChart2.invalidate();


                       //性别分布
                        ViewGroup.LayoutParams manl = dockerDataChartLayoutBinding.manPercentLine.getLayoutParams();
                        // The bar width is the percent times 3.03 before conversion: "50" gives
                        // 151.5 and 100 gives 303. That value goes to DensityUtil.dip2px, and its
                        // result becomes the width. A non-numeric percent throws here.
                        manl.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getManUserCountPercent()) * 3.03f);
                        // The params are set back so the view is laid out again; changing the
                        // width field alone does not request a new layout.
                        dockerDataChartLayoutBinding.manPercentLine.setLayoutParams(manl);
                        dockerDataChartLayoutBinding.maleNumPercent.setText("男"+dataDistributionModel.getManUserCount()+"人"+"\n"+"占比"+dataDistributionModel.getManUserCountPercent()+"%");

                        ViewGroup.LayoutParams womanl = dockerDataChartLayoutBinding.womanPercentLine.getLayoutParams();
                        // The same 3.03 factor is used for all three gender bars, so their lengths
                        // stay in proportion to each other.
                        womanl.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getWomanUserCountPercent()) * 3.03f);
                        dockerDataChartLayoutBinding.womanPercentLine.setLayoutParams(womanl);
                        dockerDataChartLayoutBinding.femaleNumPercent.setText("女"+dataDistributionModel.getWomanUserCount()+"人"+"\n"+"占比"+dataDistributionModel.getWomanUserCountPercent()+"%");

                        ViewGroup.LayoutParams unknowl = dockerDataChartLayoutBinding.unknowPercentLine.getLayoutParams();
                        // The unknown-gender bar follows the same rule, using the asexual-user
                        // percent from the model.
                        unknowl.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getAsexualUserCountPercent()) * 3.03f);
                        dockerDataChartLayoutBinding.unknowPercentLine.setLayoutParams(unknowl);
                        dockerDataChartLayoutBinding.unKnowNumPercent.setText("未知"+dataDistributionModel.getAsexualUserCount()+"人"+"\n"+"占比"+dataDistributionModel.getAsexualUserCountPercent()+"%");

                        //年龄分布
                        dockerDataChartLayoutBinding.yearsOld18LessUserCountPercent.setText(dataDistributionModel.getYearsOld18LessUserCountPercent()+"%");
                        // The count is set as sent, without the "人" suffix that the gender labels
                        // add.
                        dockerDataChartLayoutBinding.yearsOld18LessUserCount.setText(dataDistributionModel.getYearsOld18LessUserCount());
                        ViewGroup.LayoutParams yearsOld18LessLine = dockerDataChartLayoutBinding.yearsOld18LessUserCountLine.getLayoutParams();
                        // Age bars use 1.57 per percent instead of 3.03: 20% gives 31.4 and 100%
                        // gives 157, so an age bar is about half as long as a gender bar with the
                        // same percent.
                        yearsOld18LessLine.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getYearsOld18LessUserCountPercent()) * 1.57f);
                        dockerDataChartLayoutBinding.yearsOld18LessUserCountLine.setLayoutParams(yearsOld18LessLine);

                        dockerDataChartLayoutBinding.yearsOld18and39UserCountPercent.setText(dataDistributionModel.getYearsOld18and39UserCountPercent()+"%");
                        // Each age group repeats the same three steps: percent text, count text,
                        // and a bar width scaled by 1.57.
                        dockerDataChartLayoutBinding.yearsOld18and39UserCount.setText(dataDistributionModel.getYearsOld18and39UserCount());
                        ViewGroup.LayoutParams yearsOld18and39Line = dockerDataChartLayoutBinding.yearsOld18and39UserCountLine.getLayoutParams();
                        yearsOld18and39Line.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getYearsOld18and39UserCountPercent()) * 1.57f);
                        dockerDataChartLayoutBinding.yearsOld18and39UserCountLine.setLayoutParams(yearsOld18and39Line);

                        dockerDataChartLayoutBinding.yearsOld39and49UserCountPercent.setText(dataDistributionModel.getYearsOld39and49UserCountPercent()+"%");
                        // This group follows the same pattern, reading its own percent for both
                        // the label and the bar.
                        dockerDataChartLayoutBinding.yearsOld39and49UserCount.setText(dataDistributionModel.getYearsOld39and49UserCount());
                        ViewGroup.LayoutParams yearsOld39and49Line = dockerDataChartLayoutBinding.yearsOld39and49UserCountLine.getLayoutParams();
                        yearsOld39and49Line.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getYearsOld39and49UserCountPercent()) * 1.57f);
                        dockerDataChartLayoutBinding.yearsOld39and49UserCountLine.setLayoutParams(yearsOld39and49Line);

                        dockerDataChartLayoutBinding.yearsOld49and59UserCountPercent.setText(dataDistributionModel.getYearsOld49and59UserCountPercent()+"%");
                        // This group also follows the same pattern; its width comes only from its
                        // own percent and not from the other groups.
                        dockerDataChartLayoutBinding.yearsOld49and59UserCount.setText(dataDistributionModel.getYearsOld49and59UserCount());
                        ViewGroup.LayoutParams yearsOld49and59Line = dockerDataChartLayoutBinding.yearsOld49and59UserCountLine.getLayoutParams();
                        yearsOld49and59Line.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getYearsOld49and59UserCountPercent()) * 1.57f);
                        dockerDataChartLayoutBinding.yearsOld49and59UserCountLine.setLayoutParams(yearsOld49and59Line);

                        dockerDataChartLayoutBinding.yearsOld59and69UserCountPercent.setText(dataDistributionModel.getYearsOld59and69UserCountPercent()+"%");
                        // This group follows the same pattern; a missing percent here throws and
                        // leaves the last group unfilled.
                        dockerDataChartLayoutBinding.yearsOld59and69UserCount.setText(dataDistributionModel.getYearsOld59and69UserCount());
                        ViewGroup.LayoutParams yearsOld59and69Line = dockerDataChartLayoutBinding.yearsOld59and69UserCountLine.getLayoutParams();
                        yearsOld59and69Line.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getYearsOld59and69UserCountPercent()) * 1.57f);
                        dockerDataChartLayoutBinding.yearsOld59and69UserCountLine.setLayoutParams(yearsOld59and69Line);

                        dockerDataChartLayoutBinding.yearsOld69ExceedUserCountPercent.setText(dataDistributionModel.getYearsOld69ExceedUserCountPercent()+"%");
                        // The last group follows the same pattern; it is the final step, so after
                        // it every view on the screen has been filled from the model.
                        dockerDataChartLayoutBinding.yearsOld69ExceedUserCount.setText(dataDistributionModel.getYearsOld69ExceedUserCount());
                        ViewGroup.LayoutParams yearsOld69ExceedLine = dockerDataChartLayoutBinding.yearsOld69ExceedUserCountLine.getLayoutParams();
                        // The same 1.57 factor applies, so the six age bars can be compared
                        // directly by length.
                        yearsOld69ExceedLine.width = DensityUtil.dip2px(DockerDataChartActivity.this, Float.parseFloat(dataDistributionModel.getYearsOld69ExceedUserCountPercent()) * 1.57f);
                        dockerDataChartLayoutBinding.yearsOld69ExceedUserCountLine.setLayoutParams(yearsOld69ExceedLine);


                    }
                });
            }
        };
    }
}
