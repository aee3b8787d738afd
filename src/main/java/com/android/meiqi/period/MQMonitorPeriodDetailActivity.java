/*
 * Shows one monitoring snapshot: its period texts, summary metrics, time-in-range bars, a
 * blood-sugar line chart with event points, and a per-day list. getData sends four requests keyed
 * by the snapshot id, and each listener built in initListener fills its own part of the layout
 * when its answer arrives, posting most of its view updates through runOnUiThread. The chart is
 * rebuilt by getDiffDataSet from the newest 80, 240 or 480 records, as chosen by the range
 * buttons. Its x values are milliseconds after baseTime, and getTimeLabel turns them back into
 * labels. initView must set baseTime and create the entry lists before the data-bag answer comes,
 * and initListener must assign the listener fields before getData reads them.
 */
package com.android.meiqi.period;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.charts.SequenceWeekMapActivity;
import com.android.meiqi.databinding.MqPeriodDetailLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.bean.TIRBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.period.adapter.DailyAdapter;
import com.android.meiqi.charts.EventModel;
import com.android.meiqi.period.bean.SequenceDayMapModel;
import com.android.meiqi.period.bean.SnapshotDataBagBean;
import com.android.meiqi.period.bean.ViewSnapshotMetricsAllBean;
import com.android.meiqi.period.view.BgColor;
import com.android.meiqi.period.view.CustomMarkerView;
import com.android.meiqi.report.MQCreateReportActivity;
import com.android.meiqi.report.MQReportActivity;
import com.android.meiqi.report.MQReportListActivity;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the three range buttons, the all-data button and the daily TIR
 * button; the tabs and the report and chart buttons use their own anonymous listeners.
 */
public class MQMonitorPeriodDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Inflated in setActivityView; every view access goes through it, so no view code may run
     * before that.
     */
    MqPeriodDetailLayoutBinding mqPeriodDetailLayoutBinding;
    /**
     * Extra chart points at records carrying an event of type "2". Like the three lists below, it
     * is created once in initView and cleared and refilled on every getDiffDataSet call.
     */
    ArrayList<Entry> eatEntryArray;
    /**
     * Points at records carrying an event of type "3".
     */
    ArrayList<Entry> medicineEntryArray;
    /**
     * Points at records carrying an event of type "5".
     */
    ArrayList<Entry> sportEntryArray;
    /**
     * Points at records carrying an event of type "1".
     */
    ArrayList<Entry> cbEntryArray;
    /**
     * One point per record in the selected range; this is the list the drawn line is built from.
     */
    ArrayList<Entry> entryArray;
    /**
     * Replaced on each getDiffDataSet call; the data-bag listener hands the newest one to the
     * chart again.
     */
    LineData lineData;
    /**
     * Snapshot from the Intent; its id keys every request and every screen opened from here.
     */
    MonitorUserBean monitorUserBean;
    /**
     * Request bean built in getData that holds only the snapshot id; MQAllDataActivity receives
     * this bean, not the full one.
     */
    MonitorUserBean params;
    // Empty until the data-bag request answers, so a range button tapped before then draws nothing.
    ArrayList<SnapshotDataBagBean> snapshotDataBagBeanArrayList = new ArrayList<>();
    // The period's start: the chart's x values are milliseconds after it.
    long baseTime;
    /**
     * Replaced by the getTIR answer; its last element feeds the bars and the whole list goes to
     * MQDailyTIRActivity.
     */
    ArrayList<TIRBean> tirBeanArrayList = new ArrayList<>();
    /**
     * The four listener fields stay null until initListener assigns them, and getData passes
     * whatever each field holds at that moment.
     */
    SnapshotListListener snapshotListListener;
    SnapshotListListener dataBagListener;
    SnapshotListListener tirListener;
    SnapshotListListener sequenceDayMapListener;

    /**
     * Every later step reads monitorUserBean, so the screen depends on this extra being present; a
     * missing extra leaves the field null.
     */
    @Override
    public void getIntentData(Intent intent) {
        monitorUserBean = (MonitorUserBean) intent.getSerializableExtra("monitorUserBean");
    }

    @Override
    public void setActivityView() {
        // Must run before initView and the listeners, which reach every view through this binding.
        mqPeriodDetailLayoutBinding = MqPeriodDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqPeriodDetailLayoutBinding.getRoot());
    }


    @Override
    public void getData() {
        // A fresh bean carrying only the snapshot id is sent instead of the received one, and the
        // same object goes to all four requests.
        params = new MonitorUserBean();
        params.setSnapshotId(monitorUserBean.getId());


        // Nothing here waits between the four calls, and each listener writes only its own views,
        // so no listener depends on another having answered first.
        MQRequest.viewSnapshotMetricsAll(snapshotListListener, params);

        MQRequest.appFindAllDataBagBySnapshotId(dataBagListener, params);

        MQRequest.getTIR(this.tirListener, params);

        MQRequest.sequenceDayMap(this.sequenceDayMapListener, params);
    }

    @Override
    public void initView() {

        this.initTitleLayout();

        DensityUtil.setCustomDensity(this, this.getApplication());

        StatusBarCompatUtil.compat2(this);

        this.setTitle("监测详情");

        this.setBackImg();

        // Read with no default, so a missing key gives null and equals would throw. "0" shows the
        // report row; any other value hides it and puts a report-list link in the title bar
        // instead.
        String loginStyle = Paper.book().read("loginStyle");
        if (loginStyle.equals("0")) {
            mqPeriodDetailLayoutBinding.mqAboutReportLayout.setVisibility(View.VISIBLE);
            mqPeriodDetailLayoutBinding.mqReadReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, MQReportListActivity.class);
                    intent.putExtra("snapshotId", monitorUserBean.getId());
                    startActivity(intent);

                }
            });

            mqPeriodDetailLayoutBinding.mqWriteReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, MQReportActivity.class);
                    intent.putExtra("snapshotId", monitorUserBean.getId());
                    startActivity(intent);
                }
            });
        } else {
            mqPeriodDetailLayoutBinding.mqAboutReportLayout.setVisibility(View.GONE);
            setRightText("报告查询", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, MQReportListActivity.class);
                    intent.putExtra("snapshotId", monitorUserBean.getId());
                    startActivity(intent);
                }
            });
        }

        // The two tabs swap which of periodLayout and dailyLayout is shown and move the blue text
        // and underline to the tapped tab; INVISIBLE keeps the space of the other underline so the
        // tabs do not shift.
        mqPeriodDetailLayoutBinding.period.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mqPeriodDetailLayoutBinding.periodLayout.setVisibility(View.VISIBLE);
                mqPeriodDetailLayoutBinding.dailyLayout.setVisibility(View.GONE);


                mqPeriodDetailLayoutBinding.period.setTextColor(getResources().getColor(R.color.select_blue));
                mqPeriodDetailLayoutBinding.periodLine.setVisibility(View.VISIBLE);

                mqPeriodDetailLayoutBinding.daily.setTextColor(getResources().getColor(R.color.text_slogan));
                mqPeriodDetailLayoutBinding.dailyLine.setVisibility(View.INVISIBLE);

            }
        });

        mqPeriodDetailLayoutBinding.daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mqPeriodDetailLayoutBinding.periodLayout.setVisibility(View.GONE);
                mqPeriodDetailLayoutBinding.dailyLayout.setVisibility(View.VISIBLE);

                mqPeriodDetailLayoutBinding.period.setTextColor(getResources().getColor(R.color.text_slogan));
                mqPeriodDetailLayoutBinding.periodLine.setVisibility(View.INVISIBLE);

                mqPeriodDetailLayoutBinding.daily.setTextColor(getResources().getColor(R.color.select_blue));
                mqPeriodDetailLayoutBinding.dailyLine.setVisibility(View.VISIBLE);
            }
        });


        // Opens the daily TIR screen through onClick with the TIR list as it stands when tapped.
        mqPeriodDetailLayoutBinding.mqDailyTir.setOnClickListener(this);

        // Both header texts come from TimeDateUtil using the snapshot's start and end dates and
        // its monitor value; the second also takes the time of the last data bag.
        mqPeriodDetailLayoutBinding.mqPeriodDays.setText(TimeDateUtil.getMonitorPeriodDetail(monitorUserBean.getStartDate(), monitorUserBean.getEndDate(), monitorUserBean.getMonitor()));


        mqPeriodDetailLayoutBinding.mqPeriodHours.setText(TimeDateUtil.getMonitorPeriod(monitorUserBean.getStartDate(), monitorUserBean.getEndDate(), monitorUserBean.getLastDataBagTime(), monitorUserBean.getMonitor()));

        // Buttons 4, 12 and 24 redraw the chart in place through onClick, while All opens a
        // separate screen.
        mqPeriodDetailLayoutBinding.mqDetail4.setOnClickListener(this);
        mqPeriodDetailLayoutBinding.mqDetail12.setOnClickListener(this);
        mqPeriodDetailLayoutBinding.mqDetail24.setOnClickListener(this);
        mqPeriodDetailLayoutBinding.mqDetailAll.setOnClickListener(this);

        //隐藏右侧y轴
        mqPeriodDetailLayoutBinding.mqLineChart.getAxisRight().setEnabled(false);
        //不允许Y轴缩放
        mqPeriodDetailLayoutBinding.mqLineChart.setScaleYEnabled(false);

        mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().setDrawAxisLine(false);

        mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().setTextColor(getResources().getColor(R.color.text_slogan));
        // The minimum is fixed at 0 here; the maximum is set on every redraw from the data shown.
        mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().setAxisMinimum(0);

        mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().enableGridDashedLine(10, 10, 0);


        mqPeriodDetailLayoutBinding.mqLineChart.getLegend().setEnabled(false);

        mqPeriodDetailLayoutBinding.mqLineChart.getXAxis().setTextColor(getResources().getColor(R.color.text_slogan));

        mqPeriodDetailLayoutBinding.mqLineChart.getDescription().setEnabled(false);

        mqPeriodDetailLayoutBinding.mqLineChart.getXAxis().setDrawGridLines(false);
        mqPeriodDetailLayoutBinding.mqLineChart.getXAxis().setDrawAxisLine(false);

        mqPeriodDetailLayoutBinding.mqLineChart.setDrawGridBackground(false);

        mqPeriodDetailLayoutBinding.mqLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        //给x轴值赋值
        mqPeriodDetailLayoutBinding.mqLineChart.getXAxis().setValueFormatter(new MQMonitorPeriodDetailActivity.MyValueFormatter());

        // Limit lines at 3.9 and 11.1 on the left axis mark the same span that the background band
        // below covers.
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


        mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().addLimitLine(ll2);
        mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().addLimitLine(ll1);


        mqPeriodDetailLayoutBinding.mqLineChart.setDoubleTapToZoomEnabled(false);


        // One pale band from 3.9 to 11.1, handed to the chart's own setBgColor, matching the two
        // limit lines.
        ArrayList<BgColor> bgColorArrayList = new ArrayList<>();
        bgColorArrayList.add(new BgColor(3.9f, 11.1f, Color.parseColor("#fff5fcff")));

        mqPeriodDetailLayoutBinding.mqLineChart.setBgColor(bgColorArrayList);

        // The marker gets the same baseTime as the entries, because entry x values are offsets
        // from it, not absolute times.
        CustomMarkerView mv = new CustomMarkerView(this, R.layout.mq_chart_markview_layout);
        mv.setChartView(mqPeriodDetailLayoutBinding.mqLineChart); // For bounds control
        // Set before any request answers, because every entry's x value and every axis label is
        // computed against it; nothing else in this class assigns it.
        baseTime = TimeDateUtil.formatStringToMsec(monitorUserBean.getStartDate());
        mv.setBaseTime(baseTime);

        mqPeriodDetailLayoutBinding.mqLineChart.setMarker(mv); // Set the marker to the chart

        // Created once here; getDiffDataSet clears and refills these same lists, so it needs
        // initView to have run first.
        entryArray = new ArrayList<>();
        eatEntryArray = new ArrayList<>();
        medicineEntryArray = new ArrayList<>();
        sportEntryArray = new ArrayList<>();
        cbEntryArray = new ArrayList<>();

        // setOnClickListener keeps one listener per view, so these are the handlers in effect for
        // the two report buttons whatever loginStyle holds.
        mqPeriodDetailLayoutBinding.mqReadReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, MQReportListActivity.class);
                intent.putExtra("snapshotId", monitorUserBean.getId());
                startActivity(intent);
            }
        });

        mqPeriodDetailLayoutBinding.mqWriteReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, MQCreateReportActivity.class);
                intent.putExtra("snapshotId", monitorUserBean.getId());
                startActivity(intent);
            }
        });

        // Stamps the received bean with its own id as snapshotId and passes the whole bean on, so
        // this changes monitorUserBean itself.
        mqPeriodDetailLayoutBinding.show24chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, SequenceWeekMapActivity.class);
                monitorUserBean.setSnapshotId(monitorUserBean.getId());
                intent.putExtra("monitorUserBean", monitorUserBean);
                startActivity(intent);
            }
        });

    }


    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void failed(String message) {
                // Failures are only logged, and the metric fields keep whatever the layout gives
                // them.
                Log.e("调用失败", "viewSnapshotMetricsAll");
            }

            @Override
            public void success(Object data) {
                Log.e("调用成功", "viewSnapshotMetricsAll");

                ArrayList<ViewSnapshotMetricsAllBean> viewSnapshotMetricsAllBeanArrayList = (ArrayList<ViewSnapshotMetricsAllBean>) data;
                // Only the first metrics object is shown; an empty list leaves the fields
                // untouched.
                if (viewSnapshotMetricsAllBeanArrayList.size() > 0) {
                    ViewSnapshotMetricsAllBean viewSnapshotMetricsAllBean = viewSnapshotMetricsAllBeanArrayList.get(0);

                    // Each value is shown in its string form, and the percentage fields add a %
                    // sign, so a value whose string is 72.5 shows as "72.5%".
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqPeriodDetailLayoutBinding.mqPt2.setText(viewSnapshotMetricsAllBean.getSdBloodSugar() + "");
                            mqPeriodDetailLayoutBinding.mqPt3.setText(viewSnapshotMetricsAllBean.getAvgEffectWaveRange() + "");

                            mqPeriodDetailLayoutBinding.mqPt4.setText(viewSnapshotMetricsAllBean.getAvgBloodSugar() + "");
                            mqPeriodDetailLayoutBinding.mqPt5.setText(viewSnapshotMetricsAllBean.getPercent39() + "%");
                            mqPeriodDetailLayoutBinding.mqPt6.setText(viewSnapshotMetricsAllBean.getPercent78() + "%");

                            mqPeriodDetailLayoutBinding.mqPt7.setText(viewSnapshotMetricsAllBean.getPercent111() + "%");
                            mqPeriodDetailLayoutBinding.mqPt8.setText(viewSnapshotMetricsAllBean.getUprCurveArea10() + "");
                            mqPeriodDetailLayoutBinding.mqPt9.setText(viewSnapshotMetricsAllBean.getDownCurveArea39() + "");

                            mqPeriodDetailLayoutBinding.mqPt10.setText(viewSnapshotMetricsAllBean.getWaveRange() + "");
                            mqPeriodDetailLayoutBinding.mqPt11.setText(viewSnapshotMetricsAllBean.getPercentTir() + "%");


                        }
                    });

                }
            }
        };


        // The failure handler does nothing, so the chart keeps its previous data.
        dataBagListener = new SnapshotListListener() {
            @Override
            public void failed(String message) {

            }

            @Override
            public void success(Object data) {
                // Replaces the list outright rather than changing it. handlerData then draws range
                // type 0, the newest 80 records, whichever range button was last selected.
                snapshotDataBagBeanArrayList = (ArrayList<SnapshotDataBagBean>) data;

                handlerData();

                // getDiffDataSet already set this data; this posts the same lineData to the chart
                // again on the UI thread and redraws it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mqPeriodDetailLayoutBinding.mqLineChart.setData(lineData);
                        mqPeriodDetailLayoutBinding.mqLineChart.invalidate();
                    }
                });

            }
        };

        tirListener = new SnapshotListListener() {
            @Override
            public void failed(String message) {
                Log.e("测试失败", "没有TIR");
            }

            @Override
            public void success(Object data) {
                // The list is kept even when empty, and the daily TIR button sends whatever it
                // holds at click time.
                tirBeanArrayList = (ArrayList<TIRBean>) data;
                if (tirBeanArrayList.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MQMonitorPeriodDetailActivity.this, "TIR暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {

                    // Only the last element drives the five texts and bars.
                    TIRBean tirBean = tirBeanArrayList.get(tirBeanArrayList.size() - 1);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            mqPeriodDetailLayoutBinding.mqVeryHighBloodNum.setText(tirBean.getPercent139() + "%");
                            mqPeriodDetailLayoutBinding.mqHighBloodNum.setText(tirBean.getPercent100() + "%");
                            mqPeriodDetailLayoutBinding.mqStandardNum.setText(tirBean.getPercentTir() + "%");
                            mqPeriodDetailLayoutBinding.mqLowBloodNum.setText(tirBean.getPercent39() + "%");
                            mqPeriodDetailLayoutBinding.mqVeryLowBloodNum.setText(tirBean.getPercent30() + "%");

                            // Each bar is 2.4 dp per percent, so 100% gives 240 dp and 25% gives
                            // 60 dp before dip2px turns the width into pixels.
                            ViewGroup.LayoutParams layoutParams1 = mqPeriodDetailLayoutBinding.mqVeryHighBloodLength.getLayoutParams();
                            layoutParams1.width = DensityUtil.dip2px(MQMonitorPeriodDetailActivity.this, (float) (tirBean.getPercent139() * 2.4));
                            mqPeriodDetailLayoutBinding.mqVeryHighBloodLength.setLayoutParams(layoutParams1);


                            ViewGroup.LayoutParams layoutParams2 = mqPeriodDetailLayoutBinding.mqHighBloodLength.getLayoutParams();
                            layoutParams2.width = DensityUtil.dip2px(MQMonitorPeriodDetailActivity.this, (float) (tirBean.getPercent100() * 2.4));
                            mqPeriodDetailLayoutBinding.mqHighBloodLength.setLayoutParams(layoutParams2);


                            ViewGroup.LayoutParams layoutParams3 = mqPeriodDetailLayoutBinding.mqStandardLength.getLayoutParams();
                            layoutParams3.width = DensityUtil.dip2px(MQMonitorPeriodDetailActivity.this, (float) (tirBean.getPercentTir() * 2.4));
                            mqPeriodDetailLayoutBinding.mqStandardLength.setLayoutParams(layoutParams3);


                            ViewGroup.LayoutParams layoutParams4 = mqPeriodDetailLayoutBinding.mqLowBloodLength.getLayoutParams();
                            layoutParams4.width = DensityUtil.dip2px(MQMonitorPeriodDetailActivity.this, (float) (tirBean.getPercent39() * 2.4));
                            mqPeriodDetailLayoutBinding.mqLowBloodLength.setLayoutParams(layoutParams4);


                            ViewGroup.LayoutParams layoutParams5 = mqPeriodDetailLayoutBinding.mqVeryLowBloodLength.getLayoutParams();
                            layoutParams5.width = DensityUtil.dip2px(MQMonitorPeriodDetailActivity.this, (float) (tirBean.getPercent30() * 2.4));
                            mqPeriodDetailLayoutBinding.mqVeryLowBloodLength.setLayoutParams(layoutParams5);

                        }
                    });
                }

            }
        };

        sequenceDayMapListener = new SnapshotListListener() {
            @Override
            public void failed(String message) {

            }

            @Override
            public void success(Object data) {
                // Each answer builds a new DailyAdapter over the per-day list and sets a new
                // vertical layout manager, so a repeated answer replaces the list rather than
                // adding to it.
                SequenceDayMapModel sequenceDayMapModel = (SequenceDayMapModel) data;
                //动态生成
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DailyAdapter dailyAdapter = new DailyAdapter(MQMonitorPeriodDetailActivity.this, sequenceDayMapModel.getSequenceDayDataVOList());
                        mqPeriodDetailLayoutBinding.list.setLayoutManager(new LinearLayoutManager(MQMonitorPeriodDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                        mqPeriodDetailLayoutBinding.list.setAdapter(dailyAdapter);
                    }
                });
            }
        };

    }

    @Override
    public void onClick(View v) {
        // The three range buttons repaint so that only the tapped one is white on blue, then
        // redraw the chart: mqDetail4 uses type 0, mqDetail12 type 1 and mqDetail24 type 2.
        if (v.getId() == mqPeriodDetailLayoutBinding.mqDetail4.getId()) {
            mqPeriodDetailLayoutBinding.mqDetail4.setTextColor(Color.WHITE);
            mqPeriodDetailLayoutBinding.mqDetail4.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            mqPeriodDetailLayoutBinding.mqDetail12.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetail12.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            mqPeriodDetailLayoutBinding.mqDetail24.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetail24.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            mqPeriodDetailLayoutBinding.mqDetailAll.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetailAll.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            getDiffDataSet(0);
        } else if (v.getId() == mqPeriodDetailLayoutBinding.mqDetail12.getId()) {
            mqPeriodDetailLayoutBinding.mqDetail4.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetail4.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            mqPeriodDetailLayoutBinding.mqDetail12.setTextColor(Color.WHITE);
            mqPeriodDetailLayoutBinding.mqDetail12.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            mqPeriodDetailLayoutBinding.mqDetail24.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetail24.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            mqPeriodDetailLayoutBinding.mqDetailAll.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetailAll.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            getDiffDataSet(1);
        } else if (v.getId() == mqPeriodDetailLayoutBinding.mqDetail24.getId()) {
            mqPeriodDetailLayoutBinding.mqDetail4.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetail4.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            mqPeriodDetailLayoutBinding.mqDetail12.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetail12.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            mqPeriodDetailLayoutBinding.mqDetail24.setTextColor(Color.WHITE);
            mqPeriodDetailLayoutBinding.mqDetail24.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            mqPeriodDetailLayoutBinding.mqDetailAll.setTextColor(getResources().getColor(R.color.select_blue));
            mqPeriodDetailLayoutBinding.mqDetailAll.setBackgroundResource(R.drawable.mq_type_un_select_bg);
            getDiffDataSet(2);
        } else if (v.getId() == mqPeriodDetailLayoutBinding.mqDetailAll.getId()) {
            // Passes params, which holds only the snapshot id, rather than the full bean.
            Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, MQAllDataActivity.class);
            intent.putExtra("monitorUserBean", params);

            startActivity(intent);
        } else if (v.getId() == mqPeriodDetailLayoutBinding.mqDailyTir.getId()) {
            // tirBeanArrayList is empty until getTIR succeeds, and the extra carries whatever it
            // holds at click time.
            Intent intent = new Intent(MQMonitorPeriodDetailActivity.this, MQDailyTIRActivity.class);
            intent.putExtra("tirBeanArrayList", tirBeanArrayList);
            startActivity(intent);
        }
    }

    /**
     * Draws the default range, type 0, from the freshly received records.
     */
    private void handlerData() {
        getDiffDataSet(0);

    }

    /**
     * Rebuilds the chart for one range. Types 0, 1 and 2 keep only the newest 80, 240 or 480
     * records, and type 3 keeps them all; the line, the four event lists and the y maximum are
     * then recomputed. For example, with 100 records type 0 takes indices 20 to 99, while types 1
     * and 2 take all 100. Any other type leaves the selection empty, giving an empty chart with a
     * maximum of 15.
     */
    private void getDiffDataSet(int dataType) {
        List<SnapshotDataBagBean> snapshotDataBagBeanList = new ArrayList<>();
        // Clearing first keeps points from the previous range out of the new one.
        entryArray.clear();
        eatEntryArray.clear();
        medicineEntryArray.clear();
        sportEntryArray.clear();
        cbEntryArray.clear();

        switch (dataType) {
            case 0:
                if (snapshotDataBagBeanArrayList.size() > 80) {
                    // subList gives a view over the current list, not a copy; it stays valid
                    // because the list is only ever replaced, never changed.
                    snapshotDataBagBeanList = snapshotDataBagBeanArrayList.subList(snapshotDataBagBeanArrayList.size() - 80, snapshotDataBagBeanArrayList.size());
                } else if (snapshotDataBagBeanArrayList.size() <= 80) {
                    snapshotDataBagBeanList = snapshotDataBagBeanArrayList;
                }
                break;
            case 1:
                if (snapshotDataBagBeanArrayList.size() > 240) {
                    snapshotDataBagBeanList = snapshotDataBagBeanArrayList.subList(snapshotDataBagBeanArrayList.size() - 240, snapshotDataBagBeanArrayList.size());
                } else if (snapshotDataBagBeanArrayList.size() <= 240) {
                    snapshotDataBagBeanList = snapshotDataBagBeanArrayList;
                }
                break;
            case 2:
                if (snapshotDataBagBeanArrayList.size() > 480) {
                    snapshotDataBagBeanList = snapshotDataBagBeanArrayList.subList(snapshotDataBagBeanArrayList.size() - 480, snapshotDataBagBeanArrayList.size());
                } else if (snapshotDataBagBeanArrayList.size() <= 480) {
                    snapshotDataBagBeanList = snapshotDataBagBeanArrayList;
                }
                break;
            case 3:
                snapshotDataBagBeanList = snapshotDataBagBeanArrayList;
                break;
        }

        // Holds the largest reading in the selection; it stays 0 for an empty selection or when no
        // reading is above 0.
        Double maxY = 0.0;
        for (SnapshotDataBagBean snapshotDataBagBean : snapshotDataBagBeanList) {
            if (snapshotDataBagBean.getMachineBloodSugar() > maxY) {
                maxY = snapshotDataBagBean.getMachineBloodSugar();
            }
            // The x value is the record time in milliseconds after baseTime, stored as a float, and
            // MyValueFormatter adds baseTime back for the label.
            Entry entry = new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime, Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString()));
            // Each event of type "2", "3", "5" or "1" adds a separate point, with no data, at the
            // same time and value to that type's list, and is also attached to the line point.
            // When a record has several such events, the last one stays attached. Other types are
            // skipped, and two events of one type add two identical points.
            for (EventModel chartEvent : snapshotDataBagBean.getAppRawDataBagsChartEvent()) {
                if (chartEvent.getEventType().equals("2")) {
                    entry.setData(chartEvent);
                    eatEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime, Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                } else if (chartEvent.getEventType().equals("3")) {
                    entry.setData(chartEvent);
                    medicineEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime, Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                } else if (chartEvent.getEventType().equals("5")) {
                    entry.setData(chartEvent);
                    sportEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime, Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                } else if (chartEvent.getEventType().equals("1")) {
                    entry.setData(chartEvent);
                    cbEntryArray.add(new Entry(TimeDateUtil.formatStringToMsec(snapshotDataBagBean.getRecordDate()) - baseTime, Float.parseFloat(snapshotDataBagBean.getMachineBloodSugar().toString())));
                }
            }

            // The x offset is held as a float: 14 days is about 1.2 billion ms, where a float
            // steps by 128 ms, so offsets stay within a fraction of a second.
            entryArray.add(entry);
        }

        // Headroom of half the peak: a highest reading of 12.0 gives an axis maximum of 18, and
        // with no reading above 0 the maximum falls back to 15.
        if (maxY == 0) {
            mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().setAxisMaximum(15);
        } else {
            mqPeriodDetailLayoutBinding.mqLineChart.getAxisLeft().setAxisMaximum((float) (maxY * 1.5));
        }


        // Drawn as a plain line with no circles or value labels; the event lists go to the chart
        // through its own setters, not as data sets.
        LineDataSet setComp1 = new LineDataSet(entryArray, "血糖");
        setComp1.setLineWidth(1.5f);
        setComp1.setDrawCircles(false);
        setComp1.setColor(getResources().getColor(R.color.select_blue));
        setComp1.setDrawValues(false);

        lineData = new LineData(setComp1);

        mqPeriodDetailLayoutBinding.mqLineChart.setEatList(eatEntryArray);
        mqPeriodDetailLayoutBinding.mqLineChart.setMedicineList(medicineEntryArray);
        mqPeriodDetailLayoutBinding.mqLineChart.setSportList(sportEntryArray);
        mqPeriodDetailLayoutBinding.mqLineChart.setCbList(cbEntryArray);

        // Setting the data and invalidating here is what makes a range tap redraw at once.
        mqPeriodDetailLayoutBinding.mqLineChart.setData(lineData);
        mqPeriodDetailLayoutBinding.mqLineChart.invalidate();
    }


    /**
     * Attached to the x axis in initView; turns an x offset back into a label through
     * getTimeLabel.
     */
    public class MyValueFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(value);
        }
    }

    /**
     * Formats exactly as MyValueFormatter does, producing a time label from the value.
     */
    public class YValueFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(value);
        }
    }

    /**
     * Adds baseTime back to the offset, then joins elements 3 and 4 of TimeDateUtil's array with a
     * colon, each padded to two digits, so 7 and 5 give "07:05". Casting to long drops any
     * fraction of a millisecond.
     */
    public String getTimeLabel(float msec) {
        int data[] = TimeDateUtil.formatMsecToTimeInfo(baseTime + (long) msec);
        return getTimeFormatter(data[3]) + ":" + getTimeFormatter(data[4]);
    }


    /**
     * Adds one leading zero below 10, so 5 gives "05" and 12 gives "12"; a negative value also
     * takes the prefix, so -3 gives "0-3".
     */
    public String getTimeFormatter(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

}
