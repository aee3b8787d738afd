/*
 * Shows a list of group names and, when a row is tapped, marks that row as the only selected one
 * and puts the held monitored user into that group. If the user bean has no group id yet, the
 * tapped group's id is written into it and an add request is sent; otherwise a move request
 * carries the old group id, the new group id and the phone. Both requests report through the
 * listener given to setSnapshotListListener, and setMonitorUserBean must be called before any row
 * is tapped, because the click handler reads that bean directly.
 */
package com.android.meiqi.usergroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.databinding.MqMoveGroupItemBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;
import com.android.meiqi.usergroup.beans.MoveMonitorUserBean;

import java.util.ArrayList;

public class MoveGroupAdapter extends RecyclerView.Adapter<MoveGroupAdapter.MoveGroupAdapterViewHolder>{

    Context context;
    ArrayList<MQGroupTitleBean> mqGroupTitleBeanArrayList;
    SnapshotListListener snapshotListListener;
    /**
     * Adapter position of the selected row; NO_POSITION (-1) matches no row, so no check mark
     * shows until the first tap.
     */
    int flagPosition = RecyclerView.NO_POSITION;
    MonitorUserBean monitorUserBean;

    public MoveGroupAdapter(Context context, ArrayList<MQGroupTitleBean> mqGroupTitleBeanArrayList){
        this.context = context;
        this.mqGroupTitleBeanArrayList = mqGroupTitleBeanArrayList;
    }

    public void setSnapshotListListener(SnapshotListListener snapshotListListener){
        this.snapshotListListener = snapshotListListener;
    }

    public void setMonitorUserBean(MonitorUserBean monitorUserBean){
        this.monitorUserBean = monitorUserBean;
    }

    public class MoveGroupAdapterViewHolder extends RecyclerView.ViewHolder{
        MqMoveGroupItemBinding mqMoveGroupItemBinding;
        public MoveGroupAdapterViewHolder(MqMoveGroupItemBinding mqMoveGroupItemBinding){
            super(mqMoveGroupItemBinding.getRoot());
            this.mqMoveGroupItemBinding = mqMoveGroupItemBinding;
        }
    }

    @Override
    public MoveGroupAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoveGroupAdapterViewHolder moveGroupAdapterViewHolder = new MoveGroupAdapterViewHolder(MqMoveGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Holders are kept out of the recycle pool, so each row keeps its own holder and click
        // listener.
        moveGroupAdapterViewHolder.setIsRecyclable(false);
        return moveGroupAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(MoveGroupAdapterViewHolder holder, int position) {
        holder.mqMoveGroupItemBinding.mqGroupName.setText(mqGroupTitleBeanArrayList.get(position).getGroupName());
        // Exactly one row, the one equal to flagPosition, shows the check image; every other row
        // sets it to GONE, which also clears a mark left from an earlier bind.
        if (position == flagPosition){
            holder.mqMoveGroupItemBinding.mqSelectImg.setVisibility(View.VISIBLE);
        } else {
            holder.mqMoveGroupItemBinding.mqSelectImg.setVisibility(View.GONE);
        }
        holder.mqMoveGroupItemBinding.mqMoveGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the tapped position and redrawing every row moves the single check mark,
                // e.g. tapping row 2 after row 0 hides row 0's mark and shows row 2's. The
                // position used is the one captured when this row was bound.
                flagPosition = position;
                notifyDataSetChanged();
                //补充移动分组逻辑
                if (monitorUserBean.getGroupId() == null){
                    monitorUserBean.setGroupId(mqGroupTitleBeanArrayList.get(position).getId());
                    MQRequest.addMonitorUser(snapshotListListener, monitorUserBean);
                } else {
                    MoveMonitorUserBean moveMonitorUserBean = new MoveMonitorUserBean();
                    moveMonitorUserBean.setNewGroupId(mqGroupTitleBeanArrayList.get(position).getId());
                    moveMonitorUserBean.setOldGroupId(monitorUserBean.getGroupId());
                    moveMonitorUserBean.setPhone(monitorUserBean.getPhone());
                    MQRequest.moveMonitorUser(snapshotListListener, moveMonitorUserBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mqGroupTitleBeanArrayList.size();
    }
}
