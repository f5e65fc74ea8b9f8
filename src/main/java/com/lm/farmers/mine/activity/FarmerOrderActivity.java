/*
 * Grower orders screen. It shows four order-state tabs, each a FarmerOrderFragment, and opens on
 * the tab index passed to start. The presenter's getData result comes back in onGetPageData, which
 * shows the pending and settled totals with the amounts colored through HTML markup.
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
import com.lm.farmers.mine.fragment.FarmerOrderFragment;
import com.lm.farmers.mine.presenter.FarmerOrderInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 描述　:种植户订单
 */
public class FarmerOrderActivity extends XActivity<FarmerOrderInfoPresenter, ActivityIdentityOrderBinding> {

    /**
     * 开启该页面
     * @param context
     */
    public static void start(Context context,int position) {
        Intent starter = new Intent(context, FarmerOrderActivity.class);
        starter.putExtra("position",position);
        context.startActivity(starter);
    }
    /**
     * Tab index taken from the "position" extra; it is 0 when the extra is absent.
     */
    int position = 0;
    @Override
    public FarmerOrderInfoPresenter newP() {
        return new FarmerOrderInfoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        position = getIntent().getIntExtra("position",0);
        binding.titleBar.getCenterTextView().setText("种植户订单");
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2){
                finish();
            }
        });
        initAdapter();
        getP().getData();
    }

    private void initAdapter() {
        List<Fragment> fragments = new ArrayList<>();
        String[] tilts = {"待配货", "入库中", "待结款", "已完成"};
        for (int i = 0; i < 4; i++) {
            // Each fragment gets its status code as tab index plus one: tab 0 gets 1, and tab 3
            // gets 4.
            fragments.add(FarmerOrderFragment.newInstance(i + 1));
        }
        BaseViewPagerAdapter viewPagerAdapter =
                new BaseViewPagerAdapter(getSupportFragmentManager(), tilts, fragments);
        binding.vpViewPage.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.vpViewPage);
        binding.vpViewPage.setOffscreenPageLimit(2);
        int tabPo =  position;
        // An index of 4 or more falls back to the first tab; for example, 5 opens tab 0.
        if (tabPo >= 4){
            tabPo = 0;
        }
        XTabLayout.Tab tab = binding.tabLayout.getTabAt(tabPo);
        // requireNonNull throws if no tab exists at tabPo.
        Objects.requireNonNull(tab).select();
    }

    /**
     * 获取到数据
     * @param data
     */
    public void onGetPageData(FarmerOrderInfoBean data) {
        // Wraps each amount in a font tag, and htmlDecode turns the string into styled text.
        // Example: a settle_todo of "12.50" shows "待结算：12.50" with only "12.50" colored.
        String s1 = "待结算："+"<font color='#FC865A'>"+data.getSettle_todo()+"</font>";
        String s2 = "已结算："+"<font color='#FC865A'>"+data.getSettle_done()+"</font>";
        binding.tvMoney01.setText(EncodeUtils.htmlDecode(s1));
        binding.tvMoney02.setText(EncodeUtils.htmlDecode(s2));
    }
}
