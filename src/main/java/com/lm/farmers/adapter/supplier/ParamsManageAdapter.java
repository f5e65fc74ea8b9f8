/*
 * Lists managed parameter values together with their proof images. View type 1 rows expose a
 * delete icon and type 2 rows an edit action, both as child clicks. Exactly one proof image goes
 * into a single ImageView. Any other count goes to a nested three-column grid built with
 * ImageAdapter, whose taps open a preview and whose delete icons remove an image from that grid.
 */
package com.lm.farmers.adapter.supplier;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.staff.ImageAdapter;
import com.lm.farmers.bean.supplier.ParamsManageBean;
import com.lm.farmers.weight.GridSpaceDecoration;

import java.util.List;

public class ParamsManageAdapter extends BaseMultiItemQuickAdapter<ParamsManageBean, BaseViewHolder> {

    /**
     * Needed for the preview helper and for the grid's layout manager.
     */
    Activity activity;

    public ParamsManageAdapter(Activity context, List<ParamsManageBean> data) {
        super(data);
        activity = context;
        addItemType(1, R.layout.item_params_manage);
        addItemType(2, R.layout.item_params_manage_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamsManageBean item) {
        // The holder's view type comes from the bean's item type through the addItemType mapping.
        if (1 == helper.getItemViewType()) {
            helper.addOnClickListener(R.id.ivDel);
        } else if (2 == helper.getItemViewType()) {
            helper.addOnClickListener(R.id.tvEditParams);
        }
        helper.setText(R.id.tvBand, item.getAttrValueStr());
        //显示证明凭证
        if (CollectionUtils.isNotEmpty(item.getProveImg()) && item.getProveImg().size() == 1) {
            helper.setGone(R.id.recyclerView, false).setVisible(R.id.ivProofAgency, true);
            Glide.with(mContext).load(item.getProveImg().get(0)).into((ImageView) helper.getView(R.id.ivProofAgency));
        } else {
            helper.setVisible(R.id.recyclerView, true).setGone(R.id.ivProofAgency, false);
            //显示证明凭证
            ImageAdapter imageAdapter = new ImageAdapter(item.getProveImg(), false);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Previews the grid's current data, starting at the tapped position.
                PicSelectHelper.getInstance().asPreviewList(activity, imageAdapter.getData(), position);
            });
            imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only the ivDel child is handled; other child clicks are ignored.
                switch (view.getId()) {
                    case R.id.ivDel:
                        imageAdapter.remove(position);
                        break;
                    default:
                }
            });
            RecyclerView rv = ((RecyclerView) helper.getView(R.id.recyclerView));
            rv.setAdapter(imageAdapter);
            rv.setLayoutManager(new GridLayoutManager(activity, 3));
            // The RecyclerView is reused across binds, so adding the decoration each time would
            // stack the spacing; only the first bind adds it.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new GridSpaceDecoration(activity, 10, 8));
            }
        }

    }
}
