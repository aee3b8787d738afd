/*
 * Carries one person's profile and activity values, such as question counts and the stars given
 * and gained, as Strings with plain getters and setters. It does no conversion, every field is
 * null until set, and it is Serializable for Java object serialization.
 */
package com.android.meiqi.main.bean;

import java.io.Serializable;

public class DoctorBean implements Serializable {
    String askQuestion;
    /**
     * Star counts are kept as text, so adding or comparing giveStar and gainStar requires parsing
     * both first.
     */
    String giveStar;// 赠送 星星数量
    String avatar;
    String gainStar;// 获得 星星数量
    String id;
    String phone;
    String realname;
    String replyQuestion;
    String username;

    public String getAskQuestion() {
        return askQuestion;
    }

    public void setAskQuestion(String askQuestion) {
        this.askQuestion = askQuestion;
    }

    public String getGiveStar() {
        return giveStar;
    }

    public void setGiveStar(String giveStar) {
        this.giveStar = giveStar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGainStar() {
        return gainStar;
    }

    public void setGainStar(String gainStar) {
        this.gainStar = gainStar;
    }

    /**
     * The id is a String, so compare ids with equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getReplyQuestion() {
        return replyQuestion;
    }

    public void setReplyQuestion(String replyQuestion) {
        this.replyQuestion = replyQuestion;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
