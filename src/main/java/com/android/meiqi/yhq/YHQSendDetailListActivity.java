/*
 * Shows who has already received one coupon, with the time each user got it. getIntentData reads
 * the coupon bean, and getData passes it with the listener from initListener to
 * MQRequest.findMonitorUsersSend. On success the list is bound to a YHQDetailAdapter on the UI
 * thread. getData depends on initListener having set the listener first.
 */
package com.android.meiqi.yhq;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqSendListLayoutBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.yhq.adapter.YHQDetailAdapter;
import com.android.meiqi.yhq.beans.YHQDoctorBean;

import java.util.ArrayList;

public class YHQSendDetailListActivity extends BaseActivity implements View.OnClickListener {
    MqSendListLayoutBinding mqSendListLayoutBinding;
    SnapshotListListener snapshotListListener;
    MQGroupMemberBean mqGroupMemberBean;
    YHQDoctorBean yhqBean;
    YHQDetailAdapter yhqDetailAdapter;

    @Override
    public void getIntentData(Intent intent) {
        yhqBean = (YHQDoctorBean) intent.getSerializableExtra("yhqBean");
        // The template id is copied into couponId before the request, just as the member list
        // screen does, so both screens look up the same coupon.
        yhqBean.setCouponId(yhqBean.getCouponTemplateId());
    }

    @Override
    public void setActivityView() {
        mqSendListLayoutBinding = MqSendListLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqSendListLayoutBinding.getRoot());

    }

    @Override
    public void getData() {
        // The listener passed here is null unless initListener has already run.
        MQRequest.findMonitorUsersSend(snapshotListListener, yhqBean);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();
        setTitle("发放明细");
    }

    @Override
    public void initListener() {

        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                // The result arrives as an Object and is cast to the member list without a check.
                ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList = (ArrayList<MQGroupMemberBean>) object;
                // Views are touched only on the UI thread because the callback may run on another
                // thread.
                YHQSendDetailListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result leaves the list without an adapter.
                        if (mqGroupMemberBeanArrayList.size() > 0) {
                            yhqDetailAdapter = new YHQDetailAdapter(YHQSendDetailListActivity.this, mqGroupMemberBeanArrayList);
                            // The adapter is given the same coupon bean that the request used.
                            yhqDetailAdapter.setYhqBean(yhqBean);
                            mqSendListLayoutBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(YHQSendDetailListActivity.this, LinearLayoutManager.VERTICAL, false));
                            mqSendListLayoutBinding.mqRecyclerView.setAdapter(yhqDetailAdapter);
                            // The empty icon is hidden only once there are rows to show.
                            mqSendListLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {

            }
        };

    }

    @Override
    public void onClick(View v) {
    }
}
