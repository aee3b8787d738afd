/*
 * Small helpers around the app's own package: reading its package name and handing an apk file on
 * disk to the system package installer.
 */
package com.android.meiqi.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Opens the system installer for the apk; from Android 7 through the "<package>.fileprovider" provider. */
    public static void installApk(Context context, String apkPath) {
        File file = new File(apkPath);
        // From API 24 a file URI can't be shared with another app, so a content URI is built
        // through FileProvider; the authority must match the provider declared in the manifest or
        // getUriForFile throws.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
