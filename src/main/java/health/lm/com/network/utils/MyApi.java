package health.lm.com.network.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the message every JSON call posts to the one backend endpoint.
 */
public class MyApi {
    private static final MyApi INSTANCE = new MyApi();

    public static MyApi getInstance() {
        return INSTANCE;
    }

    /**
     * Plain JSON: {@code {"module":module,"code":code,"data":{...},"timestamp":ms}}. The session
     * token, when there is one, is already in data as access_token.
     */
    public String generateMessage(String module, String code, JSONObject data) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("module", module);
        message.put("code", code);
        message.put("data", data != null ? data : new JSONObject());
        message.put("timestamp", System.currentTimeMillis());
        return message.toString();
    }
}
