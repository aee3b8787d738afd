/*
 * Binds the mq_period_screen_layout tree, whose root must be a LinearLayout, to typed fields that
 * include a nested binding for an embedded title layout. The inflate overloads inflate the layout,
 * optionally attach it, then hand the root to bind. bind looks up each required id in order and
 * throws with the first missing id's resource name. Otherwise it binds the title subtree through
 * MqBaseTextTitleLayoutBinding and builds the object through the private constructor.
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

public final class MqPeriodScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqConfirm;

  @NonNull
  public final TextView mqErrorText;

  @NonNull
  public final TextView mqHighSugarBloodText;

  @NonNull
  public final TextView mqLowSugarBloodText;

  @NonNull
  public final TextView mqReset;

  @NonNull
  public final TextView mqScreenEndTime;

  @NonNull
  public final TextView mqScreenStartTime;

  @NonNull
  public final TextView mqSpecialFollowText;

  /**
   * Holds a binding object rather than a raw view, so the title's children are reached as
   * mqTopTitleLayout's own fields.
   */
  @NonNull
  public final MqBaseTextTitleLayoutBinding mqTopTitleLayout;

  private MqPeriodScreenLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mqConfirm,
      @NonNull TextView mqErrorText, @NonNull TextView mqHighSugarBloodText,
      @NonNull TextView mqLowSugarBloodText, @NonNull TextView mqReset,
      @NonNull TextView mqScreenEndTime, @NonNull TextView mqScreenStartTime,
      @NonNull TextView mqSpecialFollowText,
      @NonNull MqBaseTextTitleLayoutBinding mqTopTitleLayout) {
    this.rootView = rootView;
    this.mqConfirm = mqConfirm;
    this.mqErrorText = mqErrorText;
    this.mqHighSugarBloodText = mqHighSugarBloodText;
    this.mqLowSugarBloodText = mqLowSugarBloodText;
    this.mqReset = mqReset;
    this.mqScreenEndTime = mqScreenEndTime;
    this.mqScreenStartTime = mqScreenStartTime;
    this.mqSpecialFollowText = mqSpecialFollowText;
    this.mqTopTitleLayout = mqTopTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqPeriodScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqPeriodScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_period_screen_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqPeriodScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path below. id keeps the id that
    // failed.
    missingId: {
      id = R.id.mq_confirm;
      TextView mqConfirm = rootView.findViewById(id);
      if (mqConfirm == null) {
        break missingId;
      }

      id = R.id.mq_error_text;
      TextView mqErrorText = rootView.findViewById(id);
      if (mqErrorText == null) {
        break missingId;
      }

      id = R.id.mq_high_sugar_blood_text;
      TextView mqHighSugarBloodText = rootView.findViewById(id);
      if (mqHighSugarBloodText == null) {
        break missingId;
      }

      id = R.id.mq_low_sugar_blood_text;
      TextView mqLowSugarBloodText = rootView.findViewById(id);
      if (mqLowSugarBloodText == null) {
        break missingId;
      }

      id = R.id.mq_reset;
      TextView mqReset = rootView.findViewById(id);
      if (mqReset == null) {
        break missingId;
      }

      id = R.id.mq_screen_end_time;
      TextView mqScreenEndTime = rootView.findViewById(id);
      if (mqScreenEndTime == null) {
        break missingId;
      }

      id = R.id.mq_screen_start_time;
      TextView mqScreenStartTime = rootView.findViewById(id);
      if (mqScreenStartTime == null) {
        break missingId;
      }

      id = R.id.mq_special_follow_text;
      TextView mqSpecialFollowText = rootView.findViewById(id);
      if (mqSpecialFollowText == null) {
        break missingId;
      }

      id = R.id.mq_top_title_layout;
      // Looked up as a plain View, because the nested binding takes any View and runs its own
      // checks on that subtree.
      View mqTopTitleLayout = rootView.findViewById(id);
      if (mqTopTitleLayout == null) {
        break missingId;
      }
      // Runs only after every id in this layout has been found. Any failure inside the nested bind
      // propagates out of this call before this binding is constructed.
      MqBaseTextTitleLayoutBinding binding_mqTopTitleLayout = MqBaseTextTitleLayoutBinding.bind(mqTopTitleLayout);

      // Casting the root to LinearLayout happens last, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view message.
      return new MqPeriodScreenLayoutBinding((LinearLayout) rootView, mqConfirm, mqErrorText,
          mqHighSugarBloodText, mqLowSugarBloodText, mqReset, mqScreenEndTime, mqScreenStartTime,
          mqSpecialFollowText, binding_mqTopTitleLayout);
    }
    // Reached only after a break. The resource name of the stored id identifies which required
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
