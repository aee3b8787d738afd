/*
 * Holds the views of the mq_period_detail_layout tree as typed final fields, so callers reach each
 * child without looking it up again. Both inflate overloads end in bind. bind resolves every
 * required id under the root in a fixed order and only then calls the private constructor. If any
 * view is absent, bind throws instead of returning an object with holes, and the message names the
 * first id that failed. The root has to be a LinearLayout, and every field points into that one
 * tree for the life of the binding.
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

/**
 * Instances come only from bind, so holding one means every field was found non-null in the same
 * view tree.
 */
public final class MqPeriodDetailLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. It is kept private and handed out
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daily;

  @NonNull
  public final LinearLayout dailyLayout;

  /**
   * Declared as plain View, so any widget class carrying this id in the layout is accepted. The
   * typed TextView and LinearLayout fields instead require that exact class or a subclass.
   */
  @NonNull
  public final View dailyLine;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mqAboutReportLayout;

  @NonNull
  public final TextView mqDailyTir;

  @NonNull
  public final TextView mqDetail12;

  @NonNull
  public final TextView mqDetail24;

  @NonNull
  public final TextView mqDetail4;

  @NonNull
  public final TextView mqDetailAll;

  @NonNull
  public final View mqHighBloodLength;

  @NonNull
  public final TextView mqHighBloodNum;

  /**
   * findViewById casts to the declared type during assignment in bind. The layout element with
   * this id must therefore be a MyChart or a subclass, or bind fails with ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final MyChart mqLineChart;

  @NonNull
  public final View mqLowBloodLength;

  @NonNull
  public final TextView mqLowBloodNum;

  @NonNull
  public final TextView mqPeriodDays;

  @NonNull
  public final TextView mqPeriodHours;

  @NonNull
  public final TextView mqPt10;

  @NonNull
  public final TextView mqPt11;

  @NonNull
  public final TextView mqPt2;

  @NonNull
  public final TextView mqPt3;

  @NonNull
  public final TextView mqPt4;

  @NonNull
  public final TextView mqPt5;

  @NonNull
  public final TextView mqPt6;

  @NonNull
  public final TextView mqPt7;

  @NonNull
  public final TextView mqPt8;

  @NonNull
  public final TextView mqPt9;

  @NonNull
  public final TextView mqReadReport;

  @NonNull
  public final View mqStandardLength;

  @NonNull
  public final TextView mqStandardNum;

  @NonNull
  public final View mqVeryHighBloodLength;

  @NonNull
  public final TextView mqVeryHighBloodNum;

  @NonNull
  public final View mqVeryLowBloodLength;

  @NonNull
  public final TextView mqVeryLowBloodNum;

  @NonNull
  public final TextView mqWriteReport;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final View periodLine;

  @NonNull
  public final TextView show24chart;

  /**
   * Kept private so that bind, after checking every lookup, is the only way to build an instance.
   * The arguments are stored as given, in the same order as the fields.
   */
  private MqPeriodDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView daily,
      @NonNull LinearLayout dailyLayout, @NonNull View dailyLine, @NonNull RecyclerView list,
      @NonNull LinearLayout mqAboutReportLayout, @NonNull TextView mqDailyTir,
      @NonNull TextView mqDetail12, @NonNull TextView mqDetail24, @NonNull TextView mqDetail4,
      @NonNull TextView mqDetailAll, @NonNull View mqHighBloodLength,
      @NonNull TextView mqHighBloodNum, @NonNull MyChart mqLineChart,
      @NonNull View mqLowBloodLength, @NonNull TextView mqLowBloodNum,
      @NonNull TextView mqPeriodDays, @NonNull TextView mqPeriodHours, @NonNull TextView mqPt10,
      @NonNull TextView mqPt11, @NonNull TextView mqPt2, @NonNull TextView mqPt3,
      @NonNull TextView mqPt4, @NonNull TextView mqPt5, @NonNull TextView mqPt6,
      @NonNull TextView mqPt7, @NonNull TextView mqPt8, @NonNull TextView mqPt9,
      @NonNull TextView mqReadReport, @NonNull View mqStandardLength,
      @NonNull TextView mqStandardNum, @NonNull View mqVeryHighBloodLength,
      @NonNull TextView mqVeryHighBloodNum, @NonNull View mqVeryLowBloodLength,
      @NonNull TextView mqVeryLowBloodNum, @NonNull TextView mqWriteReport, @NonNull TextView period,
      @NonNull LinearLayout periodLayout, @NonNull View periodLine, @NonNull TextView show24chart) {
    this.rootView = rootView;
    this.daily = daily;
    this.dailyLayout = dailyLayout;
    this.dailyLine = dailyLine;
    this.list = list;
    this.mqAboutReportLayout = mqAboutReportLayout;
    this.mqDailyTir = mqDailyTir;
    this.mqDetail12 = mqDetail12;
    this.mqDetail24 = mqDetail24;
    this.mqDetail4 = mqDetail4;
    this.mqDetailAll = mqDetailAll;
    this.mqHighBloodLength = mqHighBloodLength;
    this.mqHighBloodNum = mqHighBloodNum;
    this.mqLineChart = mqLineChart;
    this.mqLowBloodLength = mqLowBloodLength;
    this.mqLowBloodNum = mqLowBloodNum;
    this.mqPeriodDays = mqPeriodDays;
    this.mqPeriodHours = mqPeriodHours;
    this.mqPt10 = mqPt10;
    this.mqPt11 = mqPt11;
    this.mqPt2 = mqPt2;
    this.mqPt3 = mqPt3;
    this.mqPt4 = mqPt4;
    this.mqPt5 = mqPt5;
    this.mqPt6 = mqPt6;
    this.mqPt7 = mqPt7;
    this.mqPt8 = mqPt8;
    this.mqPt9 = mqPt9;
    this.mqReadReport = mqReadReport;
    this.mqStandardLength = mqStandardLength;
    this.mqStandardNum = mqStandardNum;
    this.mqVeryHighBloodLength = mqVeryHighBloodLength;
    this.mqVeryHighBloodNum = mqVeryHighBloodNum;
    this.mqVeryLowBloodLength = mqVeryLowBloodLength;
    this.mqVeryLowBloodNum = mqVeryLowBloodNum;
    this.mqWriteReport = mqWriteReport;
    this.period = period;
    this.periodLayout = periodLayout;
    this.periodLine = periodLine;
    this.show24chart = show24chart;
  }

  /**
   * Returns the root already typed as LinearLayout, so callers can use LinearLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflater then has no parent from which to build
   * LayoutParams for the root, and whoever adds getRoot to a container later supplies them.
   */
  @NonNull
  public static MqPeriodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to shape the root's LayoutParams during inflation, and to receive the
   * root when attachToParent is true.
   */
  @NonNull
  public static MqPeriodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately makes the inflater return the
    // layout's own root rather than the parent. bind needs that root to do its lookups.
    View root = inflater.inflate(R.layout.mq_period_detail_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search downward from root, so attaching it first does not change which views bind
    // finds.
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated elsewhere, for example a list item or an
   * included layout, and checks every required child before building the binding.
   */
  @NonNull
  public static MqPeriodDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null.
    int id;
    // Every failed lookup jumps past the return to the shared error path. Only a run in which each
    // lookup succeeds reaches the constructor.
    missingId: {
      // id is updated before each findViewById. If the lookup returns null, id names exactly that
      // view. findViewById checks rootView itself and then its descendants.
      id = R.id.daily;
      TextView daily = rootView.findViewById(id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.daily_layout;
      LinearLayout dailyLayout = rootView.findViewById(id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.daily_line;
      View dailyLine = rootView.findViewById(id);
      if (dailyLine == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mq_about_report_layout;
      LinearLayout mqAboutReportLayout = rootView.findViewById(id);
      if (mqAboutReportLayout == null) {
        break missingId;
      }

      id = R.id.mq_daily_tir;
      TextView mqDailyTir = rootView.findViewById(id);
      if (mqDailyTir == null) {
        break missingId;
      }

      id = R.id.mq_detail_12;
      TextView mqDetail12 = rootView.findViewById(id);
      if (mqDetail12 == null) {
        break missingId;
      }

      id = R.id.mq_detail_24;
      TextView mqDetail24 = rootView.findViewById(id);
      if (mqDetail24 == null) {
        break missingId;
      }

      id = R.id.mq_detail_4;
      TextView mqDetail4 = rootView.findViewById(id);
      if (mqDetail4 == null) {
        break missingId;
      }

      id = R.id.mq_detail_all;
      TextView mqDetailAll = rootView.findViewById(id);
      if (mqDetailAll == null) {
        break missingId;
      }

      id = R.id.mq_high_blood_length;
      View mqHighBloodLength = rootView.findViewById(id);
      if (mqHighBloodLength == null) {
        break missingId;
      }

      id = R.id.mq_high_blood_num;
      TextView mqHighBloodNum = rootView.findViewById(id);
      if (mqHighBloodNum == null) {
        break missingId;
      }

      id = R.id.mq_line_chart;
      MyChart mqLineChart = rootView.findViewById(id);
      if (mqLineChart == null) {
        break missingId;
      }

      id = R.id.mq_low_blood_length;
      View mqLowBloodLength = rootView.findViewById(id);
      if (mqLowBloodLength == null) {
        break missingId;
      }

      id = R.id.mq_low_blood_num;
      TextView mqLowBloodNum = rootView.findViewById(id);
      if (mqLowBloodNum == null) {
        break missingId;
      }

      id = R.id.mq_period_days;
      TextView mqPeriodDays = rootView.findViewById(id);
      if (mqPeriodDays == null) {
        break missingId;
      }

      id = R.id.mq_period_hours;
      TextView mqPeriodHours = rootView.findViewById(id);
      if (mqPeriodHours == null) {
        break missingId;
      }

      // Lookups follow the lexical order of the id names, so mq_pt10 and mq_pt11 are checked
      // before mq_pt2. If both mq_pt2 and mq_pt10 are absent, the error names mq_pt10, because its
      // break happens first.
      id = R.id.mq_pt10;
      TextView mqPt10 = rootView.findViewById(id);
      if (mqPt10 == null) {
        break missingId;
      }

      id = R.id.mq_pt11;
      TextView mqPt11 = rootView.findViewById(id);
      if (mqPt11 == null) {
        break missingId;
      }

      id = R.id.mq_pt2;
      TextView mqPt2 = rootView.findViewById(id);
      if (mqPt2 == null) {
        break missingId;
      }

      id = R.id.mq_pt3;
      TextView mqPt3 = rootView.findViewById(id);
      if (mqPt3 == null) {
        break missingId;
      }

      id = R.id.mq_pt4;
      TextView mqPt4 = rootView.findViewById(id);
      if (mqPt4 == null) {
        break missingId;
      }

      id = R.id.mq_pt5;
      TextView mqPt5 = rootView.findViewById(id);
      if (mqPt5 == null) {
        break missingId;
      }

      id = R.id.mq_pt6;
      TextView mqPt6 = rootView.findViewById(id);
      if (mqPt6 == null) {
        break missingId;
      }

      id = R.id.mq_pt7;
      TextView mqPt7 = rootView.findViewById(id);
      if (mqPt7 == null) {
        break missingId;
      }

      id = R.id.mq_pt8;
      TextView mqPt8 = rootView.findViewById(id);
      if (mqPt8 == null) {
        break missingId;
      }

      id = R.id.mq_pt9;
      TextView mqPt9 = rootView.findViewById(id);
      if (mqPt9 == null) {
        break missingId;
      }

      id = R.id.mq_read_report;
      TextView mqReadReport = rootView.findViewById(id);
      if (mqReadReport == null) {
        break missingId;
      }

      id = R.id.mq_standard_length;
      View mqStandardLength = rootView.findViewById(id);
      if (mqStandardLength == null) {
        break missingId;
      }

      id = R.id.mq_standard_num;
      TextView mqStandardNum = rootView.findViewById(id);
      if (mqStandardNum == null) {
        break missingId;
      }

      id = R.id.mq_very_high_blood_length;
      View mqVeryHighBloodLength = rootView.findViewById(id);
      if (mqVeryHighBloodLength == null) {
        break missingId;
      }

      id = R.id.mq_very_high_blood_num;
      TextView mqVeryHighBloodNum = rootView.findViewById(id);
      if (mqVeryHighBloodNum == null) {
        break missingId;
      }

      id = R.id.mq_very_low_blood_length;
      View mqVeryLowBloodLength = rootView.findViewById(id);
      if (mqVeryLowBloodLength == null) {
        break missingId;
      }

      id = R.id.mq_very_low_blood_num;
      TextView mqVeryLowBloodNum = rootView.findViewById(id);
      if (mqVeryLowBloodNum == null) {
        break missingId;
      }

      id = R.id.mq_write_report;
      TextView mqWriteReport = rootView.findViewById(id);
      if (mqWriteReport == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayout periodLayout = rootView.findViewById(id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.period_line;
      View periodLine = rootView.findViewById(id);
      if (periodLine == null) {
        break missingId;
      }

      id = R.id.show24chart;
      TextView show24chart = rootView.findViewById(id);
      if (show24chart == null) {
        break missingId;
      }

      // The cast comes only after all lookups pass. A root that is not a LinearLayout then throws
      // ClassCastException here, even though every child view was found.
      return new MqPeriodDetailLayoutBinding((LinearLayout) rootView, daily, dailyLayout, dailyLine,
          list, mqAboutReportLayout, mqDailyTir, mqDetail12, mqDetail24, mqDetail4, mqDetailAll,
          mqHighBloodLength, mqHighBloodNum, mqLineChart, mqLowBloodLength, mqLowBloodNum,
          mqPeriodDays, mqPeriodHours, mqPt10, mqPt11, mqPt2, mqPt3, mqPt4, mqPt5, mqPt6, mqPt7,
          mqPt8, mqPt9, mqReadReport, mqStandardLength, mqStandardNum, mqVeryHighBloodLength,
          mqVeryHighBloodNum, mqVeryLowBloodLength, mqVeryLowBloodNum, mqWriteReport, period,
          periodLayout, periodLine, show24chart);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing mq_pt3 produces "Missing required view with ID: com.android.meiqi:id/mq_pt3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
