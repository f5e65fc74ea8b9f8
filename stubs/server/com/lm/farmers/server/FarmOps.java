package com.lm.farmers.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Part of the backend replacement: farm data, settlement orders and technical-service plans
 * of authenticated planters ("1") and breeders ("2"), and the farm
 * catalogues of the seed's "farm" key. Rows, keyed as on the wire:
 * "batches" (batch_id, user_id, batch, day_age when added, num, egg_type, egg_type_name, dorm[], img,
 * start_time = hatch day, create_time; AuthOps writes the approved ones), "plantings" (id, user_id,
 * category_id1, category_id2, num, img, create_time; AuthOps too), "pre_sales" (pre_id, user_id,
 * category_id1, category_id2, name, num, out_num, price, region, create_time), "sell_requests" (what
 * Farmer/1006 sends, id, user_id, create_time), "settlements" (see settle), "plan_done" (user_id,
 * source_id, skill_id), "farm_alerts" (user_id, key of what a home alert has shown) and "warnings"
 * (see warn). The Q&A articles are the seed's, by identity.
 * A plan is the seed's breed_plan / plant_plan laid on a source, a batch from its hatch day or a
 * crop from its planting day: an item is "1" done, "0" due, "2" not yet due.
 */
class FarmOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String AMOUNT = "(?=.*[1-9])\\d+(\\.\\d{1,2})?";
    private final Store store;

    FarmOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("Farmer", "1005", c -> Json.obj("data", seed("planting_types")));
        s.on("Farmer", "1028", c -> Json.obj("data", seed("goods_types")));
        s.on("Farmer", "1029", c -> Json.obj("data", seed("egg_types")));
        s.on("Farmer", "1018", c -> Json.obj("data", seed("reference_data")));
        s.on("Farmer", "1007", this::home);
        s.on("Farmer", "1011", this::batchDay);
        s.on("Farmer", "1036", this::addBatch);
        s.on("Farmer", "1037", this::addPlanting);
        s.on("Farmer", "1006", this::sellRequest);
        s.on("Farmer", "1019", c -> c.page(warnings(farmer(c, null))));
        s.on("Farmer", "1012", c -> c.page(knowledge(c.user())));
        s.on("Farmer", "1013", c -> {
            JsonObject k = find(knowledge(c.user()), "id", c.str("id"));
            if (k == null) throw new ApiError("内容不存在");
            return k;
        });
        s.on("Farmer", "1020", this::planTabs);
        s.on("Farmer", "1021", c -> c.page(plan(farmer(c, null), source(c))));
        s.on("Farmer", "1022", this::planDone);
        s.on("FarmerMy", "1008", c -> {
            User u = farmer(c, "2");
            return c.page(newest(own("batches", u)).stream().map(b -> batchView(b, u)).toList());
        });
        s.on("FarmerMy", "1009", c -> {
            store.table("batches").remove(batch(c));
            return null;
        });
        s.on("FarmerMy", "1016", c -> {
            String name = c.required("batch", "请输入批次名称");
            JsonObject b = batch(c);
            if (!name.equals(Json.str(b, "batch")) && named(c.user(), name)) throw new ApiError("该批次已存在");
            b.addProperty("batch", name);
            return null;
        });
        s.on("FarmerMy", "1010", this::addPreSale);
        s.on("FarmerMy", "1011", c -> c.page(newest(own("pre_sales", farmer(c, "1")))));
        s.on("FarmerMy", "1012", c -> {
            store.table("pre_sales").remove(ownRow(c, farmer(c, "1"), "pre_sales", "pre_id", "预售不存在"));
            return null;
        });
        s.on("FarmerMy", "1013", c -> {
            List<JsonObject> orders = own("settlements", farmer(c, null));
            return Json.obj("settle_todo", sum(orders, "3", null), "settle_done", sum(orders, "4", null));
        });
        s.on("FarmerMy", "1014", c -> c.page(orders(farmer(c, "1"), c.str("tag"))));
        s.on("FarmerMy", "1015", c -> c.page(orders(farmer(c, "2"), c.str("tag"))));
    }

    /**
     * Books a produce settlement order of the platform with a farmer (no screen creates one; see
     * FarmersServer.addSettlementOrder): order's keys over the defaults tag "1" to allot / "2" in
     * storage / "3" to settle / "4" settled, money, left_str, driver_info {name, mobile} (eggs),
     * station_info {title, mobile} (crops), order_goods [{short_title, num_desc, price, thumb,
     * spec_item_title}], batch_id (the eggs' batch), pull_time (the driver's next pick-up).
     */
    static String settle(Store store, User u, JsonObject order) {
        if (u == null || !u.identity.equals("1") && !u.identity.equals("2")) throw new IllegalArgumentException("not a farmer");
        String id = store.newId();
        JsonObject row = Json.obj("id", id, "user_id", u.id, "tag", "1", "money", "0.00", "left_str", "订单号：" + id,
                "driver_info", Json.obj("name", "", "mobile", ""), "station_info", Json.obj("title", "", "mobile", ""),
                "order_goods", new JsonArray(), "batch_id", "", "pull_time", "", "create_time", now());
        order.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        if (!List.of("1", "2", "3", "4").contains(Json.str(row, "tag")) || !Json.str(row, "money").matches("\\d+(\\.\\d{1,2})?")) {
            throw new IllegalArgumentException("bad settlement order " + order);
        }
        row.addProperty("money", new BigDecimal(Json.str(row, "money")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        store.table("settlements").add(row);
        return id;
    }

    private JsonArray seed(String key) {
        return store.seedObject("farm").getAsJsonArray(key);
    }

    /** The caller: an authenticated planter or breeder, of identity when not null. */
    private static User farmer(Call c, String identity) {
        User u = c.user();
        if (!u.identity.equals("1") && !u.identity.equals("2") || identity != null && !u.identity.equals(identity)) {
            throw new ApiError(identity == null ? "仅种植户和养殖户可用" : identity.equals("1") ? "仅种植户可用" : "仅养殖户可用");
        }
        if (!"1".equals(u.hasAdd)) throw new ApiError("请先完成身份认证");
        return u;
    }

    private List<JsonObject> own(String table, User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table(table)) {
            if (Json.str(r, "user_id").equals(u.id)) rows.add(r);
        }
        return rows;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    /** The row of u's rows in table whose key holds the data's value of key; msg otherwise. */
    private JsonObject ownRow(Call c, User u, String table, String key, String msg) {
        for (JsonObject r : own(table, u)) {
            if (Json.str(r, key).equals(c.str(key))) return r;
        }
        throw new ApiError(msg);
    }

    private JsonObject batch(Call c) {
        return ownRow(c, farmer(c, "2"), "batches", "batch_id", "批次不存在");
    }

    private boolean named(User u, String name) {
        return own("batches", u).stream().anyMatch(b -> Json.str(b, "batch").equals(name));
    }

    private static JsonObject find(Iterable<? extends JsonElement> rows, String key, String value) {
        for (JsonElement e : rows) {
            if (!value.isEmpty() && Json.str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The title of crop id2 under id1 in the planting types; null for none. */
    private String crop(String id1, String id2) {
        JsonObject type = find(seed("planting_types"), "id", id1);
        JsonObject crop = type == null ? null : find(type.getAsJsonArray("child"), "id", id2);
        return crop == null ? null : Json.str(crop, "title");
    }

    /** u's approved farm application (AuthOps): company_name, address_name "province city area", address. */
    private JsonObject application(User u) {
        for (JsonObject r : own("auth_applications", u)) {
            if (Json.str(r, "examine_status").equals("2")) return r;
        }
        return new JsonObject();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The sum of money of the orders with tag (and of the batch when not null), "0.00" style. */
    private static String sum(List<JsonObject> orders, String tag, String batchId) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (Json.str(o, "tag").equals(tag) && (batchId == null || Json.str(o, "batch_id").equals(batchId))) {
                total = total.add(new BigDecimal(Json.str(o, "money")));
            }
        }
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private List<JsonObject> orders(User u, String tag) {
        return newest(own("settlements", u)).stream().filter(o -> Json.str(o, "tag").equals(tag)).toList();
    }

    /** ChickenHomeBean for a breeder, FarmHomeBean for a planter. */
    private Object home(Call c) {
        User u = farmer(c, null);
        boolean breeder = u.identity.equals("2");
        long notices = store.table("messages").stream()
                .filter(m -> Json.str(m, "user_id").equals(u.id) && !Json.str(m, "read").equals("1")).count();
        List<JsonObject> orders = own("settlements", u);
        List<JsonObject> header = new ArrayList<>();
        for (String tag : breeder ? new String[]{"3", "2", "4"} : new String[]{"3", "1", "2", "4"}) {
            header.add(Json.obj("val", String.valueOf(orders.stream().filter(o -> Json.str(o, "tag").equals(tag)).count())));
        }
        List<JsonObject> warnings = warnings(u);
        List<JsonObject> knowledge = knowledge(u);
        JsonObject home = Json.obj("notice_num", notices > 99 ? "99+" : String.valueOf(notices),
                "service_tel", Json.str(store.seedObject("config"), breeder ? "farmer_breed_service_tel" : "farmer_plat_service_tel"),
                "header_data", header, "skill_msg", skillMessage(u), "warning_list", warnings.subList(0, Math.min(5, warnings.size())),
                "knowledge_list", knowledge.subList(0, Math.min(3, knowledge.size())), "alert", alert(u, warnings));
        if (!breeder) {
            List<JsonObject> farms = new ArrayList<>();
            for (JsonObject p : newest(own("plantings", u))) {
                farms.add(Json.obj("name", Objects.toString(crop(Json.str(p, "category_id1"), Json.str(p, "category_id2")), ""),
                        "num", Json.str(p, "num"), "img", Json.str(p, "img")));
            }
            home.add("farm_list", Json.array(farms));
            return home;
        }
        JsonObject farm = application(u);
        home.addProperty("company_name", Json.str(farm, "company_name"));
        home.addProperty("address", (Json.str(farm, "address_name") + " " + Json.str(farm, "address")).trim());
        home.addProperty("next_pull", orders.stream().filter(o -> Json.str(o, "tag").equals("2") && !Json.str(o, "pull_time").isEmpty())
                .map(o -> Json.str(o, "pull_time")).sorted().findFirst().orElse(""));
        List<JsonObject> batches = newest(own("batches", u));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : batches) {
            list.add(Json.obj("id", Json.str(b, "batch_id"), "batch", Json.str(b, "batch"), "start_time", Json.str(b, "start_time"),
                    "end_time", LocalDate.now().toString(), "is_select", list.isEmpty() ? "1" : "0"));
        }
        home.add("breed_list", Json.array(list));
        if (!batches.isEmpty()) home.add("breed_data", dayData(batches.get(0), LocalDate.now()));
        return home;
    }

    /**
     * BreedDataBean of a batch on a day: its age that day, flock, egg type and settled egg sales.
     * The house's monitoring (laying, feed, climate) is not connected: its figures read 0 / "--".
     */
    private JsonObject dayData(JsonObject b, LocalDate day) {
        String id = Json.str(b, "batch_id");
        JsonObject d = Json.obj("id", id, "batch", Json.str(b, "batch"),
                "day_age", String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(Json.str(b, "start_time")), day)),
                "egg_type", Json.str(b, "egg_type_name"), "chicken_num", Json.str(b, "num"),
                "money_sale", sum(store.table("settlements"), "4", id), "egg_rate", "0%", "death_rate", "0%", "live_rate", "100%");
        for (String key : new String[]{"egg_num_day", "egg_num_all", "egg_num_now", "egg_num_to_send", "egg_num", "death_num"}) {
            d.addProperty(key, "0");
        }
        for (String key : new String[]{"temp", "humidity", "voice", "eat_all", "eat_one", "drink", "egg_num", "death_num"}) {
            if (!d.has(key)) d.addProperty(key, "--");
            d.addProperty(key + "_color", "#333333");
        }
        return d;
    }

    /** Farmer/1011: a day (yyyy-MM-dd) of the batch, from its hatch day to today. */
    private Object batchDay(Call c) {
        JsonObject b = batch(c);
        LocalDate day;
        try {
            day = LocalDate.parse(c.str("day"));
        } catch (DateTimeParseException e) {
            throw new ApiError("日期格式错误");
        }
        if (day.isBefore(LocalDate.parse(Json.str(b, "start_time"))) || day.isAfter(LocalDate.now())) {
            throw new ApiError("该日期不在批次养殖期内");
        }
        return dayData(b, day);
    }

    /** BatchBean: the batch with today's figures, the farm's region and the stage of its age. */
    private JsonObject batchView(JsonObject b, User u) {
        JsonObject today = dayData(b, LocalDate.now());
        int age = Integer.parseInt(Json.str(today, "day_age"));
        JsonObject v = b.deepCopy();
        for (String key : new String[]{"day_age", "chicken_num", "death_rate", "egg_rate", "eat_all", "drink"}) {
            v.add(key, today.get(key));
        }
        v.addProperty("prove", Json.str(b, "img"));
        v.addProperty("region", Json.str(application(u), "address_name"));
        v.addProperty("status_name", age <= 42 ? "育雏期" : age <= 140 ? "育成期" : "产蛋期");
        v.addProperty("status_color", age <= 42 ? "#39A5FF" : age <= 140 ? "#FFA500" : "#16B46B");
        return v;
    }

    /** Farmer/1036: a breeder adds a batch; dorm holds the hen-house numbers (blank ones dropped). */
    private Object addBatch(Call c) {
        User u = farmer(c, "2");
        String name = c.required("batch", "请填写养殖批次");
        if (named(u, name)) throw new ApiError("该批次已存在");
        JsonObject type = find(seed("egg_types"), "type", c.str("egg_type"));
        if (type == null) throw new ApiError("请选择鸡蛋类型");
        if (!c.required("num", "请填写养殖数量").matches("[1-9]\\d{0,6}")) throw new ApiError("养殖数量格式错误");
        if (!c.required("day_age", "请填写鸡的日龄").matches("\\d{1,4}")) throw new ApiError("日龄格式错误");
        String img = c.required("img", "请上传引种证明图片");
        JsonArray dorm = new JsonArray();
        if (c.data.get("dorm") instanceof JsonArray sent) {
            sent.forEach(e -> {
                if (!e.isJsonNull() && !e.getAsString().isBlank()) dorm.add(e.getAsString().trim());
            });
        }
        store.table("batches").add(Json.obj("batch_id", store.newId(), "user_id", u.id, "batch", name, "day_age", c.str("day_age"),
                "num", c.str("num"), "egg_type", c.str("egg_type"), "egg_type_name", Json.str(type, "title"), "dorm", dorm, "img", img,
                "start_time", LocalDate.now().minusDays(Integer.parseInt(c.str("day_age"))).toString(), "create_time", now()));
        return null;
    }

    /** Farmer/1037: a planter adds a crop of the planting types, num mu. */
    private Object addPlanting(Call c) {
        User u = farmer(c, "1");
        if (crop(c.str("category_id1"), c.str("category_id2")) == null) throw new ApiError("请选择种植类型");
        if (!c.required("num", "请填写种植规模").matches(AMOUNT)) throw new ApiError("种植规模格式错误");
        String img = c.required("img", "请上传农作物图片");
        store.table("plantings").add(Json.obj("id", store.newId(), "user_id", u.id, "category_id1", c.str("category_id1"),
                "category_id2", c.str("category_id2"), "num", c.str("num"), "img", img, "create_time", now()));
        return null;
    }

    /** FarmerMy/1010: a planter offers a crop for pre-sale; the answer's msg is shown in a tips dialog. */
    private Object addPreSale(Call c) {
        User u = farmer(c, "1");
        String name = crop(c.str("category_id1"), c.str("category_id2"));
        if (name == null) throw new ApiError("请选择种植类型");
        if (!c.required("num", "请填写规模").matches(AMOUNT)) throw new ApiError("规模格式错误");
        if (!c.required("out_num", "请输入产量").matches(AMOUNT)) throw new ApiError("产量格式错误");
        if (!c.required("price", "请填写期望价格").matches(AMOUNT)) throw new ApiError("期望价格格式错误");
        store.table("pre_sales").add(Json.obj("pre_id", store.newId(), "user_id", u.id, "category_id1", c.str("category_id1"),
                "category_id2", c.str("category_id2"), "name", name, "num", c.str("num"), "out_num", c.str("out_num"),
                "price", c.str("price"), "region", Json.str(application(u), "address_name"), "create_time", now()));
        return Json.obj("msg", "提交成功，平台收购人员将尽快与您联系");
    }

    /** Farmer/1006: a breeder asks the platform to buy eggs or culled hens. */
    private Object sellRequest(Call c) {
        User u = farmer(c, "2");
        JsonObject row = Json.obj("id", store.newId(), "user_id", u.id, "create_time", now());
        String[][] fields = {{"name", "请填写姓名"}, {"latitude", "请选择位置"}, {"longitude", "请选择位置"}, {"address", "请填写详细地址"},
                {"type", "请选择货物"}, {"num", "请填写数量"}, {"price", "请填写期望价格"}, {"img", "请上传图片"}};
        for (String[] f : fields) {
            row.addProperty(f[0], c.required(f[0], f[1]));
        }
        if (find(seed("goods_types"), "type", c.str("type")) == null) throw new ApiError("请选择货物");
        if (!c.str("num").matches(AMOUNT)) throw new ApiError("数量格式错误");
        if (!c.str("price").matches(AMOUNT)) throw new ApiError("期望价格格式错误");
        store.table("sell_requests").add(row);
        return null;
    }

    /** The caller's plan sources {id, title, start}: a breeder's batches or a planter's crops. */
    private List<JsonObject> sources(User u) {
        boolean breeder = u.identity.equals("2");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : own(breeder ? "batches" : "plantings", u)) {
            list.add(Json.obj("id", Json.str(r, breeder ? "batch_id" : "id"),
                    "title", breeder ? Json.str(r, "batch") : Objects.toString(crop(Json.str(r, "category_id1"), Json.str(r, "category_id2")), ""),
                    "start", breeder ? Json.str(r, "start_time") : Json.str(r, "create_time").substring(0, 10)));
        }
        return list;
    }

    private JsonObject source(Call c) {
        for (JsonObject s : sources(farmer(c, null))) {
            if (Json.str(s, "id").equals(c.str("source_id"))) return s;
        }
        throw new ApiError("计划不存在");
    }

    /** The plan items of a source: skill_id, remark, create_time = due day, status. */
    private List<JsonObject> plan(User u, JsonObject source) {
        LocalDate start = LocalDate.parse(Json.str(source, "start"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed(u.identity.equals("2") ? "breed_plan" : "plant_plan")) {
            JsonObject t = e.getAsJsonObject();
            LocalDate due = start.plusDays(t.get("day").getAsLong());
            boolean done = own("plan_done", u).stream().anyMatch(r -> Json.str(r, "source_id").equals(Json.str(source, "id"))
                    && Json.str(r, "skill_id").equals(Json.str(t, "skill_id")));
            items.add(Json.obj("skill_id", Json.str(t, "skill_id"), "remark", Json.str(t, "remark"), "create_time", due.toString(),
                    "status", done ? "1" : due.isAfter(LocalDate.now()) ? "2" : "0"));
        }
        return items;
    }

    /** Farmer/1020: the sources as tabs, the first selected. */
    private Object planTabs(Call c) {
        List<JsonObject> tabs = sources(farmer(c, null));
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).addProperty("is_select", i == 0 ? "1" : "0");
        }
        return Json.obj("data", tabs);
    }

    /** Farmer/1022: marks a due item of a source done. */
    private Object planDone(Call c) {
        User u = farmer(c, null);
        String sourceId = Json.str(source(c), "id");
        JsonObject item = find(plan(u, source(c)), "skill_id", c.str("skill_id"));
        if (item == null) throw new ApiError("计划不存在");
        if (Json.str(item, "status").equals("1")) throw new ApiError("该计划已完成");
        if (Json.str(item, "status").equals("2")) throw new ApiError("该计划尚未到期");
        store.table("plan_done").add(Json.obj("user_id", u.id, "source_id", sourceId, "skill_id", c.str("skill_id")));
        return null;
    }

    /** The home's plan line: how many items are due, or "" (the plan tile hides). */
    private String skillMessage(User u) {
        long due = sources(u).stream().flatMap(s -> plan(u, s).stream()).filter(i -> Json.str(i, "status").equals("0")).count();
        if (due == 0) return "";
        return "您有" + due + "项" + (u.identity.equals("2") ? "养殖防疫计划" : "技术服务计划") + "待完成";
    }

    /**
     * The home popup: each new warning once (status "1"), then each plan item falling due today
     * once (status "2", other_data = its source); status "0" when there is nothing new.
     */
    private JsonObject alert(User u, List<JsonObject> warnings) {
        for (JsonObject w : warnings) {
            if (firstShow(u, "warning " + Json.str(w, "id"))) return alert("1", "异常预警", Json.str(w, "remark"), "");
        }
        for (JsonObject s : sources(u)) {
            for (JsonObject i : plan(u, s)) {
                if (Json.str(i, "status").equals("0") && Json.str(i, "create_time").equals(LocalDate.now().toString())
                        && firstShow(u, "plan " + Json.str(s, "id") + " " + Json.str(i, "skill_id"))) {
                    return alert("2", u.identity.equals("2") ? "养殖防疫提醒" : "技术服务提醒", Json.str(i, "remark"), Json.str(s, "id"));
                }
            }
        }
        return alert("0", "", "", "");
    }

    private static JsonObject alert(String status, String title, String desc, String otherData) {
        return Json.obj("status", status, "title", title, "desc", desc, "other_data", otherData, "img", "", "link_type", "", "link_url", "");
    }

    /** True (and remembered) the first time key is shown to u. */
    private boolean firstShow(User u, String key) {
        if (own("farm_alerts", u).stream().anyMatch(a -> Json.str(a, "key").equals(key))) return false;
        store.table("farm_alerts").add(Json.obj("user_id", u.id, "key", key));
        return true;
    }

    /** u's abnormal warnings (see warn), newest first. */
    private List<JsonObject> warnings(User u) {
        return newest(own("warnings", u));
    }

    /**
     * Raises an abnormal warning for a farmer (the farm's monitoring does; no screen does; see
     * FarmersServer.addFarmWarning): a row of "warnings" (id, user_id, remark, create_time).
     */
    static void warn(Store store, User u, String remark) {
        store.table("warnings").add(Json.obj("id", store.newId(), "user_id", u.id, "remark", remark, "create_time", now()));
    }

    /** The seed's Q&A articles (id, title, update_time, content): a farmer's identity's and the common ones; all for others. */
    private List<JsonObject> knowledge(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed("knowledge")) {
            String identity = Json.str(e.getAsJsonObject(), "identity");
            if (identity.isEmpty() || identity.equals(u.identity) || !u.identity.matches("[12]")) list.add(e.getAsJsonObject());
        }
        return list;
    }
}
