/*
 * Screen for writing a new report for a snapshot. getIntentData reads the snapshot id and creates
 * an empty ReportBean, setActivityView inflates the create layout, initView wires the save button
 * and a character counter, and initListener builds the save callback. Save trims the text, rejects
 * empty input with a toast, and otherwise fills the bean and calls MQRequest.saveReport. The
 * callback closes the screen on success and shows the server message on failure. The click handler
 * reads snapshotListListener when tapped, so the listener only needs to exist before the first
 * tap.
 */
package com.android.meiqi.report;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqCreateReportLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class MQCreateReportActivity extends BaseActivity {
     String snapshotId;
     MqCreateReportLayoutBinding mqCreateReportLayoutBinding;
    ReportBean reportBean;
    SnapshotListListener snapshotListListener;
    SnapshotListListener snapshotListListener2;
    @Override
    public void getIntentData(Intent intent) {
         // getStringExtra gives null when the extra is missing; the value is copied onto the bean
         // only at save time.
         snapshotId =intent.getStringExtra("snapshotId");
         // One bean per screen; repeated save taps overwrite its content and id rather than
         // building a new one.
         reportBean=new ReportBean();
    }
    @Override
    public void setActivityView() {

        mqCreateReportLayoutBinding = MqCreateReportLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(mqCreateReportLayoutBinding.getRoot());
    }
    @Override
    public void getData() {
        MonitorUserBean monitorUserBean=new MonitorUserBean();
        monitorUserBean.setSnapshotId(snapshotId);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("新增报告");
        setBackImg();

        mqCreateReportLayoutBinding.mqCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the trimmed text, so input of only spaces or newlines is rejected: "  "
                // trims to length 0 and shows the toast.
                if (mqCreateReportLayoutBinding.mqContent.getText().toString().trim().length()>0){
                    reportBean.setContent(mqCreateReportLayoutBinding.mqContent.getText().toString().trim());
                    reportBean.setSnapshotId(snapshotId);
                    MQRequest.saveReport(snapshotListListener,reportBean);
                } else {
                    Toast.makeText(MQCreateReportActivity.this,"请输入内容",Toast.LENGTH_SHORT).show();
                }

            }
        });
        mqCreateReportLayoutBinding.mqContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the untrimmed text, so "ab " shows "3/200"; the count is hidden only when
                // the field is completely empty. This handler only displays the count and does not
                // cut text at 200.
                if (editable.toString().length() == 0) {
                    mqCreateReportLayoutBinding.mqTextNum.setVisibility(View.GONE);
                } else {
                    mqCreateReportLayoutBinding.mqTextNum.setVisibility(View.VISIBLE);
                    mqCreateReportLayoutBinding.mqTextNum.setText(
                            editable.toString().length()+"/200");
                }
            }
        });

    }
    @Override
    public void initListener() {
        // A successful save simply closes the screen.
        snapshotListListener=new SnapshotListListener() {
            @Override
            public void success(Object object){
                finish();
            }

            @Override
            public void failed(String msg) {
                // The toast is posted with runOnUiThread, so it runs on the main thread whatever
                // thread the request calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MQCreateReportActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }
}
