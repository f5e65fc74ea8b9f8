package com.lm.farmers.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend replacement: quotations and industry information. Staff
 * publish, edit and delete them; every reader (guests too) sees them with the names of the seeded
 * categories, areas/mills and sources joined in, and the change against the previous price of the
 * same category (and area).
 * Rows of "quotes" (spot): id, day_time, cat_id, area_mill_id, day_price, source_id, spec, unit,
 * weight, create_time. Rows of "futures": id, day_time, cat_id, settle_price, max_price,
 * min_price, opening_price, closing_price, create_time. Rows of "information": id, type, cat_id,
 * source_name, title, content, create_time.
 */
class QuoteOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FUTURES_PRICES = {"settle_price", "max_price", "min_price", "opening_price", "closing_price"};
    /** Days a chart shows, up to the chosen day. */
    private static final int CHART_DAYS = 7;
    private final Store store;

    QuoteOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerQuote", "1006", c -> Json.obj("data", categories(1)));
        s.on("FarmerQuote", "1003", c -> c.page(spot(c.str("cat_id"), c.str("area_mill"), c.str("day_time"))));
        s.on("FarmerQuote", "1001", this::futuresBoard);
        s.on("FarmerQuote", "1002", this::chart);
        s.on("FarmerQuote", "1004", c -> c.page(information(c.str("type"))));
        s.on("FarmerQuote", "1005", c -> Json.obj("data", row("information", c.str("id"), "资讯不存在")));
        s.on("FarmerQuoteManage", "1001", c -> c.page(spot(staff(c).str("cat_id"), "", c.str("day_time"))));
        s.on("FarmerQuoteManage", "1002", c -> save(c, null));
        s.on("FarmerQuoteManage", "1003", c -> save(c, row("quotes", staff(c).str("id"), "报价不存在")));
        s.on("FarmerQuoteManage", "1004", c -> delete(c, "quotes", "报价不存在"));
        s.on("FarmerQuoteManage", "1005", c -> staff(c).page(futures("", "")));
        s.on("FarmerQuoteManage", "1006", c -> saveFutures(c, null));
        s.on("FarmerQuoteManage", "1007", c -> saveFutures(c, row("futures", staff(c).str("id"), "报价不存在")));
        s.on("FarmerQuoteManage", "1008", c -> delete(c, "futures", "报价不存在"));
        s.on("FarmerQuoteManage", "1009", c -> staff(c).page(information("")));
        s.on("FarmerQuoteManage", "1010", this::publishInformation);
        s.on("FarmerQuoteManage", "1011", c -> delete(c, "information", "资讯不存在"));
        s.on("FarmerQuoteManage", "1012", c -> Json.obj("data", categories(staff(c).num("type", 0))));
        s.on("FarmerQuoteManage", "1013", c -> Json.obj("data", areas(category(1, staff(c).str("cat_id")))));
        s.on("FarmerQuoteManage", "1014", c -> {
            staff(c);
            return Json.obj("data", store.seedList("quote_sources"));
        });
        s.on("FarmerQuoteManage", "1015", c -> Json.obj("data", List.of(Json.str(category(1, staff(c).str("cat_id")), "unit"))));
    }

    /** The call of a logged-in staff member; anyone else is refused. */
    private static Call staff(Call c) {
        if (!c.user().identity.equals("3")) throw new ApiError("仅平台员工可管理行情");
        return c;
    }

    /** The seeded quotation categories of a type (1 spot, 2 futures), each with its cat_mill. */
    private List<JsonObject> categories(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.seedList("quote_categories")) {
            if (Json.str(e.getAsJsonObject(), "type").equals(String.valueOf(type))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject category(int type, String id) {
        JsonObject category = find(categories(type), id);
        if (category == null) throw new ApiError("请选择品类");
        return category;
    }

    private static List<JsonObject> areas(JsonObject category) {
        return list(category.getAsJsonArray("cat_mill"));
    }

    /** The row of table with this id, or the error msg. */
    private JsonObject row(String table, String id, String msg) {
        JsonObject row = find(store.table(table), id);
        if (row == null) throw new ApiError(msg);
        return row;
    }

    private Object delete(Call c, String table, String msg) {
        store.table(table).remove(row(table, staff(c).str("id"), msg));
        return null;
    }

    /** Spot prices, newest first; category, area/mill and day ("" = any) narrow the list. */
    private List<JsonObject> spot(String catId, String area, String day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : store.table("quotes")) {
            if (matches(q, "cat_id", catId) && matches(q, "area_mill_id", area) && matches(q, "day_time", day)) {
                rows.add(view(q));
            }
        }
        rows.sort(newest());
        return rows;
    }

    /** Futures quotes as QuotationBean, newest first; category and day ("" = any) narrow the list. */
    private List<JsonObject> futures(String catId, String day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : store.table("futures")) {
            if (!matches(f, "cat_id", catId) || !matches(f, "day_time", day)) continue;
            JsonObject v = f.deepCopy();
            JsonObject previous = previous("futures", f, "cat_id");
            String diff = previous == null ? "0.00" : difference(f, previous, "settle_price");
            v.addProperty("cat_name", Json.str(find(categories(2), Json.str(f, "cat_id")), "cat_name"));
            v.addProperty("day_time_new", Json.str(f, "day_time"));
            v.addProperty("diff_price", diff);
            v.addProperty("yesterday_settle_price", diff);
            rows.add(v);
        }
        rows.sort(newest());
        return rows;
    }

    /** Information of a type ("" = all), newest first. */
    private List<JsonObject> information(String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : store.table("information")) {
            if (matches(i, "type", type)) rows.add(i);
        }
        rows.sort(newest());
        return rows;
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparing((JsonObject q) -> Json.str(q, "day_time"))
                .thenComparing(q -> Json.str(q, "create_time"))
                .thenComparing(q -> Integer.parseInt(Json.str(q, "id"))).reversed();
    }

    /** The futures board of a day: one card per category, its id the category's (the candlestick's cat_id). */
    private Object futuresBoard(Call c) {
        List<JsonObject> board = new ArrayList<>();
        for (JsonObject f : futures("", c.str("day_time"))) {
            f.addProperty("id", Json.str(f, "cat_id"));
            board.add(f);
        }
        board.sort(Comparator.comparing(f -> Integer.parseInt(Json.str(f, "cat_id"))));
        return Json.obj("data", board);
    }

    /**
     * Type 1: the spot line chart of a category and area for the days up to day_time, with the
     * title of that day's price. Type 2: the candlesticks of a futures category.
     */
    private Object chart(Call c) {
        String day = day(c.str("day_time").isEmpty() ? LocalDate.now().toString() : c.str("day_time"));
        if (c.num("type", 1) == 2) {
            List<JsonObject> sticks = new ArrayList<>();
            for (JsonObject f : lastDays(futures(c.str("cat_id"), ""), day)) {
                JsonObject stick = Json.obj("day_time", Json.str(f, "day_time"), "settle_price", Json.str(f, "settle_price"));
                for (String key : new String[]{"max_price", "min_price", "opening_price", "closing_price"}) {
                    stick.addProperty(key, new BigDecimal(Json.str(f, key)));
                }
                sticks.add(stick);
            }
            return Json.obj("data", sticks);
        }
        JsonObject category = category(1, c.str("cat_id"));
        List<JsonObject> line = new ArrayList<>();
        String title = day + " 暂无报价";
        for (JsonObject q : lastDays(spot(c.str("cat_id"), c.str("area_mill"), ""), day)) {
            line.add(Json.obj("day_time", Json.str(q, "day_time"), "day_price", new BigDecimal(Json.str(q, "day_price"))));
            if (Json.str(q, "day_time").equals(day)) {
                title = day + " " + Json.str(q, "area_mill_name") + Json.str(category, "cat_name") + " "
                        + Json.str(q, "day_price") + "元/" + Json.str(q, "unit");
            }
        }
        return Json.obj("data", Json.obj("today_rtitle", title, "line_chart", line));
    }

    /** Of rows newest first, the newest of each day for the last CHART_DAYS days up to day, oldest first. */
    private static List<JsonObject> lastDays(List<JsonObject> rows, String day) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject r : rows) {
            String d = Json.str(r, "day_time");
            if (d.compareTo(day) <= 0 && picked.size() < CHART_DAYS
                    && (picked.isEmpty() || !Json.str(picked.get(0), "day_time").equals(d))) {
                picked.add(0, r);
            }
        }
        return picked;
    }

    /** Staff publish (editing == null) or edit a spot price for a day, category, area/mill and source. */
    private Object save(Call c, JsonObject editing) {
        String day = day(staff(c).required("day_time", "请选择日期"));
        JsonObject category = category(1, c.str("cat_id"));
        if (!areas(category).isEmpty() && find(areas(category), c.str("area_mill_id")) == null) {
            throw new ApiError("请选择区域或厂商");
        }
        String price = price(c, "day_price", "请输入价格");
        if (find(list(store.seedList("quote_sources")), c.str("source_id")) == null) throw new ApiError("请选择来源");
        JsonObject row = Json.obj("id", editing == null ? store.newId() : Json.str(editing, "id"), "day_time", day,
                "cat_id", c.str("cat_id"), "area_mill_id", c.str("area_mill_id"), "day_price", price,
                "source_id", c.str("source_id"), "spec", c.str("spec"),
                "unit", c.str("unit").isEmpty() ? Json.str(category, "unit") : c.str("unit"),
                "weight", c.str("weight"), "create_time", LocalDateTime.now().format(TIME));
        replace("quotes", editing, row);
        return null;
    }

    /** Staff publish or edit the futures quote of a category for a day (one per category and day). */
    private Object saveFutures(Call c, JsonObject editing) {
        String day = day(staff(c).required("day_time", "请选择日期"));
        category(2, c.str("cat_id"));
        JsonObject row = Json.obj("id", editing == null ? store.newId() : Json.str(editing, "id"), "day_time", day,
                "cat_id", c.str("cat_id"), "create_time", LocalDateTime.now().format(TIME));
        for (String key : FUTURES_PRICES) row.addProperty(key, price(c, key, "请输入价格"));
        if (new BigDecimal(Json.str(row, "max_price")).compareTo(new BigDecimal(Json.str(row, "min_price"))) < 0) {
            throw new ApiError("最高价不能低于最低价");
        }
        for (JsonObject f : store.table("futures")) {
            if (f != editing && Json.str(f, "cat_id").equals(c.str("cat_id")) && Json.str(f, "day_time").equals(day)) {
                throw new ApiError("该品类当日已有报价");
            }
        }
        replace("futures", editing, row);
        return null;
    }

    /** Staff publish information of a type (1 spot, 2 futures) about a category of that type. */
    private Object publishInformation(Call c) {
        int type = staff(c).num("type", 0);
        if (type != 1 && type != 2) throw new ApiError("请选择展示位置");
        category(type, c.str("cat_id"));
        String title = c.required("title", "请输入标题");
        String content = c.required("content", "请输入资讯内容");
        store.table("information").add(Json.obj("id", store.newId(), "type", String.valueOf(type), "cat_id", c.str("cat_id"),
                "source_name", c.str("source_name").trim(), "title", title, "content", content,
                "create_time", LocalDateTime.now().format(TIME)));
        return null;
    }

    private void replace(String table, JsonObject old, JsonObject row) {
        List<JsonObject> rows = store.table(table);
        if (old == null) {
            rows.add(row);
        } else {
            row.add("create_time", old.get("create_time"));
            rows.set(rows.indexOf(old), row);
        }
    }

    private static String day(String day) {
        try {
            return LocalDate.parse(day).toString();
        } catch (DateTimeParseException e) {
            throw new ApiError("日期格式错误");
        }
    }

    private static String price(Call c, String key, String msg) {
        String price = c.required(key, msg);
        if (!price.matches("\\d+(\\.\\d{1,2})?")) throw new ApiError("价格格式错误");
        return price;
    }

    private static boolean matches(JsonObject row, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals(Json.str(row, key));
    }

    /** A spot row as QuotationBean: the names joined in and diff_price against the previous day's price. */
    private JsonObject view(JsonObject q) {
        JsonObject v = q.deepCopy();
        JsonObject category = find(categories(1), Json.str(q, "cat_id"));
        JsonObject area = category == null ? null : find(areas(category), Json.str(q, "area_mill_id"));
        JsonObject source = find(list(store.seedList("quote_sources")), Json.str(q, "source_id"));
        v.addProperty("cat_name", Json.str(category, "cat_name"));
        v.addProperty("area_mill_name", Json.str(area, "name"));
        v.addProperty("source_name", Json.str(source, "source_name"));
        JsonObject previous = previous("quotes", q, "cat_id", "area_mill_id");
        v.addProperty("diff_price", previous == null ? "0.00" : difference(q, previous, "day_price"));
        return v;
    }

    /** The latest row of table dated before row's day with the same values under keys. */
    private JsonObject previous(String table, JsonObject row, String... keys) {
        JsonObject previous = null;
        for (JsonObject p : store.table(table)) {
            boolean same = true;
            for (String key : keys) same &= Json.str(p, key).equals(Json.str(row, key));
            if (same && Json.str(p, "day_time").compareTo(Json.str(row, "day_time")) < 0
                    && (previous == null || Json.str(p, "day_time").compareTo(Json.str(previous, "day_time")) >= 0)) {
                previous = p;
            }
        }
        return previous;
    }

    private static String difference(JsonObject row, JsonObject previous, String key) {
        return new BigDecimal(Json.str(row, key)).subtract(new BigDecimal(Json.str(previous, key)))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<JsonObject> list(Iterable<JsonElement> items) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static JsonObject find(List<JsonObject> rows, String id) {
        for (JsonObject r : rows) {
            if (!id.isEmpty() && Json.str(r, "id").equals(id)) return r;
        }
        return null;
    }
}
