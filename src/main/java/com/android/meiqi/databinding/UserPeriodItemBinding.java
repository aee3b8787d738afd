/*
 * Binds the child views of one row inflated from the user_period_item layout into typed final
 * fields, so callers reach each child without repeated lookups. Callers either use the static
 * inflate methods, which create the view tree and hand it to bind, or pass an already inflated
 * root straight to bind. bind looks up every child and only then calls the private constructor, so
 * no binding exists with a view left unset. The root must be a LinearLayout, and the same object
 * backs both getRoot and the mqPeriodItem field.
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

public final class UserPeriodItemBinding implements ViewBinding {
  /**
   * The row's root view; bind sets it to the same LinearLayout it also stores in mqPeriodItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBedNum;

  @NonNull
  public final TextView addHosNum;

  @NonNull
  public final LinearLayout have;

  @NonNull
  public final LinearLayout haveBed;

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

  @NonNull
  public final LinearLayout mqPeriodItem;

  @NonNull
  public final TextView mqPeriodTime;

  @NonNull
  public final TextView mqSensorNumber;

  @NonNull
  public final TextView mqSugarValue;

  @NonNull
  public final LinearLayout noHave;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument has already been
   * checked for null.
   */
  private UserPeriodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addBedNum,
      @NonNull TextView addHosNum, @NonNull LinearLayout have, @NonNull LinearLayout haveBed,
      @NonNull TextView mqBedNum, @NonNull ImageView mqBloodSugarIcon,
      @NonNull TextView mqEmitterNumber, @NonNull ImageView mqEquipStatusImg,
      @NonNull TextView mqEquipStatusText, @NonNull TextView mqHospitalNum,
      @NonNull TextView mqMockGlycoprotein, @NonNull TextView mqMonitorStatus,
      @NonNull TextView mqMonitorTime, @NonNull LinearLayout mqPeriodItem,
      @NonNull TextView mqPeriodTime, @NonNull TextView mqSensorNumber,
      @NonNull TextView mqSugarValue, @NonNull LinearLayout noHave) {
    this.rootView = rootView;
    this.addBedNum = addBedNum;
    this.addHosNum = addHosNum;
    this.have = have;
    this.haveBed = haveBed;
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
    this.noHave = noHave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply layout_ attributes from the root element, and the
    // row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root rather than the
    // parent; the parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.user_period_item, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. A caller passing attachToParent true must also pass a
      // non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPeriodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still holding that view's id. For example, if mq_bed_num is absent, the four
    // lookups before it succeed, id is set to R.id.mq_bed_num, and the error names that resource.
    missingId: {
      id = R.id.add_bed_num;
      TextView addBedNum = rootView.findViewById(id);
      if (addBedNum == null) {
        break missingId;
      }

      id = R.id.add_hos_num;
      TextView addHosNum = rootView.findViewById(id);
      if (addHosNum == null) {
        break missingId;
      }

      id = R.id.have;
      LinearLayout have = rootView.findViewById(id);
      if (have == null) {
        break missingId;
      }

      id = R.id.have_bed;
      LinearLayout haveBed = rootView.findViewById(id);
      if (haveBed == null) {
        break missingId;
      }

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

      // No lookup is needed because the root itself is this view, so id is not updated here. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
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

      id = R.id.no_have;
      LinearLayout noHave = rootView.findViewById(id);
      if (noHave == null) {
        break missingId;
      }

      // Reached only when all 17 lookups have found their views.
      return new UserPeriodItemBinding((LinearLayout) rootView, addBedNum, addHosNum, have,
          haveBed, mqBedNum, mqBloodSugarIcon, mqEmitterNumber, mqEquipStatusImg, mqEquipStatusText,
          mqHospitalNum, mqMockGlycoprotein, mqMonitorStatus, mqMonitorTime, mqPeriodItem,
          mqPeriodTime, mqSensorNumber, mqSugarValue, noHave);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once instead of returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
