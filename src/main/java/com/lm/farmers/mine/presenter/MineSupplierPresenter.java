package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.supplier.fragment.SupplierOrderFragment;

/** 个人中心--我的 */
public class MineSupplierPresenter extends XPresent<SupplierOrderFragment> {
}
