/*
 * Shows a bottom-styled dialog with a caller-supplied message and a confirm button, and hands the
 * click on that button to the caller through OnOkListener. The dialog does not dismiss itself on
 * that click, so closing it is left to the listener.
 */
package com.android.meiqi.splash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqCakeResolveDialogBinding;

public class CakeResolveDialog extends Dialog {
    MqCakeResolveDialogBinding mqCakeResolveDialogBinding;
    OnOkListener onOkListener;
    String toast;
    /**
     * The message and listener are only stored here, because the views do not exist until onCreate
     * inflates the binding and reads them.
     */
    public CakeResolveDialog(Context context,String toast,OnOkListener onOkListener) {
        super(context, R.style.MyDialogStyleBottom);
        this.onOkListener = onOkListener;
        this.toast = toast;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mqCakeResolveDialogBinding = MqCakeResolveDialogBinding.inflate(getLayoutInflater());
        setContentView(mqCakeResolveDialogBinding.getRoot());
        mqCakeResolveDialogBinding.mqToast.setText(toast);


        mqCakeResolveDialogBinding.mqSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkListener.onOkClick();
            }
        });
    }

    public interface OnOkListener{
        void onOkClick();
    }
}
