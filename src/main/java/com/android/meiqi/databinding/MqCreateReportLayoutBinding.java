/*
 * Turns the report-entry layout into an object holding one edit field and two text views. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every child and only
 * then calls the private constructor, so a returned instance never holds a null view. bind can
 * also be called on a tree inflated elsewhere.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

/**
 * Binding for R.layout.mq_create_report_layout. Every view below is required under a LinearLayout
 * root.
 */
public final class MqCreateReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mqContent;

  @NonNull
  public final TextView mqCreateBtn;

  @NonNull
  public final TextView mqTextNum;

  private MqCreateReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText mqContent,
      @NonNull TextView mqCreateBtn, @NonNull TextView mqTextNum) {
    this.rootView = rootView;
    this.mqContent = mqContent;
    this.mqCreateBtn = mqCreateBtn;
    this.mqTextNum = mqTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqCreateReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqCreateReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, and parent only supplies layout
    // parameters; attaching happens below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.mq_create_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqCreateReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still names the missing view, so the
    // message below reports the first absent one; if mq_create_btn is missing, mq_text_num is
    // never searched.
    missingId: {
      id = R.id.mq_content;
      EditText mqContent = rootView.findViewById(id);
      if (mqContent == null) {
        break missingId;
      }

      id = R.id.mq_create_btn;
      TextView mqCreateBtn = rootView.findViewById(id);
      if (mqCreateBtn == null) {
        break missingId;
      }

      id = R.id.mq_text_num;
      TextView mqTextNum = rootView.findViewById(id);
      if (mqTextNum == null) {
        break missingId;
      }

      return new MqCreateReportLayoutBinding((LinearLayout) rootView, mqContent, mqCreateBtn,
          mqTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
