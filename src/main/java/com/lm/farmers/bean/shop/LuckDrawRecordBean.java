/*
 * Represents one won-prize record for a multi-type list adapter, which picks a row layout from
 * getItemType. The nested CouponBean carries the goods id and use state for coupon prizes.
 */
package com.lm.farmers.bean.shop;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One prize the user won. Its item type is the prize type (0 none, 1 red pack, 2 coupon).
 */
public class LuckDrawRecordBean implements MultiItemEntity {
    private CouponBean coupon;
    private String describe;
    private String time;
    private String title;
    private int type;

    public CouponBean getCoupon() {
        return coupon;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns type unchanged, so an unset record reports 0, the no-prize type.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public static class CouponBean {
        private String goods_id;
        /**
         * An int that defaults to 0 when unset.
         */
        private int use_state;

        public String getGoodsId() {
            return goods_id;
        }

        public int getUseState() {
            return use_state;
        }
    }
}
