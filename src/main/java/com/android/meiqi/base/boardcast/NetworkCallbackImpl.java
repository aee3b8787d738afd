/*
 * Writes an info log line under the tag NetworkCallbackImpl each time a network becomes available
 * or is lost, and keeps no state of its own.
 */
package com.android.meiqi.base.boardcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * Registered by BaseApplication; it only logs network changes.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    /**
     * The context is neither stored nor used, so constructing this object has no side effects.
     */
    public NetworkCallbackImpl(Context context) {
    }

    @Override
    public void onAvailable(Network network) {
        Log.i("NetworkCallbackImpl", "网络已连接");
    }

    @Override
    public void onLost(Network network) {
        Log.i("NetworkCallbackImpl", "网络已断开");
    }
}
