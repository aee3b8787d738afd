/*
 * Binds the mq_peroid_search_layout tree, whose root must be a LinearLayout, to typed fields: a
 * RecyclerView, several TextViews, a LinearLayout and a nested title binding. The inflate
 * overloads inflate and optionally attach the root, then call bind. bind resolves each id in a
 * fixed order, binds the included title subtree last and calls the private constructor. A missing
 * view ends bind with an exception naming that id.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqPeroidSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqEmitterNumberText;

  @NonNull
  public final TextView mqPatientNameText;

  @NonNull
  public final RecyclerView mqRecyclerView;

  @NonNull
  public final LinearLayout mqSearchTypeLayout;

  @NonNull
  public final TextView mqSensorNumberText;

  /**
   * A nested binding built from the view with id mq_top_title_layout, exposing that subtree's
   * views through its own fields.
   */
  @NonNull
  public final MqBaseTextTitleLayoutBinding mqTopTitleLayout;

  private MqPeroidSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mqEmitterNumberText, @NonNull TextView mqPatientNameText,
      @NonNull RecyclerView mqRecyclerView, @NonNull LinearLayout mqSearchTypeLayout,
      @NonNull TextView mqSensorNumberText,
      @NonNull MqBaseTextTitleLayoutBinding mqTopTitleLayout) {
    this.rootView = rootView;
    this.mqEmitterNumberText = mqEmitterNumberText;
    this.mqPatientNameText = mqPatientNameText;
    this.mqRecyclerView = mqRecyclerView;
    this.mqSearchTypeLayout = mqSearchTypeLayout;
    this.mqSensorNumberText = mqSensorNumberText;
    this.mqTopTitleLayout = mqTopTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqPeroidSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqPeroidSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. The optional
    // addView below then attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mq_peroid_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqPeroidSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mq_emitter_number_text;
      TextView mqEmitterNumberText = rootView.findViewById(id);
      if (mqEmitterNumberText == null) {
        break missingId;
      }

      id = R.id.mq_patient_name_text;
      TextView mqPatientNameText = rootView.findViewById(id);
      if (mqPatientNameText == null) {
        break missingId;
      }

      id = R.id.mq_recycler_view;
      // The element with this id must be a RecyclerView or a subclass, because the assignment
      // casts to that type.
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      id = R.id.mq_search_type_layout;
      LinearLayout mqSearchTypeLayout = rootView.findViewById(id);
      if (mqSearchTypeLayout == null) {
        break missingId;
      }

      id = R.id.mq_sensor_number_text;
      TextView mqSensorNumberText = rootView.findViewById(id);
      if (mqSensorNumberText == null) {
        break missingId;
      }

      id = R.id.mq_top_title_layout;
      // Fetched as a plain View and checked for null before the nested bind. An absent include is
      // therefore reported by this layout's own error message.
      View mqTopTitleLayout = rootView.findViewById(id);
      if (mqTopTitleLayout == null) {
        break missingId;
      }
      MqBaseTextTitleLayoutBinding binding_mqTopTitleLayout = MqBaseTextTitleLayoutBinding.bind(mqTopTitleLayout);

      // Reached only when every lookup succeeded. The root cast to LinearLayout is the last check.
      return new MqPeroidSearchLayoutBinding((LinearLayout) rootView, mqEmitterNumberText,
          mqPatientNameText, mqRecyclerView, mqSearchTypeLayout, mqSensorNumberText,
          binding_mqTopTitleLayout);
    }
    // Only the break path reaches this point. id still holds the first id, in lookup order, whose
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
