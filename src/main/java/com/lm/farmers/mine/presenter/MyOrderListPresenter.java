package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.mine.activity.MyOrderActivity;

/** 我的社区--订单列表 */
public class MyOrderListPresenter extends XPresent<MyOrderActivity> {
}
