/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.lm.farmers.bean.order;

public class OrderLogisticsBean {
}
