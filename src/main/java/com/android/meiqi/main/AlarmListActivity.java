/*
 * Shows the alarm list in a RecyclerView and lets the user mark every alarm read. getData requests
 * the list with snapshotListListener, and its success builds a new AlarmAdapter on the UI thread.
 * The title's right-hand action and the adapter both report through refreshListener, whose success
 * calls getData again, so any change reloads the whole list. Both listeners are created in
 * initListener, and getData and the title action pass whatever each field holds at the moment of
 * the call.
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
import com.android.meiqi.main.adapter.AlarmAdapter;
import com.android.meiqi.main.bean.AlarmReturnModel;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class AlarmListActivity extends BaseActivity {
    PeriodLayoutBinding periodLayoutBinding;
    SnapshotListListener snapshotListListener;
    SnapshotListListener refreshListener;
    MonitorUserBean monitorUserBean;
    /**
     * Requests page 1 with up to 1000 records; no later page is ever requested, so records past
     * the first 1000 are not shown.
     */
    @Override
    public void getIntentData(Intent intent) {
        monitorUserBean = new MonitorUserBean();
        monitorUserBean.setPageNo(1);
        monitorUserBean.setPageSize(1000);
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this);
        periodLayoutBinding = PeriodLayoutBinding.inflate(getLayoutInflater());
        setContentView(periodLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("报警列表");
        setBackImg();
        // Marks all alarms; the list reloads only after the request reports success, through
        // refreshListener.
        setRightText("全部已读", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MQRequest.ackAlarmsAll(refreshListener);
            }
        });
    }

    @Override
    public void getData() {
        MQRequest.getAlarmsList(snapshotListListener,monitorUserBean);
    }


    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                AlarmReturnModel alarmReturnModel = (AlarmReturnModel) o;
                // Views may only be changed on the main thread, so the update is posted with
                // runOnUiThread.
                AlarmListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty record list shows the empty icon, and the list still gets a
                        // new, empty adapter.
                        if (alarmReturnModel.getRecords().size() > 0){
                            periodLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }else{
                            periodLayoutBinding.mqEmptyIcon.setVisibility(View.VISIBLE);
                        }
                        // A new adapter and layout manager are set on each load, replacing the old
                        // rows rather than merging with them.
                        AlarmAdapter alarmAdapter = new AlarmAdapter(AlarmListActivity.this,alarmReturnModel.getRecords());
                        periodLayoutBinding.list.setLayoutManager(new LinearLayoutManager(AlarmListActivity.this,LinearLayoutManager.VERTICAL,false));
                        // Gives the adapter the reload callback, so a success it reports refreshes
                        // this screen.
                        alarmAdapter.setSnapshotListListener(refreshListener);
                        periodLayoutBinding.list.setAdapter(alarmAdapter);
                    }
                });
            }

            // A failed load leaves the previous list and the empty icon as they were.
            @Override
            public void failed(String errorMsg) {

            }
        };
        refreshListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                AlarmListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread and repeats the same list request with the same
                        // page settings.
                        getData();
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {

            }
        };
    }

    @Override
    public void initView() {

    }
}
