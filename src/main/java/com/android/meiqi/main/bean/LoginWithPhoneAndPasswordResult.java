/*
 * Holds a login result: a token string and a nested UserInfo with phone, name and avatar. Both
 * classes are read-only through getters.
 */
package com.android.meiqi.main.bean;

import java.io.Serializable;

public class LoginWithPhoneAndPasswordResult implements Serializable {
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Must itself be Serializable because the outer class holds it as a field; otherwise
     * serializing the outer object would throw NotSerializableException.
     */
    public static class UserInfo implements Serializable {
        private String phone;
        private String name;
        private String avatar;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
