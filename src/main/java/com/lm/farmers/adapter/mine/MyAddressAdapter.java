/*
 * Binds saved address rows with name, mobile, full address and a default marker drawn as a radio
 * icon. Edit, set-default and delete taps go to the adapter's item-child click listener.
 */
package com.lm.farmers.adapter.mine;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.AddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAddressAdapter(List<AddressBean> data) {
        super(R.layout.item_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean item) {
        TextView tv_def = holder.getView(R.id.tv_def);

        // Only is_def "1" gets the checked radio; any other value, null included, shows unchecked.
        // The icon sits on the left of tv_def, and the other three sides stay empty.
        tv_def.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIs_def()) ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked, 0, 0, 0);

        holder
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_address, item.getAll_address())
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.tv_def)
                .addOnClickListener(R.id.tv_delete)
        ;
    }
}
