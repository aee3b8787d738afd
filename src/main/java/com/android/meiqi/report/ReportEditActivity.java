/*
 * Edits an existing report, reusing the create-report layout. The bean comes from the intent and
 * its content, if any, prefills the text field. Save trims the text, rejects empty input with a
 * toast, writes the text into the bean and calls MQRequest.updateReport. On success the callback,
 * on the UI thread, shows a toast, returns the updated bean with RESULT_OK under the key
 * "reportBean" that MQReportActivity.onActivityResult reads, and closes the screen. On failure it
 * only shows the message, leaving the screen open for another try.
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
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class ReportEditActivity extends BaseActivity {
    MqCreateReportLayoutBinding mqCreateReportLayoutBinding;
    SnapshotListListener snapshotListListener;
    SnapshotListListener snapshotListListener2;
    ReportBean reportBean;
    @Override
    public void getIntentData(Intent intent) {
         // The detail screen sends the bean under the same "reportBean" key, and initView reads it
         // without a null check.
         reportBean= (ReportBean) intent.getSerializableExtra("reportBean");
    }
    @Override
    public void setActivityView() {
        mqCreateReportLayoutBinding = MqCreateReportLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(mqCreateReportLayoutBinding.getRoot());
    }
    @Override
    public void getData() {

    }
    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("编辑");
        setBackImg();
        // The text watcher is attached after this setText, so prefilled text does not update
        // mqTextNum; the counter first appears on the first edit.
        if (reportBean.getContent()!=null){
            mqCreateReportLayoutBinding.mqContent.setText(reportBean.getContent());
        }
        mqCreateReportLayoutBinding.mqCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mqCreateReportLayoutBinding.mqContent.getText().toString().trim().length()>0){
                    // The bean is changed before the request is sent, so after a failed update it
                    // already holds the new text, and a retry sends that text again.
                    reportBean.setContent(mqCreateReportLayoutBinding.mqContent.getText().toString().trim());
                    MQRequest.updateReport(snapshotListListener,reportBean);
                } else {
                    Toast.makeText(ReportEditActivity.this,"请输入内容",Toast.LENGTH_SHORT).show();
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
                // Same counter as on the create screen: untrimmed length, hidden only when the
                // field is empty, display only.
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
        snapshotListListener=new SnapshotListListener() {
            @Override
            public void success(Object object){
                ReportEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ReportEditActivity.this,"编辑成功",Toast.LENGTH_SHORT).show();
                        // Returns the same bean that was just sent, now holding the trimmed new
                        // content, so the detail screen shows exactly the saved text.
                        setResult(RESULT_OK, new Intent().putExtra("reportBean", reportBean));
                        finish();
                    }
                });
            }

            @Override
            public void failed(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ReportEditActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }
}
