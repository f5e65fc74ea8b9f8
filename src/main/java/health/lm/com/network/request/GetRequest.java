/*
 * GET request that turns its params, common ones first in insertion order, into query parameters;
 * the headers pass through unchanged.
 */
package health.lm.com.network.request;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * GET, with the params in the query.
 */
public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService api, String fullUrl) {
        return api.get(fullUrl, headers.headersMap, params.urlParamsMap);
    }
}
