package health.lm.com.network.callback;

import health.lm.com.network.model.ApiResult;

/**
 * Global handler set with EasyHttp.addFriendsMsg. It sees every reply whose envelope code is not
 * the success code, on the main thread, before the request's own onError.
 */
public abstract class FriendsMsgCallBack {
    /**
     * @param explain false when the caller handles the failure itself (execute(callBack, false))
     */
    public abstract void friendsMas(ApiResult apiResult, boolean explain);
}
