/*
 * Shows a user-report form by reusing the feedback layout and relabelling its heading, hints and
 * button for reporting. The submit handler checks the title and then the content with
 * StringUtil.checkString. It shows a toast for the first check that fails. When both pass, it
 * shows a receipt message and finishes the screen.
 */
package com.android.meiqi.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.StringUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqFeedbackLayoutBinding;

public class ChatReportActivity extends BaseActivity {
    MqFeedbackLayoutBinding mqFeedbackLayoutBinding;

    @Override
    public void setActivityView() {
        mqFeedbackLayoutBinding = MqFeedbackLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqFeedbackLayoutBinding.getRoot());
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("举报用户");
        setBackImg();

        mqFeedbackLayoutBinding.mqSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked first, so when both fields fail only the title message
                // appears.
                if (!StringUtil.checkString(mqFeedbackLayoutBinding.title.getText().toString())) {
                    Toast.makeText(ChatReportActivity.this, "举报标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (!StringUtil.checkString(mqFeedbackLayoutBinding.content.getText().toString())) {
                    Toast.makeText(ChatReportActivity.this, "举报内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The toast is shown before finish() and stays on screen after the activity
                    // closes.
                    Toast.makeText(ChatReportActivity.this, "您的举报已接收，请耐心等待回复", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
        });
        // These overrides set the report wording. Without them, this screen shows whatever texts
        // the shared layout defines, as FeedbackActivity does.
        mqFeedbackLayoutBinding.mqTitle.setText("我要举报");
        mqFeedbackLayoutBinding.title.setHint("请输入举报标题");
        mqFeedbackLayoutBinding.content.setHint("请输入举报内容");
        mqFeedbackLayoutBinding.mqSubmitFeedback.setText("提交举报");
    }

    @Override
    public void getData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void getIntentData(Intent intent) {

    }
}
