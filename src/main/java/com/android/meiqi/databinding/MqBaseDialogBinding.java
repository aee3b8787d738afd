/*
 * Binds the mq_base_dialog layout, a LinearLayout root holding a title TextView, the
 * mqManufacturerName EditText and two more TextViews, mqCancel and mqSure. bind looks up all four
 * children and only then builds the instance. Both inflate overloads end in bind.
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

public final class MqBaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqCancel;

  @NonNull
  public final EditText mqManufacturerName;

  @NonNull
  public final TextView mqSure;

  @NonNull
  public final TextView mqTitle;

  private MqBaseDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mqCancel,
      @NonNull EditText mqManufacturerName, @NonNull TextView mqSure, @NonNull TextView mqTitle) {
    this.rootView = rootView;
    this.mqCancel = mqCancel;
    this.mqManufacturerName = mqManufacturerName;
    this.mqSure = mqSure;
    this.mqTitle = mqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from its XML and whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false builds layout params for that parent without
    // attaching. Only the branch below attaches, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mq_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqBaseDialogBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id and is reported below.
    int id;
    // Four checks run in field order. If only mq_title is missing, the first three pass and the
    // message names R.id.mq_title.
    missingId: {
      id = R.id.mq_cancel;
      TextView mqCancel = rootView.findViewById(id);
      if (mqCancel == null) {
        break missingId;
      }

      id = R.id.mq_manufacturer_name;
      EditText mqManufacturerName = rootView.findViewById(id);
      if (mqManufacturerName == null) {
        break missingId;
      }

      id = R.id.mq_sure;
      TextView mqSure = rootView.findViewById(id);
      if (mqSure == null) {
        break missingId;
      }

      id = R.id.mq_title;
      TextView mqTitle = rootView.findViewById(id);
      if (mqTitle == null) {
        break missingId;
      }

      return new MqBaseDialogBinding((LinearLayout) rootView, mqCancel, mqManufacturerName, mqSure,
          mqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
