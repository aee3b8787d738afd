/*
 * Binds the activity_main layout's views to typed fields so callers can reach them without
 * repeated lookups. A caller gets an instance from one of the two inflate methods, which inflate
 * the layout and hand the new root to bind, or calls bind directly on a root it already has. bind
 * looks up each required view and wraps the two included layouts in their own binding classes. It
 * then either returns a fully populated instance or throws at the first view it cannot find.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.meiqi.R;
import com.android.meiqi.base.view.MQStatusBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MQStatusBar mqBaseStatusBar;

  /**
   * Holds the binding object of the included bottom layout rather than the raw view, so its
   * children are reached through that object.
   */
  @NonNull
  public final MqBaseBottomLayoutBinding mqBottomLayout;

  @NonNull
  public final ViewPager mqMainViewpager;

  @NonNull
  public final MqBaseTextTitleLayoutBinding mqTopTitleLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull MQStatusBar mqBaseStatusBar, @NonNull MqBaseBottomLayoutBinding mqBottomLayout,
      @NonNull ViewPager mqMainViewpager, @NonNull MqBaseTextTitleLayoutBinding mqTopTitleLayout) {
    this.rootView = rootView;
    this.mqBaseStatusBar = mqBaseStatusBar;
    this.mqBottomLayout = mqBottomLayout;
    this.mqMainViewpager = mqMainViewpager;
    this.mqTopTitleLayout = mqTopTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // done by hand below, so bind always receives the layout's own root. With attachToParent true,
    // the parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      MQStatusBar mqBaseStatusBar = rootView.findViewById(R.id.mq_base_status_bar);
      if (mqBaseStatusBar == null) {
        id = R.id.mq_base_status_bar;
        break missingId;
      }
      View mqBottomLayout = rootView.findViewById(R.id.mq_bottom_layout);
      if (mqBottomLayout == null) {
        id = R.id.mq_bottom_layout;
        break missingId;
      }
      // The included layout is wrapped in its binding as soon as it is found, before the ViewPager
      // lookup runs.
      MqBaseBottomLayoutBinding binding_mqBottomLayout = MqBaseBottomLayoutBinding.bind(mqBottomLayout);
      ViewPager mqMainViewpager = rootView.findViewById(R.id.mq_main_viewpager);
      if (mqMainViewpager == null) {
        id = R.id.mq_main_viewpager;
        break missingId;
      }
      View mqTopTitleLayout = rootView.findViewById(R.id.mq_top_title_layout);
      if (mqTopTitleLayout == null) {
        id = R.id.mq_top_title_layout;
        break missingId;
      }
      MqBaseTextTitleLayoutBinding binding_mqTopTitleLayout = MqBaseTextTitleLayoutBinding.bind(mqTopTitleLayout);
      // The cast runs only after every lookup has succeeded, and it requires the layout's root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, mqBaseStatusBar, binding_mqBottomLayout,
          mqMainViewpager, binding_mqTopTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
