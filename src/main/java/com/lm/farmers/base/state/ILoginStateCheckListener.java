/*
 * Callback carrying three flags: login, authentication and finance binding.
 */
package com.lm.farmers.base.state;

public interface ILoginStateCheckListener {

    void onCheck(boolean isLogin, boolean isAuth, boolean isFinanceBind);
}
