/*
 * Holds a real name, a username and a score, all strings, each exposed only through a getter.
 */
package com.android.meiqi.usergroup.beans;

public class DoctorModel {
    private String realname;
    private String username;
    private String score;

    public String getRealname() {
        return realname;
    }

    public String getUsername() {
        return username;
    }

    public String getScore() {
        return score;
    }
}
