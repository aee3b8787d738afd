/*
 * Binds the update dialog layout, a LinearLayout root holding eight required children. These are
 * the version name and size texts, the update content text, two action texts, and a progress group
 * made of a layout, a text and a plain View. inflate expands the resource detached, optionally
 * adds it to the parent, and hands the root to bind. bind resolves each id in a fixed order and
 * stops at the first one not found, then throws a NullPointerException naming it. On success all
 * eight references are non-null for the lifetime of the binding.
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

/**
 * Binding for R.layout.mq_update_dialog. Every view below is required under a LinearLayout root.
 */
public final class MqUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqDoNotUpdate;

  @NonNull
  public final LinearLayout mqProgressLayout;

  @NonNull
  public final TextView mqProgressText;

  /**
   * Typed only as View, so the layout may use any widget class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View mqProgressView;

  @NonNull
  public final TextView mqUpdateContent;

  @NonNull
  public final TextView mqUpdateRightNow;

  @NonNull
  public final TextView mqVersionName;

  @NonNull
  public final TextView mqVersionSize;

  private MqUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mqDoNotUpdate,
      @NonNull LinearLayout mqProgressLayout, @NonNull TextView mqProgressText,
      @NonNull View mqProgressView, @NonNull TextView mqUpdateContent,
      @NonNull TextView mqUpdateRightNow, @NonNull TextView mqVersionName,
      @NonNull TextView mqVersionSize) {
    this.rootView = rootView;
    this.mqDoNotUpdate = mqDoNotUpdate;
    this.mqProgressLayout = mqProgressLayout;
    this.mqProgressText = mqProgressText;
    this.mqProgressView = mqProgressView;
    this.mqUpdateContent = mqUpdateContent;
    this.mqUpdateRightNow = mqUpdateRightNow;
    this.mqVersionName = mqVersionName;
    this.mqVersionSize = mqVersionSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the dialog's own root; attaching instead would
    // return the parent.
    View root = inflater.inflate(R.layout.mq_update_dialog, parent, false);
    // A true flag requires a non-null parent, since parent.addView is called unconditionally in
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null ends them. For example, if both
    // mq_progress_text and mq_version_size are absent, only mq_progress_text is reported, and the
    // later lookups never run.
    missingId: {
      id = R.id.mq_do_not_update;
      TextView mqDoNotUpdate = rootView.findViewById(id);
      if (mqDoNotUpdate == null) {
        break missingId;
      }

      id = R.id.mq_progress_layout;
      LinearLayout mqProgressLayout = rootView.findViewById(id);
      if (mqProgressLayout == null) {
        break missingId;
      }

      id = R.id.mq_progress_text;
      TextView mqProgressText = rootView.findViewById(id);
      if (mqProgressText == null) {
        break missingId;
      }

      id = R.id.mq_progress_view;
      // findViewById infers its type from the variable, so a view found here is accepted whatever
      // its class, unlike the TextView and LinearLayout lookups, which throw ClassCastException on
      // a type mismatch.
      View mqProgressView = rootView.findViewById(id);
      if (mqProgressView == null) {
        break missingId;
      }

      id = R.id.mq_update_content;
      TextView mqUpdateContent = rootView.findViewById(id);
      if (mqUpdateContent == null) {
        break missingId;
      }

      id = R.id.mq_update_right_now;
      TextView mqUpdateRightNow = rootView.findViewById(id);
      if (mqUpdateRightNow == null) {
        break missingId;
      }

      id = R.id.mq_version_name;
      TextView mqVersionName = rootView.findViewById(id);
      if (mqVersionName == null) {
        break missingId;
      }

      id = R.id.mq_version_size;
      TextView mqVersionSize = rootView.findViewById(id);
      if (mqVersionSize == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new MqUpdateDialogBinding((LinearLayout) rootView, mqDoNotUpdate, mqProgressLayout,
          mqProgressText, mqProgressView, mqUpdateContent, mqUpdateRightNow, mqVersionName,
          mqVersionSize);
    }
    // id still holds the failing lookup, and getResourceName renders it as package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
