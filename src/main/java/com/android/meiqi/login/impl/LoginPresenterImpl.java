/*
 * Checks that a LoginBean has both a username and a password before any request is sent. When both
 * pass StringUtil.checkString, the login goes to MQRequest.Login with the listener set through
 * setLoginListener; otherwise the LoginView shows a prompt.
 */
package com.android.meiqi.login.impl;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.StringUtil;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.login.interfaces.LoginListener;
import com.android.meiqi.login.view.LoginView;

public class LoginPresenterImpl {
    LoginView loginView;
    LoginListener loginListener;
    public LoginPresenterImpl(LoginView loginView){
        this.loginView = loginView;
    }
    public void setLoginListener(LoginListener loginListener){
        this.loginListener = loginListener;
    }
    /**
     * Passes whatever loginListener holds at call time, so setLoginListener must be called first
     * for the reply to reach anyone.
     */
    public void verifyLoginParams(LoginBean loginBean){
        if (StringUtil.checkString(loginBean.getUsername()) && StringUtil.checkString(loginBean.getPassword())){
            MQRequest.Login(loginBean,loginListener);
        }else{
            loginView.showToast("请输入账号和密码");
        }
    }
}
