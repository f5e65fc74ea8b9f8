/*
 * Binds each lottery ranking entry to a row, loading the user's avatar with Glide and filling the
 * name and prize text. The adapter keeps the Context passed in so it can hand it to Glide.
 */
package com.lm.farmers.adapter.luck_draw;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.LuckDrawRankBean;

import java.util.List;

public class LuckDrawRankAdapter extends BaseQuickAdapter<LuckDrawRankBean, BaseViewHolder> {
    private Context context;

    public LuckDrawRankAdapter(Context context, List<LuckDrawRankBean> data) {
        super(R.layout.item_luck_draw_rank, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckDrawRankBean item) {
        // The default avatar covers both the loading period and a missing or failed URL, so an
        // empty avatar still shows a picture.
        Glide.with(context)
                .load(item.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into((ImageView) helper.getView(R.id.ivAvatar));
        helper.setText(R.id.tvName, item.getNickname())
                .setText(R.id.tvGift, item.getText());
    }
}
