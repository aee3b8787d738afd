/*
 * Binds a layout holding five text views and three nested LinearLayouts. Some fields whose names
 * end in Layout are TextViews. inflate feeds bind, which resolves the eight ids in alphabetical
 * order and builds the instance only when every one is found, otherwise throwing
 * NullPointerException with the first missing id's name.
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
 * Binding for R.layout.mq_report_layout. Every view below is required under a LinearLayout root.
 */
public final class MqReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is a TextView; the field type matches the class that bind assigns from
   * findViewById.
   */
  @NonNull
  public final TextView deleteLayout;

  @NonNull
  public final LinearLayout editAndDeleteLayout;

  @NonNull
  public final TextView editLayout;

  @NonNull
  public final TextView mqContent;

  /**
   * A LinearLayout, not an image view; code that treats it as an ImageView will not compile
   * against this field.
   */
  @NonNull
  public final LinearLayout mqEmptyIcon;

  @NonNull
  public final TextView mqName;

  @NonNull
  public final LinearLayout mqReportAll;

  @NonNull
  public final TextView mqTime;

  private MqReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteLayout,
      @NonNull LinearLayout editAndDeleteLayout, @NonNull TextView editLayout,
      @NonNull TextView mqContent, @NonNull LinearLayout mqEmptyIcon, @NonNull TextView mqName,
      @NonNull LinearLayout mqReportAll, @NonNull TextView mqTime) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.editAndDeleteLayout = editAndDeleteLayout;
    this.editLayout = editLayout;
    this.mqContent = mqContent;
    this.mqEmptyIcon = mqEmptyIcon;
    this.mqName = mqName;
    this.mqReportAll = mqReportAll;
    this.mqTime = mqTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so with delete_layout and mq_time both absent the
      // message names delete_layout.
      id = R.id.delete_layout;
      TextView deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.edit_and_delete_layout;
      LinearLayout editAndDeleteLayout = rootView.findViewById(id);
      if (editAndDeleteLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      TextView editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // Here mq_content is read as a TextView, while MqCreateReportLayoutBinding reads the same id
      // as an EditText. Each layout decides the class, and a view that is not a TextView throws
      // ClassCastException on assignment.
      id = R.id.mq_content;
      TextView mqContent = rootView.findViewById(id);
      if (mqContent == null) {
        break missingId;
      }

      id = R.id.mq_empty_icon;
      LinearLayout mqEmptyIcon = rootView.findViewById(id);
      if (mqEmptyIcon == null) {
        break missingId;
      }

      id = R.id.mq_name;
      TextView mqName = rootView.findViewById(id);
      if (mqName == null) {
        break missingId;
      }

      id = R.id.mq_report_all;
      LinearLayout mqReportAll = rootView.findViewById(id);
      if (mqReportAll == null) {
        break missingId;
      }

      id = R.id.mq_time;
      TextView mqTime = rootView.findViewById(id);
      if (mqTime == null) {
        break missingId;
      }

      // All eight views are known non-null at this point, which is what the @NonNull field
      // annotations rely on.
      return new MqReportLayoutBinding((LinearLayout) rootView, deleteLayout, editAndDeleteLayout,
          editLayout, mqContent, mqEmptyIcon, mqName, mqReportAll, mqTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
