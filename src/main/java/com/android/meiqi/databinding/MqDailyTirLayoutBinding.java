/*
 * Wraps a layout holding one bar chart from the MPAndroidChart library, found by the
 * mq_combined_chart id. Inflation and binding follow one path: both inflate overloads produce the
 * tree and delegate to bind, which either returns a fully populated instance or throws.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding for R.layout.mq_daily_tir_layout. Every view below is required under a LinearLayout root.
 */
public final class MqDailyTirLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart mqCombinedChart;

  private MqDailyTirLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart mqCombinedChart) {
    this.rootView = rootView;
    this.mqCombinedChart = mqCombinedChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqDailyTirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the layout_ attributes on the XML root are not turned
    // into layout parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqDailyTirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_daily_tir_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqDailyTirLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mq_combined_chart;
      BarChart mqCombinedChart = rootView.findViewById(id);
      if (mqCombinedChart == null) {
        break missingId;
      }

      // The root is cast without a check once the chart is found, so a root of any other type than
      // LinearLayout ends in ClassCastException rather than the missing-view error.
      return new MqDailyTirLayoutBinding((LinearLayout) rootView, mqCombinedChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
