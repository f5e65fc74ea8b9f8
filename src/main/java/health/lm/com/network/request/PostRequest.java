/*
 * Builds the POST body in one of three forms, chosen when the call is generated. The upJson text
 * is sent as JSON if set. Otherwise the params go as a URL-encoded form, or as a multipart form
 * when files were added. fileKeys and files are parallel lists with one entry per file.
 */
package health.lm.com.network.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * POST. The body is the JSON given to upJson; otherwise the params as a form, multipart when
 * files were added.
 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        // Once set, the JSON wins over params and files, which are then not sent. A later call
        // replaces the earlier text.
        this.json = json;
        return this;
    }

    /**
     * Adds each file as a part named key.
     *
     * @param progressCallBack upload progress listener; not supported, every caller passes null
     */
    public PostRequest addFileParams(String key, List<File> fileList, Object progressCallBack) {
        // The key is repeated for each file, so fileKeys.get(i) names files.get(i); an empty list
        // adds nothing.
        for (File file : fileList) {
            fileKeys.add(key);
            files.add(file);
        }
        return this;
    }

    RequestBody body() {
        if (json != null) return RequestBody.create(json, JSON);
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) form.add(e.getKey(), e.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The params come first as text parts, followed by one part per file in the order the
        // files were added.
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) multipart.addFormDataPart(e.getKey(), e.getValue());
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // The MIME type is guessed from the file name's extension, so "a.jpg" gives
            // image/jpeg. An unknown extension falls back to application/octet-stream.
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart(fileKeys.get(i), file.getName(),
                    RequestBody.create(file, MediaType.parse(mime != null ? mime : "application/octet-stream")));
        }
        return multipart.build();
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService api, String fullUrl) {
        return api.post(fullUrl, headers.headersMap, body());
    }
}
