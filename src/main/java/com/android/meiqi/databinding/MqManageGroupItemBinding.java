/*
 * Binds a row layout with one image and two text views. Rows are created through the inflate
 * overloads, which delegate to bind. bind resolves the three ids in order and either returns a
 * complete instance or throws NullPointerException naming the first absent id.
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

/**
 * Binding for R.layout.mq_manage_group_item. Every view below is required under a LinearLayout
 * root.
 */
public final class MqManageGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mqEditImg;

  @NonNull
  public final TextView mqGroupDel;

  @NonNull
  public final TextView mqGroupName;

  private MqManageGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mqEditImg,
      @NonNull TextView mqGroupDel, @NonNull TextView mqGroupName) {
    this.rootView = rootView;
    this.mqEditImg = mqEditImg;
    this.mqGroupDel = mqGroupDel;
    this.mqGroupName = mqGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqManageGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqManageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own root.
    // Attachment, when asked for, is done by addView, so the return value is the same either way.
    View root = inflater.inflate(R.layout.mq_manage_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqManageGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById on the root also matches the root itself if it carries the id, and otherwise
      // returns a matching descendant.
      id = R.id.mq_edit_img;
      ImageView mqEditImg = rootView.findViewById(id);
      if (mqEditImg == null) {
        break missingId;
      }

      id = R.id.mq_group_del;
      TextView mqGroupDel = rootView.findViewById(id);
      if (mqGroupDel == null) {
        break missingId;
      }

      id = R.id.mq_group_name;
      TextView mqGroupName = rootView.findViewById(id);
      if (mqGroupName == null) {
        break missingId;
      }

      return new MqManageGroupItemBinding((LinearLayout) rootView, mqEditImg, mqGroupDel,
          mqGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
