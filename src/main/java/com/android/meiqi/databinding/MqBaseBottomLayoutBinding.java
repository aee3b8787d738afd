/*
 * Binds the mq_base_bottom_layout tree: three slots, left, middle and right, each made of a
 * LinearLayout container, an ImageView and a TextView, nine views in all under a LinearLayout
 * root. bind resolves all nine by id before building the instance, and both inflate overloads
 * funnel into it. A binding therefore exists only with every field present.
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

public final class MqBaseBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mqBottomLeftImg;

  @NonNull
  public final LinearLayout mqBottomLeftLayout;

  @NonNull
  public final TextView mqBottomLeftText;

  @NonNull
  public final ImageView mqBottomMiddleImg;

  @NonNull
  public final LinearLayout mqBottomMiddleLayout;

  @NonNull
  public final TextView mqBottomMiddleText;

  @NonNull
  public final ImageView mqBottomRightImg;

  @NonNull
  public final LinearLayout mqBottomRightLayout;

  @NonNull
  public final TextView mqBottomRightText;

  private MqBaseBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mqBottomLeftImg, @NonNull LinearLayout mqBottomLeftLayout,
      @NonNull TextView mqBottomLeftText, @NonNull ImageView mqBottomMiddleImg,
      @NonNull LinearLayout mqBottomMiddleLayout, @NonNull TextView mqBottomMiddleText,
      @NonNull ImageView mqBottomRightImg, @NonNull LinearLayout mqBottomRightLayout,
      @NonNull TextView mqBottomRightText) {
    this.rootView = rootView;
    this.mqBottomLeftImg = mqBottomLeftImg;
    this.mqBottomLeftLayout = mqBottomLeftLayout;
    this.mqBottomLeftText = mqBottomLeftText;
    this.mqBottomMiddleImg = mqBottomMiddleImg;
    this.mqBottomMiddleLayout = mqBottomMiddleLayout;
    this.mqBottomMiddleText = mqBottomMiddleText;
    this.mqBottomRightImg = mqBottomRightImg;
    this.mqBottomRightLayout = mqBottomRightLayout;
    this.mqBottomRightText = mqBottomRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqBaseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from its XML until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqBaseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false builds layout params for that parent without
    // attaching. Only the branch below attaches, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mq_base_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqBaseBottomLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id and is reported below.
    int id;
    // Checks run left, middle, then right, and within each slot image, layout, then text, matching
    // the field order. With only the right text missing, eight lookups pass and the exception
    // names R.id.mq_bottom_right_text.
    missingId: {
      id = R.id.mq_bottom_left_img;
      // findViewById takes its type from the assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than reaching the null check.
      ImageView mqBottomLeftImg = rootView.findViewById(id);
      if (mqBottomLeftImg == null) {
        break missingId;
      }

      id = R.id.mq_bottom_left_layout;
      LinearLayout mqBottomLeftLayout = rootView.findViewById(id);
      if (mqBottomLeftLayout == null) {
        break missingId;
      }

      id = R.id.mq_bottom_left_text;
      TextView mqBottomLeftText = rootView.findViewById(id);
      if (mqBottomLeftText == null) {
        break missingId;
      }

      id = R.id.mq_bottom_middle_img;
      ImageView mqBottomMiddleImg = rootView.findViewById(id);
      if (mqBottomMiddleImg == null) {
        break missingId;
      }

      id = R.id.mq_bottom_middle_layout;
      LinearLayout mqBottomMiddleLayout = rootView.findViewById(id);
      if (mqBottomMiddleLayout == null) {
        break missingId;
      }

      id = R.id.mq_bottom_middle_text;
      TextView mqBottomMiddleText = rootView.findViewById(id);
      if (mqBottomMiddleText == null) {
        break missingId;
      }

      id = R.id.mq_bottom_right_img;
      ImageView mqBottomRightImg = rootView.findViewById(id);
      if (mqBottomRightImg == null) {
        break missingId;
      }

      id = R.id.mq_bottom_right_layout;
      LinearLayout mqBottomRightLayout = rootView.findViewById(id);
      if (mqBottomRightLayout == null) {
        break missingId;
      }

      id = R.id.mq_bottom_right_text;
      TextView mqBottomRightText = rootView.findViewById(id);
      if (mqBottomRightText == null) {
        break missingId;
      }

      // Of the ten arguments, the nine views come as three same-typed groups, one per slot. The
      // compiler cannot catch two ImageViews, TextViews or LinearLayouts passed in swapped
      // positions, so keep this list aligned with the constructor. The root cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new MqBaseBottomLayoutBinding((LinearLayout) rootView, mqBottomLeftImg,
          mqBottomLeftLayout, mqBottomLeftText, mqBottomMiddleImg, mqBottomMiddleLayout,
          mqBottomMiddleText, mqBottomRightImg, mqBottomRightLayout, mqBottomRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
