/*
 * Carries login credentials as three plain String fields. Each has a getter and a setter, and
 * unset fields stay null.
 */
package com.android.meiqi.login.bean;

public class LoginBean {
    private String username;
    /**
     * Stored as given; nothing here hashes or clears it.
     */
    private String password;
    private String phone;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
