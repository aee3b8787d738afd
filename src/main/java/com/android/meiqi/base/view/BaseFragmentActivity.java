/*
 * Base for FragmentActivity screens. It runs the same hook chain as BaseActivity on create and on
 * each new intent. It also offers helpers for a title bar that includes an MQStatusBar view and a
 * title layout that can be shown or hidden. initTitleLayout binds every view the setters use.
 * initSearchLayout binds only the back, title and right-option views, so setTitleVisible and
 * setStatusBarVisible need initTitleLayout.
 */
package com.android.meiqi.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.meiqi.R;

public abstract class BaseFragmentActivity extends FragmentActivity {

    //---------------状态栏与标题适配---------------------------------------------
    MQStatusBar mqStatusBar;
    /**
     * Assigned only by initTitleLayout, together with mqStatusBar.
     */
    RelativeLayout tm_title_layout;
    //通用标题
    ImageView mq_left_img_back;
    TextView mq_tv_center_title;
    ImageView mq_right_img_option,mq_right_img_option_2;
    TextView mq_right_tv_option;
    //-----------------------------布局适配---------------------------------------

    //底部布局
    LinearLayout mq_bottom_left_layout,mq_bottom_middle_layout,mq_bottom_right_layout;
    ImageView mq_bottom_left_img,mq_bottom_middle_img,mq_bottom_right_img;
    TextView mq_bottom_left_text,mq_bottom_middle_text,mq_bottom_right_text;
    //--------------------------生命周期与重要方法------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActivity();
    }
    protected void setStatusBar() {
        // Sets the same two flags as BaseActivity: dark status icons, and content laid out behind
        // the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void initTitleLayout() {
        mqStatusBar = (MQStatusBar) findViewById(R.id.mq_base_status_bar);
        tm_title_layout = (RelativeLayout) findViewById(R.id.mq_top_title_layout);
        mq_left_img_back = (ImageView) findViewById(R.id.mq_left_img_back);
        mq_tv_center_title = (TextView) findViewById(R.id.mq_tv_center_title);
        mq_right_img_option = (ImageView) findViewById(R.id.mq_right_img_option);
        mq_right_tv_option = (TextView) findViewById(R.id.mq_right_tv_option);
        mq_right_img_option_2 = (ImageView) findViewById(R.id.mq_right_img_option_2);

    }

    public void initSearchLayout() {
        mq_left_img_back = (ImageView) findViewById(R.id.mq_left_img_back);
        mq_tv_center_title = (TextView) findViewById(R.id.mq_tv_center_title);
        mq_right_img_option = (ImageView) findViewById(R.id.mq_right_img_option);
        mq_right_tv_option = (TextView) findViewById(R.id.mq_right_tv_option);
        mq_right_img_option_2 = (ImageView) findViewById(R.id.mq_right_img_option_2);
    }


    public void setTitle(String title) {
        mq_tv_center_title.setText(title);
    }

    /**
     * Switches between VISIBLE and GONE, so a hidden title takes no layout space.
     */
    public void setTitleVisible(boolean visible) {
        if (visible) {
            tm_title_layout.setVisibility(View.VISIBLE);
        } else {
            tm_title_layout.setVisibility(View.GONE);
        }
    }

    /**
     * GONE removes the status-bar view from layout, so the views below it move up.
     */
    public void setStatusBarVisible(boolean visible) {
        if (visible) {
            mqStatusBar.setVisibility(View.VISIBLE);
        } else {
            mqStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * A res of 0 means no button: both right options are hidden and the listener is ignored. Any
     * other id shows the image with that icon and listener and hides the text.
     */
    public void setRightImg(int res, View.OnClickListener listener) {
        if (res == 0) {
            mq_right_tv_option.setVisibility(View.GONE);
            mq_right_img_option.setVisibility(View.GONE);
        } else {
            mq_right_img_option.setVisibility(View.VISIBLE);
            mq_right_img_option.setImageResource(res);
            mq_right_tv_option.setVisibility(View.GONE);
            mq_right_img_option.setOnClickListener(listener);
        }
    }

    /**
     * Works like setRightImg, but on the second image only, leaving the first image and the text
     * untouched.
     */
    public void setRightImg2(int res, View.OnClickListener listener) {
        if (res == 0) {
            mq_right_img_option_2.setVisibility(View.GONE);
        } else {
            mq_right_img_option_2.setVisibility(View.VISIBLE);
            mq_right_img_option_2.setImageResource(res);
            mq_right_img_option_2.setOnClickListener(listener);
        }
    }

    /**
     * Hides the image, while the text view's visibility and listener are left as they were.
     */
    public void setRightText(String text) {
        mq_right_tv_option.setText(text);
        mq_right_img_option.setVisibility(View.GONE);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before replaying initActivity, so getIntentData receives the
        // new intent.
        setIntent(intent);
        initActivity();
    }

    /**
     * Runs in the same order as BaseActivity's chain, and runs again on every onNewIntent.
     */
    private void initActivity() {
        getIntentData(getIntent());
        setStatusBar();
        setActivityView();
        initView();
        initListener();
        getData();
    }

    public abstract void getIntentData(Intent intent);

    public abstract void setActivityView();

    public abstract void initView();

    public abstract void initListener();

    public abstract void getData();

}
