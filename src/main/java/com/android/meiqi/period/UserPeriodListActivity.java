/*
 * Shows the signed-in patient's monitoring periods in a list, filtered by a start and end date
 * that the user can change. getIntentData builds one PatientBean query from the phone number
 * stored under "patientInfo" in Paper, with a window covering the last 30 days. getData, onRestart
 * and both date pickers send that same bean through MQRequest.patientSnapshotsList. Results come
 * back to snapshotListListener, which builds a fresh MQUserPeriodAdapter and attaches it on the UI
 * thread. The listener is assigned only in initListener and the bean only in getIntentData, so
 * both must run before getData and initView use them.
 */
package com.android.meiqi.period;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqPatientMainFragmentBinding;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.bean.PatientBean;
import com.android.meiqi.main.bean.PatientMonitorUserSnapshotDetailBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.period.adapter.MQUserPeriodAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;

public class UserPeriodListActivity extends BaseActivity implements View.OnClickListener {

    MqPatientMainFragmentBinding mqPatientMainFragmentBinding;
    /**
     * The one query object that every request here sends; date picks change its times in place, so
     * later requests, including the one in onRestart, reuse the picked window.
     */
    PatientBean patientBean;
    MQUserPeriodAdapter mqUserPeriodAdapter;
    SnapshotListListener snapshotListListener;

    @Override
    public void getIntentData(Intent intent) {
        // Requires that a login result was saved under "patientInfo" beforehand; the phone number
        // taken from it is what selects the patient.
        LoginWithPhoneAndPasswordResult patientInfo = Paper.book().read("patientInfo");
        patientBean = new PatientBean();
        patientBean.setPhone(patientInfo.getUserInfo().getPhone());
        // With the long literal 1000L the 30-day product, 2,592,000,000 ms, is computed in long;
        // in int arithmetic it would pass 2,147,483,647 and wrap negative.
        patientBean.setStartTime(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 30);
        patientBean.setEndTime(System.currentTimeMillis());
        // Only the first page of 10 records is requested; nothing in this class moves to later
        // pages.
        patientBean.setPageNo(1);
        patientBean.setPageSize(10);
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        mqPatientMainFragmentBinding = MqPatientMainFragmentBinding.inflate(getLayoutInflater());
        setContentView(mqPatientMainFragmentBinding.getRoot());
        initTitleLayout();
        setTitle("监测周期");
        setBackImg();
    }

    @Override
    public void getData() {

        MQRequest.patientSnapshotsList(snapshotListListener, patientBean);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again when the user comes back to this screen, using whatever window the bean
        // now holds.
        getData();
    }

    @Override
    public void initView() {
        // Indexes 0, 1 and 2 are read as year, month and day; the month is 1-based here, since
        // onClick subtracts 1 before handing it to DatePickerDialog.
        int[] msecToTimeInfo = TimeDateUtil.formatMsecToTimeInfo(patientBean.getStartTime());
        int[] msecToTimeInfo2 = TimeDateUtil.formatMsecToTimeInfo(patientBean.getEndTime());
        mqPatientMainFragmentBinding.mqScreenStartTime.setText(TimeDateUtil.getStringDate(msecToTimeInfo[0],msecToTimeInfo[1], msecToTimeInfo[2]));
        mqPatientMainFragmentBinding.mqScreenEndTime.setText(TimeDateUtil.getStringDate(msecToTimeInfo2[0],msecToTimeInfo2[1], msecToTimeInfo2[2]));

        mqPatientMainFragmentBinding.mqScreenStartTime.setOnClickListener(this);
        mqPatientMainFragmentBinding.mqScreenEndTime.setOnClickListener(this);
    }

    @Override
    public void initListener() {


        // Failures are only logged, so the list keeps whatever adapter it had; success touches the
        // RecyclerView only inside runOnUiThread, so the callback may arrive on another thread.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void failed(String message) {
                Log.e("数据错无",message);
            }

            @Override
            public void success(Object object) {
                // The cast is unchecked, so the request must deliver a
                // PatientMonitorUserSnapshotDetailBean; each success replaces the adapter rather
                // than updating the old one.
                PatientMonitorUserSnapshotDetailBean patientMonitorUserSnapshotDetailBean =(PatientMonitorUserSnapshotDetailBean) object;
                ArrayList<MonitorUserBean> records = patientMonitorUserSnapshotDetailBean.getRecords();
                mqUserPeriodAdapter = new MQUserPeriodAdapter(UserPeriodListActivity.this, records);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mqPatientMainFragmentBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(UserPeriodListActivity.this, LinearLayoutManager.VERTICAL, false));
                        mqPatientMainFragmentBinding.mqRecyclerView.setAdapter(mqUserPeriodAdapter);
                    }
                });

            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mqPatientMainFragmentBinding.mqScreenStartTime.getId()) {
            int[] msecToTimeInfo = TimeDateUtil.formatMsecToTimeInfo(patientBean.getStartTime());
            // DatePickerDialog months run from 0 to 11, so the stored 1-based month is lowered by
            // one; onDateSet adds it back, e.g. picking March gives m = 2 and getStringDate
            // receives 3.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, null, msecToTimeInfo[0], msecToTimeInfo[1]-1, msecToTimeInfo[2]);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                    mqPatientMainFragmentBinding.mqScreenStartTime.setText(TimeDateUtil.getStringDate(y, (m + 1), d));
                    // The chosen day's string is turned back into a timestamp and stored, then the
                    // list is fetched again at once with the new start.
                    patientBean.setStartTime(TimeDateUtil.getTimeStamp(TimeDateUtil.getStringDate(y, (m + 1), d), null));
                    MQRequest.patientSnapshotsList(snapshotListListener, patientBean);
                }
            });
            datePickerDialog.show();
        } else if (view.getId() == mqPatientMainFragmentBinding.mqScreenEndTime.getId()) {
            int[] msecToTimeInfo = TimeDateUtil.formatMsecToTimeInfo(patientBean.getEndTime());
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, null,  msecToTimeInfo[0], msecToTimeInfo[1]-1, msecToTimeInfo[2]);
            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                    mqPatientMainFragmentBinding.mqScreenEndTime.setText(TimeDateUtil.getStringDate(y, (m + 1), d));
                    // Same flow as the start date, for the end of the window, which is the last
                    // millisecond of the picked day so that the whole day is in it.
                    patientBean.setEndTime(TimeDateUtil.getTimeStamp(TimeDateUtil.getStringDate(y, (m + 1), d), null) + 1000L * 60 * 60 * 24 - 1);
                    MQRequest.patientSnapshotsList(snapshotListListener, patientBean);
                }
            });
            datePickerDialog.show();
        }
    }
}
