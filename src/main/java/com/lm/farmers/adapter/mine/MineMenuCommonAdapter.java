/*
 * Binds the mine page's common menu grid: icon, title and a numeric badge. It also provides a diff
 * callback, so the menu can be updated through DiffUtil instead of a full refresh.
 */
package com.lm.farmers.adapter.mine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.MenuBean;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class MineMenuCommonAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public MineMenuCommonAdapter(List<MenuBean> data) {
        super(R.layout.item_mine_common_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        // Memory and disk caching are both turned off, so the icon is fetched again on every bind.
        Glide.with(mContext)
                .load(item.getImage())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into((ImageView) helper.getView(R.id.ivImage));
        helper.setText(R.id.tvTitle, item.getTitle());
        // The badge shows only when the tip is numeric and BigDecimalUtils.big reports it above
        // "0". Otherwise the badge is removed and its text cleared; for example, "0" or "abc" give
        // no badge.
        if (BigDecimalUtils.isNumber(item.getTip_num()) && BigDecimalUtils.big(item.getTip_num(), "0")) {
            helper.setVisible(R.id.tvNum, true).setText(R.id.tvNum, item.getTip_num());
        } else {
            helper.setGone(R.id.tvNum, false).setText(R.id.tvNum, "");
        }
    }

    /**
     * Items are matched by link type and treated as unchanged when title, image and tip number all
     * match. These getters must be non-null on old items, since equals is called on them.
     */
    public static class MineMenuDiffCallback extends BaseQuickDiffCallback<MenuBean> {

        public MineMenuDiffCallback(List<MenuBean> diffData) {
            super(diffData);
        }

        @Override
        protected boolean areItemsTheSame(MenuBean oldItem, MenuBean newItem) {
            return oldItem.getLink_type().equals(newItem.getLink_type());
        }

        @Override
        protected boolean areContentsTheSame(MenuBean oldItem, MenuBean newItem) {
            return oldItem.getTitle().equals(newItem.getTitle()) &&
                    oldItem.getImage().equals(newItem.getImage()) &&
                    oldItem.getTip_num().equals(newItem.getTip_num());
        }

        @Override
        protected Object getChangePayload(MenuBean oldItem, MenuBean newItem) {
            // A null payload makes the adapter rebind the whole changed row.
            return null;
        }
    }
}
