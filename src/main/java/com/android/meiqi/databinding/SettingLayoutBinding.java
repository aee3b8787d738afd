/*
 * Binds setting_layout to its LinearLayout root and six LinearLayout children, which bind looks up
 * by id in declaration order. Both inflate overloads inflate without attaching, add the root to a
 * parent only when asked, and end in bind, the only caller of the private constructor. Every child
 * is typed LinearLayout, so a view of another type under one of these ids makes the findViewById
 * assignment throw ClassCastException instead of the missing-view exception.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class SettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout forgetPwd;

  @NonNull
  public final LinearLayout mqUpdateVersion;

  @NonNull
  public final LinearLayout tel;

  @NonNull
  public final LinearLayout ysXy;

  /**
   * Private so instances are built only by bind, after all six lookups succeed.
   */
  private SettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearCache,
      @NonNull LinearLayout feedback, @NonNull LinearLayout forgetPwd,
      @NonNull LinearLayout mqUpdateVersion, @NonNull LinearLayout tel,
      @NonNull LinearLayout ysXy) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.feedback = feedback;
    this.forgetPwd = forgetPwd;
    this.mqUpdateVersion = mqUpdateVersion;
    this.tel = tel;
    this.ysXy = ysXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    // A true flag with a null parent fails here, as addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clear_cache;
      LinearLayout clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      LinearLayout forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.mq_update_version;
      LinearLayout mqUpdateVersion = rootView.findViewById(id);
      if (mqUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tel;
      LinearLayout tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.ys_xy;
      LinearLayout ysXy = rootView.findViewById(id);
      if (ysXy == null) {
        break missingId;
      }

      return new SettingLayoutBinding((LinearLayout) rootView, clearCache, feedback, forgetPwd,
          mqUpdateVersion, tel, ysXy);
    }
    // id holds the failed lookup: if every id through tel is found but ys_xy is not, the message
    // names ys_xy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
