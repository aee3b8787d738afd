/*
 * Holds one comment record: ids, author avatar, name and type, content, a star flag, a star count
 * and a creation time. Values are read through getters. Only answerId and star can be written from
 * the shown code.
 */
package com.android.meiqi.index.model;

public class CommentModel {
    private String id;
    private String answerId;
    private String answerUserAvatar;
    private String answerUserType;
    /**
     * Kept apart from starNum; setStar changes only this flag, so a count shown next to it is not
     * updated by the setter.
     */
    private boolean star;
    private String answerContent;
    private String answerUserName;
    /**
     * Held as a String, so any numeric use needs parsing by the caller.
     */
    private String starNum;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerUserAvatar() {
        return answerUserAvatar;
    }

    public String getAnswerUserType() {
        return answerUserType;
    }

    public boolean getStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public String getStarNum() {
        return starNum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
