/*
 * Binds a dialog layout holding four text views, with the same three entry points as the other
 * bindings: two inflate overloads that end in bind, and bind itself for an existing tree. bind
 * searches the ids in a fixed order and stops at the first that is absent, so an instance exists
 * only when all four were found.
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
 * Binding for R.layout.mq_ido_dialog. Every view below is required under a LinearLayout root.
 */
public final class MqIdoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqAgree;

  @NonNull
  public final TextView mqDisagree;

  @NonNull
  public final TextView mqUserService;

  @NonNull
  public final TextView mqYs;

  private MqIdoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mqAgree,
      @NonNull TextView mqDisagree, @NonNull TextView mqUserService, @NonNull TextView mqYs) {
    this.rootView = rootView;
    this.mqAgree = mqAgree;
    this.mqDisagree = mqDisagree;
    this.mqUserService = mqUserService;
    this.mqYs = mqYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqIdoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqIdoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_ido_dialog, parent, false);
    // Attaching here rather than inside inflate keeps the returned root equal to the inflated
    // layout, since inflate with attachment returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqIdoDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a resource name for the exception.
    int id;
    missingId: {
      id = R.id.mq_agree;
      TextView mqAgree = rootView.findViewById(id);
      if (mqAgree == null) {
        break missingId;
      }

      id = R.id.mq_disagree;
      TextView mqDisagree = rootView.findViewById(id);
      if (mqDisagree == null) {
        break missingId;
      }

      id = R.id.mq_user_service;
      TextView mqUserService = rootView.findViewById(id);
      if (mqUserService == null) {
        break missingId;
      }

      id = R.id.mq_ys;
      TextView mqYs = rootView.findViewById(id);
      if (mqYs == null) {
        break missingId;
      }

      return new MqIdoDialogBinding((LinearLayout) rootView, mqAgree, mqDisagree, mqUserService,
          mqYs);
    }
    // getResourceName yields the package:type/entry form, so a missing mq_ys gives a message
    // ending in id/mq_ys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
