/*
 * Builds server-side fixtures for the goods tests by calling the backend through JobSupport.call
 * and envelope. approved logs an account in and submits a company application under the given
 * identity. It then logs in a fixed staff account, finds that pending application and approves it,
 * and logs the account in again, so the session it returns is taken after approval. paramSet,
 * form, publish and live chain on such a session: they read the publish config, build the form
 * from it, post it, and live hands the resulting review id to the test server's reviewGoods.
 */
package com.lm.farmers.supplier;

import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.login.LoginBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the goods tests start from, made through the backend as the other users made it before:
 * accounts that staff approved, parameter sets and goods a supplier published and the platform
 * reviewed.
 */
public final class GoodsSetup {
    /**
     * Mobile of the staff account that approved logs in with a fixed password to approve
     * applications, so the backend must already hold that account.
     */
    private static final String STAFF = "13900000003";
    private static final String[] COMPANY = {"company_license", "company_name", "address_name", "address",
            "company_mobile", "id_face", "id_back", "corporation_name", "corporation_mobile"};

    /**
     * No instances: every helper is static and keeps no state of its own.
     */
    private GoodsSetup() {
    }

    /** An account that registered as identity and that staff approved; returns its login session. */
    public static JsonObject approved(String mobile, String identity, String company, JSONArray content) throws Exception {
        // The registration below reads the code that the test server recorded for this mobile
        // through server.lastCode, so this request has to come first.
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1").put("invite_code", ""));
        // The password is "pw" followed by the identity, for example pw4 for identity 4; the
        // overload below logs in with that same password.
        call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", identity).put("invite_code", "").put("pwd", "pw" + identity));
        return approved(mobile, "pw" + identity, identity, company, content);
    }

    /** An existing account that applied as identity and that staff approved; returns its login session. */
    public static JsonObject approved(String mobile, String pwd, String identity, String company, JSONArray content) throws Exception {
        // A reply without access_token makes get return null, so getAsString fails here with a
        // NullPointerException.
        String token = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", pwd))
                .get("access_token").getAsString();
        // This object is reused: after it is submitted, its token is swapped for the staff token
        // and an id and a business image are added, so the approval call carries the same company
        // fields.
        JSONObject application = new JSONObject().put("access_token", token).put("content_value", content);
        for (String key : COMPANY) {
            // company_name gets the company, keys ending in mobile (company_mobile,
            // corporation_mobile) get the account's mobile, and every other key gets an image URL
            // ending in the key and .png, for example id_face.png.
            application.put(key, key.equals("company_name") ? company : key.endsWith("mobile") ? mobile : "http://img.example/" + key + ".png");
        }
        // Identity 4 applies through the supplier module with code 1002; any other identity
        // applies through the purchaser module with code 1001.
        call(identity.equals("4") ? "FarmerSupplier" : "FarmerPurchaser", identity.equals("4") ? "1002" : "1001", application);
        String staff = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123"))
                .get("access_token").getAsString();
        // Lists the status 1 entries of this identity, filtered by the mobile as keyword, and
        // takes the first row; an empty list makes get(0) throw IndexOutOfBoundsException, and
        // with several matches the first one wins.
        JsonArray pending = envelope("FarmerStaffManage", "1001", new JSONObject().put("access_token", staff).put("type", identity)
                .put("status", "1").put("keyword", mobile).put("page", 1).put("page_size", 10)).getAsJsonArray("data");
        application.put("access_token", staff).put("id", pending.get(0).getAsJsonObject().get("id").getAsString())
                .put("business", new JSONArray().put("http://img.example/site.png"));
        // Approves with the staff token, again choosing the call code by whether the identity is
        // 4.
        call("FarmerStaffManage", identity.equals("4") ? "1005" : "1006", application);
        // Logs in again instead of reusing the first token, so the returned session reflects the
        // approved account.
        return call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", pwd));
    }

    /** A supplier approved to supply the second-level category id2 of id1. */
    public static JsonObject supplier(String mobile, String company, String id1, String id2) throws Exception {
        // One category pair with blank names; only the two ids carry values.
        return approved(mobile, "4", company, new JSONArray().put(new JSONObject().put("id1", id1).put("name1", "")
                .put("id2", id2).put("name2", "")));
    }

    /**
     * Reads the token from a login reply; a session without access_token throws
     * NullPointerException.
     */
    public static String token(JsonObject session) {
        return session.get("access_token").getAsString();
    }

    /** Keeps the session as the login screen does. */
    public static void loginAs(JsonObject session) {
        // Gson maps the session's keys onto LoginBean fields by name, and drops any key that
        // LoginBean has no field for.
        AppModel.getInstance().setAgree("1");
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(session, LoginBean.class));
    }

    /** A parameter set of the supplier for its category (from the publish form's settings); returns its id. */
    public static String paramSet(JsonObject session, String producer, String brand, String maker) throws Exception {
        // The set is created under whatever category ids the publish config returns for this
        // supplier.
        JsonObject config = call("FarmerSupplierNewGoods", "1001", new JSONObject().put("access_token", token(session)));
        call("FarmerSupplierNewGoods", "1012", new JSONObject().put("access_token", token(session))
                .put("category_id1", config.get("category_id1").getAsString()).put("category_id2", config.get("category_id2").getAsString())
                .put("brand_name", brand).put("manufacturer", maker).put("producer", producer)
                .put("prove_img", new JSONArray().put("http://img.example/proof.png")));
        // Takes the first listed set as the one just created, which depends on the server's list
        // order when the supplier has several sets.
        JsonArray sets = envelope("FarmerSupplierNewGoods", "1011", new JSONObject().put("access_token", token(session))
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data");
        return sets.get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The publish form as the goods screen sends it. */
    public static JSONObject form(JsonObject session, String title, String price, String setId) throws Exception {
        JsonObject config = call("FarmerSupplierNewGoods", "1001", new JSONObject().put("access_token", token(session)));
        JSONArray crux = new JSONArray();
        // Each crux attribute keeps its id, name and required flag and gets the first offered
        // value, or 40kg when none is offered; an attribute offering [A, B] sends A.
        for (JsonElement e : config.getAsJsonArray("attr")) {
            JsonObject a = e.getAsJsonObject();
            String value = a.getAsJsonArray("attr_value").isEmpty() ? "40kg" : a.getAsJsonArray("attr_value").get(0).getAsString();
            crux.put(new JSONObject().put("attr_id", a.get("attr_id").getAsString()).put("attr_name", a.get("attr_name").getAsString())
                    .put("is_required", a.get("is_required").getAsString()).put("attr_value", value));
        }
        // The thumbnail name varies with title.hashCode(); the other fields are fixed: stock 100,
        // minimum purchase 2, invoice and unload flags 1, and empty self attributes and distance
        // prices.
        return new JSONObject().put("access_token", token(session))
                .put("category_id1", config.get("category_id1").getAsString()).put("category_id2", config.get("category_id2").getAsString())
                .put("title", title).put("thumb", new JSONArray().put("http://img.example/" + title.hashCode() + ".png"))
                .put("description", new JSONArray().put("http://img.example/detail.png")).put("basic_attr_id", setId)
                .put("crux_attr", crux).put("is_invoice", "1").put("min_buy", "2").put("is_unload", "1").put("price", price)
                .put("stock", "100").put("self_attr", new JSONArray()).put("distance_price", new JSONArray());
    }

    /** Publishes goods; returns the id of its review record (the newest one in review). */
    public static String publish(JsonObject session, String title, String price, String setId) throws Exception {
        call("FarmerSupplierNewGoods", "1002", form(session, title, price, setId));
        // The first row of the tag 2 listing is taken as the record just published.
        return call("FarmerSupplierNewGoods", "1006", new JSONObject().put("access_token", token(session)).put("tag", "2")
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Publishes goods that the platform approves; returns the goods id. */
    public static String live(JsonObject session, String title, String price, String setId) throws Exception {
        // Passes the review id straight to the test server's reviewGoods with approval true and an
        // empty third argument.
        return server.reviewGoods(publish(session, title, price, setId), true, "");
    }
}
