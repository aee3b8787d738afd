/*
 * Bottom dialog with one text field whose confirm button, chosen by flag, either creates a group,
 * creates a group and adds the held user to it, or renames an existing group. The setters must be
 * called before confirm is pressed: flag 1 reads the phone from the monitor user bean and flag 2
 * reads the id from the group title bean. Each request reports through the listener given to
 * setSnapshotListListener, and the dialog closes right after sending, without waiting for any
 * reply.
 */
package com.android.meiqi.usergroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.databinding.MqBaseDialogBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupAddBean;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;

public class AddGroupDialog extends Dialog {

    Context context;
    MqBaseDialogBinding mqBaseDialogBinding;
    SnapshotListListener snapshotListListener;
    //0新增分组，1新增分组并选择该分组，2编辑分组
    int flag = 0;
    MQGroupTitleBean mqGroupTitleBean;
    MonitorUserBean monitorUserBean;
    MQGroupAddBean mqGroupAddBean;

    public AddGroupDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        this.context = context;
    }

    public void setFlag(int flag){
        this.flag = flag;
    }

    public void setMonitorUserBean(MonitorUserBean monitorUserBean){
        this.monitorUserBean = monitorUserBean;
    }

    public void setMqGroupTitleBean(MQGroupTitleBean mqGroupTitleBean){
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
        mqBaseDialogBinding.mqSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank names are rejected after trimming, e.g. three spaces show the toast and
                // keep the dialog open, but a name that passes is sent untrimmed, so " A " goes
                // out with its spaces.
                if (mqBaseDialogBinding.mqManufacturerName.getText().toString().trim().length() != 0) {
                    if (flag == 0){
                        mqGroupAddBean = new MQGroupAddBean();
                        mqGroupAddBean.setGroupName(mqBaseDialogBinding.mqManufacturerName.getText().toString());
                        MQRequest.add(snapshotListListener,mqGroupAddBean);
                    } else if (flag == 1) {
                        MQGroupAddBean mqGroupAddBean = new MQGroupAddBean();
                        mqGroupAddBean.setGroupName(mqBaseDialogBinding.mqManufacturerName.getText().toString());
                        // The new group is tied to the monitored user only through this phone
                        // number.
                        mqGroupAddBean.setPhone(monitorUserBean.getPhone());
                        MQRequest.addAndUser(snapshotListListener, mqGroupAddBean);
                    } else if (flag == 2){
                        MQGroupTitleBean mqGroupTitleBean = new MQGroupTitleBean();
                        // A new bean is built for the request: the held group's id goes into
                        // groupId and only the typed name comes from the field, so the held bean
                        // itself is left unchanged.
                        mqGroupTitleBean.setGroupId(AddGroupDialog.this.mqGroupTitleBean.getId());
                        mqGroupTitleBean.setGroupName(mqBaseDialogBinding.mqManufacturerName.getText().toString());
                        MQRequest.edit(snapshotListListener, mqGroupTitleBean);
                    }
                    dismiss();
                } else {
                    Toast.makeText(context, "组名不能为空", Toast.LENGTH_SHORT).show();
                }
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
