/*
 * Ordered header map. The common headers go in first, so a later put with the same name overwrites
 * them; merging null does nothing.
 */
package health.lm.com.network.model;

import java.util.LinkedHashMap;

/**
 * Request headers, in insertion order.
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }
}
