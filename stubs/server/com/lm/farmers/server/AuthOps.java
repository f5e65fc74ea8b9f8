package com.lm.farmers.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend replacement: authentication applications and their review by staff
 * and the content catalogues the forms pick from. Rows of "auth_applications"
 * are AuthBeans as the wire has them (id, user_id, type, type_html, examine_status "1" to review /
 * "2" reviewed, nickname, company_name, address_name = "province city area", address = detail,
 * ..., batch_value[], content_value[], region_value[], business[], site_img, create_time).
 * Submitting sets the user's authStatus 2; approving sets it 1 with has_add "1", and writes the
 * approved breeder batches to "batches" (batch_id, user_id, batch, day_age, num, egg_type,
 * egg_type_name, dorm[], img, start_time "yyyy-MM-dd", create_time) and planter crops to
 * "plantings" (id, user_id, category_id1, category_id2, num, img, create_time).
 */
class AuthOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] COMPANY_KEYS = {"company_license", "company_name", "longitude", "latitude",
            "address_name", "address", "company_mobile", "id_face", "id_back", "corporation_name", "corporation_mobile"};
    private final Store store;

    AuthOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("Farmer", "1034", c -> contents(c.str("type")));
        s.on("Farmer", "1038", c -> Json.obj("data", c.str("type").equals("4") ? supplyContents() : contents(c.str("type"))));
        s.on("Farmer", "1003", this::submitPlanter);
        s.on("Farmer", "1004", this::submitBreeder);
        s.on("FarmerSupplier", "1002", c -> submitCompany(c, "4"));
        s.on("FarmerPurchaser", "1001", c -> submitCompany(c, "5"));
        s.on("FarmerServicer", "1001", c -> submitCompany(c, "6"));
        s.on("FarmerStaffManage", "1001", this::list);
        s.on("FarmerStaffManage", "1002", c -> {
            JsonObject d = detail(application(staff(c), null));
            if (d == null) throw new ApiError("申请用户已注销");
            return d;
        });
        s.on("FarmerStaffManage", "1003", this::approvePlanter);
        s.on("FarmerStaffManage", "1004", this::approveBreeder);
        s.on("FarmerStaffManage", "1005", c -> approveCompany(c, "4"));
        s.on("FarmerStaffManage", "1006", c -> approveCompany(c, "5"));
        s.on("FarmerStaffManage", "1007", c -> approveCompany(c, "6"));
    }

    /** The seeded purchase ("5") or service ("6") contents: [{id, name}]. */
    private JsonArray contents(String type) {
        JsonElement list = store.seedObject("service_contents").get(type);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** What a supplier supplies: the goods categories, two levels, as {id, name, title, child[]}. */
    private List<JsonObject> supplyContents() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.seedList("categories")) {
            JsonObject cat = e.getAsJsonObject();
            List<JsonObject> child = new ArrayList<>();
            for (JsonElement k : cat.getAsJsonArray("children")) {
                child.add(content(k.getAsJsonObject(), List.of()));
            }
            list.add(content(cat, child));
        }
        return list;
    }

    private static JsonObject content(JsonObject cat, List<JsonObject> child) {
        return Json.obj("id", Json.str(cat, "id"), "name", Json.str(cat, "title"), "title", Json.str(cat, "title"), "child", child);
    }

    private Object submitPlanter(Call c) {
        JsonObject row = newApplication(c, "1");
        copy(c, row, "nickname", "请填写姓名");
        copy(c, row, "address_name", "请选择种植地址");
        copy(c, row, "address", "请填写详细地址");
        copy(c, row, "breeding_num", "请填写种植总面积");
        return save(c, row);
    }

    private Object submitBreeder(Call c) {
        JsonObject row = newApplication(c, "2");
        copy(c, row, "company_license", "请上传门头照或营业执照");
        copy(c, row, "company_name", "请填写养殖场名称");
        copy(c, row, "nickname", "请填写姓名");
        copy(c, row, "breeding_num", "请填写总养殖量");
        copy(c, row, "address_name", "请选择位置");
        copy(c, row, "address", "请填写详细地址");
        return save(c, row);
    }

    /** Supplier "4" (content_value [{id1,name1,id2,name2}]), purchaser "5", service provider "6" (+ region_id). */
    private Object submitCompany(Call c, String type) {
        JsonObject row = newApplication(c, type);
        for (String key : COMPANY_KEYS) {
            if (!key.equals("longitude") && !key.equals("latitude")) copy(c, row, key, "请完善企业认证资料");
        }
        JsonArray content = list(c, "content_value");
        boolean picked = type.equals("4") ? !content.isEmpty() && !Json.str(content.get(0).getAsJsonObject(), "id2").isEmpty()
                : !content.isEmpty();
        if (!picked) throw new ApiError(type.equals("4") ? "请选择供应内容" : type.equals("5") ? "请选择采购内容" : "请选择服务内容");
        row.add("content_value", content);
        if (type.equals("6")) {
            if (list(c, "region_id").isEmpty()) throw new ApiError("请选择服务区域");
            row.add("region_value", list(c, "region_id"));
        }
        return save(c, row);
    }

    /** A new application of the caller, who must have this identity and no approved or pending one. */
    private JsonObject newApplication(Call c, String type) {
        User u = c.user();
        if (!u.identity.equals(type)) throw new ApiError("当前身份不能提交该认证");
        if ("1".equals(u.hasAdd) || u.authStatus == 1) throw new ApiError("您已通过认证");
        for (JsonObject r : store.table("auth_applications")) {
            if (Json.str(r, "user_id").equals(u.id) && Json.str(r, "examine_status").equals("1")) {
                throw new ApiError("资料审核中，请耐心等待");
            }
        }
        return Json.obj("id", store.newId(), "user_id", u.id, "type", type, "type_html", identityName(type),
                "examine_status", "1", "nickname", "", "company_name", "", "longitude", c.str("longitude").trim(),
                "latitude", c.str("latitude").trim(),
                "site_img", "", "business", List.of(), "batch_value", List.of(), "content_value", List.of(),
                "region_value", List.of(), "create_time", LocalDateTime.now().format(TIME));
    }

    private Object save(Call c, JsonObject row) {
        store.table("auth_applications").add(row);
        c.user().authStatus = 2;
        return null;
    }

    /** Copies a data key into the row; msg (when not null) is the error for an empty value. */
    private static void copy(Call c, JsonObject row, String key, String msg) {
        row.addProperty(key, msg == null ? c.str(key).trim() : c.required(key, msg));
    }

    private static JsonArray list(Call c, String key) {
        JsonElement e = c.data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private String identityName(String type) {
        for (JsonElement e : store.seedList("identities")) {
            if (Json.str(e.getAsJsonObject(), "type").equals(type)) return Json.str(e.getAsJsonObject(), "title");
        }
        return "";
    }

    /** The call of a logged-in staff member; anyone else is refused. */
    private static Call staff(Call c) {
        if (!c.user().identity.equals("3")) throw new ApiError("仅平台员工可审核认证");
        return c;
    }

    /** The application the data's id names; of this type when type is not null. */
    private JsonObject application(Call c, String type) {
        for (JsonObject r : store.table("auth_applications")) {
            if (Json.str(r, "id").equals(c.str("id")) && (type == null || Json.str(r, "type").equals(type))) return r;
        }
        throw new ApiError("认证申请不存在");
    }

    private User applicant(JsonObject row) {
        for (User u : store.users.values()) {
            if (u.id.equals(Json.str(row, "user_id"))) return u;
        }
        return null;
    }

    /** The review list: status "1" to review / "2" reviewed, type "" = all, keyword in name or mobile; newest first. */
    private Object list(Call c) {
        staff(c);
        String keyword = c.str("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table("auth_applications")) {
            JsonObject d = detail(r);
            if (d == null || !c.str("status").isEmpty() && !Json.str(r, "examine_status").equals(c.str("status"))) continue;
            if (!c.str("type").isEmpty() && !Json.str(r, "type").equals(c.str("type"))) continue;
            if (!keyword.isEmpty() && !(Json.str(d, "name") + " " + Json.str(d, "mobile")).contains(keyword)) continue;
            rows.add(0, d);
        }
        return c.page(rows).get("data");
    }

    /** The row with the applicant's mobile and avatar and its display name; null for a cancelled account. */
    private JsonObject detail(JsonObject row) {
        User u = applicant(row);
        if (u == null) return null;
        JsonObject d = row.deepCopy();
        d.addProperty("mobile", u.mobile);
        d.addProperty("avatar", u.avatar);
        String type = Json.str(row, "type");
        d.addProperty("name", Json.str(row, type.equals("1") || type.equals("2") ? "nickname" : "company_name"));
        return d;
    }

    /** A pending application of the type, with its applicant; the edited data replaces what it holds. */
    private JsonObject pending(Call c, String type, String... keys) {
        JsonObject row = application(staff(c), type);
        if (!Json.str(row, "examine_status").equals("1")) throw new ApiError("该申请已审核");
        if (applicant(row) == null) throw new ApiError("申请用户已注销");
        for (String key : keys) {
            row.addProperty(key, c.str(key).trim());
        }
        if (list(c, "business").isEmpty()) throw new ApiError("请上传经营场所图片");
        row.add("business", list(c, "business"));
        row.addProperty("site_img", c.str("site_img"));
        return row;
    }

    /** Marks the row reviewed and the applicant authenticated under name. */
    private Object approve(Call c, JsonObject row, String name) {
        if (name.isEmpty()) throw new ApiError("请完善认证资料");
        row.addProperty("examine_status", "2");
        row.addProperty("examine_time", LocalDateTime.now().format(TIME));
        row.addProperty("examine_by", c.user().id);
        User u = applicant(row);
        u.hasAdd = "1";
        u.authStatus = 1;
        u.nickname = name;
        return null;
    }

    /** Planter: crops batch_value [{category_id1, category_id2, num, img}]; empty rows are skipped. */
    private Object approvePlanter(Call c) {
        JsonObject row = pending(c, "1", "nickname", "longitude", "latitude", "address_name", "address", "breeding_num");
        JsonArray crops = new JsonArray();
        for (JsonElement e : list(c, "batch_value")) {
            JsonObject b = e.getAsJsonObject();
            if (Json.str(b, "category_id2").isEmpty() && Json.str(b, "num").isEmpty()) continue;
            if (Json.str(b, "category_id2").isEmpty() || Json.str(b, "num").isEmpty()) throw new ApiError("请完善种植信息");
            crops.add(b);
        }
        row.add("batch_value", crops);
        approve(c, row, Json.str(row, "nickname"));
        for (JsonElement e : crops) {
            JsonObject b = e.getAsJsonObject();
            store.table("plantings").add(Json.obj("id", store.newId(), "user_id", Json.str(row, "user_id"),
                    "category_id1", Json.str(b, "category_id1"), "category_id2", Json.str(b, "category_id2"),
                    "num", Json.str(b, "num"), "img", Json.str(b, "img"), "create_time", LocalDateTime.now().format(TIME)));
        }
        return null;
    }

    /**
     * Breeder: batches batch_value [{batch, num, day_age, egg_type, egg_type_name, prove, dorm[]}]. The
     * app sends the "province city area" line under address and the detail under address_name.
     */
    private Object approveBreeder(Call c) {
        JsonObject row = pending(c, "2", "nickname", "company_name", "breeding_num", "longitude", "latitude", "company_license");
        row.addProperty("address_name", c.str("address"));
        row.addProperty("address", c.str("address_name"));
        JsonArray batches = list(c, "batch_value");
        if (batches.isEmpty()) throw new ApiError("请至少添加一个批次");
        for (JsonElement e : batches) {
            JsonObject b = e.getAsJsonObject();
            if (Json.str(b, "batch").isEmpty() || !Json.str(b, "num").matches("\\d+") || !Json.str(b, "day_age").matches("\\d+")) {
                throw new ApiError("请完善批次信息");
            }
        }
        row.add("batch_value", batches);
        approve(c, row, Json.str(row, "nickname"));
        for (JsonElement e : batches) {
            JsonObject b = e.getAsJsonObject();
            JsonElement dorm = b.get("dorm");
            store.table("batches").add(Json.obj("batch_id", store.newId(), "user_id", Json.str(row, "user_id"),
                    "batch", Json.str(b, "batch"), "day_age", Json.str(b, "day_age"), "num", Json.str(b, "num"),
                    "egg_type", Json.str(b, "egg_type"), "egg_type_name", Json.str(b, "egg_type_name"),
                    "dorm", dorm != null && dorm.isJsonArray() ? dorm : new JsonArray(), "img", Json.str(b, "prove"),
                    "start_time", LocalDate.now().minusDays(Long.parseLong(Json.str(b, "day_age"))).toString(),
                    "create_time", LocalDateTime.now().format(TIME)));
        }
        return null;
    }

    /** Supplier / purchaser / service provider, with content_value (and region_id for "6") as the app sends them. */
    private Object approveCompany(Call c, String type) {
        JsonObject row = pending(c, type, COMPANY_KEYS);
        JsonArray content = list(c, "content_value");
        if (content.isEmpty()) throw new ApiError("请选择经营内容");
        row.add("content_value", content);
        if (type.equals("6")) row.add("region_value", list(c, "region_id"));
        approve(c, row, Json.str(row, "company_name"));
        if (type.equals("4")) applicant(row).account.addProperty("supplier_name", Json.str(row, "company_name"));
        return null;
    }
}
