/*
 * Binds the gain_star_dialog layout. inflate builds the tree from the resource and passes its root
 * to bind. bind finds the mqManufacturerName, mqSure and mqTitle TextViews and stores them with
 * the LinearLayout root, or throws NullPointerException naming the first missing id.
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

public final class GainStarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqManufacturerName;

  @NonNull
  public final TextView mqSure;

  @NonNull
  public final TextView mqTitle;

  /**
   * The constructor is private, so bind is the only source of instances, and every reference it
   * stores has already been checked for null.
   */
  private GainStarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mqManufacturerName, @NonNull TextView mqSure, @NonNull TextView mqTitle) {
    this.rootView = rootView;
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
  public static GainStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GainStarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the dialog's own root;
    // the parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.gain_star_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GainStarDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order mq_manufacturer_name, mq_sure, mq_title, so that order decides
    // which id the exception names when several are missing.
    missingId: {
      id = R.id.mq_manufacturer_name;
      TextView mqManufacturerName = rootView.findViewById(id);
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

      return new GainStarDialogBinding((LinearLayout) rootView, mqManufacturerName, mqSure,
          mqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failed numeric id into a readable name for the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
