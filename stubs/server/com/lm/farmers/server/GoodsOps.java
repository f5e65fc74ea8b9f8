package com.lm.farmers.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the backend replacement: goods, their review records, drafts and parameter sets, as
 * suppliers publish them and buyers browse them.
 * <ul>
 * <li>"goods": the live goods (approved at least once), keyed as GoodsBean: id, supplier_id,
 * supplier_name, supplier_no, category_id1, category_id2, title, thumb (first image), img[],
 * price, stock (int), min_buy (int), max_buy (int, 0 = no limit), unit, origin, sales, status
 * ("1" on sale, "0" off shelf), is_recom, and form: the publish form as sent. The seed's goods
 * also have skus[] (SkuCombinationBean: sku, spec_item_title, price, stock, thumb, attributes[]).</li>
 * <li>"goods_reviews": what awaits the platform's review: id, supplier_id, goods_id ("" for new
 * goods), examine_status ("1" in review, "-1" rejected, "2" approved), remark, create_time, form.
 * No screen of the app reviews goods: {@link #review} does it for the platform.</li>
 * <li>"goods_drafts": one saved form per supplier (supplier_id, form).</li>
 * <li>"param_sets": a supplier's brand / manufacturer / producer with proof images: id,
 * supplier_id, category_id1, category_id2, brand_name, manufacturer, producer, prove_img[].</li>
 * </ul>
 * Comments are read from "comments" (goods_id, user_id, content, imgs[], ...), collections from
 * "collections" ({user_id, goods_id} or {user_id, supplier_id}).
 */
class GoodsOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FORM = {"category_id1", "category_id2", "title", "thumb", "description",
            "basic_attr_id", "crux_attr", "is_invoice", "min_buy", "is_unload", "price", "stock", "self_attr",
            "distance_price"};
    private final Store store;

    GoodsOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("FarmerSupplierGoods", "1009", this::counts);
        s.on("FarmerSupplierNewGoods", "1001", this::config);
        s.on("FarmerSupplierNewGoods", "1002", c -> {
            JsonObject form = checkedForm(c);
            addReview(c.user(), "", form);
            store.table("goods_drafts").removeIf(d -> Json.str(d, "supplier_id").equals(c.user().id));
            return null;
        });
        s.on("FarmerSupplierNewGoods", "1003", c -> c.str("type").equals("2")
                ? ownReview(c, c.str("id")).getAsJsonObject("form") : detailForm(ownGoods(c, c.str("id"))));
        s.on("FarmerSupplierNewGoods", "1004", this::resubmit);
        s.on("FarmerSupplierNewGoods", "1005", this::edit);
        s.on("FarmerSupplierNewGoods", "1006", this::supplierList);
        s.on("FarmerSupplierNewGoods", "1007", this::shelf);
        s.on("FarmerSupplierNewGoods", "1008", c -> Json.obj("data", detailForm(ownGoods(c, c.str("goods_id")))));
        s.on("FarmerSupplierNewGoods", "1009", c -> {
            User u = supplier(c);
            store.table("goods_drafts").removeIf(d -> Json.str(d, "supplier_id").equals(u.id));
            store.table("goods_drafts").add(Json.obj("supplier_id", u.id, "form", form(c)));
            return null;
        });
        s.on("FarmerSupplierNewGoods", "1010", c -> {
            User u = supplier(c);
            JsonObject draft = first(store.table("goods_drafts"), d -> Json.str(d, "supplier_id").equals(u.id));
            return draft == null ? null : draft.get("form");
        });
        s.on("FarmerSupplierNewGoods", "1011", this::paramSets);
        s.on("FarmerSupplierNewGoods", "1012", c -> saveParamSet(c, new JsonObject()));
        s.on("FarmerSupplierNewGoods", "1013", c -> saveParamSet(c, ownParamSet(c)));
        s.on("FarmerSupplierNewGoods", "1014", c -> {
            JsonObject set = ownParamSet(c);
            if (inUse(set)) throw new ApiError("该参数已被商品使用，无法删除");
            store.table("param_sets").remove(set);
            return null;
        });
        s.on("FarmerShop", "1003", this::goodsInfo);
        s.on("FarmerShop", "1004", c -> c.page(comments(c.required("goods_id", "商品不存在"))));
        s.on("FarmerShop", "1011", this::supplierShop);
    }

    /** The platform's review of a goods record: approval puts new goods on sale (returns the goods id). */
    static String review(Store store, String reviewId, boolean approve, String remark) {
        JsonObject r = first(store.table("goods_reviews"), x -> Json.str(x, "id").equals(reviewId)
                && Json.str(x, "examine_status").equals("1"));
        if (r == null) throw new IllegalArgumentException("no goods in review with id " + reviewId);
        r.addProperty("examine_status", approve ? "2" : "-1");
        r.addProperty("remark", approve ? "" : remark);
        if (!approve) return null;
        JsonObject goods = first(store.table("goods"), g -> Json.str(g, "id").equals(Json.str(r, "goods_id")));
        if (goods == null) {
            goods = Json.obj("id", store.newId(), "supplier_id", Json.str(r, "supplier_id"), "sales", "0",
                    "status", "1", "is_recom", "0", "max_buy", 0, "unit", "件");
            store.table("goods").add(goods);
        }
        apply(store, goods, r.getAsJsonObject("form"));
        return Json.str(goods, "id");
    }

    /** Supplier id, name, number and avatar as the shop pages show them. */
    static JsonObject supplierInfo(Store store, String supplierId) {
        User u = null;
        for (User x : store.users.values()) {
            if (x.id.equals(supplierId)) u = x;
        }
        String no = supplierId.matches("\\d+") ? String.format("GYS%04d", Integer.parseInt(supplierId)) : "";
        String name = u == null ? "" : Json.str(u.account, "supplier_name").isEmpty() ? u.nickname : Json.str(u.account, "supplier_name");
        return Json.obj("supplier_id", supplierId, "supplier_name", name, "supplier_no", no,
                "avatar", u == null ? "" : u.avatar, "mobile", u == null ? "" : u.mobile);
    }

    /** True when the caller may see prices: an authenticated account. */
    static boolean seesPrices(Call c) {
        return c.user != null && "1".equals(c.user.hasAdd);
    }

    private User supplier(Call c) {
        User u = c.user();
        if (!u.identity.equals("4")) throw new ApiError("仅供应商可管理商品");
        return u;
    }

    /** The form keys of the call's data (lists stay lists). */
    private static JsonObject form(Call c) {
        JsonObject form = new JsonObject();
        for (String key : FORM) {
            JsonElement e = c.data.get(key);
            boolean list = key.equals("thumb") || key.equals("description") || key.endsWith("_attr") || key.equals("distance_price");
            form.add(key, e != null && !e.isJsonNull() ? e.deepCopy() : list ? new JsonArray() : Json.GSON.toJsonTree(""));
        }
        return form;
    }

    /** The form, checked as the platform takes goods for review. */
    private JsonObject checkedForm(Call c) {
        User u = supplier(c);
        JsonObject form = form(c);
        if (Json.str(form, "category_id2").isEmpty()) throw new ApiError("请选择商品分类");
        if (Json.str(form, "title").trim().isEmpty()) throw new ApiError("请输入商品名称");
        if (form.getAsJsonArray("thumb").isEmpty()) throw new ApiError("请上传商品图片");
        if (form.getAsJsonArray("description").isEmpty()) throw new ApiError("请编辑商品详情");
        JsonObject set = first(store.table("param_sets"), p -> Json.str(p, "id").equals(Json.str(form, "basic_attr_id")));
        if (set == null || !Json.str(set, "supplier_id").equals(u.id)) throw new ApiError("请选择固定参数");
        for (JsonElement e : form.getAsJsonArray("crux_attr")) {
            JsonObject a = e.getAsJsonObject();
            if (Json.str(a, "is_required").equals("1") && Json.str(a, "attr_value").isEmpty()) {
                throw new ApiError("请编辑商品基础参数");
            }
        }
        if (!Json.str(form, "min_buy").matches("[1-9]\\d{0,8}")) throw new ApiError("起批量须为正整数");
        if (!Json.str(form, "price").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(Json.str(form, "price")) <= 0) {
            throw new ApiError("出厂价格式错误");
        }
        if (!Json.str(form, "stock").matches("\\d{1,9}")) throw new ApiError("库存须为整数");
        return form;
    }

    private void addReview(User u, String goodsId, JsonObject form) {
        store.table("goods_reviews").add(Json.obj("id", store.newId(), "supplier_id", u.id, "goods_id", goodsId,
                "examine_status", "1", "remark", "", "create_time", LocalDateTime.now().format(TIME), "form", form));
    }

    /** Copies a form into a goods row's shown fields. */
    private static void apply(Store store, JsonObject goods, JsonObject form) {
        JsonArray thumbs = form.getAsJsonArray("thumb");
        JsonObject set = first(store.table("param_sets"), p -> Json.str(p, "id").equals(Json.str(form, "basic_attr_id")));
        JsonObject supplier = supplierInfo(store, Json.str(goods, "supplier_id"));
        for (String key : new String[]{"category_id1", "category_id2", "title", "price", "is_invoice", "is_unload"}) {
            goods.addProperty(key, Json.str(form, key));
        }
        goods.addProperty("thumb", thumbs.isEmpty() ? "" : thumbs.get(0).getAsString());
        goods.add("img", thumbs.deepCopy());
        goods.addProperty("stock", Integer.parseInt(Json.str(form, "stock")));
        goods.addProperty("min_buy", Integer.parseInt(Json.str(form, "min_buy")));
        goods.addProperty("origin", Json.str(set, "producer"));
        goods.addProperty("supplier_name", Json.str(supplier, "supplier_name"));
        goods.addProperty("supplier_no", Json.str(supplier, "supplier_no"));
        goods.add("form", form.deepCopy());
    }

    /** The publish form of live goods, with the stock orders have left. */
    private static JsonObject detailForm(JsonObject goods) {
        JsonObject form = goods.getAsJsonObject("form").deepCopy();
        form.addProperty("stock", Json.str(goods, "stock"));
        return form;
    }

    private JsonObject ownGoods(Call c, String id) {
        User u = supplier(c);
        JsonObject g = first(store.table("goods"), x -> Json.str(x, "id").equals(id) && Json.str(x, "supplier_id").equals(u.id));
        if (g == null) throw new ApiError("商品不存在");
        return g;
    }

    private JsonObject ownReview(Call c, String id) {
        User u = supplier(c);
        JsonObject r = first(store.table("goods_reviews"), x -> Json.str(x, "id").equals(id) && Json.str(x, "supplier_id").equals(u.id));
        if (r == null) throw new ApiError("商品不存在");
        return r;
    }

    /** A rejected record goes back to review with the new form. */
    private Object resubmit(Call c) {
        JsonObject r = ownReview(c, c.str("id"));
        if (!Json.str(r, "examine_status").equals("-1")) throw new ApiError("该商品不在驳回状态");
        r.add("form", checkedForm(c));
        r.addProperty("examine_status", "1");
        r.addProperty("remark", "");
        r.addProperty("create_time", LocalDateTime.now().format(TIME));
        return null;
    }

    /** Live goods: type "2" (images or parameters changed) goes to review, type "1" applies at once. */
    private Object edit(Call c) {
        JsonObject goods = ownGoods(c, c.str("id"));
        JsonObject form = checkedForm(c);
        if (c.str("type").equals("2")) {
            if (first(store.table("goods_reviews"), r -> Json.str(r, "goods_id").equals(Json.str(goods, "id"))
                    && Json.str(r, "examine_status").equals("1")) != null) {
                throw new ApiError("该商品已有修改在审核中");
            }
            addReview(c.user(), Json.str(goods, "id"), form);
        } else {
            apply(store, goods, form);
        }
        return null;
    }

    /** Header counts of the supplier's goods tab. */
    private Object counts(Call c) {
        User u = supplier(c);
        return Json.obj("goods_up", String.valueOf(count("goods", u, "status", "1")),
                "goods_down", String.valueOf(count("goods", u, "status", "0")),
                "examine_pass", String.valueOf(count("goods_reviews", u, "examine_status", "1")),
                "examine_reject", String.valueOf(count("goods_reviews", u, "examine_status", "-1")));
    }

    private long count(String table, User u, String key, String value) {
        return store.table(table).stream().filter(r -> Json.str(r, "supplier_id").equals(u.id) && Json.str(r, key).equals(value)).count();
    }

    /** tag "1" on sale, "2" in review, "3" rejected, "4" off shelf; newest first; keywords in the title. */
    private Object supplierList(Call c) {
        User u = supplier(c);
        String tag = c.str("tag");
        String keywords = c.str("keywords").trim();
        List<JsonObject> rows = new ArrayList<>();
        if (tag.equals("1") || tag.equals("4")) {
            for (JsonObject g : store.table("goods")) {
                if (Json.str(g, "supplier_id").equals(u.id) && Json.str(g, "status").equals(tag.equals("1") ? "1" : "0")) {
                    rows.add(0, Json.obj("id", Json.str(g, "id"), "goods_id", Json.str(g, "id"), "title", Json.str(g, "title"),
                            "thumb", Json.str(g, "thumb"), "price", Json.str(g, "price"), "stock", Json.str(g, "stock"),
                            "sales", Json.str(g, "sales"), "status", Json.str(g, "status"), "examine_status", "2", "remark", ""));
                }
            }
        } else if (tag.equals("2") || tag.equals("3")) {
            for (JsonObject r : store.table("goods_reviews")) {
                if (Json.str(r, "supplier_id").equals(u.id) && Json.str(r, "examine_status").equals(tag.equals("2") ? "1" : "-1")) {
                    JsonObject f = r.getAsJsonObject("form");
                    JsonArray thumbs = f.getAsJsonArray("thumb");
                    rows.add(0, Json.obj("id", Json.str(r, "id"), "goods_id", Json.str(r, "goods_id"), "title", Json.str(f, "title"),
                            "thumb", thumbs.isEmpty() ? "" : thumbs.get(0).getAsString(), "price", Json.str(f, "price"),
                            "stock", Json.str(f, "stock"), "sales", "0", "status", "0",
                            "examine_status", Json.str(r, "examine_status"), "remark", Json.str(r, "remark")));
                }
            }
        } else {
            throw new ApiError("未知的商品状态");
        }
        rows.removeIf(r -> !Json.str(r, "title").contains(keywords));
        return c.page(rows);
    }

    /** Up ("1") or down ("0"): only goods that are on sale show in the shop. */
    private Object shelf(Call c) {
        JsonObject goods = ownGoods(c, c.str("goods_id"));
        String status = c.str("status");
        if (!status.equals("1") && !status.equals("0")) throw new ApiError("状态错误");
        goods.addProperty("status", status);
        return null;
    }

    /**
     * The publish form's settings: the category asked for, else the supplier's own (the first
     * supply content of its approved application in "auth_applications"), the basic parameters
     * (seed "goods_attrs") and the supplier's parameter sets of that category.
     */
    private Object config(Call c) {
        User u = supplier(c);
        String id1 = c.str("category_id1");
        String id2 = c.str("category_id2");
        if (id2.isEmpty()) {
            JsonObject app = first(store.table("auth_applications"), a -> Json.str(a, "user_id").equals(u.id)
                    && Json.str(a, "type").equals("4") && Json.str(a, "examine_status").equals("2"));
            if (app == null || app.getAsJsonArray("content_value").isEmpty()) throw new ApiError("请先完成供应商认证");
            JsonObject content = app.getAsJsonArray("content_value").get(0).getAsJsonObject();
            id1 = Json.str(content, "id1");
            id2 = Json.str(content, "id2");
        }
        JsonArray fixed = new JsonArray();
        for (JsonObject p : store.table("param_sets")) {
            if (Json.str(p, "supplier_id").equals(u.id) && Json.str(p, "category_id2").equals(id2)) {
                fixed.add(Json.obj("id", Json.str(p, "id"), "brand_name", Json.str(p, "brand_name"),
                        "manufacturer", Json.str(p, "manufacturer"), "producer", Json.str(p, "producer")));
            }
        }
        return Json.obj("category_id1", id1, "category_id2", id2, "attr", store.seedList("goods_attrs"), "fixed_attr", fixed);
    }

    /** The supplier's parameter sets (of a category when one is given), as a bare list. */
    private Object paramSets(Call c) {
        User u = supplier(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.table("param_sets")) {
            if (Json.str(p, "supplier_id").equals(u.id) && (c.str("category_id2").isEmpty()
                    || c.str("category_id2").equals(Json.str(p, "category_id2")))) {
                JsonObject v = p.deepCopy();
                v.addProperty("attr_value_str", String.join("/", nonEmpty(p, "producer", "brand_name", "manufacturer")));
                v.addProperty("item_type", inUse(p) ? 2 : 1);
                rows.add(0, v);
            }
        }
        return c.page(rows).get("data");
    }

    private static List<String> nonEmpty(JsonObject row, String... keys) {
        List<String> parts = new ArrayList<>();
        for (String k : keys) {
            if (!Json.str(row, k).trim().isEmpty()) parts.add(Json.str(row, k).trim());
        }
        return parts;
    }

    /** A set that goods (live or in review) name can be edited but not deleted. */
    private boolean inUse(JsonObject set) {
        Predicate<JsonObject> names = r -> Json.str(r.getAsJsonObject("form"), "basic_attr_id").equals(Json.str(set, "id"));
        return first(store.table("goods"), names) != null
                || first(store.table("goods_reviews"), r -> !Json.str(r, "examine_status").equals("2") && names.test(r)) != null;
    }

    private JsonObject ownParamSet(Call c) {
        User u = supplier(c);
        JsonObject p = first(store.table("param_sets"), x -> Json.str(x, "id").equals(c.str("id")) && Json.str(x, "supplier_id").equals(u.id));
        if (p == null) throw new ApiError("参数不存在");
        return p;
    }

    private Object saveParamSet(Call c, JsonObject set) {
        User u = supplier(c);
        if (c.str("category_id1").isEmpty() || c.str("category_id2").isEmpty()) throw new ApiError("请选择商品分类");
        if (nonEmpty(c.data, "brand_name", "manufacturer", "producer").isEmpty()) throw new ApiError("请填写品牌、生产厂家或产地");
        JsonElement proofs = c.data.get("prove_img");
        if (proofs == null || !proofs.isJsonArray() || proofs.getAsJsonArray().isEmpty()) throw new ApiError("请上传证明凭证");
        if (!set.has("id")) {
            set.addProperty("id", store.newId());
            set.addProperty("supplier_id", u.id);
            store.table("param_sets").add(set);
        }
        for (String key : new String[]{"category_id1", "category_id2", "brand_name", "manufacturer", "producer"}) {
            set.addProperty(key, c.str(key).trim());
        }
        set.add("prove_img", proofs.deepCopy());
        for (JsonObject g : store.table("goods")) {
            if (Json.str(g.getAsJsonObject("form"), "basic_attr_id").equals(Json.str(set, "id"))) g.addProperty("origin", Json.str(set, "producer"));
        }
        return null;
    }

    /** Comments of goods, newest first, with the writer's nickname and avatar. */
    private List<JsonObject> comments(String goodsId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table("comments")) {
            if (!Json.str(m, "goods_id").equals(goodsId)) continue;
            User w = null;
            for (User x : store.users.values()) {
                if (x.id.equals(Json.str(m, "user_id"))) w = x;
            }
            JsonObject v = m.deepCopy();
            v.addProperty("nickname", w == null ? "匿名用户" : w.nickname);
            v.addProperty("avatar", w == null ? "" : w.avatar);
            if (!v.has("imgs")) v.add("imgs", new JsonArray());
            rows.add(0, v);
        }
        return rows;
    }

    private boolean collected(Call c, String key, String value) {
        return c.user != null && first(store.table("collections"),
                r -> Json.str(r, "user_id").equals(c.user.id) && Json.str(r, key).equals(value)) != null;
    }

    /** GoodsInfoBean of goods on sale. */
    private Object goodsInfo(Call c) {
        JsonObject g = first(store.table("goods"), x -> Json.str(x, "id").equals(c.str("goods_id")));
        if (g == null || !Json.str(g, "status").equals("1")) throw new ApiError("商品不存在或已下架");
        JsonObject form = g.getAsJsonObject("form");
        String price = seesPrices(c) ? Json.str(g, "price") : "";
        JsonObject supplier = supplierInfo(store, Json.str(g, "supplier_id"));
        JsonObject set = first(store.table("param_sets"), p -> Json.str(p, "id").equals(Json.str(form, "basic_attr_id")));
        JsonArray attr = new JsonArray();
        String[][] setAttrs = {{"brand_name", "品牌"}, {"manufacturer", "生产厂家"}, {"producer", "产地"}};
        for (String[] a : setAttrs) {
            if (!Json.str(set, a[0]).isEmpty()) attr.add(Json.obj("attr_name", a[1], "attr_value", Json.str(set, a[0])));
        }
        for (String key : new String[]{"crux_attr", "self_attr"}) {
            for (JsonElement e : form.getAsJsonArray(key)) {
                JsonObject a = e.getAsJsonObject();
                if (!Json.str(a, "attr_value").isEmpty()) attr.add(Json.obj("attr_name", Json.str(a, "attr_name"), "attr_value", Json.str(a, "attr_value")));
            }
        }
        StringBuilder content = new StringBuilder("<html><body style=\"margin:0\">");
        for (JsonElement e : form.getAsJsonArray("description")) {
            content.append("<img src=\"").append(e.getAsString()).append("\" style=\"width:100%\"/>");
        }
        List<JsonObject> comments = comments(Json.str(g, "id"));
        JsonArray skus = g.has("skus") ? g.getAsJsonArray("skus").deepCopy() : new JsonArray();
        for (JsonElement e : skus) {
            if (price.isEmpty()) e.getAsJsonObject().addProperty("price", "");
        }
        JsonObject def = CartOps.item(g, skus.isEmpty() ? "" : Json.str(skus.get(0).getAsJsonObject(), "sku"));   // the first spec
        JsonObject info = Json.obj("id", Json.str(g, "id"), "title", Json.str(g, "title"), "thumb", Json.str(g, "thumb"),
                "img", g.get("img"), "video", "", "price", price, "sales", Json.str(g, "sales"), "origin", Json.str(g, "origin"),
                "unit", Json.str(g, "unit"), "min_buy", g.get("min_buy"), "max_buy", g.get("max_buy"),
                "supplier_id", Json.str(g, "supplier_id"), "supplier_name", Json.str(supplier, "supplier_name"),
                "supplier_no", Json.str(supplier, "supplier_no"), "avatar", Json.str(supplier, "avatar"),
                "contact_number", List.of(Json.obj("value", Json.str(supplier, "mobile"))),
                "is_collection", collected(c, "goods_id", Json.str(g, "id")) ? "1" : "0",
                "comment_nums", String.valueOf(comments.size()), "comment_data", comments.subList(0, Math.min(2, comments.size())),
                "attr", attr, "content", content.append("</body></html>").toString(), "skus", skus,
                "def_skus", Json.obj("sku", Json.str(def, "sku"), "price", price.isEmpty() ? "" : Json.str(def, "price"),
                        "stock", def.get("stock"), "thumb", Json.str(def, "thumb"), "spec_title", Json.str(def, "spec_item_title")));
        return info;
    }

    /** A supplier's shop: who it is, whether the caller collected it, and its goods on sale (as FarmerShop/1002). */
    private Object supplierShop(Call c) {
        String id = c.required("supplier_id", "供应商不存在");
        JsonObject supplier = supplierInfo(store, id);
        if (Json.str(supplier, "supplier_name").isEmpty()) throw new ApiError("供应商不存在");
        supplier.remove("mobile");
        supplier.addProperty("collection", collected(c, "supplier_id", id) ? "1" : "0");
        return Json.obj("data", Json.obj("supplier", supplier, "list", ShopOps.searchGoods(store, c).get("data")));
    }

    private static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> test) {
        for (JsonObject r : rows) {
            if (test.test(r)) return r;
        }
        return null;
    }
}
