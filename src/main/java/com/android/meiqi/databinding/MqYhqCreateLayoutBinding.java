/*
 * Turns the mq_yhq_create_layout resource into one object holding its LinearLayout root and
 * sixteen child views found by id. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. Every instance has therefore passed bind's null checks, so none of
 * its view fields is null. Callers either inflate a fresh tree or pass bind a view that already
 * holds this layout, then use getRoot to get the tree to show. The fields are final and set once,
 * so each instance is a fixed index into a single view tree.
 */
package com.android.meiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.meiqi.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class MqYhqCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mqCreateBtn;

  @NonNull
  public final LinearLayout mqDiscountLayout;

  @NonNull
  public final View mqDiscountLine;

  @NonNull
  public final TextView mqDiscountText;

  /**
   * Typed as EditText, so callers read its contents through getText; the same holds for mqName,
   * mqStartTime and mqYhqNum.
   */
  @NonNull
  public final EditText mqEndTime;

  @NonNull
  public final View mqMoneyCountLine;

  @NonNull
  public final TextView mqMoneyCountText;

  @NonNull
  public final EditText mqName;

  @NonNull
  public final LinearLayout mqNumberLayout;

  @NonNull
  public final EditText mqStartTime;

  @NonNull
  public final TextView mqTitel;

  @NonNull
  public final LinearLayout mqYhqCount;

  /**
   * A Spinner, not a text field: its value comes from the selected item of whatever adapter the
   * caller sets, not from getText.
   */
  @NonNull
  public final Spinner mqYhqMoney;

  @NonNull
  public final LinearLayout mqYhqName;

  @NonNull
  public final EditText mqYhqNum;

  @NonNull
  public final LinearLayout mqYhqNumber;

  /**
   * Private so that instances come only from bind, after each reference has been checked;
   * arguments arrive in the same order bind looks them up.
   */
  private MqYhqCreateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mqCreateBtn,
      @NonNull LinearLayout mqDiscountLayout, @NonNull View mqDiscountLine,
      @NonNull TextView mqDiscountText, @NonNull EditText mqEndTime, @NonNull View mqMoneyCountLine,
      @NonNull TextView mqMoneyCountText, @NonNull EditText mqName,
      @NonNull LinearLayout mqNumberLayout, @NonNull EditText mqStartTime,
      @NonNull TextView mqTitel, @NonNull LinearLayout mqYhqCount, @NonNull Spinner mqYhqMoney,
      @NonNull LinearLayout mqYhqName, @NonNull EditText mqYhqNum,
      @NonNull LinearLayout mqYhqNumber) {
    this.rootView = rootView;
    this.mqCreateBtn = mqCreateBtn;
    this.mqDiscountLayout = mqDiscountLayout;
    this.mqDiscountLine = mqDiscountLine;
    this.mqDiscountText = mqDiscountText;
    this.mqEndTime = mqEndTime;
    this.mqMoneyCountLine = mqMoneyCountLine;
    this.mqMoneyCountText = mqMoneyCountText;
    this.mqName = mqName;
    this.mqNumberLayout = mqNumberLayout;
    this.mqStartTime = mqStartTime;
    this.mqTitel = mqTitel;
    this.mqYhqCount = mqYhqCount;
    this.mqYhqMoney = mqYhqMoney;
    this.mqYhqName = mqYhqName;
    this.mqYhqNum = mqYhqNum;
    this.mqYhqNumber = mqYhqNumber;
  }

  /**
   * Returns the same LinearLayout that bind received and cast when it built this object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to make
   * LayoutParams from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static MqYhqCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns this layout's root rather than
   * the parent, which is what bind needs; the parent still supplies LayoutParams.
   */
  @NonNull
  public static MqYhqCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mq_yhq_create_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id in a fixed order and stops at the first one not
   * found; rootView must itself be a LinearLayout, or the cast in the final constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static MqYhqCreateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mq_create_btn;
      // findViewById checks rootView and its descendants; a view with this id but another type
      // makes the assignment throw ClassCastException instead of returning null.
      TextView mqCreateBtn = rootView.findViewById(id);
      if (mqCreateBtn == null) {
        break missingId;
      }

      id = R.id.mq_discount_layout;
      LinearLayout mqDiscountLayout = rootView.findViewById(id);
      if (mqDiscountLayout == null) {
        break missingId;
      }

      id = R.id.mq_discount_line;
      View mqDiscountLine = rootView.findViewById(id);
      if (mqDiscountLine == null) {
        break missingId;
      }

      id = R.id.mq_discount_text;
      TextView mqDiscountText = rootView.findViewById(id);
      if (mqDiscountText == null) {
        break missingId;
      }

      id = R.id.mq_end_time;
      EditText mqEndTime = rootView.findViewById(id);
      if (mqEndTime == null) {
        break missingId;
      }

      id = R.id.mq_money_count_line;
      View mqMoneyCountLine = rootView.findViewById(id);
      if (mqMoneyCountLine == null) {
        break missingId;
      }

      id = R.id.mq_money_count_text;
      TextView mqMoneyCountText = rootView.findViewById(id);
      if (mqMoneyCountText == null) {
        break missingId;
      }

      id = R.id.mq_name;
      EditText mqName = rootView.findViewById(id);
      if (mqName == null) {
        break missingId;
      }

      id = R.id.mq_number_layout;
      LinearLayout mqNumberLayout = rootView.findViewById(id);
      if (mqNumberLayout == null) {
        break missingId;
      }

      id = R.id.mq_start_time;
      EditText mqStartTime = rootView.findViewById(id);
      if (mqStartTime == null) {
        break missingId;
      }

      id = R.id.mq_titel;
      TextView mqTitel = rootView.findViewById(id);
      if (mqTitel == null) {
        break missingId;
      }

      id = R.id.mq_yhq_count;
      LinearLayout mqYhqCount = rootView.findViewById(id);
      if (mqYhqCount == null) {
        break missingId;
      }

      id = R.id.mq_yhq_money;
      Spinner mqYhqMoney = rootView.findViewById(id);
      if (mqYhqMoney == null) {
        break missingId;
      }

      id = R.id.mq_yhq_name;
      LinearLayout mqYhqName = rootView.findViewById(id);
      if (mqYhqName == null) {
        break missingId;
      }

      id = R.id.mq_yhq_num;
      EditText mqYhqNum = rootView.findViewById(id);
      if (mqYhqNum == null) {
        break missingId;
      }

      id = R.id.mq_yhq_number;
      LinearLayout mqYhqNumber = rootView.findViewById(id);
      if (mqYhqNumber == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new MqYhqCreateLayoutBinding((LinearLayout) rootView, mqCreateBtn, mqDiscountLayout,
          mqDiscountLine, mqDiscountText, mqEndTime, mqMoneyCountLine, mqMoneyCountText, mqName,
          mqNumberLayout, mqStartTime, mqTitel, mqYhqCount, mqYhqMoney, mqYhqName, mqYhqNum,
          mqYhqNumber);
    }
    // id still holds the failed lookup: if mq_create_btn and mq_discount_layout are found but
    // mq_discount_line is not, id is R.id.mq_discount_line, only that name is reported and later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message points at one exact
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
