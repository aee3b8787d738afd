/*
 * Fills a RecyclerView list of monitored patients, with one card per MonitorUserBean from the list
 * given to the constructor. RecyclerView calls onCreateViewHolder to inflate an item binding, then
 * calls onBindViewHolder for each position. That method writes the hospital, bed, emitter and
 * sensor numbers, the monitoring period, a monitoring-state badge, the last machine glucose
 * reading with a colour band, the device-state icon and the gsp percentage. Tapping a card starts
 * MQMonitorPeriodDetailActivity with that row's bean as an extra. The list is held by reference
 * and read on every bind and count, so it is shared with whoever passed it in.
 */
package com.android.meiqi.period.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.databinding.MqPatientPeriodItemBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.period.MQMonitorPeriodDetailActivity;

import java.util.ArrayList;

public class MQPeriodAdapter extends RecyclerView.Adapter<MQPeriodAdapter.MQPeriodAdapterViewHolder> {
    /**
     * Used to start the detail activity and to resolve colours; inflation takes the parent's
     * context instead.
     */
    Context context;
    /**
     * Stored as passed, not copied; getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    ArrayList<MonitorUserBean> monitorUserBeanArrayList;

    public MQPeriodAdapter(Context context, ArrayList<MonitorUserBean> monitorUserBeanArrayList) {
        this.context = context;
        this.monitorUserBeanArrayList = monitorUserBeanArrayList;
    }

    /**
     * Keeps the generated binding so bind code reaches the item's views without lookups.
     */
    public class MQPeriodAdapterViewHolder extends RecyclerView.ViewHolder {
        MqPatientPeriodItemBinding mqPatientPeriodItemBinding;

        public MQPeriodAdapterViewHolder(@NonNull MqPatientPeriodItemBinding binding) {
            super(binding.getRoot());
            mqPatientPeriodItemBinding = binding;
        }
    }

    @NonNull
    @Override
    public MQPeriodAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView attaches
        // the item view itself.
        return new MQPeriodAdapterViewHolder(MqPatientPeriodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MQPeriodAdapterViewHolder holder, int position) {
        // position comes from RecyclerView and lies within 0 to getItemCount() - 1 for the current
        // list.
        MonitorUserBean monitorUserBean = monitorUserBeanArrayList.get(position);
        holder.mqPatientPeriodItemBinding.mqHospitalNum.setText("住院号:" + monitorUserBean.getHospitalNo());
        holder.mqPatientPeriodItemBinding.mqBedNum.setText("床位号:" + monitorUserBean.getBedNo());
        holder.mqPatientPeriodItemBinding.mqEmitterNumber.setText("发射器号:" + monitorUserBean.getBleId());
        holder.mqPatientPeriodItemBinding.mqSensorNumber.setText("传感器号:" + monitorUserBean.getQrCode());

        // Both lines call TimeDateUtil.getMonitorPeriod with the start date, end date and monitor
        // state. The second call uses the overload that also takes the time of the last data
        // packet, and its result is shown after a duration label.
        holder.mqPatientPeriodItemBinding.mqPeriodTime.setText(TimeDateUtil.getMonitorPeriod(monitorUserBean.getStartDate(), monitorUserBean.getEndDate(),monitorUserBean.getMonitor()));
        holder.mqPatientPeriodItemBinding.mqMonitorTime.setText("监测时长:" + TimeDateUtil.getMonitorPeriod(monitorUserBean.getStartDate(), monitorUserBean.getEndDate(),monitorUserBean.getLastDataBagTime(),monitorUserBean.getMonitor()));

        // Only states 0 to 3 are handled: 0 and 3 get the bad-status background, and 1 and 2 get
        // the normal one. Any other value sets nothing, so a recycled holder keeps the text and
        // background from the row it showed before.
        switch (monitorUserBean.getMonitor()) {
            case 0:
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setText("结束监测");
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_main_equip_status_bad_bg);
                break;
            case 1:
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setText("监测中");
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_equip_status_normal);
                break;
            case 2:
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setText("极化中");
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_equip_status_normal);
                break;
            case 3:
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setText("参比未输入");
                holder.mqPatientPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_main_equip_status_bad_bg);
                break;
        }


        holder.mqPatientPeriodItemBinding.mqSugarValue.setText("" + monitorUserBean.getLastMachineBloodSugar());
        // Three bands: below 3.9 uses the low colour, above 11.1 the high colour, and 3.9 to 11.1
        // inclusive the blue colour. For example, 3.8 is low, 3.9 is blue, 11.1 is blue and 11.2
        // is high.
        if (monitorUserBean.getLastMachineBloodSugar() < 3.9) {
            holder.mqPatientPeriodItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.blood_sugar_low));
        } else if (monitorUserBean.getLastMachineBloodSugar() > 11.1) {
            holder.mqPatientPeriodItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.blood_sugar_high));
        } else if (monitorUserBean.getLastMachineBloodSugar() >= 3.9 && monitorUserBean.getLastMachineBloodSugar() <= 11.1) {
            holder.mqPatientPeriodItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.select_blue));
        }

        // Each code from 0 to 7 sets its own label. Only 0 shows the ok icon, while 1 to 7 show
        // the bad icon. Codes outside that range leave the label and icon as the previous bind
        // left them.
        switch (monitorUserBean.getAbnormal()) {
            case 0:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("设备正常");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_ok);
                break;
            case 1:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("电流异常");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 2:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("电流过低");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 3:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("电量过低");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 4:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("数据中断");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 5:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("血糖过高");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 6:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("血糖过低");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 7:
                holder.mqPatientPeriodItemBinding.mqEquipStatusText.setText("设备未连接");
                holder.mqPatientPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
        }
        // gsp is concatenated as-is with a percent sign, with no rounding or formatting.
        holder.mqPatientPeriodItemBinding.mqMockGlycoprotein.setText(monitorUserBean.getGsp() + "%");
        // The listener captures the bean from this bind, and rebinding the holder replaces it, so
        // a tap opens the row currently shown. Passing the bean to putExtra requires
        // MonitorUserBean to be Serializable or Parcelable.
        holder.mqPatientPeriodItemBinding.mqPeriodItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MQMonitorPeriodDetailActivity.class);
                intent.putExtra("monitorUserBean", monitorUserBean);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Read on each layout pass; after changing the list, the owner must call a notify method
        // for the count and rows to refresh.
        return monitorUserBeanArrayList.size();
    }
}
