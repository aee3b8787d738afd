/*
 * Binds the anwser_item layout to typed fields: the LinearLayout root, exposed both as allItem and
 * through getRoot(), plus the audit status, comment count, content and user name text views and
 * the avatar image. inflate builds the views from the layout and passes the root to bind. bind
 * resolves the five children in a fixed order and either returns a complete instance or throws for
 * the first one that is absent.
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

public final class AnwserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root by casting rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout allItem;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView userName;

  private AnwserItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allItem,
      @NonNull TextView auditStatus, @NonNull ImageView avatar, @NonNull TextView commentNum,
      @NonNull TextView content, @NonNull TextView userName) {
    this.rootView = rootView;
    this.allItem = allItem;
    this.auditStatus = auditStatus;
    this.avatar = avatar;
    this.commentNum = commentNum;
    this.content = content;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnwserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnwserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, addView below needs
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.anwser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnwserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout allItem = (LinearLayout) rootView;

      // Because id is set before each lookup, a break needs no assignment of its own. If avatar
      // and userName were both missing, the message would name avatar, since it is checked first.
      id = R.id.auditStatus;
      TextView auditStatus = rootView.findViewById(R.id.auditStatus);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = rootView.findViewById(R.id.commentNum);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // Built only when all five lookups have returned views.
      return new AnwserItemBinding((LinearLayout) rootView, allItem, auditStatus, avatar, commentNum,
          content, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
