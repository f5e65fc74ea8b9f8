/*
 * Lists information entries with title, time and source. The edit button opens
 * InformationDetailActivity by id, and the delete button hands the id to the caller's
 * OnDelItemCallback, if one was given.
 */
package com.lm.farmers.adapter.quotation;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.staff.InformationDetailActivity;

import java.util.List;

public class StaffInformationAdapter extends BaseQuickAdapter<InformationBean, BaseViewHolder> {
    Context context;
    OnDelItemCallback callback;

    public StaffInformationAdapter(Context context, List<InformationBean> data, OnDelItemCallback callback) {
        super(R.layout.item_staff_information, data);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getCreateTime())
                .setText(R.id.tvSourceName, StringUtils.isEmpty(item.getSourceName()) ? "" : "来源:" + item.getSourceName());
        // Listeners are set on each bind, so they capture the item currently shown in a recycled
        // row; a null callback makes the delete tap a no-op.
        TextView tvEdit = (TextView) helper.getView(R.id.tvEdit);
        tvEdit.setOnClickListener(view -> InformationDetailActivity.start(context, item.getId()));
        TextView tvDel = (TextView) helper.getView(R.id.tvDel);
        tvDel.setOnClickListener(view -> {
            if (callback != null) {
                callback.onDel(item.getId());
            }
        });
    }

    public interface OnDelItemCallback {
        void onDel(String id);
    }
}
