/*
 * Holds typed references to the views of the mq_24_cdt_layout screen: a title bar with back,
 * search and option controls, a LineChart from the MPAndroidChart library, and a RecyclerView. The
 * title bar ids are the same ones MqBaseTextTitleLayoutBinding binds, plus mqLeftTextBack, but
 * here the root is a LinearLayout. Instances come only from bind, reached directly or through
 * either inflate overload. Every public field is therefore set exactly once and is non-null.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;
import com.github.mikephil.charting.charts.LineChart;

public final class Mq24CdtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView legendList;

  @NonNull
  public final ImageView mqCenterSearchBarDelete;

  @NonNull
  public final EditText mqCenterSearchBarEt;

  @NonNull
  public final LinearLayout mqCenterSearchBarLayout;

  @NonNull
  public final ImageView mqLeftImgBack;

  @NonNull
  public final TextView mqLeftTextBack;

  @NonNull
  public final LineChart mqLineChart;

  @NonNull
  public final ImageView mqRightImgOption;

  @NonNull
  public final ImageView mqRightImgOption2;

  @NonNull
  public final TextView mqRightTvOption;

  @NonNull
  public final TextView mqTvCenterTitle;

  private Mq24CdtLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView legendList,
      @NonNull ImageView mqCenterSearchBarDelete, @NonNull EditText mqCenterSearchBarEt,
      @NonNull LinearLayout mqCenterSearchBarLayout, @NonNull ImageView mqLeftImgBack,
      @NonNull TextView mqLeftTextBack, @NonNull LineChart mqLineChart,
      @NonNull ImageView mqRightImgOption, @NonNull ImageView mqRightImgOption2,
      @NonNull TextView mqRightTvOption, @NonNull TextView mqTvCenterTitle) {
    this.rootView = rootView;
    this.legendList = legendList;
    this.mqCenterSearchBarDelete = mqCenterSearchBarDelete;
    this.mqCenterSearchBarEt = mqCenterSearchBarEt;
    this.mqCenterSearchBarLayout = mqCenterSearchBarLayout;
    this.mqLeftImgBack = mqLeftImgBack;
    this.mqLeftTextBack = mqLeftTextBack;
    this.mqLineChart = mqLineChart;
    this.mqRightImgOption = mqRightImgOption;
    this.mqRightImgOption2 = mqRightImgOption2;
    this.mqRightTvOption = mqRightTvOption;
    this.mqTvCenterTitle = mqTvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mq24CdtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mq24CdtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false lets it build layout params for that
    // parent without attaching. Attachment happens only in the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mq_24_cdt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mq24CdtLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id and is reported below.
    int id;
    // Lookups run in a fixed order and the first missing id wins. If mq_line_chart were absent,
    // the six checks before it pass, id is left holding R.id.mq_line_chart, and the exception
    // reports a name of the form package:id/mq_line_chart, even if later views are also missing.
    missingId: {
      id = R.id.legend_list;
      RecyclerView legendList = rootView.findViewById(id);
      if (legendList == null) {
        break missingId;
      }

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

      id = R.id.mq_left_text_back;
      TextView mqLeftTextBack = rootView.findViewById(id);
      if (mqLeftTextBack == null) {
        break missingId;
      }

      id = R.id.mq_line_chart;
      // findViewById takes its type from the assignment, so a view that carries this id but is not
      // a LineChart throws ClassCastException here instead of taking the null branch.
      LineChart mqLineChart = rootView.findViewById(id);
      if (mqLineChart == null) {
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

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      // The arguments must follow the private constructor's parameter order, and the compiler
      // checks only their types. Swapping two ImageViews such as mqRightImgOption and
      // mqRightImgOption2 would still compile.
      return new Mq24CdtLayoutBinding((LinearLayout) rootView, legendList, mqCenterSearchBarDelete,
          mqCenterSearchBarEt, mqCenterSearchBarLayout, mqLeftImgBack, mqLeftTextBack, mqLineChart,
          mqRightImgOption, mqRightImgOption2, mqRightTvOption, mqTvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
