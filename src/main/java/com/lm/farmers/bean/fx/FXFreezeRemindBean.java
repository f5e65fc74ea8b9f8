package com.lm.farmers.bean.fx;

/**
 * One frozen-commission reminder. Nothing of it is read yet.
 */
public class FXFreezeRemindBean {
}
