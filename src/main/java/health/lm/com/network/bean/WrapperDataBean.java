package health.lm.com.network.bean;

/**
 * Reply payload that wraps one object: {@code {"data":T}}.
 */
public class WrapperDataBean<T> {
    private T data;

    public T getData() {
        return data;
    }
}
