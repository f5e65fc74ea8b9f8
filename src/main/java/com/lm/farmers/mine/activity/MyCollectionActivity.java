/*
 * Hosts two collection pages, suppliers at index 0 and goods at index 1, in a swipeable pager with
 * two custom tab buttons above it. Clicking a tab restyles the tabs and moves the pager. Swiping
 * reaches the same styling through onPageSelected, so the tab look follows the visible page either
 * way.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lm.component_base.base.adapter.BaseViewPager2Adapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.databinding.ActivityMyCollectionBinding;
import com.lm.farmers.mine.fragment.MyCollectionGoodsFragment;
import com.lm.farmers.mine.fragment.MyCollectionSupplierFragment;
import com.lm.farmers.mine.presenter.MyCollectionPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends XActivity<MyCollectionPresenter, ActivityMyCollectionBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public MyCollectionPresenter newP() {
        return new MyCollectionPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titleBar.getCenterTextView().setText("我的收藏");
        binding.titleBar.setListener((view, action, extra) -> {
            // 2: left back button
            if (action == 2) {
                finish();
            }
        });
        // Styles first, then jumps. The page change also fires onPageSelected, which applies the
        // same styling again.
        binding.tabSupplier.setOnClickListener(v -> {
            onTabSelected(0);
            binding.viewPage.setCurrentItem(0);
        });
        binding.tabGoods.setOnClickListener(v -> {
            onTabSelected(1);
            binding.viewPage.setCurrentItem(1);
        });
        // The order here must match the indices used in onTabSelected: the supplier fragment at 0
        // and the goods fragment at 1.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyCollectionSupplierFragment.newInstance());
        fragmentList.add(MyCollectionGoodsFragment.newInstance());
        BaseViewPager2Adapter viewPager2Adapter = new BaseViewPager2Adapter(this, fragmentList);
        binding.viewPage.setAdapter(viewPager2Adapter);
        // Only onPageSelected does any work; the other two overrides just call super.
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onTabSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The selected tab gets white text on the theme shape, and the other gets black text on the
     * unselected background. Any position other than 0 or 1 leaves both unchanged. For example,
     * swiping to goods passes 1, which makes tabGoods white and tabSupplier black.
     */
    private void onTabSelected(int position) {
        if (position == 0) {
            binding.tabSupplier.setTextColor(Color.WHITE);
            binding.tabSupplier.setBackgroundResource(R.drawable.shape_theme_12);
            binding.tabGoods.setTextColor(Color.BLACK);
            binding.tabGoods.setBackgroundResource(R.drawable.staff_review_tab_unselected);
        } else if (position == 1) {
            binding.tabSupplier.setTextColor(Color.BLACK);
            binding.tabSupplier.setBackgroundResource(R.drawable.staff_review_tab_unselected);
            binding.tabGoods.setTextColor(Color.WHITE);
            binding.tabGoods.setBackgroundResource(R.drawable.shape_theme_12);
        }
    }
}
