package com.lm.farmers.base.state;

/**
 * 权限状态
 */
public class AuthState {
    /**
     * 未提交
     */
    public static final int STATE_NONE = -1;

    /**
     * 已通过
     */
    public static final int STATE_AUTH = 1;

    /**
     * 审核中
     */
    public static final int STATE_REVIEWING = 2;
    /**
     * 没通过
     */
    public static final int STATE_NO = 3;
}
