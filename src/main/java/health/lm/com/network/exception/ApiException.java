package health.lm.com.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request: the envelope's code and msg, an HTTP status, or one of the codes below.
 */
public class ApiException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Turns any failure of the request chain into an ApiException.
     */
    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) return (ApiException) e;
        if (e instanceof HttpException) return new ApiException(((HttpException) e).code(), "网络错误(" + ((HttpException) e).code() + ")");
        if (e instanceof JsonParseException) return new ApiException(PARSE_ERROR, "数据解析错误");
        if (e instanceof IOException) return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        return new ApiException(UNKNOWN, "未知错误");
    }
}
