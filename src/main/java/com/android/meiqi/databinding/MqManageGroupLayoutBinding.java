/*
 * Binds a layout made of a text view and a RecyclerView under a LinearLayout. inflate builds the
 * tree and calls bind, which checks mq_add_new_group first and mq_recycler_view second, throwing
 * for the first one it cannot find. Nothing here sets an adapter or layout manager on the list.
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

/**
 * Binding for R.layout.mq_manage_group_layout. Every view below is required under a LinearLayout
 * root.
 */
public final class MqManageGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqAddNewGroup;

  @NonNull
  public final RecyclerView mqRecyclerView;

  private MqManageGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mqAddNewGroup, @NonNull RecyclerView mqRecyclerView) {
    this.rootView = rootView;
    this.mqAddNewGroup = mqAddNewGroup;
    this.mqRecyclerView = mqRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqManageGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqManageGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_manage_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqManageGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mq_add_new_group;
      TextView mqAddNewGroup = rootView.findViewById(id);
      if (mqAddNewGroup == null) {
        break missingId;
      }

      id = R.id.mq_recycler_view;
      // mq_recycler_view is also used by MqScreenResultLayoutBinding; findViewById only searches
      // this root, so each binding gets the list from its own layout.
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      return new MqManageGroupLayoutBinding((LinearLayout) rootView, mqAddNewGroup, mqRecyclerView);
    }
    // Reached only by a break, so id holds the identifier whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
