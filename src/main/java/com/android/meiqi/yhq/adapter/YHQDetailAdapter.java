/*
 * Binds the users who have received a coupon, showing avatar, name, phone and the time each user
 * got it. It reuses the member row layout of the send list but turns the send button into a grey
 * label. The avatar logic is the same as in MemberAdapter: a circle-cropped photo, with a
 * placeholder for a null or empty value or for "Filepath".
 */
package com.android.meiqi.yhq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqMemberItemBinding;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.yhq.beans.YHQDoctorBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class YHQDetailAdapter extends RecyclerView.Adapter<YHQDetailAdapter.YHQDetailAdapterViewHolder> {
    Context context;
    ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList;
    /**
     * Set by YHQSendDetailListActivity through setYhqBean; no row reads it when binding.
     */
    YHQDoctorBean yhqBean;

    public void setYhqBean(YHQDoctorBean yhqBean) {
        this.yhqBean = yhqBean;
    }

    public YHQDetailAdapter(Context context, ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList) {
        this.context = context;
        this.mqGroupMemberBeanArrayList = mqGroupMemberBeanArrayList;
    }

    @Override
    public YHQDetailAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout MemberAdapter uses, so mqSend here is the view that acts as
        // the send button there.
        return new YHQDetailAdapterViewHolder(MqMemberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(YHQDetailAdapterViewHolder holder, int position) {
        MQGroupMemberBean mqGroupMemberBean = mqGroupMemberBeanArrayList.get(position);
        // Null is checked before either equals call, so a missing avatar falls back to the
        // placeholder instead of throwing.
        if (mqGroupMemberBean.getAvatar() == null || mqGroupMemberBean.getAvatar().equals("") || mqGroupMemberBean.getAvatar().equals("Filepath")) {
            Glide.with(context).load(R.drawable.mq_patient_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mqMemberItemBinding.mqAvatar);
        } else {
            Glide.with(context).load(mqGroupMemberBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mqMemberItemBinding.mqAvatar);
        }
        holder.mqMemberItemBinding.mqName.setText(mqGroupMemberBean.getName());
        holder.mqMemberItemBinding.mqPhone.setText(mqGroupMemberBean.getPhone());
        // No click listener is set on mqSend, so it acts only as a label, reading for example
        // "<time>发放".
        holder.mqMemberItemBinding.mqSend.setText(mqGroupMemberBean.getTime() + "发放");
        holder.mqMemberItemBinding.mqSend.setTextColor(context.getResources().getColor(R.color.un_select_6a));
        // setTextSize(float) uses sp units, so the label scales with the user's font size.
        holder.mqMemberItemBinding.mqSend.setTextSize(12);
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor.
        return mqGroupMemberBeanArrayList.size();
    }

    public class YHQDetailAdapterViewHolder extends RecyclerView.ViewHolder {
        MqMemberItemBinding mqMemberItemBinding;

        public YHQDetailAdapterViewHolder(@NonNull MqMemberItemBinding mqMemberItemBinding) {
            super(mqMemberItemBinding.getRoot());
            this.mqMemberItemBinding = mqMemberItemBinding;
        }
    }
}
