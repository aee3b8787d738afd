/*
 * Moves one monitored user, received as a serialized extra, into an existing group or a newly
 * created one. getData requests the groups with the first listener, which builds a
 * MoveGroupAdapter from the result and gives it the monitored user and the second listener. The
 * add-group dialog receives the same second listener. That shared listener reports the outcome
 * with a toast and, on success, posts an EventBusMsgBean on the default EventBus for its
 * subscribers.
 */
package com.android.meiqi.usergroup;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqMoveUserToGroupLayoutBinding;
import com.android.meiqi.main.bean.EventBusMsgBean;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.adapter.MoveGroupAdapter;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;
import com.android.meiqi.usergroup.dialog.AddGroupDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MoveUserToTheGroupActivity extends BaseActivity {
    MqMoveUserToGroupLayoutBinding mqMoveUserToGroupLayoutBinding;
    MonitorUserBean monitorUserBean;
    MoveGroupAdapter moveGroupAdapter;
    @Override
    public void getIntentData(Intent intent) {
        // Read from the extra keyed monitorUserBean; if the extra is absent, the field stays null
        // and is passed on unchanged to the adapter and the dialog.
        monitorUserBean = (MonitorUserBean) intent.getSerializableExtra("monitorUserBean");
    }

    @Override
    public void setActivityView() {
        mqMoveUserToGroupLayoutBinding = MqMoveUserToGroupLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqMoveUserToGroupLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        // Uses snapshotListListener, so initListener must already have assigned it when this runs.
        MQRequest.getGroupAndMonitorUser(snapshotListListener);
    }
    ArrayList<MQGroupTitleBean>  mqGroupTitleBeanArrayList;
    SnapshotListListener snapshotListListener;
    /**
     * Shared by MoveGroupAdapter and AddGroupDialog, so both ways of moving end in the same toast
     * and event.
     */
    SnapshotListListener moveListener;

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                mqGroupTitleBeanArrayList = (ArrayList<MQGroupTitleBean>) o;
                // An empty list only shows the no-groups toast and leaves the RecyclerView with no
                // adapter.
                if (mqGroupTitleBeanArrayList.size()==0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MoveUserToTheGroupActivity.this, "暂无分组", Toast.LENGTH_SHORT).show();
                        }
                    });
                }else {
                    // moveListener is read when the response arrives, not when this listener is
                    // created. Its assignment further down initListener is therefore already in
                    // effect, as long as getData runs after initListener. The adapter is built on
                    // the callback's thread, and only setAdapter is posted to the UI thread.
                    moveGroupAdapter = new MoveGroupAdapter(MoveUserToTheGroupActivity.this, mqGroupTitleBeanArrayList);
                    moveGroupAdapter.setSnapshotListListener(moveListener);
                    moveGroupAdapter.setMonitorUserBean(monitorUserBean);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqMoveUserToGroupLayoutBinding.mqRecyclerView.setAdapter(moveGroupAdapter);
                        }
                    });
                }

            }

            @Override
            public void failed(String msg) {

            }
        };

         moveListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MoveUserToTheGroupActivity.this, "成功移动到新分组", Toast.LENGTH_SHORT).show();
                        // Code 0 with a null payload is the event sent after a successful move;
                        // both the toast and the post run on the UI thread.
                        EventBus.getDefault().post(new EventBusMsgBean(0,null));
                    }
                });
            }

            @Override
            public void failed(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MoveUserToTheGroupActivity.this, "移动分组失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        };
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("移动分组");
        setBackImg();
        // The layout manager is set here up front, while the adapter only arrives later from the
        // group response.
        mqMoveUserToGroupLayoutBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mqMoveUserToGroupLayoutBinding.mqMakeAndMoveToNewGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddGroupDialog addGroupDialog = new AddGroupDialog(MoveUserToTheGroupActivity.this);
                addGroupDialog.setSnapshotListListener(moveListener);
                addGroupDialog.setMonitorUserBean(monitorUserBean);
                // The dialog gets the same monitored user and moveListener as the adapter,
                // together with flag 1, when it is opened from the make-and-move-to-new-group
                // layout.
                addGroupDialog.setFlag(1);
                addGroupDialog.show();
            }
        });
    }
}
