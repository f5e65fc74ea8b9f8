package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.SkuCombinationBean;

/**
 * Reports choices made in a SkuSelectScrollView.
 */
public interface OnSkuListener {

    /**
     * A value was deselected; no complete SKU is chosen any more.
     */
    void onUnselected(SkuAttribute unselectedAttribute);

    /**
     * A value was selected and some attribute is still unchosen.
     */
    void onSelect(SkuAttribute selectAttribute);

    /**
     * Every attribute is chosen; this is the matching SKU.
     */
    void onSkuSelected(SkuCombinationBean sku);
}
