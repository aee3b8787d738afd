/*
 * Gives typed access to the password change form: two edit fields and a button, held as final
 * fields set once in the private constructor. inflate creates the layout detached, attaches it
 * only on request, and then hands it to bind. bind looks up the ids in declaration order and stops
 * at the first one that is absent.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

/**
 * Binding for R.layout.mq_change_password_layout. Every view below is required under a LinearLayout
 * root.
 */
public final class MqChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqChangePasswordButton;

  @NonNull
  public final EditText mqEtNewPwd;

  @NonNull
  public final EditText mqEtOldPwd;

  private MqChangePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mqChangePasswordButton, @NonNull EditText mqEtNewPwd,
      @NonNull EditText mqEtOldPwd) {
    this.rootView = rootView;
    this.mqChangePasswordButton = mqChangePasswordButton;
    this.mqEtNewPwd = mqEtNewPwd;
    this.mqEtOldPwd = mqEtOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqChangePasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On failure, id names the view that broke the block, and any views found before it are
    // dropped.
    missingId: {
      id = R.id.mq_change_password_button;
      TextView mqChangePasswordButton = rootView.findViewById(id);
      if (mqChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.mq_et_new_pwd;
      // The generic findViewById casts to EditText, so a view of another class under this id
      // throws ClassCastException here.
      EditText mqEtNewPwd = rootView.findViewById(id);
      if (mqEtNewPwd == null) {
        break missingId;
      }

      id = R.id.mq_et_old_pwd;
      EditText mqEtOldPwd = rootView.findViewById(id);
      if (mqEtOldPwd == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires a LinearLayout.
      return new MqChangePasswordLayoutBinding((LinearLayout) rootView, mqChangePasswordButton,
          mqEtNewPwd, mqEtOldPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
