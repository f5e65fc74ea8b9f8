/*
 * Shows shop navigation entries as an icon with a title, and provides a diff callback for
 * replacing the list with targeted updates instead of a full refresh. The callback treats entries
 * with the same link type as the same item and counts them unchanged only when title, icon and
 * link URL all match. Because it supplies no payload, any changed entry is rebound in full through
 * convert.
 */
package com.lm.farmers.adapter.shop;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.ShopDataBean;

import java.util.List;

public class ShopMenuAdapter extends BaseQuickAdapter<ShopDataBean.NavListBean, BaseViewHolder> {
    public ShopMenuAdapter(@Nullable List<ShopDataBean.NavListBean> data) {
        super(R.layout.item_shop_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDataBean.NavListBean item) {
        Glide.with(mContext)
                .load(item.getIcon())
                .into(((ImageView) helper.getView(R.id.ivImg)));
        helper.setText(R.id.tvText, item.getTitle());
    }

    public static class ShopMenuDiffCallback extends BaseQuickDiffCallback<ShopDataBean.NavListBean> {

        public ShopMenuDiffCallback(List<ShopDataBean.NavListBean> data) {
            super(data);
        }

        @Override
        protected boolean areItemsTheSame(ShopDataBean.NavListBean oldItem, ShopDataBean.NavListBean newItem) {
            // Identity is the link type alone, so two entries sharing a link type are matched as
            // one item and diffed as an update, not an insert and remove.
            return oldItem.getLink_type().equals(newItem.getLink_type());
        }

        @Override
        protected boolean areContentsTheSame(ShopDataBean.NavListBean oldItem, ShopDataBean.NavListBean newItem) {
            // The link URL is compared even though it is not displayed, so a changed target still
            // counts as a content change.
            return oldItem.getTitle().equals(newItem.getTitle()) &&
                    oldItem.getIcon().equals(newItem.getIcon()) &&
                    oldItem.getLink_url().equals(newItem.getLink_url());
        }

        @Nullable
        @Override
        protected Object getChangePayload(@NonNull ShopDataBean.NavListBean oldItem, @NonNull ShopDataBean.NavListBean newItem) {
            // Returning null means a changed entry gets a full rebind rather than a partial one.
            return null;
        }
    }
}
