/*
 * Binds the mq_group_main_layout tree, which carries twenty required children under a LinearLayout
 * root. These are ten TextViews, three ImageViews, three LinearLayouts, one RecyclerView, one
 * ExpandableListView and two views typed only as View. inflate creates the tree and passes it to
 * bind. bind resolves each id in turn, stops at the first missing one and reports it by name;
 * otherwise it builds a binding whose fields are all non-null. Every field is final, so the
 * binding mirrors the tree it was built from and never changes.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqGroupMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGroup;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView care;

  @NonNull
  public final TextView equipError;

  @NonNull
  public final TextView highBlood;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView lowBlood;

  @NonNull
  public final TextView monitoring;

  @NonNull
  public final ExpandableListView mqExpandableListView;

  @NonNull
  public final LinearLayout mqGroupLayout;

  @NonNull
  public final LinearLayout mqLoading;

  @NonNull
  public final ImageView mqLoadingImg;

  @NonNull
  public final TextView period;

  /**
   * Typed as plain View, so any widget with this id is accepted without a cast.
   */
  @NonNull
  public final View periodLine;

  @NonNull
  public final TextView personal;

  @NonNull
  public final View personalLine;

  @NonNull
  public final ImageView screen;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView todayAdd;

  /**
   * Parameters run in the same alphabetical order as the fields. Many neighbours share a type, so
   * the call in bind must keep this order exactly.
   */
  private MqGroupMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addGroup,
      @NonNull TextView all, @NonNull TextView care, @NonNull TextView equipError,
      @NonNull TextView highBlood, @NonNull RecyclerView list, @NonNull LinearLayout listLayout,
      @NonNull TextView lowBlood, @NonNull TextView monitoring,
      @NonNull ExpandableListView mqExpandableListView, @NonNull LinearLayout mqGroupLayout,
      @NonNull LinearLayout mqLoading, @NonNull ImageView mqLoadingImg, @NonNull TextView period,
      @NonNull View periodLine, @NonNull TextView personal, @NonNull View personalLine,
      @NonNull ImageView screen, @NonNull ImageView search, @NonNull TextView todayAdd) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.all = all;
    this.care = care;
    this.equipError = equipError;
    this.highBlood = highBlood;
    this.list = list;
    this.listLayout = listLayout;
    this.lowBlood = lowBlood;
    this.monitoring = monitoring;
    this.mqExpandableListView = mqExpandableListView;
    this.mqGroupLayout = mqGroupLayout;
    this.mqLoading = mqLoading;
    this.mqLoadingImg = mqLoadingImg;
    this.period = period;
    this.periodLine = periodLine;
    this.personal = personal;
    this.personalLine = personalLine;
    this.screen = screen;
    this.search = search;
    this.todayAdd = todayAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then adds the root by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mq_group_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqGroupMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. When several views are missing, only the first in this sequence
    // is reported and the later ones are never checked.
    missingId: {
      id = R.id.add_group;
      TextView addGroup = rootView.findViewById(id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.care;
      TextView care = rootView.findViewById(id);
      if (care == null) {
        break missingId;
      }

      id = R.id.equip_error;
      TextView equipError = rootView.findViewById(id);
      if (equipError == null) {
        break missingId;
      }

      // The R.id names are used exactly as they stand. An id that exists in R but not in this
      // layout makes findViewById return null here and sends control to the exception.
      id = R.id.highBlood;
      TextView highBlood = rootView.findViewById(id);
      if (highBlood == null) {
        break missingId;
      }

      id = R.id.list;
      // Bound from R.id.list, a separate id from the one behind mqExpandableListView; both must be
      // present for bind to succeed.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.lowBlood;
      TextView lowBlood = rootView.findViewById(id);
      if (lowBlood == null) {
        break missingId;
      }

      id = R.id.monitoring;
      TextView monitoring = rootView.findViewById(id);
      if (monitoring == null) {
        break missingId;
      }

      id = R.id.mq_expandable_list_view;
      ExpandableListView mqExpandableListView = rootView.findViewById(id);
      if (mqExpandableListView == null) {
        break missingId;
      }

      id = R.id.mq_group_layout;
      LinearLayout mqGroupLayout = rootView.findViewById(id);
      if (mqGroupLayout == null) {
        break missingId;
      }

      id = R.id.mq_loading;
      // Assigned to LinearLayout, so a view of another type at this id raises ClassCastException
      // instead of the missing-view message.
      LinearLayout mqLoading = rootView.findViewById(id);
      if (mqLoading == null) {
        break missingId;
      }

      id = R.id.mq_loading_img;
      ImageView mqLoadingImg = rootView.findViewById(id);
      if (mqLoadingImg == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_line;
      // A plain View lookup needs no cast, so only absence, not type, can make this step fail.
      View periodLine = rootView.findViewById(id);
      if (periodLine == null) {
        break missingId;
      }

      id = R.id.personal;
      TextView personal = rootView.findViewById(id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.personal_line;
      View personalLine = rootView.findViewById(id);
      if (personalLine == null) {
        break missingId;
      }

      id = R.id.screen;
      ImageView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.today_add;
      TextView todayAdd = rootView.findViewById(id);
      if (todayAdd == null) {
        break missingId;
      }

      // Twenty arguments, matching the twenty successful lookups above. Reordering any two of the
      // same type would compile but bind the wrong views.
      return new MqGroupMainLayoutBinding((LinearLayout) rootView, addGroup, all, care, equipError,
          highBlood, list, listLayout, lowBlood, monitoring, mqExpandableListView, mqGroupLayout,
          mqLoading, mqLoadingImg, period, periodLine, personal, personalLine, screen, search,
          todayAdd);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
