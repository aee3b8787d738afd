/*
 * Binds the mq_answer_detail_layout view tree to ten public fields under a LinearLayout root: an
 * EditText, an ImageView, several TextViews, a RecyclerView and a nested LinearLayout. Either
 * inflate overload inflates the layout and then delegates to bind. bind can also be called on a
 * view inflated elsewhere, as long as that view is a LinearLayout containing all ten ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqAnswerDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerContent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mqEmptyLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  private MqAnswerDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerContent, @NonNull ImageView avatar, @NonNull TextView commentNum,
      @NonNull TextView content, @NonNull TextView createTime, @NonNull RecyclerView list,
      @NonNull LinearLayout mqEmptyLayout, @NonNull TextView submit, @NonNull TextView title,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.avatar = avatar;
    this.commentNum = commentNum;
    this.content = content;
    this.createTime = createTime;
    this.list = list;
    this.mqEmptyLayout = mqEmptyLayout;
    this.submit = submit;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqAnswerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the result is detached and its root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqAnswerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false builds layout params for that parent without
    // attaching. Only the branch below attaches, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mq_answer_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqAnswerDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id and is reported below.
    int id;
    // Ten lookups run in field order, and any null jumps past the return, so a partly filled
    // binding is never built. If only submit is missing, seven lookups succeed, id ends as
    // R.id.submit, and the message names that id.
    missingId: {
      id = R.id.answerContent;
      EditText answerContent = rootView.findViewById(id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      // Several ids here are short generic names such as content, list and title. findViewById
      // returns the first view it finds with the id, so a nested view reusing one of these ids
      // could be bound in place of the intended one.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mq_empty_layout;
      LinearLayout mqEmptyLayout = rootView.findViewById(id);
      if (mqEmptyLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new MqAnswerDetailLayoutBinding((LinearLayout) rootView, answerContent, avatar,
          commentNum, content, createTime, list, mqEmptyLayout, submit, title, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
