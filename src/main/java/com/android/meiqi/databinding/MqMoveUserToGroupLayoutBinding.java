/*
 * Binds the layout mq_move_user_to_group_layout, whose LinearLayout root holds another
 * LinearLayout and a RecyclerView. bind finds both by id and hands them to the private
 * constructor, and inflate creates the tree and then delegates to bind.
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

public final class MqMoveUserToGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mqMakeAndMoveToNewGroupLayout;

  /**
   * Found by the id mq_recycler_view, which other bindings here also use. Lookups are scoped to
   * this binding's root, so the same id in another layout does not clash.
   */
  @NonNull
  public final RecyclerView mqRecyclerView;

  private MqMoveUserToGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mqMakeAndMoveToNewGroupLayout,
      @NonNull RecyclerView mqRecyclerView) {
    this.rootView = rootView;
    this.mqMakeAndMoveToNewGroupLayout = mqMakeAndMoveToNewGroupLayout;
    this.mqRecyclerView = mqRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqMoveUserToGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqMoveUserToGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.mq_move_user_to_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqMoveUserToGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If mq_make_and_move_to_new_group_layout is absent, id still holds it when the block is left.
    // The message then names that view, and the RecyclerView is never looked up.
    missingId: {
      id = R.id.mq_make_and_move_to_new_group_layout;
      LinearLayout mqMakeAndMoveToNewGroupLayout = rootView.findViewById(id);
      if (mqMakeAndMoveToNewGroupLayout == null) {
        break missingId;
      }

      id = R.id.mq_recycler_view;
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      return new MqMoveUserToGroupLayoutBinding((LinearLayout) rootView,
          mqMakeAndMoveToNewGroupLayout, mqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
