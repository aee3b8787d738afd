/*
 * Rescales the display metrics of the application and of one activity so that a 360dp design spans
 * the chosen screen width, and converts dp to pixels with whichever density is current. Both
 * public setters funnel into adapt, which records the system densities once and then overwrites
 * density, scaledDensity and densityDpi in place. Views inflated before the call keep the old
 * scale.
 */
package com.android.meiqi.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen-width adaptation: the design is 360dp wide (on the short side in landscape).
 */
public class DensityUtil {
    private static final float DESIGN_WIDTH = 360f;
    /**
     * The system density and font-scaled density, captured on the first adapt call; their ratio
     * carries the user's font size setting into the new scale.
     */
    private static float nonCompatDensity, nonCompatScaledDensity;

    public static void setCustomDensity(Activity activity, Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        adapt(activity, application, metrics.widthPixels);
    }

    public static void setCustomDensityLandScape(Activity activity, Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        adapt(activity, application, Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    private static void adapt(Activity activity, Application application, int widthPixels) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Zero only before the first call, so later calls reuse the original system values rather
        // than the ones already overwritten.
        if (nonCompatDensity == 0) {
            nonCompatDensity = appMetrics.density;
            nonCompatScaledDensity = appMetrics.scaledDensity;
        }
        // Example: 1080 px gives density 3.0 and densityDpi 480 (160 × 3).
        float density = widthPixels / DESIGN_WIDTH;
        // With a system density of 2.75 and a scaledDensity of 3.025 (font scale 1.1), a density
        // of 3.0 becomes a scaledDensity of 3.3.
        float scaledDensity = density * (nonCompatScaledDensity / nonCompatDensity);
        int densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
        // Both sets of metrics get the same values, so resources read through either context use
        // one scale.
        for (DisplayMetrics metrics : new DisplayMetrics[]{appMetrics, activity.getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
        }
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds the result; at density 3.0, 10dp gives 30.5, which
        // becomes 30 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
