/*
 * Shows the user's coupons in three swipeable tabs: unused, used and expired. Each tab is a
 * CouponListFragment created with status "1", "2" or "3", matching the order of the tab titles.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.databinding.ActivityCouponListBinding;
import com.lm.farmers.mine.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：优惠券列表
 */
public class CouponListActivity extends CActivity<ActivityCouponListBinding> {
    public static void start(Context context) {
        Intent starter = new Intent(context, CouponListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2){
                finish();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        List<Fragment> fragmentList = new ArrayList<>();
        String[] tab = new String[]{"待使用", "已使用", "已过期"};
        for (int i = 0; i < 3; i++) {
            // i+1 gives "1", "2", "3", so the status matches the tab title at the same index.
            fragmentList.add(CouponListFragment.newInstance(String.valueOf(i+1)));
        }

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), tab, fragmentList);
        binding.vpViewPage.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.vpViewPage);
        // A limit of 3 keeps the neighbours of any of the three tabs alive, so all fragments stay
        // loaded while swiping.
        binding.vpViewPage.setOffscreenPageLimit(3);//viewPager设置缓存页面数量
    }
}
