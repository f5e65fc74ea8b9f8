/*
 * Lists SKU combinations for editing. Each row shows the spec title, stock and loading-price
 * inputs that write back into its SkuCombinationBean, and a nested list of distance prices
 * rendered by a fresh DistanceInfoAdapter. One unit string, set through setUnit, labels price and
 * stock and is handed to each nested adapter at bind time, so it takes effect only for rows bound
 * after it is set. The delete button is forwarded as a child click.
 */
package com.lm.farmers.adapter.supplier;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.utils.ViewUtils;
import com.wuhenzhizao.sku.bean.SkuCombinationBean;

import java.util.List;

public class EditSkuAdapter extends BaseQuickAdapter<SkuCombinationBean, BaseViewHolder> {
    /**
     * Optional; when null, loading-price edits are still saved but nobody is notified.
     */
    private onTextChangeCallback callback;
    private String unit;

    public EditSkuAdapter(List<SkuCombinationBean> data, onTextChangeCallback callback) {
        super(R.layout.item_edit_sku, data);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuCombinationBean item) {
        helper.addOnClickListener(R.id.tvDel);
        helper.setText(R.id.tvTitle, "规格：" + item.getSpec_item_title());
        // With no unit set, the labels read "元/吨" and "吨".
        helper.setText(R.id.tvLoadPriceUnit, String.format("元/%s", TextUtils.isEmpty(unit) ? "吨" : unit));
        helper.setText(R.id.tvStockUnit, !TextUtils.isEmpty(unit) ? unit : "吨");
        EditText etStock = helper.getView(R.id.etStock);
        EditText etLoadPrice = helper.getView(R.id.etLoadPrice);
        etLoadPrice.setText(item.getLoading_price());
        etStock.setText(item.getStock());
        ViewUtils.handleRvEditText(etStock, item::setStock);
        // Only loading-price edits fire the callback; stock edits just update the bean.
        ViewUtils.handleRvEditText(etLoadPrice, s -> {
            item.setLoading_price(s);
            if (callback != null) {
                callback.onChange();
            }
        });
        RecyclerView rvDistance = helper.getView(R.id.rvDistance);
        rvDistance.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested rows are the DistanceBean objects of item.getDistance_price(), so their edits
        // land in this SKU's own list.
        DistanceInfoAdapter adapter = new DistanceInfoAdapter(item.getDistance_price());
        adapter.setUnit(unit);
        rvDistance.setAdapter(adapter);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Called after each loading-price change.
     */
    public interface onTextChangeCallback {
        void onChange();
    }
}
