/*
 * Holds the splash page layout, which exposes only its LinearLayout root. inflate expands the
 * resource detached from the parent, passes the root to bind, and attaches it only when asked.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

/**
 * Binding for R.layout.mq_splash_splash_page_layout, which only needs to exist: no view of it is
 * read.
 */
public final class MqSplashSplashPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MqSplashSplashPageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqSplashSplashPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqSplashSplashPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the return value; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.mq_splash_splash_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqSplashSplashPageLayoutBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this bind never raises the missing-view error; it only
    // requires rootView to be a LinearLayout, otherwise the cast throws ClassCastException.
    return new MqSplashSplashPageLayoutBinding((LinearLayout) rootView);
  }
}
