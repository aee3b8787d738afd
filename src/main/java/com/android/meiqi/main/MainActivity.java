/*
 * Hosts the three-tab home screen, choosing the tab set from the "loginStyle" value kept in Paper
 * storage: "0" gets the index, group and mine fragments, and any other value gets the user main,
 * conversation list and mine fragments. With no stored style, getIntentData clears storage and
 * sends the user to ChooseRoleActivity. The ViewPager and the bottom bar are kept in step in both
 * directions, and setBottomItem records the tab in item, which onClick reads to decide what the
 * right-hand title icons open. EventBus messages and the add-group dialog both end in
 * userGroupFragment.initGroupList().
 */
package com.android.meiqi.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseFragmentActivity;
import com.android.meiqi.databinding.ActivityMainBinding;
import com.android.meiqi.index.DockerIndexFragment;
import com.android.meiqi.login.ChooseRoleActivity;
import com.android.meiqi.login.bean.DoctorYxUser;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.login.bean.LoginReturnBean;
import com.android.meiqi.main.bean.EventBusMsgBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.fragment.MainFragment;
import com.android.meiqi.main.fragment.PatientMainFragment;
import com.android.meiqi.main.fragment.UserMainFragment;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.message.ConversationListFragment;
import com.android.meiqi.mine.UserMineFragment;
import com.android.meiqi.screen.ScreenPeriodActivity;
import com.android.meiqi.search.PeriodSearchActivity;
import com.android.meiqi.usergroup.UserGroupFragment;
import com.android.meiqi.usergroup.dialog.AddGroupDialog;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
    ActivityMainBinding activityMainBinding;
    MainFragment mainFragment;
    UserMainFragment userMainFragment;
    DockerIndexFragment dockerIndexFragment;
    UserGroupFragment userGroupFragment;
    UserMineFragment userMineFragment;
    UserMineFragment mineFragment;
    ConversationListFragment conversationListFragment;
    PatientMainFragment patientMainFragment;
    ArrayList<Fragment> fragmentArrayList;
    /**
     * Given to AddGroupDialog; its success refreshes the group list.
     */
    SnapshotListListener snapshotListListener;
    /**
     * Receives the reply to both login-info requests that getData sends.
     */
    SnapshotListListener userInfoListener;
    int item = 1;//1首页，2分组，3我的

    @Override
    public void getIntentData(Intent intent) {
        // The check keeps the same subscriber from being registered twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no stored login style there is no session to restore. Every Paper key except
        // "allowKey" is deleted, including "loginReturnBean" and "patientInfo", which getData
        // reads, and the user is sent to ChooseRoleActivity.
        if (!Paper.book().exist("loginStyle")) {
            Iterator<String> it = Paper.book().getAllKeys().iterator();
            while (it.hasNext()) {
                String it_value = it.next();
                if (!it_value.equals("allowKey")) {
                    Paper.book().delete(it_value);
                }
            }
            startActivity(new Intent(this, ChooseRoleActivity.class));
            finish();
        }

    }

    /**
     * Delivered on the main thread, so initGroupList may touch views. Type 0 is the only type
     * handled, and it is ignored until a group fragment exists, which only the "0" login style
     * creates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMsgBean eventBusMsg) {
        if (eventBusMsg.getType() == 0) {
            if (userGroupFragment != null) {
                userGroupFragment.initGroupList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration made in getIntentData, so EventBus holds no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setActivityView() {
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());
    }

    @Override
    public void getData() {
        // The "0" style looks up the account by the username in the stored LoginReturnBean; any
        // other style uses the phone from the stored "patientInfo" result. Both replies go to
        // userInfoListener.
        if (Paper.book().read("loginStyle").equals("0")) {
            LoginBean loginBean = new LoginBean();
            LoginReturnBean loginReturnBean = (LoginReturnBean) Paper.book().read("loginReturnBean");
            loginBean.setUsername(loginReturnBean.getUserInfo().getUsername());
            MQRequest.getLoginInfo(userInfoListener, loginBean);
        } else {
            LoginBean loginBean = new LoginBean();
            LoginWithPhoneAndPasswordResult loginWithPhoneAndPasswordResult = (LoginWithPhoneAndPasswordResult) Paper.book().read("patientInfo");
            loginBean.setPhone(loginWithPhoneAndPasswordResult.getUserInfo().getPhone());
            MQRequest.getPatientLoginInfo(userInfoListener, loginBean);
        }
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat3(this);
        initBottomLayout();
        // Marks the first tab directly, because onPageSelected does not fire for the page a
        // ViewPager starts on.
        setBottomItem(0);
        // List order is tab order: indexes 0, 1 and 2 match the left, middle and right bottom
        // buttons and the cases in setBottomItem.
        fragmentArrayList = new ArrayList<>();
        if (Paper.book().read("loginStyle").equals("0")) {
            dockerIndexFragment = new DockerIndexFragment();
            userGroupFragment = new UserGroupFragment();
            mineFragment = new UserMineFragment();
            fragmentArrayList.add(dockerIndexFragment);
            fragmentArrayList.add(userGroupFragment);
            fragmentArrayList.add(mineFragment);
        } else {
            userMainFragment = new UserMainFragment();
            conversationListFragment = new ConversationListFragment();
            userMineFragment = new UserMineFragment();
            fragmentArrayList.add(userMainFragment);
            fragmentArrayList.add(conversationListFragment);
            fragmentArrayList.add(userMineFragment);
        }
        // The adapter reads fragmentArrayList, so the list has to be filled before this line.
        activityMainBinding.mqMainViewpager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));

        // Keeps the bottom bar in step with swipes; bottom taps go the other way, through
        // setCurrentItem.
        activityMainBinding.mqMainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setBottomItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                // Runs when AddGroupDialog reports success and reloads the groups shown by
                // userGroupFragment.
                userGroupFragment.initGroupList();
            }

            @Override
            public void failed(String errorMsg) {

            }
        };
        userInfoListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                DoctorYxUser userDoctorBean = (DoctorYxUser) o;
            }

            @Override
            public void failed(String errorMsg) {

            }
        };
    }

    @Override
    public void onClick(View v) {
        // The first icon's action depends on item: item 1 opens the search screen, item 2 opens
        // the add-group dialog, and item 3 does nothing. The second icon always opens
        // ScreenPeriodActivity.
        if (v.getId() == activityMainBinding.mqTopTitleLayout.mqRightImgOption.getId()) {
            if (item == 1) {
                startActivity(new Intent(this, PeriodSearchActivity.class));
            } else if (item == 2) {
                AddGroupDialog addGroupDialog = new AddGroupDialog(this);
                addGroupDialog.setSnapshotListListener(snapshotListListener);
                addGroupDialog.show();
            }
        } else if (v.getId() == activityMainBinding.mqTopTitleLayout.mqRightImgOption2.getId()) {
            startActivity(new Intent(this, ScreenPeriodActivity.class));
        }
    }

    /**
     * Serves fragments from fragmentArrayList, which initView fills before setting this adapter.
     * After the activity is recreated the pager shows the fragments the system restored, so those
     * take the place of the new ones in the list and in userGroupFragment.
     */
    public class MyPageAdapter extends FragmentPagerAdapter {
        public MyPageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
         * position yet.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentArrayList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Without this step, initGroupList from the event or the dialog would reach a fragment
            // that was never attached, and nothing on screen would change.
            fragmentArrayList.set(position, fragment);
            if (fragment instanceof UserGroupFragment) {
                userGroupFragment = (UserGroupFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Always 3 after initView, since both of its branches add three fragments.
            return fragmentArrayList.size();
        }
    }

    /**
     * Sets the unselected icons and the labels. The middle label depends on the login style,
     * matching the second fragment that initView chooses. Each click handler marks its own tab and
     * moves the pager to the same index.
     */
    public void initBottomLayout() {
        activityMainBinding.mqBottomLayout.mqBottomLeftImg.setImageResource(R.drawable.mq_bottom_main_icon);
        activityMainBinding.mqBottomLayout.mqBottomMiddleImg.setImageResource(R.drawable.mq_bottom_divide_icon);
        activityMainBinding.mqBottomLayout.mqBottomRightImg.setImageResource(R.drawable.mq_bottom_mine_icon);
        activityMainBinding.mqBottomLayout.mqBottomLeftText.setText("首页");
        if (Paper.book().read("loginStyle").equals("0")) {
            activityMainBinding.mqBottomLayout.mqBottomMiddleText.setText("患者管理");
        } else {
            activityMainBinding.mqBottomLayout.mqBottomMiddleText.setText("消息");
        }
        activityMainBinding.mqBottomLayout.mqBottomRightText.setText("我的");
        activityMainBinding.mqBottomLayout.mqBottomLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomItem(0);
                activityMainBinding.mqMainViewpager.setCurrentItem(0);
            }
        });
        activityMainBinding.mqBottomLayout.mqBottomMiddleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomItem(1);
                activityMainBinding.mqMainViewpager.setCurrentItem(1);
            }
        });
        activityMainBinding.mqBottomLayout.mqBottomRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomItem(2);
                activityMainBinding.mqMainViewpager.setCurrentItem(2);
            }
        });
    }

    /**
     * Takes a pager index from 0 to 2. Each case colors its own tab with select_blue and the
     * selected icon and resets the other two, so exactly one tab looks selected. item becomes the
     * index plus one; for example, setBottomItem(1) gives item 2, which onClick reads. Any other
     * index changes nothing.
     */
    public void setBottomItem(int type) {
        switch (type) {
            case 0:
                activityMainBinding.mqBottomLayout.mqBottomLeftText.setTextColor(getResources().getColor(R.color.select_blue));
                activityMainBinding.mqBottomLayout.mqBottomLeftImg.setImageResource(R.drawable.mq_bottom_main_select_icon);
                activityMainBinding.mqBottomLayout.mqBottomMiddleText.setTextColor(getResources().getColor(R.color.un_select_6a));
                activityMainBinding.mqBottomLayout.mqBottomMiddleImg.setImageResource(R.drawable.mq_bottom_divide_icon);
                activityMainBinding.mqBottomLayout.mqBottomRightText.setTextColor(getResources().getColor(R.color.un_select_6a));
                activityMainBinding.mqBottomLayout.mqBottomRightImg.setImageResource(R.drawable.mq_bottom_mine_icon);
                // Case 0 hides the title bar and the status bar view, then sets both right-hand
                // icons with this activity as their click handler, but only for the "0" style.
                setTitleVisible(false);
                activityMainBinding.mqBaseStatusBar.setVisibility(View.GONE);
                setTitle("首页");
                // The exist check keeps equals from being called on a missing value.
                if (Paper.book().exist("loginStyle")) {
                    if (Paper.book().read("loginStyle").equals("0")) {
                        setRightImg2(R.drawable.mq_selector_icon, MainActivity.this);
                        setRightImg(R.drawable.mq_search_icon, MainActivity.this);
                    }
                }
                item = 1;
                break;
            case 1:
                activityMainBinding.mqBottomLayout.mqBottomLeftText.setTextColor(getResources().getColor(R.color.un_select_6a));
                activityMainBinding.mqBottomLayout.mqBottomLeftImg.setImageResource(R.drawable.mq_bottom_main_icon);
                activityMainBinding.mqBottomLayout.mqBottomMiddleText.setTextColor(getResources().getColor(R.color.select_blue));
                activityMainBinding.mqBottomLayout.mqBottomMiddleImg.setImageResource(R.drawable.mq_bottom_divide_select_icon);
                activityMainBinding.mqBottomLayout.mqBottomRightText.setTextColor(getResources().getColor(R.color.un_select_6a));
                activityMainBinding.mqBottomLayout.mqBottomRightImg.setImageResource(R.drawable.mq_bottom_mine_icon);
                setTitleVisible(false);
                activityMainBinding.mqBaseStatusBar.setVisibility(View.GONE);
                // For the "0" style, the add-group icon takes the first slot and the second slot
                // gets resource 0. Otherwise both slots get resource 0 and a null click handler.
                if (Paper.book().read("loginStyle").equals("0")) {
                    setTitle("分组");
                    setRightImg(R.drawable.mq_add_group_icon, MainActivity.this);
                    setRightImg2(0, MainActivity.this);
                } else {
                    setTitle("消息中心");
                    setRightImg(0, null);
                    setRightImg2(0, null);
                }
                item = 2;
                break;
            case 2:
                activityMainBinding.mqBottomLayout.mqBottomLeftText.setTextColor(getResources().getColor(R.color.un_select_6a));
                activityMainBinding.mqBottomLayout.mqBottomLeftImg.setImageResource(R.drawable.mq_bottom_main_icon);
                activityMainBinding.mqBottomLayout.mqBottomMiddleText.setTextColor(getResources().getColor(R.color.un_select_6a));
                activityMainBinding.mqBottomLayout.mqBottomMiddleImg.setImageResource(R.drawable.mq_bottom_divide_icon);
                activityMainBinding.mqBottomLayout.mqBottomRightText.setTextColor(getResources().getColor(R.color.select_blue));
                activityMainBinding.mqBottomLayout.mqBottomRightImg.setImageResource(R.drawable.mq_bottom_mine_select_icon);
                // The third tab sets no title or icons, so it leaves the values the previous tab
                // set on the hidden title bar.
                activityMainBinding.mqBaseStatusBar.setVisibility(View.GONE);
                setTitleVisible(false);
                item = 3;
                break;
        }
    }
}
