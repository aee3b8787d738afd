/*
 * Lists a patient's monitoring records for a date range. Setup reads the saved login result,
 * builds one PatientBean with the phone, the last 30 days, page 1 and 10 per page, requests the
 * records and writes the range into two date labels. Tapping a label opens a date picker whose
 * choice updates that bound in the same PatientBean and sends the request again. Each successful
 * reply replaces the list adapter on the UI thread.
 */
package com.android.meiqi.main.fragment;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.MqPatientMainFragmentBinding;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.bean.PatientBean;
import com.android.meiqi.main.bean.PatientMonitorUserSnapshotDetailBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.period.adapter.MQPeriodAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;

public class PatientMainFragment extends BaseFragment<MqPatientMainFragmentBinding> implements View.OnClickListener {

    SnapshotListListener snapshotListListener;
    MQPeriodAdapter mqPeriodAdapter;
    PatientBean patientBean ;


    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void firstInitViews(View view) {
        // A login result must already be saved under "patientInfo"; if Paper finds nothing, read
        // returns null and the next line throws.
        LoginWithPhoneAndPasswordResult loginWithPhoneAndPasswordResult = Paper.book().read("patientInfo");
        patientBean= new PatientBean();
        patientBean.setPhone(loginWithPhoneAndPasswordResult.getUserInfo().getPhone());
        // 30 days back
        patientBean.setStartTime(System.currentTimeMillis() - 2592000000L);
        // The clock is read again here, so the end sits slightly after the reading the start came
        // from. The start is 2,592,000,000 ms, which is 30 × 86,400,000 ms, before that reading.
        patientBean.setEndTime(System.currentTimeMillis() );
        // Later requests here reuse this bean without changing the page, so each request asks for
        // page 1 of 10 records.
        patientBean.setPageNo(1);
        patientBean.setPageSize(10);
        MQRequest.patientSnapshotsList(snapshotListListener,patientBean);
        // The array is read as year, month and day. The month is 1-based, as the date pickers
        // subtract 1 from it for the dialog's zero-based month.
        int startTime[]= TimeDateUtil.formatMsecToTimeInfo(patientBean.getStartTime());
        int endTime[]= TimeDateUtil.formatMsecToTimeInfo(patientBean.getEndTime());
        viewBinding.mqScreenStartTime.setText(TimeDateUtil.getStringDate(
                startTime[0],
                startTime[1],
                startTime[2]));
        viewBinding.mqScreenEndTime.setText(TimeDateUtil.getStringDate(
                endTime[0],
                endTime[1],
                endTime[2]));

        viewBinding.mqScreenStartTime.setOnClickListener(this);
        viewBinding.mqScreenEndTime.setOnClickListener(this);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onInitListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void failed(String message) {
                // A failure is only logged, so the list keeps whatever it showed before.
                Log.e("数据错无",message);
            }

            @Override
            public void success(Object data) {
                if (getActivity() == null) return;
                // The reply must be a PatientMonitorUserSnapshotDetailBean, or this cast throws
                // ClassCastException.
                PatientMonitorUserSnapshotDetailBean patientMonitorUserSnapshotDetailBean = (PatientMonitorUserSnapshotDetailBean)data;
                ArrayList<MonitorUserBean> monitorUserBeanArrayList = patientMonitorUserSnapshotDetailBean.getRecords();
                // Each reply gets a fresh adapter that replaces the old one, so a new date range
                // shows only the new records instead of adding to them.
                mqPeriodAdapter = new MQPeriodAdapter(getActivity(), monitorUserBeanArrayList);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        viewBinding.mqRecyclerView.setAdapter(mqPeriodAdapter);
                    }
                });
            }
        };
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==viewBinding.mqScreenStartTime.getId()){
            int startTime[]= TimeDateUtil.formatMsecToTimeInfo(patientBean.getStartTime());
            // The dialog starts with no listener and gets the real one on the next line, before it
            // is shown.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), null, startTime[0], startTime[1]-1, startTime[2]);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                    // The picker's month is zero-based, so m + 1 turns it back; picking March
                    // gives m = 2 and a label with month 3.
                    viewBinding.mqScreenStartTime.setText(TimeDateUtil.getStringDate(y, m + 1, d));
                    // No check compares the new start with the current end, so the request goes
                    // out with whatever range results.
                    patientBean.setStartTime(TimeDateUtil.getTimeStamp(TimeDateUtil.getStringDate(y,
                            m + 1, d),null));
                    MQRequest.patientSnapshotsList(snapshotListListener,patientBean);
                }
            });
            datePickerDialog.show();
        }else if(view.getId()==viewBinding.mqScreenEndTime.getId()){
            int endTime[]= TimeDateUtil.formatMsecToTimeInfo(patientBean.getEndTime());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), null, endTime[0], endTime[1]-1, endTime[2]);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                    // The offset added below is 1000 × 60 × 60 × 24 - 1 = 86,399,999 ms. The first
                    // end bound was the current time, but after a pick it becomes the picked day's
                    // timestamp plus that offset.
                    viewBinding.mqScreenEndTime.setText(TimeDateUtil.getStringDate(y, m + 1, d));
                    // The end is the last millisecond of the picked day, so that the whole day is in.
                    patientBean.setEndTime(TimeDateUtil.getTimeStamp(TimeDateUtil.getStringDate(y,
                            m + 1, d),null) + 1000L * 60 * 60 * 24 - 1);
                    MQRequest.patientSnapshotsList(snapshotListListener,patientBean);
                }
            });
            datePickerDialog.show();
        }
    }
}
