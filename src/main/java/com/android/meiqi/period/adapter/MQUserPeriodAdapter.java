/*
 * Fills a RecyclerView list of a user's monitoring periods, with each card built from a
 * MonitorUserBean in the constructor's list. onCreateViewHolder inflates a UserPeriodItemBinding.
 * onBindViewHolder shows either an empty "add" section or a filled section, depending on whether
 * the bean has a hospital number, then writes the device numbers, period, state badge, glucose
 * colour band, device-state icon and gsp. Taps on the add buttons or on the hospital or bed number
 * open HospitalNumActivity, while a tap on the card opens MQMonitorPeriodDetailActivity. Both
 * activities receive the bean under the key "monitorUserBean", and the list is kept by reference
 * and read on every bind and count.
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
import com.android.meiqi.databinding.UserPeriodItemBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.period.HospitalNumActivity;
import com.android.meiqi.period.MQMonitorPeriodDetailActivity;

import java.util.ArrayList;

public class MQUserPeriodAdapter extends RecyclerView.Adapter<MQUserPeriodAdapter.MQUserPeriodAdapterViewHolder> {
    /**
     * Used for inflation as well as for colour lookup and for starting both activities.
     */
    Context context;
    /**
     * Held as passed, not copied; it must be non-null because getItemCount calls size() on it.
     */
    ArrayList<MonitorUserBean> monitorUserBeanArrayList;


    public MQUserPeriodAdapter(Context context, ArrayList<MonitorUserBean> monitorUserBeanArrayList) {
        this.context = context;
        this.monitorUserBeanArrayList = monitorUserBeanArrayList;
    }

    /**
     * Holds the binding so bind code can reach the have and noHave groups, the buttons and the
     * text views directly.
     */
    public class MQUserPeriodAdapterViewHolder extends RecyclerView.ViewHolder {
        UserPeriodItemBinding userPeriodItemBinding;

        public MQUserPeriodAdapterViewHolder(@NonNull UserPeriodItemBinding binding) {
            super(binding.getRoot());
            userPeriodItemBinding = binding;
        }
    }

    @NonNull
    @Override
    public MQUserPeriodAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's; attachToRoot is
        // false because RecyclerView adds the view itself.
        return new MQUserPeriodAdapterViewHolder(UserPeriodItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MQUserPeriodAdapterViewHolder holder, int position) {
        MonitorUserBean monitorUserBean = monitorUserBeanArrayList.get(position);

        // A null or empty hospital number shows the noHave group and hides have. Anything else,
        // including a string of spaces, shows have with the number. Both branches set both
        // visibilities because a recycled holder may arrive in either state.
        if (monitorUserBean.getHospitalNo() == null || monitorUserBean.getHospitalNo().equals("")) {
            holder.userPeriodItemBinding.noHave.setVisibility(View.VISIBLE);
            holder.userPeriodItemBinding.have.setVisibility(View.GONE);
        } else {
            holder.userPeriodItemBinding.noHave.setVisibility(View.GONE);
            holder.userPeriodItemBinding.have.setVisibility(View.VISIBLE);
            holder.userPeriodItemBinding.mqHospitalNum.setText(monitorUserBean.getHospitalNo());
        }
        // All four listeners do the same thing: start HospitalNumActivity with this bean, so the
        // add buttons and the existing numbers lead to the same screen. Each listener captures the
        // bean from this bind, and rebinding replaces it.
        holder.userPeriodItemBinding.addHosNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HospitalNumActivity.class);
                intent.putExtra("monitorUserBean", monitorUserBean);
                context.startActivity(intent);
            }
        });
        holder.userPeriodItemBinding.mqHospitalNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HospitalNumActivity.class);
                intent.putExtra("monitorUserBean", monitorUserBean);
                context.startActivity(intent);
            }
        });
        holder.userPeriodItemBinding.mqBedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HospitalNumActivity.class);
                intent.putExtra("monitorUserBean", monitorUserBean);
                context.startActivity(intent);
            }
        });
        holder.userPeriodItemBinding.addBedNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HospitalNumActivity.class);
                intent.putExtra("monitorUserBean", monitorUserBean);
                context.startActivity(intent);
            }
        });
        // Set outside the hospital-number check, so the bed number is written on every bind
        // whichever group is showing.
        holder.userPeriodItemBinding.mqBedNum.setText(monitorUserBean.getBedNo());

        holder.userPeriodItemBinding.mqEmitterNumber.setText("发射器号:" + monitorUserBean.getBleId());
        holder.userPeriodItemBinding.mqSensorNumber.setText("传感器号:" + monitorUserBean.getQrCode());

        // The first call gets the start date, end date and monitor state. The second call also
        // gets the time of the last data packet, and its result is shown after a duration label.
        holder.userPeriodItemBinding.mqPeriodTime.setText(TimeDateUtil.getMonitorPeriod(monitorUserBean.getStartDate(), monitorUserBean.getEndDate(),monitorUserBean.getMonitor()));
        holder.userPeriodItemBinding.mqMonitorTime.setText("监测时长:" + TimeDateUtil.getMonitorPeriod(monitorUserBean.getStartDate(), monitorUserBean.getEndDate(),monitorUserBean.getLastDataBagTime(),monitorUserBean.getMonitor()));

        // Same mapping as the patient list: 0 and 3 use the bad background, and 1 and 2 use the
        // normal one. Other values change nothing, leaving whatever a recycled holder last showed.
        switch (monitorUserBean.getMonitor()) {
            case 0:
                holder.userPeriodItemBinding.mqMonitorStatus.setText("结束监测");
                holder.userPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_main_equip_status_bad_bg);
                break;
            case 1:
                holder.userPeriodItemBinding.mqMonitorStatus.setText("监测中");
                holder.userPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_equip_status_normal);
                break;
            case 2:
                holder.userPeriodItemBinding.mqMonitorStatus.setText("极化中");
                holder.userPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_equip_status_normal);
                break;
            case 3:
                holder.userPeriodItemBinding.mqMonitorStatus.setText("参比未输入");
                holder.userPeriodItemBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_main_equip_status_bad_bg);
                break;
        }


        // The raw value is shown through string concatenation with no formatting. Colour bands:
        // under 3.9 is low, over 11.1 is high, and 3.9 to 11.1 inclusive is blue; for example,
        // 11.1 is blue and 11.2 is high.
        holder.userPeriodItemBinding.mqSugarValue.setText("" + monitorUserBean.getLastMachineBloodSugar());
        if (monitorUserBean.getLastMachineBloodSugar() < 3.9) {
            holder.userPeriodItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.blood_sugar_low));
        } else if (monitorUserBean.getLastMachineBloodSugar() > 11.1) {
            holder.userPeriodItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.blood_sugar_high));
        } else if (monitorUserBean.getLastMachineBloodSugar() >= 3.9 && monitorUserBean.getLastMachineBloodSugar() <= 11.1) {
            holder.userPeriodItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.select_blue));
        }

        // Only code 0 gets the ok icon. Codes 1 to 7 each get their own label with the bad icon,
        // and codes outside 0 to 7 leave the label and icon unchanged.
        switch (monitorUserBean.getAbnormal()) {
            case 0:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("设备正常");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_ok);
                break;
            case 1:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("电流异常");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 2:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("电流过低");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 3:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("电量过低");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 4:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("数据中断");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 5:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("血糖过高");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 6:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("血糖过低");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 7:
                holder.userPeriodItemBinding.mqEquipStatusText.setText("设备未连接");
                holder.userPeriodItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
        }
        // gsp is appended with a percent sign exactly as the bean returns it.
        holder.userPeriodItemBinding.mqMockGlycoprotein.setText(monitorUserBean.getGsp() + "%");
        // Card taps open the detail screen, while the inner hospital and bed views have their own
        // listeners above, which take the tap when those views are touched. The bean goes as an
        // extra, so MonitorUserBean must be Serializable or Parcelable.
        holder.userPeriodItemBinding.mqPeriodItem.setOnClickListener(new View.OnClickListener() {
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
        // The count comes straight from the shared list; changes to it show only after the owner
        // calls a notify method.
        return monitorUserBeanArrayList.size();
    }
}
