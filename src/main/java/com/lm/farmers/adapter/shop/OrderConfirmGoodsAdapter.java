/*
 * Binds confirmed-order goods rows with price labels and a quantity stepper. The minus, plus and
 * typed-number paths apply the same rules: at least min_buy, at most max_buy when it is not 0, and
 * never above sku_stock. Each accepted change updates the shown number, writes it into the
 * GoodsBean and then reports the cart id, SKU and new count to the OnCartChangeListener supplied
 * by the constructor. A rejected change only shows a toast.
 */
package com.lm.farmers.adapter.shop;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.dialog.EditNumDialog;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class OrderConfirmGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Called directly on every accepted change, so it must not be null.
     */
    private OnCartChangeListener listener;

    public interface OnCartChangeListener {
        void onCartNumChanged(String cartId, String skuId, int newNum);
    }

    public OrderConfirmGoodsAdapter(List<GoodsBean> data, OnCartChangeListener listener) {
        super(R.layout.item_order_confirm_goods, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        Glide.with(mContext)
                .load(item.getThumb())
                .into((CustomRoundImageView) helper.getView(R.id.ivImg));

        // setVisible hides the supplier line with INVISIBLE when origin is empty, keeping its
        // space; a null supplier_no is formatted as "".
        helper.setVisible(R.id.tvSupplier, !TextUtils.isEmpty(item.getOrigin()))
                .setText(R.id.tvSupplier,String.format("%s%s",item.getOrigin(),item.getSupplier_no()==null?"":item.getSupplier_no()));

        // primary_price wins when non-empty, otherwise price; with is_invoice "1" and is_unload
        // "1" the label becomes, for example, "¥12.5(含票价)(包卸车)".
        String price = "¥" + (!TextUtils.isEmpty(item.getPrimary_price()) ? item.getPrimary_price() : item.getPrice());

        if ("1".equals(item.getIs_invoice())) {
            price += "(含票价)";
        }

        if ("1".equals(item.getIs_unload())) {
            price += "(包卸车)";
        } else {
            price += "(不包卸车)";
        }

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvSpec, item.getSpec_item_title())
                .setVisible(R.id.tvSpec, "1".equals(item.getUse_spec()))
                .setText(R.id.tvPrice, price);

        helper.setText(R.id.tvNum, String.valueOf(item.getNum()));
        // Click listeners are set again on every bind because rows are recycled, so each lambda
        // captures the item currently shown.
        helper.getView(R.id.ivMinus).setOnClickListener(v -> {
            int num = item.getNum() - 1;
            // For example, with min_buy 2 and num 2, the result 1 is below the minimum, so the
            // toast shows and nothing changes.
            if (num < item.getMin_buy()) {
                ToastUtils.toast("最少购买" + item.getMin_buy() + item.getUnit());
                return;
            }
            helper.setText(R.id.tvNum, String.valueOf(num));
            item.setNum(num);
            listener.onCartNumChanged(item.getId(), item.getSku(), num);
        });
        helper.getView(R.id.ivAdd).setOnClickListener(v -> {
            int num = item.getNum() + 1;
            // A max_buy of 0 means no purchase cap, but the stock check below still applies.
            if (item.getMax_buy() != 0 && num > item.getMax_buy()) {
                ToastUtils.toast("最多购买" + item.getMax_buy() + item.getUnit());
                return;
            }
            if (num > item.getSku_stock()) {
                ToastUtils.toast("库存不足了");
                return;
            }
            helper.setText(R.id.tvNum, String.valueOf(num));
            item.setNum(num);
            listener.onCartNumChanged(item.getId(), item.getSku(), num);
        });
        // 点击数字打开输入弹窗
        helper.getView(R.id.tvNum).setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .asCustom(new EditNumDialog(mContext, num -> {
                        if (TextUtils.isEmpty(num)) return;
                        // Only an empty entry is filtered; parseInt throws NumberFormatException
                        // on text that is not an integer.
                        int newNum = Integer.parseInt(num);
                        if (newNum < item.getMin_buy()) {
                            ToastUtils.toast("最少购买" + item.getMin_buy() + item.getUnit());
                            return;
                        }
                        if (item.getMax_buy() != 0 && newNum > item.getMax_buy()) {
                            ToastUtils.toast("最多购买" + item.getMax_buy() + item.getUnit());
                            return;
                        }
                        if (newNum > item.getSku_stock()) {
                            ToastUtils.toast("库存不足了");
                            return;
                        }
                        helper.setText(R.id.tvNum, String.valueOf(newNum));
                        item.setNum(newNum);
                        listener.onCartNumChanged(item.getId(), item.getSku(), newNum);
                    }))
                    .show();
        });
        if (!TextUtils.isEmpty(item.getService_fee())) {
            helper.setVisible(R.id.llServiceFee, true)
                    .setText(R.id.tvServiceFee, item.getService_fee());
        } else {
            // setGone(id, false) sets GONE, so the fee block takes no space when there is no
            // service fee.
            helper.setGone(R.id.llServiceFee, false);
        }
    }
}
