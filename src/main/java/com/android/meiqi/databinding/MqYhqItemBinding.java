/*
 * Wraps the mq_yhq_item layout as a LinearLayout root plus five TextView children found by id.
 * Either inflate overload inflates without attaching, adds the root to the parent only if asked,
 * and then calls bind. bind checks each id in turn and throws on the first one missing, so a
 * finished instance never holds a null view.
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

public final class MqYhqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqDoctorTime;

  @NonNull
  public final TextView mqTermOfValidity;

  @NonNull
  public final TextView mqUseButton;

  @NonNull
  public final TextView mqYhqNumber;

  @NonNull
  public final TextView mqYhqUnit;

  /**
   * Private; bind is the only caller, after all five lookups have succeeded.
   */
  private MqYhqItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mqDoctorTime,
      @NonNull TextView mqTermOfValidity, @NonNull TextView mqUseButton,
      @NonNull TextView mqYhqNumber, @NonNull TextView mqYhqUnit) {
    this.rootView = rootView;
    this.mqDoctorTime = mqDoctorTime;
    this.mqTermOfValidity = mqTermOfValidity;
    this.mqUseButton = mqUseButton;
    this.mqYhqNumber = mqYhqNumber;
    this.mqYhqUnit = mqYhqUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqYhqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqYhqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which bind expects.
    View root = inflater.inflate(R.layout.mq_yhq_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqYhqItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mq_doctor_time;
      TextView mqDoctorTime = rootView.findViewById(id);
      if (mqDoctorTime == null) {
        break missingId;
      }

      id = R.id.mq_term_of_validity;
      TextView mqTermOfValidity = rootView.findViewById(id);
      if (mqTermOfValidity == null) {
        break missingId;
      }

      id = R.id.mq_use_button;
      TextView mqUseButton = rootView.findViewById(id);
      if (mqUseButton == null) {
        break missingId;
      }

      // The same id, mq_yhq_number, is a LinearLayout in MqYhqCreateLayoutBinding but must be a
      // TextView here; each check runs only against the tree it is given.
      id = R.id.mq_yhq_number;
      TextView mqYhqNumber = rootView.findViewById(id);
      if (mqYhqNumber == null) {
        break missingId;
      }

      id = R.id.mq_yhq_unit;
      TextView mqYhqUnit = rootView.findViewById(id);
      if (mqYhqUnit == null) {
        break missingId;
      }

      return new MqYhqItemBinding((LinearLayout) rootView, mqDoctorTime, mqTermOfValidity,
          mqUseButton, mqYhqNumber, mqYhqUnit);
    }
    // For example, if mq_doctor_time and mq_term_of_validity exist but mq_use_button does not, id
    // is R.id.mq_use_button here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
