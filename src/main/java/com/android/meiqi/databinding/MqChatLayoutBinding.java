/*
 * Holds the chat screen's message list and send button, found once in the inflated tree. Callers
 * use inflate for a fresh view or bind for one that is already inflated; both return an instance
 * only when each required view is present, and otherwise bind throws NullPointerException naming
 * the missing id.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.mq_chat_layout. Every view below is required under a LinearLayout root.
 */
public final class MqChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView mqMessageList;

  @NonNull
  public final TextView mqSendBtn;

  private MqChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView mqMessageList,
      @NonNull TextView mqSendBtn) {
    this.rootView = rootView;
    this.mqMessageList = mqMessageList;
    this.mqSendBtn = mqSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a chain of nested null checks; a break skips to the throw
    // below with id set.
    missingId: {
      id = R.id.mq_message_list;
      // The XRecyclerView is looked up like any view; a different view type under this id throws
      // ClassCastException.
      XRecyclerView mqMessageList = rootView.findViewById(id);
      if (mqMessageList == null) {
        break missingId;
      }

      id = R.id.mq_send_btn;
      TextView mqSendBtn = rootView.findViewById(id);
      if (mqSendBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new MqChatLayoutBinding((LinearLayout) rootView, mqMessageList, mqSendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
