/*
 * Binds period_layout, whose LinearLayout root holds a RecyclerView named list and a LinearLayout
 * mqEmptyIcon, both found by id in bind. The inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and pass it to bind, which throws on the first missing id.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class PeriodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mqEmptyIcon;

  private PeriodLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout mqEmptyIcon) {
    this.rootView = rootView;
    this.list = list;
    this.mqEmptyIcon = mqEmptyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // list is checked first, so when both ids are absent only list is named in the exception.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mq_empty_icon;
      LinearLayout mqEmptyIcon = rootView.findViewById(id);
      if (mqEmptyIcon == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new PeriodLayoutBinding((LinearLayout) rootView, list, mqEmptyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
