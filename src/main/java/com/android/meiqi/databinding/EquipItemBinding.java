/*
 * Binds the equip_item layout. inflate builds the tree and passes its root to bind, which finds
 * the bleId and days TextViews and wraps them together with the root. When a view is missing, bind
 * throws NullPointerException naming the first id it could not find.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class EquipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleId;

  @NonNull
  public final TextView days;

  private EquipItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bleId,
      @NonNull TextView days) {
    this.rootView = rootView;
    this.bleId = bleId;
    this.days = days;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs; the parent
    // only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.equip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run bleId then days, so when both are missing only bleId is reported. The root
    // must also be a LinearLayout for the cast in the return to succeed.
    missingId: {
      id = R.id.bleId;
      TextView bleId = rootView.findViewById(id);
      if (bleId == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      return new EquipItemBinding((LinearLayout) rootView, bleId, days);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
