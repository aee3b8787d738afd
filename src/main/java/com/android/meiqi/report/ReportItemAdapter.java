/*
 * Shows each report as a row with its content, creation time and updating doctor, and opens
 * MQReportActivity for the tapped report. The owning activity passes in its context and the list.
 * onBindViewHolder fills a row's three text views from the bean at that position and attaches the
 * click handler. The handler puts the same bean instance into the Intent extras.
 */
package com.android.meiqi.report;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.databinding.ReportItemBinding;

import java.util.ArrayList;

public class ReportItemAdapter extends RecyclerView.Adapter<ReportItemAdapter.ReportItemAdapterViewHolder> {
    Context context;
    ArrayList<ReportBean> reportBeanArrayList;

    public ReportItemAdapter(Context context, ArrayList<ReportBean> reportBeanArrayList) {
        this.context = context;
        this.reportBeanArrayList = reportBeanArrayList;
    }

    @Override
    public ReportItemAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates its own ReportItemBinding, and the holder keeps that binding so bind
        // can reach the views without lookups.
        ReportItemAdapterViewHolder reportItemAdapterViewHolder = new ReportItemAdapterViewHolder(ReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Holders are marked non-recyclable, so RecyclerView does not reuse a row's views for
        // another position.
        reportItemAdapterViewHolder.setIsRecyclable(false);
        return reportItemAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(ReportItemAdapterViewHolder holder, int position) {
        ReportBean reportBean = reportBeanArrayList.get(position);
        // Copies id into reportId on the shared bean before the bean is sent to MQReportActivity
        // in the click handler below.
        reportBean.setReportId(reportBean.getId());
        holder.reportItemBinding.content.setText(reportBean.getContent());
        holder.reportItemBinding.name.setText("报告("+reportBean.getCreateTime()+")");
        holder.reportItemBinding.doctor.setText("更新人:"+reportBean.getDoctorName());
        holder.reportItemBinding.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context starts the activity, so it must be able to start one;
                // UserReportListActivity passes itself.
                Intent intent = new Intent(context, MQReportActivity.class);
                intent.putExtra("reportBean",reportBean);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor, so an empty list shows
        // no rows.
        return reportBeanArrayList.size();
    }

    public class ReportItemAdapterViewHolder extends RecyclerView.ViewHolder {
        ReportItemBinding reportItemBinding;

        public ReportItemAdapterViewHolder(ReportItemBinding reportItemBinding) {
            super(reportItemBinding.getRoot());
            this.reportItemBinding = reportItemBinding;
        }
    }
}
