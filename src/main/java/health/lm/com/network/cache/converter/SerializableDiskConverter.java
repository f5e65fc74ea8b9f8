package health.lm.com.network.cache.converter;

/**
 * Disk entries as Java serialization.
 */
public class SerializableDiskConverter implements IDiskConverter {
}
