/*
 * Confirms and sends one coupon to one group member. onCreate fills the shared base dialog layout
 * with the member's name and hides its manufacturer line; the sure button writes the member's
 * phone into the coupon bean and sends it, while cancel only dismisses. Both request outcomes go
 * through showResult.
 */
package com.android.meiqi.yhq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.databinding.MqBaseDialogBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.yhq.beans.YHQDoctorBean;

/**
 * Asks to confirm, then sends the coupon to the member (by phone) and toasts the result.
 */
public class SendDialog extends Dialog {
    Context context;
    MqBaseDialogBinding mqBaseDialogBinding;
    MQGroupMemberBean mqGroupMemberBean;
    YHQDoctorBean yhqBean;

    public SendDialog(Context context, MQGroupMemberBean mqGroupMemberBean, YHQDoctorBean yhqBean) {
        // The theme comes from R.style.MyDialogStyleBottom; the arguments are kept in fields
        // because onCreate runs later, when the dialog is first shown.
        super(context, R.style.MyDialogStyleBottom);
        this.context = context;
        this.mqGroupMemberBean = mqGroupMemberBean;
        this.yhqBean = yhqBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mqBaseDialogBinding = MqBaseDialogBinding.inflate(getLayoutInflater());
        setContentView(mqBaseDialogBinding.getRoot());
        mqBaseDialogBinding.mqTitle.setText("确定将优惠券发放给" + mqGroupMemberBean.getName() + "吗");
        mqBaseDialogBinding.mqManufacturerName.setVisibility(View.GONE);
        mqBaseDialogBinding.mqSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone must be set before sending, since the bean is the only data about the
                // recipient that sendCoupon gets; the bean keeps this phone afterwards.
                yhqBean.setPhone(mqGroupMemberBean.getPhone());
                MQRequest.sendCoupon(new SnapshotListListener() {
                    @Override
                    public void success(Object object) {
                        showResult("发放成功");
                    }

                    @Override
                    public void failed(String message) {
                        // The failure message is appended after the fixed prefix.
                        showResult("发放失败，" + message);
                    }
                }, yhqBean);
            }
        });
        mqBaseDialogBinding.mqCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Posts to the main looper so the toast and dismiss run on the UI thread whatever thread
     * called back; the dialog therefore closes after either outcome.
     */
    private void showResult(String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
