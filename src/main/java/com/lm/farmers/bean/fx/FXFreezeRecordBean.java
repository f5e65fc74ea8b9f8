package com.lm.farmers.bean.fx;

/**
 * One frozen-commission notice. Nothing of it is read yet.
 */
public class FXFreezeRecordBean {
}
