package health.lm.com.network.request;

/**
 * Request with a caller-made call. The app only creates it through EasyHttp.custom and calls
 * nothing on it.
 */
public class CustomRequest {
}
