/*
 * Hosts the supplier goods screen: a header with four goods counts, a search box, a publish
 * button, and four tabs, each a SupplierGoodChildFragment for tags "1" to "4". The counts come
 * from the presenter's supplierGoodsInfo, which is requested on every visibility change and on
 * each RefreshEvent. onSupplierGoodsInfo draws them and may also show an alert image popup.
 * Searching posts a SupplierGoodEvent with action 3, so every child page takes the new key. The
 * TabLayout and the ViewPager2 are kept in step by two listeners, and each one moves the other
 * only when the positions differ.
 */
package com.lm.farmers.supplier.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.lm.component_base.base.adapter.BaseViewPager2Adapter;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.event.RefreshEvent;
import com.lm.farmers.bean.event.SupplierGoodEvent;
import com.lm.farmers.bean.supplier.SupplierGoodsInfoBean;
import com.lm.farmers.databinding.FragmentSupplierGoodBinding;
import com.lm.farmers.dialog.HomeImgDialog;
import com.lm.farmers.home.presenter.MainSupplierPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品
 */
public class SupplierGoodFragment extends XFragment<MainSupplierPresenter, FragmentSupplierGoodBinding> {

    /**
     * Holds the last text submitted from the search box. The child pages keep their own copy,
     * taken from the event.
     */
    private String searchKey;

    /**
     * Null until the first alert popup is built.
     */
    private BasePopupView alertPopup;

    public static SupplierGoodFragment newInstance() {
        Bundle args = new Bundle();
        SupplierGoodFragment fragment = new SupplierGoodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainSupplierPresenter newP() {
        return new MainSupplierPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    protected void onXVisible(boolean isVisible, boolean isFirstVisible) {
        super.onXVisible(isVisible, isFirstVisible);
        // The status bar styling is applied again on each visibility change: a dark font over a
        // transparent bar, backed by viewStatusBarHolder.
        mImmersionBar.transparentStatusBar()
                .statusBarView(binding.viewStatusBarHolder).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        if (isVisible) {
            UserLoginStateManager.getInstance().checkLoginState((logged, hasAuth, agreeProtocol) -> {
            });
        }
        // This runs whether isVisible is true or false, so the counts are requested again when the
        // page is hidden as well as when it is shown.
        getP().supplierGoodsInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshEvent event) {
        // SupplierGoodChildFragment posts this after certain list loads, so the header counts are
        // fetched again to match them.
        getP().supplierGoodsInfo();
    }

    private void initViews() {
        binding.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // Search or unspecified actions are handled, with or without a KeyEvent.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearchKey);
                searchKey = binding.etSearchKey.getText().toString();
                SupplierGoodEvent event1 = new SupplierGoodEvent();
                // Action 3 is the value SupplierGoodChildFragment.event checks before it takes the
                // key. An empty box posts an empty key as it is.
                event1.setAction(3);
                event1.setSearchKey(searchKey);
                EventBus.getDefault().post(event1);

                // Returning true consumes the editor action.
                return true;
            }
            return false;
        });
        // Passes null for both ids, whereas the edit paths in the child list pass one of them.
        binding.llPublic.setOnClickListener(view -> NavigateUtils.goSubOrEditGoodPage(context, null, null));
        //tab
        List<String> tabList = new ArrayList<>();
        tabList.add("售卖中");
        tabList.add("审核中");
        tabList.add("被驳回");
        tabList.add("已下架");

        List<Fragment> fragments = new ArrayList<>();
        // Page order must match tabList order, because tab position i and page i are treated as
        // the same. The first label's page lists tag "1", and the last lists tag "4".
        fragments.add(SupplierGoodChildFragment.newInstance("1"));
        fragments.add(SupplierGoodChildFragment.newInstance("2"));
        fragments.add(SupplierGoodChildFragment.newInstance("3"));
        fragments.add(SupplierGoodChildFragment.newInstance("4"));
        BaseViewPager2Adapter adapter = new BaseViewPager2Adapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // With four pages and a limit of four, ViewPager2 keeps every page alive rather than only
        // the neighbours of the current page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selects the tab only when it differs. For example, tapping tab 2 sets page 2,
                // whose onPageSelected finds tab 2 already selected and stops, so the two
                // listeners do not bounce back and forth.
                if (binding.tabLayout.getSelectedTabPosition() != position) {
                    if (binding.tabLayout.getTabAt(position) != null) {
                        binding.tabLayout.getTabAt(position).select();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // Each tab gets its own inflated custom view, with the label in tvTab. The styling
            // below finds tvTab through getCustomView.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_tab_supplier_goods, null);
            TextView text = inflate.findViewById(R.id.tvTab);
            text.setText(tabList.get(i));
            tab.setCustomView(inflate);
            binding.tabLayout.addTab(tab);
        }

        //移除水波纹效果
        binding.tabLayout.setTabRippleColor(null);
        // TabLayout selects the first tab added, and the selection listener is attached only
        // afterwards. This pass therefore gives tab 0 the selected look and the other three the
        // unselected look by hand.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                if (tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tvTab);
                    if (tab.isSelected()) {
                        tabText.setBackgroundResource(R.drawable.shape_theme_10);
                        tabText.setTextColor(Color.WHITE);
                    } else {
                        tabText.setBackgroundResource(R.drawable.staff_review_tab_unselected);
                        tabText.setTextColor(Color.BLACK);
                    }
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tvTab);
                    tabText.setBackgroundResource(R.drawable.shape_theme_10);
                    tabText.setTextColor(Color.WHITE);
                }

                // Guarded the same way as onPageSelected, which ends the tab-page feedback after
                // one round.
                if (binding.viewPager.getCurrentItem() != tab.getPosition()) {
                    binding.viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tvTab);
                    tabText.setBackgroundResource(R.drawable.staff_review_tab_unselected);
                    tabText.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void onSupplierGoodsInfo(SupplierGoodsInfoBean bean) {
        binding.tvInSaleNum.setText(bean.getGoodsUp());
        binding.tvInReviewNum.setText(bean.getExaminePass());
        binding.tvRefuseNum.setText(bean.getExamineReject());
        binding.tvNotSaleNum.setText(bean.getGoodsDown());

        // The popup needs all of: MainActivity.isUpdate false, an alert with status "3", a
        // logged-in and authorised user, and a non-empty image. This runs on every counts
        // response, but no new popup is shown while an earlier one is still showing.
        if (!MainActivity.isUpdate && bean.getAlert() != null && "3".equals(bean.getAlert().getStatus())) {
            if (UserLoginStateManager.getInstance().hasLogin() && UserLoginStateManager.getInstance().hasAuth() && !TextUtils.isEmpty(bean.getAlert().getImg())
                    && (alertPopup == null || !alertPopup.isShow())) {
                // requireContext throws IllegalStateException once the fragment is detached. Back
                // presses and outside taps are both set not to dismiss the popup.
                alertPopup = new XPopup.Builder(requireContext())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new HomeImgDialog(requireContext(), bean.getAlert().getImg(), () -> {
                            // The link type and URL are read from the captured bean when the image
                            // is tapped, not when the popup is built.
                            NavigateUtils.activityNavigate(requireContext(), bean.getAlert().getLink_type(), bean.getAlert().getLink_url());
                        }, null))
                        .show();
            }
        }
    }

}
