/*
 * Shows egg orders as three tabs, each an EggOrderFragment, above a summary of amounts pending
 * settlement and already settled. The tab to open comes from the "position" extra.
 * EggOrderInfoPresenter.getData supplies the totals, which come back through onGetPageData.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.EncodeUtils;
import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.mine.FarmerOrderInfoBean;
import com.lm.farmers.databinding.ActivityIdentityOrderBinding;
import com.lm.farmers.mine.fragment.EggOrderFragment;
import com.lm.farmers.mine.presenter.EggOrderInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 鸡蛋结款
 */
public class EggOrderActivity extends XActivity<EggOrderInfoPresenter, ActivityIdentityOrderBinding> {

    int position = 0;

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, EggOrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public EggOrderInfoPresenter newP() {
        return new EggOrderInfoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The position defaults to 0 when the launch intent has no extra.
        position = getIntent().getIntExtra("position", 0);

        binding.titleBar.getCenterTextView().setText("鸡蛋订单");
        binding.titleBar.setListener((v, action, extra) -> {
            // 2：返回
            if (action == 2) {
                finish();
            }
        });

        initAdapter();

        getP().getData();
    }

    private void initAdapter() {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = {"入库中", "待结款", "已完成"};
        // Each tab's fragment receives i + 2, so the three titles map to the arguments 2, 3 and 4.
        for (int i = 0; i < 3; i++) {
            fragments.add(EggOrderFragment.newInstance(i + 2));
        }

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.vpViewPage.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vpViewPage);

        // A limit of 2 keeps both neighbouring pages of the current page in memory, so all three
        // fragments stay alive while tabs are switched.
        binding.vpViewPage.setOffscreenPageLimit(2);

        // Positions of 3 or more fall back to the first tab, so a tab is found for them instead of
        // getTabAt returning null.
        int index = position < 3 ? position : 0;
        XTabLayout.Tab tab = binding.tabLayout.getTabAt(index);
        Objects.requireNonNull(tab).select();
    }

    public void onGetPageData(FarmerOrderInfoBean bean) {
        // Each amount is wrapped in a coloured font tag, and htmlDecode turns the markup into
        // styled text for the two labels.
        String s1 = "待结算：<font color='#FC865A'>" + bean.getSettle_todo() + "</font>";
        String s2 = "已结算：<font color='#FC865A'>" + bean.getSettle_done() + "</font>";

        binding.tvMoney01.setText(EncodeUtils.htmlDecode(s1));
        binding.tvMoney02.setText(EncodeUtils.htmlDecode(s2));
    }
}
