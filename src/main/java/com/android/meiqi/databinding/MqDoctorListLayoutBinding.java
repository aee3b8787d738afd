/*
 * Binds the mq_doctor_list_layout tree, exposing a RecyclerView and a LinearLayout alongside the
 * LinearLayout root. bind looks up both children in order and throws on the first one missing, so
 * a returned binding always holds non-null references.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mqDoctorList;

  @NonNull
  public final LinearLayout mqEmptyLayout;

  private MqDoctorListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mqDoctorList, @NonNull LinearLayout mqEmptyLayout) {
    this.rootView = rootView;
    this.mqDoctorList = mqDoctorList;
    this.mqEmptyLayout = mqEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters; the addView call does the attaching, so the
    // same inflated view reaches bind either way.
    View root = inflater.inflate(R.layout.mq_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqDoctorListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the child that was not
    // found.
    missingId: {
      id = R.id.mq_doctor_list;
      RecyclerView mqDoctorList = rootView.findViewById(id);
      if (mqDoctorList == null) {
        break missingId;
      }

      id = R.id.mq_empty_layout;
      LinearLayout mqEmptyLayout = rootView.findViewById(id);
      if (mqEmptyLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // LinearLayout, even when both children were found.
      return new MqDoctorListLayoutBinding((LinearLayout) rootView, mqDoctorList, mqEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
