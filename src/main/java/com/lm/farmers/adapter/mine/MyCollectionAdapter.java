/*
 * Shows collected goods as swipeable rows, each with a thumbnail, title, sales count and price.
 * The price is masked when the adapter was built with showPrice false. Swiping left pulls out a
 * delete panel. Taps on that panel and on the row surface go to the single onClickDeleteListener
 * the host registers, and both taps do nothing until one is set.
 */
package com.lm.farmers.adapter.mine;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.CollectionBean;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {

    private onClickDeleteListener onClickDeleteListener;

    /**
     * Fixed at construction; when false, every row shows "¥???" instead of the item's price.
     */
    private boolean showPrice;//是否展示价格

    public MyCollectionAdapter(List<CollectionBean> data, boolean showPrice) {
        super(R.layout.item_my_collection, data);
        this.showPrice = showPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean item) {
        SwipeLayout swipe = helper.getView(R.id.sl_layout);
        Glide.with(mContext)
                .load(item.getThumb())
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sale_num, "销量" + item.getSales())
                .setText(R.id.tv_price, showPrice ? item.getPrice() : "¥???");
        swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Runs on every bind, so a recycled row gets this item's drag panel and click handlers
        // again, and those handlers capture this item and holder.
        swipe.addDrag(SwipeLayout.DragEdge.Right, swipe.findViewById(R.id.ll_right));
        swipe.findViewById(R.id.ll_right).setOnClickListener(v -> {
            if (onClickDeleteListener != null) {
                // The row is closed before the host is told, and the layout position lets the host
                // find which row to remove.
                swipe.close();
                onClickDeleteListener.onDeleteClick(item.getGoods_id(), helper.getLayoutPosition());
            }
        });
        swipe.getSurfaceView().setOnClickListener(view -> {
            if (onClickDeleteListener != null) {
                onClickDeleteListener.onClickListener(item.getGoods_id());
            }
        });
    }

    public void setOnClickDeleteListener(MyCollectionAdapter.onClickDeleteListener onClickDeleteListener) {
        this.onClickDeleteListener = onClickDeleteListener;
    }


    public interface onClickDeleteListener {
        void onDeleteClick(String goodsId, int layoutPosition);

        void onClickListener(String goodsId);
    }
}
