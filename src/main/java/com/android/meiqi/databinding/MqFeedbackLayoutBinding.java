/*
 * Binds the mq_feedback_layout tree: two EditTexts and two TextViews under a LinearLayout root.
 * inflate defers to bind, which checks content, mq_submit_feedback, mq_title and title in that
 * order. When several are absent, the exception reports the first of these.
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

public final class MqFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView mqSubmitFeedback;

  @NonNull
  public final TextView mqTitle;

  /**
   * Bound to R.id.title, a different id from the one behind mqTitle, which comes from
   * R.id.mq_title.
   */
  @NonNull
  public final EditText title;

  private MqFeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView mqSubmitFeedback, @NonNull TextView mqTitle, @NonNull EditText title) {
    this.rootView = rootView;
    this.content = content;
    this.mqSubmitFeedback = mqSubmitFeedback;
    this.mqTitle = mqTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Assigning the result to an EditText inserts a runtime cast. A view with this id of another
      // type therefore fails with ClassCastException rather than the missing-view error.
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mq_submit_feedback;
      TextView mqSubmitFeedback = rootView.findViewById(id);
      if (mqSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.mq_title;
      TextView mqTitle = rootView.findViewById(id);
      if (mqTitle == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. mqSubmitFeedback and mqTitle share a type, so
      // swapping them would still compile but bind the wrong views.
      return new MqFeedbackLayoutBinding((LinearLayout) rootView, content, mqSubmitFeedback,
          mqTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if mq_title is absent, the three earlier lookups pass, id equals R.id.mq_title and
    // the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
