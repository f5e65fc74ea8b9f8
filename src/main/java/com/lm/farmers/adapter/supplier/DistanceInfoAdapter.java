/*
 * Binds each DistanceBean row to a title and two inputs, an added price and a starting delivery
 * volume. Edits are written back into the bean's setters through ViewUtils.handleRvEditText. The
 * unit shown in the volume hint comes from setUnit, which EditSkuAdapter calls before attaching
 * this adapter to its nested list.
 */
package com.lm.farmers.adapter.supplier;

import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.utils.ViewUtils;
import com.wuhenzhizao.sku.bean.DistanceBean;

import java.util.List;

public class DistanceInfoAdapter extends BaseQuickAdapter<DistanceBean, BaseViewHolder> {
    /**
     * Unit used only in the volume hint; null or empty falls back to "吨".
     */
    private String unit;

    public DistanceInfoAdapter(List<DistanceBean> data) {
        super(R.layout.item_distance_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistanceBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        EditText etAddPrice = helper.getView(R.id.etAddPrice);
        EditText etStartDeliveryVolume = helper.getView(R.id.etStartDeliveryVolume);
        // For example, unit "箱" gives the hint "(箱),默认无", and no unit gives "(吨),默认无".
        etStartDeliveryVolume.setHint(String.format("(%s),默认无", TextUtils.isEmpty(unit) ? "吨" : unit));
        ViewUtils.handleRvEditText(etAddPrice, item::setPrice);
        ViewUtils.handleRvEditText(etStartDeliveryVolume, item::setNum);
        etAddPrice.setText(item.getPrice());
        etStartDeliveryVolume.setText(item.getNum());
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
