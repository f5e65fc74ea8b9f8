/*
 * PUT request that always sends the params as a URL-encoded form body, even an empty one, and
 * passes the headers on unchanged.
 */
package health.lm.com.network.request;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.ResponseBody;

/**
 * PUT, with the params as a form body.
 */
public class PutRequest extends BaseRequest<PutRequest> {
    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService api, String fullUrl) {
        FormBody.Builder form = new FormBody.Builder();
        // Insertion order keeps the common params ahead of the ones the caller added.
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) form.add(e.getKey(), e.getValue());
        return api.put(fullUrl, headers.headersMap, form.build());
    }
}
