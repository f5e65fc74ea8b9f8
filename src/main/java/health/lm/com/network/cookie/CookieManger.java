/*
 * Keeps OkHttp cookies in memory, one list per host. saveFromResponse replaces cookies that have
 * the same name. loadForRequest drops expired cookies, then returns the ones that match the URL.
 * Both methods are synchronized on the jar, so two calls never change the shared map at once.
 */
package health.lm.com.network.cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies kept in memory per host; a new cookie replaces the one with the same name.
 */
public class CookieManger implements CookieJar {
    private final Map<String, List<Cookie>> store = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = store.computeIfAbsent(url.host(), h -> new ArrayList<>());
        for (Cookie c : cookies) {
            // Only the name decides which cookie is replaced, so a cookie on another path or
            // domain with that name still replaces the old one.
            kept.removeIf(old -> old.name().equals(c.name()));
            kept.add(c);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> kept = store.get(url.host());
        if (kept == null) return result;
        kept.removeIf(c -> c.expiresAt() < System.currentTimeMillis());
        for (Cookie c : kept) if (c.matches(url)) result.add(c);
        return result;
    }
}
