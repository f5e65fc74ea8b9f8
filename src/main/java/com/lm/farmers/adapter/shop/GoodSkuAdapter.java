/*
 * Lists SKU combinations with their spec title, loading price and stock, and hides the divider
 * under the last row.
 */
package com.lm.farmers.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.wuhenzhizao.sku.bean.SkuCombinationBean;

import java.util.List;

public class GoodSkuAdapter extends BaseQuickAdapter<SkuCombinationBean, BaseViewHolder> {

    public GoodSkuAdapter(List<SkuCombinationBean> data) {
        super(R.layout.item_good_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuCombinationBean item) {
        // setVisible toggles between VISIBLE and INVISIBLE, so the divider keeps its space; with 3
        // items, position 2 equals 3 - 1 and its line is hidden.
        helper.setText(R.id.tvTitle, String.format("规格：%s", item.getSpec_item_title()))
                .setText(R.id.tvFactoryPrice, item.getLoading_price())
                .setText(R.id.tvStock, item.getStock())
                .setVisible(R.id.viewLine, !(helper.getAbsoluteAdapterPosition() == getData().size() - 1));
    }
}
