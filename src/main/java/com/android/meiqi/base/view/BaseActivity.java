/*
 * Base for plain activities. onCreate and onNewIntent both run one fixed chain of subclass hooks:
 * intent data, status bar, view, listeners, then data. Shared helpers find a common title bar, an
 * optional search bar and a three-tab bottom bar by resource id and style them. Every helper works
 * on fields filled by findViewById, so a subclass calls initTitleLayout, initSearchLayout or
 * initBottomLayout after its layout is in place, and only then the setters that use those fields.
 */
package com.android.meiqi.base.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.meiqi.R;

public abstract class BaseActivity extends Activity {


    //-----------------------------布局适配---------------------------------------
    //通用标题
    ImageView mq_left_img_back;
    /**
     * These title views stay null until initTitleLayout or initSearchLayout looks them up, and
     * every title setter below dereferences them.
     */
    TextView mq_tv_center_title;
    ImageView mq_right_img_option,mq_right_img_option_2;
    TextView mq_right_tv_option;
    //搜索布局
    LinearLayout mq_center_search_bar_layout;
    /**
     * Only initSearchLayout assigns the edit text and the delete icon, so setSearchListener
     * depends on it having run first.
     */
    EditText mq_center_search_bar_et;
    ImageView mq_center_search_bar_delete;
    //底部布局
    LinearLayout mq_bottom_left_layout,mq_bottom_middle_layout,mq_bottom_right_layout;
    /**
     * The bottom views are assigned only by initBottomLayout, and setBottomItem touches the image
     * and text views of all three tabs.
     */
    ImageView mq_bottom_left_img,mq_bottom_middle_img,mq_bottom_right_img;
    TextView mq_bottom_left_text,mq_bottom_middle_text,mq_bottom_right_text;
    //----------------------------------------------------------------------------
    //--------------------------生命周期与重要方法------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole setup chain lives in initActivity so that onNewIntent can replay it unchanged.
        initActivity();
    }

    protected void setStatusBar() {
        View decorView = getWindow().getDecorView();
        // The light-status-bar flag gives dark status icons for a light background, and
        // layout-fullscreen lets content draw behind the status bar. The two flags are ORed into
        // one mask, which replaces the decor view's previous flags rather than adding to them.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
    }

    /**
     * Looks up all nine bottom views and gives each tab its unselected icon and a fixed label. It
     * then routes each tab's click to setBottomItem with that tab's index. No tab is highlighted
     * until setBottomItem is first called.
     */
    public void initBottomLayout(){
        mq_bottom_left_layout = (LinearLayout) findViewById(R.id.mq_bottom_left_layout);
        mq_bottom_left_img = (ImageView) findViewById(R.id.mq_bottom_left_img);
        mq_bottom_left_text = (TextView) findViewById(R.id.mq_bottom_left_text);
        mq_bottom_middle_layout = (LinearLayout) findViewById(R.id.mq_bottom_middle_layout);
        mq_bottom_middle_img = (ImageView) findViewById(R.id.mq_bottom_middle_img);
        mq_bottom_middle_text = (TextView) findViewById(R.id.mq_bottom_middle_text);
        mq_bottom_right_layout = (LinearLayout) findViewById(R.id.mq_bottom_right_layout);
        mq_bottom_right_img = (ImageView) findViewById(R.id.mq_bottom_right_img);
        mq_bottom_right_text  = (TextView) findViewById(R.id.mq_bottom_right_text);
        mq_bottom_left_img.setImageResource(R.drawable.mq_bottom_main_icon);
        mq_bottom_middle_img.setImageResource(R.drawable.mq_bottom_divide_icon);
        mq_bottom_right_img.setImageResource(R.drawable.mq_bottom_mine_icon);
        mq_bottom_left_text.setText("首页");
        mq_bottom_middle_text.setText("分组");
        mq_bottom_right_text.setText("我的");
        // The click handlers only restyle the bar through setBottomItem, and no other action is
        // attached here.
        mq_bottom_left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomItem(0);
            }
        });
        mq_bottom_middle_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomItem(1);
            }
        });
        mq_bottom_right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomItem(2);
            }
        });
    }

    /**
     * Index 0, 1 and 2 mean the left, middle and right tab. The chosen tab gets select_blue text
     * and its select icon, while the other two are reset to un_select_6a and their plain icons.
     * For example, setBottomItem(1) turns only the middle tab blue. Any other index matches no
     * case and leaves the bar as it was.
     */
    public void setBottomItem(int item){
        switch (item){
            case 0:
                mq_bottom_left_text.setTextColor(getResources().getColor(R.color.select_blue));
                mq_bottom_left_img.setImageResource(R.drawable.mq_bottom_main_select_icon);
                mq_bottom_middle_text.setTextColor(getResources().getColor(R.color.un_select_6a));
                mq_bottom_middle_img.setImageResource(R.drawable.mq_bottom_divide_icon);
                mq_bottom_right_text.setTextColor(getResources().getColor(R.color.un_select_6a));
                mq_bottom_right_img.setImageResource(R.drawable.mq_bottom_mine_icon);
                break;
            case 1:
                mq_bottom_left_text.setTextColor(getResources().getColor(R.color.un_select_6a));
                mq_bottom_left_img.setImageResource(R.drawable.mq_bottom_main_icon);
                mq_bottom_middle_text.setTextColor(getResources().getColor(R.color.select_blue));
                mq_bottom_middle_img.setImageResource(R.drawable.mq_bottom_divide_select_icon);
                mq_bottom_right_text.setTextColor(getResources().getColor(R.color.un_select_6a));
                mq_bottom_right_img.setImageResource(R.drawable.mq_bottom_mine_icon);
                break;
            case 2:
                mq_bottom_left_text.setTextColor(getResources().getColor(R.color.un_select_6a));
                mq_bottom_left_img.setImageResource(R.drawable.mq_bottom_main_icon);
                mq_bottom_middle_text.setTextColor(getResources().getColor(R.color.un_select_6a));
                mq_bottom_middle_img.setImageResource(R.drawable.mq_bottom_divide_icon);
                mq_bottom_right_text.setTextColor(getResources().getColor(R.color.select_blue));
                mq_bottom_right_img.setImageResource(R.drawable.mq_bottom_mine_select_icon);
                break;
        }
    }
    /**
     * Binds the title views and hides the search bar, so the center title shows instead. The
     * layout must contain mq_center_search_bar_layout, because setVisibility is called on the
     * lookup result.
     */
    public void initTitleLayout() {
        mq_left_img_back = (ImageView) findViewById(R.id.mq_left_img_back);
        mq_tv_center_title = (TextView)findViewById(R.id.mq_tv_center_title);
        mq_right_img_option = (ImageView) findViewById(R.id.mq_right_img_option);
        mq_right_tv_option = (TextView) findViewById(R.id.mq_right_tv_option);
        mq_right_img_option_2 = (ImageView) findViewById(R.id.mq_right_img_option_2);

        mq_center_search_bar_layout = (LinearLayout) findViewById(R.id.mq_center_search_bar_layout);
        mq_center_search_bar_layout.setVisibility(View.GONE);
    }

    /**
     * Does the same lookups as initTitleLayout, but shows the search bar and also binds its edit
     * text and delete icon.
     */
    public void initSearchLayout(){
        mq_left_img_back = (ImageView) findViewById(R.id.mq_left_img_back);
        mq_tv_center_title = (TextView)findViewById(R.id.mq_tv_center_title);
        mq_right_img_option = (ImageView) findViewById(R.id.mq_right_img_option);
        mq_right_tv_option = (TextView) findViewById(R.id.mq_right_tv_option);
        mq_right_img_option_2 = (ImageView) findViewById(R.id.mq_right_img_option_2);

        mq_center_search_bar_layout = (LinearLayout) findViewById(R.id.mq_center_search_bar_layout);
        mq_center_search_bar_layout.setVisibility(View.VISIBLE);
        mq_center_search_bar_et = (EditText) findViewById(R.id.mq_center_search_bar_et);
        mq_center_search_bar_delete = (ImageView) findViewById(R.id.mq_center_search_bar_delete);
    }

    /**
     * Editor actions, such as the keyboard's search key, go to the first listener, and taps on the
     * delete icon go to the second. Call this after initSearchLayout.
     */
    public void setSearchListener(TextView.OnEditorActionListener editorActionListener,View.OnClickListener deleteClick){
        mq_center_search_bar_et.setOnEditorActionListener(editorActionListener);
        mq_center_search_bar_delete.setOnClickListener(deleteClick);
    }

    /**
     * Gives the back icon a fixed image and finishes this activity when it is tapped.
     */
    public void setBackImg(){
        mq_left_img_back.setImageResource(R.drawable.mq_app_back_icon);
        mq_left_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTitle(String title){
        mq_tv_center_title.setText(title);
    }

    /**
     * Sets the icon and hides the text option. The image's own visibility and click listener are
     * left as they were.
     */
    public void setRightImg(int res){
        mq_right_img_option.setImageResource(res);
        mq_right_tv_option.setVisibility(View.GONE);
    }

    public void setRightImg2(int res){
        mq_right_img_option_2.setImageResource(res);
    }
    /**
     * A res of 0 hides both right-side options and ignores the listener. Any other id shows the
     * image with that icon and listener and hides the text.
     */
    public void setRightImg(int res, View.OnClickListener listener){
        if (res == 0){
            mq_right_tv_option.setVisibility(View.GONE);
            mq_right_img_option.setVisibility(View.GONE);
        }else {
            mq_right_img_option.setVisibility(View.VISIBLE);
            mq_right_img_option.setImageResource(res);
            mq_right_tv_option.setVisibility(View.GONE);
            mq_right_img_option.setOnClickListener(listener);
        }
    }

    /**
     * Sets the text and listener and hides the image. The text view's own visibility is not
     * changed, so it stays hidden if an earlier call hid it.
     */
    public void setRightText(String text,View.OnClickListener listener){
        mq_right_tv_option.setText(text);
        mq_right_img_option.setVisibility(View.GONE);
        mq_right_tv_option.setOnClickListener(listener);
    }
    /**
     * Behaves like the two-argument form, with the text also coloured select_blue.
     */
    public void setRightText(String text,int color,View.OnClickListener listener){
        mq_right_tv_option.setText(text);
        mq_right_tv_option.setTextColor(getResources().getColor(R.color.select_blue));
        mq_right_img_option.setVisibility(View.GONE);
        mq_right_tv_option.setOnClickListener(listener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so getIntentData in the replayed chain
        // sees it instead of the intent that first started the activity.
        setIntent(intent);
        initActivity();
    }

    /**
     * Order matters here: intent data is read before the view is set, views are initialised before
     * listeners are attached, and getData comes last. Because the chain runs again on every new
     * intent, each hook can be called more than once.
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
