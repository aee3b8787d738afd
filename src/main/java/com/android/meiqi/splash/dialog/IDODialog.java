/*
 * Presents an agree/disagree dialog that cannot be cancelled. Its two choice buttons dismiss it
 * and report the choice to the caller as an integer flag. Two link views open bundled local HTML
 * documents in WebViewActivity and leave the dialog open. The context passed in is used both for
 * the dialog theme and for starting those activities.
 */
package com.android.meiqi.splash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqIdoDialogBinding;
import com.android.meiqi.splash.WebViewActivity;

public class IDODialog extends Dialog {
    OnOkListener onOkListener;
    Context context;
    MqIdoDialogBinding mqIdoDialogBinding;
    public IDODialog(Context context,OnOkListener onOkListener) {
        super(context, R.style.MyDialogStyleBottom);
        this.context = context;
        this.onOkListener=onOkListener;
        // With touch-outside and back-press cancelling both turned off, the dialog can only be
        // closed through the agree or disagree buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mqIdoDialogBinding =MqIdoDialogBinding.inflate(getLayoutInflater());
        setContentView(mqIdoDialogBinding.getRoot());
        mqIdoDialogBinding.mqAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so the listener always sees it
                // closed; agree reports 1 and disagree reports 0.
                dismiss();
                onOkListener.onOkClick(1);
            }
        });
        mqIdoDialogBinding.mqDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onOkListener.onOkClick(0);
            }
        });
        mqIdoDialogBinding.mqYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bundled page path and a display title as extras under the keys url
                // and title.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/privacy_policy.html");
                intent.putExtra("title", "隐私政策");
                context.startActivity(intent);
            }
        });
        mqIdoDialogBinding.mqUserService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/user_agreement.html");
                intent.putExtra("title", "用户服务协议");
                context.startActivity(intent);
            }
        });
    }
    //弹窗接口内容回调
    public interface OnOkListener {
        void onOkClick(int flag);
    }
}
