/*
 * Edits free-form name/value parameter pairs held in ParamsSimpleBean rows, copying every change
 * back into the bean and then calling the shared OnConfirmListener. Because RecyclerView reuses
 * EditTexts, each field keeps its current TextWatcher in its view tag. On rebind the old watcher
 * is removed, the new item's text is set, and only then is a watcher bound to the new item
 * attached and stored. The delete icon is forwarded as a child click.
 */
package com.lm.farmers.adapter.supplier;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.supplier.ParamsSimpleBean;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class GoodDynamicParamsAdapter extends BaseQuickAdapter<ParamsSimpleBean, BaseViewHolder> {

    /**
     * Called after any name or value change; may be null.
     */
    private OnConfirmListener onConfirmListener;

    public GoodDynamicParamsAdapter(List<ParamsSimpleBean> data, OnConfirmListener onConfirmListener) {
        super(R.layout.item_good_dynamic_params, data);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamsSimpleBean item) {
        helper.addOnClickListener(R.id.ivDel);
        EditText etName = helper.getView(R.id.etName);
        // Without removing the previous watcher, the setText below would fire it and write this
        // item's name into the bean that last used this row.
        if (etName.getTag() != null && etName.getTag() instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) etName.getTag());
        }
        etName.setText(item.getAttrName());
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setAttrName(editable.toString());
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        };
        // Attached after setText so that loading the stored value does not itself write back or
        // call onConfirm.
        etName.addTextChangedListener(textWatcher1);
        // The tag is how the next bind of this view finds the watcher to remove.
        etName.setTag(textWatcher1);

        EditText etParams = helper.getView(R.id.etParams);
        // Same remove, set, attach sequence as the name field, for the same reason.
        if (etParams.getTag() != null && etParams.getTag() instanceof TextWatcher) {
            etParams.removeTextChangedListener((TextWatcher) etParams.getTag());
        }
        etParams.setText(item.getAttrValue());
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setAttrValue(editable.toString());
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        };
        etParams.addTextChangedListener(textWatcher2);
        etParams.setTag(textWatcher2);
    }

}
