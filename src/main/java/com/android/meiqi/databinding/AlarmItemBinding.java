/*
 * Binds the alarm_item layout to typed fields for its content and time text, its red point image
 * and the LinearLayout root itself. inflate creates the views and passes the root to bind. bind
 * checks each child in turn and either builds the instance or throws, naming the first missing id.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class AlarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView mqRedPoint;

  @NonNull
  public final TextView time;

  private AlarmItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alarmLayout,
      @NonNull TextView content, @NonNull ImageView mqRedPoint, @NonNull TextView time) {
    this.rootView = rootView;
    this.alarmLayout = alarmLayout;
    this.content = content;
    this.mqRedPoint = mqRedPoint;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check runs.
      LinearLayout alarmLayout = (LinearLayout) rootView;

      // id is set before each lookup, so at the break it already names the view that came back
      // null.
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.mq_red_point;
      ImageView mqRedPoint = rootView.findViewById(R.id.mq_red_point);
      if (mqRedPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      return new AlarmItemBinding((LinearLayout) rootView, alarmLayout, content, mqRedPoint, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
