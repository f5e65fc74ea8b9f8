package com.lm.farmers.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the backend replacement: one posted operation, as MyApi.generateMessage builds it:
 * {"module","code","data":{...},"timestamp"}. user is the account data.access_token names, or
 * null for a guest.
 */
class Call {
    final String module;
    final String code;
    final JsonObject data;
    final User user;

    Call(String module, String code, JsonObject data, User user) {
        this.module = module;
        this.code = code;
        this.data = data;
        this.user = user;
    }

    /** The value of a data key as text; "" when absent. */
    String str(String key) {
        return Json.str(data, key);
    }

    /** The value of a data key as a number (JSON number or numeric text); fallback otherwise. */
    int num(String key, int fallback) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A data key that must not be empty; msg is the error the app shows otherwise. */
    String required(String key, String msg) {
        String value = str(key).trim();
        if (value.isEmpty()) throw new ApiError(msg);
        return value;
    }

    /** The logged-in account; a guest gets the logged-out error. */
    User user() {
        if (user == null) throw new ApiError(ApiError.TOKEN_INVALID, "请先登录");
        return user;
    }

    /** The page the data's page / page_size (default 1 / 10) select, as {"data":[...],...}. */
    JsonObject page(List<JsonObject> rows) {
        int page = Math.max(1, num("page", 1));
        int size = Math.max(1, num("page_size", 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        List<JsonObject> slice = rows.subList(from, Math.min(rows.size(), from + size));
        return Json.obj("data", Json.array(slice.stream().map(JsonObject::deepCopy).toList()),
                "page", page, "page_size", size, "total", rows.size());
    }
}
