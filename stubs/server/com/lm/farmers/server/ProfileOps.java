package com.lm.farmers.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Part of the backend replacement: the user's own profile, passwords, session end, daily sign-in
 * and identity-check state. Sign-ins are rows of
 * "sign_ins" (user_id, day); a claimed red packet goes to the user's red_packet balance and a row
 * of "wallet_lines" (user_id, money_type "2", money, money_info, money_left, extra, create_time).
 */
class ProfileOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store store;

    ProfileOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerMy", "1002", c -> {
            c.user().nickname = c.required("nickname", "请输入昵称");
            return null;
        });
        s.on("FarmerMy", "1003", c -> {
            c.user().avatar = c.required("avatar", "请上传头像");
            return null;
        });
        s.on("FarmerMy", "1004", this::payPassword);
        s.on("FarmerMy", "1018", this::loginPassword);
        s.on("FarmerMy", "1005", c -> store.seedObject("profile").get("about"));
        s.on("FarmerMy", "1007", c -> Json.obj("data", store.seedObject("profile").get("help_center")));
        s.on("Farmer", "1010", c -> {
            c.user();
            store.closeSession(c.str("access_token"));
            return null;
        });
        s.on("Farmer", "1026", c -> {
            store.users.remove(c.user().mobile);
            store.closeSessions(c.user());
            return null;
        });
        s.on("Farmer", "1014", c -> Json.obj("status", signedToday(c.user()) ? "1" : "0", "give_red", signInRed()));
        s.on("Farmer", "1015", this::signIn);
        s.on("Farmer", "1035", c -> Json.obj("status", "1".equals(c.user().hasAdd) ? 1 : c.user().authStatus,
                "farmer_id", c.user().id));
    }

    /** The pay password: 6 digits, typed twice, with a type "2" code sent to the account's own mobile. */
    private Object payPassword(Call c) {
        User u = ownMobile(c);
        String pwd = c.required("pay_pwd", "请输入支付密码");
        if (!pwd.matches("\\d{6}")) throw new ApiError("支付密码为6位数字");
        if (!pwd.equals(c.str("pay_pwd_check"))) throw new ApiError("两次输入的支付密码不一致");
        if (!store.takeCode(u.mobile, "2", c.str("code"))) throw new ApiError("验证码错误");
        u.payPwd = pwd;
        return null;
    }

    /** The login password, typed twice, with a type "1" code sent to the account's own mobile. */
    private Object loginPassword(Call c) {
        User u = ownMobile(c);
        String pwd = c.required("pwd", "请输入新密码");
        if (!pwd.equals(c.str("confirm_pwd"))) throw new ApiError("两次输入的密码不一致");
        if (!store.takeCode(u.mobile, "1", c.str("code"))) throw new ApiError("验证码错误");
        u.pwd = pwd;
        return null;
    }

    private static User ownMobile(Call c) {
        User u = c.user();
        if (!u.mobile.equals(c.str("mobile").trim())) throw new ApiError("请输入当前账号绑定的手机号");
        return u;
    }

    private boolean signedToday(User u) {
        String today = LocalDate.now().toString();
        return store.table("sign_ins").stream()
                .anyMatch(r -> Json.str(r, "user_id").equals(u.id) && Json.str(r, "day").equals(today));
    }

    private String signInRed() {
        return Json.str(store.seedObject("profile"), "sign_in_red");
    }

    /** Claims today's red packet once: adds it to red_packet and writes the wallet line. */
    private Object signIn(Call c) {
        User u = c.user();
        if (signedToday(u)) throw new ApiError("今天已领过签到红包啦");
        String red = signInRed();
        String left = new BigDecimal(Json.str(u.account, "red_packet")).add(new BigDecimal(red)).setScale(2).toPlainString();
        u.account.addProperty("red_packet", left);
        store.table("sign_ins").add(Json.obj("user_id", u.id, "day", LocalDate.now().toString()));
        JsonObject line = Json.obj("id", store.newId(), "user_id", u.id, "money_type", "2", "money", red,
                "money_info", "+" + red, "money_left", left, "extra", "签到红包",
                "create_time", LocalDateTime.now().format(TIME));
        store.table("wallet_lines").add(line);
        return null;
    }
}
