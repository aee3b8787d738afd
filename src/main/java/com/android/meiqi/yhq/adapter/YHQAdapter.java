/*
 * Lists a user's coupons, showing each one's value, validity range, issue time and issuer. The
 * flag set by the owner puts all rows into one state: unused, used or expired. Only the unused
 * state gives the button a click action, which calls back into YHQActivity to open the store.
 */
package com.android.meiqi.yhq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqYhqItemBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.yhq.YHQActivity;
import com.android.meiqi.yhq.beans.YHQBean;

import java.util.ArrayList;

public class YHQAdapter extends RecyclerView.Adapter<YHQAdapter.YHQAdapterViewHolder> {
    Context context;
    SnapshotListListener snapshotListListener;
    ArrayList<YHQBean> yhqBeanArrayList;

    /**
     * The default 0 means that rows show the unused state until setFlag is called.
     */
    int flag = 0;//优惠券所处的状态  0未使用  1已使用  2已过期

    public YHQAdapter(Context context, ArrayList<YHQBean> yhqBeanArrayList) {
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
        // Rows are never reused, so a row bound as used, with its lowered alpha, cannot pass that
        // look on to another row.
        yhqAdapterViewHolder.setIsRecyclable(false);
        return yhqAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(YHQAdapterViewHolder holder, int position) {
        YHQBean yhqBean = yhqBeanArrayList.get(position);
        // Type 0 shows a cash amount in 元, type 1 a discount in 折; other types leave both fields
        // as inflated.
        if (yhqBean.getType() == 0) {//满减
            holder.mqYhqItemBinding.mqYhqNumber.setText(yhqBean.getCashTicketAmt());
            holder.mqYhqItemBinding.mqYhqUnit.setText("元");
        } else if (yhqBeanArrayList.get(position).getType() == 1) {//折扣
            holder.mqYhqItemBinding.mqYhqNumber.setText(yhqBean.getDiscount());
            holder.mqYhqItemBinding.mqYhqUnit.setText("折");
        }
        // Each date is cut to its first ten characters, and each must have at least that many or
        // substring throws.
        holder.mqYhqItemBinding.mqTermOfValidity.setText(yhqBean.getStartDate().substring(0, 10) + "-" +yhqBean.getExpireDate().substring(0, 10));
        // Joins the creation time, a space, the issuer's real name and "发放", for example
        // "<createTime> <realName>发放".
        holder.mqYhqItemBinding.mqDoctorTime.setText(yhqBean.getCreateTime()+" " + yhqBean.getRealName()+"发放");

        if (flag == 0) {
            holder.mqYhqItemBinding.mqUseButton.setText("去使用");
            // The tap casts the context to reach gotoWellaTraStore, so the adapter must be built
            // with a YHQActivity.
            holder.mqYhqItemBinding.mqUseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((YHQActivity) context).gotoWellaTraStore();
                }
            });
        } else if (flag == 1) {
            holder.mqYhqItemBinding.mqUseButton.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            // Used coupons keep the blue background but are dimmed to 30% opacity, and get no
            // click listener.
            holder.mqYhqItemBinding.mqUseButton.setAlpha(0.3F);
            holder.mqYhqItemBinding.mqUseButton.setText("已使用");
        } else if (flag == 2) {
            // Expired coupons get the grey background and also no click listener.
            holder.mqYhqItemBinding.mqUseButton.setBackgroundResource(R.drawable.mq_un_used_type_bg);
            holder.mqYhqItemBinding.mqUseButton.setText("已过期");
        }
    }

    @Override
    public int getItemCount() {
        // The size comes from the list passed in at construction time.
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
