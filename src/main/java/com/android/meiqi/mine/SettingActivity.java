/*
 * Drives the settings screen. setActivityView inflates SettingLayoutBinding and installs its root.
 * initView sets up the title bar, density, status bar, title text and back image. initListener
 * registers this activity as the click listener for three rows, and onClick maps each of them to
 * an activity launch.
 */
package com.android.meiqi.mine;

import android.content.Intent;
import android.view.View;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.SettingLayoutBinding;

/**
 * Settings: feedback, change password and the privacy page. Clear cache, phone and version
 * rows have no action.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned only in setActivityView; initListener and onClick dereference it, so those rely on
     * setActivityView having run first.
     */
    SettingLayoutBinding settingLayoutBinding;

    @Override
    public void setActivityView() {
        settingLayoutBinding = SettingLayoutBinding.inflate(getLayoutInflater());
        setContentView(settingLayoutBinding.getRoot());
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        // Applies the custom density to this activity using the application object.
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("设置");
        setBackImg();
    }

    @Override
    public void initListener() {
        settingLayoutBinding.feedback.setOnClickListener(this);
        settingLayoutBinding.forgetPwd.setOnClickListener(this);
        settingLayoutBinding.ysXy.setOnClickListener(this);
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void onClick(View v) {
        // Compares by reference, so only the exact bound view objects match; clicks from any other
        // view fall through all branches and do nothing.
        if (v == settingLayoutBinding.feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (v == settingLayoutBinding.forgetPwd) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (v == settingLayoutBinding.ysXy) {
            startActivity(new Intent(this, MqHtmlActivity.class));
        }
    }
}
