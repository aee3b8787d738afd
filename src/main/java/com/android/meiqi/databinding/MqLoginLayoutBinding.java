/*
 * Binds the login layout, made of one image, two edit fields and four text views. Control runs
 * from inflate to bind to the private constructor; bind checks the seven ids one by one and throws
 * on the first that cannot be found, naming it. Fields are final and public, so callers read the
 * views directly and never resolve them again.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

/**
 * Binding for R.layout.mq_login_layout. Every view below is required under a LinearLayout root.
 */
public final class MqLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqLogOff;

  @NonNull
  public final ImageView mqLoginAvatar;

  @NonNull
  public final TextView mqLoginBtn;

  @NonNull
  public final EditText mqLoginEtAccount;

  @NonNull
  public final EditText mqLoginEtPassword;

  @NonNull
  public final TextView mqUserService;

  @NonNull
  public final TextView mqYs;

  private MqLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mqLogOff,
      @NonNull ImageView mqLoginAvatar, @NonNull TextView mqLoginBtn,
      @NonNull EditText mqLoginEtAccount, @NonNull EditText mqLoginEtPassword,
      @NonNull TextView mqUserService, @NonNull TextView mqYs) {
    this.rootView = rootView;
    this.mqLogOff = mqLogOff;
    this.mqLoginAvatar = mqLoginAvatar;
    this.mqLoginBtn = mqLoginBtn;
    this.mqLoginEtAccount = mqLoginEtAccount;
    this.mqLoginEtPassword = mqLoginEtPassword;
    this.mqUserService = mqUserService;
    this.mqYs = mqYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller has to add getRoot() to a container for
    // it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names mq_log_off
      // before any later id.
      id = R.id.mq_log_off;
      TextView mqLogOff = rootView.findViewById(id);
      if (mqLogOff == null) {
        break missingId;
      }

      id = R.id.mq_login_avatar;
      ImageView mqLoginAvatar = rootView.findViewById(id);
      if (mqLoginAvatar == null) {
        break missingId;
      }

      id = R.id.mq_login_btn;
      TextView mqLoginBtn = rootView.findViewById(id);
      if (mqLoginBtn == null) {
        break missingId;
      }

      id = R.id.mq_login_et_account;
      // Assigning the result to EditText casts it, so a view with this id that is not an EditText
      // throws ClassCastException here rather than the missing-view error.
      EditText mqLoginEtAccount = rootView.findViewById(id);
      if (mqLoginEtAccount == null) {
        break missingId;
      }

      id = R.id.mq_login_et_password;
      EditText mqLoginEtPassword = rootView.findViewById(id);
      if (mqLoginEtPassword == null) {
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

      // The ids mq_user_service and mq_ys also appear in MqIdoDialogBinding; each binding resolves
      // them only within its own root, so the same id in two layouts never mixes views.
      return new MqLoginLayoutBinding((LinearLayout) rootView, mqLogOff, mqLoginAvatar, mqLoginBtn,
          mqLoginEtAccount, mqLoginEtPassword, mqUserService, mqYs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
