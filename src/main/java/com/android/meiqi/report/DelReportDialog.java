/*
 * Confirmation dialog for deleting one report, built on the shared base dialog layout with a fixed
 * question as the title and the manufacturer line hidden. Confirm passes the report and the
 * caller's listener to MQRequest.deleteReport and closes the dialog at once, without waiting for
 * the result. Cancel only closes the dialog. The request's result goes to the listener, not to the
 * dialog.
 */
package com.android.meiqi.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.databinding.MqBaseDialogBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class DelReportDialog extends Dialog {
    // 定义回调事件，用于dialog的点击事件
    SnapshotListListener snapshotListListener;
    /**
     * Inflated in onCreate, so it is null until the dialog is first shown.
     */
    MqBaseDialogBinding mqBaseDialogBinding;
    Context context;
    ReportBean reportBean;

    public DelReportDialog(Context context, ReportBean reportBean) {
        super(context, R.style.MyDialogStyleBottom);
        this.context = context;
        this.reportBean = reportBean;

    }

    /**
     * The listener is read only when confirm is tapped, so this must be called before that tap,
     * not before show().
     */
    public void setSnapshotListListener(SnapshotListListener snapshotListListener) {
        this.snapshotListListener = snapshotListListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mqBaseDialogBinding=MqBaseDialogBinding.inflate(getLayoutInflater());
        setContentView(mqBaseDialogBinding.getRoot());
        mqBaseDialogBinding.mqTitle.setText("确定删除该报告吗");
        mqBaseDialogBinding.mqManufacturerName.setVisibility(View.GONE);
        /* * 绑定点击事件 * */
        mqBaseDialogBinding.mqSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the request is sent; success or failure is left to
                // the listener.
                MQRequest.deleteReport(snapshotListListener, reportBean);
                dismiss();
            }
        });

        mqBaseDialogBinding.mqCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
