/*
 * Binds users, as avatar, name and phone, to rows whose send button opens a SendDialog for that
 * user and the current coupon. The avatar loads through Glide with a circle crop. A placeholder
 * icon is used when there is no usable avatar. setYhqBean must be called before any tap, or the
 * dialog gets a null coupon. YHQMemberListActivity calls it before setting the adapter.
 */
package com.android.meiqi.yhq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqMemberItemBinding;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.yhq.beans.YHQDoctorBean;
import com.android.meiqi.yhq.dialog.SendDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberAdapterViewHolder> {
    Context context;
    ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList;
    /**
     * This is the coupon every row's send dialog offers, set from outside rather than through the
     * constructor.
     */
    YHQDoctorBean yhqBean;

    public void setYhqBean(YHQDoctorBean yhqBean) {
        this.yhqBean = yhqBean;
    }

    public MemberAdapter(Context context, ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList) {
        this.context = context;
        this.mqGroupMemberBeanArrayList = mqGroupMemberBeanArrayList;
    }

    @Override
    public MemberAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are reusable here, which is sound because bind sets every field and the listener
        // on each call.
        return new MemberAdapterViewHolder(MqMemberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MemberAdapterViewHolder holder, int position) {
        MQGroupMemberBean mqGroupMemberBean = mqGroupMemberBeanArrayList.get(position);
        // The null check comes first so that equals is never called on null; the literal
        // "Filepath" is treated like an empty avatar.
        if (mqGroupMemberBean.getAvatar() == null || mqGroupMemberBean.getAvatar().equals("") || mqGroupMemberBean.getAvatar().equals("Filepath")) {
            // The placeholder gets the same circle crop, so rows with and without photos look
            // alike.
            Glide.with(context).load(R.drawable.mq_patient_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mqMemberItemBinding.mqAvatar);
        } else {
            Glide.with(context).load(mqGroupMemberBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mqMemberItemBinding.mqAvatar);
        }
        holder.mqMemberItemBinding.mqName.setText(mqGroupMemberBean.getName());
        holder.mqMemberItemBinding.mqPhone.setText(mqGroupMemberBean.getPhone());
        holder.mqMemberItemBinding.mqSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a later setYhqBean call also affects rows
                // already shown.
                new SendDialog(context, mqGroupMemberBean,yhqBean).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mqGroupMemberBeanArrayList.size();
    }

    public class MemberAdapterViewHolder extends RecyclerView.ViewHolder {
        MqMemberItemBinding mqMemberItemBinding;

        public MemberAdapterViewHolder(@NonNull MqMemberItemBinding mqMemberItemBinding) {
            super(mqMemberItemBinding.getRoot());
            this.mqMemberItemBinding = mqMemberItemBinding;
        }
    }
}
