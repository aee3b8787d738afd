/*
 * Displays a fixed web store page in the layout's web view, under a titled header with a back
 * image. The page load happens in initView, so the binding inflated in setActivityView must
 * already exist by then.
 */
package com.android.meiqi.store;

import android.content.Intent;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqWmStoreLayoutBinding;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

public class MicroStoreActivity extends BaseActivity {
    MqWmStoreLayoutBinding mqWmStoreLayoutBinding;
    String loadUrl = "https://shop.example/saas/retail/shop/index";

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat3(this);
        mqWmStoreLayoutBinding = MqWmStoreLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqWmStoreLayoutBinding.getRoot());
        // The status bar view handed to compat4 comes from the new binding, so this call has to
        // follow inflation and setContentView.
        StatusBarCompatUtil.compat4(this, mqWmStoreLayoutBinding.mqBaseStatusBar);
        initTitleLayout();
        setTitle("美奇微商城");
        setBackImg();
    }



    @Override
    public void getData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Registers an expired-authorization listener on the SDK singleton; the callback body is
        // empty, so expiry causes no reaction on this screen.
        WebViewSdk.getInstance().setOnAuthExpiredListener(new WebViewSdk.OnAuthExpiredListener() {
            @Override
            public void onAuthExpired() {

            }
        });
        mqWmStoreLayoutBinding.webView.loadUrl(loadUrl);
    }
}
