/*
 * Shows the user's orders split into five status tabs, each backed by its own order-list fragment,
 * and opens on the tab index given by the caller.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.databinding.ActivityMyOrderBinding;
import com.lm.farmers.mine.fragment.MyOrderFragment;
import com.lm.farmers.mine.presenter.MyOrderListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的订单的Activity
 */
public class MyOrderActivity extends XActivity<MyOrderListPresenter, ActivityMyOrderBinding> {
    /**
     * position is a zero-based index into the five tab titles.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    int position = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to the first tab when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
        initAdapter();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @NonNull
    @Override
    public MyOrderListPresenter newP() {
        return new MyOrderListPresenter();
    }

    /**
     * 为TabLayout和ViewPager设置适配器
     */
    private void initAdapter() {
        List<Fragment> fragmentList = new ArrayList<>();
        String[] mTitle;
        mTitle = new String[]{"待付款", "待发货", "待收货", "待评价", "已完成"};
        for (int i = 0; i < mTitle.length; i++) {
            // Fragments get 1-based numbers, so tab i shows the list created with i + 1. For
            // example, the third tab gets 3.
            fragmentList.add(MyOrderFragment.newInstance(i + 1));
        }

        BaseViewPagerAdapter mSlidePagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mTitle, fragmentList);
        binding.vpViewPage.setAdapter(mSlidePagerAdapter);
        binding.tab.setupWithViewPager(binding.vpViewPage);
        // A limit equal to the page count keeps all five fragments alive once created, so
        // switching tabs does not rebuild them.
        binding.vpViewPage.setOffscreenPageLimit(fragmentList.size());
        // An index at or beyond the title count falls back to the first tab. For example, position
        // 7 selects tab 0, and position 2 selects the third tab.
        XTabLayout.Tab curTab = binding.tab.getTabAt(position < mTitle.length ? position : 0);
        Objects.requireNonNull(curTab).select();
    }
}
