/*
 * Holds typed references to the views of the send-list layout. inflate expands the layout resource
 * without attaching it and passes its root to bind. bind looks up the mqEmptyIcon LinearLayout,
 * the RecyclerView and the included title block by id, and keeps them in final fields. If any id
 * is missing, bind fails at once with a NullPointerException that names that id, so a layout edit
 * that drops or renames a view breaks at binding time. The included title layout is wrapped in its
 * own MqBaseTextTitleLayoutBinding rather than exposed as a bare View.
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
 * Binding for R.layout.mq_send_list_layout. Every view below is required under a LinearLayout root.
 */
public final class MqSendListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mqEmptyIcon;

  @NonNull
  public final RecyclerView mqRecyclerView;

  @NonNull
  public final MqBaseTextTitleLayoutBinding mqTopTitleLayout;

  private MqSendListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mqEmptyIcon,
      @NonNull RecyclerView mqRecyclerView,
      @NonNull MqBaseTextTitleLayoutBinding mqTopTitleLayout) {
    this.rootView = rootView;
    this.mqEmptyIcon = mqEmptyIcon;
    this.mqRecyclerView = mqRecyclerView;
    this.mqTopTitleLayout = mqTopTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqSendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqSendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout params. When attachToRoot is
    // true, LayoutInflater returns the parent instead of the layout's root, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.mq_send_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqSendListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup under way. A null result breaks out of the block with
    // that id still set, so the message below names exactly the view that was missing.
    missingId: {
      id = R.id.mq_empty_icon;
      LinearLayout mqEmptyIcon = rootView.findViewById(id);
      if (mqEmptyIcon == null) {
        break missingId;
      }

      id = R.id.mq_recycler_view;
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      id = R.id.mq_top_title_layout;
      View mqTopTitleLayout = rootView.findViewById(id);
      if (mqTopTitleLayout == null) {
        break missingId;
      }
      // The included view gets its own bind, which runs the same missing-id check on the views
      // inside the title layout.
      MqBaseTextTitleLayoutBinding binding_mqTopTitleLayout = MqBaseTextTitleLayoutBinding.bind(mqTopTitleLayout);

      // rootView must be the layout's LinearLayout root; any other view type throws
      // ClassCastException at this cast.
      return new MqSendListLayoutBinding((LinearLayout) rootView, mqEmptyIcon, mqRecyclerView,
          binding_mqTopTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
