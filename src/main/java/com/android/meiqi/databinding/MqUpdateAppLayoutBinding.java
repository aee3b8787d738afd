/*
 * Wraps the update-app layout, whose only required child is a WebView under a LinearLayout root.
 * Both inflate overloads end in bind. bind resolves mq_web_view and throws a NullPointerException
 * naming that id when the view is absent.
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

/**
 * Binding for R.layout.mq_update_app_layout. Every view below is required under a LinearLayout
 * root.
 */
public final class MqUpdateAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mqWebView;

  private MqUpdateAppLayoutBinding(@NonNull LinearLayout rootView, @NonNull WebView mqWebView) {
    this.rootView = rootView;
    this.mqWebView = mqWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqUpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqUpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_update_app_layout, parent, false);
    // addView runs only after detached inflation, so the attached child is the layout root itself;
    // a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqUpdateAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the constructor and fall through to the error
    // path, with id still set.
    missingId: {
      id = R.id.mq_web_view;
      WebView mqWebView = rootView.findViewById(id);
      if (mqWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MqUpdateAppLayoutBinding((LinearLayout) rootView, mqWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
