/*
 * Binds the mq_fragment_main_layout tree, which has one required child, a RecyclerView, beneath a
 * LinearLayout root. Callers inflate or bind once and then read mqRecyclerView directly instead of
 * searching the tree.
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

public final class MqFragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mqRecyclerView;

  private MqFragmentMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mqRecyclerView) {
    this.rootView = rootView;
    this.mqRecyclerView = mqRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqFragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqFragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqFragmentMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label still gives one exit path for the failure case, keeping the
    // same shape as the multi-view bindings.
    missingId: {
      id = R.id.mq_recycler_view;
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      // Each call builds a new binding with no caching, so binding one tree twice gives two
      // objects that refer to the same views.
      return new MqFragmentMainLayoutBinding((LinearLayout) rootView, mqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
