/*
 * Fills every BaseActivity hook with an empty body, so it sets no content view, loads no data and
 * registers no listeners.
 */
package com.android.meiqi.main;

import android.content.Intent;

import com.android.meiqi.base.view.BaseActivity;

public class PatientMainActivity extends BaseActivity {
    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void setActivityView() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }
}
