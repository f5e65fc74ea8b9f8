package com.lm.farmers.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Part of the backend replacement: wallet and finance, distribution and the lucky draw. Balances
 * and states are in the user's account: money, red_packet, credit_money /
 * iou_money (what is left of the credit line / white bar), credit_edu / iou_edu (their limits),
 * credit_status / iou_status ("-1" none, "0" in review, "1" open, "2" refused) with *_status_msg,
 * disposit_status, basket_num, lottery_draw_num, real_name and id_num (given for corporate finance).
 * Tables (rows keyed as on the wire, plus user_id):
 * <ul>
 * <li>"wallet_lines": money_type ("1" balance, "2" red packet, "3" deposit, "4" credit line,
 * "5" white bar), money (signed), money_info, money_left, extra, create_time.</li>
 * <li>"withdrawals": kind ("money" balance / "wallet" commission), money, status ("0" in progress,
 * "1" paid, "2" failed with extra), str, type, name, account, pay_code, bank_name, bank_branch, create_time.</li>
 * <li>"top_ups": money, pay_type, paid ("1" once a pay host completed it), time.</li>
 * <li>"finance_applications": kind ("credit" / "iou"), the form's keys, certify_id, create_time.</li>
 * <li>"disposits": id (log_id), set_id, money, end_day, status ("1" held, "2" taken out), create_time;
 * "disposit_logs": type, money, money_desc, fh_money, end_day, create_time.</li>
 * <li>"egg_baskets": num, num_info, extra, driver_name, driver_mobile, create_time.</li>
 * <li>"price_prizes": title, money, create_time.</li>
 * <li>"commission_turns": money (commission turned into the balance), create_time.</li>
 * <li>"draws": activity_id, type, title, describe, text, coupon_id, time.</li>
 * </ul>
 * Commissions are worked out from the "orders" of the team (the users the caller invited): the
 * seed's share of each paid order, frozen until the buyer has received the goods.
 */
class WalletOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WAYS = {"", "微信", "支付宝", "银行卡"};
    private static final String[] PAYS = {"", "微信支付", "支付宝支付", "余额支付"};
    /** Picks the lucky draw's prizes; FarmersServer.seedLuckyDraw makes it repeatable. */
    static Random random = new SecureRandom();
    private final Store store;

    WalletOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerWallet", "1007", c -> Json.obj("data", wallet(c.user())));
        s.on("FarmerWallet", "1008", c -> c.page(own("wallet_lines", c.user(), r -> Json.str(r, "money_type").equals(c.str("money_type")))));
        s.on("FarmerWallet", "1001", c -> cashInfo(c.user(), "money"));
        s.on("FarmerWallet", "1002", c -> Json.obj("money", withdraw(c, "money")));
        s.on("FarmerWallet", "1003", c -> c.page(own("withdrawals", c.user(), r -> Json.str(r, "kind").equals("money"))));
        s.on("FarmerWallet", "1004", c -> Json.obj("tips", setting("recharge_tips"), "pay_type", List.of(
                Json.obj("type", 1, "title", PAYS[1], "icon", "", "check", "0"), Json.obj("type", 2, "title", PAYS[2], "icon", "", "check", "0"))));
        s.on("FarmerWallet", "1005", this::topUp);
        s.on("FarmerWallet", "1006", c -> c.page(own("top_ups", c.user(), r -> Json.str(r, "paid").equals("1"))));
        s.on("FarmerWallet", "1009", c -> {
            JsonObject page = c.page(own("egg_baskets", c.user(), r -> true));
            page.addProperty("basket_num", Json.str(c.user().account, "basket_num"));
            return page;
        });
        s.on("FarmerCredit", "1001", c -> apply(c, Finance.CREDIT, "mobile", "请填写手机号", "address", "请填写详细地址"));
        s.on("FarmerCredit", "1002", c -> {
            User u = open(c, Finance.CREDIT);
            return Json.obj("credit_money", Json.str(u.account, "credit_edu"), "bei", setting("credit_bei"),
                    "edu", Json.str(u.account, "credit_money"), "used_money", text(owed(u, Finance.CREDIT)));
        });
        s.on("FarmerCredit", "1004", c -> repayInfo(c, Finance.CREDIT));
        s.on("FarmerCredit", "1005", c -> repay(c, Finance.CREDIT));
        s.on("FarmerIou", "1001", c -> apply(c, Finance.IOU, "id_face", "请上传身份证人像面", "id_back", "请上传身份证国徽面"));
        s.on("FarmerIou", "1002", c -> {
            User u = open(c, Finance.IOU);
            return Json.obj("edu", Json.str(u.account, "iou_edu"), "iou_money", Json.str(u.account, "iou_money"),
                    "hk_money", text(owed(u, Finance.IOU)), "hk_str", "待还金额", "hk_day_desc", "最后还款日：", "hk_day", dueDay().toString());
        });
        s.on("FarmerIou", "1003", c -> c.page(own("wallet_lines", open(c, Finance.IOU), r -> Json.str(r, "money_type").equals("5"))));
        s.on("FarmerIou", "1004", c -> repayInfo(c, Finance.IOU));
        s.on("FarmerIou", "1005", c -> repay(c, Finance.IOU));
        s.on("FarmerIou", "1006", c -> {
            ownRow("finance_applications", "certify_id", c.str("certify_id"), c.user(), "认证记录不存在");
            return null;
        });
        s.on("FarmerDisposit", "1001", this::admissionInfo);
        s.on("FarmerDisposit", "1002", this::admit);
        s.on("FarmerDisposit", "1003", c -> c.page(own("disposits", c.user(), r -> Json.str(r, "status").equals("1"))));
        s.on("FarmerDisposit", "1004", this::takeOut);
        s.on("FarmerDisposit", "1005", c -> c.page(own("disposit_logs", c.user(), r -> true)));
        s.on("FarmerDisposit", "1006", c -> {
            ownRow("disposits", "certify_id", c.str("certify_id"), c.user(), "认证记录不存在");
            return Json.obj("status", "200", "msg", "入股成功");
        });
        s.on("Commission", "1001", c -> fxInfo(c.user()));
        s.on("Commission", "1002", c -> c.page(team(c.user())));
        s.on("Commission", "1005", c -> Json.obj("wallet", text(fx(c.user())[0]), "tips", setting("turn_tips")));
        s.on("Commission", "1006", c -> c.page(commissionLines(c.user())));
        s.on("Commission", "1007", this::turn);
        s.on("Commission", "1008", c -> cashInfo(c.user(), "wallet"));
        s.on("Commission", "1009", c -> Json.obj("wallet", withdraw(c, "wallet")));
        s.on("Commission", "1010", c -> c.page(own("withdrawals", c.user(), r -> Json.str(r, "kind").equals("wallet"))));
        s.on("Commission", "1030", c -> c.page(own("price_prizes", c.user(), r -> true)));
        s.on("FarmerLotteryDraw", "1002", c -> Json.obj("data", activity(c.user())));
        s.on("FarmerLotteryDraw", "1001", this::draw);
        s.on("FarmerLotteryDraw", "1003", this::rank);
        s.on("FarmerLotteryDraw", "1004", this::prizes);
    }

    /** What a credit line or a white bar keeps in the account. */
    enum Finance {
        CREDIT("credit", "4", "授信"), IOU("iou", "5", "白条");

        final String key;
        final String lineType;
        final String name;

        Finance(String key, String lineType, String name) {
            this.key = key;
            this.lineType = lineType;
            this.name = name;
        }
    }

    // ---- wallet

    private static JsonObject wallet(User u) {
        JsonObject w = new JsonObject();
        for (String key : new String[]{"money", "toget_money", "basket_money", "red_packet", "credit_money", "disposit_status"}) {
            w.add(key, u.account.get(key));
        }
        return w;
    }

    /** Adds delta to the account key and writes the wallet line of moneyType. */
    private void line(User u, String moneyType, String key, BigDecimal delta, String extra) {
        String left = text(money(u.account, key).add(delta));
        u.account.addProperty(key, left);
        store.table("wallet_lines").add(Json.obj("id", store.newId(), "user_id", u.id, "money_type", moneyType, "money", text(delta),
                "money_info", (delta.signum() > 0 ? "+" : "") + text(delta), "money_left", left, "extra", extra, "create_time", now()));
    }

    /** The withdraw page of the balance ("money") or the commission ("wallet"), with the accounts last paid out to. */
    private JsonObject cashInfo(User u, String kind) {
        JsonObject info = Json.obj(kind, text(available(u, kind)), "tips", setting("withdraw_tips"));
        String[] keys = {"", "wechat", "alipay", "bank"};
        for (int type = 1; type <= 3; type++) {
            JsonObject last = null;
            for (JsonObject w : own("withdrawals", u, r -> true)) {
                if (last == null && Json.str(w, "type").equals(String.valueOf(type))) last = w;
            }
            JsonObject payee = Json.obj("name", Json.str(last, "name"), "account", Json.str(last, "account"));
            payee.addProperty(type == 3 ? "bank_name" : "pay_code", Json.str(last, type == 3 ? "bank_name" : "pay_code"));
            info.add(keys[type], payee);
        }
        return info;
    }

    private BigDecimal available(User u, String kind) {
        return kind.equals("money") ? money(u.account, "money") : fx(u)[0];
    }

    /** A withdrawal of the amount under key kind; returns what is left. */
    private String withdraw(Call c, String kind) {
        User u = c.user();
        BigDecimal amount = amount(c.str(kind), "请输入提现金额");
        int type = c.num("type", 0);
        if (type < 1 || type > 3) throw new ApiError("请选择提现方式");
        String name = c.required("name", "请输入姓名");
        String account = c.required("account", type == 3 ? "请输入银行卡号" : "请输入" + WAYS[type] + "账号信息");
        if (type == 3) {
            c.required("bank_name", "请输入银行名称");
            if (kind.equals("wallet")) c.required("bank_branch", "请输入开户行");
        } else {
            c.required("pay_code", "请上传" + WAYS[type] + "收款码");
        }
        BigDecimal left = available(u, kind).subtract(amount);
        if (left.signum() < 0) throw new ApiError(kind.equals("money") ? "余额不足" : "可提现佣金不足");
        store.table("withdrawals").add(Json.obj("id", store.newId(), "user_id", u.id, "kind", kind, "money", text(amount),
                "status", "0", "str", "提现到" + WAYS[type], "extra", "", "type", String.valueOf(type), "name", name,
                "account", account, "pay_code", c.str("pay_code"), "bank_name", c.str("bank_name"),
                "bank_branch", c.str("bank_branch"), "create_time", now()));
        if (kind.equals("money")) line(u, "1", "money", amount.negate(), "余额提现");
        return text(left);
    }

    /** A recharge waits for its pay host: answers the WeChat / Alipay parameters, unpaid until then. */
    private Object topUp(Call c) {
        User u = c.user();
        BigDecimal amount = amount(c.str("money"), "请输入充值金额");
        int type = c.num("pay_type", 0);
        if (type != 1 && type != 2) throw new ApiError("请选择支付方式");
        String id = store.newId();
        store.table("top_ups").add(Json.obj("id", id, "user_id", u.id, "money", text(amount), "pay_type", PAYS[type],
                "paid", "0", "time", now()));
        return payHost(type, "R" + id, amount);
    }

    /**
     * A recharge of u that a pay host completed (see FarmersServer.topUp): the oldest unpaid one of
     * that amount, or a new one, becomes paid, and the balance grows.
     */
    static void recharged(Store store, User u, String money) {
        JsonObject row = null;
        for (JsonObject r : store.table("top_ups")) {
            if (row == null && Json.str(r, "user_id").equals(u.id) && Json.str(r, "paid").equals("0")
                    && money(r, "money").compareTo(new BigDecimal(money)) == 0) row = r;
        }
        if (row == null) {
            row = Json.obj("id", store.newId(), "user_id", u.id, "money", text(new BigDecimal(money)), "pay_type", "");
            store.table("top_ups").add(row);
        }
        row.addProperty("paid", "1");
        row.addProperty("time", now());
        OrderOps.topUp(store, u, money);
    }

    /** The platform's driver brings num egg baskets to u, or takes them back when num is negative. */
    static void eggBaskets(Store store, User u, int num, String driverName, String driverMobile) {
        int have = Integer.parseInt("0" + Json.str(u.account, "basket_num").replaceAll("\\D", ""));
        if (num == 0 || have + num < 0) throw new IllegalArgumentException("bad basket count " + num);
        u.account.addProperty("basket_num", (have + num) + "筐");
        store.table("egg_baskets").add(Json.obj("id", store.newId(), "user_id", u.id, "num", String.valueOf(num),
                "num_info", (num > 0 ? "+" : "") + num + "筐", "extra", num > 0 ? "司机送筐" : "司机收筐",
                "driver_name", driverName, "driver_mobile", driverMobile, "create_time", now()));
    }

    // ---- credit line and white bar

    /** An application: the name, ID number and two more required keys of the form; the platform reviews it. */
    private Object apply(Call c, Finance f, String key1, String msg1, String key2, String msg2) {
        User u = c.user();
        String status = Json.str(u.account, f.key + "_status");
        if (status.equals("0")) throw new ApiError(f.name + "申请审核中，请耐心等待");
        if (status.equals("1")) throw new ApiError(f.name + "已开通");
        JsonObject row = Json.obj("id", store.newId(), "user_id", u.id, "kind", f.key,
                "name", c.required("name", "请填写姓名"), "id_num", idNumber(c), key1, c.required(key1, msg1), key2, c.required(key2, msg2));
        for (String key : new String[]{"longitude", "latitude"}) row.addProperty(key, c.str(key));
        row.addProperty("certify_id", "F" + Json.str(row, "id"));
        row.addProperty("create_time", now());
        store.table("finance_applications").add(row);
        u.account.addProperty(f.key + "_status", "0");
        u.account.addProperty(f.key + "_status_msg", "审核中");
        return Json.obj("certify_id", Json.str(row, "certify_id"), "need_rz", "0");
    }

    /**
     * The platform's review of u's application (see FarmersServer.reviewFinance): approval opens
     * the line with the limit; refusal gives the reason, and u may apply again.
     */
    static void review(User u, Finance f, boolean approve, String limitOrReason) {
        if (!Json.str(u.account, f.key + "_status").equals("0")) throw new IllegalStateException("no application in review");
        u.account.addProperty(f.key + "_status", approve ? "1" : "2");
        u.account.addProperty(f.key + "_status_msg", approve ? "已开通" : limitOrReason);
        if (approve) {
            String limit = text(new BigDecimal(limitOrReason));
            u.account.addProperty(f.key + "_edu", limit);
            u.account.addProperty(f.key + "_money", limit);
        }
    }

    /** The caller, whose credit line / white bar must be open. */
    private static User open(Call c, Finance f) {
        User u = c.user();
        if (!Json.str(u.account, f.key + "_status").equals("1")) throw new ApiError("尚未开通" + f.name);
        return u;
    }

    private static BigDecimal owed(User u, Finance f) {
        return money(u.account, f.key + "_edu").subtract(money(u.account, f.key + "_money")).max(BigDecimal.ZERO);
    }

    /** Repayments are due on the 10th of next month. */
    private static LocalDate dueDay() {
        return LocalDate.now().withDayOfMonth(1).plusMonths(1).withDayOfMonth(10);
    }

    /** This month's statement of u. */
    private static String statement(User u, Finance f) {
        return f.key + "-" + u.id + "-" + dueDay();
    }

    private Object repayInfo(Call c, Finance f) {
        User u = open(c, f);
        String[] types = {"3", "1", "2"};
        List<JsonObject> pays = new ArrayList<>();
        for (String t : types) {
            pays.add(Json.obj("type", t, "title", PAYS[Integer.parseInt(t)], "icon", "", "is_select", t.equals("3") ? "1" : "0",
                    "tips", t.equals("3") ? "可用余额¥" + Json.str(u.account, "money") : ""));
        }
        return Json.obj("tj_id", statement(u, f), "hk_money", text(owed(u, f)), "left_money", Json.str(u.account, f.key + "_money"),
                "hk_day", f == Finance.CREDIT ? String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), dueDay())) : dueDay().toString(),
                "pay_list", pays);
    }

    /** A repayment: from the balance at once (need_pay 0), or through WeChat / Alipay, unpaid until their host completes it. */
    private Object repay(Call c, Finance f) {
        User u = open(c, f);
        if (!c.str("tj_id").equals(statement(u, f))) throw new ApiError("账单已更新，请刷新后重试");
        BigDecimal amount = amount(c.str("money"), "请输入还款金额");
        if (amount.compareTo(owed(u, f)) > 0) throw new ApiError("还款金额不能超过待还金额");
        String type = c.str("pay_type");
        if (type.equals("1") || type.equals("2")) return payHost(Integer.parseInt(type), "H" + store.newId(), amount);
        if (!type.equals("3")) throw new ApiError("请选择支付方式");
        if (money(u.account, "money").compareTo(amount) < 0) throw new ApiError("余额不足");
        line(u, "1", "money", amount.negate(), f.name + "还款");
        line(u, f.lineType, f.key + "_money", amount, f.name + "还款");
        return Json.obj("need_pay", 0);
    }

    /** The parameters of a WeChat (1) or Alipay (2) payment of amount for the trade number sn (RepayBean / TopUpBean). */
    private static JsonObject payHost(int type, String sn, BigDecimal amount) {
        JsonObject answer = Json.obj("need_pay", 1);
        if (type == 1) {
            answer.add("wechat", Json.obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                    "noncestr", sn + Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        } else {
            answer.addProperty("alipay", "biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + text(amount)
                    + "\"}&method=alipay.trade.app.pay");
        }
        return answer;
    }

    private static String idNumber(Call c) {
        String id = c.required("id_num", "请填写身份证号");
        if (!id.matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号格式错误");
        return id;
    }

    // ---- corporate finance

    private JsonObject disposit() {
        return store.seedObject("wallet").getAsJsonObject("disposit");
    }

    /** The seeded plans: months, yearly dividend rate (%) and least amount; name and ID number are asked once. */
    private Object admissionInfo(Call c) {
        User u = c.user();
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement e : disposit().getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            plans.add(Json.obj("id", Json.str(p, "id"), "month_num", Json.str(p, "months") + "个月", "fh_rate", "年化" + Json.str(p, "rate") + "%",
                    "min_money", Json.str(p, "min_money"), "check", "0"));
        }
        return Json.obj("need_id_num", Json.str(u.account, "id_num").isEmpty() ? "1" : "0", "remark", Json.str(disposit(), "remark"), "data", plans);
    }

    /** Puts money of the balance into a plan until its end day. */
    private Object admit(Call c) {
        User u = c.user();
        JsonObject plan = null;
        for (JsonElement e : disposit().getAsJsonArray("plans")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(c.str("set_id"))) plan = e.getAsJsonObject();
        }
        if (plan == null) throw new ApiError("请选择入股方案");
        BigDecimal amount = amount(c.str("money"), "请输入金额");
        if (amount.compareTo(money(plan, "min_money")) < 0) throw new ApiError("入股金额不能低于" + Json.str(plan, "min_money") + "元");
        if (Json.str(u.account, "id_num").isEmpty()) {
            String name = c.required("name", "请填写真实姓名");
            u.account.addProperty("id_num", idNumber(c));
            u.account.addProperty("real_name", name);
        }
        if (money(u.account, "money").compareTo(amount) < 0) throw new ApiError("余额不足，请先充值");
        int months = Integer.parseInt(Json.str(plan, "months"));
        String end = LocalDate.now().plusMonths(months).toString();
        String id = store.newId();
        line(u, "1", "money", amount.negate(), "公司入股");
        store.table("disposits").add(Json.obj("id", id, "user_id", u.id, "set_id", Json.str(plan, "id"), "money", text(amount),
                "end_day", end, "status", "1", "certify_id", "D" + id, "create_time", now()));
        BigDecimal dividend = amount.multiply(money(plan, "rate")).multiply(BigDecimal.valueOf(months))
                .divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP);
        log(u, "入股", amount, "预计分红", dividend, end);
        u.account.addProperty("disposit_status", "1");
        return Json.obj("certify_id", "D" + id, "need_rz", "0");
    }

    /** Takes a held amount out before its end, with the pay password: back to the balance, no dividend. */
    private Object takeOut(Call c) {
        User u = c.user();
        JsonObject d = ownRow("disposits", "id", c.str("log_id"), u, "入股记录不存在");
        if (!Json.str(d, "status").equals("1")) throw new ApiError("该笔入股已提出");
        if (u.payPwd.isEmpty()) throw new ApiError("请先在设置中设置支付密码");
        if (!u.payPwd.equals(c.str("pay_pwd"))) throw new ApiError("支付密码错误");
        d.addProperty("status", "2");
        line(u, "1", "money", money(d, "money"), "入股资金提出");
        log(u, "提出", money(d, "money"), "分红", BigDecimal.ZERO, Json.str(d, "end_day"));
        return null;
    }

    private void log(User u, String type, BigDecimal amount, String desc, BigDecimal dividend, String end) {
        store.table("disposit_logs").add(Json.obj("id", store.newId(), "user_id", u.id, "type", type, "money", text(amount),
                "money_desc", desc, "fh_money", text(dividend), "end_day", end, "create_time", now()));
    }

    // ---- distribution

    /** The users u invited, newest first, as FXTeamBean. */
    private List<JsonObject> team(User u) {
        Map<String, String> names = new HashMap<>(Map.of("3", "员工"));
        for (JsonElement e : store.seedList("identities")) {
            names.put(Json.str(e.getAsJsonObject(), "type"), Json.str(e.getAsJsonObject(), "title"));
        }
        List<JsonObject> team = new ArrayList<>();
        for (User m : store.users.values()) {
            if (m.inviterId.equals(u.id)) {
                team.add(0, Json.obj("user_id", m.id, "avatar", m.avatar, "nickname", m.nickname,
                        "type", names.getOrDefault(m.identity, ""), "create_time", m.createTime));
            }
        }
        return team;
    }

    /** The commissions on the team's paid orders: wallet, frozen (until received), extra, create_time. */
    private List<JsonObject> commissions(User u) {
        Map<String, String> team = new HashMap<>();
        team(u).forEach(m -> team.put(Json.str(m, "user_id"), Json.str(m, "nickname")));
        BigDecimal rate = money(store.seedObject("wallet"), "commission_rate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.table("orders")) {
            String tag = Json.str(o, "tag");
            if (!team.containsKey(Json.str(o, "user_id")) || Json.str(o, "pay_time").isEmpty() || tag.equals("1") || tag.equals("6")) continue;
            rows.add(Json.obj("wallet", text(money(o, "order_price").multiply(rate)), "frozen", tag.equals("2") || tag.equals("3"),
                    "extra", team.get(Json.str(o, "user_id")) + "的订单佣金", "create_time", Json.str(o, "pay_time")));
        }
        return rows;
    }

    /** {withdrawable, frozen, today's, this month's} commission of u. */
    private BigDecimal[] fx(User u) {
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        String today = LocalDate.now().toString();
        for (JsonObject r : commissions(u)) {
            BigDecimal m = money(r, "wallet");
            int i = r.get("frozen").getAsBoolean() ? 1 : 0;
            sums[i] = sums[i].add(m);
            if (Json.str(r, "create_time").startsWith(today)) sums[2] = sums[2].add(m);
            if (Json.str(r, "create_time").startsWith(today.substring(0, 7))) sums[3] = sums[3].add(m);
        }
        for (JsonObject w : own("withdrawals", u, r -> Json.str(r, "kind").equals("wallet") && !Json.str(r, "status").equals("2"))) {
            sums[0] = sums[0].subtract(money(w, "money"));
        }
        for (JsonObject t : own("commission_turns", u, r -> true)) sums[0] = sums[0].subtract(money(t, "money"));
        return sums;
    }

    /** Turns an amount of the withdrawable commission into the balance. */
    private Object turn(Call c) {
        User u = c.user();
        BigDecimal amount = amount(c.str("wallet"), "请输入转出金额");
        if (fx(u)[0].compareTo(amount) < 0) throw new ApiError("可转佣金不足");
        store.table("commission_turns").add(Json.obj("id", store.newId(), "user_id", u.id, "money", text(amount), "create_time", now()));
        line(u, "1", "money", amount, "佣金转余额");
        return null;
    }

    private Object fxInfo(User u) {
        BigDecimal[] fx = fx(u);
        BigDecimal prizes = BigDecimal.ZERO;
        for (JsonObject p : own("price_prizes", u, r -> true)) prizes = prizes.add(money(p, "money"));
        return Json.obj("wallet", text(fx[0]), "freeze_wallet", text(fx[1]), "today_income", text(fx[2]), "month_income", text(fx[3]),
                "team_num", String.valueOf(team(u).size()), "supplier_up_prize_freeze_money", text(prizes),
                "supplier_up_price_activity_illustrate", setting("price_prize_illustrate"));
    }

    /** Commissions (+, "冻结中" while frozen), commission withdrawals and turns into the balance (-), newest first. */
    private List<JsonObject> commissionLines(User u) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject r : commissions(u)) {
            lines.add(Json.obj("wallet", "+" + Json.str(r, "wallet"), "wallet_str", r.get("frozen").getAsBoolean() ? "冻结中" : "",
                    "extra", Json.str(r, "extra"), "create_time", Json.str(r, "create_time")));
        }
        for (JsonObject w : own("withdrawals", u, r -> Json.str(r, "kind").equals("wallet"))) {
            lines.add(Json.obj("wallet", "-" + Json.str(w, "money"), "wallet_str", "", "extra", "佣金" + Json.str(w, "str"),
                    "create_time", Json.str(w, "create_time")));
        }
        for (JsonObject t : own("commission_turns", u, r -> true)) {
            lines.add(Json.obj("wallet", "-" + Json.str(t, "money"), "wallet_str", "", "extra", "佣金转余额",
                    "create_time", Json.str(t, "create_time")));
        }
        lines.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "create_time")).reversed());
        return lines;
    }

    /** The platform awards supplier u a price-change prize (see FarmersServer.priceChangePrize). */
    static void priceChangePrize(Store store, User u, String title, String money) {
        store.table("price_prizes").add(Json.obj("id", store.newId(), "user_id", u.id, "title", title,
                "money", text(new BigDecimal(money)), "create_time", now()));
    }

    // ---- lucky draw

    private JsonObject lottery() {
        return store.seedObject("lottery");
    }

    /** The running activity: its rules, prizes and the draws u has left (one per paid order). */
    private JsonObject activity(User u) {
        List<JsonObject> prizes = new ArrayList<>();
        for (JsonElement e : lottery().getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject();
            prizes.add(Json.obj("id", Json.str(p, "id"), "type", p.get("type").getAsInt(), "title", Json.str(p, "title"), "money", Json.str(p, "money")));
        }
        return Json.obj("activity_id", Json.str(lottery(), "activity_id"), "illustrate", Json.str(lottery(), "illustrate"),
                "lottery_draw_num", draws(u), "prize_list", prizes);
    }

    private static int draws(User u) {
        String n = Json.str(u.account, "lottery_draw_num");
        return n.isEmpty() ? 0 : Integer.parseInt(n);
    }

    /** One draw: a prize by the seeded weights; a red packet goes to red_packet, a coupon to "coupons". */
    private Object draw(Call c) {
        User u = c.user();
        if (!c.str("activity_id").equals(Json.str(lottery(), "activity_id"))) throw new ApiError("抽奖活动已结束");
        if (draws(u) <= 0) throw new ApiError("抽奖次数为0");
        int total = 0;
        for (JsonElement e : lottery().getAsJsonArray("prizes")) total += e.getAsJsonObject().get("weight").getAsInt();
        int pick = random.nextInt(total);
        JsonObject prize = null;
        for (JsonElement e : lottery().getAsJsonArray("prizes")) {
            pick -= e.getAsJsonObject().get("weight").getAsInt();
            if (prize == null && pick < 0) prize = e.getAsJsonObject();
        }
        int type = prize.get("type").getAsInt();
        u.account.addProperty("lottery_draw_num", String.valueOf(draws(u) - 1));
        String money = Json.str(prize, "money");
        String describe = "";
        String couponId = "";
        if (type == 1) {
            line(u, "2", "red_packet", new BigDecimal(money), "抽奖红包");
            describe = "已存入红包余额";
        } else if (type == 2) {
            String over = LocalDate.now().plusDays(prize.get("days").getAsInt()).toString();
            couponId = OrderOps.grant(store, u, Json.obj("money", money, "extra", "抽奖优惠券", "min_price", Json.str(prize, "min_price"),
                    "over_time", over));
            describe = "满" + Json.str(prize, "min_price") + "元可用，有效期至" + over;
        }
        String title = type == 0 ? Json.str(prize, "title") : money + "元" + Json.str(prize, "title");
        store.table("draws").add(Json.obj("id", store.newId(), "user_id", u.id, "activity_id", c.str("activity_id"), "type", type,
                "title", title, "describe", describe, "text", "抽中" + title, "coupon_id", couponId, "time", now()));
        return Json.obj("data", Json.obj("id", Json.str(prize, "id"), "type", type, "title", Json.str(prize, "title"), "money", money));
    }

    /** The latest winners of the activity, page_size of them. */
    private Object rank(Call c) {
        List<JsonObject> winners = new ArrayList<>();
        for (JsonObject d : store.table("draws")) {
            User w = byId(Json.str(d, "user_id"));
            if (Json.str(d, "activity_id").equals(c.str("activity_id")) && d.get("type").getAsInt() != 0 && w != null) {
                winners.add(0, Json.obj("avatar", w.avatar, "nickname", w.nickname, "text", Json.str(d, "text")));
            }
        }
        return Json.obj("data", winners.subList(0, Math.min(winners.size(), Math.max(1, c.num("page_size", 10)))));
    }

    /** u's prizes in the activity; a coupon's use_state is 1 once an order used it. */
    private Object prizes(Call c) {
        JsonObject page = c.page(own("draws", c.user(), r -> Json.str(r, "activity_id").equals(c.str("activity_id"))));
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonObject d = e.getAsJsonObject();
            for (JsonObject k : store.table("coupons")) {
                if (Json.str(k, "id").equals(Json.str(d, "coupon_id")) && !Json.str(d, "coupon_id").isEmpty()) {
                    d.add("coupon", Json.obj("goods_id", Json.str(k, "goods_id"), "use_state", Json.str(k, "status").equals("1") ? 1 : 0));
                }
            }
        }
        return page;
    }

    // ---- helpers

    private User byId(String id) {
        for (User u : store.users.values()) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    /** u's rows of table that pass the filter, newest first. */
    private List<JsonObject> own(String table, User u, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table(table)) {
            if (Json.str(r, "user_id").equals(u.id) && filter.test(r)) rows.add(0, r);
        }
        return rows;
    }

    private JsonObject ownRow(String table, String key, String value, User u, String msg) {
        for (JsonObject r : own(table, u, r -> !value.isEmpty() && Json.str(r, key).equals(value))) return r;
        throw new ApiError(msg);
    }

    private String setting(String key) {
        return Json.str(store.seedObject("wallet"), key);
    }

    /** A positive amount with at most two decimals. */
    private static BigDecimal amount(String text, String msg) {
        if (text.trim().isEmpty()) throw new ApiError(msg);
        if (!text.trim().matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(text.trim()).signum() <= 0) throw new ApiError("金额格式错误");
        return new BigDecimal(text.trim());
    }

    private static BigDecimal money(JsonObject row, String key) {
        String v = Json.str(row, key);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
