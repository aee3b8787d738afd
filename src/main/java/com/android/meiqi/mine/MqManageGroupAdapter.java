/*
 * Shows one row per group title in a list, with a name label, a delete icon and an edit icon. The
 * list passed to the constructor is read directly by getItemCount and onBindViewHolder. A tap on
 * delete opens DelGroupDialog for that row's bean, and a tap on edit opens AddGroupDialog
 * preloaded with that bean and flag 2. Both dialogs receive snapshotListListener so they can
 * report back to whoever set it on the adapter.
 */
package com.android.meiqi.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.databinding.MqManageGroupItemBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;
import com.android.meiqi.usergroup.dialog.AddGroupDialog;
import com.android.meiqi.usergroup.dialog.DelGroupDialog;

import java.util.ArrayList;

public class MqManageGroupAdapter extends RecyclerView.Adapter<MqManageGroupAdapter.MqManageGroupAdapterViewHolder> {

    Context context;
    /**
     * Stored by reference, so whatever the caller puts in this list is what the rows show after
     * the adapter is notified.
     */
    ArrayList<MQGroupTitleBean> mqGroupTitleBeanArrayList;
    public MqManageGroupAdapter(Context context, ArrayList<MQGroupTitleBean> mqGroupTitleBeanArrayList) {
        this.context=context;
        this.mqGroupTitleBeanArrayList=mqGroupTitleBeanArrayList;
    }
    /**
     * Read when a row is tapped, not when it is bound, so it only needs to be set before the first
     * tap; until then the dialogs receive null.
     */
    SnapshotListListener snapshotListListener;

    public void setSnapshotListListener(SnapshotListListener snapshotListListener) {
        this.snapshotListListener = snapshotListListener;
    }

    @NonNull
    @Override
    public MqManageGroupAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MqManageGroupAdapterViewHolder myViewHolder = new MqManageGroupAdapterViewHolder(MqManageGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        // Holders are never recycled, so each bound row keeps its own inflated views and click
        // listeners.
        myViewHolder.setIsRecyclable(false);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MqManageGroupAdapterViewHolder holder, int position) {

        // The row's name comes from the bean at the bound position; rows are only as many as
        // getItemCount reports from the same list.
        holder.mqManageGroupItemBinding.mqGroupName.setText(mqGroupTitleBeanArrayList.get(position).getGroupName());
        holder.mqManageGroupItemBinding.mqGroupDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete dialog gets the bean at the position captured when this row was
                // bound.
                DelGroupDialog delGroupDialog = new DelGroupDialog(context,mqGroupTitleBeanArrayList.get(position));
                delGroupDialog.setSnapshotListListener(snapshotListListener);
                delGroupDialog.show();
            }
        });

        holder.mqManageGroupItemBinding.mqEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGroupDialog dialog = new AddGroupDialog(context);
                // The edit path reuses the add dialog, marked with flag 2 and given the row's
                // existing bean.
                dialog.setFlag(2);
                dialog.setMqGroupTitleBean(mqGroupTitleBeanArrayList.get(position));
                dialog.setSnapshotListListener(snapshotListListener);
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mqGroupTitleBeanArrayList.size();
    }

    public class MqManageGroupAdapterViewHolder extends RecyclerView.ViewHolder {

        MqManageGroupItemBinding mqManageGroupItemBinding;

        public MqManageGroupAdapterViewHolder(MqManageGroupItemBinding mqManageGroupItemBinding) {
            super(mqManageGroupItemBinding.getRoot());
            this.mqManageGroupItemBinding=mqManageGroupItemBinding;
        }

    }

}
