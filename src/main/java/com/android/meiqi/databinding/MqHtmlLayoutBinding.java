/*
 * Binds the mq_html_layout tree, which holds two required LinearLayout children beneath a
 * LinearLayout root. bind resolves mq_user_service, then mq_ys, and throws a NullPointerException
 * naming the first one not found.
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

public final class MqHtmlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mqUserService;

  @NonNull
  public final LinearLayout mqYs;

  private MqHtmlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mqUserService, @NonNull LinearLayout mqYs) {
    this.rootView = rootView;
    this.mqUserService = mqUserService;
    this.mqYs = mqYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqHtmlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqHtmlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the layout's own root. The attach branch
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mq_html_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqHtmlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; after a break it still holds the id whose view returned null.
    missingId: {
      id = R.id.mq_user_service;
      LinearLayout mqUserService = rootView.findViewById(id);
      if (mqUserService == null) {
        break missingId;
      }

      id = R.id.mq_ys;
      LinearLayout mqYs = rootView.findViewById(id);
      if (mqYs == null) {
        break missingId;
      }

      return new MqHtmlLayoutBinding((LinearLayout) rootView, mqUserService, mqYs);
    }
    // Example: if mq_user_service is present but mq_ys is missing, id equals R.id.mq_ys. The
    // message then ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
