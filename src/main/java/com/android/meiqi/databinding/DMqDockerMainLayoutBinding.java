/*
 * Gives typed access to the views of the d_mq_docker_main_layout resource, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind; both paths end in bind, which finds each child view by its ID
 * once and stores it in a final field. A binding never changes after construction, so its fields
 * stay tied to the view tree they were found in, and a layout lacking any listed ID fails when
 * bind runs rather than when a field is first used.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class DMqDockerMainLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view with the matching ID, found by bind and non-null
   * from then on; the declared type must match the widget in the layout, since the generic
   * findViewById result is cast on assignment and a mismatch throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView bleIdCount;

  @NonNull
  public final LinearLayout care;

  @NonNull
  public final TextView consultCount;

  @NonNull
  public final TextView dayMonitorCount;

  @NonNull
  public final LinearLayout equipLayout;

  @NonNull
  public final LinearLayout highBlood;

  @NonNull
  public final TextView highBloodCount;

  @NonNull
  public final LinearLayout lowBlood;

  @NonNull
  public final TextView lowBloodCount;

  @NonNull
  public final LinearLayout lowElectric;

  @NonNull
  public final TextView lowPowerCount;

  @NonNull
  public final TextView monitorOutsideCount;

  @NonNull
  public final LinearLayout monitoring;

  @NonNull
  public final TextView monitoringUserCount;

  @NonNull
  public final TextView mqUnreadNum;

  @NonNull
  public final TextView mqUnreadNum2;

  @NonNull
  public final TextView showChart;

  @NonNull
  public final TextView starUserCount;

  @NonNull
  public final TextView toAnswer;

  @NonNull
  public final LinearLayout todayAdd;

  @NonNull
  public final TextView userCount;

  /**
   * Private so that only bind can build a binding, which means every argument has been
   * null-checked before it gets here.
   */
  private DMqDockerMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmLayout, @NonNull LinearLayout all, @NonNull TextView bleIdCount,
      @NonNull LinearLayout care, @NonNull TextView consultCount,
      @NonNull TextView dayMonitorCount, @NonNull LinearLayout equipLayout,
      @NonNull LinearLayout highBlood, @NonNull TextView highBloodCount,
      @NonNull LinearLayout lowBlood, @NonNull TextView lowBloodCount,
      @NonNull LinearLayout lowElectric, @NonNull TextView lowPowerCount,
      @NonNull TextView monitorOutsideCount, @NonNull LinearLayout monitoring,
      @NonNull TextView monitoringUserCount, @NonNull TextView mqUnreadNum,
      @NonNull TextView mqUnreadNum2, @NonNull TextView showChart, @NonNull TextView starUserCount,
      @NonNull TextView toAnswer, @NonNull LinearLayout todayAdd, @NonNull TextView userCount) {
    this.rootView = rootView;
    this.alarmLayout = alarmLayout;
    this.all = all;
    this.bleIdCount = bleIdCount;
    this.care = care;
    this.consultCount = consultCount;
    this.dayMonitorCount = dayMonitorCount;
    this.equipLayout = equipLayout;
    this.highBlood = highBlood;
    this.highBloodCount = highBloodCount;
    this.lowBlood = lowBlood;
    this.lowBloodCount = lowBloodCount;
    this.lowElectric = lowElectric;
    this.lowPowerCount = lowPowerCount;
    this.monitorOutsideCount = monitorOutsideCount;
    this.monitoring = monitoring;
    this.monitoringUserCount = monitoringUserCount;
    this.mqUnreadNum = mqUnreadNum;
    this.mqUnreadNum2 = mqUnreadNum2;
    this.showChart = showChart;
    this.starUserCount = starUserCount;
    this.toAnswer = toAnswer;
    this.todayAdd = todayAdd;
    this.userCount = userCount;
  }

  /**
   * Returns the same view that was passed to bind, or that inflate created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no LayoutParams generated by
   * a parent.
   */
  @NonNull
  public static DMqDockerMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used directly for
   * addView; with a parent and false, the parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static DMqDockerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, because inflating with true would return the
    // parent instead of the inflated layout, and bind needs the layout itself to search and to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.d_mq_docker_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; rootView must be a LinearLayout because it is
   * cast when the binding is built.
   */
  @NonNull
  public static DMqDockerMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the single
    // error path, with id still holding the ID that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence, alarm_layout before all and so on, is named in the exception.
      id = R.id.alarm_layout;
      LinearLayout alarmLayout = rootView.findViewById(id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.all;
      LinearLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bleIdCount;
      TextView bleIdCount = rootView.findViewById(id);
      if (bleIdCount == null) {
        break missingId;
      }

      id = R.id.care;
      LinearLayout care = rootView.findViewById(id);
      if (care == null) {
        break missingId;
      }

      id = R.id.consultCount;
      TextView consultCount = rootView.findViewById(id);
      if (consultCount == null) {
        break missingId;
      }

      id = R.id.dayMonitorCount;
      TextView dayMonitorCount = rootView.findViewById(id);
      if (dayMonitorCount == null) {
        break missingId;
      }

      id = R.id.equip_layout;
      LinearLayout equipLayout = rootView.findViewById(id);
      if (equipLayout == null) {
        break missingId;
      }

      id = R.id.highBlood;
      LinearLayout highBlood = rootView.findViewById(id);
      if (highBlood == null) {
        break missingId;
      }

      id = R.id.highBloodCount;
      TextView highBloodCount = rootView.findViewById(id);
      if (highBloodCount == null) {
        break missingId;
      }

      id = R.id.lowBlood;
      LinearLayout lowBlood = rootView.findViewById(id);
      if (lowBlood == null) {
        break missingId;
      }

      id = R.id.lowBloodCount;
      TextView lowBloodCount = rootView.findViewById(id);
      if (lowBloodCount == null) {
        break missingId;
      }

      id = R.id.lowElectric;
      LinearLayout lowElectric = rootView.findViewById(id);
      if (lowElectric == null) {
        break missingId;
      }

      id = R.id.lowPowerCount;
      TextView lowPowerCount = rootView.findViewById(id);
      if (lowPowerCount == null) {
        break missingId;
      }

      id = R.id.monitorOutsideCount;
      TextView monitorOutsideCount = rootView.findViewById(id);
      if (monitorOutsideCount == null) {
        break missingId;
      }

      id = R.id.monitoring;
      LinearLayout monitoring = rootView.findViewById(id);
      if (monitoring == null) {
        break missingId;
      }

      id = R.id.monitoringUserCount;
      TextView monitoringUserCount = rootView.findViewById(id);
      if (monitoringUserCount == null) {
        break missingId;
      }

      id = R.id.mq_unread_num;
      TextView mqUnreadNum = rootView.findViewById(id);
      if (mqUnreadNum == null) {
        break missingId;
      }

      id = R.id.mq_unread_num_2;
      TextView mqUnreadNum2 = rootView.findViewById(id);
      if (mqUnreadNum2 == null) {
        break missingId;
      }

      id = R.id.showChart;
      TextView showChart = rootView.findViewById(id);
      if (showChart == null) {
        break missingId;
      }

      id = R.id.starUserCount;
      TextView starUserCount = rootView.findViewById(id);
      if (starUserCount == null) {
        break missingId;
      }

      id = R.id.to_answer;
      TextView toAnswer = rootView.findViewById(id);
      if (toAnswer == null) {
        break missingId;
      }

      id = R.id.today_add;
      LinearLayout todayAdd = rootView.findViewById(id);
      if (todayAdd == null) {
        break missingId;
      }

      id = R.id.userCount;
      TextView userCount = rootView.findViewById(id);
      if (userCount == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views; the cast of rootView is not
      // checked beforehand and throws ClassCastException for any root that is not a LinearLayout.
      return new DMqDockerMainLayoutBinding((LinearLayout) rootView, alarmLayout, all, bleIdCount,
          care, consultCount, dayMonitorCount, equipLayout, highBlood, highBloodCount, lowBlood,
          lowBloodCount, lowElectric, lowPowerCount, monitorOutsideCount, monitoring,
          monitoringUserCount, mqUnreadNum, mqUnreadNum2, showChart, starUserCount, toAnswer,
          todayAdd, userCount);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
