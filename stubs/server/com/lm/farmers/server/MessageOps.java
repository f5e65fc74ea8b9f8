package com.lm.farmers.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the backend replacement: messages, warnings and knowledge. The server
 * writes the notices (send); users read them, a page or one at a time.
 */
class MessageOps {
    private final Store store;

    MessageOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("Farmer", "1024", this::messages);
        s.on("Farmer", "1025", this::message);
        s.on("Farmer", "1030", this::imageMessage);
    }

    /**
     * Sends a notice to the user (a row of "messages": id, user_id, title, description, detail,
     * link_type, link_url, create_time, read). A detail notice (link_type "1") without link_url
     * links to itself. Returns its id.
     */
    static String send(Store store, String userId, String title, String description, String detail,
                       String linkType, String linkUrl) {
        String id = store.newId();
        store.table("messages").add(Json.obj("id", id, "user_id", userId, "title", title, "description", description,
                "detail", detail, "link_type", linkType, "link_url", linkType.equals("1") && linkUrl.isEmpty() ? id : linkUrl,
                "create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "read", "0"));
        return id;
    }

    /** The user's notices, newest first; the page served counts as read (notice_num drops). */
    private Object messages(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table("messages")) {
            if (Json.str(m, "user_id").equals(c.user().id)) rows.add(m);
        }
        Collections.reverse(rows);
        JsonObject page = c.page(rows);
        for (JsonElement e : page.getAsJsonArray("data")) {
            find(rows, Json.str(e.getAsJsonObject(), "id")).addProperty("read", "1");
        }
        return page;
    }

    /** One of the user's notices by notice_id (MessageInfoBean); reading it marks it read. */
    private Object message(Call c) {
        JsonObject m = find(store.table("messages"), c.str("notice_id"));
        if (m == null || !Json.str(m, "user_id").equals(c.user().id)) throw new ApiError("消息不存在");
        m.addProperty("read", "1");
        return Json.obj("title", Json.str(m, "title"), "create_time", Json.str(m, "create_time"), "detail", Json.str(m, "detail"));
    }

    /** A seeded image message (banner link 14) by id, as KnowledgeInfoBean: title, update_time, content. */
    private Object imageMessage(Call c) {
        List<JsonObject> seeded = new ArrayList<>();
        store.seedList("image_messages").forEach(e -> seeded.add(e.getAsJsonObject()));
        JsonObject m = find(seeded, c.str("id"));
        if (m == null) throw new ApiError("内容不存在");
        return m;
    }

    private static JsonObject find(List<JsonObject> rows, String id) {
        for (JsonObject r : rows) {
            if (Json.str(r, "id").equals(id)) return r;
        }
        return null;
    }
}
