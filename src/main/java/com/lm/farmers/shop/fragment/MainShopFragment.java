/*
 * Builds the shop home page: a banner, a five-column menu of entry icons, a sort bar and a tab
 * pager with one goods list per category. Each time the page becomes visible it checks login state
 * and asks the presenter for member or guest data. On a focused visit it first loads user data,
 * and that handler stores the hide-finance flag before it requests shop data, so the menu filter
 * in onGetPageData sees the new flag. Categories are fetched only on focused visits. Sort changes
 * and pull-to-refresh reach the child goods lists as a MainShopEvent on EventBus.
 */
package com.lm.farmers.shop.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.lm.component_base.base.adapter.BaseViewPagerAdapter;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.BannerShopAdapter;
import com.lm.farmers.adapter.shop.ShopMenuAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.FinanceStateManager;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.MineBreedingBean;
import com.lm.farmers.bean.event.MainShopEvent;
import com.lm.farmers.bean.home.AlertBean;
import com.lm.farmers.bean.shop.ShopDataBean;
import com.lm.farmers.bean.shop.SwiperListBean;
import com.lm.farmers.bean.supplier.GoodCategoryBean;
import com.lm.farmers.databinding.FragmentMainShopBinding;
import com.lm.farmers.dialog.HomeImgDialog;
import com.lm.farmers.shop.presenter.MainShopPresenter;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城首页
 */
public class MainShopFragment extends XFragment<MainShopPresenter, FragmentMainShopBinding> {

    private ShopMenuAdapter menuAdapter;

    public static MainShopFragment newInstance() {
        return new MainShopFragment();
    }

    @Override
    public MainShopPresenter newP() {
        return new MainShopPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        initBanner();
        initAdapter();
    }

    @Override
    protected void onXVisible(boolean isFocusedVisible, boolean isRestore) {
        super.onXVisible(isFocusedVisible, isRestore);

        // The status bar and navigation bar styling is reapplied on every visibility change rather
        // than once in initData.
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        //判断登录状态
        UserLoginStateManager.getInstance().checkLoginState((isLogin, isHasAlert, flag) -> {
            if (isLogin) {
                // A focused visit goes through the user-data request, which ends in onGetUserData
                // or onGetTouristUserData calling the matching shop-data request. Other visits
                // fetch shop data straight away, using the hide-finance flag already stored.
                if (isFocusedVisible) {
                    getP().getUserData();
                } else {
                    getP().getShopData();
                }

                // The popup alert is requested only for logged-in users whose login check reports
                // one, and the result goes to onGetAlert.
                if (isHasAlert) {
                    getP().getAlert();
                }

            } else {
                // 游客模式
                if (isFocusedVisible) {
                    getP().getTouristUserData();
                } else {
                    getP().getShopTouristData();
                }
            }
        });

        if (isFocusedVisible) {
            // Only a focused visit reloads categories. onGetCategoryList replaces the pager
            // adapter and its child fragments, so other visits keep the existing tabs.
            getP().getCategoryList();
        }
    }

    private void initView() {
        // A pull reloads the page data and also posts the current sort, so the goods lists reload
        // too. The refresh spinner is stopped in onGetPageData.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {

            UserLoginStateManager.getInstance().checkLoginState((isLogin, isHasAlert, flag) -> {
                if (isLogin) {
                    getP().getShopData();
                } else {
                    getP().getShopTouristData();
                }
            });

            MainShopEvent event = new MainShopEvent();
            event.setSort(binding.sortLayout.getSort());
            EventBus.getDefault().post(event);
        });

        //购物车
        binding.ivCart.setOnClickListener(v -> NavigateUtils.goShopCartPage(context));

        //搜索
        binding.llSearch.setOnClickListener(v -> NavigateUtils.goSearchGoodsPage(context));

        //全部
        binding.tvMore.setOnClickListener(v -> NavigateUtils.goAllGoodsPage(context));

        binding.sortLayout.setOnChangeSortListener((sort, clickSort) -> {
            // Only user clicks post an event; sort changes reported with clickSort false do not
            // reload the lists.
            if (clickSort) {
                MainShopEvent event = new MainShopEvent();
                event.setSort(sort);
                EventBus.getDefault().post(event);
            }
        });
    }

    private void initBanner() {
        // Pages advance every 5000 ms with a 1000 ms scroll animation, and the banner is tied to
        // this fragment's lifecycle.
        binding.banner.setInterval(5000)
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSliderColor(Color.parseColor("#4DFFFFFF"), Color.parseColor("#FFFFFF"))
                .setOnPageClickListener((bannerView, position) -> {
                    // The banner data is the swiper list set in onGetPageData; the type check
                    // skips navigation for any item that is not a SwiperListBean.
                    if (binding.banner.getData() != null && binding.banner.getData().get(position) instanceof SwiperListBean) {
                        SwiperListBean bean = (SwiperListBean) binding.banner.getData().get(position);
                        NavigateUtils.activityNavigate(requireContext(), bean.getLink_type(), bean.getLink_url());
                    }
                })
                .setAdapter(new BannerShopAdapter(requireContext()))
                .create();
    }

    private void initAdapter() {
        // Five columns, so ten menu entries fill two rows.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        binding.rvMenu.addItemDecoration(new GridSpaceDecoration(context, 0, 15));
        menuAdapter = new ShopMenuAdapter(new ArrayList<>());
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the adapter's current data, so the position matches the filtered list that is
            // shown, not the raw response.
            ShopDataBean.NavListBean data = menuAdapter.getData().get(position);
            NavigateUtils.activityNavigate(requireContext(), data.getLink_type(), data.getLink_url());
        });
        binding.rvMenu.setAdapter(menuAdapter);
    }

    public void onGetPageData(ShopDataBean result) {

        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }

        // Stores the white bar, credit and cooperative finance statuses from this response in the
        // shared FinanceStateManager singleton.
        FinanceStateManager.getInstance().updateWhiteBar(result.getIou_status(), result.getIou_status_msg());
        FinanceStateManager.getInstance().updateCreditGranting(result.getCredit_status(), result.getCredit_status_msg());
        FinanceStateManager.getInstance().updateCooperativeFinance(result.getDisposit_status());

        //轮播图
        binding.banner.refreshData(result.getSwiper_list());

        // menuAdapter is created in initData, so this check matters only if data arrives before
        // that.
        if (menuAdapter != null) {
            List<ShopDataBean.NavListBean> newList = new ArrayList<>();

            // 隐藏金融时过滤掉金融相关入口
            if (1 == AppModel.getInstance().getHideFinance()) {
                // When hide-finance is 1, entries with link type 9, 10 or 11 are dropped, e.g. a
                // nav list with types 1, 9 and 12 keeps only 1 and 12. Any other flag value keeps
                // the whole list.
                for (int i = 0; i < result.getNav_list().size(); i++) {
                    if (!"9".equals(result.getNav_list().get(i).getLink_type())
                            && !"10".equals(result.getNav_list().get(i).getLink_type())
                            && !"11".equals(result.getNav_list().get(i).getLink_type())) {
                        newList.add(result.getNav_list().get(i));
                    }
                }
            } else {
                newList.addAll(result.getNav_list());
            }

            ShopMenuAdapter.ShopMenuDiffCallback diffCallback = new ShopMenuAdapter.ShopMenuDiffCallback(newList);
            menuAdapter.setNewDiffData(diffCallback);
        }
    }

    public void onGetCategoryList(List<GoodCategoryBean> list) {

        // A null or empty response still yields a list, so the pager always has at least the
        // recommended tab. A non-empty response list is itself changed by the insert below.
        if (CollectionUtils.isEmpty(list)) list = new ArrayList<>();
        // The recommended tab sits at index 0, so it is the first tab, and its child fragment
        // receives "is_recom" as its category id.
        list.add(0, new GoodCategoryBean("is_recom", "推荐"));

        initViewPager(list);
    }

    private void initViewPager(List<GoodCategoryBean> dataList) {

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (GoodCategoryBean bean : dataList) {
            titles.add(bean.getTitle());
            // Titles and fragments are added in the same loop, so tab i always shows category i.
            fragmentList.add(MainShopGoodsChildFragment.newInstance(bean.getId()));
        }

        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeping every page offscreen keeps each child fragment alive, so hidden tabs still exist
        // to receive sort events.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.tabGoodsCategory.setViewPager(binding.viewPager);
    }

    public void onGetAlert(AlertBean bean) {
        // The dialog needs all four conditions: the static MainActivity.isUpdate flag is false,
        // the bean is non-null, the status is "3" and an image is present. A back press or an
        // outside tap does not dismiss it.
        if (!MainActivity.isUpdate && bean != null && "3".equals(bean.getStatus()) && !TextUtils.isEmpty(bean.getImg())) {
            new XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new HomeImgDialog(requireContext(), bean.getImg(), () -> NavigateUtils.activityNavigate(requireContext(), bean.getLink_type(), bean.getLink_url()), null))
                    .show();
        }
    }

    public void onGetUserData(MineBreedingBean result) {
        // Stores the flag first, because onGetPageData reads it when it filters the menu for the
        // shop data requested next.
        AppModel.getInstance().setHideFinance(result.getIos_hide());
        getP().getShopData();
    }

    public void onGetTouristUserData(MineBreedingBean result) {
        AppModel.getInstance().setHideFinance(result.getIos_hide());
        getP().getShopTouristData();
    }

}
