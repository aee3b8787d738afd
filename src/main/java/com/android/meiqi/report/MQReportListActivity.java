/*
 * Lists the reports of one snapshot. The request bean is built from the intent's snapshot id, with
 * page 1 and page size 500. getData sends getReportList, and onRestart calls it again so the list
 * is reloaded whenever the screen returns from being stopped. On success the callback stamps the
 * snapshot id onto every record, toggles the empty-state icon, and installs a fresh layout manager
 * and adapter. Failures show the message as a toast.
 */
package com.android.meiqi.report;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.AnswerListBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class MQReportListActivity extends BaseActivity {
    MonitorUserBean monitorUserBean;
    SnapshotListListener snapshotListListener;
    AnswerListBinding answerListBinding;
    String snapshotId;


    @Override
    public void getIntentData(Intent intent) {
       snapshotId=intent.getStringExtra("snapshotId");
        monitorUserBean=new MonitorUserBean();
        monitorUserBean.setSnapshotId(snapshotId);
        // Page 1 with size 500 is the only request made, so only the first 500 reports are ever
        // loaded.
        monitorUserBean.setPageNo(1);
        monitorUserBean.setPageSize(500);
    }

    @Override
    public void setActivityView() {
        answerListBinding=AnswerListBinding.inflate(getLayoutInflater());
        setContentView(answerListBinding.getRoot());
    }

    @Override
    public void getData() {
        MQRequest.getReportList(snapshotListListener,monitorUserBean);
    }

    /**
     * Runs when the activity comes back after being stopped, for example after another screen on
     * top of it finishes, so new, edited or deleted reports show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("报告列表");
        setBackImg();
    }

    @Override
    public void initListener() {
        snapshotListListener=new SnapshotListListener() {
            @Override
            public void success(Object object){
                // The listener assumes the result object is a ReportReturnModel; any other type
                // fails this cast.
                ReportReturnModel reportReturnModel=(ReportReturnModel)object;
                MQReportListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (reportReturnModel.getRecords().size()>0){
                            for (ReportBean reportBean:reportReturnModel.getRecords()){
                                // Every record gets the list's snapshot id, replacing whatever it
                                // held, so each bean handed to ReportItemAdapter carries it.
                                reportBean.setSnapshotId(monitorUserBean.getSnapshotId());
                            }
                            answerListBinding.mqEmptyIcon.setVisibility(View.GONE);
                        } else {
                            answerListBinding.mqEmptyIcon.setVisibility(View.VISIBLE);
                        }
                        // A new layout manager and adapter are set on every load, so a reload
                        // replaces the whole list instead of updating it.
                        answerListBinding.list.setLayoutManager(new LinearLayoutManager(MQReportListActivity.this, RecyclerView.VERTICAL,false));
                        ReportItemAdapter reportItemAdapter=new ReportItemAdapter(MQReportListActivity.this,reportReturnModel.getRecords());
                        answerListBinding.list.setAdapter(reportItemAdapter);
                    }
                });
            }

            @Override
            public void failed(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MQReportListActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }
}
