package com.lm.farmers.bean.login;

/**
 * Supplier settle-in state. Nothing of it is read yet.
 */
public class SettleInStateBean {
}
