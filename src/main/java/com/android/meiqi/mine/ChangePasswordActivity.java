/*
 * Lets the user change their account password: two text fields feed one TextWatcher that enables
 * the submit button only once both entries reach six non-blank characters. A click sends the old
 * and new values through MQRequest.appPasswordChange. The outcome comes back on
 * snapshotListListener, built in initListener, which moves to the UI thread to show a toast and,
 * on success, close the screen. The click handler reads that field at click time, so initListener
 * must have run by then.
 */
package com.android.meiqi.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqChangePasswordLayoutBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.mine.bean.AppPasswordChangeBean;

public class ChangePasswordActivity extends BaseActivity implements TextWatcher {
    /**
     * View binding created in setActivityView; every other method relies on that having run first.
     */
    MqChangePasswordLayoutBinding mqChangePasswordLayoutBinding;
    SnapshotListListener snapshotListListener;

    @Override
    public void setActivityView() {
        mqChangePasswordLayoutBinding = MqChangePasswordLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqChangePasswordLayoutBinding.getRoot());
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("修改密码");
        setBackImg();
        mqChangePasswordLayoutBinding.mqChangePasswordButton.setAlpha(0.3f);
        mqChangePasswordLayoutBinding.mqChangePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean carries the raw field text, untrimmed, while judge() trims only to
                // measure length, so leading or trailing spaces are sent as typed.
                AppPasswordChangeBean appPasswordChangeBean = new AppPasswordChangeBean();
                appPasswordChangeBean.setOldPassword(mqChangePasswordLayoutBinding.mqEtOldPwd.getText().toString());
                appPasswordChangeBean.setNewPassword(mqChangePasswordLayoutBinding.mqEtNewPwd.getText().toString());
                MQRequest.appPasswordChange(snapshotListListener, appPasswordChangeBean);
            }
        });
        mqChangePasswordLayoutBinding.mqEtOldPwd.addTextChangedListener(this);
        mqChangePasswordLayoutBinding.mqEtNewPwd.addTextChangedListener(this);
        // Called after setOnClickListener because that call makes a View clickable again; this
        // pass resets the button to match the fields, so empty fields start it disabled.
        judge();
    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object obj) {
                // runOnUiThread lets the request deliver this callback on any thread while the
                // toast and finish() still run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChangePasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void failed(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the failure text as given and keeps the screen open so the user
                        // can try again.
                        Toast.makeText(ChangePasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    @Override
    public void getIntentData(Intent intent) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so an edit to either one re-checks both lengths.
        judge();
    }

    // Enables the submit button only when both passwords have at least 6 characters
    private void judge() {
        // Example: old "abc123" (length 6) and new " 12345 " (trimmed length 5) fail the check, so
        // the button fades to 0.3 alpha and stops taking clicks.
        if (mqChangePasswordLayoutBinding.mqEtOldPwd.getText().toString().trim().length() >= 6
                && mqChangePasswordLayoutBinding.mqEtNewPwd.getText().toString().trim().length() >= 6) {
            mqChangePasswordLayoutBinding.mqChangePasswordButton.setAlpha(1f);
            mqChangePasswordLayoutBinding.mqChangePasswordButton.setClickable(true);
        } else {
            mqChangePasswordLayoutBinding.mqChangePasswordButton.setAlpha(0.3f);
            mqChangePasswordLayoutBinding.mqChangePasswordButton.setClickable(false);
        }
    }
}
