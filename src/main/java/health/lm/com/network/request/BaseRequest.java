package health.lm.com.network.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.CallBack;
import health.lm.com.network.exception.ApiException;
import health.lm.com.network.model.ApiResult;
import health.lm.com.network.model.HttpHeaders;
import health.lm.com.network.model.HttpParams;
import health.lm.com.network.utils.RxUtil;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

/**
 * What all requests share: URL (relative ones resolve against EasyHttp's base URL), headers and
 * parameters (the global common ones first), and execute, which sends the request on an io thread,
 * parses the reply envelope into the callback's type and reports on the main thread.
 */
@SuppressWarnings("unchecked")
abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    BaseRequest(String url) {
        this.url = url;
        headers.put(EasyHttp.getInstance().getCommonHeaders());
        params.put(EasyHttp.getInstance().getCommonParams());
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /**
     * Builds the call for the given service and the full URL.
     */
    protected abstract Observable<ResponseBody> generateRequest(ApiService api, String fullUrl);

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(callBack, true);
    }

    /**
     * @param explain handed to EasyHttp.showFriendsMsg when the reply's code is a failure
     */
    public <T> Disposable execute(final CallBack<T> callBack, final boolean explain) {
        final Type type = dataType(callBack);
        String base = EasyHttp.getBaseUrl();
        HttpUrl full = base == null ? HttpUrl.get(url) : HttpUrl.get(base).resolve(url);
        ApiService api = EasyHttp.getRetrofitBuilder().baseUrl(full.resolve("/"))
                .client(EasyHttp.getOkHttpClient()).build().create(ApiService.class);
        final int[] tries = {0};
        callBack.onStart();
        return generateRequest(api, full.toString())
                // Only a connection that was never made is retried, so a post is never sent twice.
                .retryWhen(errors -> errors.<Object>flatMap(e -> (e instanceof ConnectException || e instanceof UnknownHostException)
                        && tries[0]++ < EasyHttp.getRetryCount()
                        ? Observable.timer(EasyHttp.getRetryDelay() + (long) (tries[0] - 1) * EasyHttp.getRetryIncreaseDelay(), TimeUnit.MILLISECONDS)
                        : Observable.error(e)))
                .map(body -> {
                    ApiResult<JsonElement> result = GSON.fromJson(body.string(),
                            TypeToken.getParameterized(ApiResult.class, JsonElement.class).getType());
                    JsonElement data = result.getData();
                    if (result.isOk() && data != null && !data.isJsonNull()) {
                        ((ApiResult<Object>) (ApiResult<?>) result).setData(type == String.class && !data.isJsonPrimitive()
                                ? data.toString() : GSON.fromJson(data, type));
                    }
                    return (ApiResult<T>) (ApiResult<?>) result;
                })
                .compose(RxUtil.io_main())
                .subscribe(result -> {
                    if (result.isOk()) {
                        callBack.onSuccess(result.getData());
                        callBack.onCompleted();
                    } else {
                        EasyHttp.showFriendsMsg(result, explain);
                        callBack.onError(new ApiException(result.getCode(), result.getMsg()));
                    }
                }, e -> callBack.onError(ApiException.handle(e)));
    }

    /**
     * The type argument the callback's class gives CallBack or SimpleCallBack; Object if none.
     */
    private static Type dataType(CallBack<?> callBack) {
        Type t = callBack.getClass().getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) return arg;
        }
        return Object.class;
    }
}
