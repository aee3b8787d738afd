/*
 * Holds the LinearLayout root of the mq_yhq_layout resource and eleven child views: four TextView
 * and line View pairs, two LinearLayouts and a RecyclerView. Both inflate overloads lead to bind,
 * the only caller of the private constructor. The constructor runs only after every id has been
 * found, so no field is ever null. The binding just stores references, and showing, hiding or
 * filling these views is left to whoever holds it.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqYhqLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mqEmptyLayout;

  @NonNull
  public final TextView mqHaveNotUsed;

  /**
   * Each line field is declared as plain View, so any widget type under its id passes the lookup.
   */
  @NonNull
  public final View mqHaveNotUsedLine;

  @NonNull
  public final TextView mqHaveUsed;

  @NonNull
  public final View mqHaveUsedLine;

  @NonNull
  public final TextView mqOutOfDate;

  @NonNull
  public final View mqOutOfDateLine;

  @NonNull
  public final TextView mqPutOutIng;

  @NonNull
  public final LinearLayout mqPutOutIngLayout;

  @NonNull
  public final View mqPutOutIngLine;

  /**
   * bind checks only that this view exists and is a RecyclerView; it sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView mqYhqList;

  /**
   * Private so that the only way to get an instance is through bind.
   */
  private MqYhqLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mqEmptyLayout, @NonNull TextView mqHaveNotUsed,
      @NonNull View mqHaveNotUsedLine, @NonNull TextView mqHaveUsed, @NonNull View mqHaveUsedLine,
      @NonNull TextView mqOutOfDate, @NonNull View mqOutOfDateLine, @NonNull TextView mqPutOutIng,
      @NonNull LinearLayout mqPutOutIngLayout, @NonNull View mqPutOutIngLine,
      @NonNull RecyclerView mqYhqList) {
    this.rootView = rootView;
    this.mqEmptyLayout = mqEmptyLayout;
    this.mqHaveNotUsed = mqHaveNotUsed;
    this.mqHaveNotUsedLine = mqHaveNotUsedLine;
    this.mqHaveUsed = mqHaveUsed;
    this.mqHaveUsedLine = mqHaveUsedLine;
    this.mqOutOfDate = mqOutOfDate;
    this.mqOutOfDateLine = mqOutOfDateLine;
    this.mqPutOutIng = mqPutOutIng;
    this.mqPutOutIngLayout = mqPutOutIngLayout;
    this.mqPutOutIngLine = mqPutOutIngLine;
    this.mqYhqList = mqYhqList;
  }

  /**
   * Returns the LinearLayout given to bind, cast when this object was built.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static MqYhqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqYhqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, not the parent; attaching,
    // if asked, happens by hand next.
    View root = inflater.inflate(R.layout.mq_yhq_layout, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven ids in declaration order and stops at the first missing one; rootView must
   * be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static MqYhqLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mq_empty_layout;
      LinearLayout mqEmptyLayout = rootView.findViewById(id);
      if (mqEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mq_have_not_used;
      TextView mqHaveNotUsed = rootView.findViewById(id);
      if (mqHaveNotUsed == null) {
        break missingId;
      }

      id = R.id.mq_have_not_used_line;
      View mqHaveNotUsedLine = rootView.findViewById(id);
      if (mqHaveNotUsedLine == null) {
        break missingId;
      }

      id = R.id.mq_have_used;
      TextView mqHaveUsed = rootView.findViewById(id);
      if (mqHaveUsed == null) {
        break missingId;
      }

      id = R.id.mq_have_used_line;
      View mqHaveUsedLine = rootView.findViewById(id);
      if (mqHaveUsedLine == null) {
        break missingId;
      }

      id = R.id.mq_out_of_date;
      TextView mqOutOfDate = rootView.findViewById(id);
      if (mqOutOfDate == null) {
        break missingId;
      }

      id = R.id.mq_out_of_date_line;
      View mqOutOfDateLine = rootView.findViewById(id);
      if (mqOutOfDateLine == null) {
        break missingId;
      }

      id = R.id.mq_put_out_ing;
      TextView mqPutOutIng = rootView.findViewById(id);
      if (mqPutOutIng == null) {
        break missingId;
      }

      id = R.id.mq_put_out_ing_layout;
      LinearLayout mqPutOutIngLayout = rootView.findViewById(id);
      if (mqPutOutIngLayout == null) {
        break missingId;
      }

      id = R.id.mq_put_out_ing_line;
      View mqPutOutIngLine = rootView.findViewById(id);
      if (mqPutOutIngLine == null) {
        break missingId;
      }

      id = R.id.mq_yhq_list;
      // A view with this id but a different type makes this assignment throw ClassCastException,
      // not return null.
      RecyclerView mqYhqList = rootView.findViewById(id);
      if (mqYhqList == null) {
        break missingId;
      }

      return new MqYhqLayoutBinding((LinearLayout) rootView, mqEmptyLayout, mqHaveNotUsed,
          mqHaveNotUsedLine, mqHaveUsed, mqHaveUsedLine, mqOutOfDate, mqOutOfDateLine, mqPutOutIng,
          mqPutOutIngLayout, mqPutOutIngLine, mqYhqList);
    }
    // id still names the lookup that broke out: if only mq_out_of_date is missing, the six lookups
    // before it have passed and its name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
