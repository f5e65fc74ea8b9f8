/*
 * Binds quotation category entries to rows of item_category, styling each row from its selected
 * flag; the caller supplies the list and sets the flags, and the adapter only reads them.
 */
package com.lm.farmers.adapter.quotation;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.QuotationCategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<QuotationCategoryBean, BaseViewHolder> {
    public CategoryAdapter(List<QuotationCategoryBean> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationCategoryBean item) {
        // All four properties are set on every bind, in both states, so a recycled row never keeps
        // the background, title color or arrow image of the item it showed before.
        helper.setText(R.id.tvTitle, item.getCatName())
                .setBackgroundRes(R.id.llContent, item.isSelected() ? R.drawable.quotation_category_selected : R.drawable.quotation_category_unselected)
                .setTextColor(R.id.tvTitle, item.isSelected() ? Color.parseColor("#17C690") : Color.BLACK)
                .setImageResource(R.id.ivArr, item.isSelected() ? R.mipmap.quotation_arr_down_green : R.mipmap.quotation_arr_down);

    }
}
