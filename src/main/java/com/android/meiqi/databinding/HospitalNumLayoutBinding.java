/*
 * Binds the hospital_num_layout layout. inflate builds the tree and hands its root to bind. bind
 * looks up two EditText fields, a TextView and an ImageView, and wraps them with the LinearLayout
 * root. The first lookup that returns null makes bind throw NullPointerException naming that id,
 * so a returned binding never holds a null view.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class HospitalNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * input and inputBed are typed EditText, so the views at R.id.input and R.id.input_bed must be
   * EditText or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final EditText inputBed;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView scan;

  private HospitalNumLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull EditText inputBed, @NonNull TextView save, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.input = input;
    this.inputBed = inputBed;
    this.save = save;
    this.scan = scan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_num_layout, parent, false);
    // This addView runs on parent without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalNumLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run input, input_bed, save, scan; for example, a layout missing only scan passes
    // three checks and then reports scan.
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_bed;
      EditText inputBed = rootView.findViewById(id);
      if (inputBed == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups have succeeded, so a
      // root of another type throws ClassCastException, not the missing-view message.
      return new HospitalNumLayoutBinding((LinearLayout) rootView, input, inputBed, save, scan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
