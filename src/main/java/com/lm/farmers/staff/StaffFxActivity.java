/*
 * Shows an FX summary screen with a collapsing header, two tab buttons and a two-page ViewPager
 * holding a team fragment and a wallet fragment. initData wires the listeners and pages first,
 * then asks the presenter for FX info through getFXInfo. onGetPageData writes the month income and
 * frozen-wallet amounts into the header, and an FXRefreshEvent on the EventBus repeats the same
 * fetch. The tabPosition field is shared by the tab clicks and the page listener, so the tab
 * styling is redone only when the shown page actually changes.
 */
package com.lm.farmers.staff;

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
import com.lm.farmers.databinding.ActivityStaffFxBinding;
import com.lm.farmers.mine.fragment.FXTeamFragment;
import com.lm.farmers.mine.fragment.FXWalletFragment;
import com.lm.farmers.staff.presenter.StaffFxPresenter;
import com.lm.farmers.utils.AppBarStateChangeListener;
import com.lm.titlebar.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffFxActivity extends XActivity<StaffFxPresenter, ActivityStaffFxBinding> {

    /**
     * Starts the screen with a bare Intent, so it needs no extras.
     */
    public static void start(Context mContext){
        mContext.startActivity(new Intent(mContext, StaffFxActivity.class));
    }

    @Override
    public StaffFxPresenter newP() {
        return new StaffFxPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listeners and both fragments are set up before getFXInfo is issued, so the pages
        // exist before any data is requested.
        initView();
        initAdapter();
        getP().getFXInfo();
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public boolean useEventBus() {
        // Returns true so that the @Subscribe method below can receive FXRefreshEvent posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FXRefreshEvent fxRefreshEvent){
        getP().getFXInfo();
    }

    private void initView() {
        binding.titleBar.setListener((v, action, extra) -> {
            // 2: left button clicked
            if (action == 2) {
                finish();
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // Only the fully EXPANDED and fully COLLAPSED states change the title bar; every
                // state in between leaves the last styling in place.
                if (state == State.EXPANDED) {
                    //展开状态
                    changeTitleBarByScroll(0);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    changeTitleBarByScroll(1);
                }
            }
        });
        // The tab is styled first and the page is set after it, so the onPageSelected call that
        // follows finds tabPosition already equal and skips restyling.
        binding.tabTeamNum.setOnClickListener(v -> {
            changeTabUI(0);
            binding.viewPager.setCurrentItem(0);
        });
        binding.tabWalletDetail.setOnClickListener(v -> {
            changeTabUI(1);
            binding.viewPager.setCurrentItem(1);
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe reaches here with a position that differs from tabPosition, and the tab
                // buttons are brought in line with the page.
                if (tabPosition != position) {
                    changeTabUI(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A type of 0 gives the white back icon and white title used over the expanded header; any
     * other value gives the normal icon and the c_16 text colour.
     */
    private void changeTitleBarByScroll(int type) {
        if (type == 0) {
            binding.titleBar.getLeftImageButton().setImageResource(R.drawable.comm_titlebar_back_white);
            binding.titleBar.getCenterTextView().setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            binding.titleBar.getLeftImageButton().setImageResource(R.drawable.comm_titlebar_back_normal);
            binding.titleBar.getCenterTextView().setTextColor(ContextCompat.getColor(this, R.color.c_16));
        }
    }

    private void initAdapter(){
        List<Fragment> fragmentList = new ArrayList<>();
        // Index order matters: page 0 is the team fragment and page 1 is the wallet fragment,
        // matching the positions changeTabUI and the tab clicks use.
        String[] titles = new String[]{"邀请用户", "钱包明细"};
        fragmentList.add(FXTeamFragment.newInstance());
        fragmentList.add(FXWalletFragment.newInstance());
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 is more than the two pages, so neither fragment is ever dropped when the
        // user switches pages.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Starts at 0, which matches the ViewPager's first page.
     */
    private int tabPosition = 0;

    /**
     * For position 0 the team tab gets the selected background, bold 16sp black text and a 6dp
     * bottom margin, while the wallet tab gets the unselected background, normal 14sp #656672 text
     * and no margin. Position 1 swaps these, and any other value leaves both tabs unselected.
     */
    private void changeTabUI(int position) {
        tabPosition = position;
        binding.tabTeamNum.setBackgroundResource(position == 0 ? R.mipmap.fx_tab_selected : R.mipmap.fx_tab_unselected);
        binding.tabTeamNum.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabTeamNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 16 : 14);
        binding.tabTeamNum.setTextColor(position == 0 ? Color.parseColor("#000000") : Color.parseColor("#656672"));
        // The cast requires the tab's parent to be a LinearLayout, and the params are set back on
        // the view so the new margin is applied.
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) binding.tabTeamNum.getLayoutParams();
        lp1.bottomMargin = position == 0 ? ScreenUtils.dp2PxInt(context, 6) : 0;
        binding.tabTeamNum.setLayoutParams(lp1);

        binding.tabWalletDetail.setBackgroundResource(position == 1 ? R.mipmap.fx_tab_selected : R.mipmap.fx_tab_unselected);
        binding.tabWalletDetail.setTypeface(null, position == 1 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabWalletDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 16 : 14);
        binding.tabWalletDetail.setTextColor(position == 1 ? Color.parseColor("#000000") : Color.parseColor("#656672"));
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) binding.tabWalletDetail.getLayoutParams();
        lp2.bottomMargin = position == 1 ? ScreenUtils.dp2PxInt(context, 6) : 0;
        binding.tabWalletDetail.setLayoutParams(lp2);

    }


    /**
     * 获取分销相关信息
     *
     * @param bean
     */
    public void onGetPageData(FXInfoBean bean) {
        // The bean's getters are put into the text views as they are, with no formatting.
        binding.tvMonthIncome.setText(bean.getMonthIncome());
        binding.tvFreezeMoney.setText(bean.getFreeze_wallet());
    }
}
