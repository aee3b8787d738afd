/*
 * Maps the user_main_layout resource onto one object: its LinearLayout root plus twenty-four child
 * views, among them text fields, images, a RelativeLayout and several LinearLayout containers.
 * Callers get an instance from one of the two inflate overloads, which inflate the layout and then
 * call bind, or call bind directly on a view tree they already have. bind checks each ID in a
 * fixed order and passes the found views positionally to the private constructor, so the order of
 * constructor parameters, field assignments and bind's arguments must stay aligned. A layout
 * lacking any of these IDs produces a NullPointerException naming that ID instead of a binding.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class UserMainLayoutBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; bind casts whatever view it receives to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final TextView morePeriod;

  @NonNull
  public final TextView moreReport;

  @NonNull
  public final ImageView mqBloodSugarIcon;

  /**
   * The only field typed RelativeLayout, matching the cast bind applies to R.id.mq_difficult.
   */
  @NonNull
  public final RelativeLayout mqDifficult;

  @NonNull
  public final TextView mqEmitterNumber;

  @NonNull
  public final ImageView mqEquipStatusImg;

  @NonNull
  public final TextView mqEquipStatusText;

  @NonNull
  public final ImageView mqMineAvatar;

  @NonNull
  public final TextView mqMockGlycoprotein;

  @NonNull
  public final TextView mqMonitorStatus;

  @NonNull
  public final TextView mqMonitorTime;

  @NonNull
  public final TextView mqNickname;

  @NonNull
  public final LinearLayout mqPeriodItem;

  @NonNull
  public final TextView mqPeriodTime;

  @NonNull
  public final LinearLayout mqReportItem;

  @NonNull
  public final TextView mqSensorNumber;

  @NonNull
  public final TextView mqSugarValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noReport;

  @NonNull
  public final LinearLayout onlineDoctor;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * Parameters are matched to fields by position. Two TextView arguments swapped in the call from
   * bind would still compile but would put each view in the wrong field.
   */
  private UserMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView doctor, @NonNull LinearLayout helpLayout, @NonNull TextView morePeriod,
      @NonNull TextView moreReport, @NonNull ImageView mqBloodSugarIcon,
      @NonNull RelativeLayout mqDifficult, @NonNull TextView mqEmitterNumber,
      @NonNull ImageView mqEquipStatusImg, @NonNull TextView mqEquipStatusText,
      @NonNull ImageView mqMineAvatar, @NonNull TextView mqMockGlycoprotein,
      @NonNull TextView mqMonitorStatus, @NonNull TextView mqMonitorTime,
      @NonNull TextView mqNickname, @NonNull LinearLayout mqPeriodItem,
      @NonNull TextView mqPeriodTime, @NonNull LinearLayout mqReportItem,
      @NonNull TextView mqSensorNumber, @NonNull TextView mqSugarValue, @NonNull TextView name,
      @NonNull TextView noReport, @NonNull LinearLayout onlineDoctor,
      @NonNull LinearLayout reportLayout) {
    this.rootView = rootView;
    this.content = content;
    this.doctor = doctor;
    this.helpLayout = helpLayout;
    this.morePeriod = morePeriod;
    this.moreReport = moreReport;
    this.mqBloodSugarIcon = mqBloodSugarIcon;
    this.mqDifficult = mqDifficult;
    this.mqEmitterNumber = mqEmitterNumber;
    this.mqEquipStatusImg = mqEquipStatusImg;
    this.mqEquipStatusText = mqEquipStatusText;
    this.mqMineAvatar = mqMineAvatar;
    this.mqMockGlycoprotein = mqMockGlycoprotein;
    this.mqMonitorStatus = mqMonitorStatus;
    this.mqMonitorTime = mqMonitorTime;
    this.mqNickname = mqNickname;
    this.mqPeriodItem = mqPeriodItem;
    this.mqPeriodTime = mqPeriodTime;
    this.mqReportItem = mqReportItem;
    this.mqSensorNumber = mqSensorNumber;
    this.mqSugarValue = mqSugarValue;
    this.name = name;
    this.noReport = noReport;
    this.onlineDoctor = onlineDoctor;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater size the root's layout
    // params for that container without adding it yet.
    View root = inflater.inflate(R.layout.user_main_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    // The view is already inflated and possibly attached when bind runs, so a missing ID throws
    // with the root still in place in the parent.
    return bind(root);
  }

  @NonNull
  public static UserMainLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Every break exits this labelled block to the error path; only when all twenty-four lookups
    // succeed is the return at its end reached.
    missingId: {
      id = R.id.content;
      // findViewById also matches the root itself and returns the first matching descendant, so a
      // duplicated ID binds only one of its views.
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doctor;
      TextView doctor = (TextView) rootView.findViewById(id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.help_layout;
      LinearLayout helpLayout = (LinearLayout) rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.more_period;
      TextView morePeriod = (TextView) rootView.findViewById(id);
      if (morePeriod == null) {
        break missingId;
      }

      id = R.id.more_report;
      TextView moreReport = (TextView) rootView.findViewById(id);
      if (moreReport == null) {
        break missingId;
      }

      id = R.id.mq_blood_sugar_icon;
      ImageView mqBloodSugarIcon = (ImageView) rootView.findViewById(id);
      if (mqBloodSugarIcon == null) {
        break missingId;
      }

      id = R.id.mq_difficult;
      // Casting to RelativeLayout fails with ClassCastException, not a null result, if the layout
      // declares this ID on another view type.
      RelativeLayout mqDifficult = (RelativeLayout) rootView.findViewById(id);
      if (mqDifficult == null) {
        break missingId;
      }

      id = R.id.mq_emitter_number;
      TextView mqEmitterNumber = (TextView) rootView.findViewById(id);
      if (mqEmitterNumber == null) {
        break missingId;
      }

      id = R.id.mq_equip_status_img;
      ImageView mqEquipStatusImg = (ImageView) rootView.findViewById(id);
      if (mqEquipStatusImg == null) {
        break missingId;
      }

      id = R.id.mq_equip_status_text;
      TextView mqEquipStatusText = (TextView) rootView.findViewById(id);
      if (mqEquipStatusText == null) {
        break missingId;
      }

      id = R.id.mq_mine_avatar;
      ImageView mqMineAvatar = (ImageView) rootView.findViewById(id);
      if (mqMineAvatar == null) {
        break missingId;
      }

      id = R.id.mq_mock_glycoprotein;
      TextView mqMockGlycoprotein = (TextView) rootView.findViewById(id);
      if (mqMockGlycoprotein == null) {
        break missingId;
      }

      id = R.id.mq_monitor_status;
      TextView mqMonitorStatus = (TextView) rootView.findViewById(id);
      if (mqMonitorStatus == null) {
        break missingId;
      }

      id = R.id.mq_monitor_time;
      TextView mqMonitorTime = (TextView) rootView.findViewById(id);
      if (mqMonitorTime == null) {
        break missingId;
      }

      id = R.id.mq_nickname;
      TextView mqNickname = (TextView) rootView.findViewById(id);
      if (mqNickname == null) {
        break missingId;
      }

      id = R.id.mq_period_item;
      LinearLayout mqPeriodItem = (LinearLayout) rootView.findViewById(id);
      if (mqPeriodItem == null) {
        break missingId;
      }

      id = R.id.mq_period_time;
      TextView mqPeriodTime = (TextView) rootView.findViewById(id);
      if (mqPeriodTime == null) {
        break missingId;
      }

      id = R.id.mq_report_item;
      LinearLayout mqReportItem = (LinearLayout) rootView.findViewById(id);
      if (mqReportItem == null) {
        break missingId;
      }

      id = R.id.mq_sensor_number;
      TextView mqSensorNumber = (TextView) rootView.findViewById(id);
      if (mqSensorNumber == null) {
        break missingId;
      }

      id = R.id.mq_sugar_value;
      TextView mqSugarValue = (TextView) rootView.findViewById(id);
      if (mqSugarValue == null) {
        break missingId;
      }

      // IDs are checked alphabetically by name, so with both name and content absent the error
      // reports content, which comes first.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_report;
      TextView noReport = (TextView) rootView.findViewById(id);
      if (noReport == null) {
        break missingId;
      }

      id = R.id.online_doctor;
      LinearLayout onlineDoctor = (LinearLayout) rootView.findViewById(id);
      if (onlineDoctor == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = (LinearLayout) rootView.findViewById(id);
      if (reportLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a LinearLayout at its top; any other root
      // type throws ClassCastException here.
      return new UserMainLayoutBinding((LinearLayout) rootView, content, doctor, helpLayout,
          morePeriod, moreReport, mqBloodSugarIcon, mqDifficult, mqEmitterNumber, mqEquipStatusImg,
          mqEquipStatusText, mqMineAvatar, mqMockGlycoprotein, mqMonitorStatus, mqMonitorTime,
          mqNickname, mqPeriodItem, mqPeriodTime, mqReportItem, mqSensorNumber, mqSugarValue, name,
          noReport, onlineDoctor, reportLayout);
    }
    // Converts the numeric ID into its readable resource name, such as package:id/no_report, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers who want to recover from a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
