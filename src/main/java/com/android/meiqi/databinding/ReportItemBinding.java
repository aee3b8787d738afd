/*
 * Binds report_item to its LinearLayout root and four children: the TextViews content, doctor and
 * name plus a LinearLayout reportLayout. bind checks those ids in that order and builds the object
 * only when all are found, so a caller holding an instance can use each field without a null
 * check.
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

public final class ReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * Private; bind is its only caller.
   */
  private ReportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView doctor, @NonNull TextView name, @NonNull LinearLayout reportLayout) {
    this.rootView = rootView;
    this.content = content;
    this.doctor = doctor;
    this.name = name;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; attaching
    // happens next, by hand.
    View root = inflater.inflate(R.layout.report_item, parent, false);
    // Needs a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doctor;
      TextView doctor = rootView.findViewById(id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = rootView.findViewById(id);
      if (reportLayout == null) {
        break missingId;
      }

      // For example, if name is missing, content and doctor have already passed, id is R.id.name
      // and report_layout is never checked.
      return new ReportItemBinding((LinearLayout) rootView, content, doctor, name, reportLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
