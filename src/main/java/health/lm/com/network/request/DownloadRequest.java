package health.lm.com.network.request;

/**
 * Download of one URL. The app only creates it through EasyHttp.downLoad and calls nothing on it.
 */
public class DownloadRequest {
    private final String url;

    public DownloadRequest(String url) {
        this.url = url;
    }
}
