/*
 * Presents two entries, the privacy policy and the user service agreement, each opening
 * WebViewActivity on a bundled HTML page. Each click builds an Intent carrying the page address
 * under "url" and the screen title under "title". Those extra keys must match the names
 * WebViewActivity reads.
 */
package com.android.meiqi.mine;

import android.content.Intent;
import android.view.View;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqHtmlLayoutBinding;
import com.android.meiqi.splash.WebViewActivity;

public class MqHtmlActivity extends BaseActivity {
    MqHtmlLayoutBinding mqHtmlLayoutBinding;

    @Override
    public void setActivityView() {
        mqHtmlLayoutBinding = MqHtmlLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqHtmlLayoutBinding.getRoot());
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("隐私政策");
        setBackImg();

        mqHtmlLayoutBinding.mqYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MqHtmlActivity.this, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/privacy_policy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
        mqHtmlLayoutBinding.mqUserService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MqHtmlActivity.this, WebViewActivity.class);
                // Same pattern as the privacy entry; only the asset file and the title differ.
                intent.putExtra("url", "file:///android_asset/user_agreement.html");
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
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
