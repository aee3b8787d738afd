/*
 * Reuses the shared base dialog layout as a delete prompt: it replaces the title, hides the name
 * field and, on confirm, sends a delete request for the group given to the constructor. The result
 * is reported through the listener set by setSnapshotListListener.
 */
package com.android.meiqi.usergroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.databinding.MqBaseDialogBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;

public class DelGroupDialog extends Dialog {

    Context context;
    MqBaseDialogBinding mqBaseDialogBinding;
    SnapshotListListener snapshotListListener;
    MQGroupTitleBean mqGroupTitleBean;

    public DelGroupDialog(Context context, MQGroupTitleBean mqGroupTitleBean) {
        super(context, R.style.MyDialogStyleBottom);
        this.context = context;
        this.mqGroupTitleBean = mqGroupTitleBean;
    }

    public void setSnapshotListListener(SnapshotListListener snapshotListListener){
        this.snapshotListListener = snapshotListListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mqBaseDialogBinding = MqBaseDialogBinding.inflate(getLayoutInflater());
        setContentView(mqBaseDialogBinding.getRoot());

        mqBaseDialogBinding.mqTitle.setText("确定删除该分组吗");
        // The layout's name field is not needed for a delete, so it is removed from the layout
        // with GONE.
        mqBaseDialogBinding.mqManufacturerName.setVisibility(View.GONE);
        mqBaseDialogBinding.mqSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean's id is copied into its groupId field before it is passed to del, so
                // the caller's bean is changed in place.
                mqGroupTitleBean.setGroupId(mqGroupTitleBean.getId());
                MQRequest.del(snapshotListListener,mqGroupTitleBean);
                // The dialog closes as soon as the call returns, whatever the outcome of the
                // request.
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
