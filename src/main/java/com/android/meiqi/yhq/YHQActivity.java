/*
 * Shows the logged-in user's coupons in three tabs and reloads the list each time a tab is chosen.
 * The phone from the stored login result goes into one query bean with status 0, page 1 and page
 * size 100; each tab only changes that status to 0, 1 or 2 and calls getData again. Replies come
 * back through the listener built in initListener, which swaps in a new list adapter on the UI
 * thread, shows the empty view when no records arrive and clears the list on failure.
 * gotoWellaTraStore separately trades the phone for an app ticket and opens the store screen.
 */
package com.android.meiqi.yhq;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqYhqLayoutBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.login.bean.WellaTraReturnBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.store.MicroStoreActivity;
import com.android.meiqi.yhq.adapter.YHQAdapter;
import com.android.meiqi.yhq.beans.CouponListReturnBean;
import com.android.meiqi.yhq.beans.MonitorUserCouponBO;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import io.paperdb.Paper;

public class YHQActivity extends BaseActivity {

    MqYhqLayoutBinding mqYhqLayoutBinding;
    SnapshotListListener snapshotListListener;
    MonitorUserCouponBO monitorUserCouponBO;
    YHQAdapter yhqAdapter;
    /**
     * Ticket from the store login reply; it is passed on to the web view SDK.
     */
    String appTicket;

    @Override
    public void getIntentData(Intent intent) {
        // Reads the login result saved under the key "patientInfo"; its phone decides whose
        // coupons are fetched.
        LoginWithPhoneAndPasswordResult loginWithPhoneAndPasswordResult = (LoginWithPhoneAndPasswordResult) Paper.book().read("patientInfo");
        monitorUserCouponBO = new MonitorUserCouponBO();
        monitorUserCouponBO.setPhone(loginWithPhoneAndPasswordResult.getUserInfo().getPhone());
        monitorUserCouponBO.setStatus(0);
        monitorUserCouponBO.setPageNo(1);
        // This is the only page set in this class, so each tab requests just the first page of up
        // to 100 coupons.
        monitorUserCouponBO.setPageSize(100);
    }

    @Override
    public void setActivityView() {
        mqYhqLayoutBinding = MqYhqLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqYhqLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // The query bean is shared and changed in place, so each call sends the status of the last
        // tab chosen. The listener field is passed as it stands, so initListener must have run
        // before this.
        MQRequest.getCouponList(snapshotListListener, monitorUserCouponBO);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        //设置标题
        setTitle("优惠券");
        setBackImg();
        // Each tab turns its own label blue and shows its underline, greys the other two labels
        // and hides their underlines, then sets its status and reloads.
        mqYhqLayoutBinding.mqHaveNotUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mqYhqLayoutBinding.mqHaveNotUsed.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqLayoutBinding.mqHaveNotUsedLine.setVisibility(View.VISIBLE);
                mqYhqLayoutBinding.mqHaveUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqOutOfDate.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqOutOfDateLine.setVisibility(View.INVISIBLE);
                // Status 0 here, 1 and 2 in the next two handlers; the same value reaches the
                // adapter through setFlag when the reply arrives.
                monitorUserCouponBO.setStatus(0);
                getData();
            }
        });

        mqYhqLayoutBinding.mqHaveUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mqYhqLayoutBinding.mqHaveNotUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveNotUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqHaveUsed.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqLayoutBinding.mqHaveUsedLine.setVisibility(View.VISIBLE);
                mqYhqLayoutBinding.mqOutOfDate.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqOutOfDateLine.setVisibility(View.INVISIBLE);
                monitorUserCouponBO.setStatus(1);
                getData();
            }
        });

        mqYhqLayoutBinding.mqOutOfDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mqYhqLayoutBinding.mqHaveNotUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveNotUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqHaveUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqOutOfDate.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqLayoutBinding.mqOutOfDateLine.setVisibility(View.VISIBLE);
                monitorUserCouponBO.setStatus(2);
                getData();
            }
        });

    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                //获取到了优惠券列表
                CouponListReturnBean couponListReturnBean = (CouponListReturnBean) obj;
                // Both branches build a new adapter whose flag is the status held in the query
                // bean when the reply arrives; they differ only in whether the empty view shows.
                // With zero records an empty adapter still replaces the old one, so rows from the
                // previous tab disappear.
                if (couponListReturnBean.getRecords().size() > 0) {
                    yhqAdapter = new YHQAdapter(YHQActivity.this, couponListReturnBean.getRecords());
                    yhqAdapter.setFlag(monitorUserCouponBO.getStatus());
                    // View changes are posted to the UI thread because they are made from inside
                    // the request callback.
                    YHQActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqYhqLayoutBinding.mqEmptyLayout.setVisibility(View.GONE);
                            // A fresh vertical layout manager is set together with the adapter on
                            // every reply.
                            mqYhqLayoutBinding.mqYhqList.setLayoutManager(new LinearLayoutManager(YHQActivity.this, LinearLayoutManager.VERTICAL, false));
                            mqYhqLayoutBinding.mqYhqList.setAdapter(yhqAdapter);
                        }
                    });

                } else {
                    yhqAdapter = new YHQAdapter(YHQActivity.this, couponListReturnBean.getRecords());
                    yhqAdapter.setFlag(monitorUserCouponBO.getStatus());
                    YHQActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqYhqLayoutBinding.mqEmptyLayout.setVisibility(View.VISIBLE);
                            mqYhqLayoutBinding.mqYhqList.setLayoutManager(new LinearLayoutManager(YHQActivity.this, LinearLayoutManager.VERTICAL, false));
                            mqYhqLayoutBinding.mqYhqList.setAdapter(yhqAdapter);
                        }
                    });
                }
            }

            // A failed load clears the list, so the rows of the previous tab do not stay.
            @Override
            public void failed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mqYhqLayoutBinding.mqYhqList.setAdapter(null);
                        Toast.makeText(YHQActivity.this,s,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    /**
     * Logs in to the store service with the stored phone, keeps the returned app ticket and opens
     * the store screen; a failed login does nothing.
     */
    public void gotoWellaTraStore(){
        LoginBean loginBean = new LoginBean();
        LoginWithPhoneAndPasswordResult loginWithPhoneAndPasswordResult = (LoginWithPhoneAndPasswordResult) Paper.book().read("patientInfo");
        loginBean.setPhone(loginWithPhoneAndPasswordResult.getUserInfo().getPhone());
        MQRequest.wellaTraLogin(new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                WellaTraReturnBean wellaTraReturnBean = (WellaTraReturnBean) obj;
                appTicket = wellaTraReturnBean.getData().getAppTicket();
                YHQActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only this SDK call is posted to the UI thread; the store screen below is
                        // started directly from the reply callback.
                        WebViewSdk.getInstance().setAppTicket(appTicket);
                    }
                });
                //跳转到微商城
                Intent intent = new Intent(YHQActivity.this, MicroStoreActivity.class);
               YHQActivity.this.startActivity(intent);
            }

            @Override
            public void failed(String s) {

            }
        },loginBean);
    }
}
