package health.lm.com.network.bean;

import java.util.List;

/**
 * Reply payload of the list operations: {@code {"data":[T, ...]}}.
 */
public class WrapperListDataBean<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
