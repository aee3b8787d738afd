/*
 * Binds the user_message_list layout: its LinearLayout root and six child views, including a
 * RecyclerView and two LinearLayout containers. The inflate overloads inflate the layout and hand
 * the result to bind. bind finds each ID in alphabetical order and stops at the first absent one
 * with a NullPointerException naming it. Only when all six are found does it build the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class UserMessageListBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored only after bind has cast the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mqConversationLayout;

  @NonNull
  public final LinearLayout mqEmptyIcon;

  @NonNull
  public final TextView mqMessage;

  @NonNull
  public final RecyclerView mqRecyclerView;

  @NonNull
  public final ImageView mqRedPoint;

  @NonNull
  public final TextView mqTime;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private UserMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mqConversationLayout, @NonNull LinearLayout mqEmptyIcon,
      @NonNull TextView mqMessage, @NonNull RecyclerView mqRecyclerView,
      @NonNull ImageView mqRedPoint, @NonNull TextView mqTime) {
    this.rootView = rootView;
    this.mqConversationLayout = mqConversationLayout;
    this.mqEmptyIcon = mqEmptyIcon;
    this.mqMessage = mqMessage;
    this.mqRecyclerView = mqRecyclerView;
    this.mqRedPoint = mqRedPoint;
    this.mqTime = mqTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; attaching happens below, and only if asked.
    View root = inflater.inflate(R.layout.user_message_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageListBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which after a break is the missing one.
    int id;
    // A break anywhere here jumps straight to the error path below. Example: with mq_message and
    // mq_time both absent, the search stops at mq_message, and mq_time is never looked up.
    missingId: {
      id = R.id.mq_conversation_layout;
      LinearLayout mqConversationLayout = (LinearLayout) rootView.findViewById(id);
      if (mqConversationLayout == null) {
        break missingId;
      }

      id = R.id.mq_empty_icon;
      LinearLayout mqEmptyIcon = (LinearLayout) rootView.findViewById(id);
      if (mqEmptyIcon == null) {
        break missingId;
      }

      id = R.id.mq_message;
      TextView mqMessage = (TextView) rootView.findViewById(id);
      if (mqMessage == null) {
        break missingId;
      }

      id = R.id.mq_recycler_view;
      RecyclerView mqRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      id = R.id.mq_red_point;
      ImageView mqRedPoint = (ImageView) rootView.findViewById(id);
      if (mqRedPoint == null) {
        break missingId;
      }

      id = R.id.mq_time;
      TextView mqTime = (TextView) rootView.findViewById(id);
      if (mqTime == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has another type.
      return new UserMessageListBinding((LinearLayout) rootView, mqConversationLayout, mqEmptyIcon,
          mqMessage, mqRecyclerView, mqRedPoint, mqTime);
    }
    // The message carries the resource name of the failed ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
