/*
 * Opens a screen that takes no extras. start launches it, newP supplies its presenter, and
 * initData leaves the bound layout as it is, with no data loaded and no listeners set.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.databinding.ActivityGoodsParamsBinding;
import com.lm.farmers.shop.presenter.GoodsParamsPresenter;

public class GoodsParamsActivity extends XActivity<GoodsParamsPresenter, ActivityGoodsParamsBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoodsParamsActivity.class));
    }

    @Override
    public GoodsParamsPresenter newP() {
        return new GoodsParamsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
