/*
 * Inflation and binding follow the same path as the other bindings, but bind performs no lookups.
 * Because of that it can never throw the missing-view error, and the instance carries nothing but
 * the root.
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
 * Binding for R.layout.mq_message_item, which only needs to exist: no view of it is read.
 */
public final class MqMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MqMessageItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqMessageItemBinding bind(@NonNull View rootView) {
    // The cast is the only check: a root of another type throws ClassCastException, and a null
    // root passes the cast and is stored as is.
    return new MqMessageItemBinding((LinearLayout) rootView);
  }
}
