/*
 * Gives typed access to the user_mine_fragment_layout resource: its LinearLayout root and eighteen
 * child views, mostly LinearLayout containers paired with TextViews, plus two ImageViews and one
 * RelativeLayout. Instances come from the two inflate overloads or from bind on an existing tree.
 * bind searches the tree for each ID in turn and passes the results positionally to the private
 * constructor; if any lookup comes back null, it reports that ID and builds nothing. A layout that
 * satisfies bind yields a binding whose fields all refer to views in that one tree.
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

public final class UserMineFragmentLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the view given to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerModal;

  @NonNull
  public final TextView ask;

  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final TextView gainStar;

  @NonNull
  public final LinearLayout gainStarLayout;

  @NonNull
  public final TextView giveStar;

  @NonNull
  public final LinearLayout giveStarLayout;

  /**
   * Typed RelativeLayout, unlike the other containers here, to match the cast in bind.
   */
  @NonNull
  public final RelativeLayout mqDifficult;

  @NonNull
  public final TextView mqLoginBtn;

  @NonNull
  public final LinearLayout mqManageGroup;

  /**
   * Held as an ImageView, the type bind casts R.id.mq_micro_store to.
   */
  @NonNull
  public final ImageView mqMicroStore;

  /**
   * mqMineAvatar, mqNickname and mqDifficult share ID names with UserMainLayoutBinding, but each
   * bind searches only the tree it is given, so the shared names do not collide.
   */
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
   * Parameter order must match both the assignments below and the argument list in bind, since
   * views of the same type can be swapped without any compile error.
   */
  private UserMineFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerModal, @NonNull TextView ask, @NonNull LinearLayout askLayout,
      @NonNull TextView gainStar, @NonNull LinearLayout gainStarLayout, @NonNull TextView giveStar,
      @NonNull LinearLayout giveStarLayout, @NonNull RelativeLayout mqDifficult,
      @NonNull TextView mqLoginBtn, @NonNull LinearLayout mqManageGroup,
      @NonNull ImageView mqMicroStore, @NonNull ImageView mqMineAvatar, @NonNull TextView mqNickname,
      @NonNull LinearLayout mqRankFind, @NonNull LinearLayout mqYhq,
      @NonNull TextView replyQuestion, @NonNull LinearLayout replyQuestionLayout,
      @NonNull LinearLayout setting) {
    this.rootView = rootView;
    this.answerModal = answerModal;
    this.ask = ask;
    this.askLayout = askLayout;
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
  public static UserMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; the caller must add it to a container if it is to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from the parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.user_mine_fragment_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineFragmentLayoutBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so the catch-all path below always knows which lookup failed.
    int id;
    // Each null result breaks out of this block; the return at its end runs only when all eighteen
    // views are found.
    missingId: {
      id = R.id.answer_modal;
      // findViewById also checks the root itself, so an ID placed on the root would match here.
      LinearLayout answerModal = (LinearLayout) rootView.findViewById(id);
      if (answerModal == null) {
        break missingId;
      }

      id = R.id.ask;
      TextView ask = (TextView) rootView.findViewById(id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.ask_layout;
      LinearLayout askLayout = (LinearLayout) rootView.findViewById(id);
      if (askLayout == null) {
        break missingId;
      }

      id = R.id.gainStar;
      // A view with this ID that is not a TextView throws ClassCastException at this cast instead
      // of breaking to the error path.
      TextView gainStar = (TextView) rootView.findViewById(id);
      if (gainStar == null) {
        break missingId;
      }

      id = R.id.gainStar_layout;
      LinearLayout gainStarLayout = (LinearLayout) rootView.findViewById(id);
      if (gainStarLayout == null) {
        break missingId;
      }

      id = R.id.giveStar;
      // Lookups go in alphabetical order of ID name. If giveStar and setting are both absent, the
      // search stops here and the error names giveStar, while setting is never searched.
      TextView giveStar = (TextView) rootView.findViewById(id);
      if (giveStar == null) {
        break missingId;
      }

      id = R.id.giveStar_layout;
      LinearLayout giveStarLayout = (LinearLayout) rootView.findViewById(id);
      if (giveStarLayout == null) {
        break missingId;
      }

      id = R.id.mq_difficult;
      RelativeLayout mqDifficult = (RelativeLayout) rootView.findViewById(id);
      if (mqDifficult == null) {
        break missingId;
      }

      id = R.id.mq_login_btn;
      TextView mqLoginBtn = (TextView) rootView.findViewById(id);
      if (mqLoginBtn == null) {
        break missingId;
      }

      id = R.id.mq_manage_group;
      LinearLayout mqManageGroup = (LinearLayout) rootView.findViewById(id);
      if (mqManageGroup == null) {
        break missingId;
      }

      id = R.id.mq_micro_store;
      ImageView mqMicroStore = (ImageView) rootView.findViewById(id);
      if (mqMicroStore == null) {
        break missingId;
      }

      id = R.id.mq_mine_avatar;
      ImageView mqMineAvatar = (ImageView) rootView.findViewById(id);
      if (mqMineAvatar == null) {
        break missingId;
      }

      id = R.id.mq_nickname;
      TextView mqNickname = (TextView) rootView.findViewById(id);
      if (mqNickname == null) {
        break missingId;
      }

      id = R.id.mq_rank_find;
      LinearLayout mqRankFind = (LinearLayout) rootView.findViewById(id);
      if (mqRankFind == null) {
        break missingId;
      }

      id = R.id.mq_yhq;
      LinearLayout mqYhq = (LinearLayout) rootView.findViewById(id);
      if (mqYhq == null) {
        break missingId;
      }

      id = R.id.replyQuestion;
      TextView replyQuestion = (TextView) rootView.findViewById(id);
      if (replyQuestion == null) {
        break missingId;
      }

      id = R.id.replyQuestion_layout;
      LinearLayout replyQuestionLayout = (LinearLayout) rootView.findViewById(id);
      if (replyQuestionLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = (LinearLayout) rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException before the
      // binding is built.
      return new UserMineFragmentLayoutBinding((LinearLayout) rootView, answerModal, ask, askLayout,
          gainStar, gainStarLayout, giveStar, giveStarLayout, mqDifficult, mqLoginBtn,
          mqManageGroup, mqMicroStore, mqMineAvatar, mqNickname, mqRankFind, mqYhq, replyQuestion,
          replyQuestionLayout, setting);
    }
    // Turns the failed integer ID into a name such as package:id/setting for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a missing view surfaces at bind time rather than at a
    // later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
