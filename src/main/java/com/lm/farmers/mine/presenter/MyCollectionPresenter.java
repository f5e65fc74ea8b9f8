package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.mine.activity.MyCollectionActivity;

/** 我的收藏 */
public class MyCollectionPresenter extends XPresent<MyCollectionActivity> {
}
