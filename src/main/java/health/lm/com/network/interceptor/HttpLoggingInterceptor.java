/*
 * OkHttp interceptor that, when enabled, logs the method and URL before the request is sent. After
 * the reply it logs the status, the elapsed milliseconds and the body.
 */
package health.lm.com.network.interceptor;

import java.io.IOException;

import health.lm.com.network.utils.HttpLog;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and its reply (status, time, up to 64 KB of body) through HttpLog.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private final boolean logAble;

    public HttpLoggingInterceptor(boolean logAble) {
        this.logAble = logAble;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When disabled, the request passes straight through; nothing is timed and no body is
        // read.
        if (!logAble) return chain.proceed(request);
        HttpLog.i("--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        // peekBody copies up to 64 KB, so the caller can still read the body. Integer division
        // truncates, so 1500000 ns is logged as 1ms.
        HttpLog.i("<-- " + response.code() + " " + request.url() + " (" + ms + "ms) " + response.peekBody(64 * 1024).string());
        return response;
    }
}
