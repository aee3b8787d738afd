/*
 * Binds the mq_group_members_item layout, a LinearLayout root holding nine required children: two
 * ImageViews, five TextViews and two nested LinearLayouts. The inflate overloads build the tree
 * and delegate to bind. bind performs every lookup once, so callers can keep the binding and read
 * its fields without further searching.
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

public final class MqGroupMembersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView mqGroupMemberBloodSugar;

  @NonNull
  public final TextView mqGroupMemberName;

  @NonNull
  public final TextView mqGroupMemberPhone;

  @NonNull
  public final TextView mqMonitorFinish;

  @NonNull
  public final LinearLayout mqMonitorStatus;

  @NonNull
  public final ImageView mqTalkToSb;

  @NonNull
  public final TextView mqUnit;

  @NonNull
  public final LinearLayout mqUserPeriod;

  /**
   * Assigns each parameter without checking it, relying on bind to have rejected nulls first.
   */
  private MqGroupMembersItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView mqGroupMemberBloodSugar, @NonNull TextView mqGroupMemberName,
      @NonNull TextView mqGroupMemberPhone, @NonNull TextView mqMonitorFinish,
      @NonNull LinearLayout mqMonitorStatus, @NonNull ImageView mqTalkToSb,
      @NonNull TextView mqUnit, @NonNull LinearLayout mqUserPeriod) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.mqGroupMemberBloodSugar = mqGroupMemberBloodSugar;
    this.mqGroupMemberName = mqGroupMemberName;
    this.mqGroupMemberPhone = mqGroupMemberPhone;
    this.mqMonitorFinish = mqMonitorFinish;
    this.mqMonitorStatus = mqMonitorStatus;
    this.mqTalkToSb = mqTalkToSb;
    this.mqUnit = mqUnit;
    this.mqUserPeriod = mqUserPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout parameters for the root from a container,
    // and the root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching is handled by the branch below. A true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.mq_group_members_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqGroupMembersItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is named when several are missing. For example, with both
    // avatar and mq_unit absent, the message names avatar.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mq_group_member_blood_sugar;
      TextView mqGroupMemberBloodSugar = rootView.findViewById(id);
      if (mqGroupMemberBloodSugar == null) {
        break missingId;
      }

      id = R.id.mq_group_member_name;
      TextView mqGroupMemberName = rootView.findViewById(id);
      if (mqGroupMemberName == null) {
        break missingId;
      }

      id = R.id.mq_group_member_phone;
      TextView mqGroupMemberPhone = rootView.findViewById(id);
      if (mqGroupMemberPhone == null) {
        break missingId;
      }

      id = R.id.mq_monitor_finish;
      TextView mqMonitorFinish = rootView.findViewById(id);
      if (mqMonitorFinish == null) {
        break missingId;
      }

      id = R.id.mq_monitor_status;
      // Assigned to LinearLayout, so a different widget at this id ends in ClassCastException
      // instead of the missing-view message.
      LinearLayout mqMonitorStatus = rootView.findViewById(id);
      if (mqMonitorStatus == null) {
        break missingId;
      }

      id = R.id.mq_talk_to_sb;
      ImageView mqTalkToSb = rootView.findViewById(id);
      if (mqTalkToSb == null) {
        break missingId;
      }

      id = R.id.mq_unit;
      TextView mqUnit = rootView.findViewById(id);
      if (mqUnit == null) {
        break missingId;
      }

      id = R.id.mq_user_period;
      LinearLayout mqUserPeriod = rootView.findViewById(id);
      if (mqUserPeriod == null) {
        break missingId;
      }

      // Several adjacent parameters are TextViews, so the argument order must match the
      // constructor's. Otherwise the fields would point at the wrong views without any compile
      // error.
      return new MqGroupMembersItemBinding((LinearLayout) rootView, avatar,
          mqGroupMemberBloodSugar, mqGroupMemberName, mqGroupMemberPhone, mqMonitorFinish,
          mqMonitorStatus, mqTalkToSb, mqUnit, mqUserPeriod);
    }
    // Reached only through a break, when id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
