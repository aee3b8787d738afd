/*
 * Shows one list of monitored patients, chosen by the integer "flag" extra that getIntentData
 * reads (0 when the extra is absent). setActivityView picks the screen title from the flag.
 * getData turns the same flag into a request: flag 0 asks for the full snapshot list, and flags 1
 * to 6 fill a MonitorUserFilterBean and ask for the filtered list. Each path reports to one of two
 * listener fields built in initListener, so those fields must be assigned before getData runs. On
 * success, a listener builds a MainFragmentAdapter from the returned patients and attaches it to
 * the RecyclerView on the UI thread.
 */
package com.android.meiqi.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.PeriodLayoutBinding;
import com.android.meiqi.main.adapter.MainFragmentAdapter;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.screen.MonitorReturnUserBean;
import com.android.meiqi.screen.MonitorUserFilterBean;

import java.util.ArrayList;

public class PeriodListActivity extends BaseActivity {

    /**
     * View binding for the layout; set in setActivityView and read by both listeners when they
     * show a result.
     */
    PeriodLayoutBinding periodLayoutBinding;
    /**
     * Valid values are 0 to 6. Any other value keeps the default title, and getData then sends no
     * request at all.
     */
    int flag;
    /**
     * Replaced by a new adapter on every successful response rather than updated in place.
     */
    MainFragmentAdapter mainFragmentAdapter;

    /**
     * Handles the filtered responses for flags 1 to 6, whose patients sit inside a
     * MonitorReturnUserBean and are read through getRecords.
     */
    SnapshotListListener snapshotListListener;
    SnapshotListListener plainListListener;

    @Override
    public void getIntentData(Intent intent) {
        flag = intent.getIntExtra("flag", 0);
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        periodLayoutBinding = PeriodLayoutBinding.inflate(getLayoutInflater());
        setContentView(periodLayoutBinding.getRoot());
        initTitleLayout();
        // Each flag from 0 to 6 has a title here and a matching request in getData, so the title
        // names the filter actually applied. For example, flag 3 gets the high blood sugar title
        // and a request with both the monitor and the high-sugar conditions set.
        switch (flag) {
            case 0:
                setTitle("监测患者总数");
                break;
            case 1:
                setTitle("正在监测中");
                break;
            case 2:
                setTitle("今日新增");
                break;
            case 3:
                setTitle("高血糖患者");
                break;
            case 4:
                setTitle("低血糖患者");
                break;
            case 5:
                setTitle("低电量设备");
                break;
            case 6:
                setTitle("特别关心");
                break;
        }
        setBackImg();

    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // A new filter is built on each call. Each case sets only its own conditions: cases 1, 3,
        // 4 and 5 all set monitor, and cases 3 to 5 add one extra condition each.
        MonitorUserFilterBean monitorUserFilterBean = new MonitorUserFilterBean();
        switch (flag) {
            case 0:
                // Only flag 0 uses snapshotList, whose result is a plain list. That is why it goes
                // to plainListListener, which casts the result that way.
                MQRequest.snapshotList(plainListListener);
                break;
            case 1:
                monitorUserFilterBean.setMonitor(true);
                MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
                break;
            case 2:
                monitorUserFilterBean.setDay(true);
                MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
                break;
            case 3:
                monitorUserFilterBean.setMonitor(true);
                monitorUserFilterBean.setTallBloodSugarAbnormal(true);
                MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
                break;
            case 4:
                monitorUserFilterBean.setMonitor(true);
                monitorUserFilterBean.setLowBloodSugarAbnormal(true);
                MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
                break;
            case 5:
                monitorUserFilterBean.setMonitor(true);
                monitorUserFilterBean.setLowPower(true);
                MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
                break;
            case 6:
                monitorUserFilterBean.setStar(true);
                MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
                break;
        }
    }

    @Override
    public void initListener() {
        // The response is cast to MonitorReturnUserBean, so any request sent with this listener
        // must deliver that type.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                ArrayList<MonitorUserBean> monitorUserSnapshotList = ((MonitorReturnUserBean) object).getRecords();
                mainFragmentAdapter = new MainFragmentAdapter(PeriodListActivity.this, monitorUserSnapshotList);
                // The adapter is created before this block runs; only the view changes are posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // An empty result shows the empty icon, but the new adapter is still
                        // attached, so older rows are replaced by an empty list rather than kept.
                        if (monitorUserSnapshotList.size() == 0) {
                            periodLayoutBinding.mqEmptyIcon.setVisibility(View.VISIBLE);
                        } else {
                            periodLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }

                        // The layout manager is set again on each response: vertical and not
                        // reversed.
                        periodLayoutBinding.list.setLayoutManager(new LinearLayoutManager(PeriodListActivity.this, LinearLayoutManager.VERTICAL, false));
                        periodLayoutBinding.list.setAdapter(mainFragmentAdapter);
                    }
                });
            }

            @Override
            public void failed(String message) {

            }
        };
        plainListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                // This is an unchecked cast, so the flag 0 response must already be an ArrayList
                // of MonitorUserBean.
                ArrayList<MonitorUserBean> monitorUserSnapshotList = ((ArrayList<MonitorUserBean>) object);
                mainFragmentAdapter = new MainFragmentAdapter(PeriodListActivity.this, monitorUserSnapshotList);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same empty-icon and attach steps as the filtered listener, applied here
                        // to the plain list.
                        if (monitorUserSnapshotList.size() == 0) {
                            periodLayoutBinding.mqEmptyIcon.setVisibility(View.VISIBLE);
                        } else {
                            periodLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }

                        periodLayoutBinding.list.setLayoutManager(new LinearLayoutManager(PeriodListActivity.this, LinearLayoutManager.VERTICAL, false));
                        periodLayoutBinding.list.setAdapter(mainFragmentAdapter);
                    }
                });
            }

            @Override
            public void failed(String message) {

            }
        };
    }


}
