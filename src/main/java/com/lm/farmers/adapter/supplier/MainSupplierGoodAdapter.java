/*
 * Shows the supplier's own goods with image, name, sales, stock and formatted price. It then sets
 * the state icon, the rejection message and the edit/remove bar from two status strings, review
 * status and listing status. The edit and remove buttons are forwarded as child clicks.
 */
package com.lm.farmers.adapter.supplier;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.supplier.SupplierGoodsBean;
import com.lm.farmers.utils.MyUtils;

import java.util.List;

public class MainSupplierGoodAdapter extends BaseQuickAdapter<SupplierGoodsBean, BaseViewHolder> {

    public MainSupplierGoodAdapter(List<SupplierGoodsBean> data) {
        super(R.layout.item_main_supplier_good, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplierGoodsBean item) {
        holder.addOnClickListener(R.id.tvRemove, R.id.tvEdit);
        Glide.with(mContext).load(item.getThumb()).centerCrop().into((CustomRoundImageView) holder.getView(R.id.ivGoodImage));
        // Null or empty sales show "0"; stock is printed as returned.
        holder.setText(R.id.tvName, item.getTitle()).setText(R.id.tvSale,
                String.format("实际销量：%s", StringUtils.isEmpty(item.getSales()) ? "0" : item.getSales())).setText(R.id.tvStock, String.format("库存数量：%s", item.getStock()));
        holder.setText(R.id.tvFactoryPrice, MyUtils.formatMoney(item.getPrice()));
        //审核状态 -1审核失败 1审核中 2审核通过
        if ("-1".equals(item.getExamine_status())) {
            // Rejected: rejection icon, the remark as the reason, and the bottom bar. An examine
            // status other than -1, 1 or 2 leaves these views as they were.
            holder.setVisible(R.id.ivState, true).setVisible(R.id.llReviewMsg, true).setVisible(R.id.llBottomBar, true);
            holder.setImageResource(R.id.ivState, R.mipmap.supplier_good_fefuse);
            holder.setText(R.id.tvReviewMsg, item.getRemark());
        } else if ("1".equals(item.getExamine_status())) {
            // In review: icon only, with no message and no actions.
            holder.setVisible(R.id.ivState, true).setGone(R.id.llReviewMsg, false).setGone(R.id.llBottomBar, false);
            holder.setImageResource(R.id.ivState, R.mipmap.supplier_good_reviewing);
        } else if ("2".equals(item.getExamine_status())) {
            // Approved goods with status "1" show no icon; any other status shows the removed
            // icon. The bar stays visible in both cases.
            if ("1".equals(item.getStatus())) {//上架状态
                holder.setGone(R.id.ivState, false).setGone(R.id.llReviewMsg, false).setVisible(R.id.llBottomBar, true);
            } else {//下架状态
                holder.setVisible(R.id.ivState, true).setGone(R.id.llReviewMsg, false).setVisible(R.id.llBottomBar, true);
                holder.setImageResource(R.id.ivState, R.mipmap.supplier_good_remove);
            }
        }
    }
}
