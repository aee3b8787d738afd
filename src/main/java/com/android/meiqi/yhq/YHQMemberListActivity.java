/*
 * Lists the users a doctor can send one coupon to, and opens a send dialog for each user.
 * getIntentData reads the coupon bean, getData passes it with snapshotListListener to
 * MQRequest.findMonitorUsers, and the listener fills the RecyclerView with a MemberAdapter that
 * carries the same bean. getData hands over the listener field that only initListener sets, so it
 * relies on initListener having run first. A failed request shows the error text in a toast.
 */
package com.android.meiqi.yhq;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqSendListLayoutBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.yhq.adapter.MemberAdapter;
import com.android.meiqi.yhq.beans.YHQDoctorBean;

import java.util.ArrayList;

public class YHQMemberListActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener{
    MqSendListLayoutBinding mqSendListLayoutBinding;
    SnapshotListListener snapshotListListener;
    MQGroupMemberBean mqGroupMemberBean;
    YHQDoctorBean yhqBean;
    MemberAdapter memberAdapter;
    String hint = "搜索姓名";

    @Override
    public void getIntentData(Intent intent) {
        // The caller must put a YHQDoctorBean under the "yhqBean" key, as DoctorYHQAdapter does;
        // the next line dereferences it at once.
        yhqBean = (YHQDoctorBean) intent.getSerializableExtra("yhqBean");
        // Copies the template id into couponId, so the request and every row's send dialog work
        // with the template id as the coupon id.
        yhqBean.setCouponId(yhqBean.getCouponTemplateId());
    }

    @Override
    public void setActivityView() {
        mqSendListLayoutBinding = MqSendListLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqSendListLayoutBinding.getRoot());

    }

    @Override
    public void getData() {
        // The bean built in getIntentData and the listener built in initListener are both needed
        // here.
        MQRequest.findMonitorUsers(snapshotListListener, yhqBean);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();
        setTitle("用户列表");
    }

    @Override
    public void initListener() {

        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                // The request delivers its result as an untyped Object, so the list type is taken
                // on trust.
                ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList = (ArrayList<MQGroupMemberBean>) object;
                // The callback may arrive off the main thread, and views may only be changed on
                // the UI thread.
                YHQMemberListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list skips all of this, so no adapter is set and the empty icon
                        // stays visible.
                        if (mqGroupMemberBeanArrayList.size() > 0) {
                            memberAdapter = new MemberAdapter(YHQMemberListActivity.this, mqGroupMemberBeanArrayList);
                            // The adapter needs the coupon so that the send dialog for a tapped
                            // user knows which coupon to send.
                            memberAdapter.setYhqBean(yhqBean);
                            mqSendListLayoutBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(YHQMemberListActivity.this, LinearLayoutManager.VERTICAL, false));
                            mqSendListLayoutBinding.mqRecyclerView.setAdapter(memberAdapter);
                            mqSendListLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {
                // The toast is posted to the UI thread for the same reason the success path is.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(YHQMemberListActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };

    }

    @Override
    public void onClick(View v) {
        // Views are matched by id, so any other clicked view is ignored.
        if (v.getId() == mqSendListLayoutBinding.mqTopTitleLayout.mqCenterSearchBarDelete.getId()) {
            mqSendListLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setText("");
            mqSendListLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setHint(hint);
            // Clearing the search also hides the whole list, not just the search text.
            mqSendListLayoutBinding.mqRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search key, so the IME's default handling for it does not
        // run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            return true;
        }
        return false;
    }
}
