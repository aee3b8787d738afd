/*
 * Binds the layout mq_mine_fragment_layout. inflate builds the view tree and hands its root to
 * bind. bind looks up sixteen child views by id and passes them, with the root, to the private
 * constructor. The resulting object holds one final reference per view, so callers reach each
 * widget without further lookups. bind can also be used on a tree inflated elsewhere, but that
 * tree's root must be a LinearLayout and must contain every listed id; otherwise bind throws
 * instead of returning a partly filled binding.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

public final class MqMineFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerModal;

  @NonNull
  public final TextView gainStar;

  @NonNull
  public final LinearLayout gainStarLayout;

  @NonNull
  public final TextView giveStar;

  @NonNull
  public final LinearLayout giveStarLayout;

  @NonNull
  public final RelativeLayout mqDifficult;

  @NonNull
  public final TextView mqLoginBtn;

  @NonNull
  public final LinearLayout mqManageGroup;

  @NonNull
  public final LinearLayout mqMicroStore;

  @NonNull
  public final ImageView mqMineAvatar;

  @NonNull
  public final TextView mqNickname;

  @NonNull
  public final LinearLayout mqRankFind;

  @NonNull
  public final LinearLayout mqYhq;

  @NonNull
  public final TextView replyQuestion;

  @NonNull
  public final LinearLayout replyQuestionLayout;

  @NonNull
  public final LinearLayout setting;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private MqMineFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerModal, @NonNull TextView gainStar,
      @NonNull LinearLayout gainStarLayout, @NonNull TextView giveStar,
      @NonNull LinearLayout giveStarLayout, @NonNull RelativeLayout mqDifficult,
      @NonNull TextView mqLoginBtn, @NonNull LinearLayout mqManageGroup,
      @NonNull LinearLayout mqMicroStore, @NonNull ImageView mqMineAvatar,
      @NonNull TextView mqNickname, @NonNull LinearLayout mqRankFind, @NonNull LinearLayout mqYhq,
      @NonNull TextView replyQuestion, @NonNull LinearLayout replyQuestionLayout,
      @NonNull LinearLayout setting) {
    this.rootView = rootView;
    this.answerModal = answerModal;
    this.gainStar = gainStar;
    this.gainStarLayout = gainStarLayout;
    this.giveStar = giveStar;
    this.giveStarLayout = giveStarLayout;
    this.mqDifficult = mqDifficult;
    this.mqLoginBtn = mqLoginBtn;
    this.mqManageGroup = mqManageGroup;
    this.mqMicroStore = mqMicroStore;
    this.mqMineAvatar = mqMineAvatar;
    this.mqNickname = mqNickname;
    this.mqRankFind = mqRankFind;
    this.mqYhq = mqYhq;
    this.replyQuestion = replyQuestion;
    this.replyQuestionLayout = replyQuestionLayout;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.mq_mine_fragment_layout, parent, false);
    // Attaching is done by hand with addView, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqMineFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the code after this block, with id still holding the id that
    // failed. Reaching the return means all sixteen views were found.
    missingId: {
      id = R.id.answer_modal;
      // findViewById searches rootView itself and its descendants. The result is cast to the
      // declared type, so a view with this id but another type throws ClassCastException instead
      // of breaking out.
      LinearLayout answerModal = rootView.findViewById(id);
      if (answerModal == null) {
        break missingId;
      }

      id = R.id.gainStar;
      TextView gainStar = rootView.findViewById(id);
      if (gainStar == null) {
        break missingId;
      }

      id = R.id.gainStar_layout;
      LinearLayout gainStarLayout = rootView.findViewById(id);
      if (gainStarLayout == null) {
        break missingId;
      }

      id = R.id.giveStar;
      TextView giveStar = rootView.findViewById(id);
      if (giveStar == null) {
        break missingId;
      }

      id = R.id.giveStar_layout;
      LinearLayout giveStarLayout = rootView.findViewById(id);
      if (giveStarLayout == null) {
        break missingId;
      }

      id = R.id.mq_difficult;
      RelativeLayout mqDifficult = rootView.findViewById(id);
      if (mqDifficult == null) {
        break missingId;
      }

      id = R.id.mq_login_btn;
      TextView mqLoginBtn = rootView.findViewById(id);
      if (mqLoginBtn == null) {
        break missingId;
      }

      id = R.id.mq_manage_group;
      LinearLayout mqManageGroup = rootView.findViewById(id);
      if (mqManageGroup == null) {
        break missingId;
      }

      id = R.id.mq_micro_store;
      LinearLayout mqMicroStore = rootView.findViewById(id);
      if (mqMicroStore == null) {
        break missingId;
      }

      id = R.id.mq_mine_avatar;
      ImageView mqMineAvatar = rootView.findViewById(id);
      if (mqMineAvatar == null) {
        break missingId;
      }

      id = R.id.mq_nickname;
      TextView mqNickname = rootView.findViewById(id);
      if (mqNickname == null) {
        break missingId;
      }

      id = R.id.mq_rank_find;
      LinearLayout mqRankFind = rootView.findViewById(id);
      if (mqRankFind == null) {
        break missingId;
      }

      id = R.id.mq_yhq;
      LinearLayout mqYhq = rootView.findViewById(id);
      if (mqYhq == null) {
        break missingId;
      }

      id = R.id.replyQuestion;
      TextView replyQuestion = rootView.findViewById(id);
      if (replyQuestion == null) {
        break missingId;
      }

      id = R.id.replyQuestion_layout;
      LinearLayout replyQuestionLayout = rootView.findViewById(id);
      if (replyQuestionLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing id is reported. For example, with
      // both mq_nickname and setting absent, bind stops at mq_nickname and never searches for
      // setting.
      return new MqMineFragmentLayoutBinding((LinearLayout) rootView, answerModal, gainStar,
          gainStarLayout, giveStar, giveStarLayout, mqDifficult, mqLoginBtn, mqManageGroup,
          mqMicroStore, mqMineAvatar, mqNickname, mqRankFind, mqYhq, replyQuestion,
          replyQuestionLayout, setting);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as one ending in
    // id/mq_nickname, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
