/*
 * Shows a promotional page for company shares with links to the record history and the application
 * form.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.databinding.ActivityCorporateFinancePublicizeBinding;

/**
 * 功能描述：公对企入股–宣传页
 */
public class CorporateFinancePublicizeActivity extends CActivity<ActivityCorporateFinancePublicizeBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, CorporateFinancePublicizeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> finish());

        //入股记录
        binding.tvDetail.setOnClickListener(v -> CorporateFinanceDetailActivity.start(context));

        //入股申请
        binding.btEnter.setOnClickListener(v -> {
            // Finishing here means pressing back on the apply page skips this page; the record
            // link leaves it on the stack.
            CorporateFinanceApplyActivity.start(context);
            finish();
        });
    }

    @Override
    protected void setImmersionBar() {
        // Transparent status bar with dark icons.
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true).init();
    }
}
