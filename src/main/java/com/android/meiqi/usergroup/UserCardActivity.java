/*
 * Shows one monitored user's card: a header with the name and a chat button, a personal-info tab,
 * a period tab listing snapshot records, a star toggle and a link for moving the user to another
 * group. The user bean comes from the launching intent and every step shares it: getData sends it
 * to the user-info and snapshot requests, the star handler sends it to the star requests, and the
 * group link forwards it. Replies come back through three listener fields created in initListener,
 * whose success handlers fill the views on the UI thread. Those fields must already be assigned
 * when getData runs, because the requests receive them at that moment.
 */
package com.android.meiqi.usergroup;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.UserCardLayoutBinding;
import com.android.meiqi.login.bean.LoginReturnBean;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.period.adapter.MQPeriodAdapter;
import com.android.meiqi.period.bean.MonitorUserSnapshotDetailBean;
import com.android.meiqi.splash.WebViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.paperdb.Paper;

import java.util.ArrayList;

public class UserCardActivity extends BaseActivity {
    String patientName;
    MonitorUserBean monitorUserBean;
    /**
     * Page index and size are written into the bean before the snapshot request, so with page 0
     * and size 100 the request asks for the first 100 records.
     */
    int page = 0;
    int pageSize = 100;
    SnapshotListListener snapshotDetailListener;
    SnapshotListListener userInfoListener;
    SnapshotListListener starListener;
    UserCardLayoutBinding userCardLayoutBinding;
    /**
     * Collects snapshot records across replies: each success appends to it, and the period adapter
     * is built on this same list.
     */
    ArrayList<MonitorUserBean> monitorUserBeanArrayList;
    MonitorUserBean userInfoBean;
    MQPeriodAdapter mqPeriodAdapter;
    int totalPages;
    @Override
    public void getIntentData(Intent intent) {
        // The group list adapter builds this bean with only name and phone, and it also adds accid
        // when the talk button opens the screen; the info request fills in the rest.
        monitorUserBean=(MonitorUserBean)intent.getSerializableExtra("monitorUserBean");
        patientName= monitorUserBean.getName();
        monitorUserBeanArrayList=new ArrayList<>();
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this);
        userCardLayoutBinding=UserCardLayoutBinding.inflate(getLayoutInflater());
        setContentView(userCardLayoutBinding.getRoot());
        initTitleLayout();
        setTitle(patientName);
        setBackImg();
        setRightImg(R.drawable.talk_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the chat query from the logged-in username stored by Paper under
                // "loginReturnBean" and this user's phone. For username u1 and phone p1 the URL is
                // chat_url followed by "?username=u1&recname=p1".
                String loginName = "username=" + ((LoginReturnBean) Paper.book().read("loginReturnBean")).getUserInfo().getUsername();
                String talkName = "recname=" + monitorUserBean.getPhone();
                String url = getString(R.string.chat_url) + "?" + loginName + "&" + talkName;
                Log.e("url", url);
                Intent intent = new Intent(UserCardActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", patientName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData() {
        // The info request goes out with the bean as received. The paging fields are set only
        // afterwards, for the snapshot request.
        MQRequest.getUserInfo(userInfoListener,monitorUserBean);
        monitorUserBean.setPageNo(page);
        monitorUserBean.setPageSize(pageSize);
        MQRequest.getMonitorUserSnapshotDetail(snapshotDetailListener,monitorUserBean);
    }

    @Override
    public void initView() {
        // The first icon follows the star flag carried in the intent bean, and the info reply
        // never changes it.
        if (monitorUserBean.isStar()){
            userCardLayoutBinding.starIcon.setImageResource(R.drawable.special_care_icon);
        }else {
            userCardLayoutBinding.starIcon.setImageResource(R.drawable.un_special_care_icon);
        }
        userCardLayoutBinding.starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Optimistic toggle: the request is sent, then the flag and icon flip at once
                // without waiting, and starListener flips them back if the request fails. For
                // example, tapping a starred user sends the delete request and shows the
                // un-starred icon straight away.
                if (monitorUserBean.isStar()){
                    MQRequest.delMonitorUserStar(starListener,monitorUserBean);
                    monitorUserBean.setStar(false);
                    userCardLayoutBinding.starIcon.setImageResource(R.drawable.un_special_care_icon);
                }else {
                    MQRequest.setMonitorUserStar(starListener,monitorUserBean);
                    monitorUserBean.setStar(true);
                    userCardLayoutBinding.starIcon.setImageResource(R.drawable.special_care_icon);
                }
            }
        });
        // The two tab handlers mirror each other: each shows its own content and underline, hides
        // the other tab's, colors its own label blue and colors the other label in the slogan
        // color.
        userCardLayoutBinding.period.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userCardLayoutBinding.list.setVisibility(View.VISIBLE);
                userCardLayoutBinding.personalLayout.setVisibility(View.GONE);
                userCardLayoutBinding.period.setTextColor(getResources().getColor(R.color.select_blue));
                userCardLayoutBinding.personal.setTextColor(getResources().getColor(R.color.text_slogan));
                userCardLayoutBinding.periodLine.setVisibility(View.VISIBLE);
                userCardLayoutBinding.personalLine.setVisibility(View.INVISIBLE);
            }
        });
        userCardLayoutBinding.personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userCardLayoutBinding.personalLayout.setVisibility(View.VISIBLE);
                userCardLayoutBinding.list.setVisibility(View.GONE);
                userCardLayoutBinding.period.setTextColor(getResources().getColor(R.color.text_slogan));
                userCardLayoutBinding.personal.setTextColor(getResources().getColor(R.color.select_blue));
                userCardLayoutBinding.periodLine.setVisibility(View.INVISIBLE);
                userCardLayoutBinding.personalLine.setVisibility(View.VISIBLE);
            }
        });

        // Passes the same bean to the move-to-group screen, including the group id copied from the
        // first snapshot record if one has arrived.
        userCardLayoutBinding.groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(UserCardActivity.this, MoveUserToTheGroupActivity.class);
                intent.putExtra("monitorUserBean",monitorUserBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initListener() {
        snapshotDetailListener=new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                // The cast relies on the snapshot request delivering a
                // MonitorUserSnapshotDetailBean.
                MonitorUserSnapshotDetailBean monitorUserSnapshotDetailBean=(MonitorUserSnapshotDetailBean)obj;
                totalPages=monitorUserSnapshotDetailBean.getPages();
                // Records are appended rather than replaced, so a second reply adds to the list
                // from the first.
                monitorUserBeanArrayList.addAll(monitorUserSnapshotDetailBean.getRecords());
                // The group id is taken from the first record only when the list is non-empty.
                // With no records the bean keeps whatever group id it already had.
                if (monitorUserBeanArrayList.size()>0){
                    monitorUserBean.setGroupId(monitorUserBeanArrayList.get(0).getGroupId());
                }
                // View work is posted to the UI thread because the reply may arrive on another
                // thread. A new layout manager and adapter are attached on every success instead
                // of notifying an existing adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        userCardLayoutBinding.list.setLayoutManager(new LinearLayoutManager(UserCardActivity.this,LinearLayoutManager.VERTICAL,false));
                        mqPeriodAdapter=new MQPeriodAdapter(UserCardActivity.this,monitorUserBeanArrayList);
                        userCardLayoutBinding.list.setAdapter(mqPeriodAdapter);
                    }
                });
            }

            @Override
            public void failed(String error) {

            }
        };

        // Fills the personal tab from the returned user bean; a failure is only logged.
        userInfoListener=new SnapshotListListener() {
            @Override
            public void failed(String error) {
                Log.e("失败",error);
            }

            @Override
            public void success(Object obj) {
                userInfoBean=(MonitorUserBean)obj;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        userCardLayoutBinding.age.setText(userInfoBean.getAge());
                        userCardLayoutBinding.name.setText(userInfoBean.getName());
                        // Sex code "1" gives the male label, "2" gives the female label, and any
                        // other value keeps the unknown label.
                        String sex="未知";
                        if (userInfoBean.getSex().equals("1")){
                            sex="男";
                        }else if (userInfoBean.getSex().equals("2")){
                            sex="女";
                        }
                        userCardLayoutBinding.sex.setText(sex);
                        userCardLayoutBinding.phone.setText(userInfoBean.getPhone());
                        // A null, empty or literal "Filepath" avatar shows the bundled patient
                        // icon; any other value is loaded as an image source. Glide circle-crops
                        // both.
                        if (userInfoBean.getAvatar()==null||userInfoBean.getAvatar().equals("")||userInfoBean.getAvatar().equals("Filepath")) {
                            Glide.with(UserCardActivity.this).load(R.drawable.mq_patient_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userCardLayoutBinding.avatar);
                        }else {
                            Glide.with(UserCardActivity.this).load(userInfoBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userCardLayoutBinding.avatar);
                        }
                        userCardLayoutBinding.endSugar.setText(userInfoBean.getEndSugar());
                        userCardLayoutBinding.startSugar.setText(userInfoBean.getStartSugar());
                        userCardLayoutBinding.groupName.setText(userInfoBean.getGroupName());
                    }
                });
            }
        };

        // Success needs no action because the icon was already switched when the user tapped it.
        starListener=new SnapshotListListener() {
            @Override
            public void success(Object obj) {

            }

            @Override
            public void failed(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the flip made in the click handler, so the flag and icon return
                        // to their state before the tap, then shows the error text from the
                        // server.
                        monitorUserBean.setStar(!monitorUserBean.isStar());
                        userCardLayoutBinding.starIcon.setImageResource(monitorUserBean.isStar() ? R.drawable.special_care_icon : R.drawable.un_special_care_icon);
                        Toast.makeText(UserCardActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };

    }
}
