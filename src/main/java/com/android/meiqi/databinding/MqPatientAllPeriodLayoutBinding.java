/*
 * Binds the layout mq_patient_all_period_layout. bind looks up four children of a LinearLayout
 * root (two LinearLayouts, an ImageView and a RecyclerView), and the private constructor stores
 * them as final fields. inflate builds the tree and feeds its root to bind, so both entry points
 * share the same checks.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqPatientAllPeriodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mqLoading;

  @NonNull
  public final ImageView mqLoadingImg;

  @NonNull
  public final RecyclerView mqRecyclerView;

  @NonNull
  public final LinearLayout mqTalkSb;

  private MqPatientAllPeriodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mqLoading, @NonNull ImageView mqLoadingImg,
      @NonNull RecyclerView mqRecyclerView, @NonNull LinearLayout mqTalkSb) {
    this.rootView = rootView;
    this.mqLoading = mqLoading;
    this.mqLoadingImg = mqLoadingImg;
    this.mqRecyclerView = mqRecyclerView;
    this.mqTalkSb = mqTalkSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqPatientAllPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqPatientAllPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from returning the parent. parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.mq_patient_all_period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqPatientAllPeriodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in the order mq_loading, mq_loading_img, mq_recycler_view, mq_talk_sb, and the
    // first null breaks out with id set to that view. For example, a layout lacking only
    // mq_talk_sb passes three lookups and then reports mq_talk_sb.
    missingId: {
      id = R.id.mq_loading;
      LinearLayout mqLoading = rootView.findViewById(id);
      if (mqLoading == null) {
        break missingId;
      }

      id = R.id.mq_loading_img;
      ImageView mqLoadingImg = rootView.findViewById(id);
      if (mqLoadingImg == null) {
        break missingId;
      }

      id = R.id.mq_recycler_view;
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      id = R.id.mq_talk_sb;
      LinearLayout mqTalkSb = rootView.findViewById(id);
      if (mqTalkSb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // trees whose root has that type.
      return new MqPatientAllPeriodLayoutBinding((LinearLayout) rootView, mqLoading, mqLoadingImg,
          mqRecyclerView, mqTalkSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
