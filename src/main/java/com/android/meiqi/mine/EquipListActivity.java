/*
 * Lists every device returned by MQRequest.getDevicesList in a vertical RecyclerView, reusing the
 * doctor-list layout. getIntentData builds a fixed query, initListener creates the callback, and
 * getData sends the request. getData reads both fields, so it needs the other two to have run
 * first, or it passes null. A successful response is cast to EquipReturnBean and its records go
 * into a new EquipAdapter on the UI thread; a failed one leaves the list empty.
 */
package com.android.meiqi.mine;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqDoctorListLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.mine.bean.EquipReturnBean;

public class EquipListActivity extends BaseActivity {
    MqDoctorListLayoutBinding mqDoctorListLayoutBinding;
    SnapshotListListener snapshotListListener;
    MonitorUserBean monitorUserBean;

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        mqDoctorListLayoutBinding = MqDoctorListLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqDoctorListLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("全部设备");
        setBackImg();
    }

    @Override
    public void getData() {
        MQRequest.getDevicesList(snapshotListListener, monitorUserBean);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                // The cast runs on the callback thread; a result of any other type throws
                // ClassCastException there, before anything reaches the UI.
                EquipReturnBean equipReturnBean = (EquipReturnBean) obj;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EquipAdapter equipAdapter = new EquipAdapter(EquipListActivity.this, equipReturnBean.getRecords());
                        // The layout manager and adapter are set anew on each success, replacing
                        // any list shown before.
                        mqDoctorListLayoutBinding.mqDoctorList.setLayoutManager(new LinearLayoutManager(EquipListActivity.this, LinearLayoutManager.VERTICAL, false));
                        mqDoctorListLayoutBinding.mqDoctorList.setAdapter(equipAdapter);
                    }
                });

            }

            @Override
            public void failed(String message) {

            }
        };
    }

    @Override
    public void getIntentData(Intent intent) {
        // The intent itself is ignored; the query is the same every time the screen opens.
        monitorUserBean = new MonitorUserBean();
        // Asks for a single page of up to 1000 records; devices beyond that are not requested.
        monitorUserBean.setPageSize(1000);
        monitorUserBean.setPageNo(1);
    }
}
