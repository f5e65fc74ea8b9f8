package health.lm.com.network.cache.model;

/**
 * How replies are cached; the app never caches.
 */
public enum CacheMode {
    NO_CACHE
}
