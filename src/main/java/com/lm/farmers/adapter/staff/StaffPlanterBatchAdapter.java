/*
 * Binds one planting batch per BatchBean. The category name and plant image are shown, and edits
 * to the scale field are written into the bean's num. Taps on the type row, the image frame and
 * delete go to the owner as child clicks.
 */
package com.lm.farmers.adapter.staff;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.BatchBean;

import java.util.List;

public class StaffPlanterBatchAdapter extends BaseQuickAdapter<BatchBean, BaseViewHolder> {

    private Context context;

    public StaffPlanterBatchAdapter(Context context, List<BatchBean> data) {
        super(R.layout.item_staff_planter_batch, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchBean item) {
        helper.addOnClickListener(R.id.llType, R.id.flPlantImg, R.id.tvDel);

        helper.setText(R.id.tvType, item.getCategoryName());

        ImageView ivPlantImg = helper.getView(R.id.ivPlantImg);
        // The image is loaded with the adapter's context into the recycled image view, using this
        // bean's image.
        Glide.with(context).load(item.getImg()).into(ivPlantImg);

        EditText etScale = helper.getView(R.id.etScale);

        // A recycled row still carries the previous bean's watcher in its tag. Removing it before
        // setText stops that bean from receiving this bean's value. The new watcher is then tagged
        // so the next rebind can remove it.
        if (etScale.getTag() != null && etScale.getTag() instanceof TextWatcher) {
            etScale.removeTextChangedListener((TextWatcher) etScale.getTag());
        }

        etScale.setText(item.getNum());

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setNum(s.toString());
            }
        };

        etScale.addTextChangedListener(tw);
        etScale.setTag(tw);
    }
}
