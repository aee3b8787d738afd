/*
 * Binds the mq_base_text_title_layout title bar under a RelativeLayout root: a back image, a
 * search bar made of a LinearLayout, an EditText and the mqCenterSearchBarDelete ImageView, two
 * option images, an option TextView and a centre title. Mq24CdtLayoutBinding binds the same ids
 * with the same field names and types, plus mqLeftTextBack, a chart and a list, under a
 * LinearLayout root. Code using the title fields of one binding therefore matches the other field
 * for field, though their getRoot types differ.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqBaseTextTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mqCenterSearchBarDelete;

  @NonNull
  public final EditText mqCenterSearchBarEt;

  @NonNull
  public final LinearLayout mqCenterSearchBarLayout;

  @NonNull
  public final ImageView mqLeftImgBack;

  @NonNull
  public final ImageView mqRightImgOption;

  @NonNull
  public final ImageView mqRightImgOption2;

  @NonNull
  public final TextView mqRightTvOption;

  @NonNull
  public final TextView mqTvCenterTitle;

  private MqBaseTextTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mqCenterSearchBarDelete, @NonNull EditText mqCenterSearchBarEt,
      @NonNull LinearLayout mqCenterSearchBarLayout, @NonNull ImageView mqLeftImgBack,
      @NonNull ImageView mqRightImgOption, @NonNull ImageView mqRightImgOption2,
      @NonNull TextView mqRightTvOption, @NonNull TextView mqTvCenterTitle) {
    this.rootView = rootView;
    this.mqCenterSearchBarDelete = mqCenterSearchBarDelete;
    this.mqCenterSearchBarEt = mqCenterSearchBarEt;
    this.mqCenterSearchBarLayout = mqCenterSearchBarLayout;
    this.mqLeftImgBack = mqLeftImgBack;
    this.mqRightImgOption = mqRightImgOption;
    this.mqRightImgOption2 = mqRightImgOption2;
    this.mqRightTvOption = mqRightTvOption;
    this.mqTvCenterTitle = mqTvCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqBaseTextTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the result is detached and its root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqBaseTextTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false builds layout params for that parent without
    // attaching. Only the branch below attaches, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mq_base_text_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqBaseTextTitleLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id and is reported below.
    int id;
    // Eight checks run in field order. If only mq_right_img_option_2 is missing, five lookups
    // pass, id ends as R.id.mq_right_img_option_2, and the message names it.
    missingId: {
      id = R.id.mq_center_search_bar_delete;
      ImageView mqCenterSearchBarDelete = rootView.findViewById(id);
      if (mqCenterSearchBarDelete == null) {
        break missingId;
      }

      id = R.id.mq_center_search_bar_et;
      EditText mqCenterSearchBarEt = rootView.findViewById(id);
      if (mqCenterSearchBarEt == null) {
        break missingId;
      }

      id = R.id.mq_center_search_bar_layout;
      LinearLayout mqCenterSearchBarLayout = rootView.findViewById(id);
      if (mqCenterSearchBarLayout == null) {
        break missingId;
      }

      id = R.id.mq_left_img_back;
      ImageView mqLeftImgBack = rootView.findViewById(id);
      if (mqLeftImgBack == null) {
        break missingId;
      }

      id = R.id.mq_right_img_option;
      ImageView mqRightImgOption = rootView.findViewById(id);
      if (mqRightImgOption == null) {
        break missingId;
      }

      id = R.id.mq_right_img_option_2;
      ImageView mqRightImgOption2 = rootView.findViewById(id);
      if (mqRightImgOption2 == null) {
        break missingId;
      }

      id = R.id.mq_right_tv_option;
      TextView mqRightTvOption = rootView.findViewById(id);
      if (mqRightTvOption == null) {
        break missingId;
      }

      id = R.id.mq_tv_center_title;
      TextView mqTvCenterTitle = rootView.findViewById(id);
      if (mqTvCenterTitle == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout, matching getRoot. mqRightImgOption and
      // mqRightImgOption2 share a type, so swapping them in this call would compile and bind each
      // field to the other image.
      return new MqBaseTextTitleLayoutBinding((RelativeLayout) rootView, mqCenterSearchBarDelete,
          mqCenterSearchBarEt, mqCenterSearchBarLayout, mqLeftImgBack, mqRightImgOption,
          mqRightImgOption2, mqRightTvOption, mqTvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
