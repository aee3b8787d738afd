/*
 * Holds an account, a username, an avatar, a content string and an int unread count, each readable
 * through a getter, with no method that sets them.
 */
package com.android.meiqi.user;

public class RecentContactFill {
    private String account;
    private String username;
    private String avatar;
    private String content;
    private int unread;

    public String getAccount() {
        return account;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getUnread() {
        return unread;
    }
}
