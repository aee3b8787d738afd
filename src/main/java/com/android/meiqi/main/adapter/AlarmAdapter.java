/*
 * Lists alarms in a RecyclerView and lets a tap acknowledge one. Each row shows the alarm's
 * content and creation time, plus a red point while its status is 0. Tapping a row sends
 * MQRequest.ackAlarms with that row's alarm and the listener last given to
 * setSnapshotListListener. The owner must set the listener before rows are tapped if it wants the
 * result.
 */
package com.android.meiqi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.databinding.AlarmItemBinding;
import com.android.meiqi.main.bean.AlarmModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;

import java.util.ArrayList;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.AlarmAdapterViewHolder> {


    Context context;
    ArrayList<AlarmModel> alarmModelArrayList;

    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * reaches every row.
     */
    SnapshotListListener snapshotListListener;

    public void setSnapshotListListener(SnapshotListListener snapshotListListener) {
        this.snapshotListListener = snapshotListListener;
    }

    public AlarmAdapter(Context context, ArrayList<AlarmModel> alarmModelArrayList) {
        this.context = context;
        // The caller's list is held directly, so getItemCount and onBindViewHolder follow later
        // changes to that list.
        this.alarmModelArrayList = alarmModelArrayList;
    }


    @NonNull
    @Override
    public AlarmAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlarmAdapterViewHolder(AlarmItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmAdapterViewHolder alarmAdapterViewHolder, int position) {
        AlarmModel alarmModel = alarmModelArrayList.get(position);
        alarmAdapterViewHolder.alarmItemBinding.content.setText(alarmModel.getContent());
        alarmAdapterViewHolder.alarmItemBinding.time.setText(alarmModel.getCreateTime());
        // Both branches set the visibility, so a reused row never keeps the red point of an
        // earlier alarm. INVISIBLE rather than GONE keeps the dot's space, so the row layout does
        // not shift between read and unread alarms.
        if (alarmModel.getStatus() == 0) {
            alarmAdapterViewHolder.alarmItemBinding.mqRedPoint.setVisibility(View.VISIBLE);
        } else {
            alarmAdapterViewHolder.alarmItemBinding.mqRedPoint.setVisibility(View.INVISIBLE);
        }

        alarmAdapterViewHolder.alarmItemBinding.alarmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the alarm captured for this position when the row was bound.
                MQRequest.ackAlarms(snapshotListListener, alarmModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return alarmModelArrayList.size();
    }

    public class AlarmAdapterViewHolder extends RecyclerView.ViewHolder {

        AlarmItemBinding alarmItemBinding;

        public AlarmAdapterViewHolder(AlarmItemBinding alarmItemBinding) {
            super(alarmItemBinding.getRoot());
            this.alarmItemBinding = alarmItemBinding;
        }
    }
}
