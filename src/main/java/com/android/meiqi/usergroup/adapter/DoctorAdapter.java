/*
 * Lists doctors in a RecyclerView, showing each doctor's real name and username, and opens a chat
 * page in WebViewActivity when a row is tapped. The chat URL pairs the login bean's phone as
 * sender with the doctor's username as recipient, so setLoginBean must be called before any row is
 * tapped.
 */
package com.android.meiqi.usergroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqDoctorItemBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.splash.WebViewActivity;
import com.android.meiqi.usergroup.beans.DoctorModel;

import java.util.ArrayList;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorAdapterViewHolder> {
    ArrayList<DoctorModel> doctorModelArrayList;
    Context context;
    /**
     * Supplies the sender phone for chat URLs and stays null until setLoginBean is called.
     */
    LoginBean loginBean;

    public LoginBean getLoginBean() {
        return loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
    }

    /**
     * Keeps the caller's list reference, so the rows show the caller's later changes to that list
     * once the adapter is notified.
     */
    public DoctorAdapter(Context context, ArrayList<DoctorModel> doctorModelArrayList){
        this.doctorModelArrayList=doctorModelArrayList;
        this.context=context;
    }
    @Override
    public DoctorAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MqDoctorItemBinding viewBinding = com.android.meiqi.databinding.MqDoctorItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new DoctorAdapterViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder( DoctorAdapterViewHolder holder, int position) {
        holder.mqDoctorItemBinding.mqDoctorName.setText(doctorModelArrayList.get(position).getRealname());
        holder.mqDoctorItemBinding.mqAgentName.setText(doctorModelArrayList.get(position).getUsername());
        // Each bind sets a fresh listener, replacing the one left by the previous item when the
        // holder is recycled.
        holder.mqDoctorItemBinding.mqDoctorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoctorModel doctorModel=doctorModelArrayList.get(position);
                // For login phone p1 and doctor username d1 the URL is chat_url followed by
                // "?username=p1&recname=d1". The doctor's real name becomes the page title.
                String loginName="username="+loginBean.getPhone();
                String talkName="recname="+doctorModel.getUsername();
                String url=context.getString(R.string.chat_url)+"?"+loginName+"&"+talkName;
                Log.e("url",url);
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",doctorModel.getRealname());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return doctorModelArrayList.size();
    }


    /**
     * Holds the inflated item binding so that binds reach the row's views without looking them up.
     */
    public class DoctorAdapterViewHolder extends RecyclerView.ViewHolder{
       MqDoctorItemBinding mqDoctorItemBinding;
       public DoctorAdapterViewHolder( MqDoctorItemBinding mqDoctorItemBinding){
           super(mqDoctorItemBinding.getRoot());
           this.mqDoctorItemBinding=mqDoctorItemBinding;

       }
    }
}
