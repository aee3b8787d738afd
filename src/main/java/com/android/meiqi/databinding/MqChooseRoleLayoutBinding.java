/*
 * Exposes the two role buttons of the choose-role layout as direct final fields. inflate produces
 * a detached view tree, attaches it if asked, and passes it to bind, the single place where ids
 * are resolved. bind can also be used on a view inflated elsewhere, as long as its root is a
 * LinearLayout.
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
 * Binding for R.layout.mq_choose_role_layout. Every view below is required under a LinearLayout
 * root.
 */
public final class MqChooseRoleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqDoctorLoginBtn;

  @NonNull
  public final TextView mqPatientLoginBtn;

  private MqChooseRoleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mqDoctorLoginBtn, @NonNull TextView mqPatientLoginBtn) {
    this.rootView = rootView;
    this.mqDoctorLoginBtn = mqDoctorLoginBtn;
    this.mqPatientLoginBtn = mqPatientLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqChooseRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqChooseRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the return value; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.mq_choose_role_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated view, so a layout missing either button fails at
    // creation.
    return bind(root);
  }

  @NonNull
  public static MqChooseRoleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The doctor button is checked first, so when both buttons are missing the error names this
      // id.
      id = R.id.mq_doctor_login_btn;
      TextView mqDoctorLoginBtn = rootView.findViewById(id);
      if (mqDoctorLoginBtn == null) {
        break missingId;
      }

      id = R.id.mq_patient_login_btn;
      TextView mqPatientLoginBtn = rootView.findViewById(id);
      if (mqPatientLoginBtn == null) {
        break missingId;
      }

      // The root is passed through unchanged, cast to LinearLayout.
      return new MqChooseRoleLayoutBinding((LinearLayout) rootView, mqDoctorLoginBtn,
          mqPatientLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
