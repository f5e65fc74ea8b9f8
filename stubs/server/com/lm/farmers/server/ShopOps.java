package com.lm.farmers.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend replacement: the shop front (goods reads and the seeded banners).
 * Goods are rows of the "goods" table keyed as GoodsBean (id, title, thumb, price, sales, ...)
 * plus supplier_id, category_id1, category_id2, is_recom ("1" recommended) and status ("1" on
 * sale); only goods on sale are shown, newest first unless sorted.
 */
class ShopOps {
    private final Store store;

    ShopOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerTourist", "1003", c -> home(store.seedObject("user_defaults")));
        s.on("FarmerTourist", "1004", c -> searchGoods(store, c));
        s.on("FarmerShop", "1001", c -> home(c.user().account));
        s.on("FarmerShop", "1002", c -> searchGoods(store, c));
        s.on("Farmer", "1039", c -> {
            c.user();
            return Json.obj("alert", Json.obj("status", "0"));   // no popup campaign: none is held
        });
    }

    /** ShopDataBean: the seeded banners and nav tiles with the finance states of account. */
    private JsonObject home(JsonObject account) {
        JsonObject home = store.seedObject("shop_home").deepCopy();
        for (String key : new String[]{"credit_status", "credit_status_msg", "iou_status", "iou_status_msg", "disposit_status"}) {
            home.add(key, account.get(key));
        }
        return home;
    }

    /**
     * cate_id "" all, "is_recom" or a category id; supplier_id (supplier shop) ""/all or one;
     * keywords in the title; sort 1 sales, 3/4 price. Prices only for authenticated accounts.
     */
    static JsonObject searchGoods(Store store, Call c) {
        String cate = c.str("cate_id");
        String supplier = c.str("supplier_id");
        String keywords = c.str("keywords").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.table("goods")) {
            boolean inCategory = cate.isEmpty() || (cate.equals("is_recom") ? Json.str(g, "is_recom").equals("1")
                    : cate.equals(Json.str(g, "category_id1")) || cate.equals(Json.str(g, "category_id2")));
            if (Json.str(g, "status").equals("1") && inCategory && Json.str(g, "title").toLowerCase().contains(keywords)
                    && (supplier.isEmpty() || supplier.equals(Json.str(g, "supplier_id")))) {
                rows.add(g);
            }
        }
        Collections.reverse(rows);
        int sort = c.num("sort", 0);
        if (sort == 1) rows.sort(Comparator.comparing((JsonObject g) -> number(g, "sales")).reversed());
        if (sort == 3) rows.sort(Comparator.comparing(g -> number(g, "price")));
        if (sort == 4) rows.sort(Comparator.comparing((JsonObject g) -> number(g, "price")).reversed());
        JsonObject page = c.page(rows);
        for (JsonElement e : page.getAsJsonArray("data")) {
            e.getAsJsonObject().remove("form");
            if (!GoodsOps.seesPrices(c)) e.getAsJsonObject().addProperty("price", "");
        }
        return page;
    }

    private static BigDecimal number(JsonObject row, String key) {
        try {
            return new BigDecimal(Json.str(row, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
