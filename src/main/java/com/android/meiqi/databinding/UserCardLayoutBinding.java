/*
 * Holds typed references to the root LinearLayout of the user_card_layout resource and sixteen of
 * its child views, so callers read them as fields instead of repeating ID lookups. Both inflate
 * overloads end in bind, which resolves every ID once and either builds the instance through the
 * private constructor or throws when a view is absent. All fields are final and set only by that
 * constructor, so a binding keeps pointing at the views it found when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class UserCardLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the same object handed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView endSugar;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView period;

  /**
   * Typed as plain View because bind takes it from findViewById without a cast, so a widget of any
   * type with this ID is accepted.
   */
  @NonNull
  public final View periodLine;

  @NonNull
  public final TextView personal;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final View personalLine;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sex;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView startSugar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private UserCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView avatar, @NonNull TextView endSugar, @NonNull LinearLayout groupLayout,
      @NonNull TextView groupName, @NonNull RecyclerView list, @NonNull TextView name,
      @NonNull TextView period, @NonNull View periodLine, @NonNull TextView personal,
      @NonNull LinearLayout personalLayout, @NonNull View personalLine, @NonNull TextView phone,
      @NonNull TextView sex, @NonNull ImageView starIcon, @NonNull TextView startSugar) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.endSugar = endSugar;
    this.groupLayout = groupLayout;
    this.groupName = groupName;
    this.list = list;
    this.name = name;
    this.period = period;
    this.periodLine = periodLine;
    this.personal = personal;
    this.personalLayout = personalLayout;
    this.personalLine = personalLine;
    this.phone = phone;
    this.sex = sex;
    this.starIcon = starIcon;
    this.startSugar = startSugar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it;
    // attaching is left to the step below, hence false.
    View root = inflater.inflate(R.layout.user_card_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // Any break skips the return at the end of this block and falls through to the exception.
    // Lookups run in alphabetical order of ID name and stop at the first miss.
    missingId: {
      id = R.id.age;
      // If a view with this ID exists but is not a TextView, the cast throws ClassCastException
      // rather than leaving a null.
      TextView age = (TextView) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.endSugar;
      TextView endSugar = (TextView) rootView.findViewById(id);
      if (endSugar == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = (LinearLayout) rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = (TextView) rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = (TextView) rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_line;
      View periodLine = rootView.findViewById(id);
      if (periodLine == null) {
        break missingId;
      }

      id = R.id.personal;
      TextView personal = (TextView) rootView.findViewById(id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.personal_layout;
      LinearLayout personalLayout = (LinearLayout) rootView.findViewById(id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.personal_line;
      View personalLine = rootView.findViewById(id);
      if (personalLine == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = (TextView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = (ImageView) rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.startSugar;
      TextView startSugar = (TextView) rootView.findViewById(id);
      if (startSugar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new UserCardLayoutBinding((LinearLayout) rootView, age, avatar, endSugar, groupLayout,
          groupName, list, name, period, periodLine, personal, personalLayout, personalLine, phone,
          sex, starIcon, startSugar);
    }
    // Example: if avatar is the first absent view, id still equals R.id.avatar, and the message
    // ends with its resource name in package:id/avatar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
