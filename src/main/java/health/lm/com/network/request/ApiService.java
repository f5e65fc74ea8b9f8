/*
 * Retrofit interface whose methods take the absolute URL through @Url, so the Retrofit base URL
 * only needs to be valid. Each method returns the raw body as an Observable, and BaseRequest
 * parses it.
 */
package health.lm.com.network.request;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The Retrofit calls behind the requests; every URL is given whole.
 */
interface ApiService {
    /**
     * GET and DELETE send the params as the query string; POST and PUT send a RequestBody that is
     * already built.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @PUT
    Observable<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @DELETE
    Observable<ResponseBody> delete(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);
}
