/*
 * On process start, initializes Paper storage and publishes this instance through a static getter.
 * It then registers a NetworkCallbackImpl with the ConnectivityManager for a default network
 * request and initializes the WebViewSdk singleton with a host.
 */
package com.android.meiqi.base.view;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.android.meiqi.base.boardcast.NetworkCallbackImpl;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import io.paperdb.Paper;

public class BaseApplication extends Application {

    //创建对象
    public NetworkCallbackImpl networkCallback;
    /**
     * Null until onCreate runs, so getApplication returns null before then.
     */
    private static BaseApplication myApplication;

    public static BaseApplication getApplication() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        myApplication = this;
        networkCallback = new NetworkCallbackImpl(this);
        NetworkRequest nwNetworkRequest = new NetworkRequest.Builder().build();
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registration is skipped when the connectivity service is unavailable.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(nwNetworkRequest, networkCallback);
        }
        WebViewSdk.getInstance().init( "wmsdk.n.wellatra.com");
    }




    }
