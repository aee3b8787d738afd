/*
 * Collects a feedback title and body in the shared feedback layout, keeping its default labels.
 * Tapping submit checks the title and then the content with StringUtil.checkString, and shows a
 * toast for the first check that fails. Otherwise it shows a receipt message and finishes the
 * screen.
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

public class FeedbackActivity extends BaseActivity {
    MqFeedbackLayoutBinding mqFeedbackLayoutBinding;

    @Override
    public void setActivityView() {
        mqFeedbackLayoutBinding = MqFeedbackLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqFeedbackLayoutBinding.getRoot());
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("意见反馈");
        setBackImg();

        mqFeedbackLayoutBinding.mqSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure, so an empty title hides a problem with the
                // content until the title is filled in.
                if (!StringUtil.checkString(mqFeedbackLayoutBinding.title.getText().toString())) {
                    Toast.makeText(FeedbackActivity.this, "反馈标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (!StringUtil.checkString(mqFeedbackLayoutBinding.content.getText().toString())) {
                    Toast.makeText(FeedbackActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The receipt toast is shown before finish(); a Toast outlives the activity,
                    // so the message stays visible after the screen closes.
                    Toast.makeText(FeedbackActivity.this, "您的意见反馈已接收，请耐心等待回复", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void getIntentData(Intent intent) {

    }
}
