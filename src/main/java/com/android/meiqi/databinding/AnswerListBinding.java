/*
 * Binds the answer_list layout to typed fields for an ask image, a RecyclerView list and a
 * LinearLayout, all under a LinearLayout root. Callers either inflate the layout through one of
 * the inflate overloads or hand an existing root to bind. bind resolves each child and throws if
 * one is absent.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class AnswerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goToAsk;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mqEmptyIcon;

  private AnswerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView goToAsk,
      @NonNull RecyclerView list, @NonNull LinearLayout mqEmptyIcon) {
    this.rootView = rootView;
    this.goToAsk = goToAsk;
    this.list = list;
    this.mqEmptyIcon = mqEmptyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so bind always gets the inflated layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView goToAsk = rootView.findViewById(R.id.go_to_ask);
      if (goToAsk == null) {
        id = R.id.go_to_ask;
        break missingId;
      }

      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      LinearLayout mqEmptyIcon = rootView.findViewById(R.id.mq_empty_icon);
      if (mqEmptyIcon == null) {
        id = R.id.mq_empty_icon;
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new AnswerListBinding((LinearLayout) rootView, goToAsk, list, mqEmptyIcon);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, for example one ending in id/list when the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
