/*
 * Shows, in a vertical list, the filtered users that ScreenPeriodActivity passes in, using
 * MainFragmentAdapter. getIntentData reads the list, and initView builds the adapter from it, so
 * the list must be read before the view is set up.
 */
package com.android.meiqi.screen;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqScreenResultLayoutBinding;
import com.android.meiqi.main.adapter.MainFragmentAdapter;
import com.android.meiqi.main.bean.MonitorUserBean;

import java.util.ArrayList;

public class ScreenPeriodResultActivity extends BaseActivity {
    MqScreenResultLayoutBinding mqScreenResultLayoutBinding;
    ArrayList<MonitorUserBean> monitorUserBeanArrayList;

    @Override
    public void getIntentData(Intent intent) {
        // The key matches the one ScreenPeriodActivity uses. If the extra is missing, the list is
        // null and is passed to the adapter as is.
        monitorUserBeanArrayList = (ArrayList<MonitorUserBean>) intent.getSerializableExtra("userBeanArrayList");
    }

    @Override
    public void setActivityView() {
        mqScreenResultLayoutBinding = MqScreenResultLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqScreenResultLayoutBinding.getRoot());
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();
        setTitle("\u7b5b\u9009\u7ed3\u679c");
        mqScreenResultLayoutBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        mqScreenResultLayoutBinding.mqRecyclerView.setAdapter(new MainFragmentAdapter(this, monitorUserBeanArrayList));
    }

    @Override
    public void getData() {

    }

    @Override
    public void initListener() {

    }
}
