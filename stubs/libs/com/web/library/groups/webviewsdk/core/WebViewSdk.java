// Stand-in for the maker's web SDK (com.web.library.groups.webviewsdk.core.WebViewSdk): keeps the
// host, the app ticket and the auth-expired listener it is given.
package com.web.library.groups.webviewsdk.core;

public class WebViewSdk {
    public interface OnAuthExpiredListener {
        void onAuthExpired();
    }

    private static final WebViewSdk INSTANCE = new WebViewSdk();
    private String mHost;
    private String mAppTicket;
    private OnAuthExpiredListener mAuthExpiredListener;

    public static WebViewSdk getInstance() {
        return INSTANCE;
    }

    public void init(String host) {
        mHost = host;
    }

    public void setAppTicket(String appTicket) {
        mAppTicket = appTicket;
    }

    public String getAppTicket() {
        return mAppTicket;
    }

    public void setOnAuthExpiredListener(OnAuthExpiredListener listener) {
        mAuthExpiredListener = listener;
    }
}
