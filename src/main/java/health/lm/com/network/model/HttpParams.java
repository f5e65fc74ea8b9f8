package health.lm.com.network.model;

import java.util.LinkedHashMap;

/**
 * Form parameters, in insertion order.
 */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    /**
     * A null value is left out, as org.json does.
     */
    public void put(String key, String value) {
        if (value != null) urlParamsMap.put(key, value);
    }

    public void put(HttpParams params) {
        if (params != null) urlParamsMap.putAll(params.urlParamsMap);
    }
}
