/*
 * Shows one image per URL or path string in a grid cell and loads it with Glide. The cell can have
 * a delete button and can force an aspect ratio on the image view. A tap on delete is only passed
 * on as a child click on ivDel, and the owner decides what to remove.
 */
package com.lm.farmers.adapter.staff;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean editable;
    private String dimensionRatio;

    public ImageAdapter(List<String> data) {
        this(data, true);
    }

    /**
     * When no ratio is given, 1.4 is used. So the one-argument constructor gives delete buttons
     * and a 1.4 ratio.
     */
    public ImageAdapter(List<String> data, boolean editable) {
        this(data, editable, "1.4");
    }

    public ImageAdapter(List<String> data, boolean editable, String dimensionRatio) {
        super(R.layout.item_image, data);
        this.editable = editable;
        this.dimensionRatio = dimensionRatio;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ivDel);

        if (editable) {
            helper.setVisible(R.id.ivDel, true);
        } else {
            helper.setGone(R.id.ivDel,false);
        }

        ImageView ivImage = helper.getView(R.id.ivImage);
        // A null or empty ratio leaves the layout's own sizing. Otherwise the cast requires the
        // image view to sit directly in a ConstraintLayout.
        if (!StringUtils.isEmpty(dimensionRatio)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
            params.dimensionRatio = dimensionRatio;
            ivImage.setLayoutParams(params);
        }
        Glide.with(mContext).load(item).into(ivImage);
    }
}
