/*
 * Wraps the dialog layout's root and its two text views as final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which checks the ids one after
 * another and builds the object only when every lookup succeeds; otherwise it throws, naming the
 * first missing id.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

/**
 * Binding for R.layout.mq_cake_resolve_dialog. Every view below is required under a LinearLayout
 * root.
 */
public final class MqCakeResolveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqSure;

  @NonNull
  public final TextView mqToast;

  private MqCakeResolveDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mqSure,
      @NonNull TextView mqToast) {
    this.rootView = rootView;
    this.mqSure = mqSure;
    this.mqToast = mqToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqCakeResolveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqCakeResolveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind needs; attaching is
    // done by hand afterwards, and a null parent with attachToParent set throws there.
    View root = inflater.inflate(R.layout.mq_cake_resolve_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqCakeResolveDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id.
    missingId: {
      id = R.id.mq_sure;
      TextView mqSure = rootView.findViewById(id);
      if (mqSure == null) {
        break missingId;
      }

      id = R.id.mq_toast;
      TextView mqToast = rootView.findViewById(id);
      if (mqToast == null) {
        break missingId;
      }

      return new MqCakeResolveDialogBinding((LinearLayout) rootView, mqSure, mqToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
