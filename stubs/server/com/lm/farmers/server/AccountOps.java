/*
 * Handles account operations for the server: SMS codes, registration, login, push ids and the
 * personal and guest pages, each bound by register to a module and code. Registration and login
 * both finish by opening a session in the shared store. The personal page starts from a copy of
 * the user's account data and adds counts drawn from the store's message, order and supplier
 * tables.
 */
package com.lm.farmers.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;

/**
 * Part of the backend replacement: accounts, sessions and SMS codes, and the
 * "my" page they feed.
 */
class AccountOps {
    private final Store store;

    AccountOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("Utils", "1004", this::sendCode);
        s.on("Farmer", "1001", this::register);
        s.on("Farmer", "1033", this::login);
        s.on("Farmer", "1023", this::pushId);
        s.on("FarmerMy", "1001", c -> myPage(c.user()));
        s.on("FarmerTourist", "1001", c -> guestPage());
    }

    /** A new code for mobile and type ("1" login/register/login password, "2" pay password). */
    private Object sendCode(Call c) {
        String mobile = c.str("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        String type = c.str("type");
        if (!type.equals("1") && !type.equals("2")) throw new ApiError("验证码类型错误");
        store.sendCode(mobile, type);
        return null;
    }

    /** The chosen identity arrives in id_card (RegisterActivity's argument order). */
    private Object register(Call c) {
        String mobile = c.required("mobile", "请输入手机号");
        String identity = c.str("id_card");
        boolean known = false;
        for (JsonElement e : store.seedList("identities")) {
            known |= Json.str(e.getAsJsonObject(), "type").equals(identity);
        }
        if (!known) throw new ApiError("请选择身份");
        String pwd = c.required("pwd", "请输入密码");
        if (store.users.containsKey(mobile)) throw new ApiError("该手机号已注册，请直接登录");
        String invite = c.str("invite_code").trim();
        User inviter = invite.isEmpty() ? null : store.byInviteCode(invite);
        if (!invite.isEmpty() && inviter == null) throw new ApiError("邀请码不存在");
        if (!store.takeCode(mobile, "1", c.str("code"))) throw new ApiError("验证码错误");
        User user = store.addUser(mobile, pwd, identity);
        if (inviter != null) user.inviterId = inviter.id;
        return user.session(store.openSession(user));
    }

    /** type 1 = SMS code, 2 = password. Refusals: 2222 "1" not registered, 2222 "2" blacklisted. */
    private Object login(Call c) {
        String mobile = c.required("mobile", "请输入手机号");
        User user = store.users.get(mobile);
        if (user == null) throw new ApiError(ApiError.LOGIN_REFUSED, "1");
        if (user.blacklisted) throw new ApiError(ApiError.LOGIN_REFUSED, "2");
        int type = c.num("type", 0);
        if (type == 2) {
            if (c.str("pwd").isEmpty() || !c.str("pwd").equals(user.pwd)) throw new ApiError("密码错误");
        } else if (type == 1) {
            if (!store.takeCode(mobile, "1", c.str("code"))) throw new ApiError("验证码错误");
        } else {
            throw new ApiError("登录方式错误");
        }
        return user.session(store.openSession(user));
    }

    private Object pushId(Call c) {
        c.user().jpushId = c.str("jpush_id");
        return null;
    }

    /** MineBreedingBean for a logged-in user; the menu tiles are the seed's for the identity. */
    private JsonObject myPage(User u) {
        JsonObject page = u.account.deepCopy();
        page.addProperty("farmer_id", u.id);
        page.addProperty("mobile", u.mobile);
        page.addProperty("nickname", u.nickname);
        page.addProperty("avatar", u.avatar);
        page.addProperty("invite_code", u.inviteCode);
        page.addProperty("app_url", Json.str(store.seedObject("config"), "app_url"));
        page.addProperty("notice_num", String.valueOf(store.table("messages").stream()
                .filter(m -> Json.str(m, "user_id").equals(u.id) && !Json.str(m, "read").equals("1")).count()));
        page.add("order", orderCounts(u));
        if (u.identity.equals("4")) page.add("summary", supplierSummary(u));
        page.add("menu", store.seedObject("menus").get(u.identity));
        return page;
    }

    /** The page for guests: the new-account defaults and the guest menu. */
    private JsonObject guestPage() {
        JsonObject page = store.seedObject("user_defaults").deepCopy();
        page.addProperty("invite_code", "");
        page.addProperty("app_url", Json.str(store.seedObject("config"), "app_url"));
        page.add("menu", store.seedObject("menus").get("guest"));
        return page;
    }

    /** Counts of the user's rows in "orders" by tag: "1" to pay, "2" to ship, "3" to receive, "4" to comment. */
    private JsonObject orderCounts(User u) {
        List<String> tags = List.of("1", "2", "3", "4");
        int[] counts = new int[tags.size()];
        for (JsonObject o : store.table("orders")) {
            int i = tags.indexOf(Json.str(o, "tag"));
            if (i >= 0 && Json.str(o, "user_id").equals(u.id)) counts[i]++;
        }
        return Json.obj("wait_pay", String.valueOf(counts[0]), "wait_send", String.valueOf(counts[1]),
                "wait_receive", String.valueOf(counts[2]), "wait_comment", String.valueOf(counts[3]));
    }

    /**
     * A supplier's shop totals: its rows in "goods" and "comments" (supplier_id), and in
     * "supplier_orders" (supplier_id, pay_price, create_time "yyyy-MM-dd HH:mm:ss").
     */
    private JsonObject supplierSummary(User u) {
        String today = LocalDate.now().toString();
        int orders = 0;
        int todayOrders = 0;
        BigDecimal revenue = BigDecimal.ZERO;
        BigDecimal todayRevenue = BigDecimal.ZERO;
        for (JsonObject o : store.table("supplier_orders")) {
            if (!Json.str(o, "supplier_id").equals(u.id)) continue;
            BigDecimal price = new BigDecimal(Json.str(o, "pay_price").isEmpty() ? "0" : Json.str(o, "pay_price"));
            orders++;
            revenue = revenue.add(price);
            if (Json.str(o, "create_time").startsWith(today)) {
                todayOrders++;
                todayRevenue = todayRevenue.add(price);
            }
        }
        return Json.obj("goods_num", count("goods", u), "goods_comment_num", count("comments", u),
                "total_order_num", String.valueOf(orders), "today_order_num", String.valueOf(todayOrders),
                "total_revenue", revenue.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "today_revenue", todayRevenue.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    private String count(String table, User u) {
        return String.valueOf(store.table(table).stream().filter(r -> Json.str(r, "supplier_id").equals(u.id)).count());
    }
}
