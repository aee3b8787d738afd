/*
 * Binds the daily_item resource, a LinearLayout root holding three TextViews and a MyChart;
 * inflate builds the tree and passes it to bind, which finds the four views by ID once and throws
 * naming the first one missing. The parent is optional unless attachToParent is true.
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

public final class DailyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bloodSugar;

  @NonNull
  public final MyChart dailyChart;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView more;

  private DailyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bloodSugar,
      @NonNull MyChart dailyChart, @NonNull TextView date, @NonNull TextView more) {
    this.rootView = rootView;
    this.bloodSugar = bloodSugar;
    this.dailyChart = dailyChart;
    this.date = date;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated item rather than the parent; attaching is
    // done separately so bind receives the right view.
    View root = inflater.inflate(R.layout.daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Lookups go blood_sugar, daily_chart, date, more, and the first that returns null leaves the
    // block with its ID in id.
    missingId: {
      id = R.id.blood_sugar;
      TextView bloodSugar = rootView.findViewById(id);
      if (bloodSugar == null) {
        break missingId;
      }

      id = R.id.daily_chart;
      MyChart dailyChart = rootView.findViewById(id);
      if (dailyChart == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // Only reached when all four views were found; rootView is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new DailyItemBinding((LinearLayout) rootView, bloodSugar, dailyChart, date, more);
    }
    // The resource name, not the raw number, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
