/*
 * "消息中心" screen that loads a contact list according to the stored "loginStyle". A value of "0"
 * requests the monitor user list, and any other value requests the doctor list for the logged-in
 * patient's phone. A successful reply hides the empty-state icon, and a failure shows the server
 * message as a toast. Both callbacks post their view work through runOnUiThread, so it runs on the
 * main thread whichever thread calls back.
 */
package com.android.meiqi.message;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqSendListLayoutBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.user.RecentContactFill;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;

import io.paperdb.Paper;

import java.util.ArrayList;

public class ConversationListActivity extends BaseActivity {
    MqSendListLayoutBinding mqSendListLayoutBinding;
    /**
     * Holds the monitor user list from the "0" branch; the doctor branch keeps its result in a
     * local variable instead.
     */
    ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList;
    ArrayList<RecentContactFill> recentContactFillArrayList;
    ConversationAdapter conversationAdapter;
    @Override
    public void getIntentData(Intent intent) {
        // The list is created in getIntentData, so it exists before the view and data hooks run.
        recentContactFillArrayList = new ArrayList<>();

    }

    @Override
    public void setActivityView() {
        mqSendListLayoutBinding = MqSendListLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(mqSendListLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // The stored "loginStyle" must be present, because equals is called on what Paper reads.
        if (Paper.book().read("loginStyle").equals("0")){
            MQRequest.getMonitorUserList(new SnapshotListListener() {
                @Override
                public void success(Object data) {
                    // Because of erasure, the cast checks only that data is an ArrayList; element
                    // types are not checked until an element is used as an MQGroupMemberBean.
                    mqGroupMemberBeanArrayList = (ArrayList<MQGroupMemberBean>) data;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqSendListLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void failed(String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Toast is shown from the UI thread through runOnUiThread, using the
                            // failure text as given.
                            Toast.makeText(ConversationListActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }else {
            // The doctor list request is keyed by phone, taken from the "patientInfo" entry stored
            // as a LoginWithPhoneAndPasswordResult; that entry must exist for this branch.
            LoginBean loginBean = new LoginBean();
            loginBean.setPhone(((LoginWithPhoneAndPasswordResult) Paper.book().read("patientInfo")).getUserInfo().getPhone());
            MQRequest.getDoctorList(new SnapshotListListener() {
                @Override
                public void success(Object data) {
                     // The reply is cast into a local, so unlike the "0" branch it is not kept on
                     // the activity.
                     ArrayList<MQGroupMemberBean> mqGroupMemberBeans = (ArrayList<MQGroupMemberBean>) data;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqSendListLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void failed(String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ConversationListActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }, loginBean);
        }

    }

    @Override
    public void initView() {
        // initTitleLayout runs first so the back image and title have a title bar to go into.
        initTitleLayout();
        DensityUtil.setCustomDensity(this, this.getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();
        setTitle("消息中心");

    }

    @Override
    public void initListener() {

    }
}
