/*
 * Holds one team member's avatar, nickname, type and creation time as strings, read through
 * getters only with no checks.
 */
package com.lm.farmers.bean.fx;

/**
 * One member of the distribution team.
 */
public class FXTeamBean {
    private String avatar;
    private String create_time;
    private String nickname;
    private String type;

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }
}
