/*
 * Shows a role choice screen with two buttons and, on a tap, opens the patient or the doctor login
 * screen, passing the role code "1" or "0" as the loginStyle extra. setActivityView must run
 * before initView, because initView reads the binding that setActivityView creates.
 */
package com.android.meiqi.login;

import android.content.Intent;
import android.view.View;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqChooseRoleLayoutBinding;

/**
 * 选择角色
 */
public class ChooseRoleActivity extends BaseActivity implements View.OnClickListener {


    MqChooseRoleLayoutBinding mqChooseRoleLayoutBinding;

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void getData() {

    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat3(this);
        mqChooseRoleLayoutBinding = MqChooseRoleLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqChooseRoleLayoutBinding.getRoot());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mqChooseRoleLayoutBinding.mqDoctorLoginBtn.setOnClickListener(this);
        mqChooseRoleLayoutBinding.mqPatientLoginBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by view id; any other view that routes here does nothing.
        if (v.getId() == mqChooseRoleLayoutBinding.mqPatientLoginBtn.getId()) {
            //患者登录
            Intent intent = new Intent(ChooseRoleActivity.this, MQPatientLoginActivity.class);
            intent.putExtra("loginStyle", "1");
            startActivity(intent);
            // finish() drops the chooser, so pressing back on the login screen does not return to
            // it.
            finish();
        } else if (v.getId() == mqChooseRoleLayoutBinding.mqDoctorLoginBtn.getId()) {
            Intent intent = new Intent(ChooseRoleActivity.this, MQLoginActivity.class);
            // The doctor role is code "0", the same value the doctor login screen later stores
            // under loginStyle.
            intent.putExtra("loginStyle", "0");
            startActivity(intent);
            finish();
        }
    }
}
