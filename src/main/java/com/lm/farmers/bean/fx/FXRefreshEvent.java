package com.lm.farmers.bean.fx;

// 分销相关信息刷新
public class FXRefreshEvent {
}
