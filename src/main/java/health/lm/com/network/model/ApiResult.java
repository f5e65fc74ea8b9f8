/*
 * Reply envelope that Gson fills. isOk treats only code 0 as success. setData lets the parser
 * replace the raw data with its typed form.
 */
package health.lm.com.network.model;

/**
 * The reply envelope: {@code {"code":int,"msg":String,"data":T}}; code 0 means success.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return code == 0;
    }
}
