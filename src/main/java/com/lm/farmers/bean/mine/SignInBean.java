package com.lm.farmers.bean.mine;

/**
 * Today's sign-in state and its reward.
 */
public class SignInBean {
    private String give_red;
    private String status;

    public String getGive_red() {
        return give_red;
    }

    public String getStatus() {
        return status;
    }
}
