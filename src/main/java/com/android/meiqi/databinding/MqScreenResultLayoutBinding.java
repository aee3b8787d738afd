/*
 * Binds a layout whose only looked-up child is a RecyclerView under a LinearLayout root. inflate
 * produces the tree and passes it to bind, which returns an instance only if mq_recycler_view is
 * found. The caller then configures the list through the public field.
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

/**
 * Binding for R.layout.mq_screen_result_layout. Every view below is required under a LinearLayout
 * root.
 */
public final class MqScreenResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mqRecyclerView;

  private MqScreenResultLayoutBinding(@NonNull LinearLayout rootView,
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
  public static MqScreenResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqScreenResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_screen_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqScreenResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id is absent, id already holds it when the break jumps out, so the exception names
      // mq_recycler_view.
      id = R.id.mq_recycler_view;
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a tree missing the list reports the
      // missing id even when the root is not a LinearLayout.
      return new MqScreenResultLayoutBinding((LinearLayout) rootView, mqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
