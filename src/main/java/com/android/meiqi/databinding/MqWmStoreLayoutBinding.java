/*
 * Binds the store layout, which stacks an MQStatusBar and a WebView under a LinearLayout root. The
 * inflate overloads expand the resource detached and pass the root to bind. bind looks up
 * mq_base_status_bar and then web_view, and throws a NullPointerException naming the first id it
 * cannot find. The two views are then exposed as final fields for the lifetime of the binding.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;
import com.android.meiqi.base.view.MQStatusBar;

/**
 * Binding for R.layout.mq_wm_store_layout. Every view below is required under a LinearLayout root.
 */
public final class MqWmStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's own MQStatusBar class, so callers reach its methods without casting.
   */
  @NonNull
  public final MQStatusBar mqBaseStatusBar;

  @NonNull
  public final WebView webView;

  private MqWmStoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MQStatusBar mqBaseStatusBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mqBaseStatusBar = mqBaseStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqWmStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqWmStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.mq_wm_store_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqWmStoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mq_base_status_bar;
      // The inferred type makes findViewById cast to MQStatusBar; a view of another class under
      // this id throws ClassCastException rather than taking the missing-id path.
      MQStatusBar mqBaseStatusBar = rootView.findViewById(id);
      if (mqBaseStatusBar == null) {
        break missingId;
      }

      // This id has no mq_ prefix, unlike the status bar id above; a rename in the layout must
      // match it exactly.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new MqWmStoreLayoutBinding((LinearLayout) rootView, mqBaseStatusBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
