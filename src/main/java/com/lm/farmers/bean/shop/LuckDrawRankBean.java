/*
 * Holds one ranking row's avatar, nickname and free text, all as read-only strings.
 */
package com.lm.farmers.bean.shop;

/**
 * One line of the lucky-draw ranking.
 */
public class LuckDrawRankBean {
    private String avatar;
    private String nickname;
    private String text;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getText() {
        return text;
    }
}
