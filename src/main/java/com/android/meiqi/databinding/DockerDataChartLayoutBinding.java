/*
 * Holds typed references to the views of the docker_data_chart_layout resource so callers can fill
 * them without repeated lookups. A caller either calls inflate, which builds the view tree from
 * the layout and hands its root to bind, or calls bind on a tree it already has. bind looks up
 * each required id under the root in a fixed order. Only when all thirty-three lookups succeed
 * does it pass the views and the root to the private constructor. The first lookup that returns
 * null ends the search with a NullPointerException naming that id.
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
import com.github.mikephil.charting.charts.PieChart;

public final class DockerDataChartLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be a
   * LinearLayout; otherwise bind throws ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is set once from a lookup in bind that was checked for
   * null, so a live instance never holds a null view, and the references stay fixed to the views
   * found at bind time.
   */
  @NonNull
  public final TextView femaleNumPercent;

  @NonNull
  public final TextView maleNumPercent;

  @NonNull
  public final LinearLayout manPercentLine;

  /**
   * Typed as the charting library's PieChart, so the element at R.id.mq_pie_chart must be that
   * class or a subclass; any other class fails with ClassCastException in bind rather than with
   * the missing-view message.
   */
  @NonNull
  public final PieChart mqPieChart;

  @NonNull
  public final PieChart mqPieChart2;

  /**
   * text1 through text7 come from R.id.text_1 through R.id.text_7 and are looked up in that
   * numeric order, so a missing text_2 is reported before text_3 is ever searched.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  /**
   * The field names keep the spelling of their ids, so unKnowNumPercent comes from
   * R.id.unKnow_num_percent and unknowPercentLine from R.id.unknow_percent_line; keep the names
   * and the layout in step when editing either.
   */
  @NonNull
  public final TextView unKnowNumPercent;

  @NonNull
  public final LinearLayout unknowPercentLine;

  @NonNull
  public final LinearLayout womanPercentLine;

  /**
   * From here the yearsOld fields come in groups of three that share a stem: a count TextView, a
   * LinearLayout ending in Line, and a TextView ending in Percent. Their ids are spelled exactly
   * like the fields, and bind checks each group in count, Line, Percent order.
   */
  @NonNull
  public final TextView yearsOld18LessUserCount;

  @NonNull
  public final LinearLayout yearsOld18LessUserCountLine;

  @NonNull
  public final TextView yearsOld18LessUserCountPercent;

  @NonNull
  public final TextView yearsOld18and39UserCount;

  @NonNull
  public final LinearLayout yearsOld18and39UserCountLine;

  @NonNull
  public final TextView yearsOld18and39UserCountPercent;

  @NonNull
  public final TextView yearsOld39and49UserCount;

  @NonNull
  public final LinearLayout yearsOld39and49UserCountLine;

  @NonNull
  public final TextView yearsOld39and49UserCountPercent;

  @NonNull
  public final TextView yearsOld49and59UserCount;

  @NonNull
  public final LinearLayout yearsOld49and59UserCountLine;

  @NonNull
  public final TextView yearsOld49and59UserCountPercent;

  @NonNull
  public final TextView yearsOld59and69UserCount;

  @NonNull
  public final LinearLayout yearsOld59and69UserCountLine;

  @NonNull
  public final TextView yearsOld59and69UserCountPercent;

  /**
   * This is the last group, and its Percent view is the final lookup in bind, so it is reported
   * missing only when all thirty-two earlier views were found.
   */
  @NonNull
  public final TextView yearsOld69ExceedUserCount;

  @NonNull
  public final LinearLayout yearsOld69ExceedUserCountLine;

  @NonNull
  public final TextView yearsOld69ExceedUserCountPercent;

  /**
   * The constructor is private, so instances come only from bind, called directly or through
   * inflate; it does no lookups or null checks of its own and relies on bind having checked every
   * argument.
   */
  private DockerDataChartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView femaleNumPercent, @NonNull TextView maleNumPercent,
      @NonNull LinearLayout manPercentLine, @NonNull PieChart mqPieChart,
      @NonNull PieChart mqPieChart2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView unKnowNumPercent,
      @NonNull LinearLayout unknowPercentLine, @NonNull LinearLayout womanPercentLine,
      @NonNull TextView yearsOld18LessUserCount,
      @NonNull LinearLayout yearsOld18LessUserCountLine,
      @NonNull TextView yearsOld18LessUserCountPercent,
      @NonNull TextView yearsOld18and39UserCount,
      @NonNull LinearLayout yearsOld18and39UserCountLine,
      @NonNull TextView yearsOld18and39UserCountPercent,
      @NonNull TextView yearsOld39and49UserCount,
      @NonNull LinearLayout yearsOld39and49UserCountLine,
      @NonNull TextView yearsOld39and49UserCountPercent,
      @NonNull TextView yearsOld49and59UserCount,
      @NonNull LinearLayout yearsOld49and59UserCountLine,
      @NonNull TextView yearsOld49and59UserCountPercent,
      @NonNull TextView yearsOld59and69UserCount,
      @NonNull LinearLayout yearsOld59and69UserCountLine,
      @NonNull TextView yearsOld59and69UserCountPercent,
      @NonNull TextView yearsOld69ExceedUserCount,
      @NonNull LinearLayout yearsOld69ExceedUserCountLine,
      @NonNull TextView yearsOld69ExceedUserCountPercent) {
    this.rootView = rootView;
    this.femaleNumPercent = femaleNumPercent;
    this.maleNumPercent = maleNumPercent;
    this.manPercentLine = manPercentLine;
    this.mqPieChart = mqPieChart;
    this.mqPieChart2 = mqPieChart2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.unKnowNumPercent = unKnowNumPercent;
    this.unknowPercentLine = unknowPercentLine;
    this.womanPercentLine = womanPercentLine;
    this.yearsOld18LessUserCount = yearsOld18LessUserCount;
    this.yearsOld18LessUserCountLine = yearsOld18LessUserCountLine;
    this.yearsOld18LessUserCountPercent = yearsOld18LessUserCountPercent;
    this.yearsOld18and39UserCount = yearsOld18and39UserCount;
    this.yearsOld18and39UserCountLine = yearsOld18and39UserCountLine;
    this.yearsOld18and39UserCountPercent = yearsOld18and39UserCountPercent;
    this.yearsOld39and49UserCount = yearsOld39and49UserCount;
    this.yearsOld39and49UserCountLine = yearsOld39and49UserCountLine;
    this.yearsOld39and49UserCountPercent = yearsOld39and49UserCountPercent;
    this.yearsOld49and59UserCount = yearsOld49and59UserCount;
    this.yearsOld49and59UserCountLine = yearsOld49and59UserCountLine;
    this.yearsOld49and59UserCountPercent = yearsOld49and59UserCountPercent;
    this.yearsOld59and69UserCount = yearsOld59and69UserCount;
    this.yearsOld59and69UserCountLine = yearsOld59and69UserCountLine;
    this.yearsOld59and69UserCountPercent = yearsOld59and69UserCountPercent;
    this.yearsOld69ExceedUserCount = yearsOld69ExceedUserCount;
    this.yearsOld69ExceedUserCountLine = yearsOld69ExceedUserCountLine;
    this.yearsOld69ExceedUserCountPercent = yearsOld69ExceedUserCountPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind. It narrows ViewBinding's View return type,
    // so callers need no cast.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the root
   * is not attached; the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static DockerDataChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it, and a null parent throws NullPointerException.
   */
  @NonNull
  public static DockerDataChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so LayoutInflater returns the
    // layout's own root rather than the parent; a given parent still supplies the layout params
    // built from the root's attributes.
    View root = inflater.inflate(R.layout.docker_data_chart_layout, parent, false);
    if (attachToParent) {
      // The single-argument addView appends the root as the parent's last child, and it runs
      // before bind, so a failed lookup throws with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view tree that contains these ids, for example one inflated elsewhere. The
   * order of the checks below decides which id is named when several views are missing.
   */
  @NonNull
  public static DockerDataChartLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out of this labeled block and skips the return, landing on the throw
    // with id still holding the id that failed; control cannot fall off the end of the block
    // because the block ends in a return.
    missingId: {
      // Example: if female_num_percent exists but male_num_percent does not, id is set to
      // R.id.male_num_percent and that lookup returns null. The break then skips every later
      // lookup, and the message names male_num_percent in package:type/entry form.
      id = R.id.female_num_percent;
      TextView femaleNumPercent = rootView.findViewById(id);
      if (femaleNumPercent == null) {
        break missingId;
      }

      id = R.id.male_num_percent;
      TextView maleNumPercent = rootView.findViewById(id);
      if (maleNumPercent == null) {
        break missingId;
      }

      id = R.id.man_percent_line;
      LinearLayout manPercentLine = rootView.findViewById(id);
      if (manPercentLine == null) {
        break missingId;
      }

      id = R.id.mq_pie_chart;
      PieChart mqPieChart = rootView.findViewById(id);
      if (mqPieChart == null) {
        break missingId;
      }

      id = R.id.mq_pie_chart_2;
      PieChart mqPieChart2 = rootView.findViewById(id);
      if (mqPieChart2 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.unKnow_num_percent;
      TextView unKnowNumPercent = rootView.findViewById(id);
      if (unKnowNumPercent == null) {
        break missingId;
      }

      id = R.id.unknow_percent_line;
      LinearLayout unknowPercentLine = rootView.findViewById(id);
      if (unknowPercentLine == null) {
        break missingId;
      }

      id = R.id.woman_percent_line;
      LinearLayout womanPercentLine = rootView.findViewById(id);
      if (womanPercentLine == null) {
        break missingId;
      }

      id = R.id.yearsOld18LessUserCount;
      TextView yearsOld18LessUserCount = rootView.findViewById(id);
      if (yearsOld18LessUserCount == null) {
        break missingId;
      }

      id = R.id.yearsOld18LessUserCountLine;
      LinearLayout yearsOld18LessUserCountLine = rootView.findViewById(id);
      if (yearsOld18LessUserCountLine == null) {
        break missingId;
      }

      id = R.id.yearsOld18LessUserCountPercent;
      TextView yearsOld18LessUserCountPercent = rootView.findViewById(id);
      if (yearsOld18LessUserCountPercent == null) {
        break missingId;
      }

      id = R.id.yearsOld18and39UserCount;
      TextView yearsOld18and39UserCount = rootView.findViewById(id);
      if (yearsOld18and39UserCount == null) {
        break missingId;
      }

      id = R.id.yearsOld18and39UserCountLine;
      LinearLayout yearsOld18and39UserCountLine = rootView.findViewById(id);
      if (yearsOld18and39UserCountLine == null) {
        break missingId;
      }

      id = R.id.yearsOld18and39UserCountPercent;
      TextView yearsOld18and39UserCountPercent = rootView.findViewById(id);
      if (yearsOld18and39UserCountPercent == null) {
        break missingId;
      }

      id = R.id.yearsOld39and49UserCount;
      TextView yearsOld39and49UserCount = rootView.findViewById(id);
      if (yearsOld39and49UserCount == null) {
        break missingId;
      }

      id = R.id.yearsOld39and49UserCountLine;
      LinearLayout yearsOld39and49UserCountLine = rootView.findViewById(id);
      if (yearsOld39and49UserCountLine == null) {
        break missingId;
      }

      id = R.id.yearsOld39and49UserCountPercent;
      TextView yearsOld39and49UserCountPercent = rootView.findViewById(id);
      if (yearsOld39and49UserCountPercent == null) {
        break missingId;
      }

      id = R.id.yearsOld49and59UserCount;
      TextView yearsOld49and59UserCount = rootView.findViewById(id);
      if (yearsOld49and59UserCount == null) {
        break missingId;
      }

      id = R.id.yearsOld49and59UserCountLine;
      LinearLayout yearsOld49and59UserCountLine = rootView.findViewById(id);
      if (yearsOld49and59UserCountLine == null) {
        break missingId;
      }

      id = R.id.yearsOld49and59UserCountPercent;
      TextView yearsOld49and59UserCountPercent = rootView.findViewById(id);
      if (yearsOld49and59UserCountPercent == null) {
        break missingId;
      }

      id = R.id.yearsOld59and69UserCount;
      TextView yearsOld59and69UserCount = rootView.findViewById(id);
      if (yearsOld59and69UserCount == null) {
        break missingId;
      }

      id = R.id.yearsOld59and69UserCountLine;
      LinearLayout yearsOld59and69UserCountLine = rootView.findViewById(id);
      if (yearsOld59and69UserCountLine == null) {
        break missingId;
      }

      id = R.id.yearsOld59and69UserCountPercent;
      TextView yearsOld59and69UserCountPercent = rootView.findViewById(id);
      if (yearsOld59and69UserCountPercent == null) {
        break missingId;
      }

      id = R.id.yearsOld69ExceedUserCount;
      TextView yearsOld69ExceedUserCount = rootView.findViewById(id);
      if (yearsOld69ExceedUserCount == null) {
        break missingId;
      }

      id = R.id.yearsOld69ExceedUserCountLine;
      LinearLayout yearsOld69ExceedUserCountLine = rootView.findViewById(id);
      if (yearsOld69ExceedUserCountLine == null) {
        break missingId;
      }

      id = R.id.yearsOld69ExceedUserCountPercent;
      TextView yearsOld69ExceedUserCountPercent = rootView.findViewById(id);
      if (yearsOld69ExceedUserCountPercent == null) {
        break missingId;
      }

      // This point is reached only when all thirty-three lookups returned non-null. The arguments
      // must follow the constructor's parameter order exactly, because many share a type and a
      // swap would still compile.
      return new DockerDataChartLayoutBinding((LinearLayout) rootView, femaleNumPercent,
          maleNumPercent, manPercentLine, mqPieChart, mqPieChart2, text1, text2, text3, text4,
          text5, text6, text7, unKnowNumPercent, unknowPercentLine, womanPercentLine,
          yearsOld18LessUserCount, yearsOld18LessUserCountLine, yearsOld18LessUserCountPercent,
          yearsOld18and39UserCount, yearsOld18and39UserCountLine,
          yearsOld18and39UserCountPercent, yearsOld39and49UserCount, yearsOld39and49UserCountLine,
          yearsOld39and49UserCountPercent, yearsOld49and59UserCount, yearsOld49and59UserCountLine,
          yearsOld49and59UserCountPercent, yearsOld59and69UserCount, yearsOld59and69UserCountLine,
          yearsOld59and69UserCountPercent, yearsOld69ExceedUserCount, yearsOld69ExceedUserCountLine,
          yearsOld69ExceedUserCountPercent);
    }
    // This local and the block label share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric id back into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
