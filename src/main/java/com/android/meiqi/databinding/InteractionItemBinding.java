/*
 * Binds the interaction_item layout. inflate builds the tree and passes its root to bind. bind
 * finds the avatar, content, doctor-name and time views under the root. It treats the root itself
 * as mqDoctorItem, then stores everything in a new instance. A missing lookup ends bind with a
 * NullPointerException naming that id.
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

public final class InteractionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * This is always the same object as the root, because bind assigns rootView to it instead of
   * looking up an id, so getRoot() and mqDoctorItem refer to one view.
   */
  @NonNull
  public final LinearLayout mqDoctorItem;

  @NonNull
  public final TextView mqDoctorName;

  @NonNull
  public final TextView time;

  private InteractionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull LinearLayout mqDoctorItem,
      @NonNull TextView mqDoctorName, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.mqDoctorItem = mqDoctorItem;
    this.mqDoctorName = mqDoctorName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The doctor-item step in this block cannot fail and does not change id; only the four lookups
    // can break out.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root layout itself is the doctor item.
      LinearLayout mqDoctorItem = (LinearLayout) rootView;

      // Before this assignment, id still holds R.id.content, so setting it here is what makes a
      // missing doctor name be reported as mq_doctor_name.
      id = R.id.mq_doctor_name;
      TextView mqDoctorName = rootView.findViewById(id);
      if (mqDoctorName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView has already been cast once for mqDoctorItem, so a root that is not a LinearLayout
      // fails at that earlier cast, after only avatar and content were found.
      return new InteractionItemBinding((LinearLayout) rootView, avatar, content, mqDoctorItem,
          mqDoctorName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
