package com.lm.farmers.bean.event;

// 供货商订单刷新
public class SupplierOrderEvent {

}
