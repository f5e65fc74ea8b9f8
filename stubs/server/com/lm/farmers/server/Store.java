package com.lm.farmers.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Part of the backend replacement: everything the server holds, in memory. Accounts, sessions and
 * SMS codes are typed; the other entities are rows (JsonObjects keyed as on the wire) in named
 * tables; catalogues and settings come from the seed file. Callers hold the store's lock.
 */
class Store {
    private static final Logger LOG = Logger.getLogger("farmers.server");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Every SMS sent: {mobile, type, code}. Stands in for the phones. */
    final List<String[]> outbox = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Uploaded files by their path on this server: {content type, bytes}. */
    final Map<String, Object[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;
    JsonObject seed = new JsonObject();

    /**
     * Takes the seed; its "users" are the accounts no screen creates (staff, a supplier, the
     * platform's technology account with the uid the app knows it by), its "goods" the goods with
     * specs (skus) that no publishing screen makes, on sale by the user whose mobile "supplier"
     * holds.
     */
    void load(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("id")) lastId = Integer.parseInt(Json.str(u, "id")) - 1;   // an account the app knows by its uid
            User user = addUser(Json.str(u, "mobile"), Json.str(u, "pwd"), Json.str(u, "identity"));
            user.nickname = Json.str(u, "nickname");
            user.hasAdd = Json.str(u, "has_add");
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonObject supplier = GoodsOps.supplierInfo(this, users.get(Json.str(g, "supplier")).id);
            g.remove("supplier");
            g.addProperty("id", newId());
            for (String key : new String[]{"supplier_id", "supplier_name", "supplier_no"}) {
                g.addProperty(key, Json.str(supplier, key));
            }
            table("goods").add(g);
        }
    }

    JsonObject seedObject(String key) {
        return seed.getAsJsonObject(key);
    }

    JsonArray seedList(String key) {
        return seed.getAsJsonArray(key);
    }

    String newId() {
        return String.valueOf(++lastId);
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    User addUser(String mobile, String pwd, String identity) {
        User user = new User(newId(), mobile, seedObject("user_defaults").deepCopy());
        user.pwd = pwd;
        user.identity = identity;
        user.nickname = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        do {
            user.inviteCode = randomText(CODE_CHARS, 6);
        } while (byInviteCode(user.inviteCode) != null);
        users.put(mobile, user);
        return user;
    }

    User byInviteCode(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    /** Opens a session for the user and returns its token. */
    String openSession(User user) {
        String token = randomText("0123456789abcdef", 32);
        sessions.put(token, user);
        return token;
    }

    User session(String token) {
        return sessions.get(token);
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    /** Ends every session of the user (account cancelled). */
    void closeSessions(User user) {
        sessions.values().removeIf(u -> u == user);
    }

    /** Sends (logs and records) a new code for mobile and type and returns it. */
    String sendCode(String mobile, String type) {
        String code = randomText("0123456789", 6);
        smsCodes.put(mobile + "|" + type, code);
        outbox.add(new String[]{mobile, type, code});
        LOG.info("SMS to " + mobile + " (type " + type + "): code " + code);
        return code;
    }

    /** True when code is the one last sent to mobile for type; a matching code is used up. */
    boolean takeCode(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (code.isEmpty() || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    private String randomText(String chars, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }
}
