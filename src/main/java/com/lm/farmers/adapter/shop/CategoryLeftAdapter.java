/*
 * Draws the left-hand category list, showing only each category's title and marking the checked
 * one with the theme color in bold.
 */
package com.lm.farmers.adapter.shop;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.supplier.GoodCategoryBean;

import java.util.List;

public class CategoryLeftAdapter extends BaseQuickAdapter<GoodCategoryBean, BaseViewHolder> {
    public CategoryLeftAdapter(List<GoodCategoryBean> data) {
        super(R.layout.item_category_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCategoryBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // Both branches set color and typeface because rows are recycled, and a row last used for
        // the checked item would otherwise keep its bold theme style.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.common_theme_color))
                    .setTypeface(R.id.tvTitle, Typeface.DEFAULT_BOLD);
        } else {
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#656672"))
                    .setTypeface(R.id.tvTitle, Typeface.DEFAULT);
        }
    }
}
