/*
 * Binds a row layout of three text views. The inflate overloads create the tree and pass it to
 * bind, which looks up the three ids in order. It builds the instance only after all of them are
 * found; otherwise it throws NullPointerException naming the first missing id.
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
 * Binding for R.layout.mq_score_detail_item. Every view below is required under a LinearLayout
 * root.
 */
public final class MqScoreDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqContent;

  @NonNull
  public final TextView mqScoreDate;

  @NonNull
  public final TextView mqScoreText;

  private MqScoreDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mqContent,
      @NonNull TextView mqScoreDate, @NonNull TextView mqScoreText) {
    this.rootView = rootView;
    this.mqContent = mqContent;
    this.mqScoreDate = mqScoreDate;
    this.mqScoreText = mqScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqScoreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqScoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_score_detail_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqScoreDetailItemBinding bind(@NonNull View rootView) {
    // bind does not check which layout produced rootView, so any LinearLayout tree containing
    // these three ids with matching classes binds successfully.
    int id;
    missingId: {
      // Any TextView subclass satisfies this assignment, including an EditText such as the one
      // MqCreateReportLayoutBinding reads under the same id.
      id = R.id.mq_content;
      TextView mqContent = rootView.findViewById(id);
      if (mqContent == null) {
        break missingId;
      }

      id = R.id.mq_score_date;
      TextView mqScoreDate = rootView.findViewById(id);
      if (mqScoreDate == null) {
        break missingId;
      }

      id = R.id.mq_score_text;
      TextView mqScoreText = rootView.findViewById(id);
      if (mqScoreText == null) {
        break missingId;
      }

      return new MqScoreDetailItemBinding((LinearLayout) rootView, mqContent, mqScoreDate,
          mqScoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
