/*
 * Holds one goods comment as read-only data: the commenter's avatar and nickname, the content, and
 * an imgs list of strings that is null until assigned.
 */
package com.lm.farmers.bean.order;

import java.util.List;

/**
 * One goods comment with its images.
 */
public class CommentBean {
    private String avatar;
    private String content;
    private List<String> imgs;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getNickname() {
        return nickname;
    }
}
