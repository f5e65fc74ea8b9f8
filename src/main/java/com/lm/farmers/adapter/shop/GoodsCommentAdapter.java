/*
 * Binds each CommentBean to a review row with an avatar, nickname and text, and a nested 3-column
 * grid of photos when the comment has any. The Activity given to the constructor serves as the
 * context for the grid layout and as the host for the full-screen preview that opens when a photo
 * is tapped.
 */
package com.lm.farmers.adapter.shop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.component_base.widget.CircleImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.order.CommentBean;

import java.util.List;

public class GoodsCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private Activity activity;

    public GoodsCommentAdapter(List<CommentBean> data, Activity activity) {
        super(R.layout.item_goods_comment, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // Both the placeholder and the error fallback use the default avatar, so a missing or
        // failed URL still shows an image.
        Glide.with(mContext).load(item.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into((CircleImageView) helper.getView(R.id.civ_head));
        
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, item.getContent());

        RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        // A new image adapter is built on each bind because the recycled RecyclerView may still
        // hold the photos of a previous comment.
        if (item.getImgs() != null && !item.getImgs().isEmpty()) {
            rvPhoto.setVisibility(View.VISIBLE);
            rvPhoto.setLayoutManager(new GridLayoutManager(activity, 3));
            GoodsCommentImgAdapter imgAdapter = new GoodsCommentImgAdapter(item.getImgs());
            rvPhoto.setAdapter(imgAdapter);
            imgAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The preview opens on the full image list, starting at the tapped position.
                PicSelectHelper.getInstance().asPreviewList(activity, item.getImgs(), position);
            });
        } else {
            // GONE rather than INVISIBLE, so comments without photos take up no space for the
            // grid.
            rvPhoto.setVisibility(View.GONE);
        }
    }
}
