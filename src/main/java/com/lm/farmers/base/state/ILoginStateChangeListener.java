package com.lm.farmers.base.state;

/**
 * 登录状态变化监听
 */
public interface ILoginStateChangeListener {

    /**
     * 登录状态变化
     *
     * @param isLogin 是否已登录
     */
    void onLogin(boolean isLogin);
}
