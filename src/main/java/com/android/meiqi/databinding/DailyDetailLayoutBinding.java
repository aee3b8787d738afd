/*
 * Binds the daily_detail_layout resource: inflate builds the view tree from a LinearLayout root
 * and hands it to bind, which finds the twelve child views by ID, including a RecyclerView and a
 * MyChart, and returns them in one object whose fields never change. Callers use the public fields
 * instead of repeated findViewById calls, and getRoot returns the root to place on screen.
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
import com.android.meiqi.period.view.MyChart;

public final class DailyDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView highBlood;

  @NonNull
  public final LinearLayout highLine;

  @NonNull
  public final TextView highPercent;

  @NonNull
  public final TextView highTime;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView lowBlood;

  @NonNull
  public final LinearLayout lowLine;

  @NonNull
  public final TextView lowPercent;

  @NonNull
  public final TextView lowTime;

  @NonNull
  public final LinearLayout mqEmptyLayout;

  /**
   * Typed as the app's own MyChart, so the view under mq_line_chart in the layout must be a
   * MyChart or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyChart mqLineChart;

  private DailyDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView avg,
      @NonNull TextView highBlood, @NonNull LinearLayout highLine, @NonNull TextView highPercent,
      @NonNull TextView highTime, @NonNull RecyclerView list, @NonNull TextView lowBlood,
      @NonNull LinearLayout lowLine, @NonNull TextView lowPercent, @NonNull TextView lowTime,
      @NonNull LinearLayout mqEmptyLayout, @NonNull MyChart mqLineChart) {
    this.rootView = rootView;
    this.avg = avg;
    this.highBlood = highBlood;
    this.highLine = highLine;
    this.highPercent = highPercent;
    this.highTime = highTime;
    this.list = list;
    this.lowBlood = lowBlood;
    this.lowLine = lowLine;
    this.lowPercent = lowPercent;
    this.lowTime = lowTime;
    this.mqEmptyLayout = mqEmptyLayout;
    this.mqLineChart = mqLineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout itself and not the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.daily_detail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The order of lookups only affects error reporting: the first missing ID, starting with avg,
    // is the one named in the exception.
    missingId: {
      id = R.id.avg;
      TextView avg = rootView.findViewById(id);
      if (avg == null) {
        break missingId;
      }

      // Several field names differ from their IDs, for example highBlood is looked up under
      // high_blood, so renaming an ID in the layout means changing the R.id reference here.
      id = R.id.high_blood;
      TextView highBlood = rootView.findViewById(id);
      if (highBlood == null) {
        break missingId;
      }

      id = R.id.highLine;
      LinearLayout highLine = rootView.findViewById(id);
      if (highLine == null) {
        break missingId;
      }

      id = R.id.highPercent;
      TextView highPercent = rootView.findViewById(id);
      if (highPercent == null) {
        break missingId;
      }

      id = R.id.high_time;
      TextView highTime = rootView.findViewById(id);
      if (highTime == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.low_blood;
      TextView lowBlood = rootView.findViewById(id);
      if (lowBlood == null) {
        break missingId;
      }

      id = R.id.lowLine;
      LinearLayout lowLine = rootView.findViewById(id);
      if (lowLine == null) {
        break missingId;
      }

      id = R.id.lowPercent;
      TextView lowPercent = rootView.findViewById(id);
      if (lowPercent == null) {
        break missingId;
      }

      id = R.id.low_time;
      TextView lowTime = rootView.findViewById(id);
      if (lowTime == null) {
        break missingId;
      }

      id = R.id.mq_empty_layout;
      LinearLayout mqEmptyLayout = rootView.findViewById(id);
      if (mqEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mq_line_chart;
      MyChart mqLineChart = rootView.findViewById(id);
      if (mqLineChart == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; rootView must be a LinearLayout for this
      // cast to pass.
      return new DailyDetailLayoutBinding((LinearLayout) rootView, avg, highBlood, highLine,
          highPercent, highTime, list, lowBlood, lowLine, lowPercent, lowTime, mqEmptyLayout,
          mqLineChart);
    }
    // Converts the failing ID into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
