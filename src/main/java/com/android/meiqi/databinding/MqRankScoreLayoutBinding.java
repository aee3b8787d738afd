/*
 * Binds the mq_rank_score_layout tree, whose root must be a RelativeLayout, to typed fields: a
 * back ImageView, two TextViews, a RecyclerView and an MQStatusBar. The inflate overloads inflate
 * and optionally attach the root, then delegate to bind. bind resolves each required id in order
 * and throws on the first missing one. Otherwise it casts the root and builds the binding through
 * the private constructor.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;
import com.android.meiqi.base.view.MQStatusBar;

public final class MqRankScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mqLeftImgBack;

  @NonNull
  public final TextView mqMyScore;

  @NonNull
  public final RecyclerView mqScoreList;

  /**
   * The element with this id in the layout must be an MQStatusBar or a subclass, because bind
   * assigns it through a cast to that type.
   */
  @NonNull
  public final MQStatusBar mqStatusBar;

  @NonNull
  public final TextView mqTvCenterTitle;

  private MqRankScoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mqLeftImgBack, @NonNull TextView mqMyScore,
      @NonNull RecyclerView mqScoreList, @NonNull MQStatusBar mqStatusBar,
      @NonNull TextView mqTvCenterTitle) {
    this.rootView = rootView;
    this.mqLeftImgBack = mqLeftImgBack;
    this.mqMyScore = mqMyScore;
    this.mqScoreList = mqScoreList;
    this.mqStatusBar = mqStatusBar;
    this.mqTvCenterTitle = mqTvCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast in bind. Callers get the concrete root type
    // directly.
    return rootView;
  }

  @NonNull
  public static MqRankScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqRankScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_rank_score_layout, parent, false);
    // addView is called on parent without a null check, so passing true for attachToParent needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqRankScoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path. id then names the view that was not found.
    missingId: {
      id = R.id.mq_left_img_back;
      ImageView mqLeftImgBack = rootView.findViewById(id);
      if (mqLeftImgBack == null) {
        break missingId;
      }

      id = R.id.mq_my_score;
      TextView mqMyScore = rootView.findViewById(id);
      if (mqMyScore == null) {
        break missingId;
      }

      id = R.id.mq_score_list;
      RecyclerView mqScoreList = rootView.findViewById(id);
      if (mqScoreList == null) {
        break missingId;
      }

      id = R.id.mq_status_bar;
      MQStatusBar mqStatusBar = rootView.findViewById(id);
      if (mqStatusBar == null) {
        break missingId;
      }

      id = R.id.mq_tv_center_title;
      TextView mqTvCenterTitle = rootView.findViewById(id);
      if (mqTvCenterTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed. A root of another type
      // throws ClassCastException here.
      return new MqRankScoreLayoutBinding((RelativeLayout) rootView, mqLeftImgBack, mqMyScore,
          mqScoreList, mqStatusBar, mqTvCenterTitle);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
