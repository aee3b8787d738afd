/*
 * Shows the user's groups in management rows and lets the user add new ones. getData asks
 * MQRequest.getGroupAndMonitorUser for the list. The result replaces the RecyclerView's adapter,
 * or clears it with a toast when empty. Adding through AddGroupDialog and acting on a row both end
 * by posting an EventBusMsgBean on the default bus and reloading, so subscribers elsewhere and
 * this list stay in step. All three callbacks are built in initListener, and the list callback
 * hands the row callback to each new adapter.
 */
package com.android.meiqi.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqManageGroupLayoutBinding;
import com.android.meiqi.main.bean.EventBusMsgBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;
import com.android.meiqi.usergroup.dialog.AddGroupDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Group management screen. snapshotListListener handles adding a group, groupListListener
 * loads the group list, and groupChangeListener handles actions from the adapter rows.
 */
public class ManageGroupActivity extends BaseActivity {
    MqManageGroupLayoutBinding mqManageGroupLayoutBinding;
    SnapshotListListener snapshotListListener;
    SnapshotListListener groupListListener;
    SnapshotListListener groupChangeListener;
    /**
     * Replaced as a whole by each list response; the adapter built from a response receives that
     * same list instance.
     */
    ArrayList<MQGroupTitleBean> mqGroupTitleBeanArrayList;

    MqManageGroupAdapter mqManageGroupAdapter;

    @Override
    public void setActivityView() {
        mqManageGroupLayoutBinding = MqManageGroupLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqManageGroupLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // Results arrive through groupListListener, which rebuilds the adapter.
        MQRequest.getGroupAndMonitorUser(groupListListener);
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("分组管理");
        setBackImg();

        mqManageGroupLayoutBinding.mqAddNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGroupDialog addGroupDialog = new AddGroupDialog(ManageGroupActivity.this);
                // The dialog reports back through snapshotListListener, so the toast, event post
                // and reload below follow a successful add.
                addGroupDialog.setSnapshotListListener(snapshotListListener);
                addGroupDialog.show();
            }
        });
        // Set once here; each response swaps only the adapter, so this layout manager is reused.
        mqManageGroupLayoutBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ManageGroupActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                    }
                });

                // getData runs both before and after the event post, so a successful add sends two
                // list requests, and the adapter can be rebuilt twice.
                getData();
                // Posted on the default EventBus so subscribers outside this screen hear that the
                // groups changed.
                EventBusMsgBean eventBusMsgBean = new EventBusMsgBean(0, null);
                EventBus.getDefault().post(eventBusMsgBean);
                getData();
            }

            // A failed add does nothing: no toast and no reload.
            @Override
            public void failed(String message) {

            }
        };

        groupListListener = new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                // Raw cast of the response; a non-list result throws ClassCastException, and a
                // null one throws on size() below.
                mqGroupTitleBeanArrayList = (ArrayList) obj;
                // On an empty result the current adapter is taken away and a toast is shown.
                if (mqGroupTitleBeanArrayList.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqManageGroupLayoutBinding.mqRecyclerView.setAdapter(null);
                            Toast.makeText(ManageGroupActivity.this, "暂无分组", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // The adapter is built on the callback thread; only setAdapter is moved to the
                    // UI thread.
                    mqManageGroupAdapter = new MqManageGroupAdapter(ManageGroupActivity.this, mqGroupTitleBeanArrayList);
                    // groupChangeListener is assigned later in initListener(), but this callback
                    // runs only after that.
                    mqManageGroupAdapter.setSnapshotListListener(groupChangeListener);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqManageGroupLayoutBinding.mqRecyclerView.setAdapter(mqManageGroupAdapter);
                        }
                    });
                }
            }

            @Override
            public void failed(String message) {

            }
        };
        // Used by the adapter's rows. Success and failure take the same path, so the event is
        // posted and the list reloaded whatever the outcome.
        groupChangeListener = new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                EventBusMsgBean eventBusMsgBean = new EventBusMsgBean(0, null);
                EventBus.getDefault().post(eventBusMsgBean);
                getData();
            }

            @Override
            public void failed(String message) {
                EventBusMsgBean eventBusMsgBean = new EventBusMsgBean(0, null);
                EventBus.getDefault().post(eventBusMsgBean);
                getData();
            }
        };
    }

    @Override
    public void getIntentData(Intent intent) {

    }
}
