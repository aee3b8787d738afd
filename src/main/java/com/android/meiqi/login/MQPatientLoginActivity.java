/*
 * Patient login screen that reuses the doctor login layout with a patient avatar and the same
 * three policy links. A tap on the login button sends the typed number, prefixed with "+86", and
 * the password straight to MQRequest.loginWithPhoneAndPassword, with no input check first. The
 * result comes back through the SnapshotListListener built in initListener: a failure shows a
 * fixed wrong-credentials toast, and a success stores the result under several Paper keys and
 * opens MainActivity.
 */
package com.android.meiqi.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqLoginLayoutBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.login.impl.LoginPresenterImpl;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.splash.WebViewActivity;

import io.paperdb.Paper;

/**
 * 患者登录页
 */
public class MQPatientLoginActivity extends BaseActivity implements View.OnClickListener {

    private MqLoginLayoutBinding mqLoginLayoutBinding;

    private LoginPresenterImpl loginPresenter;

    /**
     * Built in initListener and passed to each login request, so it must be set before the button
     * can be tapped.
     */
    private SnapshotListListener snapshotListListener;


    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void getData() {

    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat3(this);
        mqLoginLayoutBinding = MqLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqLoginLayoutBinding.getRoot());
    }

    @Override
    public void initListener() {

        snapshotListListener = new SnapshotListListener() {
            @Override
            public void failed(String s) {
                // Whatever message s carries is ignored; the user always sees the same fixed text,
                // posted through runOnUiThread so it shows on the main thread.
                MQPatientLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MQPatientLoginActivity.this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void success(Object o) {
                // The cast assumes a LoginWithPhoneAndPasswordResult; any other type throws
                // ClassCastException.
                LoginWithPhoneAndPasswordResult result = (LoginWithPhoneAndPasswordResult) o;

                //保存角色
                Paper.book().write("loginStyle", "1");

                //保存
                Paper.book().write("patientInfo", result);

                Paper.book().write("token", result.getToken());

                // The same result object is also written under loginReturnBean, the key the doctor
                // login uses for its own bean, so that key holds a different type depending on the
                // role.
                Paper.book().write("loginReturnBean", result);
                Intent intent = new Intent(MQPatientLoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };

    }

    @Override
    public void initView() {
        mqLoginLayoutBinding.mqLoginAvatar.setImageResource(R.drawable.mq_patient_icon);
        // No text watcher is attached here, so unlike the doctor screen the button is clickable
        // even with empty fields.
        mqLoginLayoutBinding.mqLoginBtn.setOnClickListener(this);
        mqLoginLayoutBinding.mqYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQPatientLoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/privacy_policy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });

        mqLoginLayoutBinding.mqUserService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQPatientLoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/user_agreement.html");
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
            }
        });

        mqLoginLayoutBinding.mqLogOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQPatientLoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/account_cancellation.html");
                intent.putExtra("title", "注销账户须知");
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == mqLoginLayoutBinding.mqLoginBtn.getId()) {
            //登录
            LoginBean loginBean = new LoginBean();
            // A fixed "+86" is prepended to the typed digits, so 13800000000 becomes
            // +8613800000000, and text that already includes a prefix gets a second one.
            loginBean.setPhone("+86" + mqLoginLayoutBinding.mqLoginEtAccount.getText().toString());
            loginBean.setPassword(mqLoginLayoutBinding.mqLoginEtPassword.getText().toString());
            MQRequest.loginWithPhoneAndPassword(snapshotListListener, loginBean);
        }
    }
}
