/*
 * Binds a row layout with one image and three text views. bind resolves all four ids before
 * constructing the object, so callers may use any field as soon as inflate or bind returns. The
 * optional parent in inflate is used for layout parameters, and the root is added to it only when
 * attachToParent is true.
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
 * Binding for R.layout.mq_member_item. Every view below is required under a LinearLayout root.
 */
public final class MqMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mqAvatar;

  @NonNull
  public final TextView mqName;

  @NonNull
  public final TextView mqPhone;

  @NonNull
  public final TextView mqSend;

  private MqMemberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mqAvatar,
      @NonNull TextView mqName, @NonNull TextView mqPhone, @NonNull TextView mqSend) {
    this.rootView = rootView;
    this.mqAvatar = mqAvatar;
    this.mqName = mqName;
    this.mqPhone = mqPhone;
    this.mqSend = mqSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For example, inflate(inflater, list, false) returns an unattached row whose layout
    // parameters fit list, while inflate(inflater, list, true) also appends it as the last child
    // of list.
    View root = inflater.inflate(R.layout.mq_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mq_avatar;
      ImageView mqAvatar = rootView.findViewById(id);
      if (mqAvatar == null) {
        break missingId;
      }

      id = R.id.mq_name;
      TextView mqName = rootView.findViewById(id);
      if (mqName == null) {
        break missingId;
      }

      id = R.id.mq_phone;
      TextView mqPhone = rootView.findViewById(id);
      if (mqPhone == null) {
        break missingId;
      }

      // mq_send is the last id checked; if it alone is missing, the three earlier lookups still
      // run and the exception names mq_send.
      id = R.id.mq_send;
      TextView mqSend = rootView.findViewById(id);
      if (mqSend == null) {
        break missingId;
      }

      // The cast is unchecked and happens only after all lookups succeed; a root that is not a
      // LinearLayout then throws ClassCastException.
      return new MqMemberItemBinding((LinearLayout) rootView, mqAvatar, mqName, mqPhone, mqSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
