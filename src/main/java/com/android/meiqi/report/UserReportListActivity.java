/*
 * Fetches every report for one snapshot and lists them with ReportItemAdapter. getIntentData
 * builds a request bean from the "snapshotId" extra. getData sends that bean with the listener
 * made in initListener. On success the listener stamps the snapshot id onto each returned record,
 * then builds the list on the UI thread. onRestart runs getData again, so the list is re-fetched
 * when the user comes back, such as from a report detail screen.
 */
package com.android.meiqi.report;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.AnswerListBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class UserReportListActivity extends BaseActivity {
    AnswerListBinding answerListBinding;
    SnapshotListListener snapshotListListener;
    MonitorUserBean monitorUserBean;
    String snapshotId;

    @Override
    public void getIntentData(Intent intent) {
        snapshotId = intent.getStringExtra("snapshotId");
        monitorUserBean = new MonitorUserBean();
        monitorUserBean.setSnapshotId(snapshotId);
        // A single request for page 1 with up to 1000 reports; no further pages are ever
        // requested.
        monitorUserBean.setPageNo(1);
        monitorUserBean.setPageSize(1000);
    }

    @Override
    public void setActivityView() {
        answerListBinding = AnswerListBinding.inflate(getLayoutInflater());
        setContentView(answerListBinding.getRoot());
    }

    @Override
    public void getData() {
        MQRequest.patientReportList(snapshotListListener, monitorUserBean);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each refetch that returns records replaces the adapter wholesale rather than updating
        // the old one.
        getData();
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("报告列表");
        setBackImg();
    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object json) {
                // The listener takes Object, so the reply is cast to ReportReturnModel; a
                // different reply type would throw here.
                ReportReturnModel reportReturnModel = (ReportReturnModel) json;
                // With zero records nothing changes, so the empty icon keeps whatever visibility
                // the layout gave it.
                if (reportReturnModel.getRecords().size() > 0) {
                    for (ReportBean reportBean : reportReturnModel.getRecords()) {
                        // The snapshot id is copied from the request bean because each row's bean
                        // is later passed whole to the detail screen.
                        reportBean.setSnapshotId(monitorUserBean.getSnapshotId());
                    }
                    // The network callback is not assumed to run on the main thread, so all view
                    // changes are posted here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            answerListBinding.list.setLayoutManager(new LinearLayoutManager(UserReportListActivity.this, LinearLayoutManager.VERTICAL, false));
                            ReportItemAdapter reportItemAdapter = new ReportItemAdapter(UserReportListActivity.this, reportReturnModel.getRecords());
                            answerListBinding.list.setAdapter(reportItemAdapter);
                            answerListBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }
                    });
                }
            }

            // A failed request leaves the screen as it is.
            @Override
            public void failed(String json) {

            }
        };
    }
}
