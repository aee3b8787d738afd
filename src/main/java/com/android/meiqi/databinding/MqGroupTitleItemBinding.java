/*
 * Binds the mq_group_title_item layout: one ImageView and two TextViews under a LinearLayout root.
 * The constructor is private, so an instance can only come from inflate or bind. bind checks the
 * three children in order and either returns a fully populated binding or throws, naming the first
 * absent id.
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

public final class MqGroupTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mqGroupArrowIcon;

  @NonNull
  public final TextView mqGroupMemberNumber;

  @NonNull
  public final TextView mqGroupName;

  private MqGroupTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mqGroupArrowIcon, @NonNull TextView mqGroupMemberNumber,
      @NonNull TextView mqGroupName) {
    this.rootView = rootView;
    this.mqGroupArrowIcon = mqGroupArrowIcon;
    this.mqGroupMemberNumber = mqGroupMemberNumber;
    this.mqGroupName = mqGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind was given, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static MqGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.mq_group_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqGroupTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow icon, then member number, then name, so a layout lacking all three reports
    // mq_group_arrow_icon.
    missingId: {
      id = R.id.mq_group_arrow_icon;
      ImageView mqGroupArrowIcon = rootView.findViewById(id);
      if (mqGroupArrowIcon == null) {
        break missingId;
      }

      id = R.id.mq_group_member_number;
      TextView mqGroupMemberNumber = rootView.findViewById(id);
      if (mqGroupMemberNumber == null) {
        break missingId;
      }

      id = R.id.mq_group_name;
      TextView mqGroupName = rootView.findViewById(id);
      if (mqGroupName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view handed to bind is not a
      // LinearLayout, even when every child was found.
      return new MqGroupTitleItemBinding((LinearLayout) rootView, mqGroupArrowIcon,
          mqGroupMemberNumber, mqGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
