/*
 * Runs the supplier's FX screen: a header with wallet, frozen and change-price frozen amounts, a
 * collapsing app bar that recolors the title bar, and three tabs kept in step with a three-page
 * ViewPager. initData wires the listeners and pages, then asks the presenter for FX info.
 * onGetPageData receives the FXInfoBean and fills the header. Each FXRefreshEvent triggers the
 * same fetch again. tabPosition is the state shared by the tab clicks and the pager callback, so
 * each change is styled only once.
 */
package com.lm.farmers.supplier.activity;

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

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.fx.FXInfoBean;
import com.lm.farmers.bean.fx.FXRefreshEvent;
import com.lm.farmers.databinding.ActivitySupplierFxBinding;
import com.lm.farmers.dialog.ActivityTipsDialog;
import com.lm.farmers.mine.activity.FXInviteCodeActivity;
import com.lm.farmers.mine.activity.FXWithdrawActivity;
import com.lm.farmers.mine.fragment.FXTeamFragment;
import com.lm.farmers.mine.fragment.FXWalletFragment;
import com.lm.farmers.supplier.fragment.FXChangePriceFragment;
import com.lm.farmers.supplier.presenter.SupplierFxPresenter;
import com.lm.farmers.utils.AppBarStateChangeListener;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierFxActivity extends XActivity<SupplierFxPresenter, ActivitySupplierFxBinding> {

    /**
     * Index of the tab last styled by changeTabUI. It starts at 0 to match the pager's first page,
     * although changeTabUI is not called until a tab is tapped or swiped.
     */
    private int tabPosition = 0;
    /**
     * Change-price explanation from the last FXInfoBean; it stays null until the first load
     * finishes, so the tips icon does nothing before then.
     */
    private String tips;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SupplierFxActivity.class));
    }

    @Override
    public SupplierFxPresenter newP() {
        return new SupplierFxPresenter();
    }

    @Override
    public void initData(Bundle savedState) {
        // Listeners and pages are set up before the fetch starts, so the pager and tabs exist
        // before any data arrives.
        initView();
        initAdapter();
        getP().getFXInfo();
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it starts a presenter call that ends up updating views; each
     * event re-fetches the whole header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FXRefreshEvent event) {
        getP().getFXInfo();
    }

    private void initView() {
        binding.titleBar.setListener((view, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });

        // Only the fully expanded and fully collapsed states restyle the title bar; during
        // intermediate scrolling the bar keeps its last style.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    changeTitleBarByScroll(0);
                } else if (state == State.COLLAPSED) {
                    changeTitleBarByScroll(1);
                }
            }
        });

        binding.tvInvite.setOnClickListener(v -> FXInviteCodeActivity.start(context));
        binding.tvWithdraw.setOnClickListener(v -> FXWithdrawActivity.start(context));

        // Nothing opens while tips is null or empty, which is the case before onGetPageData has
        // run or when the server text is blank.
        binding.ivChangePriceTips.setOnClickListener(v -> {
            if (StringUtils.isEmpty(tips)) {
                return;
            }
            new XPopup.Builder(context).asCustom(new ActivityTipsDialog(context, "改价说明", tips,
                    "我知道了", null)).show();
        });

        // The tab is styled first, so tabPosition is already 0 when setCurrentItem fires
        // onPageSelected(0), and the guard there skips a second restyle.
        binding.tabTeamNum.setOnClickListener(v -> {
            changeTabUI(0);
            binding.viewPager.setCurrentItem(0);
        });

        binding.tabWalletDetail.setOnClickListener(v -> {
            changeTabUI(1);
            binding.viewPager.setCurrentItem(1);
        });

        binding.tabChange.setOnClickListener(v -> {
            changeTabUI(2);
            binding.viewPager.setCurrentItem(2);
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: a tap on tab 1 sets tabPosition to 1 before the pager reports page 1,
                // so nothing happens here. A swipe from page 1 to page 2 finds 1 != 2 and styles
                // tab 2.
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
     * 0 means the app bar is expanded and the title sits over the header, so a white back icon and
     * white title are used. Any other value switches to the normal icon and the c_16 text color.
     */
    private void changeTitleBarByScroll(int state) {
        if (state == 0) {
            binding.titleBar.getLeftImageButton().setImageResource(R.drawable.comm_titlebar_back_white);
            binding.titleBar.getCenterTextView().setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            binding.titleBar.getLeftImageButton().setImageResource(R.drawable.comm_titlebar_back_normal);
            binding.titleBar.getCenterTextView().setTextColor(ContextCompat.getColor(this, R.color.c_16));
        }
    }

    private void initAdapter() {
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = {"邀请用户", "钱包明细"};
        fragmentList.add(FXTeamFragment.newInstance());
        fragmentList.add(FXWalletFragment.newInstance());
        fragmentList.add(FXChangePriceFragment.newInstance());
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 is more than the three pages on either side of any page, so once created,
        // no fragment is torn down while swiping.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Each of the three tabs is set to either the selected style (selected background, bold, 16sp,
     * black, 6dp bottom margin) or the unselected style (unselected background, normal, 14sp,
     * #656672, no margin). Exactly one tab is selected for positions 0 to 2; any other position
     * leaves all three unselected.
     */
    private void changeTabUI(int position) {
        tabPosition = position;

        binding.tabTeamNum.setBackgroundResource(position == 0 ? R.mipmap.fx_tab_selected : R.mipmap.fx_tab_unselected);
        binding.tabTeamNum.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabTeamNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 16 : 14);
        binding.tabTeamNum.setTextColor(position == 0 ? 0xff000000 : Color.parseColor("#656672"));
        // The margin is changed on the view's own LinearLayout params and then set back, so the
        // layout pass picks up the new bottom margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tabTeamNum.getLayoutParams();
        params.bottomMargin = position == 0 ? ScreenUtils.dp2PxInt(context, 6) : 0;
        binding.tabTeamNum.setLayoutParams(params);

        binding.tabWalletDetail.setBackgroundResource(position == 1 ? R.mipmap.fx_tab_selected : R.mipmap.fx_tab_unselected);
        binding.tabWalletDetail.setTypeface(null, position == 1 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabWalletDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 16 : 14);
        binding.tabWalletDetail.setTextColor(position == 1 ? 0xff000000 : Color.parseColor("#656672"));
        params = (LinearLayout.LayoutParams) binding.tabWalletDetail.getLayoutParams();
        params.bottomMargin = position == 1 ? ScreenUtils.dp2PxInt(context, 6) : 0;
        binding.tabWalletDetail.setLayoutParams(params);

        binding.tabChange.setBackgroundResource(position == 2 ? R.mipmap.fx_tab_selected : R.mipmap.fx_tab_unselected);
        binding.tabChange.setTypeface(null, position == 2 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 2 ? 16 : 14);
        binding.tabChange.setTextColor(position == 2 ? 0xff000000 : Color.parseColor("#656672"));
        params = (LinearLayout.LayoutParams) binding.tabChange.getLayoutParams();
        params.bottomMargin = position == 2 ? ScreenUtils.dp2PxInt(context, 6) : 0;
        binding.tabChange.setLayoutParams(params);
    }

    /**
     * Filled from the presenter's FXInfoBean. The three amounts are shown as the strings the bean
     * returns, and tips is stored for the change-price icon.
     */
    public void onGetPageData(FXInfoBean data) {
        binding.tvBalance.setText(data.getWallet());
        binding.tvFreezeMoney.setText(data.getFreeze_wallet());
        binding.tvChangePriceFreezeMoney.setText(data.getSupplierUpPrizeFreezeMoney());
        tips = data.getSupplierUpPriceActivityIllustrate();
    }
}
