/*
 * Binds shopping-cart rows and turns taps on them into cart edits reported through
 * OnCartChangeListener. Each bind fills a row from its GoodsBean, then wires the check box, the
 * plus and minus buttons and a quantity-entry dialog. A quantity change is checked against the
 * limits for its direction, then written to both the row text and the bean's num before the host
 * is told. onCartNumChanged carries goods id, sku, direction and step, while onCalculateChanged
 * asks the host to recompute totals. setCheckAll and removeChecked act on the whole list and also
 * trigger a recalculation.
 */
package com.lm.farmers.adapter.shop;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.ShopCartBean;
import com.lm.farmers.dialog.EditNumDialog;
import com.lm.farmers.utils.ToastUtils;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartBean.GoodsBean, BaseViewHolder> {
    /**
     * Invoked with no null check by every row listener and by setCheckAll and removeChecked, so
     * the constructor needs a non-null listener.
     */
    private OnCartChangeListener changeListener;

    public interface OnCartChangeListener {
        /**
         * type is 1 for an increase and 0 for a decrease; num is the step size, 1 for the plus and
         * minus buttons and the difference for a typed quantity.
         */
        void onCartNumChanged(String goods_id, String sku, int type, int num);

        /**
         * Fired on every check toggle, and after a quantity change only when the row is checked.
         */
        void onCalculateChanged();
    }

    public ShopCartAdapter(@Nullable List<ShopCartBean.GoodsBean> data, OnCartChangeListener changeListener) {
        super(R.layout.item_shop_cart, data);
        this.changeListener = changeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartBean.GoodsBean item) {
        // Taps on the image area are delivered through the adapter's child-click listener, not
        // handled here.
        holder.addOnClickListener(R.id.flImage);
        TextView tvSupplier = holder.getView(R.id.tvSupplier);
        if (!TextUtils.isEmpty(item.getOrigin())) {
            tvSupplier.setVisibility(View.VISIBLE);
            // A null supplier number prints as nothing, so only the origin is shown.
            tvSupplier.setText(String.format("%s%s", item.getOrigin(), item.getSupplier_no() == null ? "" : item.getSupplier_no()));
        } else {
            tvSupplier.setVisibility(View.GONE);
        }
        ConstraintLayout llRoot = holder.getView(R.id.ll_root);
        // New params each bind: only the first row gets a 10dp top margin, every row keeps 12dp
        // sides and 8dp below, so a recycled row never keeps the first row's top gap.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (holder.getLayoutPosition() == 0) {
            params.setMargins(ScreenUtils.dp2PxInt(mContext, 12), ScreenUtils.dp2PxInt(mContext, 10), ScreenUtils.dp2PxInt(mContext, 12), ScreenUtils.dp2PxInt(mContext, 8));
        } else {
            params.setMargins(ScreenUtils.dp2PxInt(mContext, 12), 0, ScreenUtils.dp2PxInt(mContext, 12), ScreenUtils.dp2PxInt(mContext, 8));
        }
        llRoot.setLayoutParams(params);
        CustomRoundImageView crv = holder.getView(R.id.crv_img);
        Glide.with(mContext)
                .load(item.getThumb())
                .into(crv);
        CheckBox cbBox = holder.getView(R.id.cb_box);
        ImageView ivMinus = holder.getView(R.id.iv_minus);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        // The currency sign is wrapped in small so that, after HTML decoding, a price of 12.5
        // shows as a smaller ¥ followed by 12.5.
        String priceHtml = "<small>¥</small>" + item.getPrice();
        // a recycled view still carries the listener bound to its previous item
        cbBox.setOnCheckedChangeListener(null);
        // Runs while the check listener is detached, so setChecked does not fire
        // onCalculateChanged; an empty num is displayed as 1.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_spec, item.getSpec_item_title())
                .setVisible(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_item_title()))
                .setText(R.id.tv_price, EncodeUtils.htmlDecode(priceHtml))
                .setChecked(R.id.cb_box, item.getCheck())
                .setText(R.id.tv_num, TextUtils.isEmpty(item.getNum()) ? "1" : item.getNum());

        cbBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // The bean is written only when the state differs, but totals are recalculated on
            // every toggle.
            if (isChecked != item.getCheck()) {
                item.setCheck(isChecked ? "1" : "0");
            }
            changeListener.onCalculateChanged();
        }));
        ivAdd.setOnClickListener((v -> {
            // An empty num counts as 1, so the first tap gives 2; max_buy 0 means no upper limit,
            // e.g. with max 5 going from 4 to 5 passes and from 5 to 6 is rejected with a toast.
            // parseInt throws on non-numeric num.
            int num = (TextUtils.isEmpty(item.getNum()) ? 1 : Integer.parseInt(item.getNum())) + 1;
            if (item.getMax_buy() != 0 && num > item.getMax_buy()) {
                ToastUtils.toast("最多购买" + item.getMax_buy() + "" + item.getUnit());
                return;
            }
            if (num > item.getStock()) {
                ToastUtils.toast("库存不足了");
                return;
            }
            // View and bean are updated before notifying, so a recalculation reads the new
            // quantity.
            holder.setText(R.id.tv_num, String.valueOf(num));
            item.setNum(String.valueOf(num));
            changeListener.onCartNumChanged(item.getGoods_id(), item.getSku(), 1, 1);
            // Unchecked rows don't count toward totals, so no recalculation is requested for them.
            if (cbBox.isChecked()) {
                changeListener.onCalculateChanged();
            }
        }));
        ivMinus.setOnClickListener((v -> {
            // Only the minimum applies when decreasing; e.g. min_buy 1 and num 1 gives 0, which is
            // rejected.
            int num = (TextUtils.isEmpty(item.getNum()) ? 1 : Integer.parseInt(item.getNum())) - 1;
            if (num < item.getMin_buy()) {
                ToastUtils.toast("最少购买" + item.getMin_buy() + "" + item.getUnit());
                return;
            }
            holder.setText(R.id.tv_num, String.valueOf(num));
            item.setNum(String.valueOf(num));
            changeListener.onCartNumChanged(item.getGoods_id(), item.getSku(), 0, 1);
            if (cbBox.isChecked()) {
                changeListener.onCalculateChanged();
            }
        }));

        TextView tvNum = holder.getView(R.id.tv_num);
        // Tapping the quantity opens a dialog for typing a value directly, with focus and keyboard
        // shown.
        tvNum.setOnClickListener((v -> {
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .asCustom(new EditNumDialog(mContext, editNum -> {
                        // Blank input leaves the quantity unchanged.
                        if (TextUtils.isEmpty(editNum)) {
                            return;
                        }
                        // parseInt throws on text that is not a whole number.
                        int num = Integer.parseInt(editNum);
                        if (num < item.getMin_buy()) {
                            ToastUtils.toast("最少购买" + item.getMin_buy() + "" + item.getUnit());
                            return;
                        }
                        if (item.getMax_buy() != 0 && num > item.getMax_buy()) {
                            ToastUtils.toast("最多购买" + item.getMax_buy() + "" + item.getUnit());
                            return;
                        }
                        if (num > item.getStock()) {
                            ToastUtils.toast("库存不足了");
                            return;
                        }
                        // Here an empty num counts as 0; from 3 to 7 gives type 1, offset 4, from
                        // 7 to 3 gives type 0, offset 4, and an equal value still reports type 0,
                        // offset 0.
                        int defaultNum = TextUtils.isEmpty(item.getNum()) ? 0 : Integer.parseInt(item.getNum());
                        int type = 1;
                        int offset = 1;
                        if (num > defaultNum) {
                            type = 1;
                            offset = num - defaultNum;
                        } else {
                            type = 0;
                            offset = defaultNum - num;
                        }
                        holder.setText(R.id.tv_num, String.valueOf(num));
                        item.setNum(String.valueOf(num));
                        changeListener.onCartNumChanged(item.getGoods_id(), item.getSku(), type, offset);
                        if (cbBox.isChecked()) {
                            changeListener.onCalculateChanged();
                        }
                    }))
                    .show();
        }));
    }

    /**
     * Sets every item to bCheck; rebinding and recalculation happen only if at least one item
     * changed, so a repeat call with the same value does nothing.
     */
    public void setCheckAll(boolean bCheck) {
        List<ShopCartBean.GoodsBean> beans = getData();
        boolean unChange = true;//不用改变
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getCheck() != bCheck) {
                beans.get(i).setCheck(bCheck ? "1" : "0");
                unChange = false;
            }
        }
        if (!unChange) {
            // Rebinding refreshes the check boxes; convert detaches the listener before
            // setChecked, so rows don't each fire onCalculateChanged.
            notifyItemRangeChanged(0, beans.size());
            changeListener.onCalculateChanged();
        }
    }

    public void removeChecked() {
        // Walks backward so removing index i doesn't shift items not yet visited; each removal is
        // notified along with the rows after it.
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getCheck()) {
                mData.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, mData.size());
            }
        }
        // Recalculates even when nothing was checked or removed.
        changeListener.onCalculateChanged();
    }
}
