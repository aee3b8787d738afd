/*
 * Binds the layout that holds the combined chart and its back label, resolving both once so
 * callers use direct fields. Creation runs inflate and then bind; bind fails fast on the first
 * missing id, so a binding that is returned always has every field set.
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
import com.android.meiqi.period.view.MyChart;

/**
 * Binding for R.layout.mq_chart_all_data_layout. Every view below is required under a LinearLayout
 * root.
 */
public final class MqChartAllDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyChart mqCombinedChart;

  @NonNull
  public final TextView mqLeftTextBack;

  private MqChartAllDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyChart mqCombinedChart, @NonNull TextView mqLeftTextBack) {
    this.rootView = rootView;
    this.mqCombinedChart = mqCombinedChart;
    this.mqLeftTextBack = mqLeftTextBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqChartAllDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqChartAllDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is added to it afterwards
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.mq_chart_all_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqChartAllDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mq_combined_chart;
      // MyChart is found by id like any other view; if the layout declares another view class
      // under this id, the assignment throws ClassCastException.
      MyChart mqCombinedChart = rootView.findViewById(id);
      if (mqCombinedChart == null) {
        break missingId;
      }

      id = R.id.mq_left_text_back;
      TextView mqLeftTextBack = rootView.findViewById(id);
      if (mqLeftTextBack == null) {
        break missingId;
      }

      return new MqChartAllDataLayoutBinding((LinearLayout) rootView, mqCombinedChart,
          mqLeftTextBack);
    }
    // Runs only after a break, so id is one of the two ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
