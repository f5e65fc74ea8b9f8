/*
 * Shows staff applicants with their avatar, name, identity badge, phone and address. Taps on
 * phone, address and the review bar go to the owner as child clicks.
 */
package com.lm.farmers.adapter.staff;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.utils.MyUtils;

import java.util.List;

/**
 * 员工管理 待审批adapter
 */

public class StaffReviewAdapter extends BaseQuickAdapter<AuthBean,
        BaseViewHolder> {
    Context context;

    public StaffReviewAdapter(Context context, List<AuthBean> data) {
        super(R.layout.item_staff_review, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthBean item) {
        // The default avatar is shown while loading and also when the avatar fails to load.
        Glide.with(context)
                .load(item.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into((ImageView) helper.getView(R.id.ivHeader));
        helper.addOnClickListener(R.id.llPhone, R.id.llAddress, R.id.llReviewBar);
        // Only status "2" hides the review bar; any other value, null included, shows it. Both
        // branches set visibility because a recycled row keeps its last state.
        if ("2".equals(item.getExamineStatus())) {
            //已审批过的
            helper.setGone(R.id.llReviewBar, false);
        } else {
            helper.setVisible(R.id.llReviewBar, true);
        }
        helper.setText(R.id.tvUserName, item.getName())
                .setText(R.id.tvUserType, item.getTypeHtml())
                .setBackgroundRes(R.id.tvUserType, MyUtils.getIdentityDrawable(item.getType()))
                .setText(R.id.tvPhone, item.getMobile())
                .setText(R.id.tvAddress, String.format("地址：%s", item.getAddressName()));
    }
}
