/*
 * Empty presenter that binds GoodsParamsFragment to XPresent and adds no requests.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.shop.fragment.GoodsParamsFragment;

public class GoodsParamsFragmentPresenter extends XPresent<GoodsParamsFragment> {
}
