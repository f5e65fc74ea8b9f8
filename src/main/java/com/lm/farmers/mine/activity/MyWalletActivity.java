/*
 * Shows the wallet summary (balance, pending amount, deposit, red packets and credit) above a
 * tabbed set of detail pages. Which tabs appear depends on the user's identity and the
 * hide-finance flag from AppModel. initData builds the tabs first and then asks the presenter for
 * the summary, which onGetPageData writes into the header. The title bar switches between light
 * and dark styling as the collapsing app bar fully expands or collapses. A caller can open a
 * specific detail tab by passing its title text.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.FinanceStateManager;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.bean.mine.MyWalletBean;
import com.lm.farmers.databinding.ActivityMyWalletBinding;
import com.lm.farmers.mine.fragment.WalletBalanceFragment;
import com.lm.farmers.mine.fragment.WalletCreditFragment;
import com.lm.farmers.mine.fragment.WalletDepositFragment;
import com.lm.farmers.mine.fragment.WalletPacketFragment;
import com.lm.farmers.mine.presenter.MyWalletPresenter;
import com.lm.farmers.utils.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends XActivity<MyWalletPresenter, ActivityMyWalletBinding> implements View.OnClickListener {
    private String[] mTitle;
    private final List<Fragment> mFragment = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * selectTitle must exactly equal one of the tab title strings; otherwise the first tab stays
     * selected.
     */
    public static void start(Context context, String selectTitle) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        intent.putExtra("selectTitle", selectTitle);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public MyWalletPresenter newP() {
        return new MyWalletPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setListener((v, action, extra) -> {
            // 2: left back button
            if (action == 2) {
                finish();
            }
        });

        // Only the fully expanded and fully collapsed states change the title bar; any other state
        // keeps the last styling.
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
        initTab();
        getP().getData();

        binding.tvCash.setOnClickListener(this);
        binding.tvTopUp.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);

        // Runs after initTab, so it decides the final visibility of the share button and overrides
        // what initTab set. Either a hidden-finance flag of 1 or identity "3" hides both the share
        // button and the credit row.
        if (1 == AppModel.getInstance().getHideFinance() || "3".equals(AppModel.getInstance().getIdentity())) {
            binding.tvShare.setVisibility(View.INVISIBLE);
            binding.llCredit.setVisibility(View.GONE);
        } else {
            binding.tvShare.setVisibility(View.VISIBLE);
            binding.llCredit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onClick(View view) {
        // Each of the three buttons registered in initData opens its own screen; clicks on other
        // views are ignored.
        if (view.getId() == binding.tvCash.getId()) {
            WithdrawalActivity.start(context);
        } else if (view.getId() == binding.tvTopUp.getId()) {
            RechargeActivity.start(context);
        } else if (view == binding.tvShare) {
            NavigateUtils.checkCorporateFinance(context);
        }
    }

    private String selectTitle;

    //设置Tab title
    private void initTab() {
        selectTitle = getIntent().getStringExtra("selectTitle");
        // mTitle and mFragment are built in parallel, so the title at index i labels the fragment
        // at index i. A new tab must be added to both at the same position.
        if ("1".equals(AppModel.getInstance().getIdentity())) {
            // A hide-finance value of 1 drops the credit tab. Identity "1" never gets a deposit
            // tab or deposit header.
            if (1 == AppModel.getInstance().getHideFinance()) {
                this.mTitle = new String[]{"余额明细", "红包明细"};
                mFragment.add(new WalletBalanceFragment());
                mFragment.add(new WalletPacketFragment());
            } else {
                this.mTitle = new String[]{"余额明细", "红包明细", "授信明细"};
                mFragment.add(new WalletBalanceFragment());
                mFragment.add(new WalletPacketFragment());
                mFragment.add(new WalletCreditFragment());
            }
            binding.llDeposit.setVisibility(View.GONE);
        } else if ("2".equals(AppModel.getInstance().getIdentity())) {
            // Identity "2" always shows the deposit tab and header. The credit tab is appended
            // last only when finance is not hidden.
            if (1 == AppModel.getInstance().getHideFinance()) {
                this.mTitle = new String[]{"余额明细", "押金明细", "红包明细"};
                mFragment.add(new WalletBalanceFragment());
                mFragment.add(new WalletDepositFragment());
                mFragment.add(new WalletPacketFragment());
            } else {
                this.mTitle = new String[]{"余额明细", "押金明细", "红包明细", "授信明细"};
                mFragment.add(new WalletBalanceFragment());
                mFragment.add(new WalletDepositFragment());
                mFragment.add(new WalletPacketFragment());
                mFragment.add(new WalletCreditFragment());
            }
            binding.llDeposit.setVisibility(View.VISIBLE);
        } else {
            // Any other identity gets balance, deposit and red packet tabs with no credit tab,
            // whatever the hide-finance flag is.
            this.mTitle = new String[]{"余额明细", "押金明细", "红包明细"};
            mFragment.add(new WalletBalanceFragment());
            mFragment.add(new WalletDepositFragment());
            mFragment.add(new WalletPacketFragment());
            binding.llDeposit.setVisibility(View.VISIBLE);
            binding.tvShare.setVisibility(View.INVISIBLE);
        }
        binding.viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), mTitle, mFragment));
        // Keeps every page alive, so switching tabs does not reload them.
        binding.viewPager.setOffscreenPageLimit(mTitle.length);
        binding.tab.setupWithViewPager(binding.viewPager);
        // Example: for identity "2" with finance shown, selectTitle "红包明细" matches index 2 and
        // opens the third page. The loop stops at the first match.
        if (!TextUtils.isEmpty(selectTitle)) {
            for (int i = 0; i < mTitle.length; i++) {
                if (mTitle[i].equals(selectTitle)) {
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    //获取数据
    public void onGetPageData(MyWalletBean bean) {
        // The deposit status is passed to the shared finance state before the header texts are
        // filled.
        FinanceStateManager.getInstance().updateCooperativeFinance(bean.getDisposit_status());
        binding.tvMoney.setText(bean.getMoney());
        binding.tvSettled.setText(bean.getToget_money());
        binding.tvDeposit.setText(bean.getBasket_money());
        binding.tvRedPack.setText(bean.getRed_packet());
        binding.tvCredit.setText(bean.getCredit_money());
    }

    /**
     * 0 means expanded, which gives a white back icon and white title over the header. Any other
     * value gives the normal back icon with the c_16 title colour.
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

}
