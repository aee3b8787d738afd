/*
 * Binds a row layout with six text views, two images and a LinearLayout field that is the root
 * itself. Both inflate overloads hand the tree to bind. bind first takes the root as
 * mqPatientLayout, then finds the eight child ids in order and throws on the first missing one.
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

/**
 * Binding for R.layout.mq_main_fragment_item. Every view below is required under a LinearLayout
 * root.
 */
public final class MqMainFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mqEquipStatusImg;

  @NonNull
  public final TextView mqEquipStatusText;

  @NonNull
  public final TextView mqIllType;

  @NonNull
  public final TextView mqLastDataBagTime;

  @NonNull
  public final TextView mqMonitorStatus;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child, so
   * changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout mqPatientLayout;

  @NonNull
  public final TextView mqPatientName;

  @NonNull
  public final ImageView mqStar;

  @NonNull
  public final TextView mqSugarValue;

  private MqMainFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mqEquipStatusImg, @NonNull TextView mqEquipStatusText,
      @NonNull TextView mqIllType, @NonNull TextView mqLastDataBagTime,
      @NonNull TextView mqMonitorStatus, @NonNull LinearLayout mqPatientLayout,
      @NonNull TextView mqPatientName, @NonNull ImageView mqStar, @NonNull TextView mqSugarValue) {
    this.rootView = rootView;
    this.mqEquipStatusImg = mqEquipStatusImg;
    this.mqEquipStatusText = mqEquipStatusText;
    this.mqIllType = mqIllType;
    this.mqLastDataBagTime = mqLastDataBagTime;
    this.mqMonitorStatus = mqMonitorStatus;
    this.mqPatientLayout = mqPatientLayout;
    this.mqPatientName = mqPatientName;
    this.mqStar = mqStar;
    this.mqSugarValue = mqSugarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqMainFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqMainFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout_ attributes become layout parameters for that
    // parent even though the row is not attached.
    View root = inflater.inflate(R.layout.mq_main_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqMainFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as this field without any lookup and before the labeled checks, so it
      // can never be the reported missing id. A root that is not a LinearLayout fails here with
      // ClassCastException before any search.
      LinearLayout mqPatientLayout = (LinearLayout) rootView;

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

      id = R.id.mq_ill_type;
      TextView mqIllType = rootView.findViewById(id);
      if (mqIllType == null) {
        break missingId;
      }

      id = R.id.mq_last_data_bag_time;
      TextView mqLastDataBagTime = rootView.findViewById(id);
      if (mqLastDataBagTime == null) {
        break missingId;
      }

      id = R.id.mq_monitor_status;
      TextView mqMonitorStatus = rootView.findViewById(id);
      if (mqMonitorStatus == null) {
        break missingId;
      }

      // mq_patient_name is checked right after mq_monitor_status even though mqPatientLayout sits
      // between them in the constructor, because that field needs no lookup.
      id = R.id.mq_patient_name;
      TextView mqPatientName = rootView.findViewById(id);
      if (mqPatientName == null) {
        break missingId;
      }

      id = R.id.mq_star;
      ImageView mqStar = rootView.findViewById(id);
      if (mqStar == null) {
        break missingId;
      }

      id = R.id.mq_sugar_value;
      TextView mqSugarValue = rootView.findViewById(id);
      if (mqSugarValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the root is passed twice, once as
      // rootView and once as mqPatientLayout.
      return new MqMainFragmentItemBinding((LinearLayout) rootView, mqEquipStatusImg,
          mqEquipStatusText, mqIllType, mqLastDataBagTime, mqMonitorStatus, mqPatientLayout,
          mqPatientName, mqStar, mqSugarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
