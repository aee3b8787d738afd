/*
 * Shows the coupons of one status, asking for page 1 with a page size of 100, and four tabs switch
 * that status between 1 and 4 and reload. monitorUserCouponBO is the shared query: tab taps change
 * its status, getData sends it, and the success callback reads it again to tell the adapter which
 * status the rows belong to. The screen registers with EventBus in getIntentData and unregisters
 * in onDestroy. A type 2 message, posted by YHQCreateActivity after a successful create, reloads
 * the current tab. A button that opens YHQCreateActivity appears only when the stored loginStyle
 * is "0".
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
import com.android.meiqi.main.bean.EventBusMsgBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.yhq.adapter.DoctorYHQAdapter;
import com.android.meiqi.yhq.beans.DoctorCouponListBean;
import com.android.meiqi.yhq.beans.MonitorUserCouponBO;

import io.paperdb.Paper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YHQDoctorActivity extends BaseActivity {
    MqYhqLayoutBinding mqYhqLayoutBinding;
    SnapshotListListener snapshotListListener;
    /**
     * Built in getIntentData; only its status changes afterwards.
     */
    MonitorUserCouponBO monitorUserCouponBO;
    /**
     * Replaced with a new adapter on every non-empty load.
     */
    DoctorYHQAdapter doctorYHQAdapter;

    @Override
    public void setActivityView() {
        mqYhqLayoutBinding= MqYhqLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqYhqLayoutBinding.getRoot());
    }

    @Override
    public void getIntentData(Intent intent) {
        // Status 1 is the value the mqHaveNotUsed tab sets. With page 1 and size 100, at most the
        // first 100 coupons are requested, and no later page is ever asked for.
        monitorUserCouponBO=new MonitorUserCouponBO();
        monitorUserCouponBO.setStatus(1);
        monitorUserCouponBO.setPageNo(1);
        monitorUserCouponBO.setPageSize(100);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // reload the list after a coupon has been created
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMsgBean eventBusMsgBean){
        // Other message types are ignored. The reload keeps whichever status tab is currently
        // selected.
        if(eventBusMsgBean.getType()==2){
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops posts from reaching a destroyed screen and drops the bus's reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getData() {
        // The response is delivered to snapshotListListener, not returned here.
        MQRequest.getDoctorCouponList(snapshotListListener,monitorUserCouponBO);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("优惠券");
        setBackImg();
        // Makes the second tab visible on this screen.
        mqYhqLayoutBinding.mqPutOutIngLayout.setVisibility(View.VISIBLE);
        mqYhqLayoutBinding.mqHaveNotUsed.setText("未发放");
        mqYhqLayoutBinding.mqPutOutIng.setText("发放中");
        mqYhqLayoutBinding.mqHaveUsed.setText("已发放");
        mqYhqLayoutBinding.mqOutOfDate.setText("已过期");
        // The value stored under loginStyle is compared with "0". Only then is the title's
        // right-hand button added, and it opens YHQCreateActivity.
        if(Paper.book().read("loginStyle").equals("0")){
            setRightText("优惠券生成", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(YHQDoctorActivity.this, YHQCreateActivity.class);
                    YHQDoctorActivity.this.startActivity(intent);
                }
            });
        }
        // Each tab handler highlights its own label and underline, dims the other three, sets the
        // query status and reloads. The statuses are mqHaveNotUsed 1, mqPutOutIng 2, mqHaveUsed 3
        // and mqOutOfDate 4.
        mqYhqLayoutBinding.mqHaveNotUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mqYhqLayoutBinding.mqHaveNotUsed.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqLayoutBinding.mqHaveNotUsedLine.setVisibility(View.VISIBLE);
                mqYhqLayoutBinding.mqPutOutIng.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqPutOutIngLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqHaveUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqOutOfDate.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqOutOfDateLine.setVisibility(View.INVISIBLE);
                monitorUserCouponBO.setStatus(1);
                getData();
            }
        });
        mqYhqLayoutBinding.mqPutOutIng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mqYhqLayoutBinding.mqHaveNotUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveNotUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqPutOutIng.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqLayoutBinding.mqPutOutIngLine.setVisibility(View.VISIBLE);
                mqYhqLayoutBinding.mqHaveUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqOutOfDate.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqOutOfDateLine.setVisibility(View.INVISIBLE);
                monitorUserCouponBO.setStatus(2);
                getData();
            }
        });
        mqYhqLayoutBinding.mqHaveUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mqYhqLayoutBinding.mqHaveNotUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveNotUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqPutOutIng.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqPutOutIngLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqHaveUsed.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqLayoutBinding.mqHaveUsedLine.setVisibility(View.VISIBLE);
                mqYhqLayoutBinding.mqOutOfDate.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqOutOfDateLine.setVisibility(View.INVISIBLE);
                monitorUserCouponBO.setStatus(3);
                getData();
            }
        });
        mqYhqLayoutBinding.mqOutOfDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mqYhqLayoutBinding.mqHaveNotUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveNotUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqPutOutIng.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqPutOutIngLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqHaveUsed.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqLayoutBinding.mqHaveUsedLine.setVisibility(View.INVISIBLE);
                mqYhqLayoutBinding.mqOutOfDate.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqLayoutBinding.mqOutOfDateLine.setVisibility(View.VISIBLE);
                monitorUserCouponBO.setStatus(4);
                getData();
            }
        });
    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                // The cast runs on the callback's thread, before posting to the UI thread; the
                // response object is treated as a DoctorCouponListBean.
                DoctorCouponListBean doctorCouponListBean=(DoctorCouponListBean)o;
                YHQDoctorActivity.this.runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        // With no records, the empty view is shown and the adapter is cleared, so
                        // rows from an earlier tab do not remain under it.
                        if(doctorCouponListBean.getRecords().size()==0){
                            mqYhqLayoutBinding.mqEmptyLayout.setVisibility(View.VISIBLE);
                            mqYhqLayoutBinding.mqYhqList.setAdapter(null);
                        }else {
                            mqYhqLayoutBinding.mqEmptyLayout.setVisibility(View.GONE);
                            // The flag is read from monitorUserCouponBO when the response is
                            // handled, so it reflects the tab selected at that moment.
                            doctorYHQAdapter =new DoctorYHQAdapter(YHQDoctorActivity.this,doctorCouponListBean.getRecords());
                            doctorYHQAdapter.setFlag(monitorUserCouponBO.getStatus());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A fresh vertical layout manager is attached on each load,
                                    // together with the new adapter.
                                    mqYhqLayoutBinding.mqYhqList.setLayoutManager(new LinearLayoutManager(YHQDoctorActivity.this,LinearLayoutManager.VERTICAL, false));
                                    mqYhqLayoutBinding.mqYhqList.setAdapter(doctorYHQAdapter);
                                }
                            });
                        }
                    }
                });
            }

            // A failed load clears the list, so the rows of the previously selected tab do not stay.
            @Override
            public void failed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mqYhqLayoutBinding.mqYhqList.setAdapter(null);
                        // The failure text is shown as received.
                        Toast.makeText(YHQDoctorActivity.this,s,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }
}
