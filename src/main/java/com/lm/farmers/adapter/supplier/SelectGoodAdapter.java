/*
 * Lists supplier goods by title alone, one line per good, for picking from.
 */
package com.lm.farmers.adapter.supplier;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.supplier.SupplierGoodsBean;

import java.util.List;

public class SelectGoodAdapter extends BaseQuickAdapter<SupplierGoodsBean, BaseViewHolder> {
    public SelectGoodAdapter(List<SupplierGoodsBean> data) {
        super(R.layout.item_select_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierGoodsBean item) {
        // Only the title is bound; clicks are handled by whoever sets the adapter's listeners.
        helper.setText(R.id.tvContent, item.getTitle());
    }
}
