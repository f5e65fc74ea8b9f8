/*
 * Empty presenter for GoodsParamsActivity; it only inherits XPresent behaviour.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.shop.activity.GoodsParamsActivity;

public class GoodsParamsPresenter extends XPresent<GoodsParamsActivity> {
}
