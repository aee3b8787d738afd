/*
 * Lists one legend row per day, pairing the icon at the same position in iconList with that day's
 * shortened label. The row count comes from sequenceDayDataArrayList, so iconList needs at least
 * as many entries or binding throws IndexOutOfBoundsException.
 */
package com.android.meiqi.period.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.charts.SequenceDayData;
import com.android.meiqi.databinding.LegendItemBinding;

import java.util.ArrayList;

public class LegendAdapter extends RecyclerView.Adapter<LegendAdapter.LegendAdapterViewHolder> {

    Context context;
    ArrayList<Integer> colorList;
    ArrayList<Integer> iconList;
    ArrayList<SequenceDayData> sequenceDayDataArrayList;

    public LegendAdapter(Context context, ArrayList<SequenceDayData> sequenceDayDataArrayList, ArrayList<Integer> colorList, ArrayList<Integer> iconList) {
        this.context = context;
        this.sequenceDayDataArrayList = sequenceDayDataArrayList;
        this.colorList = colorList;
        this.iconList = iconList;
    }

    @NonNull
    @Override
    public LegendAdapter.LegendAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LegendAdapterViewHolder(LegendItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LegendAdapter.LegendAdapterViewHolder holder, int position) {
        holder.legendItemBinding.legendIcon.setImageResource(iconList.get(position));
        // Drops the first five characters of the day string to shorten the label; a day string
        // shorter than five characters throws StringIndexOutOfBoundsException.
        holder.legendItemBinding.legendText.setText(sequenceDayDataArrayList.get(position).getDay().substring(5));
    }

    @Override
    public int getItemCount() {
        return sequenceDayDataArrayList.size();
    }

    public class LegendAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the item binding so that each bind sets the icon and text directly.
         */
        LegendItemBinding legendItemBinding;

        public LegendAdapterViewHolder(LegendItemBinding legendItemBinding) {
            super(legendItemBinding.getRoot());
            this.legendItemBinding = legendItemBinding;
        }
    }
}
