/*
 * A fragment with two tabs of monitored users: a "period" tab holding a flat RecyclerView list
 * narrowed by one-of-seven filter chips or by ScreenDialog, and a "personal" tab holding an
 * ExpandableListView of groups and their members. firstInitViews starts the loading animation,
 * wires every click handler and then calls initGroupList, which fires the group request into
 * snapshotListListener and the unfiltered list request into allListListener. Chips and
 * ScreenDialog reply through filterListListener, which unwraps a MonitorReturnUserBean, while the
 * "all" chip replies through allListListener with a bare list. Each listener is assigned in
 * onInitListener, rebuilds the shared adapter fields from the reply and only touches views inside
 * runOnUiThread.
 */
package com.android.meiqi.usergroup;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.MqGroupMainLayoutBinding;
import com.android.meiqi.main.adapter.MainFragmentAdapter;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.screen.MonitorReturnUserBean;
import com.android.meiqi.screen.MonitorUserFilterBean;
import com.android.meiqi.screen.ScreenDialog;
import com.android.meiqi.search.PeriodSearchActivity;
import com.android.meiqi.usergroup.adapter.ExpandableListViewAdapter;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;
import com.android.meiqi.usergroup.dialog.AddGroupDialog;

import java.util.ArrayList;

public class UserGroupFragment extends BaseFragment<MqGroupMainLayoutBinding> {
    /**
     * Group titles from the latest group reply, in server order; handleData derives the member
     * lists from it and the success callback reads its first element to decide on auto-expansion.
     */
    ArrayList<MQGroupTitleBean> mqGroupTitleBeanArrayList;
    SnapshotListListener snapshotListListener;
    /**
     * Receives replies for the six filter chips and for ScreenDialog; it expects a
     * MonitorReturnUserBean and shows its records in the flat list.
     */
    SnapshotListListener filterListListener;
    /**
     * Receives the unfiltered list, which arrives as a bare ArrayList<MonitorUserBean> rather than
     * wrapped in a MonitorReturnUserBean.
     */
    SnapshotListListener allListListener;
    /**
     * Parallel to mqGroupTitleBeanArrayList: entry i holds the members of group i, and this
     * pairing is the child data the expandable adapter gets.
     */
    ArrayList<ArrayList<MQGroupMemberBean>> mQGroupMemberBeanArrayList;
    ExpandableListViewAdapter expandableListViewAdapter;
    /**
     * Shared by both flat-list listeners; each successful reply replaces it with a new adapter
     * over that reply's users.
     */
    MainFragmentAdapter mainFragmentAdapter;
    /**
     * Set once in firstInitViews; initGroupList treats a null value as "views not ready yet" and
     * skips loading.
     */
    AnimationDrawable animationDrawable;
    @Override
    protected void firstInitViews(View view) {
        // The cast needs mqLoadingImg's background to be an AnimationDrawable; any other drawable
        // would throw ClassCastException here.
        animationDrawable = (AnimationDrawable) viewBinding.mqLoadingImg.getBackground();
        animationDrawable.start();
        // Removing the default indicator and divider leaves group rows styled only by the
        // adapter's own views.
        viewBinding.mqExpandableListView.setGroupIndicator(null);
        viewBinding.mqExpandableListView.setDivider(null);
        // The expand and collapse listeners are empty, so no open or closed state is tracked by
        // the fragment.
        viewBinding.mqExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
            }
        });
        viewBinding.mqExpandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
            }
        });
        // Called only after animationDrawable is assigned, so the readiness guard in initGroupList
        // lets this first load through.
        initGroupList();
        viewBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen without waiting for a result; nothing in this fragment
                // is refreshed on return.
                Intent intent = new Intent(getActivity(),PeriodSearchActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.period.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the period tab highlights it in select_blue with its underline shown,
                // greys the other tab and swaps the visible layout. INVISIBLE keeps the other
                // underline's space so the tab row does not shift.
                viewBinding.period.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.periodLine.setVisibility(View.VISIBLE);
                viewBinding.personal.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.personalLine.setVisibility(View.INVISIBLE);
                viewBinding.listLayout.setVisibility(View.VISIBLE);
                viewBinding.mqGroupLayout.setVisibility(View.GONE);
            }
        });
        // Mirror of the period handler: shows mqGroupLayout and hides the flat list.
        viewBinding.personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.personal.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.personalLine.setVisibility(View.VISIBLE);
                viewBinding.period.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.periodLine.setVisibility(View.INVISIBLE);
                viewBinding.mqGroupLayout.setVisibility(View.VISIBLE);
                viewBinding.listLayout.setVisibility(View.GONE);
            }
        });
        viewBinding.screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing filterListListener makes the dialog's results land in the same flat list
                // the chips fill.
                ScreenDialog screenDialog = new ScreenDialog(getActivity());
                screenDialog.setSnapshotListListener(filterListListener);
                screenDialog.setCancelable(true);
                screenDialog.setCanceledOnTouchOutside(true);
                screenDialog.show();
            }
        });
        // Seven chips act as a single choice: each handler paints itself select_blue with the
        // age_data_bg background and resets the other six to text_slogan with no background. A new
        // chip therefore needs a line in every handler.
        viewBinding.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.all.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.monitoring.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.highBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.care.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.lowBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.equipError.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.todayAdd.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.all.setBackground(getActivity().getDrawable(R.drawable.age_data_bg));
                viewBinding.monitoring.setBackground(null);
                viewBinding.highBlood.setBackground(null);
                viewBinding.care.setBackground(null);
                viewBinding.lowBlood.setBackground(null);
                viewBinding.equipError.setBackground(null);
                viewBinding.todayAdd.setBackground(null);
                // "All" asks for the unfiltered snapshot list instead of sending a filter bean
                // with no flags set.
                MQRequest.snapshotList(allListListener);
            }
        });
        viewBinding.monitoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.all.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.monitoring.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.highBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.care.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.lowBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.equipError.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.todayAdd.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.all.setBackground(null);
                viewBinding.monitoring.setBackground(getActivity().getDrawable(R.drawable.age_data_bg));
                viewBinding.highBlood.setBackground(null);
                viewBinding.care.setBackground(null);
                viewBinding.lowBlood.setBackground(null);
                viewBinding.equipError.setBackground(null);
                viewBinding.todayAdd.setBackground(null);
                // Each chip builds a fresh filter bean and sets exactly one flag (here the monitor
                // flag), so a chip never combines with the flag of a previously chosen chip.
                MonitorUserFilterBean monitorUserFilterBean = new MonitorUserFilterBean();
                monitorUserFilterBean.setMonitor(true);
                MQRequest.appFilterMonitorUserSnapshotList(filterListListener, monitorUserFilterBean);
            }
        });
        viewBinding.highBlood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.all.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.monitoring.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.highBlood.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.care.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.lowBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.equipError.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.todayAdd.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.all.setBackground(null);
                viewBinding.monitoring.setBackground(null);
                viewBinding.highBlood.setBackground(getActivity().getDrawable(R.drawable.age_data_bg));
                viewBinding.care.setBackground(null);
                viewBinding.lowBlood.setBackground(null);
                viewBinding.equipError.setBackground(null);
                viewBinding.todayAdd.setBackground(null);
                MonitorUserFilterBean monitorUserFilterBean = new MonitorUserFilterBean();
                // Same pattern as above, with the high blood sugar flag as the only one set.
                monitorUserFilterBean.setTallBloodSugarAbnormal(true);
                MQRequest.appFilterMonitorUserSnapshotList(filterListListener, monitorUserFilterBean);
            }
        });
        viewBinding.care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.all.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.monitoring.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.highBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.care.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.lowBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.equipError.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.todayAdd.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.all.setBackground(null);
                viewBinding.monitoring.setBackground(null);
                viewBinding.highBlood.setBackground(null);
                viewBinding.care.setBackground(getActivity().getDrawable(R.drawable.age_data_bg));
                viewBinding.lowBlood.setBackground(null);
                viewBinding.equipError.setBackground(null);
                viewBinding.todayAdd.setBackground(null);
                MonitorUserFilterBean monitorUserFilterBean = new MonitorUserFilterBean();
                // Only the star flag is set for the care chip.
                monitorUserFilterBean.setStar(true);
                MQRequest.appFilterMonitorUserSnapshotList(filterListListener, monitorUserFilterBean);
            }
        });
        viewBinding.lowBlood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.all.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.monitoring.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.highBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.care.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.lowBlood.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.equipError.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.todayAdd.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.all.setBackground(null);
                viewBinding.monitoring.setBackground(null);
                viewBinding.highBlood.setBackground(null);
                viewBinding.care.setBackground(null);
                viewBinding.lowBlood.setBackground(getActivity().getDrawable(R.drawable.age_data_bg));
                viewBinding.equipError.setBackground(null);
                viewBinding.todayAdd.setBackground(null);
                MonitorUserFilterBean monitorUserFilterBean = new MonitorUserFilterBean();
                // Only the low blood sugar flag is set.
                monitorUserFilterBean.setLowBloodSugarAbnormal(true);
                MQRequest.appFilterMonitorUserSnapshotList(filterListListener, monitorUserFilterBean);
            }
        });
        viewBinding.equipError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.all.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.monitoring.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.highBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.care.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.lowBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.equipError.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.todayAdd.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.all.setBackground(null);
                viewBinding.monitoring.setBackground(null);
                viewBinding.highBlood.setBackground(null);
                viewBinding.care.setBackground(null);
                viewBinding.lowBlood.setBackground(null);
                viewBinding.equipError.setBackground(getActivity().getDrawable(R.drawable.age_data_bg));
                viewBinding.todayAdd.setBackground(null);
                MonitorUserFilterBean monitorUserFilterBean = new MonitorUserFilterBean();
                // Only the device abnormal flag is set.
                monitorUserFilterBean.setDeviceAbnormal(true);
                MQRequest.appFilterMonitorUserSnapshotList(filterListListener, monitorUserFilterBean);
            }
        });
        viewBinding.todayAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.all.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.monitoring.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.highBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.care.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.lowBlood.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.equipError.setTextColor(getActivity().getResources().getColor(R.color.text_slogan));
                viewBinding.todayAdd.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                viewBinding.all.setBackground(null);
                viewBinding.monitoring.setBackground(null);
                viewBinding.highBlood.setBackground(null);
                viewBinding.care.setBackground(null);
                viewBinding.lowBlood.setBackground(null);
                viewBinding.equipError.setBackground(null);
                viewBinding.todayAdd.setBackground(getActivity().getDrawable(R.drawable.age_data_bg));
                MonitorUserFilterBean monitorUserFilterBean = new MonitorUserFilterBean();
                // Only the day flag is set for the today-added chip.
                monitorUserFilterBean.setDay(true);
                MQRequest.appFilterMonitorUserSnapshotList(filterListListener, monitorUserFilterBean);
            }
        });
        viewBinding.addGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGroupDialog addGroupDialog = new AddGroupDialog(getActivity());
                // The dialog's reply carries no list: on success the groups are reloaded.
                addGroupDialog.setSnapshotListListener(new SnapshotListListener() {
                    @Override
                    public void success(Object obj) {
                        // initGroupList also re-requests the unfiltered list, so after a group is
                        // added the flat list shows all users again while the highlighted chip
                        // stays as it was.
                        initGroupList();
                    }

                    @Override
                    public void failed(String err) {
                    }
                });
                addGroupDialog.show();
            }
        });
    }
    /**
     * Reloads both tabs with two independent requests; their replies write different views, so
     * they may arrive in either order.
     */
    public void initGroupList(){
        // Before the page was first shown its views are not set up; firstInitViews loads then.
        if (animationDrawable == null) return;
        MQRequest.getGroupListAndMonitorUserList(snapshotListListener);
        MQRequest.snapshotList(allListListener);
    }
    @Override
    protected void onInitListener() {
        // Handles the group reply: builds the expandable adapter and shows it, or clears the list
        // when there are no groups.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void failed(String err) {
                // getActivity returns null once the fragment is detached; the reply is then
                // dropped instead of touching views.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only the loading overlay is removed; whatever adapter the
                        // expandable list already had stays in place.
                        animationDrawable.stop();
                        viewBinding.mqLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void success(Object obj) {
                // The unchecked cast is stored before the detached check, so the field holds the
                // new groups even when nothing is shown.
                mqGroupTitleBeanArrayList = (ArrayList<MQGroupTitleBean>) obj;
                if (getActivity() == null) return;
                // An empty result returns before handleData. This keeps get(0) below from ever
                // running on an empty list, and it also takes away any previously set adapter, so
                // deleted groups are no longer shown.
                if(mqGroupTitleBeanArrayList.size()==0){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animationDrawable.stop();
                            viewBinding.mqLoading.setVisibility(View.GONE);
                            viewBinding.mqExpandableListView.setAdapter((ExpandableListViewAdapter) null);
                            // Shows a fixed message that there are no groups yet.
                            Toast.makeText(getActivity(),"暂无分组",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // handleData runs on the callback's thread and finishes before the post, so the
                // runnable always sees the new adapter.
                handleData();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.stop();
                        viewBinding.mqLoading.setVisibility(View.GONE);
                        viewBinding.mqExpandableListView.setAdapter(expandableListViewAdapter);
                        // Only the first group is auto-expanded, and only when it has users:
                        // groups with counts [3, 0] open group 0, while [0, 5] open none.
                        if(mqGroupTitleBeanArrayList.get(0).getCountUser()>0){
                            viewBinding.mqExpandableListView.expandGroup(0);
                        }
                    }
                });
            }
        };
        // Handles replies for a filter chip or ScreenDialog.
        filterListListener = new SnapshotListListener() {
            @Override
            public void failed(String err) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null adapter clears the previous results, so a failed filter never
                        // leaves an older filter's users on screen; the error text is shown as
                        // given.
                        viewBinding.list.setAdapter(null);
                        Toast.makeText(baseContext, err, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void success(Object obj) {
                if (getActivity() == null) return;
                MonitorReturnUserBean monitorReturnUserBean = (MonitorReturnUserBean) obj;
                // The records list is handed to the adapter as it is.
                ArrayList<MonitorUserBean> monitorUserBeanArrayList = monitorReturnUserBean.getRecords();
                // The adapter is built on the callback's thread; the layout manager and adapter
                // are then set on the UI thread, and the layout manager is replaced on every
                // reply.
                mainFragmentAdapter = new MainFragmentAdapter(getActivity(),monitorUserBeanArrayList);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.list.setLayoutManager(new LinearLayoutManager(getActivity(),
                                LinearLayoutManager.VERTICAL,false));
                        viewBinding.list.setAdapter(mainFragmentAdapter);
                    }
                });
            }
        };
        allListListener = new SnapshotListListener() {
            @Override
            public void failed(String err) {
                // Same as a failed filter: the list is emptied and the message shown.
                filterListListener.failed(err);
            }

            @Override
            public void success(Object monitorUserBeanArrayList) {
                if (getActivity() == null) return;
                // The reply is cast straight to the user list, unlike the wrapped filter reply.
                ArrayList<MonitorUserBean> mains = (ArrayList<MonitorUserBean>) monitorUserBeanArrayList;
                mainFragmentAdapter = new MainFragmentAdapter(getActivity(),mains);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.list.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                        viewBinding.list.setAdapter(mainFragmentAdapter);
                    }
                });
            }
        };
    }
    /**
     * Pairs each group with its members in the same order: titles [A, B] give member lists [A's
     * list, B's list]. Whatever getGroupMonitorUserDTOList returns, null included, is added
     * unchanged, and the list is rebuilt from scratch on every call.
     */
    private void handleData() {
        mQGroupMemberBeanArrayList = new ArrayList<>();
        for(MQGroupTitleBean mqGroupTitleBean:mqGroupTitleBeanArrayList){
            mQGroupMemberBeanArrayList.add(mqGroupTitleBean.getGroupMonitorUserDTOList());
        }
        // Both lists go to the adapter, which indexes children by group position.
        expandableListViewAdapter = new ExpandableListViewAdapter(getActivity(),mqGroupTitleBeanArrayList,mQGroupMemberBeanArrayList);
    }
    /**
     * The visibility hooks are empty, so showing or hiding the page triggers no reload; data
     * changes only through initGroupList and the click handlers.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Nothing is released here; the animation and listeners are left as they are when the view is
     * destroyed.
     */
    @Override
    protected void DestroyViewAndThing() {

    }
}
