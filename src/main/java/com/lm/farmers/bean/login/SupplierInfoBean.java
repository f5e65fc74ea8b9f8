package com.lm.farmers.bean.login;

/**
 * Supplier information. Nothing of it is read yet.
 */
public class SupplierInfoBean {
}
