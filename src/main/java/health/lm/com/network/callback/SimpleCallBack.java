package health.lm.com.network.callback;

import health.lm.com.network.exception.ApiException;

/**
 * CallBack where only onSuccess must be written; the other steps do nothing by default.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
    }
}
