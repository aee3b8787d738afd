/*
 * Binds the comment_detail_item layout to typed fields for the answer's content, the user's avatar
 * and name, a creation time, and a star icon and star count, all under a LinearLayout root.
 * inflate creates the view tree and hands its root to bind. bind checks the six children in order
 * and returns a filled instance, or throws naming the first id it could not find.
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

public final class CommentDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final ImageView answerUserAvatar;

  @NonNull
  public final TextView answerUserName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView starNum;

  /**
   * Private, so instances are created only by bind after every view has been found.
   */
  private CommentDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerContent,
      @NonNull ImageView answerUserAvatar, @NonNull TextView answerUserName,
      @NonNull TextView createTime, @NonNull ImageView starIcon, @NonNull TextView starNum) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerUserAvatar = answerUserAvatar;
    this.answerUserName = answerUserName;
    this.createTime = createTime;
    this.starIcon = starIcon;
    this.starNum = starNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is done by addView afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView answerContent = rootView.findViewById(R.id.answerContent);
      if (answerContent == null) {
        id = R.id.answerContent;
        break missingId;
      }

      ImageView answerUserAvatar = rootView.findViewById(R.id.answerUserAvatar);
      if (answerUserAvatar == null) {
        id = R.id.answerUserAvatar;
        break missingId;
      }

      TextView answerUserName = rootView.findViewById(R.id.answerUserName);
      if (answerUserName == null) {
        id = R.id.answerUserName;
        break missingId;
      }

      TextView createTime = rootView.findViewById(R.id.createTime);
      if (createTime == null) {
        id = R.id.createTime;
        break missingId;
      }

      // A null from findViewById means this id is nowhere in the subtree; the search covers
      // rootView and all its descendants.
      ImageView starIcon = rootView.findViewById(R.id.star_icon);
      if (starIcon == null) {
        id = R.id.star_icon;
        break missingId;
      }

      TextView starNum = rootView.findViewById(R.id.starNum);
      if (starNum == null) {
        id = R.id.starNum;
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout but
      // is also missing a child reports the missing view, not a ClassCastException.
      return new CommentDetailItemBinding((LinearLayout) rootView, answerContent, answerUserAvatar,
          answerUserName, createTime, starIcon, starNum);
    }
    // Resolving the name needs the root's Resources. The message then reads "Missing required view
    // with ID: " followed by a package:type/entry name, ending in id/starNum when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
