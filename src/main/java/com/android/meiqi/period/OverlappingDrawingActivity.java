/*
 * Opens a landscape screen from the Mq24CdtLayout binding with the shared title bar and back
 * image. No request is made and nothing is read from the intent; getIntentData, getData and
 * initListener are empty.
 */
package com.android.meiqi.period;

import android.content.Intent;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.Mq24CdtLayoutBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class OverlappingDrawingActivity extends BaseActivity {
    Mq24CdtLayoutBinding mq24CdtLayoutBinding;

    SnapshotListListener snapshotListListener;

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void setActivityView() {
        mq24CdtLayoutBinding = Mq24CdtLayoutBinding.inflate(getLayoutInflater());
        setContentView(mq24CdtLayoutBinding.getRoot());
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        // Uses landscape density, like the other chart screens in this package.
        DensityUtil.setCustomDensityLandScape(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();
    }

    @Override
    public void initListener() {

    }
}
