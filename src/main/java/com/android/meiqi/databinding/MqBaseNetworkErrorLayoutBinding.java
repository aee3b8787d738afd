/*
 * Binds the mq_base_network_error_layout tree, whose RelativeLayout root holds one required view,
 * the mqRetry TextView. Both inflate overloads inflate the layout and pass it to bind. bind throws
 * an exception naming the id if mq_retry is absent.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqBaseNetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mqRetry;

  private MqBaseNetworkErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mqRetry) {
    this.rootView = rootView;
    this.mqRetry = mqRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqBaseNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqBaseNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false builds layout params for that parent without
    // attaching. Only the branch below attaches, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mq_base_network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqBaseNetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id and is reported below.
    int id;
    missingId: {
      id = R.id.mq_retry;
      TextView mqRetry = rootView.findViewById(id);
      if (mqRetry == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings beside it, this one casts the root to
      // RelativeLayout, so a root of any other type throws ClassCastException.
      return new MqBaseNetworkErrorLayoutBinding((RelativeLayout) rootView, mqRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
