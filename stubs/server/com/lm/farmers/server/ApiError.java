package com.lm.farmers.server;

/**
 * Part of the backend replacement: a failed operation, answered as {"code":code,"msg":msg}.
 */
public class ApiError extends RuntimeException {
    /** An ordinary failure; the app toasts msg. */
    public static final int ERROR = 1;
    /** Login refused: msg "1" = mobile not registered, "2" = blacklisted (UserLoginStateManager). */
    public static final int LOGIN_REFUSED = 2222;
    /** The access_token names no session: the app's FriendsMsgCallBack logs the user out. */
    public static final int TOKEN_INVALID = 3333;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiError(String msg) {
        this(ERROR, msg);
    }
}
