/*
 * Shows one monitored patient's snapshot records in a vertical list, loading one more page each
 * time the list is scrolled to the bottom. getData writes page and pageSize onto the shared
 * MonitorUserBean and sends the request. On success the callback advances page, stores the total
 * page count, appends the records and, on the UI thread, hides the loader and rebuilds the
 * adapter. The title comes from the patient's name, the right text opens the group move screen,
 * and a chat button is shown only for one stored login style.
 */
package com.android.meiqi.period;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.RecyclerViewUtils;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.StringUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqPatientAllPeriodLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.message.ChatActivity;
import com.android.meiqi.period.adapter.MQPeriodAdapter;
import com.android.meiqi.period.bean.MonitorUserSnapshotDetailBean;
import com.android.meiqi.usergroup.MoveUserToTheGroupActivity;

import io.paperdb.Paper;

import java.util.ArrayList;

public class MQPeriodActivity extends BaseActivity {
    String patientName = "";

    /**
     * Records from every page loaded so far; pages are only appended, never removed.
     */
    ArrayList<MonitorUserBean> monitorUserBeanArrayList;


    MQPeriodAdapter mqPeriodAdapter;

    /**
     * The page number sent in the next request: 0 for the first request, raised by one after each
     * success.
     */
    int page = 0;
    int pageSize = 10;
    /**
     * Page count from the last response; 0 until the first one arrives.
     */
    int totalPages;

    MonitorUserBean monitorUserBean;
    AnimationDrawable animationDrawable;
    SnapshotListListener snapshotListListener;
    MqPatientAllPeriodLayoutBinding mqPatientAllPeriodLayoutBinding;

    @Override
    public void getIntentData(Intent intent) {
        // The extra must be present, because getName is read from it at once.
        monitorUserBean = (MonitorUserBean) intent.getSerializableExtra("monitorUserBean");
        patientName = monitorUserBean.getName();

        monitorUserBeanArrayList = new ArrayList<>();
    }

    @Override
    public void setActivityView() {
        mqPatientAllPeriodLayoutBinding = MqPatientAllPeriodLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqPatientAllPeriodLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // The same bean is changed and reused for every request, and is also handed to the group
        // move and chat screens.
        monitorUserBean.setPageNo(page);
        monitorUserBean.setPageSize(pageSize);
        MQRequest.getMonitorUserSnapshotDetail(snapshotListListener, monitorUserBean);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle(getName(patientName));
        setBackImg();

        // The bean passed here carries the groupId copied from the first record on success, once a
        // page has loaded.
        setRightText("移动分组", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQPeriodActivity.this, MoveUserToTheGroupActivity.class);
                intent.putExtra("monitorUserBean",monitorUserBean);
                startActivity(intent);
            }
        });
        // The loading view's background must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) mqPatientAllPeriodLayoutBinding.mqLoadingImg.getBackground();

        mqPatientAllPeriodLayoutBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mqPatientAllPeriodLayoutBinding.mqRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // load the next page once the list is scrolled to the bottom
                if (RecyclerViewUtils.isVisBottom(mqPatientAllPeriodLayoutBinding.mqRecyclerView)) {

                    // totalPages is 0 until the first response, so scrolling to the bottom before
                    // then requests nothing. While the loading view shows, a page is already on
                    // its way, so no second request for it goes out.
                    if (page < totalPages && mqPatientAllPeriodLayoutBinding.mqLoading.getVisibility() != View.VISIBLE) {
                        // The loader is shown before the request and hidden in both callbacks, and
                        // its visibility is what holds back a second request.
                        mqPatientAllPeriodLayoutBinding.mqLoading.setVisibility(View.VISIBLE);
                        animationDrawable.start();
                        getData();
                    }

                }

            }
        });

        // The chat button is shown only when the stored loginStyle equals "0"; otherwise it keeps
        // the visibility set in the layout.
        if (Paper.book().read("loginStyle").equals("0")) {
            mqPatientAllPeriodLayoutBinding.mqTalkSb.setVisibility(View.VISIBLE);

            mqPatientAllPeriodLayoutBinding.mqTalkSb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MQPeriodActivity.this, ChatActivity.class);
                    intent.putExtra("monitorUserBean", monitorUserBean);
                    startActivity(intent);
                }
            });
        }


    }

    @Override
    public void initListener() {

        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                // Raised before the UI update, so page equals 1 inside the runnable only for the
                // first page.
                page++;

                MonitorUserSnapshotDetailBean monitorUserSnapshotDetailBean = (MonitorUserSnapshotDetailBean) object;
                totalPages = monitorUserSnapshotDetailBean.getPages();
                monitorUserBeanArrayList.addAll(monitorUserSnapshotDetailBean.getRecords());
                if (!monitorUserBeanArrayList.isEmpty()) {
                    // Takes the groupId from the first record of the accumulated list, so later
                    // pages do not change it.
                    monitorUserBean.setGroupId(monitorUserBeanArrayList.get(0).getGroupId());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.stop();
                        mqPatientAllPeriodLayoutBinding.mqLoading.setVisibility(View.GONE);
                        // A new adapter is built over a copy of the whole accumulated list on every
                        // page, so the next page, added off the UI thread, never changes the list
                        // on screen. This resets the scroll position.
                        mqPeriodAdapter = new MQPeriodAdapter(MQPeriodActivity.this, new ArrayList<>(monitorUserBeanArrayList));
                        mqPatientAllPeriodLayoutBinding.mqRecyclerView.setAdapter(mqPeriodAdapter);

                        if (page != 1) {
                            // The new adapter starts at the top, so after the first page this
                            // jumps to the last item. Example: after 10 and then 20 records it
                            // scrolls to position 19.
                            mqPatientAllPeriodLayoutBinding.mqRecyclerView.scrollToPosition(mqPeriodAdapter.getItemCount() - 1);
                        }
                    }
                });

            }

            @Override
            public void failed(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.stop();
                        mqPatientAllPeriodLayoutBinding.mqLoading.setVisibility(View.GONE);
                        Toast.makeText(MQPeriodActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    /**
     * Falls back to "XXX" as the title when StringUtil.checkString rejects the name.
     */
    private String getName(String name) {
        if (StringUtil.checkString(name)) {
            return name;
        } else {
            return "XXX";
        }
    }
}
