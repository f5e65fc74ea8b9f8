package com.lm.farmers.server;

import com.google.gson.JsonObject;

/**
 * Part of the backend replacement: an account. identity is "1" planter, "2" breeder, "3" staff,
 * "4" supplier, "5" purchaser, "6" service provider.
 */
class User {
    final String id;
    final String mobile;
    String pwd;
    String identity;
    String nickname;
    String avatar = "";
    String inviteCode;
    String inviterId = "";
    /** "1" once the identity is authenticated. */
    String hasAdd = "0";
    /** Farmer/1035 status: -1 none, 1 approved, 2 reviewing, 3 rejected; auth submits and reviews set it. */
    int authStatus = -1;
    /** Set by FarmerMy/1004; "" = none yet. */
    String payPwd = "";
    boolean blacklisted;
    String jpushId = "";
    /** When the account was made, "yyyy-MM-dd HH:mm:ss" (a distribution team shows it). */
    final String createTime = java.time.LocalDateTime.now()
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    /**
     * Balances and finance states under the keys the "my" page sends (money, credit_money,
     * iou_status, ...), starting from the seed's user_defaults.
     */
    final JsonObject account;

    User(String id, String mobile, JsonObject account) {
        this.id = id;
        this.mobile = mobile;
        this.account = account;
    }

    /** What login and register answer (LoginBean). */
    JsonObject session(String token) {
        return Json.obj("access_token", token, "identity", identity, "has_add", hasAdd, "uid", id,
                "nickname", nickname, "avatar", avatar);
    }
}
