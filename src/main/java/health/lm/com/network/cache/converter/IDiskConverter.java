package health.lm.com.network.cache.converter;

/**
 * How RxCache turns entries into bytes on disk.
 */
public interface IDiskConverter {
}
