package com.lm.farmers.bean.login;

/**
 * The session returned by login and register; AppModel.saveLoginInfo keeps it.
 * identity is "1".."6"; has_add is "1" once the identity is authenticated.
 */
public class LoginBean {
    private String access_token;
    private String identity;
    private String has_add;
    private String uid;
    private String nickname;
    private String avatar;

    public String getAccess_token() {
        return access_token;
    }

    public String getIdentity() {
        return identity;
    }

    public String getHas_add() {
        return has_add;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
