/*
 * Holds the login reply for one session: the user's UserInfoBean, a multi_depart value kept as a
 * raw string, the list of DepartBean entries, and the token. It is Serializable, and MainActivity
 * reads it from Paper storage under "loginReturnBean" to get the username.
 */
package com.android.meiqi.login.bean;

import com.android.meiqi.user.DepartBean;
import com.android.meiqi.user.UserInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginReturnBean implements Serializable {
    UserInfoBean userInfo;
    /**
     * Stored as the raw string from the reply; nothing here parses or checks its value.
     */
    String multi_depart;
    ArrayList<DepartBean> departs;
    String token;

    public String getMulti_depart() {
        return multi_depart;
    }

    public void setMulti_depart(String multi_depart) {
        this.multi_depart = multi_depart;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<DepartBean> getDeparts() {
        return departs;
    }

    public void setDeparts(ArrayList<DepartBean> departs) {
        this.departs = departs;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
