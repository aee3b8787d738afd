/*
 * Doctor login screen: the user types an account and password, a text watcher enables the login
 * button only once both pass a length check, and a tap hands the pair to LoginPresenterImpl. The
 * presenter reports back through the LoginListener set in initListener; a failure shows its
 * message as a toast, and a success stores the returned bean, its token and the role code "0" with
 * Paper and then replaces this screen with MainActivity. The binding made in setActivityView must
 * exist before initView and initListener use it.
 */
package com.android.meiqi.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqLoginLayoutBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.login.bean.LoginReturnBean;
import com.android.meiqi.login.impl.LoginPresenterImpl;
import com.android.meiqi.login.interfaces.LoginListener;
import com.android.meiqi.login.view.LoginView;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.splash.WebViewActivity;

import io.paperdb.Paper;

/**
 * 登录页
 */
public class MQLoginActivity extends BaseActivity implements View.OnClickListener, LoginView, TextWatcher {

    private MqLoginLayoutBinding mqLoginLayoutBinding;

    private LoginPresenterImpl loginPresenter;

    private LoginListener loginListener;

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
    public void initView() {
        // The layout is shared with the patient screen, which sets a different avatar, so the
        // doctor icon is set here.
        mqLoginLayoutBinding.mqLoginAvatar.setImageResource(R.drawable.mq_doctor_icon);

        mqLoginLayoutBinding.mqYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQLoginActivity.this, WebViewActivity.class);
                // Each of the three links opens WebViewActivity on a bundled asset page, passing
                // the page location and its title as extras.
                intent.putExtra("url", "file:///android_asset/privacy_policy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });

        mqLoginLayoutBinding.mqUserService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQLoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/user_agreement.html");
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
            }
        });

        mqLoginLayoutBinding.mqLogOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MQLoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/account_cancellation.html");
                intent.putExtra("title", "注销账户须知");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initListener() {
        // The button starts dimmed; judge() updates it only after the text in either field
        // changes.
        mqLoginLayoutBinding.mqLoginBtn.setAlpha(0.3f);

        mqLoginLayoutBinding.mqLoginBtn.setOnClickListener(this);
        mqLoginLayoutBinding.mqLoginEtAccount.addTextChangedListener(this);
        mqLoginLayoutBinding.mqLoginEtPassword.addTextChangedListener(this);

        // LoginPresenterImpl receives this activity, which implements LoginView and so offers
        // showToast.
        loginPresenter = new LoginPresenterImpl(this);
        loginListener = new LoginListener() {
            @Override
            public void failed(String message) {
                // The toast is posted through runOnUiThread so it is shown on the main thread
                // whichever thread calls failed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MQLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void success(Object object) {
                // The cast assumes the presenter passes a LoginReturnBean; any other type throws
                // ClassCastException here.
                LoginReturnBean loginReturnBean = (LoginReturnBean) object;

                // The keys written here (loginReturnBean, token and loginStyle) are the same keys
                // the patient login writes, and loginStyle tells the two apart: "0" here, "1"
                // there.
                Paper.book().write("loginReturnBean", loginReturnBean);

                //保存token
                Paper.book().write("token", loginReturnBean.getToken());

                //保存登录角色
                Paper.book().write("loginStyle", "0");
                Intent intent = new Intent(MQLoginActivity.this, MainActivity.class);
                startActivity(intent);
                // finish() removes the login screen, so back from MainActivity does not return to
                // it.
                finish();
            }
        };

        loginPresenter.setLoginListener(loginListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mqLoginLayoutBinding.mqLoginBtn.getId()) {
            //登录
            LoginBean loginBean = new LoginBean();
            // The raw text is sent without trimming, even though judge() trims when it decides
            // whether to enable the button.
            loginBean.setUsername(mqLoginLayoutBinding.mqLoginEtAccount.getText().toString());
            loginBean.setPassword(mqLoginLayoutBinding.mqLoginEtPassword.getText().toString());
            loginPresenter.verifyLoginParams(loginBean);
        }

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(MQLoginActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so any edit in either one re-checks the button state.
        judge();
    }

    private void judge() {
        // The button is enabled only when the trimmed account has at least 1 character and the
        // trimmed password at least 6; for example, account "doc" with password "12345" gives
        // length 5, so the button stays dimmed and unclickable, and one more character enables it.
        if (mqLoginLayoutBinding.mqLoginEtAccount.getText().toString().trim().length() < 1 || mqLoginLayoutBinding.mqLoginEtPassword.getText().toString().trim().length() < 6) {
            mqLoginLayoutBinding.mqLoginBtn.setAlpha(0.3f);
            mqLoginLayoutBinding.mqLoginBtn.setClickable(false);
        } else {
            mqLoginLayoutBinding.mqLoginBtn.setAlpha(1f);
            mqLoginLayoutBinding.mqLoginBtn.setClickable(true);
        }
    }


}
