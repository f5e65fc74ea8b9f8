package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.mine.activity.LogisticsInfoActivity;

/** 物流信息 */
public class LogisticsInfoPresenter extends XPresent<LogisticsInfoActivity> {
}
