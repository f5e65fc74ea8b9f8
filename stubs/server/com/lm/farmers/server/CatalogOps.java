package com.lm.farmers.server;

import com.google.gson.JsonObject;

/**
 * Part of the backend replacement: catalogues and settings no screen creates,
 * read from the seed.
 */
class CatalogOps {
    private final Store store;

    CatalogOps(Store store) {
        this.store = store;
    }

    void register(FarmersServer s) {
        s.on("Utils", "1001", c -> store.seedObject("config"));
        s.on("Utils", "1002", this::checkUpdate);
        s.on("Utils", "1005", c -> Json.obj("data", store.seedList("supplier_protocols")));
        s.on("FarmerTourist", "1005", c -> Json.obj("data", store.seedList("identities")));
        s.on("FarmerTourist", "1006", c -> Json.obj("data", store.seedList("categories")));
    }

    /** The version held (AppUpdateBean); status "1" when it is newer than the version sent. */
    private Object checkUpdate(Call c) {
        JsonObject latest = store.seedObject("app_version").deepCopy();
        latest.addProperty("status", compare(Json.str(latest, "version"), c.str("version")) > 0 ? "1" : "0");
        return latest;
    }

    /** Compares dotted version names number by number ("2.0.10" > "2.0.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
