/*
 * Null check that throws NullPointerException with the given message and otherwise returns its
 * argument.
 */
package health.lm.com.network.utils;

/**
 * Small checks.
 */
public class Utils {
    public static <T> T checkNotNull(T t, String message) {
        if (t == null) throw new NullPointerException(message);
        return t;
    }
}
