/*
 * Holds a question record with title, content, comment count, author and audit status, plus paging
 * fields. It implements Serializable, so an instance can be passed whole where Java serialization
 * is used. questionId, title and content have both getters and setters. answerContent, pageNo and
 * pageSize can only be set, so they serve as outgoing values rather than readable ones.
 */
package com.android.meiqi.index.model;

import java.io.Serializable;

public class QuestionModel implements Serializable {
    private String id;
    private String questionId;
    private String title;
    private String content;
    /**
     * A String count; callers must parse it before doing arithmetic.
     */
    private String commentNum;
    private String createTime;
    private String userName;
    private String avatar;
    private String auditStatus;
    private String answerContent;
    /**
     * Boxed Integer, so both paging values stay null until set, rather than defaulting to 0.
     */
    private Integer pageNo;
    private Integer pageSize;

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
