/*
 * Binds the bottom_screen_dialog layout to typed fields for one ImageView and ten TextViews on a
 * LinearLayout root. A caller inflates the layout through inflate, which passes the new root to
 * bind, or calls bind on a root it already has. bind looks up the eleven views one after another
 * in a fixed order and calls the private constructor only when every lookup succeeds. The first
 * missing view stops the chain and is reported by its resource name. Field values never change
 * after construction.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class BottomScreenDialogBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView monitoring;

  @NonNull
  public final TextView mqConfirm;

  @NonNull
  public final TextView mqErrorText;

  @NonNull
  public final TextView mqHighSugarBloodText;

  @NonNull
  public final TextView mqLowSugarBloodText;

  @NonNull
  public final TextView mqReset;

  @NonNull
  public final TextView mqScreenEndTime;

  @NonNull
  public final TextView mqScreenStartTime;

  @NonNull
  public final TextView mqSpecialFollowText;

  @NonNull
  public final TextView todayAdd;

  /**
   * Private, so instances come only from bind, which passes in views it has already found in the
   * root.
   */
  private BottomScreenDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView monitoring, @NonNull TextView mqConfirm, @NonNull TextView mqErrorText,
      @NonNull TextView mqHighSugarBloodText, @NonNull TextView mqLowSugarBloodText,
      @NonNull TextView mqReset, @NonNull TextView mqScreenEndTime,
      @NonNull TextView mqScreenStartTime, @NonNull TextView mqSpecialFollowText,
      @NonNull TextView todayAdd) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.monitoring = monitoring;
    this.mqConfirm = mqConfirm;
    this.mqErrorText = mqErrorText;
    this.mqHighSugarBloodText = mqHighSugarBloodText;
    this.mqLowSugarBloodText = mqLowSugarBloodText;
    this.mqReset = mqReset;
    this.mqScreenEndTime = mqScreenEndTime;
    this.mqScreenStartTime = mqScreenStartTime;
    this.mqSpecialFollowText = mqSpecialFollowText;
    this.todayAdd = todayAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the
    // inflater from attaching; attaching by hand afterwards still lets bind see the layout's own
    // root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomScreenDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the reported id is the earliest
      // missing one in that order. With mq_reset and today_add both absent, the message names
      // mq_reset and today_add is never searched.
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      TextView monitoring = rootView.findViewById(R.id.monitoring);
      if (monitoring == null) {
        id = R.id.monitoring;
        break missingId;
      }

      TextView mqConfirm = rootView.findViewById(R.id.mq_confirm);
      if (mqConfirm == null) {
        id = R.id.mq_confirm;
        break missingId;
      }

      TextView mqErrorText = rootView.findViewById(R.id.mq_error_text);
      if (mqErrorText == null) {
        id = R.id.mq_error_text;
        break missingId;
      }

      TextView mqHighSugarBloodText = rootView.findViewById(R.id.mq_high_sugar_blood_text);
      if (mqHighSugarBloodText == null) {
        id = R.id.mq_high_sugar_blood_text;
        break missingId;
      }

      TextView mqLowSugarBloodText = rootView.findViewById(R.id.mq_low_sugar_blood_text);
      if (mqLowSugarBloodText == null) {
        id = R.id.mq_low_sugar_blood_text;
        break missingId;
      }

      TextView mqReset = rootView.findViewById(R.id.mq_reset);
      if (mqReset == null) {
        id = R.id.mq_reset;
        break missingId;
      }

      // The end time is looked up before the start time, which decides which id is reported when
      // both are missing.
      TextView mqScreenEndTime = rootView.findViewById(R.id.mq_screen_end_time);
      if (mqScreenEndTime == null) {
        id = R.id.mq_screen_end_time;
        break missingId;
      }

      TextView mqScreenStartTime = rootView.findViewById(R.id.mq_screen_start_time);
      if (mqScreenStartTime == null) {
        id = R.id.mq_screen_start_time;
        break missingId;
      }

      TextView mqSpecialFollowText = rootView.findViewById(R.id.mq_special_follow_text);
      if (mqSpecialFollowText == null) {
        id = R.id.mq_special_follow_text;
        break missingId;
      }

      TextView todayAdd = rootView.findViewById(R.id.today_add);
      if (todayAdd == null) {
        id = R.id.today_add;
        break missingId;
      }

      // Argument order must match the constructor's parameter list; ten of the eleven views share
      // the TextView type, so a swap would still compile.
      return new BottomScreenDialogBinding((LinearLayout) rootView, cancel, monitoring, mqConfirm,
          mqErrorText, mqHighSugarBloodText, mqLowSugarBloodText, mqReset, mqScreenEndTime,
          mqScreenStartTime, mqSpecialFollowText, todayAdd);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/cancel rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
