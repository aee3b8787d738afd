/*
 * Binds the list-row layout mq_move_group_item. inflate builds the tree and bind collects a
 * TextView and an ImageView by id, while the row container is taken from the root itself rather
 * than looked up.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqMoveGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqGroupName;

  /**
   * Same object as the root, exposed under a layout name. bind fills it by casting rootView, so it
   * needs no null check.
   */
  @NonNull
  public final LinearLayout mqMoveGroupLayout;

  @NonNull
  public final ImageView mqSelectImg;

  private MqMoveGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mqGroupName,
      @NonNull LinearLayout mqMoveGroupLayout, @NonNull ImageView mqSelectImg) {
    this.rootView = rootView;
    this.mqGroupName = mqGroupName;
    this.mqMoveGroupLayout = mqMoveGroupLayout;
    this.mqSelectImg = mqSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqMoveGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqMoveGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the row itself. It is added to parent only on
    // request.
    View root = inflater.inflate(R.layout.mq_move_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqMoveGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mq_group_name;
      TextView mqGroupName = rootView.findViewById(id);
      if (mqGroupName == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so id is not updated here. A missing-view
      // error can therefore only name mq_group_name or mq_select_img.
      LinearLayout mqMoveGroupLayout = (LinearLayout) rootView;

      id = R.id.mq_select_img;
      ImageView mqSelectImg = rootView.findViewById(id);
      if (mqSelectImg == null) {
        break missingId;
      }

      return new MqMoveGroupItemBinding((LinearLayout) rootView, mqGroupName, mqMoveGroupLayout,
          mqSelectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
