/*
 * Holds typed references to the views of the mq_doctor_item layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves every
 * required child once and fails fast if any is absent. getRoot then exposes the top LinearLayout
 * for use as the item view.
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

public final class MqDoctorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqAgentName;

  @NonNull
  public final LinearLayout mqDoctorItem;

  @NonNull
  public final TextView mqDoctorName;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * present.
   */
  private MqDoctorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mqAgentName,
      @NonNull LinearLayout mqDoctorItem, @NonNull TextView mqDoctorName) {
    this.rootView = rootView;
    this.mqAgentName = mqAgentName;
    this.mqDoctorItem = mqDoctorItem;
    this.mqDoctorName = mqDoctorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout parameters. The explicit addView below does the attaching, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.mq_doctor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqDoctorItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump to the error path below while id still holds the
    // resource that was being searched for.
    missingId: {
      id = R.id.mq_agent_name;
      TextView mqAgentName = rootView.findViewById(id);
      if (mqAgentName == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as this view, so mqDoctorItem and getRoot() return
      // the same object. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout mqDoctorItem = (LinearLayout) rootView;

      id = R.id.mq_doctor_name;
      TextView mqDoctorName = rootView.findViewById(id);
      if (mqDoctorName == null) {
        break missingId;
      }

      return new MqDoctorItemBinding((LinearLayout) rootView, mqAgentName, mqDoctorItem,
          mqDoctorName);
    }
    // Turns the remembered id into its resource name, in package:type/entry form, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
