/*
 * A Serializable pair of username and real name, each readable through a getter, with no setters.
 */
package com.android.meiqi.user;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String username;
    private String realname;

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }
}
