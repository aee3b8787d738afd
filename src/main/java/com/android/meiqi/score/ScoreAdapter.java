/*
 * Binds point records into rows showing date, a masked invited phone number and the points gained.
 * Each row's binding is kept in its holder. onBindViewHolder reads the record at the position
 * three times and formats the phone with maskPhone before adding the surrounding text.
 */
package com.android.meiqi.score;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.databinding.MqScoreDetailItemBinding;

import java.util.ArrayList;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreAdapterViewHolder> {
    Context context;
    ArrayList<AgentUserScoreRecord.ScoreRecord> agentUserScoreRecordArrayList;

    public ScoreAdapter(Context context, ArrayList<AgentUserScoreRecord.ScoreRecord> agentUserScoreRecordArrayList) {
        this.context = context;
        this.agentUserScoreRecordArrayList = agentUserScoreRecordArrayList;
    }

    @Override
    public ScoreAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreAdapterViewHolder(MqScoreDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(ScoreAdapterViewHolder holder, int position) {
        holder.mqScoreDetailItemBinding.mqScoreDate.setText(agentUserScoreRecordArrayList.get(position).getCreateTime());
        // The masked phone is wrapped in fixed text meaning "invited ... to buy".
        holder.mqScoreDetailItemBinding.mqContent.setText("邀请"+maskPhone(agentUserScoreRecordArrayList.get(position).getMonitorPhone())+"购买");
        // The score is shown with a leading plus sign, e.g. 20 becomes "+20".
        holder.mqScoreDetailItemBinding.mqScoreText.setText("+"+agentUserScoreRecordArrayList.get(position).getScore());
    }

    /**
     * Keeps the first six characters, puts four asterisks in place of characters 6 to 9, then
     * keeps everything from index 10. For "13812345678" the result is "138123" + "****" + "8" =
     * "138123****8". The input needs at least 10 characters; a shorter one makes substring throw.
     */
    private String maskPhone(String str) {
        return str.substring(0, 6) + "****" + str.substring(10);
    }

    @Override
    public int getItemCount() {
        return agentUserScoreRecordArrayList.size();
    }

    public class ScoreAdapterViewHolder extends RecyclerView.ViewHolder {
        MqScoreDetailItemBinding mqScoreDetailItemBinding;

        public ScoreAdapterViewHolder(MqScoreDetailItemBinding mqScoreDetailItemBinding) {
            super(mqScoreDetailItemBinding.getRoot());
            this.mqScoreDetailItemBinding = mqScoreDetailItemBinding;
        }
    }
}
