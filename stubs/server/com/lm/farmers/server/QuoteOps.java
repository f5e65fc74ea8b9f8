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
 * Part of the backend replacement: spot quotations (backend.md E16). Staff publish them; every
 * reader (guests too) sees them with the names of the seeded categories, areas/mills and sources
 * joined in, and the change against the previous price of the same category and area.
 * Rows of "quotes": id, day_time, cat_id, area_mill_id, day_price, source_id, spec, unit,
 * weight, create_time.
 */
class QuoteOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store store;

    QuoteOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerQuote", "1006", c -> Json.obj("data", categories(1)));
        s.on("FarmerQuote", "1003", this::spotList);
        s.on("FarmerQuoteManage", "1002", this::publish);
    }

    /** The seeded quotation categories of a type (1 spot, 2 futures), each with its cat_mill. */
    private List<JsonObject> categories(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.seedList("quote_categories")) {
            if (Json.str(e.getAsJsonObject(), "type").equals(String.valueOf(type))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Spot prices, newest first; cat_id, area_mill and day_time ("" = any) narrow the list. */
    private Object spotList(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : store.table("quotes")) {
            if (matches(q, "cat_id", c.str("cat_id")) && matches(q, "area_mill_id", c.str("area_mill"))
                    && matches(q, "day_time", c.str("day_time"))) {
                rows.add(view(q));
            }
        }
        rows.sort(Comparator.comparing((JsonObject q) -> Json.str(q, "day_time"))
                .thenComparing(q -> Json.str(q, "create_time")).reversed());
        return c.page(rows);
    }

    private static boolean matches(JsonObject row, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals(Json.str(row, key));
    }

    /** Staff publish a spot price for a day, category, area/mill and source. */
    private Object publish(Call c) {
        if (!c.user().identity.equals("3")) throw new ApiError("仅平台员工可发布行情");
        String day = c.required("day_time", "请选择日期");
        try {
            LocalDate.parse(day);
        } catch (DateTimeParseException e) {
            throw new ApiError("日期格式错误");
        }
        JsonObject category = find(categories(1), c.str("cat_id"));
        if (category == null) throw new ApiError("请选择品类");
        if (category.getAsJsonArray("cat_mill").size() > 0
                && find(list(category.getAsJsonArray("cat_mill")), c.str("area_mill_id")) == null) {
            throw new ApiError("请选择区域或厂商");
        }
        String price = c.required("day_price", "请输入价格");
        if (!price.matches("\\d+(\\.\\d{1,2})?")) throw new ApiError("价格格式错误");
        if (find(list(store.seedList("quote_sources")), c.str("source_id")) == null) throw new ApiError("请选择来源");
        JsonObject row = Json.obj("id", store.newId(), "day_time", day, "cat_id", c.str("cat_id"),
                "area_mill_id", c.str("area_mill_id"), "day_price", price, "source_id", c.str("source_id"),
                "spec", c.str("spec"), "unit", c.str("unit").isEmpty() ? Json.str(category, "unit") : c.str("unit"),
                "weight", c.str("weight"), "create_time", LocalDateTime.now().format(TIME));
        store.table("quotes").add(row);
        return null;
    }

    /** A row as QuotationBean: the names joined in and diff_price against the previous day's price. */
    private JsonObject view(JsonObject q) {
        JsonObject v = q.deepCopy();
        JsonObject category = find(categories(1), Json.str(q, "cat_id"));
        JsonObject area = category == null ? null : find(list(category.getAsJsonArray("cat_mill")), Json.str(q, "area_mill_id"));
        JsonObject source = find(list(store.seedList("quote_sources")), Json.str(q, "source_id"));
        v.addProperty("cat_name", Json.str(category, "cat_name"));
        v.addProperty("area_mill_name", Json.str(area, "name"));
        v.addProperty("source_name", Json.str(source, "source_name"));
        JsonObject previous = null;
        for (JsonObject p : store.table("quotes")) {
            if (Json.str(p, "cat_id").equals(Json.str(q, "cat_id")) && Json.str(p, "area_mill_id").equals(Json.str(q, "area_mill_id"))
                    && Json.str(p, "day_time").compareTo(Json.str(q, "day_time")) < 0
                    && (previous == null || Json.str(p, "day_time").compareTo(Json.str(previous, "day_time")) >= 0)) {
                previous = p;
            }
        }
        BigDecimal diff = previous == null ? BigDecimal.ZERO
                : new BigDecimal(Json.str(q, "day_price")).subtract(new BigDecimal(Json.str(previous, "day_price")));
        v.addProperty("diff_price", diff.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return v;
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
