package com.lm.farmers.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend replacement: collections and the cart.
 * Rows of "collections": {user_id, goods_id} or {user_id, supplier_id}, with create_time.
 * Rows of "cart": {user_id, goods_id, sku, num (int)}. Goods are the rows of "goods"; a goods
 * item with skus[] is bought by sku, whose price and stock then count.
 */
class CartOps {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store store;

    CartOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerShop", "1005", c -> collect(c, "goods_id", "商品"));
        s.on("FarmerShop", "1012", c -> collect(c, "supplier_id", "供应商"));
        s.on("FarmerMy", "1006", this::goodsCollections);
        s.on("FarmerShop", "1013", this::supplierCollections);
        s.on("FarmerShop", "1006", this::changeCart);
        s.on("FarmerShop", "1007", this::cartList);
        s.on("FarmerShop", "1008", this::deleteCart);
    }

    /** type "1" collects the goods item / supplier under key, "0" drops it. */
    private Object collect(Call c, String key, String what) {
        String id = c.required(key, "参数错误");
        List<JsonObject> rows = store.table("collections");
        rows.removeIf(r -> Json.str(r, "user_id").equals(c.user().id) && Json.str(r, key).equals(id));
        if (c.str("type").equals("1")) {
            boolean exists = key.equals("goods_id") ? goods(store, id) != null : supplier(id) != null;
            if (!exists) throw new ApiError(what + "不存在");
            rows.add(Json.obj("user_id", c.user().id, key, id, "create_time", LocalDateTime.now().format(TIME)));
        }
        return null;
    }

    /** The user's collected goods, newest first (CollectionBean). */
    private Object goodsCollections(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : mine("collections", c.user())) {
            JsonObject g = goods(store, Json.str(r, "goods_id"));
            if (g == null) continue;
            list.add(0, Json.obj("goods_id", Json.str(g, "id"), "title", Json.str(g, "title"), "thumb", thumb(g),
                    "price", Json.str(g, "price"), "sales", Json.str(g, "sales")));
        }
        return c.page(list);
    }

    /** The user's collected suppliers, newest first (SupplierShopInfoBean). */
    private Object supplierCollections(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : mine("collections", c.user())) {
            if (supplier(Json.str(r, "supplier_id")) == null) continue;
            JsonObject info = GoodsOps.supplierInfo(store, Json.str(r, "supplier_id"));
            info.remove("mobile");
            info.addProperty("collection", "1");
            list.add(0, info);
        }
        return c.page(list);
    }

    /** num (text) is a change: type 1 adds it, 0 takes it away; a line at 0 goes. */
    private Object changeCart(Call c) {
        JsonObject g = goods(store, c.str("goods_id"));
        if (g == null || !Json.str(g, "status").equals("1")) throw new ApiError("商品已下架");
        JsonObject item = item(g, c.str("sku"));
        if (item == null) throw new ApiError("请选择规格");
        int delta = c.num("num", -1);
        if (delta < 0) throw new ApiError("数量错误");
        JsonObject line = null;
        for (JsonObject r : mine("cart", c.user())) {
            if (Json.str(r, "goods_id").equals(Json.str(g, "id")) && Json.str(r, "sku").equals(c.str("sku"))) line = r;
        }
        int num = (line == null ? 0 : integer(line, "num")) + (c.num("type", 0) == 1 ? delta : -delta);
        if (num > integer(item, "stock")) throw new ApiError("库存不足了");
        if (integer(item, "max_buy") > 0 && num > integer(item, "max_buy")) {
            throw new ApiError("最多购买" + integer(item, "max_buy") + Json.str(item, "unit"));
        }
        if (line == null && num > 0) {
            store.table("cart").add(Json.obj("user_id", c.user().id, "goods_id", Json.str(g, "id"), "sku", c.str("sku"), "num", num));
        } else if (line != null && num > 0) {
            line.addProperty("num", num);
        } else if (line != null) {
            store.table("cart").remove(line);
        }
        return null;
    }

    /** ShopCartBean: the lines, newest first, with the goods' current price and stock. */
    private Object cartList(Call c) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject r : mine("cart", c.user())) {
            JsonObject g = goods(store, Json.str(r, "goods_id"));
            JsonObject item = g == null ? null : item(g, Json.str(r, "sku"));
            if (item == null) continue;
            item.addProperty("num", Json.str(r, "num"));
            item.addProperty("check", "0");
            lines.add(0, item);
        }
        return Json.obj("goods", Json.array(lines));
    }

    private Object deleteCart(Call c) {
        JsonArray list = c.data.has("car_list") && c.data.get("car_list").isJsonArray() ? c.data.getAsJsonArray("car_list") : new JsonArray();
        if (list.isEmpty()) throw new ApiError("还没有选择商品，不能删除~");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            store.table("cart").removeIf(r -> Json.str(r, "user_id").equals(c.user().id)
                    && Json.str(r, "goods_id").equals(Json.str(o, "goods_id")) && Json.str(r, "sku").equals(Json.str(o, "sku")));
        }
        return null;
    }

    private List<JsonObject> mine(String table, User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table(table)) {
            if (Json.str(r, "user_id").equals(u.id)) rows.add(r);
        }
        return rows;
    }

    private User supplier(String id) {
        for (User u : store.users.values()) {
            if (u.id.equals(id) && u.identity.equals("4")) return u;
        }
        return null;
    }

    /** The row of "goods" with this id, or null. */
    static JsonObject goods(Store store, String id) {
        for (JsonObject g : store.table("goods")) {
            if (!id.isEmpty() && Json.str(g, "id").equals(id)) return g;
        }
        return null;
    }

    /**
     * One buyable item of a goods row: the goods' fields with the sku's price, stock, thumb and
     * spec; null when sku is not one of the goods' skus ("" for goods without skus).
     */
    static JsonObject item(JsonObject g, String sku) {
        JsonObject spec = null;
        JsonArray skus = g.has("skus") && g.get("skus").isJsonArray() ? g.getAsJsonArray("skus") : new JsonArray();
        for (JsonElement e : skus) {
            if (Json.str(e.getAsJsonObject(), "sku").equals(sku)) spec = e.getAsJsonObject();
        }
        if (spec == null && !(skus.isEmpty() && sku.isEmpty())) return null;
        String thumb = first(spec == null ? null : spec.get("thumb"));
        return Json.obj("goods_id", Json.str(g, "id"), "sku", sku, "title", Json.str(g, "title"), "thumb", thumb.isEmpty() ? thumb(g) : thumb,
                "price", Json.str(spec == null ? g : spec, "price"), "stock", integer(spec == null ? g : spec, "stock"),
                "spec_item_title", Json.str(spec, "spec_item_title"), "min_buy", integer(g, "min_buy"), "max_buy", integer(g, "max_buy"),
                "unit", Json.str(g, "unit"), "origin", Json.str(g, "origin"), "supplier_no", Json.str(g, "supplier_no"),
                "supplier_id", Json.str(g, "supplier_id"), "is_invoice", Json.str(g, "is_invoice"), "is_unload", Json.str(g, "is_unload"),
                "weight", Json.str(g, "weight"));
    }

    /** The goods' thumb (text or the first of a list), else its first image. */
    static String thumb(JsonObject g) {
        String thumb = first(g.get("thumb"));
        return thumb.isEmpty() ? first(g.get("img")) : thumb;
    }

    /** A text value, or the first of a list of them; "" for none. */
    private static String first(JsonElement e) {
        JsonElement v = e != null && e.isJsonArray() ? (e.getAsJsonArray().isEmpty() ? null : e.getAsJsonArray().get(0)) : e;
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }

    static int integer(JsonObject row, String key) {
        try {
            return (int) Double.parseDouble(Json.str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
