/*
 * Binds the legend_item layout, whose root must be a LinearLayout, and keeps direct references to
 * its icon and text views. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an existing view to bind. bind looks up each required
 * child once and throws if one is absent.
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

public final class LegendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView legendIcon;

  @NonNull
  public final TextView legendText;

  private LegendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView legendIcon,
      @NonNull TextView legendText) {
    this.rootView = rootView;
    this.legendIcon = legendIcon;
    this.legendText = legendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false keeps the
    // view detached so that only the line below attaches it. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendItemBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id and is reported below.
    int id;
    missingId: {
      id = R.id.legend_icon;
      ImageView legendIcon = rootView.findViewById(id);
      if (legendIcon == null) {
        break missingId;
      }

      id = R.id.legend_text;
      TextView legendText = rootView.findViewById(id);
      if (legendText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, the type getRoot promises; any other root
      // type throws ClassCastException.
      return new LegendItemBinding((LinearLayout) rootView, legendIcon, legendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
