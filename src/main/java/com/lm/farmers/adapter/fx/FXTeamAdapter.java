/*
 * Shows team members from FXTeamBean as item_fx_team rows, each with an avatar, a nickname, a type
 * badge and a join time.
 */
package com.lm.farmers.adapter.fx;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.fx.FXTeamBean;
import com.lm.farmers.utils.MyUtils;

import java.util.List;

public class FXTeamAdapter extends BaseQuickAdapter<FXTeamBean, BaseViewHolder> {

    public FXTeamAdapter(List<FXTeamBean> data) {
        super(R.layout.item_fx_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FXTeamBean item) {
        // The default avatar is used both while loading and when the load fails, so a recycled row
        // shows it instead of the previous member's picture.
        Glide.with(mContext).load(item.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into((ImageView) helper.getView(R.id.ivHeader));
        helper.setText(R.id.tvUserInfo, item.getNickname());
        // The badge background is the resource id that MyUtils.getIdentityDrawableByName returns
        // for the type value, and the same value is shown as the badge text.
        helper.setBackgroundRes(R.id.tvType,
                MyUtils.getIdentityDrawableByName(item.getType())).setText(R.id.tvType, item.getType());
        helper.setText(R.id.tvJoinTime, "加入时间：" + item.getCreate_time());
    }
}
