/*
 * Collects a coupon's name, stock count, value and start and end dates, then sends them to the
 * server as either a cash-amount coupon or a discount coupon. The two tabs set couponType and swap
 * the spinner's choices. The date pickers write both the visible field and a formatted date on the
 * shared yhqBean. The create button checks the four text fields, fills the rest of yhqBean and
 * calls MQRequest. The outcome comes back through snapshotListListener, whose callbacks run their
 * work on the UI thread.
 */
package com.android.meiqi.yhq;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.StringUtil;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqYhqCreateLayoutBinding;
import com.android.meiqi.main.bean.EventBusMsgBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.yhq.beans.YHQBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for creating one coupon. It sends a create request whose kind depends on couponType. On
 * success it posts EventBusMsgBean type 2, which the coupon list screen uses to reload, and then
 * closes.
 */
public class YHQCreateActivity extends BaseActivity {
    /**
     * Inflated in setActivityView; every other method reaches its views through this binding, so
     * setActivityView has to run before initView.
     */
    MqYhqCreateLayoutBinding mqYhqCreateLayoutBinding;
    /**
     * One instance for the life of the screen, created in initView. The date callbacks write its
     * start and expire dates, and the create button writes name, amount or discount, and stock. A
     * retry after a failure therefore sends the same object, with the dates kept from earlier
     * picks.
     */
    YHQBean yhqBean;
    /**
     * Built in initListener. The create button reads this field at tap time, so it passes whatever
     * listener exists when the user taps.
     */
    SnapshotListListener snapshotListListener;
    // 0: cash amount coupon, 1: discount coupon
    int couponType=0;

    @Override
    public void setActivityView() {
        mqYhqCreateLayoutBinding=MqYhqCreateLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqYhqCreateLayoutBinding.getRoot());
    }

    /**
     * The screen takes nothing from the launching intent.
     */
    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("优惠券");
        setBackImg();
        // Created before any listener that writes to it is attached, so the date callbacks never
        // see a null bean.
        yhqBean=new YHQBean();
        mqYhqCreateLayoutBinding.mqCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in the order name, count, end time, start time. The first one
                // that fails shows its own toast and the rest are skipped, so a tap gives at most
                // one message and no request.
                if(!StringUtil.checkEditTextIsEmpty(mqYhqCreateLayoutBinding.mqName)){
                    Toast.makeText(YHQCreateActivity.this,"请先填写优惠券名称",Toast.LENGTH_SHORT).show();
                }else if(!StringUtil.checkEditTextIsEmpty(mqYhqCreateLayoutBinding.mqYhqNum)){
                    Toast.makeText(YHQCreateActivity.this,"请先填写优惠券数量",Toast.LENGTH_SHORT).show();
                }else if(!StringUtil.checkEditTextIsEmpty(mqYhqCreateLayoutBinding.mqEndTime)){
                    Toast.makeText(YHQCreateActivity.this,"请先选择结束时间",Toast.LENGTH_SHORT).show();
                } else if(!StringUtil.checkEditTextIsEmpty(mqYhqCreateLayoutBinding.mqStartTime)){
                    Toast.makeText(YHQCreateActivity.this,"请先选择开始时间",Toast.LENGTH_SHORT).show();
                }else {
                    // the selected spinner entry is sent without its last character
                    if(couponType==0){
                        yhqBean.setName(mqYhqCreateLayoutBinding.mqName.getText().toString());
                        // getSelectedItem()+"" turns the chosen entry into a String before
                        // trimming; a three-character entry, for example, is sent as its first two
                        // characters. Name and stock are taken from the EditTexts as typed.
                        yhqBean.setCashTicketAmt((mqYhqCreateLayoutBinding.mqYhqMoney.getSelectedItem()+"").substring(0,(mqYhqCreateLayoutBinding.mqYhqMoney.getSelectedItem()+"").length()-1));
                        yhqBean.setStock(mqYhqCreateLayoutBinding.mqYhqNum.getText().toString());
                        MQRequest.createRemissionCoupon(snapshotListListener,yhqBean);
                    }else {
                        yhqBean.setName(mqYhqCreateLayoutBinding.mqName.getText().toString());
                        // Same trimming as the cash branch, but the value goes into the discount
                        // field instead of the amount field.
                        yhqBean.setDiscount((mqYhqCreateLayoutBinding.mqYhqMoney.getSelectedItem()+"").substring(0,(mqYhqCreateLayoutBinding.mqYhqMoney.getSelectedItem()+"").length()-1));
                        yhqBean.setStock(mqYhqCreateLayoutBinding.mqYhqNum.getText().toString());
                        MQRequest.createDiscountCoupon(snapshotListListener, yhqBean);
                    }
                }
            }
        });
        mqYhqCreateLayoutBinding.mqNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects the amount tab: highlights its label and underline, dims the discount
                // tab, retitles the value row and replaces the spinner's choices with the
                // money_type array.
                couponType=0;
                mqYhqCreateLayoutBinding.mqMoneyCountText.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqCreateLayoutBinding.mqMoneyCountLine.setVisibility(View.VISIBLE);
                mqYhqCreateLayoutBinding.mqDiscountText.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqCreateLayoutBinding.mqDiscountLine.setVisibility(View.INVISIBLE);
                mqYhqCreateLayoutBinding.mqTitel.setText("优惠金额");
                mqYhqCreateLayoutBinding.mqYhqMoney.setAdapter(new ArrayAdapter<String>(YHQCreateActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.money_type)));
            }
        });
        mqYhqCreateLayoutBinding.mqDiscountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the amount tab handler: couponType 1, discount tab highlighted, and
                // the spinner filled from count_type.
                couponType=1;
                mqYhqCreateLayoutBinding.mqMoneyCountText.setTextColor(getResources().getColor(R.color.text_slogan));
                mqYhqCreateLayoutBinding.mqMoneyCountLine.setVisibility(View.INVISIBLE);
                mqYhqCreateLayoutBinding.mqDiscountText.setTextColor(getResources().getColor(R.color.select_blue));
                mqYhqCreateLayoutBinding.mqDiscountLine.setVisibility(View.VISIBLE);
                mqYhqCreateLayoutBinding.mqTitel.setText("优惠折扣");
                mqYhqCreateLayoutBinding.mqYhqMoney.setAdapter(new ArrayAdapter<String>(YHQCreateActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.count_type)));
            }
        });
        mqYhqCreateLayoutBinding.mqStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dialog built only from a context opens on today's date each time, not on the
                // date picked before.
                DatePickerDialog datePickerDialog = new DatePickerDialog(YHQCreateActivity.this);
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so March arrives as 2 and is formatted
                        // as 3. The field shows the date alone, while the bean gets the same date
                        // with midnight appended.
                        mqYhqCreateLayoutBinding.mqStartTime.setText(TimeDateUtil.getStringDate(year, (month+1), dayOfMonth));
                        yhqBean.setStartDate(TimeDateUtil.getStringDate(year, (month+1), dayOfMonth)+" 00:00:00");
                    }
                });
                datePickerDialog.show();
            }
        });
        mqYhqCreateLayoutBinding.mqEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(YHQCreateActivity.this);
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // End date handled like the start date; the value is stored on the bean as
                        // its expire date.
                        mqYhqCreateLayoutBinding.mqEndTime.setText(TimeDateUtil.getStringDate(year, (month+1), dayOfMonth));
                        yhqBean.setExpireDate(TimeDateUtil.getStringDate(year, (month+1), dayOfMonth)+" 00:00:00");
                    }
                });
                datePickerDialog.show();
            }
        });
        // Starts the spinner on its first entry.
        mqYhqCreateLayoutBinding.mqYhqMoney.setSelection(0);
        // The selection listener does nothing; the create button reads the current item directly
        // when tapped.
        mqYhqCreateLayoutBinding.mqYhqMoney.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initListener() {
        // Both callbacks wrap their work in runOnUiThread, so toasts and finish run on the main
        // thread whichever thread invokes them.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(YHQCreateActivity.this,"优惠券创建已经成功",Toast.LENGTH_SHORT).show();
                        // Type 2 is the value YHQDoctorActivity.onEvent checks before reloading
                        // its list. It is posted before finish, so the list is refreshed by the
                        // time this screen closes.
                        EventBus.getDefault().post(new EventBusMsgBean(2,null));
                        YHQCreateActivity.this.finish();
                    }
                });
            }

            @Override
            public void failed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The text passed in s is appended after the failure prefix, and the
                        // screen stays open so the user can try again.
                        Toast.makeText(YHQCreateActivity.this,"创建失败，"+s,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }
}
