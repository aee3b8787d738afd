/*
 * Shows a web page inside the app: getIntentData reads the title and url extras, initView puts the
 * title in the header, and getData loads the url into the WebView with JavaScript, in-app link
 * handling and JavaScript dialogs enabled.
 */
package com.android.meiqi.splash;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqWebviewLayoutBinding;

public class WebViewActivity extends BaseActivity {
    MqWebviewLayoutBinding mqWebviewLayoutBinding;
    /**
     * Both come from intent extras and are null when the caller left them out.
     */
    String title,url;
    @Override
    public void getIntentData(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    public void setActivityView() {
        mqWebviewLayoutBinding = MqWebviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqWebviewLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // Uses the url read in getIntentData, so the intent has to be read before this method
        // runs.
        mqWebviewLayoutBinding.mqWebView.loadUrl(url);
        //启用支持javascript
        mqWebviewLayoutBinding.mqWebView.getSettings().setJavaScriptEnabled(true);
        //覆盖网页跳转回当前app
        mqWebviewLayoutBinding.mqWebView.setWebViewClient(new WebViewClient());
        //支持js弹窗
        mqWebviewLayoutBinding.mqWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle(title);
        setBackImg();
    }
}
