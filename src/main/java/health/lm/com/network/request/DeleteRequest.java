/*
 * DELETE request that sends the common and caller-added params as query parameters and passes the
 * headers on unchanged.
 */
package health.lm.com.network.request;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * DELETE, with the params in the query.
 */
public class DeleteRequest extends BaseRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService api, String fullUrl) {
        return api.delete(fullUrl, headers.headersMap, params.urlParamsMap);
    }
}
