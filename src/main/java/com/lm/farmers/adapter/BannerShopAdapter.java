/*
 * Feeds a banner view with SwiperListBean pages: each page inflates item_base_banner and Glide
 * loads the bean's image URL into its rounded image view, using the Context given at construction.
 */
package com.lm.farmers.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.SwiperListBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerShopAdapter extends BaseBannerAdapter<SwiperListBean> {

    private Context ctx;

    public BannerShopAdapter(Context context){
        this.ctx = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_base_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<SwiperListBean> holder, SwiperListBean data, int position, int pageSize) {
        CustomRoundImageView bannerImage = holder.itemView.findViewById(R.id.banner_image);
        // The view is looked up again on each bind rather than kept in the holder, and the Glide
        // request is scoped to the stored Context.
        Glide.with(ctx).load(data.getImg_url()).into(bannerImage);
    }
}
