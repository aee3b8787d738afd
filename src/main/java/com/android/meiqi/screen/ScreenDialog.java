/*
 * A bottom sheet for choosing filters for the monitored-user list. It sends the choices to the
 * server when the user confirms. One MonitorUserFilterBean is created in the constructor and lives
 * as long as the dialog. Chip taps flip one flag in it and repaint that chip through
 * setTextStatus. The date pickers write the same formatted date into both a label and the bean.
 * Confirm sends the bean with the listener given to setSnapshotListListener and then dismisses the
 * sheet. Choices are kept in the bean across dismiss and re-show of the same instance.
 */
package com.android.meiqi.screen;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.databinding.BottomScreenDialogBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ScreenDialog extends BottomSheetDialog implements View.OnClickListener {
    BottomScreenDialogBinding bottomScreenDialogBinding;
    SnapshotListListener snapshotListListener;
    /**
     * Shared by every click branch; the request reads whatever state the taps have left here.
     */
    MonitorUserFilterBean monitorUserFilterBean;
    Context context;

    public ScreenDialog(Context context) {
        super(context);
        this.context = context;
        monitorUserFilterBean = new MonitorUserFilterBean();
    }

    /**
     * This listener is handed to the request on confirm, so the host should set it before the user
     * can confirm.
     */
    public void setSnapshotListListener(SnapshotListListener snapshotListListener) {
        this.snapshotListListener = snapshotListListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the context passed to the constructor, which is also used later for date
        // pickers, colors and strings.
        bottomScreenDialogBinding = BottomScreenDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(bottomScreenDialogBinding.getRoot());

        // Cancel only dismisses, so choices made so far stay in the bean for the next show.
        bottomScreenDialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // All other controls share this dialog's onClick, which tells them apart by view id.
        bottomScreenDialogBinding.mqScreenStartTime.setOnClickListener(this);
        bottomScreenDialogBinding.mqScreenEndTime.setOnClickListener(this);
        bottomScreenDialogBinding.mqReset.setOnClickListener(this);
        bottomScreenDialogBinding.mqConfirm.setOnClickListener(this);
        bottomScreenDialogBinding.mqSpecialFollowText.setOnClickListener(this);
        bottomScreenDialogBinding.mqHighSugarBloodText.setOnClickListener(this);
        bottomScreenDialogBinding.mqLowSugarBloodText.setOnClickListener(this);
        bottomScreenDialogBinding.mqErrorText.setOnClickListener(this);
        bottomScreenDialogBinding.monitoring.setOnClickListener(this);
        bottomScreenDialogBinding.todayAdd.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate runs only on the first show; a later show of this instance needs confirm again.
        bottomScreenDialogBinding.mqConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == bottomScreenDialogBinding.mqScreenStartTime.getId()) {
            // A new picker is made on each tap; the context-only constructor opens it at the
            // current date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // the picker's month is zero-based
                    bottomScreenDialogBinding.mqScreenStartTime.setText(TimeDateUtil.getStringDate(year, month + 1, dayOfMonth));
                    // The picker's month index 4 becomes 5 before formatting, and the same string
                    // goes to both the label and the bean.
                    monitorUserFilterBean.setStartDate(TimeDateUtil.getStringDate(year, month + 1, dayOfMonth));

                }
            });
            datePickerDialog.show();
        } else if (view.getId() == bottomScreenDialogBinding.mqScreenEndTime.getId()) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // The same steps as the start date, but this branch writes endDate and its own
                    // label.
                    bottomScreenDialogBinding.mqScreenEndTime.setText(TimeDateUtil.getStringDate(year, month + 1, dayOfMonth));
                    monitorUserFilterBean.setEndDate(TimeDateUtil.getStringDate(year, month + 1, dayOfMonth));
                }
            });

            datePickerDialog.show();
        } else if (view.getId() == bottomScreenDialogBinding.mqConfirm.getId()) {
            // Removing the listener stops a double tap from sending the request twice. onStart
            // attaches it again when this same instance is shown again.
            bottomScreenDialogBinding.mqConfirm.setOnClickListener(null);
            // The request receives the same bean instance, so its flags and dates are the current
            // state of the dialog.
            MQRequest.appFilterMonitorUserSnapshotList(snapshotListListener, monitorUserFilterBean);
            dismiss();
        } else if (view.getId() == bottomScreenDialogBinding.mqSpecialFollowText.getId()) {
            // Each chip flips its flag, then repaints through its setTextStatus index: 0 star, 1
            // low sugar, 2 high sugar, 3 device error, 5 added today, 6 monitoring.
            monitorUserFilterBean.setStar(!monitorUserFilterBean.isStar());
            setTextStatus(0);
        } else if (view.getId() == bottomScreenDialogBinding.mqErrorText.getId()) {
            monitorUserFilterBean.setDeviceAbnormal(!monitorUserFilterBean.isDeviceAbnormal());
            setTextStatus(3);
        } else if (view.getId() == bottomScreenDialogBinding.mqLowSugarBloodText.getId()) {
            monitorUserFilterBean.setLowBloodSugarAbnormal(!monitorUserFilterBean.isLowBloodSugarAbnormal());
            setTextStatus(1);
        } else if (view.getId() == bottomScreenDialogBinding.mqHighSugarBloodText.getId()) {
            monitorUserFilterBean.setTallBloodSugarAbnormal(!monitorUserFilterBean.isTallBloodSugarAbnormal());
            setTextStatus(2);
        } else if (view.getId() == bottomScreenDialogBinding.todayAdd.getId()) {
            monitorUserFilterBean.setDay(!monitorUserFilterBean.isDay());
            setTextStatus(5);
        } else if (view.getId() == bottomScreenDialogBinding.monitoring.getId()) {
            monitorUserFilterBean.setMonitor(!monitorUserFilterBean.isMonitor());
            setTextStatus(6);
        } else if (view.getId() == bottomScreenDialogBinding.mqReset.getId()) {
            // Reset clears every flag the chips set and both dates, then repaints all seven
            // indexes so the sheet matches the bean.
            monitorUserFilterBean.setTallBloodSugarAbnormal(false);
            monitorUserFilterBean.setLowBloodSugarAbnormal(false);
            monitorUserFilterBean.setDeviceAbnormal(false);
            monitorUserFilterBean.setStar(false);
            monitorUserFilterBean.setDay(false);
            monitorUserFilterBean.setMonitor(false);
            // The dates become empty strings here, not the null they start as.
            monitorUserFilterBean.setStartDate("");
            monitorUserFilterBean.setEndDate("");
            setTextStatus(0);
            setTextStatus(1);
            setTextStatus(2);
            setTextStatus(3);
            // Index 4 is the only one that clears the date labels and brings back their hints.
            setTextStatus(4);
            setTextStatus(5);
            setTextStatus(6);
        }
    }

    /**
     * Repaints one control from the current bean state, so it must run after the flag has changed.
     * A set flag gets the select_blue text and the mq_screen_type_select_18 background; a cleared
     * flag gets text_title and mq_search_bar_bg. An index outside 0 to 6 does nothing.
     */
    private void setTextStatus(int type) {
        switch (type) {
            case 0:
                if (monitorUserFilterBean.isStar()) {
                    bottomScreenDialogBinding.mqSpecialFollowText.setTextColor(context.getResources().getColor(R.color.select_blue));
                    bottomScreenDialogBinding.mqSpecialFollowText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    bottomScreenDialogBinding.mqSpecialFollowText.setTextColor(context.getResources().getColor(R.color.text_title));
                    bottomScreenDialogBinding.mqSpecialFollowText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 1:
                if (monitorUserFilterBean.isLowBloodSugarAbnormal()) {
                    bottomScreenDialogBinding.mqLowSugarBloodText.setTextColor(context.getResources().getColor(R.color.select_blue));
                    bottomScreenDialogBinding.mqLowSugarBloodText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    bottomScreenDialogBinding.mqLowSugarBloodText.setTextColor(context.getResources().getColor(R.color.text_title));
                    bottomScreenDialogBinding.mqLowSugarBloodText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 2:
                if (monitorUserFilterBean.isTallBloodSugarAbnormal()) {
                    bottomScreenDialogBinding.mqHighSugarBloodText.setTextColor(context.getResources().getColor(R.color.select_blue));
                    bottomScreenDialogBinding.mqHighSugarBloodText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    bottomScreenDialogBinding.mqHighSugarBloodText.setTextColor(context.getResources().getColor(R.color.text_title));
                    bottomScreenDialogBinding.mqHighSugarBloodText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 3:
                if (monitorUserFilterBean.isDeviceAbnormal()) {
                    bottomScreenDialogBinding.mqErrorText.setTextColor(context.getResources().getColor(R.color.select_blue));
                    bottomScreenDialogBinding.mqErrorText.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    bottomScreenDialogBinding.mqErrorText.setTextColor(context.getResources().getColor(R.color.text_title));
                    bottomScreenDialogBinding.mqErrorText.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 4:
                // This case reads no flag; it always empties both date labels and shows their
                // prompt hints.
                bottomScreenDialogBinding.mqScreenStartTime.setText("");
                bottomScreenDialogBinding.mqScreenStartTime.setHint(context.getString(R.string.plz_choose_start_time));
                bottomScreenDialogBinding.mqScreenEndTime.setText("");
                bottomScreenDialogBinding.mqScreenEndTime.setHint(context.getString(R.string.plz_choose_end_time));
                break;
            case 5:
                if (monitorUserFilterBean.isDay()) {
                    bottomScreenDialogBinding.todayAdd.setTextColor(context.getResources().getColor(R.color.select_blue));
                    bottomScreenDialogBinding.todayAdd.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    bottomScreenDialogBinding.todayAdd.setTextColor(context.getResources().getColor(R.color.text_title));
                    bottomScreenDialogBinding.todayAdd.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
            case 6:
                if (monitorUserFilterBean.isMonitor()) {
                    bottomScreenDialogBinding.monitoring.setTextColor(context.getResources().getColor(R.color.select_blue));
                    bottomScreenDialogBinding.monitoring.setBackgroundResource(R.drawable.mq_screen_type_select_18);
                } else {
                    bottomScreenDialogBinding.monitoring.setTextColor(context.getResources().getColor(R.color.text_title));
                    bottomScreenDialogBinding.monitoring.setBackgroundResource(R.drawable.mq_search_bar_bg);
                }
                break;
        }
    }
}
