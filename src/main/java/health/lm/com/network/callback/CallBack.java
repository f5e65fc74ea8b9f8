package health.lm.com.network.callback;

import health.lm.com.network.exception.ApiException;

/**
 * Result of one request, delivered on the main thread. T is read from the subclass's generic
 * superclass and is the type the envelope's "data" is parsed into.
 * Order: onStart, then either onSuccess + onCompleted, or onError.
 */
public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
