/*
 * Answers the app's address, order, payment, supplier-order and coupon requests by reading and
 * changing JSON rows of the Store in place, so payments by red packet, balance or credit take
 * effect at once.
 */
package com.lm.farmers.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Part of the backend replacement: addresses, orders, supplier orders, comments and coupons.
 * Tables:
 * <ul>
 * <li>"addresses": id, user_id, name, mobile, longitude, latitude, address (= all_address),
 * pro_name, city_name, area_name, is_def; each user with addresses has one default.</li>
 * <li>"orders": order_id, order_sn, user_id, supplier_id, tag ("1" to pay, "2" to ship, "3" to
 * receive, "4" to comment, "5" done, "6" cancelled), pay_type, order_goods[] (OrderGoodsBean with
 * comment_status), address{send_*}, goods_price, coupon_id, coupon_free, order_price, red_used,
 * money_used, pay_price (left after red packet and balance), remark, create_time, pay_time,
 * send_driver_info{}, status_str, status_time. One supplier per order.</li>
 * <li>"supplier_orders": the supplier's side of a paid (or corporate-transfer) order:
 * supplier_order_id, supplier_order_sn, order_id, supplier_id, supplier_order_status (int 0 to
 * stock up, 1 to ship, 2 shipped, 3 done), payment_status (int, 1 for corporate transfers),
 * pay_price, should_supplier_price, payment_log[], create_time, the order's lines and address.</li>
 * <li>"comments": id, order_id, goods_id, supplier_id, user_id, content, imgs[], star, create_time.</li>
 * <li>"coupons": id, user_id, money, extra, min_price, start_time and over_time (yyyy-MM-dd),
 * goods_id and supplier_id ("" = any), type_cat, status ("0" unused, "1" used), order_id.</li>
 * </ul>
 * Paying takes the red packet (red_packet), the balance (money) and credit lines (credit_money,
 * iou_money) from the user's account and writes "wallet_lines"; each paid order adds one lucky
 * draw (account lottery_draw_num). WeChat, Alipay and 微企付 (MSEPay, pay_url) answer with their
 * pay parameters and leave the order unpaid: those hosts can't be had here.
 */
class OrderOps {
    private static final String[] PAY_TITLES = {"", "微信支付", "支付宝支付", "余额支付", "授信支付", "白条支付", "对公转账", "微企付"};
    /** Pay types an order can be placed with (the confirm screen lists them). */
    private static final String[] ORDER_PAY_TYPES = {"1", "2", "4", "5", "6", "7"};
    /** Account keys of what pay types 3, 4 and 5 spend, and of the states that open 4 and 5. */
    private static final Map<String, String> SPENDS = Map.of("3", "money", "4", "credit_money", "5", "iou_money");
    private static final Map<String, String> OPENS = Map.of("4", "credit_status", "5", "iou_status");
    private static final String[][] TOPS = {{}, {"待付款", "请在30分钟内完成付款"}, {"待发货", "供应商正在备货"},
            {"已发货", "货物正在运送中，请注意查收"}, {"待评价", "快来评价一下吧"}, {"已完成", "感谢您的购买"}, {"已取消", "订单已取消"}};
    private static final Pattern REGION = Pattern.compile("^((?:北京|天津|上海|重庆)市|.+?(?:省|自治区|特别行政区))(.+?(?:自治州|地区|盟|市))?(.+?(?:区|县|旗|市))?");
    private static final int PAY_MINUTES = 30;
    private final Store store;

    OrderOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerAddress", "1001", c -> Json.obj("data", Json.array(own("addresses", c.user()))));
        s.on("FarmerAddress", "1002", c -> saveAddress(c, Json.obj("id", store.newId(), "user_id", c.user().id, "is_def", "0")));
        s.on("FarmerAddress", "1003", c -> saveAddress(c, ownRow("addresses", "id", c.str("id"), c.user(), "地址不存在")));
        s.on("FarmerAddress", "1004", c -> {
            store.table("addresses").remove(ownRow("addresses", "id", c.str("id"), c.user(), "地址不存在"));
            return keepDefault(c.user());
        });
        s.on("FarmerAddress", "1005", c -> {
            JsonObject a = ownRow("addresses", "id", c.str("id"), c.user(), "地址不存在");
            own("addresses", c.user()).forEach(x -> x.addProperty("is_def", x == a ? "1" : "0"));
            return null;
        });
        s.on("FarmerAddress", "1006", c -> ownRow("addresses", "id", c.str("id"), c.user(), "地址不存在"));
        s.on("FarmerOrder", "1001", c -> Json.obj("data", preview(c, quote(c))));
        s.on("FarmerOrder", "1002", this::place);
        s.on("FarmerOrder", "1003", this::pay);
        s.on("FarmerOrder", "1004", this::payTypes);
        s.on("FarmerOrder", "1005", c -> c.page(newestFirst(own("orders", c.user()).stream()
                .filter(o -> Json.str(o, "tag").equals(c.str("tag"))).map(this::listView))));
        s.on("FarmerOrder", "1006", c -> detail(ownRow("orders", "order_id", c.str("order_id"), c.user(), "订单不存在")));
        s.on("FarmerOrder", "1007", this::cancel);
        s.on("FarmerOrder", "1009", this::receive);
        s.on("FarmerOrder", "1010", this::comment);
        s.on("FarmerOrder", "1012", this::certify);
        s.on("FarmerOrder", "1013", c -> Json.obj("order_sn", Json.str(ownRow("orders", "order_id", c.str("order_id"), c.user(), "订单不存在"), "order_sn"),
                "attention_text", Json.str(store.seedObject("corporate_payment"), "attention_text"),
                "corporate_payment", store.seedObject("corporate_payment").get("account")));
        s.on("FarmerOrder", "1017", this::luckDraw);
        s.on("FarmerMy", "1017", this::coupons);
        s.on("FarmerSupplierOrder", "1001", this::supplierOrders);
        s.on("FarmerSupplierOrder", "1003", c -> {
            supplierOrder(c, 0).addProperty("supplier_order_status", 1);
            return null;
        });
        s.on("FarmerSupplierOrder", "1004", c -> {
            JsonObject so = supplierOrder(c, -1);
            return Json.obj("supplier_order_sn", Json.str(so, "supplier_order_sn"), "order_price", Json.str(so, "order_price"),
                    "num", Json.str(so, "order_goods_num"), "address", so.get("address"), "order_goods", so.get("order_goods"));
        });
        s.on("FarmerSupplierOrder", "1005", this::ship);
        s.on("FarmerSupplierOrder", "1006", c -> {
            JsonObject so = supplierOrder(c, -1);
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonElement e : so.getAsJsonArray("payment_log")) paid = paid.add(money(e.getAsJsonObject(), "pay_price"));
            return Json.obj("payment_price", text(paid), "should_payment_price", Json.str(so, "pay_price"), "payment_log", so.get("payment_log"));
        });
    }

    // ---- addresses

    /** Name, mobile, a picked place and the detail are required; the first address is the default. */
    private Object saveAddress(Call c, JsonObject a) {
        String name = c.required("name", "请填写姓名");
        String mobile = c.required("mobile", "请填写手机号");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("请填写正确的手机号");
        String longitude = c.required("longitude", "请选择所在地区");
        String address = c.required("address", "请填写详细地址");
        Matcher m = REGION.matcher(address);
        boolean region = m.find();
        for (String[] kv : new String[][]{{"name", name}, {"mobile", mobile}, {"longitude", longitude}, {"latitude", c.str("latitude")},
                {"address", address}, {"all_address", address}, {"pro_name", region ? m.group(1) : ""},
                {"city_name", region && m.group(2) != null ? m.group(2) : ""}, {"area_name", region && m.group(3) != null ? m.group(3) : ""}}) {
            a.addProperty(kv[0], kv[1]);
        }
        if (!store.table("addresses").contains(a)) store.table("addresses").add(a);
        if (c.str("is_def").equals("1")) own("addresses", c.user()).forEach(x -> x.addProperty("is_def", x == a ? "1" : "0"));
        return keepDefault(c.user());
    }

    /** Makes the first address the default when none is. */
    private Object keepDefault(User u) {
        List<JsonObject> list = own("addresses", u);
        if (!list.isEmpty() && list.stream().noneMatch(a -> Json.str(a, "is_def").equals("1"))) list.get(0).addProperty("is_def", "1");
        return null;
    }

    // ---- placing and paying orders

    /**
     * The priced order car_list makes for the caller: its lines (one supplier), the address
     * (address_id, "0" = the default), the coupon (coupon_id absent = the best one, "" = none) and
     * what the red packet (use_red) and the balance (use_money) leave to pay.
     */
    private JsonObject quote(Call c) {
        User u = c.user();
        if (!"1".equals(u.hasAdd)) throw new ApiError("请先完成身份认证");
        JsonArray cars = c.data.has("car_list") && c.data.get("car_list").isJsonArray() ? c.data.getAsJsonArray("car_list") : new JsonArray();
        if (cars.isEmpty()) throw new ApiError("请选择商品");
        List<JsonObject> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : cars) {
            JsonObject car = e.getAsJsonObject();
            JsonObject g = CartOps.goods(store, Json.str(car, "goods_id"));
            if (g == null || !Json.str(g, "status").equals("1")) throw new ApiError("商品已下架");
            JsonObject item = CartOps.item(g, Json.str(car, "sku"));
            if (item == null) throw new ApiError("请选择规格");
            int num = CartOps.integer(car, "num");
            int min = Math.max(1, CartOps.integer(item, "min_buy"));
            int max = CartOps.integer(item, "max_buy");
            String title = Json.str(item, "title");
            if (num < min) throw new ApiError(title + "最少购买" + min + Json.str(item, "unit"));
            if (max > 0 && num > max) throw new ApiError(title + "最多购买" + max + Json.str(item, "unit"));
            if (num > CartOps.integer(item, "stock")) throw new ApiError(title + "库存不足了");
            if (!lines.isEmpty() && !Json.str(lines.get(0), "supplier_id").equals(Json.str(item, "supplier_id"))) {
                throw new ApiError("所选商品存在不同供应商，请分开下单");
            }
            item.addProperty("num", num);
            lines.add(item);
            total = total.add(money(item, "price").multiply(BigDecimal.valueOf(num)));
        }
        List<JsonObject> addresses = own("addresses", u);
        JsonObject address = addresses.stream().filter(a -> c.str("address_id").equals("0") || c.str("address_id").isEmpty()
                ? Json.str(a, "is_def").equals("1") : Json.str(a, "id").equals(c.str("address_id"))).findFirst().orElse(null);
        if (address == null && !c.str("address_id").equals("0") && !c.str("address_id").isEmpty()) throw new ApiError("地址不存在");
        List<JsonObject> usable = new ArrayList<>();
        JsonObject coupon = null;
        for (JsonObject k : own("coupons", u)) {
            if (!couponStatus(k).equals("0") || isWaiting(k) || money(k, "min_price").compareTo(total) > 0) continue;
            if (!anyOr(k, "supplier_id", Json.str(lines.get(0), "supplier_id"))) continue;
            if (lines.stream().noneMatch(l -> anyOr(k, "goods_id", Json.str(l, "goods_id")))) continue;
            usable.add(k);
            if (c.data.has("coupon_id") ? Json.str(k, "id").equals(c.str("coupon_id"))
                    : coupon == null || money(k, "money").compareTo(money(coupon, "money")) > 0) coupon = k;
        }
        if (coupon == null && !c.str("coupon_id").isEmpty()) throw new ApiError("优惠券不可用");
        BigDecimal free = coupon == null ? BigDecimal.ZERO : money(coupon, "money").min(total);
        BigDecimal price = total.subtract(free);
        BigDecimal red = c.str("use_red").equals("1") ? money(u.account, "red_packet").min(price) : BigDecimal.ZERO;
        BigDecimal balance = c.str("use_money").equals("1") ? money(u.account, "money").min(price.subtract(red)) : BigDecimal.ZERO;
        return Json.obj("lines", lines, "address", address, "coupon", coupon, "coupons", usable, "goods_price", text(total),
                "coupon_free", text(free), "order_price", text(price), "red_used", text(red), "money_used", text(balance),
                "pay_price", text(price.subtract(red).subtract(balance)));
    }

    private static boolean anyOr(JsonObject row, String key, String value) {
        return Json.str(row, key).isEmpty() || Json.str(row, key).equals("0") || Json.str(row, key).equals(value);
    }

    /** OrderConfirmBean of a quote. */
    private JsonObject preview(Call c, JsonObject q) {
        User u = c.user();
        JsonObject a = q.get("address").isJsonObject() ? q.getAsJsonObject("address") : null;
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            goods.add(Json.obj("id", Json.str(l, "goods_id"), "title", Json.str(l, "title"), "thumb", Json.str(l, "thumb"),
                    "price", Json.str(l, "price"), "num", l.get("num"), "min_buy", l.get("min_buy"), "max_buy", l.get("max_buy"),
                    "sku", Json.str(l, "sku"), "sku_stock", l.get("stock"), "spec_item_title", Json.str(l, "spec_item_title"),
                    "use_spec", Json.str(l, "sku").isEmpty() ? "0" : "1", "unit", Json.str(l, "unit"), "origin", Json.str(l, "origin"),
                    "supplier_no", Json.str(l, "supplier_no"), "is_invoice", Json.str(l, "is_invoice"), "is_unload", Json.str(l, "is_unload")));
        }
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("coupons")) coupons.add(couponView(e.getAsJsonObject()));
        BigDecimal rest = money(q, "pay_price");
        return Json.obj("address", a == null ? Json.obj("has", "0") : Json.obj("has", "1", "id", Json.str(a, "id"), "name", Json.str(a, "name"),
                        "mobile", Json.str(a, "mobile"), "all_address", Json.str(a, "all_address")),
                "goods_list", goods, "pay_list", payList(u, ORDER_PAY_TYPES, c.str("pay_type"), rest),
                "coupon_list", coupons, "coupon_id", q.get("coupon").isJsonObject() ? Json.str(q.getAsJsonObject("coupon"), "id") : "",
                "coupon_free", Json.str(q, "coupon_free"), "all_primary_price", Json.str(q, "goods_price"),
                "total_freight_price", "0", "freight_text", "包邮", "service_fee_text", "",
                "money_tips", "可用余额¥" + text(money(u.account, "money")), "red_tips", "可用红包¥" + text(money(u.account, "red_packet")),
                "no_credit_str", closed(u, "4", rest), "no_voi_str", closed(u, "5", rest), "pay_price", text(rest));
    }

    /** The pay types offered (PayListBean), selected as asked or else the first. */
    private List<JsonObject> payList(User u, String[] types, String selected, BigDecimal rest) {
        boolean known = List.of(types).contains(selected);
        List<JsonObject> list = new ArrayList<>();
        for (String t : types) {
            String tips = t.equals("3") ? "可用余额¥" + text(money(u.account, "money")) : closed(u, t, rest);
            list.add(Json.obj("type", t, "title", PAY_TITLES[Integer.parseInt(t)], "icon", "", "tips", tips,
                    "is_select", (known ? t.equals(selected) : t.equals(types[0])) ? "1" : "0"));
        }
        return list;
    }

    /** Why credit (4) or the white bar (5) can't pay rest; "" when it can, and for other types. */
    private static String closed(User u, String type, BigDecimal rest) {
        if (!OPENS.containsKey(type)) return "";
        String name = type.equals("4") ? "授信" : "白条";
        if (!Json.str(u.account, OPENS.get(type)).equals("1")) return "您暂未开通" + name + "支付";
        return money(u.account, SPENDS.get(type)).compareTo(rest) < 0 ? name + "额度不足" : "";
    }

    /** Checks the pay type: one of types, open for the user, with a face check of this user for 4 and 5. */
    private void checkPayType(User u, String type, String[] types, String certifyId, BigDecimal rest) {
        if (!List.of(types).contains(type)) throw new ApiError("请选择支付方式");
        if (!closed(u, type, rest).isEmpty()) throw new ApiError(closed(u, type, rest));
        if (OPENS.containsKey(type) && store.table("certifications").stream().noneMatch(r -> Json.str(r, "certify_id").equals(certifyId)
                && Json.str(r, "user_id").equals(u.id) && Json.str(r, "pay_type").equals(type))) {
            throw new ApiError("请先完成实人认证");
        }
    }

    /** Places the order (to pay): stock and coupon are taken, cart lines of from_type "2" go. */
    private Object place(Call c) {
        User u = c.user();
        JsonObject q = quote(c);
        if (!q.get("address").isJsonObject()) throw new ApiError("请选择收货地址");
        String type = c.str("pay_type");
        checkPayType(u, type, ORDER_PAY_TYPES, c.str("certify_id"), money(q, "pay_price"));
        String id = store.newId();
        LocalDateTime now = LocalDateTime.now();
        JsonArray lines = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = CartOps.goods(store, Json.str(l, "goods_id"));
            stock(g, Json.str(l, "sku"), -l.get("num").getAsInt());
            if (c.str("from_type").equals("2")) {
                store.table("cart").removeIf(r -> Json.str(r, "user_id").equals(u.id)
                        && Json.str(r, "goods_id").equals(Json.str(l, "goods_id")) && Json.str(r, "sku").equals(Json.str(l, "sku")));
            }
            lines.add(Json.obj("order_goods_id", store.newId(), "goods_id", Json.str(l, "goods_id"), "sku", Json.str(l, "sku"),
                    "title", Json.str(l, "title"), "thumb", Json.str(l, "thumb"), "spec_item_title", Json.str(l, "spec_item_title"),
                    "num", Json.str(l, "num"), "price", Json.str(l, "price"), "origin", Json.str(l, "origin"),
                    "supplier_no", Json.str(l, "supplier_no"), "weight", Json.str(l, "weight"), "is_invoice", Json.str(l, "is_invoice"),
                    "is_unload", Json.str(l, "is_unload"), "comment_status", "0"));
        }
        JsonObject a = q.getAsJsonObject("address");
        JsonObject coupon = q.get("coupon").isJsonObject() ? ownRow("coupons", "id", Json.str(q.getAsJsonObject("coupon"), "id"), u, "") : null;
        if (coupon != null) {
            coupon.addProperty("status", "1");
            coupon.addProperty("order_id", id);
        }
        JsonObject o = Json.obj("order_id", id, "order_sn", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                "user_id", u.id, "supplier_id", Json.str(q.getAsJsonArray("lines").get(0).getAsJsonObject(), "supplier_id"),
                "tag", "1", "from_type", c.str("from_type"), "pay_type", type, "order_goods", lines,
                "address", Json.obj("send_name", Json.str(a, "name"), "send_mobile", Json.str(a, "mobile"), "send_address", Json.str(a, "all_address")),
                "goods_price", Json.str(q, "goods_price"), "coupon_id", coupon == null ? "" : Json.str(coupon, "id"),
                "coupon_free", Json.str(q, "coupon_free"), "order_price", Json.str(q, "order_price"), "red_used", Json.str(q, "red_used"),
                "money_used", Json.str(q, "money_used"), "pay_price", Json.str(q, "pay_price"), "remark", c.str("remark"),
                "create_time", now.format(CartOps.TIME), "pay_time", "", "status_str", "", "status_time", "",
                "send_driver_info", Json.obj("send_driver_name", "", "send_driver_mobile", ""));
        store.table("orders").add(o);
        if (type.equals("6")) supplierOrderOf(store, o);
        return Json.obj("order_id", id, "order_sn", Json.str(o, "order_sn"));
    }

    /** Pays an order to pay: what is left goes to the pay type (WeChat / Alipay / 微企付 answer their parameters). */
    private Object pay(Call c) {
        User u = c.user();
        JsonObject o = ownRow("orders", "order_sn", c.str("order_sn"), u, "订单不存在");
        if (!Json.str(o, "tag").equals("1")) throw new ApiError("订单已支付或已取消");
        String type = c.str("pay_type");
        BigDecimal rest = money(o, "pay_price");
        JsonObject answer = Json.obj("order_sn", Json.str(o, "order_sn"), "pay_price", text(rest), "pay_type", type, "need_pay", 0);
        if (rest.signum() == 0) {
            settle(store, u, o, money(o, "money_used").signum() > 0 ? "3" : Json.str(o, "pay_type"));
            return answer;
        }
        checkPayType(u, type, new String[]{"1", "2", "3", "4", "5", "7"}, c.str("certify_id"), rest);
        if (!type.equals("1") && !type.equals("2") && !type.equals("7")) {
            settle(store, u, o, type);
            return answer;
        }
        o.addProperty("pay_type", type);
        if (type.equals("1")) {
            String nonce = store.newId() + Long.toHexString(System.nanoTime());
            // WeChat's app SDK expects a prepayid issued by WeChat's order API and a sign computed
            // over these fields with the merchant key. Here appid is fixed text, partnerid and
            // sign are empty, and prepayid is just "wx" plus order_sn, so no real WeChat payment
            // can start from these parameters.
            answer.add("wechat", Json.obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "", "prepayid", "wx" + Json.str(o, "order_sn"),
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        } else if (type.equals("7")) {
            answer.addProperty("pay_url", "msepay://checkout?out_payment_id=" + Json.str(o, "order_sn") + "&amount=" + text(rest));
        } else {
            // A real alipay.trade.app.pay order string also carries app_id, the other common
            // parameters and a signature. This one holds only biz_content with out_trade_no and
            // total_amount, so the Alipay SDK has nothing signed to pay with.
            answer.addProperty("alipay", "biz_content={\"out_trade_no\":\"" + Json.str(o, "order_sn") + "\",\"total_amount\":\"" + text(rest) + "\"}&method=alipay.trade.app.pay");
        }
        answer.addProperty("need_pay", 1);
        return answer;
    }

    /** Takes the red packet, balance or credit the order uses and marks it paid (to ship). */
    private static void settle(Store store, User u, JsonObject o, String type) {
        BigDecimal rest = money(o, "pay_price");
        BigDecimal red = money(o, "red_used");
        BigDecimal balance = money(o, "money_used").add(type.equals("3") ? rest : BigDecimal.ZERO);
        if (money(u.account, "red_packet").compareTo(red) < 0) throw new ApiError("红包余额不足");
        if (money(u.account, "money").compareTo(balance) < 0) throw new ApiError("余额不足");
        spend(store, u, "red_packet", "2", red, o);
        spend(store, u, "money", "1", balance, o);
        if (OPENS.containsKey(type)) spend(store, u, SPENDS.get(type), type, rest, o);                 // wallet line types 4 / 5
        o.addProperty("tag", "2");
        o.addProperty("pay_type", type);
        o.addProperty("pay_time", LocalDateTime.now().format(CartOps.TIME));
        for (JsonElement e : o.getAsJsonArray("order_goods")) {
            JsonObject g = CartOps.goods(store, Json.str(e.getAsJsonObject(), "goods_id"));
            if (g != null) g.addProperty("sales", String.valueOf(CartOps.integer(g, "sales") + CartOps.integer(e.getAsJsonObject(), "num")));
        }
        supplierOrderOf(store, o);
        u.account.addProperty("lottery_draw_num", String.valueOf(CartOps.integer(u.account, "lottery_draw_num") + 1));
    }

    /** Takes amount from the account key and writes the wallet line of money_type. */
    private static void spend(Store store, User u, String key, String moneyType, BigDecimal amount, JsonObject o) {
        if (amount.signum() == 0) return;
        String left = text(money(u.account, key).subtract(amount));
        u.account.addProperty(key, left);
        store.table("wallet_lines").add(Json.obj("id", store.newId(), "user_id", u.id, "money_type", moneyType, "money", text(amount.negate()),
                "money_info", text(amount.negate()), "money_left", left, "extra", "订单支付 " + Json.str(o, "order_sn"),
                "create_time", LocalDateTime.now().format(CartOps.TIME)));
    }

    /** PayTypeBean for paying an order to pay: the open types only (the pay dialog takes any it lists). */
    private Object payTypes(Call c) {
        User u = c.user();
        JsonObject o = ownRow("orders", "order_id", c.str("order_id"), u, "订单不存在");
        if (!Json.str(o, "tag").equals("1")) throw new ApiError("订单已支付或已取消");
        List<String> types = new ArrayList<>(List.of("1", "2", "3", "7"));
        for (String t : OPENS.keySet()) {
            if (closed(u, t, money(o, "pay_price")).isEmpty()) types.add(t);
        }
        return Json.obj("order_sn", Json.str(o, "order_sn"), "pay_price", Json.str(o, "pay_price"),
                "pay_list", payList(u, types.stream().sorted().toArray(String[]::new), Json.str(o, "pay_type"), money(o, "pay_price")));
    }

    /** A face check for paying with credit (4) or the white bar (5): ApplyIouBean. */
    private Object certify(Call c) {
        User u = c.user();
        String type = c.str("pay_type");
        if (!OPENS.containsKey(type)) throw new ApiError("请选择支付方式");
        if (!Json.str(u.account, OPENS.get(type)).equals("1")) throw new ApiError(closed(u, type, BigDecimal.ZERO));
        String id = "CF" + store.newId() + Long.toHexString(System.nanoTime());
        store.table("certifications").add(Json.obj("certify_id", id, "user_id", u.id, "pay_type", type));
        return Json.obj("certify_id", id, "need_rz", "0");
    }

    /** CheckLuckDrawBean after paying: the draws the user has. */
    private Object luckDraw(Call c) {
        JsonObject o = ownRow("orders", "order_id", c.str("order_id"), c.user(), "订单不存在");
        int num = CartOps.integer(c.user().account, "lottery_draw_num");
        boolean show = !Json.str(o, "pay_time").isEmpty() && num > 0 && store.seed.has("lottery");
        return Json.obj("is_lottery_draw_activity_alert", show ? 1 : 0, "lottery_draw_activity_alert", Json.obj("num", num));
    }

    // ---- after placing

    private Object cancel(Call c) {
        JsonObject o = ownRow("orders", "order_id", c.str("order_id"), c.user(), "订单不存在");
        if (!Json.str(o, "tag").equals("1")) throw new ApiError("当前订单不可取消");
        o.addProperty("tag", "6");
        for (JsonElement e : o.getAsJsonArray("order_goods")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = CartOps.goods(store, Json.str(l, "goods_id"));
            if (g != null) stock(g, Json.str(l, "sku"), CartOps.integer(l, "num"));
        }
        own("coupons", c.user()).stream().filter(k -> Json.str(k, "order_id").equals(Json.str(o, "order_id")))
                .forEach(k -> k.addProperty("status", "0"));
        store.table("supplier_orders").removeIf(so -> Json.str(so, "order_id").equals(Json.str(o, "order_id")));
        return null;
    }

    private Object receive(Call c) {
        JsonObject o = ownRow("orders", "order_id", c.str("order_id"), c.user(), "订单不存在");
        if (!Json.str(o, "tag").equals("3")) throw new ApiError("订单尚未发货");
        o.addProperty("tag", "4");
        store.table("supplier_orders").stream().filter(so -> Json.str(so, "order_id").equals(Json.str(o, "order_id")))
                .forEach(so -> so.addProperty("supplier_order_status", 3));
        return null;
    }

    /** Comments one line of a received order; the order is done when every line is commented. */
    private Object comment(Call c) {
        JsonObject o = ownRow("orders", "order_id", c.str("order_id"), c.user(), "订单不存在");
        JsonObject line = null;
        for (JsonElement e : o.getAsJsonArray("order_goods")) {
            if (Json.str(e.getAsJsonObject(), "order_goods_id").equals(c.str("order_goods_id"))) line = e.getAsJsonObject();
        }
        if (line == null) throw new ApiError("商品不存在");
        if (Json.str(line, "comment_status").equals("1")) throw new ApiError("该商品已评价");
        if (!Json.str(o, "tag").equals("4")) throw new ApiError("确认收货后才能评价");
        String content = c.required("content", "说点什么吧~");
        double star;
        try {
            star = Double.parseDouble(c.str("star"));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (star < 1 || star > 5) throw new ApiError("请为商品评分");
        List<String> imgs = new ArrayList<>();
        for (String img : c.str("imgs").split(",")) {
            if (!img.isBlank()) imgs.add(img.trim());
        }
        store.table("comments").add(Json.obj("id", store.newId(), "order_id", Json.str(o, "order_id"), "goods_id", Json.str(line, "goods_id"),
                "supplier_id", Json.str(o, "supplier_id"), "user_id", c.user().id, "content", content, "imgs", imgs,
                "star", String.valueOf((int) Math.round(star)), "create_time", LocalDateTime.now().format(CartOps.TIME)));
        line.addProperty("comment_status", "1");
        boolean all = true;
        for (JsonElement e : o.getAsJsonArray("order_goods")) all &= Json.str(e.getAsJsonObject(), "comment_status").equals("1");
        if (all) o.addProperty("tag", "5");
        return null;
    }

    // ---- views

    /** Buttons by state: 1 cancel, 2 pay, 3 logistics, 4 confirm receipt, 5 transfer info. */
    private static List<JsonObject> buttons(JsonObject o) {
        boolean transfer = Json.str(o, "pay_type").equals("6");
        List<String> types = switch (Json.str(o, "tag")) {
            case "1" -> transfer ? List.of("1", "5") : List.of("1", "2");
            case "3" -> List.of("3", "4");
            case "4", "5" -> List.of("3");
            default -> List.of();
        };
        return types.stream().map(t -> Json.obj("opt_type", t)).toList();
    }

    private JsonObject listView(JsonObject o) {
        int num = 0;
        for (JsonElement e : o.getAsJsonArray("order_goods")) num += CartOps.integer(e.getAsJsonObject(), "num");
        return Json.obj("order_id", Json.str(o, "order_id"), "order_sn", Json.str(o, "order_sn"), "order_goods_num", String.valueOf(num),
                "order_price", Json.str(o, "order_price"), "shuld_paid", "0.00", "shuld_returned", "0.00",
                "btn", buttons(o), "order_goods", o.get("order_goods"));
    }

    /** OrderInfoBean; lines can be commented (comment_status "0") only once received. */
    private JsonObject detail(JsonObject o) {
        int tag = Integer.parseInt(Json.str(o, "tag"));
        JsonObject d = o.deepCopy();
        for (JsonElement e : d.getAsJsonArray("order_goods")) {
            if (tag != 4) e.getAsJsonObject().addProperty("comment_status", tag == 5 ? "1" : "-1");
        }
        long left = Duration.between(LocalDateTime.now(), LocalDateTime.parse(Json.str(o, "create_time"), CartOps.TIME)
                .plusMinutes(PAY_MINUTES)).getSeconds();
        boolean transfer = Json.str(o, "pay_type").equals("6");
        d.addProperty("remain_pay_time", tag == 1 && !transfer ? Math.max(0, left) : 0);
        d.addProperty("top_str", TOPS[tag][0]);
        d.addProperty("top_desc", tag == 1 && transfer ? "请尽快完成对公转账" : TOPS[tag][1]);
        d.addProperty("status_icon2", "");
        d.addProperty("total_freight_price", "0.00");
        d.addProperty("shuld_paid", "0.00");
        d.addProperty("shuld_returned", "0.00");
        List<JsonObject> info = new ArrayList<>(List.of(Json.obj("title", "订单编号", "value", Json.str(o, "order_sn")),
                Json.obj("title", "下单时间", "value", Json.str(o, "create_time")),
                Json.obj("title", "支付方式", "value", PAY_TITLES[Integer.parseInt(Json.str(o, "pay_type"))])));
        if (!Json.str(o, "pay_time").isEmpty()) info.add(Json.obj("title", "付款时间", "value", Json.str(o, "pay_time")));
        d.add("info", Json.GSON.toJsonTree(info));
        d.add("btn", Json.GSON.toJsonTree(buttons(o)));
        return d;
    }

    /** CouponBean: status "0" unused, "1" used, "2" expired; a coupon not yet valid shows its start. */
    private JsonObject couponView(JsonObject k) {
        JsonObject v = k.deepCopy();
        v.addProperty("status", couponStatus(k));
        v.addProperty("is_wait", isWaiting(k) ? "1" : "0");
        if (isWaiting(k)) v.addProperty("over_time", Json.str(k, "start_time"));
        return v;
    }

    private static String couponStatus(JsonObject k) {
        if (Json.str(k, "status").equals("1")) return "1";
        return Json.str(k, "over_time").compareTo(LocalDate.now().toString()) < 0 ? "2" : "0";
    }

    private static boolean isWaiting(JsonObject k) {
        return Json.str(k, "start_time").compareTo(LocalDate.now().toString()) > 0;
    }

    /** My coupons by tag: "1" to use, "2" used, "3" expired; newest first. */
    private Object coupons(Call c) {
        String status = switch (c.str("tag")) {
            case "2" -> "1";
            case "3" -> "2";
            default -> "0";
        };
        return c.page(newestFirst(own("coupons", c.user()).stream().filter(k -> couponStatus(k).equals(status)).map(this::couponView)));
    }

    /**
     * Gives u a coupon (see FarmersServer.grantCoupon): coupon's keys over the defaults money,
     * extra, min_price "0", start_time today, over_time, goods_id / supplier_id "" (any), type_cat "1".
     */
    static String grant(Store store, User u, JsonObject coupon) {
        JsonObject row = Json.obj("id", store.newId(), "user_id", u.id, "money", "0.00", "extra", "", "min_price", "0",
                "start_time", LocalDate.now().toString(), "over_time", LocalDate.now().plusDays(30).toString(),
                "goods_id", "", "supplier_id", "", "type_cat", "1", "status", "0", "order_id", "");
        coupon.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        if (money(row, "money").signum() <= 0) throw new IllegalArgumentException("bad coupon " + coupon);
        store.table("coupons").add(row);
        return Json.str(row, "id");
    }

    /** Adds a completed recharge to u's balance, with its wallet line (see FarmersServer.topUp). */
    static void topUp(Store store, User u, String amount) {
        String left = text(money(u.account, "money").add(new BigDecimal(amount)));
        u.account.addProperty("money", left);
        store.table("wallet_lines").add(Json.obj("id", store.newId(), "user_id", u.id, "money_type", "1", "money", amount,
                "money_info", "+" + amount, "money_left", left, "extra", "充值", "create_time", LocalDateTime.now().format(CartOps.TIME)));
    }

    /**
     * Records a corporate transfer the platform received for the order (see
     * FarmersServer.confirmTransfer): a line of the supplier's payment log; paid in full, the
     * order is paid.
     */
    static void transfer(Store store, String orderSn, String amount, String voucher) {
        JsonObject o = store.table("orders").stream().filter(x -> Json.str(x, "order_sn").equals(orderSn)
                && Json.str(x, "pay_type").equals("6")).findFirst().orElseThrow(() -> new IllegalArgumentException("no transfer order " + orderSn));
        JsonObject so = store.table("supplier_orders").stream().filter(x -> Json.str(x, "order_id").equals(Json.str(o, "order_id")))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("order " + orderSn + " was cancelled"));
        JsonArray log = so.getAsJsonArray("payment_log");
        log.add(Json.obj("pay_information", voucher, "pay_price", text(new BigDecimal(amount)), "remark", "对公转账",
                "create_time", LocalDateTime.now().format(CartOps.TIME)));
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonElement e : log) paid = paid.add(money(e.getAsJsonObject(), "pay_price"));
        if (Json.str(o, "tag").equals("1") && paid.compareTo(money(o, "pay_price")) >= 0) {
            User u = store.users.values().stream().filter(x -> x.id.equals(Json.str(o, "user_id"))).findFirst().orElseThrow();
            settle(store, u, o, "6");
        }
    }

    // ---- supplier orders

    /** The supplier's side of an order, made once (paid, or placed for a corporate transfer). */
    private static void supplierOrderOf(Store store, JsonObject o) {
        if (store.table("supplier_orders").stream().anyMatch(so -> Json.str(so, "order_id").equals(Json.str(o, "order_id")))) return;
        int num = 0;
        for (JsonElement e : o.getAsJsonArray("order_goods")) num += CartOps.integer(e.getAsJsonObject(), "num");
        store.table("supplier_orders").add(Json.obj("supplier_order_id", store.newId(), "supplier_order_sn", "S" + Json.str(o, "order_sn"),
                "order_id", Json.str(o, "order_id"), "supplier_id", Json.str(o, "supplier_id"), "supplier_order_status", 0,
                "payment_status", Json.str(o, "pay_type").equals("6") ? 1 : 0, "pay_type", Json.str(o, "pay_type"),
                "order_price", Json.str(o, "order_price"), "pay_price", Json.str(o, "order_price"),
                "should_supplier_price", Json.str(o, "goods_price"), "total_freight_price", "0.00",
                "use_red_packet", Json.str(o, "red_used"), "coupon_free", Json.str(o, "coupon_free"),
                "order_goods_num", String.valueOf(num), "order_goods", o.get("order_goods").deepCopy(), "address", o.get("address").deepCopy(),
                "payment_log", new JsonArray(), "create_time", LocalDateTime.now().format(CartOps.TIME)));
    }

    /** tag "" all, "1" to stock up, "2" to ship, "3" shipped, "4" done; newest first. */
    private Object supplierOrders(Call c) {
        User u = supplier(c);
        return c.page(newestFirst(store.table("supplier_orders").stream().filter(so -> Json.str(so, "supplier_id").equals(u.id)
                && (c.str("tag").isEmpty() || CartOps.integer(so, "supplier_order_status") + 1 == c.num("tag", 0)))));
    }

    /** The caller's supplier order of supplier_order_id, in status (-1 = any). */
    private JsonObject supplierOrder(Call c, int status) {
        User u = supplier(c);
        JsonObject so = store.table("supplier_orders").stream().filter(x -> Json.str(x, "supplier_order_id").equals(c.str("supplier_order_id"))
                && Json.str(x, "supplier_id").equals(u.id)).findFirst().orElseThrow(() -> new ApiError("订单不存在"));
        if (status >= 0 && CartOps.integer(so, "supplier_order_status") != status) throw new ApiError("订单状态已变更，请刷新");
        return so;
    }

    private User supplier(Call c) {
        if (!c.user().identity.equals("4")) throw new ApiError("仅供应商可处理订单");
        return c.user();
    }

    /** Ships a stocked-up order: the buyer's order is then to receive, with the driver shown. */
    private Object ship(Call c) {
        JsonObject so = supplierOrder(c, 1);
        String[][] fields = {{"send_express", "请输入物流公司"}, {"send_driver_name", "请输入司机姓名"}, {"send_driver_mobile", "请输入司机电话"},
                {"car_num", "请输入车牌号"}, {"car_img", "请上传车牌照片"}, {"weight", "请输入总重量"}, {"send_time", "请选择发货时间"}};
        for (String[] f : fields) c.required(f[0], f[1]);
        if (!c.str("send_driver_mobile").trim().matches("1\\d{10}")) throw new ApiError("请输入正确的司机电话");
        for (String[] f : fields) so.addProperty(f[0], c.str(f[0]).trim());
        so.addProperty("supplier_order_status", 2);
        for (JsonObject o : store.table("orders")) {
            if (!Json.str(o, "order_id").equals(Json.str(so, "order_id"))) continue;
            o.addProperty("tag", "3");
            o.add("send_driver_info", Json.obj("send_driver_name", Json.str(so, "send_driver_name"), "send_driver_mobile", Json.str(so, "send_driver_mobile")));
            o.addProperty("status_str", "已发货：" + Json.str(so, "send_express") + " " + Json.str(so, "car_num"));
            o.addProperty("status_time", Json.str(so, "send_time"));
        }
        return null;
    }

    // ---- helpers

    private static List<JsonObject> newestFirst(Stream<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>(rows.toList());
        Collections.reverse(list);
        return list;
    }

    private List<JsonObject> own(String table, User u) {
        return store.table(table).stream().filter(r -> Json.str(r, "user_id").equals(u.id)).toList();
    }

    private JsonObject ownRow(String table, String key, String value, User u, String missing) {
        return own(table, u).stream().filter(r -> !value.isEmpty() && Json.str(r, key).equals(value)).findFirst()
                .orElseThrow(() -> new ApiError(missing));
    }

    /** Adds delta to the stock of the goods, or of its sku. */
    private static void stock(JsonObject g, String sku, int delta) {
        JsonObject target = g;
        if (!sku.isEmpty() && g.has("skus")) {
            for (JsonElement e : g.getAsJsonArray("skus")) {
                if (Json.str(e.getAsJsonObject(), "sku").equals(sku)) target = e.getAsJsonObject();
            }
        }
        target.addProperty("stock", CartOps.integer(target, "stock") + delta);
    }

    static BigDecimal money(JsonObject row, String key) {
        try {
            return new BigDecimal(Json.str(row, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
