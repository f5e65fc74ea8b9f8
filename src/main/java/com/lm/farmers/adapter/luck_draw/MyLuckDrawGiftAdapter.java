/*
 * Shows the user's lottery prize records in one list with three row layouts, picked by each
 * record's item type: type 0, coupon prizes or red-pack prizes. The type constants come from
 * LuckDrawActivity, so changing them there changes which layout a record gets.
 */
package com.lm.farmers.adapter.luck_draw;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.LuckDrawRecordBean;
import com.lm.farmers.shop.activity.LuckDrawActivity;

import java.util.List;

public class MyLuckDrawGiftAdapter extends BaseMultiItemQuickAdapter<LuckDrawRecordBean, BaseViewHolder> {

    public MyLuckDrawGiftAdapter(List<LuckDrawRecordBean> data) {
        super(data);
        addItemType(0, R.layout.luck_draw_record_none);
        addItemType(LuckDrawActivity.LUCK_DRAW_GIFT_COUPON, R.layout.luck_draw_record_coupon);
        addItemType(LuckDrawActivity.LUCK_DRAW_GIFT_RED_PACK, R.layout.luck_draw_record_redpack);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckDrawRecordBean item) {
        // Coupon rows register tvUseCoupon as a child click, which goes to the adapter's
        // item-child click listener. The button shows only when a coupon object is present and its
        // use state is not 1; otherwise it becomes invisible but keeps its space.
        if (LuckDrawActivity.LUCK_DRAW_GIFT_COUPON == helper.getItemViewType()) {
            helper.addOnClickListener(R.id.tvUseCoupon);
            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvDes, item.getDescribe())
                    .setText(R.id.tvTime, item.getTime())
                    .setVisible(R.id.tvUseCoupon, item.getCoupon() != null && 1 != item.getCoupon().getUseState());
        } else if (LuckDrawActivity.LUCK_DRAW_GIFT_RED_PACK == helper.getItemViewType()) {
            // Red-pack rows and type-0 rows bind the same two fields, title and time.
            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvTime, item.getTime());
        } else {
            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvTime, item.getTime());
        }
    }
}
