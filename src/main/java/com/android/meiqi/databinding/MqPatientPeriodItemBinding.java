/*
 * Binds one row of the layout mq_patient_period_item. bind resolves twelve child views by id,
 * takes the row container from the root itself, and passes all of them with the root to the
 * private constructor. inflate creates the tree and hands its root to bind, so a row can be built
 * fresh or bound to an existing view. Any absent id stops construction with a NullPointerException
 * naming that id, so a caller never receives a binding with null fields.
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

public final class MqPatientPeriodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqBedNum;

  @NonNull
  public final ImageView mqBloodSugarIcon;

  @NonNull
  public final TextView mqEmitterNumber;

  @NonNull
  public final ImageView mqEquipStatusImg;

  @NonNull
  public final TextView mqEquipStatusText;

  @NonNull
  public final TextView mqHospitalNum;

  @NonNull
  public final TextView mqMockGlycoprotein;

  @NonNull
  public final TextView mqMonitorStatus;

  @NonNull
  public final TextView mqMonitorTime;

  /**
   * Not a looked-up child: bind assigns the root view here, so it is never missing and never named
   * in the error.
   */
  @NonNull
  public final LinearLayout mqPeriodItem;

  @NonNull
  public final TextView mqPeriodTime;

  @NonNull
  public final TextView mqSensorNumber;

  @NonNull
  public final TextView mqSugarValue;

  private MqPatientPeriodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mqBedNum,
      @NonNull ImageView mqBloodSugarIcon, @NonNull TextView mqEmitterNumber,
      @NonNull ImageView mqEquipStatusImg, @NonNull TextView mqEquipStatusText,
      @NonNull TextView mqHospitalNum, @NonNull TextView mqMockGlycoprotein,
      @NonNull TextView mqMonitorStatus, @NonNull TextView mqMonitorTime,
      @NonNull LinearLayout mqPeriodItem, @NonNull TextView mqPeriodTime,
      @NonNull TextView mqSensorNumber, @NonNull TextView mqSugarValue) {
    this.rootView = rootView;
    this.mqBedNum = mqBedNum;
    this.mqBloodSugarIcon = mqBloodSugarIcon;
    this.mqEmitterNumber = mqEmitterNumber;
    this.mqEquipStatusImg = mqEquipStatusImg;
    this.mqEquipStatusText = mqEquipStatusText;
    this.mqHospitalNum = mqHospitalNum;
    this.mqMockGlycoprotein = mqMockGlycoprotein;
    this.mqMonitorStatus = mqMonitorStatus;
    this.mqMonitorTime = mqMonitorTime;
    this.mqPeriodItem = mqPeriodItem;
    this.mqPeriodTime = mqPeriodTime;
    this.mqSensorNumber = mqSensorNumber;
    this.mqSugarValue = mqSugarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqPatientPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqPatientPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the row root, not the parent, reaches bind. parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.mq_patient_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqPatientPeriodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Worked case: if mq_hospital_num is absent, the five lookups before it succeed and the sixth
    // breaks out. The thrown message then ends with id/mq_hospital_num, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.mq_bed_num;
      TextView mqBedNum = rootView.findViewById(id);
      if (mqBedNum == null) {
        break missingId;
      }

      id = R.id.mq_blood_sugar_icon;
      ImageView mqBloodSugarIcon = rootView.findViewById(id);
      if (mqBloodSugarIcon == null) {
        break missingId;
      }

      id = R.id.mq_emitter_number;
      TextView mqEmitterNumber = rootView.findViewById(id);
      if (mqEmitterNumber == null) {
        break missingId;
      }

      id = R.id.mq_equip_status_img;
      ImageView mqEquipStatusImg = rootView.findViewById(id);
      if (mqEquipStatusImg == null) {
        break missingId;
      }

      id = R.id.mq_equip_status_text;
      TextView mqEquipStatusText = rootView.findViewById(id);
      if (mqEquipStatusText == null) {
        break missingId;
      }

      id = R.id.mq_hospital_num;
      TextView mqHospitalNum = rootView.findViewById(id);
      if (mqHospitalNum == null) {
        break missingId;
      }

      id = R.id.mq_mock_glycoprotein;
      TextView mqMockGlycoprotein = rootView.findViewById(id);
      if (mqMockGlycoprotein == null) {
        break missingId;
      }

      id = R.id.mq_monitor_status;
      TextView mqMonitorStatus = rootView.findViewById(id);
      if (mqMonitorStatus == null) {
        break missingId;
      }

      id = R.id.mq_monitor_time;
      TextView mqMonitorTime = rootView.findViewById(id);
      if (mqMonitorTime == null) {
        break missingId;
      }

      // Taken by cast rather than found by id. id is left at mq_monitor_time, but no break can
      // happen before the next assignment, so the error report is unaffected.
      LinearLayout mqPeriodItem = (LinearLayout) rootView;

      id = R.id.mq_period_time;
      TextView mqPeriodTime = rootView.findViewById(id);
      if (mqPeriodTime == null) {
        break missingId;
      }

      id = R.id.mq_sensor_number;
      TextView mqSensorNumber = rootView.findViewById(id);
      if (mqSensorNumber == null) {
        break missingId;
      }

      id = R.id.mq_sugar_value;
      TextView mqSugarValue = rootView.findViewById(id);
      if (mqSugarValue == null) {
        break missingId;
      }

      // rootView is cast twice, here and for mqPeriodItem. A root that is not a LinearLayout fails
      // with ClassCastException at the first cast reached.
      return new MqPatientPeriodItemBinding((LinearLayout) rootView, mqBedNum, mqBloodSugarIcon,
          mqEmitterNumber, mqEquipStatusImg, mqEquipStatusText, mqHospitalNum, mqMockGlycoprotein,
          mqMonitorStatus, mqMonitorTime, mqPeriodItem, mqPeriodTime, mqSensorNumber, mqSugarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
