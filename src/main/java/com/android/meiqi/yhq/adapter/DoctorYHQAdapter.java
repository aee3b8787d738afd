/*
 * Lists a doctor's coupons, each showing its value, validity range and stock, with one action
 * button per row. A single flag set by the owner puts every row in the same state. Flags 1 and 2
 * open the member list so more coupons can be sent, flag 3 opens the send detail list, and flag 4
 * leaves the button without a listener. The tapped coupon bean is passed to the next screen under
 * the "yhqBean" key.
 */
package com.android.meiqi.yhq.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqYhqItemBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.yhq.YHQMemberListActivity;
import com.android.meiqi.yhq.YHQSendDetailListActivity;
import com.android.meiqi.yhq.beans.YHQDoctorBean;

import java.util.ArrayList;

public class DoctorYHQAdapter extends RecyclerView.Adapter<DoctorYHQAdapter.YHQAdapterViewHolder> {
    Context context;
    SnapshotListListener snapshotListListener;
    ArrayList<YHQDoctorBean> yhqBeanArrayList;

    /**
     * The flag applies to every row, not per item; the default 0 matches no branch, so the button
     * keeps its layout defaults.
     */
    int flag = 0;//1去发放  2继续发放  3已全部发放  4已过期

    public DoctorYHQAdapter(Context context, ArrayList<YHQDoctorBean> yhqBeanArrayList) {
        this.context = context;
        this.yhqBeanArrayList = yhqBeanArrayList;
    }

    public void setSnapshotListListener(SnapshotListListener snapshotListListener) {
        this.snapshotListListener = snapshotListListener;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public YHQAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YHQAdapterViewHolder yhqAdapterViewHolder;
        MqYhqItemBinding mqYhqItemBinding;
        mqYhqItemBinding = MqYhqItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        yhqAdapterViewHolder = new YHQAdapterViewHolder(mqYhqItemBinding);
        // Holders are never reused, because bind sets a click listener only in some branches; a
        // reused row could otherwise keep an earlier row's listener or background.
        yhqAdapterViewHolder.setIsRecyclable(false);
        return yhqAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(YHQAdapterViewHolder holder, int position) {
        YHQDoctorBean yhqBean = yhqBeanArrayList.get(position);
        // Types other than 0 and 1 leave the amount and unit as inflated.
        if (yhqBean.getType() == 0) {//满减
            holder.mqYhqItemBinding.mqYhqNumber.setText(yhqBean.getCashTicketAmt());
            holder.mqYhqItemBinding.mqYhqUnit.setText("元");
        } else if (yhqBeanArrayList.get(position).getType() == 1) {//折扣
            holder.mqYhqItemBinding.mqYhqNumber.setText(yhqBean.getDiscount());
            holder.mqYhqItemBinding.mqYhqUnit.setText("折");
        }
        // Keeps the first ten characters of each date, so a value in yyyy-MM-dd HH:mm:ss form
        // shows as its yyyy-MM-dd part. Both strings must be at least ten characters long, or
        // substring throws.
        holder.mqYhqItemBinding.mqTermOfValidity.setText(yhqBean.getStartDate().substring(0, 10) + "-" +yhqBean.getExpireDate().substring(0, 10));

        if (flag == 1) {
            holder.mqYhqItemBinding.mqUseButton.setText("去发放");
            holder.mqYhqItemBinding.mqUseButton.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            // Flag 1 shows the full stock, while flag 2 shows the same stock as the remaining
            // count.
            holder.mqYhqItemBinding.mqDoctorTime.setText("该优惠券有"+yhqBean.getStock()+"张");
            holder.mqYhqItemBinding.mqUseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YHQMemberListActivity.class);
                    // The bean must be Serializable, because the target screen reads it back with
                    // getSerializableExtra.
                    intent.putExtra("yhqBean", yhqBeanArrayList.get(position));
                    context.startActivity(intent);
                }
            });
        } else if (flag == 2) {
            holder.mqYhqItemBinding.mqUseButton.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            holder.mqYhqItemBinding.mqUseButton.setText("继续发放");
            holder.mqYhqItemBinding.mqDoctorTime.setText("该优惠券剩余"+yhqBean.getStock()+"张");
            holder.mqYhqItemBinding.mqUseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YHQMemberListActivity.class);
                    intent.putExtra("yhqBean", yhqBeanArrayList.get(position));
                    context.startActivity(intent);
                }
            });
        } else if (flag == 3) {
            holder.mqYhqItemBinding.mqUseButton.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            holder.mqYhqItemBinding.mqUseButton.setText("查看发放");
            holder.mqYhqItemBinding.mqDoctorTime.setText("该优惠券已全部发放");
            holder.mqYhqItemBinding.mqUseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fully sent coupon goes to the send detail screen instead of the member
                    // list.
                    Intent intent = new Intent(context, YHQSendDetailListActivity.class);
                    intent.putExtra("yhqBean", yhqBeanArrayList.get(position));
                    context.startActivity(intent);
                }
            });
        } else if (flag == 4) {
            // An expired coupon gets the grey background and no click listener, so tapping it does
            // nothing.
            holder.mqYhqItemBinding.mqUseButton.setBackgroundResource(R.drawable.mq_un_used_type_bg);
            holder.mqYhqItemBinding.mqUseButton.setText("已过期");
            holder.mqYhqItemBinding.mqDoctorTime.setText("该优惠券有"+yhqBean.getStock()+"张");
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which the adapter holds
        // without copying.
        return yhqBeanArrayList.size();
    }

    public class YHQAdapterViewHolder extends RecyclerView.ViewHolder {
        MqYhqItemBinding mqYhqItemBinding;

        public YHQAdapterViewHolder(@NonNull MqYhqItemBinding mqYhqItemBinding) {
            super(mqYhqItemBinding.getRoot());
            this.mqYhqItemBinding = mqYhqItemBinding;
        }
    }
}
