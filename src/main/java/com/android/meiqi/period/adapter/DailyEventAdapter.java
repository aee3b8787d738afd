/*
 * Lists one day's events, with each row showing the event's name, its time and an icon picked by
 * event type. A reference-value event (type 1) shows "参比" followed by its blood glucose value in
 * place of the name.
 */
package com.android.meiqi.period.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.charts.EventModel;
import com.android.meiqi.databinding.EventItemBinding;

import java.util.ArrayList;

public class DailyEventAdapter extends RecyclerView.Adapter<DailyEventAdapter.DailyEventAdapterViewHolder> {

    Context context;
    /**
     * Kept as given rather than copied; its size is the row count.
     */
    ArrayList<EventModel>  eventModelArrayList;

    public DailyEventAdapter(Context context,ArrayList<EventModel>  eventModelArrayList){
        this.context=context;
        this.eventModelArrayList=eventModelArrayList;
    }
    @NonNull
    @Override
    public DailyEventAdapter.DailyEventAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyEventAdapterViewHolder(EventItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyEventAdapter.DailyEventAdapterViewHolder holder, int position) {
        EventModel eventModel=eventModelArrayList.get(position);
        // Set for every row first, so only type 1 needs to overwrite it.
        holder.eventItemBinding.name.setText(eventModel.getName());
        holder.eventItemBinding.time.setText(eventModel.getBagTime());
        // Stays 0 for any event type other than 1, 2, 3 and 5.
        int icon = 0;
        // event types: 1 reference value, 2 meal, 3 medicine, 5 sport
        if(eventModel.getEventType().equals("1")){
            holder.eventItemBinding.name.setText("参比"+eventModel.getBgValue());
            icon=R.drawable.cb_icon;
        }else if(eventModel.getEventType().equals("3")){
            icon=R.drawable.yao_icon;
        }else if(eventModel.getEventType().equals("5")){
            icon=R.drawable.zou_icon;
        }else  if(eventModel.getEventType().equals("2")){
            icon=R.drawable.chi_icon;
        }
        holder.eventItemBinding.pic.setImageResource(icon);
    }

    @Override
    public int getItemCount() {
        return eventModelArrayList.size();
    }
    public class DailyEventAdapterViewHolder extends RecyclerView.ViewHolder {
        EventItemBinding eventItemBinding;

        public DailyEventAdapterViewHolder(EventItemBinding eventItemBinding) {
            super(eventItemBinding.getRoot());
            this.eventItemBinding = eventItemBinding;
        }
    }
}
