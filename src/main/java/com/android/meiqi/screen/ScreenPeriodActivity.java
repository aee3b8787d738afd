/*
 * Collects filter criteria (a start date, an end date and four on/off flags) in a
 * MonitorUserFilterBean and sends them through MQRequest.appFilterMonitorUserSnapshotList. Each
 * toggle tap flips one flag in the bean, then setTextStatus repaints that toggle from the bean, so
 * the bean alone holds the selection state. Confirm detaches its own click listener and sends the
 * request. The listener built in initListener reattaches it, shows a toast when no records come
 * back, and otherwise hands the records to ScreenPeriodResultActivity and closes this screen.
 * initListener must have run before confirm is tapped, or the request is given a null listener.
 */
package com.android.meiqi.screen;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqPeriodScreenLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;

import io.paperdb.Paper;

import java.util.ArrayList;

public class ScreenPeriodActivity extends BaseActivity implements View.OnClickListener {
    MqPeriodScreenLayoutBinding mqPeriodScreenLayoutBinding;
    /**
     * Holds every criterion sent on confirm. It is created new in getIntentData, so each opening
     * of this screen starts from a new bean rather than an earlier selection.
     */
    MonitorUserFilterBean monitorUserFilterBean;
    /**
     * Built once in initListener and passed to each filter request. Both of its callbacks reattach
     * the confirm click listener that onClick removed.
     */
    SnapshotListListener snapshotListListener;

    @Override
    public void getIntentData(Intent intent) {
        // The incoming intent is not read; only the filter bean is prepared here.
        monitorUserFilterBean = new MonitorUserFilterBean();
    }

    @Override
    public void setActivityView() {
        mqPeriodScreenLayoutBinding = MqPeriodScreenLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqPeriodScreenLayoutBinding.getRoot());
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();
        setTitle("\u7b5b\u9009");
        mqPeriodScreenLayoutBinding.mqScreenStartTime.setOnClickListener(this);
        mqPeriodScreenLayoutBinding.mqScreenEndTime.setOnClickListener(this);
        mqPeriodScreenLayoutBinding.mqReset.setOnClickListener(this);
        mqPeriodScreenLayoutBinding.mqConfirm.setOnClickListener(this);
        mqPeriodScreenLayoutBinding.mqSpecialFollowText.setOnClickListener(this);
        mqPeriodScreenLayoutBinding.mqHighSugarBloodText.setOnClickListener(this);
        mqPeriodScreenLayoutBinding.mqLowSugarBloodText.setOnClickListener(this);
        mqPeriodScreenLayoutBinding.mqErrorText.setOnClickListener(this);
        // When the stored login style is "1", the special-follow toggle is hidden, so the star
        // flag cannot be switched on from this screen.
        if (Paper.book().read("loginStyle").equals("1")) {
            mqPeriodScreenLayoutBinding.mqSpecialFollowText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                // re-enable the confirm button that was disabled while the request ran
                mqPeriodScreenLayoutBinding.mqConfirm.setOnClickListener(ScreenPeriodActivity.this);
                // The filter call delivers a MonitorReturnUserBean; its records are the rows.
                ArrayList<MonitorUserBean> userBeanArrayList = ((MonitorReturnUserBean) o).getRecords();
                // An empty record list keeps the user on this screen with a toast instead of
                // opening an empty result list.
                if (userBeanArrayList.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ScreenPeriodActivity.this, "\u6682\u65e0\u6570\u636e", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // The screen change is posted to the main thread, as the toasts in both
                    // callbacks are.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ScreenPeriodActivity.this, ScreenPeriodResultActivity.class);
                            // ArrayList is Serializable, so the whole list goes in as one extra.
                            // The key must match the one ScreenPeriodResultActivity reads, and
                            // MonitorUserBean must also be serializable for the put to succeed.
                            intent.putExtra("userBeanArrayList", userBeanArrayList);
                            startActivity(intent);
                            // Finishing here means pressing back on the results skips past this
                            // filter screen.
                            finish();
                        }
                    });
                }
            }

            @Override
            public void failed(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // re-enable confirm so the filter can be sent again
                        mqPeriodScreenLayoutBinding.mqConfirm.setOnClickListener(ScreenPeriodActivity.this);
                        Toast.makeText(ScreenPeriodActivity.this, str, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == mqPeriodScreenLayoutBinding.mqScreenStartTime.getId()) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(ScreenPeriodActivity.this);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker DatePicker, int year, int month, int day) {
                    // DatePicker months are zero-based, so month + 1 gives the calendar month:
                    // picking 5 March arrives as month 2 and is formatted with 3. The same string
                    // is both shown and stored, so the label and the bean always agree.
                    mqPeriodScreenLayoutBinding.mqScreenStartTime.setText(TimeDateUtil.getStringDate(year, month + 1, day));
                    monitorUserFilterBean.setStartDate(TimeDateUtil.getStringDate(year, month + 1, day));
                }
            });
            datePickerDialog.show();
        } else if (view.getId() == mqPeriodScreenLayoutBinding.mqScreenEndTime.getId()) {
            // Same flow as the start date, but writes the end date; nothing here checks the end
            // date against the start date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(ScreenPeriodActivity.this);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker DatePicker, int year, int month, int day) {
                    mqPeriodScreenLayoutBinding.mqScreenEndTime.setText(TimeDateUtil.getStringDate(year, month + 1, day));
                    monitorUserFilterBean.setEndDate(TimeDateUtil.getStringDate(year, month + 1, day));
                }
            });
            datePickerDialog.show();
        } else if (view.getId() == mqPeriodScreenLayoutBinding.mqConfirm.getId()) {
            // Detaching the listener stops repeated taps from sending duplicate filter requests
            // while one is in flight. The success and failure callbacks attach it again.
            mqPeriodScreenLayoutBinding.mqConfirm.setOnClickListener(null);
            MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
        } else if (view.getId() == mqPeriodScreenLayoutBinding.mqSpecialFollowText.getId()) {
            // Each toggle takes the same two steps: flip its flag in the bean, then repaint from
            // the bean with its setTextStatus code (0 star, 3 device, 1 low, 2 high).
            monitorUserFilterBean.setStar(!monitorUserFilterBean.isStar());
            setTextStatus(0);
        } else if (view.getId() == mqPeriodScreenLayoutBinding.mqErrorText.getId()) {
            monitorUserFilterBean.setDeviceAbnormal(!monitorUserFilterBean.isDeviceAbnormal());
            setTextStatus(3);
        } else if (view.getId() == mqPeriodScreenLayoutBinding.mqLowSugarBloodText.getId()) {
            monitorUserFilterBean.setLowBloodSugarAbnormal(!monitorUserFilterBean.isLowBloodSugarAbnormal());
            setTextStatus(1);
        } else if (view.getId() == mqPeriodScreenLayoutBinding.mqHighSugarBloodText.getId()) {
            monitorUserFilterBean.setTallBloodSugarAbnormal(!monitorUserFilterBean.isTallBloodSugarAbnormal());
            setTextStatus(2);
        } else if (view.getId() == mqPeriodScreenLayoutBinding.mqReset.getId()) {
            // Reset clears all four flags and both dates, repaints every toggle (codes 0 to 3) and
            // blanks the two date labels (code 4). It sends no request.
            monitorUserFilterBean.setTallBloodSugarAbnormal(false);
            monitorUserFilterBean.setLowBloodSugarAbnormal(false);
            monitorUserFilterBean.setDeviceAbnormal(false);
            monitorUserFilterBean.setStar(false);
            monitorUserFilterBean.setStartDate("");
            monitorUserFilterBean.setEndDate("");
            setTextStatus(0);
            setTextStatus(1);
            setTextStatus(2);
            setTextStatus(3);
            setTextStatus(4);
        }
    }

    /**
     * Repaints one part of the filter from monitorUserFilterBean. Codes 0 to 3 each pick a toggle,
     * which gets the selected colour and background when its flag is true and the plain title
     * colour with the search-bar background when false. Code 4 blanks both date labels, and any
     * other code does nothing. Because it reads the bean rather than counting taps, calling it
     * twice in a row gives the same look.
     */
    private void setTextStatus(int type) {
        switch (type) {
            case 0:
                if (monitorUserFilterBean.isStar()) {
                    mqPeriodScreenLayoutBinding.mqSpecialFollowText.setTextColor(getColor(R.color.select_blue));
                    mqPeriodScreenLayoutBinding.mqSpecialFollowText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    mqPeriodScreenLayoutBinding.mqSpecialFollowText.setTextColor(getColor(R.color.text_title));
                    mqPeriodScreenLayoutBinding.mqSpecialFollowText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 1:
                if (monitorUserFilterBean.isLowBloodSugarAbnormal()) {
                    mqPeriodScreenLayoutBinding.mqLowSugarBloodText.setTextColor(getColor(R.color.select_blue));
                    mqPeriodScreenLayoutBinding.mqLowSugarBloodText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    mqPeriodScreenLayoutBinding.mqLowSugarBloodText.setTextColor(getColor(R.color.text_title));
                    mqPeriodScreenLayoutBinding.mqLowSugarBloodText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 2:
                if (monitorUserFilterBean.isTallBloodSugarAbnormal()) {
                    mqPeriodScreenLayoutBinding.mqHighSugarBloodText.setTextColor(getColor(R.color.select_blue));
                    mqPeriodScreenLayoutBinding.mqHighSugarBloodText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    mqPeriodScreenLayoutBinding.mqHighSugarBloodText.setTextColor(getColor(R.color.text_title));
                    mqPeriodScreenLayoutBinding.mqHighSugarBloodText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 3:
                if (monitorUserFilterBean.isDeviceAbnormal()) {
                    mqPeriodScreenLayoutBinding.mqErrorText.setTextColor(getColor(R.color.select_blue));
                    mqPeriodScreenLayoutBinding.mqErrorText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    mqPeriodScreenLayoutBinding.mqErrorText.setTextColor(getColor(R.color.text_title));
                    mqPeriodScreenLayoutBinding.mqErrorText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 4:
                // Empty text lets the hint set on the next line show in place of the cleared date.
                mqPeriodScreenLayoutBinding.mqScreenStartTime.setText("");
                mqPeriodScreenLayoutBinding.mqScreenStartTime.setHint(getString(R.string.plz_choose_start_time));
                mqPeriodScreenLayoutBinding.mqScreenEndTime.setText("");
                mqPeriodScreenLayoutBinding.mqScreenEndTime.setHint(getString(R.string.plz_choose_end_time));
                break;
            default:
                break;
        }
    }
}
