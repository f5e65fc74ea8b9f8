/*
 * Team screen with a collapsing header of three figures (team count, today's income, frozen
 * wallet) above two tabs, team members and wallet details, each a fragment in a ViewPager. The
 * figures are requested through the presenter on every onResume and again whenever an
 * FXRefreshEvent arrives on the main thread, and onGetPageData writes them into the header. Tab
 * styling follows the pager in both directions. Tapping a tab restyles it and then moves the
 * pager. Swiping fires onPageSelected, which restyles only when tabPosition differs, so a tap is
 * not styled twice.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.fx.FXInfoBean;
import com.lm.farmers.bean.fx.FXRefreshEvent;
import com.lm.farmers.databinding.ActivityFxmyTeamBinding;
import com.lm.farmers.mine.fragment.FXTeamFragment;
import com.lm.farmers.mine.fragment.FXWalletFragment;
import com.lm.farmers.mine.presenter.FXMyTeamPresenter;
import com.lm.farmers.utils.AppBarStateChangeListener;
import com.lm.titlebar.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：我的团队界面
 */
public class FXMyTeamActivity extends XActivity<FXMyTeamPresenter, ActivityFxmyTeamBinding> {

    /**
     * Values of 2 or more are ignored and the first page stays shown.
     */
    private int defaultIndex = 0;//0：团队人数 1：钱包明细
    /**
     * Position currently styled as selected. Only changeTabUI writes it, and onPageSelected
     * compares against it.
     */
    private int tabPosition = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, FXMyTeamActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen on a chosen page, for example 1 for wallet details; see initAdapter for the
     * values that take effect.
     */
    public static void start(Context context, int defaultIndex) {
        Intent intent = new Intent(context, FXMyTeamActivity.class);
        intent.putExtra("defaultIndex", defaultIndex);
        context.startActivity(intent);
    }

    @Override
    public FXMyTeamPresenter newP() {
        return new FXMyTeamPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra falls back to 0. initView must run before initAdapter so the page
        // listener already exists when the default page is set.
        defaultIndex = getIntent().getIntExtra("defaultIndex", 0);
        initView();
        initAdapter();
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        mImmersionBar.transparentStatusBar()//透明状态栏
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().getFXInfo();
    }

    private void initView() {

        binding.titleBar.setListener((target, action, title) -> {
            switch (action) {
                case 2:
                    finish();
                    break;
                default:
                    break;
            }
        });

        //AppBarLayout滑动监听
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // Only the fully expanded and fully collapsed states restyle the title bar; in
                // between, the bar keeps its last style.
                if (state == State.EXPANDED) {
                    //展开状态
                    changeTitleBarByScroll(0);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    changeTitleBarByScroll(1);
                }
            }
        });

        binding.tabTeamNum.setOnClickListener(view -> {
            changeTabUI(0);
            binding.viewPager.setCurrentItem(0);
        });

        binding.tabWalletDetail.setOnClickListener(view -> {
            changeTabUI(1);
            binding.viewPager.setCurrentItem(1);
        });

        //监听ViewPager滑动
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Skips the restyle when a tab tap has already applied it through changeTabUI.
                if (tabPosition != i) {
                    changeTabUI(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FXRefreshEvent event) {
        // Any posted FXRefreshEvent reloads the header figures without waiting for the next
        // onResume.
        getP().getFXInfo();
    }

    private void initAdapter() {
        List<Fragment> fragments = new ArrayList<>();

        String[] titles = {
                "团队人数",
                "钱包明细"
        };

        fragments.add(FXTeamFragment.newInstance());
        fragments.add(FXWalletFragment.newInstance());

        //创建Adapter
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        // The limit of 4 exceeds the two pages, so both fragments are kept alive once created.
        binding.viewPager.setOffscreenPageLimit(4);

        //设置默认显示的界面
        if (defaultIndex < 2) {
            binding.viewPager.setCurrentItem(defaultIndex);
        }
    }

    /**
     * 滑动时改变标题栏样式
     */
    private void changeTitleBarByScroll(int state) {
        // State 0 (expanded) gives a white back icon and a white title over the header. Any other
        // value gives the normal icon and the c_16 colour.
        if (state == 0) {
            binding.titleBar.getLeftImageButton().setImageResource(R.drawable.comm_titlebar_back_white);
            binding.titleBar.getCenterTextView().setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            binding.titleBar.getLeftImageButton().setImageResource(R.drawable.comm_titlebar_back_normal);
            binding.titleBar.getCenterTextView().setTextColor(ContextCompat.getColor(this, R.color.c_16));
        }
    }

    private void changeTabUI(int position) {
        // Stored so that onPageSelected can skip a second restyle for this same position.
        tabPosition = position;

        // The selected tab gets the selected background, bold 16sp black text and a 6dp bottom
        // margin. The other tab gets the unselected background, normal 14sp grey text and no
        // margin. Only 0 and 1 match a tab, so any other value styles both tabs as unselected.
        binding.tabTeamNum.setBackgroundResource(position == 0 ? R.mipmap.fx_tab_selected : R.mipmap.fx_tab_unselected);
        binding.tabTeamNum.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabTeamNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 16 : 14);
        binding.tabTeamNum.setTextColor(position == 0 ? Color.parseColor("#000000") : Color.parseColor("#656672"));
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) binding.tabTeamNum.getLayoutParams();
        ll.bottomMargin = position == 0 ? ScreenUtils.dp2PxInt(context, 6) : 0;
        // Setting the params back is what applies the changed margin on the next layout pass.
        binding.tabTeamNum.setLayoutParams(ll);

        binding.tabWalletDetail.setBackgroundResource(position == 1 ? R.mipmap.fx_tab_selected : R.mipmap.fx_tab_unselected);
        binding.tabWalletDetail.setTypeface(null, position == 1 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabWalletDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, position != 1 ? 14 : 16);
        binding.tabWalletDetail.setTextColor(position != 1 ? Color.parseColor("#656672") : Color.parseColor("#000000"));
        LinearLayout.LayoutParams ll2 = (LinearLayout.LayoutParams) binding.tabWalletDetail.getLayoutParams();
        ll2.bottomMargin = position == 1 ? ScreenUtils.dp2PxInt(context, 6) : 0;
        binding.tabWalletDetail.setLayoutParams(ll2);

    }

    /**
     * Writes the bean's team count, today's income and frozen wallet into the header exactly as
     * the getters return them.
     */
    public void onGetPageData(FXInfoBean fxInfoBean) {
        binding.tvTeamNum.setText(fxInfoBean.getTeam_num());
        binding.tvTodayIncome.setText(fxInfoBean.getToday_income());
        binding.tvFreezeMoney.setText(fxInfoBean.getFreeze_wallet());
    }

    /**
     * 是否使用 eventBus
     */
    @Override
    public boolean useEventBus() {
        // The FXRefreshEvent subscriber above depends on this screen taking part in EventBus
        // delivery.
        return true;
    }
}
