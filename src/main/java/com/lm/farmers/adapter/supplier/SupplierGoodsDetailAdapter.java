/*
 * Shows goods detail images in a list where each row sizes itself to its bitmap's aspect ratio.
 * Glide loads each URL as a bitmap into a custom target. The row's tag records which URL it is
 * bound to, so late results for recycled rows are dropped. The delete icon stays hidden until the
 * image is shown, and when the last row's image arrives the host list scrolls to the end.
 */
package com.lm.farmers.adapter.supplier;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;

import java.util.List;

public class SupplierGoodsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list hosting this adapter; used only to scroll after the last image loads.
     */
    RecyclerView recyclerView;

    public SupplierGoodsDetailAdapter(List<String> data, RecyclerView recyclerView) {
        super(R.layout.item_supplier_goods_detail, data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.addOnClickListener(R.id.ivDel);
        holder.setGone(R.id.ivDel, false);
        // Tag keyed by the image id marks the URL this row currently shows, for the check in the
        // callback.
        holder.itemView.setTag(R.id.ivImage, item);
        Glide.with(mContext).asBitmap().load(item).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A row recycled to another URL ignores this result.
                if (!item.equals(holder.itemView.getTag(R.id.ivImage))) {
                    return;
                }
                int width = resource.getWidth();
                int height = resource.getHeight();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.ivImage).getLayoutParams();
                // For example, an 800x400 bitmap gives "2.0", so the view's height follows its
                // constrained width at that ratio.
                layoutParams.dimensionRatio = String.valueOf(width / (double) height);
                holder.getView(R.id.ivImage).setLayoutParams(layoutParams);
                ((ImageView) holder.getView(R.id.ivImage)).setImageBitmap(resource);
                holder.setVisible(R.id.ivDel, true);
                //最后一张加载完成后滚动到底部
                if (holder.getAbsoluteAdapterPosition() == getItemCount() - 1) {
                    // Posted so that the scroll runs after the new layout params are applied.
                    recyclerView.post(() ->
                            recyclerView.smoothScrollToPosition(getItemCount() - 1));
                }
            }
        });
    }
}
