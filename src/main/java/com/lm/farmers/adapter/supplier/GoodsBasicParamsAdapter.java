/*
 * Renders goods parameters in two layouts chosen by the ParamsBean item type. Type 1 is a picker
 * row whose content area is forwarded as a child click so the caller can offer choices. Type 2 is
 * a text input that writes into the bean's value through ViewUtils.handleRvEditText. Both show the
 * attribute name as the title, and a star only when isRequired is "1".
 */
package com.lm.farmers.adapter.supplier;

import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.supplier.ParamsBean;
import com.lm.farmers.utils.ViewUtils;

import java.util.List;

public class GoodsBasicParamsAdapter extends BaseMultiItemQuickAdapter<ParamsBean, BaseViewHolder> {

    public GoodsBasicParamsAdapter(List<ParamsBean> data) {
        super(data);
        addItemType(1, R.layout.item_goods_params_radio);
        addItemType(2, R.layout.item_goods_params_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamsBean item) {
        //选择
        if (1 == item.getItemType()) {
            // This row never edits the value itself; the caller sets it and rebinds.
            helper.addOnClickListener(R.id.llSelectContent);
            helper.setText(R.id.tvTitle, item.getAttrName());
            if ("1".equals(item.getIsRequired())) {
                helper.setVisible(R.id.tvStar, true);
            } else {
                // Any value other than "1", including null, hides the star; both branches are set
                // because rows are recycled.
                helper.setGone(R.id.tvStar, false);
            }
            TextView tvContent = helper.getView(R.id.tvContent);
            // For example, attribute "产地" gives the hint "请选择产地".
            tvContent.setHint("请选择" + item.getAttrName());
            helper.setText(R.id.tvContent, item.getValue());
        }
        //输入
        else if (2 == item.getItemType()) {
            helper.setText(R.id.tvTitle, item.getAttrName());
            if ("1".equals(item.getIsRequired())) {
                helper.setVisible(R.id.tvStar, true);
            } else {
                helper.setGone(R.id.tvStar, false);
            }
            EditText etContent = helper.getView(R.id.etContent);
            // For example, attribute "产地" gives the hint "请输入产地".
            etContent.setHint("请输入" + item.getAttrName());
            ViewUtils.handleRvEditText(etContent, item::setValue);
            etContent.setText(item.getValue());
        }
    }
}
