/*
 * Binds monitored patients from a caller-supplied list to RecyclerView rows. Each row shows the
 * name, the latest blood sugar coloured by range, device status, last data time, diabetes type,
 * monitoring state and a star icon. Tapping a row opens UserCardActivity for that patient. Tapping
 * the star sends MQRequest.setMonitorUserStar or delMonitorUserStar and flips the bean's star flag
 * locally. The adapter passes itself as the DelMonitorUserStarListener for those requests, and its
 * success and failed methods are empty, so a request's outcome never changes what a row shows.
 */
package com.android.meiqi.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.StringUtil;
import com.android.meiqi.databinding.MqMainFragmentItemBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.search.interfaces.DelMonitorUserStarListener;
import com.android.meiqi.usergroup.UserCardActivity;

import java.util.ArrayList;

public class MainFragmentAdapter extends RecyclerView.Adapter<MainFragmentAdapter.MainFragmentAdapterViewHolder> implements DelMonitorUserStarListener {

    Context context;
    /**
     * Held as given, not copied, so the star flag flipped in a click also changes the bean in the
     * caller's list.
     */
    ArrayList<MonitorUserBean> monitorUserBeanArrayList;

    public MainFragmentAdapter(Context context, ArrayList<MonitorUserBean> monitorUserBeanArrayList) {
        this.context = context;
        this.monitorUserBeanArrayList = monitorUserBeanArrayList;
    }

    @NonNull
    @Override
    public MainFragmentAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainFragmentAdapterViewHolder mainFragmentAdapterViewHolder = new MainFragmentAdapterViewHolder(MqMainFragmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Holders are marked non-recyclable, so a view is never reused for another patient. This
        // matters because several switches below set nothing for unknown codes and would otherwise
        // leave an earlier patient's text or image behind.
        mainFragmentAdapterViewHolder.setIsRecyclable(false);
        return mainFragmentAdapterViewHolder;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull MainFragmentAdapterViewHolder mainFragmentAdapterViewHolder, int position) {
        MonitorUserBean monitorUserBean = monitorUserBeanArrayList.get(position);
        // Captures this position's bean and passes it as the "monitorUserBean" extra. It starts
        // through the context given to the constructor, which PeriodListActivity supplies as
        // itself.
        mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqPatientLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserCardActivity.class);
                intent.putExtra("monitorUserBean", monitorUserBean);
                context.startActivity(intent);
            }
        });
        mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqPatientName.setText(getName(monitorUserBean.getName()));
        // Concatenating with an empty string turns the reading into its default string form for
        // the text view.
        mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqSugarValue.setText(monitorUserBean.getLastMachineBloodSugar() + "");

        // Colour bands: below 3.9 uses the low colour, above 11.1 the high colour, and 3.9 to 11.1
        // inclusive the blue colour. For example, 3.8 is low, 3.9 and 11.1 are blue, and 11.2 is
        // high.
        if (monitorUserBean.getLastMachineBloodSugar() < 3.9) {
            mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.blood_sugar_low));
        } else if (monitorUserBean.getLastMachineBloodSugar() > 11.1) {
            mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.blood_sugar_high));
        } else if (monitorUserBean.getLastMachineBloodSugar() >= 3.9 && monitorUserBean.getLastMachineBloodSugar() <= 11.1) {
            mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqSugarValue.setTextColor(context.getColor(R.color.select_blue));
        }


        // Abnormal code 0 is the only code shown with the OK image; codes 1 to 7 each get their
        // own text and the bad image. Any other code leaves the text and image as inflated.
        switch (monitorUserBean.getAbnormal()) {
            case 0:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("设备正常");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_ok);
                break;
            case 1:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("电流异常");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 2:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("电流过低");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 3:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("电量过低");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 4:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("数据中断");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 5:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("血糖过高");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 6:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("血糖过低");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
            case 7:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusText.setText("设备未连接");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                break;
        }


        // The last data time is shown exactly as the bean gives it, with no formatting here.
        mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqLastDataBagTime.setText(monitorUserBean.getLastDataBagTime());

        // The null check is needed because switching on a null String throws NullPointerException.
        // Codes "1" to "6" pick a label; anything else leaves the type view unset.
        if (monitorUserBean.getDiabetesKind() != null) {
            switch (monitorUserBean.getDiabetesKind()) {
                case "1":
                    mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqIllType.setText("Ⅰ型糖尿病");
                    break;
                case "2":
                    mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqIllType.setText("Ⅱ型糖尿病");
                    break;
                case "3":
                    mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqIllType.setText("妊娠期糖尿病");
                    break;
                case "4":
                    mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqIllType.setText("少儿糖尿病");
                    break;
                case "5":
                    mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqIllType.setText("其它类型");
                    break;
                case "6":
                    mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqIllType.setText("健康");
                    break;
            }
        }

        // Monitor state 0 uses the bad background, while states 1 to 3 share the normal one. Any
        // other value leaves the badge text and background as inflated.
        switch (monitorUserBean.getMonitor()) {
            case 0:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setText("结束监测");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setBackground(context.getResources().getDrawable(R.drawable.mq_main_equip_status_bad_bg));
                break;
            case 1:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setText("监测中");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setBackground(context.getResources().getDrawable(R.drawable.mq_main_equip_status_bg));
                break;
            case 2:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setText("极化中");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setBackground(context.getResources().getDrawable(R.drawable.mq_main_equip_status_bg));
                break;
            case 3:
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setText("参比未输入");
                mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqMonitorStatus.setBackground(context.getResources().getDrawable(R.drawable.mq_main_equip_status_bg));
                break;

        }

        // The icon follows the bean's star flag, which the click handler below flips.
        if (monitorUserBean.isStar()) {
            mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqStar.setImageResource(R.drawable.mq_main_follow_icon);
        } else {
            mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqStar.setImageResource(R.drawable.mq_main_unfollow_icon);
        }

        mainFragmentAdapterViewHolder.mqMainFragmentItemBinding.mqStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is chosen from the flag before it flips: a starred patient gets the
                // delete request, and an unstarred one gets the set request.
                if (monitorUserBean.isStar()) {
                    MQRequest.delMonitorUserStar(monitorUserBean, MainFragmentAdapter.this);
                } else {
                    MQRequest.setMonitorUserStar(monitorUserBean, MainFragmentAdapter.this);
                }
                // The flag is flipped right after the request is sent, without waiting for a
                // reply. notifyDataSetChanged then rebinds every row, so the new icon appears at
                // once.
                monitorUserBean.setStar(!monitorUserBean.isStar());
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return monitorUserBeanArrayList.size();
    }

    public class MainFragmentAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the inflated binding so onBindViewHolder reaches the row's views without looking
         * them up.
         */
        MqMainFragmentItemBinding mqMainFragmentItemBinding;

        public MainFragmentAdapterViewHolder(MqMainFragmentItemBinding mqMainFragmentItemBinding) {
            super(mqMainFragmentItemBinding.getRoot());
            this.mqMainFragmentItemBinding = mqMainFragmentItemBinding;
        }
    }

    @Override
    public void failed(String message) {
    }

    @Override
    public void success(Object object) {

    }

    /**
     * Returns the name when StringUtil.checkString accepts it, and the fixed text "XXX" otherwise,
     * so the name view never shows a value that check rejects.
     */
    private String getName(String name) {
        if (StringUtil.checkString(name)) {
            return name;
        }
        return "XXX";
    }
}
