/*
 * Loads a fixed remote page into the layout's web view with JavaScript and zooming enabled and
 * caching turned off. The binding is inflated in setActivityView and the web view is used in
 * initView, so those two calls must run in that order.
 */
package com.android.meiqi.update;

import android.content.Intent;
import android.webkit.WebSettings;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqUpdateAppLayoutBinding;

public class WebViewActivity extends BaseActivity {
    MqUpdateAppLayoutBinding mqUpdateAppLayoutBinding;
    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void setActivityView() {
        mqUpdateAppLayoutBinding =MqUpdateAppLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqUpdateAppLayoutBinding.getRoot());
    }

    @Override
    public void getData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat3(this);
        mqUpdateAppLayoutBinding.mqWebView.loadUrl("http://data-center.example:2000/prod/doctor/index.html");
        // Built-in zoom combined with hidden display controls leaves pinch gestures as the only
        // way to zoom, and LOAD_NO_CACHE makes loads go to the network instead of reusing cached
        // resources.
        WebSettings webSettings = mqUpdateAppLayoutBinding.mqWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);            // 设置支持JavaScript
        webSettings.setSupportZoom(true);            // 设置缩放功能，默认为不可缩放
        webSettings.setBuiltInZoomControls(true);            // 设置显示放大、缩小按钮，默认为不显示
        webSettings.setUseWideViewPort(true);            // 设置自适应屏幕
        webSettings.setDisplayZoomControls(false);            // 去掉放大缩小的按钮
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);        // 不缓存资源

    }
}
