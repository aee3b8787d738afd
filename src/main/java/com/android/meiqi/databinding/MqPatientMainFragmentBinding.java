/*
 * Binds the layout mq_patient_main_fragment, whose LinearLayout root holds a RecyclerView and two
 * TextViews. inflate creates the tree, and bind resolves the three views by id before building a
 * binding of final fields.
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

public final class MqPatientMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mqRecyclerView;

  @NonNull
  public final TextView mqScreenEndTime;

  @NonNull
  public final TextView mqScreenStartTime;

  private MqPatientMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mqRecyclerView, @NonNull TextView mqScreenEndTime,
      @NonNull TextView mqScreenStartTime) {
    this.rootView = rootView;
    this.mqRecyclerView = mqRecyclerView;
    this.mqScreenEndTime = mqScreenEndTime;
    this.mqScreenStartTime = mqScreenStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqPatientMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqPatientMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_patient_main_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attaching is done by an explicit addView call after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqPatientMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order matters only for the error message. With both time views absent, mq_screen_end_time is
    // reported because it is checked before mq_screen_start_time.
    missingId: {
      id = R.id.mq_recycler_view;
      RecyclerView mqRecyclerView = rootView.findViewById(id);
      if (mqRecyclerView == null) {
        break missingId;
      }

      id = R.id.mq_screen_end_time;
      TextView mqScreenEndTime = rootView.findViewById(id);
      if (mqScreenEndTime == null) {
        break missingId;
      }

      id = R.id.mq_screen_start_time;
      TextView mqScreenStartTime = rootView.findViewById(id);
      if (mqScreenStartTime == null) {
        break missingId;
      }

      return new MqPatientMainFragmentBinding((LinearLayout) rootView, mqRecyclerView,
          mqScreenEndTime, mqScreenStartTime);
    }
    // Reached only after a break, when id names the view that was not found. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
