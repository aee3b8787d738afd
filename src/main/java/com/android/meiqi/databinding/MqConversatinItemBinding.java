/*
 * Binds a conversation row: the avatar, name, message text and red-point image, plus the row's
 * root exposed under its own name. inflate builds the row detached, attaches it when asked and
 * calls bind. bind checks the four child ids in order and throws on the first missing one, so a
 * binding that is returned has no null fields.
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
 * Binding for R.layout.mq_conversatin_item. Every view below is required under a LinearLayout root.
 */
public final class MqConversatinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mqAvatar;

  @NonNull
  public final LinearLayout mqConversationLayout;

  @NonNull
  public final TextView mqMessage;

  @NonNull
  public final TextView mqName;

  @NonNull
  public final ImageView mqRedPoint;

  private MqConversatinItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mqAvatar,
      @NonNull LinearLayout mqConversationLayout, @NonNull TextView mqMessage,
      @NonNull TextView mqName, @NonNull ImageView mqRedPoint) {
    this.rootView = rootView;
    this.mqAvatar = mqAvatar;
    this.mqConversationLayout = mqConversationLayout;
    this.mqMessage = mqMessage;
    this.mqName = mqName;
    this.mqRedPoint = mqRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqConversatinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqConversatinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row the parent's layout params without
    // adding it.
    View root = inflater.inflate(R.layout.mq_conversatin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqConversatinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mqConversationLayout is the root itself, cast rather than looked up, so it is the same
      // view getRoot returns; a root of another class fails here with ClassCastException before
      // any lookup.
      LinearLayout mqConversationLayout = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing, the first one here is
      // reported.
      id = R.id.mq_avatar;
      ImageView mqAvatar = rootView.findViewById(id);
      if (mqAvatar == null) {
        break missingId;
      }

      id = R.id.mq_message;
      TextView mqMessage = rootView.findViewById(id);
      if (mqMessage == null) {
        break missingId;
      }

      id = R.id.mq_name;
      TextView mqName = rootView.findViewById(id);
      if (mqName == null) {
        break missingId;
      }

      id = R.id.mq_red_point;
      ImageView mqRedPoint = rootView.findViewById(id);
      if (mqRedPoint == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as mqConversationLayout.
      return new MqConversatinItemBinding((LinearLayout) rootView, mqAvatar, mqConversationLayout,
          mqMessage, mqName, mqRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
