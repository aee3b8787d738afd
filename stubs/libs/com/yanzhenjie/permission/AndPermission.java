// Stand-in for AndPermission 2.x (com.yanzhenjie:permission): with(activity).runtime()
// .permission(...).onGranted(..).onDenied(..).start(). It asks nobody: start() reads the app's
// current permission state, then reports all permissions granted or the missing ones denied.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores permissions and callbacks until start checks them; the callback runs before start
 * returns, while the library may first show the system permission dialog.
 */
public final class AndPermission {
    private final Context mContext;
    private String[] mPermissions = new String[0];
    private Action<List<String>> mGranted;
    private Action<List<String>> mDenied;

    private AndPermission(Context context) {
        mContext = context;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public AndPermission runtime() {
        return this;
    }

    public AndPermission permission(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public AndPermission onGranted(Action<List<String>> granted) {
        mGranted = granted;
        return this;
    }

    public AndPermission onDenied(Action<List<String>> denied) {
        mDenied = denied;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String p : mPermissions) {
            if (mContext.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (mGranted != null) mGranted.onAction(Arrays.asList(mPermissions));
        } else if (mDenied != null) {
            mDenied.onAction(missing);
        }
    }
}
