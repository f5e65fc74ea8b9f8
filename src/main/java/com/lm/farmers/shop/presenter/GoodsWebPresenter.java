/*
 * Empty presenter for GoodsWebFragment; it only inherits XPresent behaviour.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.shop.fragment.GoodsWebFragment;

public class GoodsWebPresenter extends XPresent<GoodsWebFragment> {
}
