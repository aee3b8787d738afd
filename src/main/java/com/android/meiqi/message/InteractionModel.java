/*
 * Read-only interaction record: sender name and avatar, creation time, and content text, each
 * exposed by a getter.
 */
package com.android.meiqi.message;

public class InteractionModel {
    private String sendUserName;
    private String sendUserAvatar;
    private String createTime;
    private String interactionContent;

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInteractionContent() {
        return interactionContent;
    }
}
