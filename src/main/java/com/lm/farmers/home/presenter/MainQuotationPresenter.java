/*
 * Declares no requests or state; everything this quotation fragment presenter does comes from
 * XPresent.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.home.fragment.MainQuotationFragment;

public class MainQuotationPresenter extends XPresent<MainQuotationFragment> {
    public MainQuotationPresenter() {
    }
}
