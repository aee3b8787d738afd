/*
 * Turns a list of EquipBean records into RecyclerView rows, each showing the device's bleId and a
 * days-in-use label. The adapter keeps the caller's list by reference and reads it on every count
 * and bind. Changes to that list therefore reach the screen only after the caller notifies the
 * adapter.
 */
package com.android.meiqi.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.databinding.EquipItemBinding;
import com.android.meiqi.mine.bean.EquipBean;

import java.util.ArrayList;

public class EquipAdapter extends RecyclerView.Adapter<EquipAdapter.EquipAdapterViewHolder> {
    Context context;
    ArrayList<EquipBean> equipBeanArrayList;

    public EquipAdapter(Context context, ArrayList<EquipBean> equipBeanArrayList) {
        this.context = context;
        this.equipBeanArrayList = equipBeanArrayList;
    }

    @NonNull
    @Override
    public EquipAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // passed so the row's layout params are built against it.
        EquipItemBinding equipItemBinding = EquipItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new EquipAdapterViewHolder(equipItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipAdapterViewHolder holder, int position) {
        EquipBean equipBean = equipBeanArrayList.get(position);
        holder.equipItemBinding.bleId.setText(equipBean.getBleId());
        // Example: a useDay of 12 produces the text 已使用12天.
        holder.equipItemBinding.days.setText("已使用" + equipBean.getUseDay() + "天");
    }

    @Override
    public int getItemCount() {
        return equipBeanArrayList.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public class EquipAdapterViewHolder extends RecyclerView.ViewHolder {
        EquipItemBinding equipItemBinding;

        public EquipAdapterViewHolder(@NonNull EquipItemBinding equipItemBinding) {
            super(equipItemBinding.getRoot());
            this.equipItemBinding = equipItemBinding;
        }
    }
}
