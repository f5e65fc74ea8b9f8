/*
 * Shows the supplier's personal centre: a header with avatar, name, auth state, unread count,
 * summary figures and a grid of menu entries. Many header views come in pairs, a normal one and a
 * PlaceHolder one inside llPlaceholder, which appears once the scroll view passes a threshold, so
 * every update writes to both. Each time the page becomes visible, onXVisible checks login and
 * auth state and calls the presenter's getData. onGetPageData fills the header, stores profile
 * values in AppModel and refreshes the menu grid.
 */
package com.lm.farmers.supplier.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.fragment.XFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.MineMenuCommonAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.MineBreedingBean;
import com.lm.farmers.bean.mine.MenuBean;
import com.lm.farmers.databinding.FragmentSupplierShopBinding;
import com.lm.farmers.mine.activity.SettingActivity;
import com.lm.farmers.supplier.presenter.SupplierShopPresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.titlebar.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 供应商个人中心页面
 */
public class SupplierShopFragment extends XFragment<SupplierShopPresenter, FragmentSupplierShopBinding> {

    public static SupplierShopFragment newInstance() {
        Bundle args = new Bundle();
        SupplierShopFragment fragment = new SupplierShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SupplierShopPresenter newP() {
        return new SupplierShopPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        initView();
        initAdapter();
    }

    @Override
    protected void onXVisible(boolean isFirstVisible, boolean isVisible) {
        super.onXVisible(isFirstVisible, isVisible);
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // The callback writes the same auth label to both header copies, then requests the page
        // data whatever the state is. The auth dialog appears only on the first visibility and
        // only when the user is neither authed nor authing.
        UserLoginStateManager.getInstance().checkLoginState((loginState, isAuthed, isAuthing) -> {
            binding.tvAuthState.setText(isAuthed ? "已认证" : (isAuthing ? "认证中" : "未认证"));
            binding.tvAuthStatePlaceHolder.setText(isAuthed ? "已认证" : (isAuthing ? "认证中" : "未认证"));
            getP().getData();
            if (!isAuthed && !isAuthing) {
                if (isFirstVisible) {
                    UserLoginStateManager.getInstance().showAuthDialog(context);
                }
            }
        });
    }

    private MineMenuCommonAdapter menuAdapter;
    /**
     * Holds the scroll threshold in pixels; initView replaces the starting 100 with 100dp
     * converted to pixels before the scroll listener can use it.
     */
    private int criticalValue = 100;

    private void initView() {

        criticalValue = ScreenUtils.dp2PxInt(context, 100);
        // With a transparent status bar, this holder is sized to the status bar height so the
        // content below sits under the bar rather than beneath it.
        ViewGroup.LayoutParams layoutParams = binding.statusBarWhiteHolder.getLayoutParams();
        layoutParams.height = MyUtils.getStatusBarHeight(context);
        binding.statusBarWhiteHolder.setLayoutParams(layoutParams);

        // The placeholder header appears once scrollY passes criticalValue and hides again at or
        // below it; for example, if 100dp is 300px, a scrollY of 301 shows it and 300 hides it.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > criticalValue) {
                binding.llPlaceholder.setVisibility(View.VISIBLE);
            } else {
                binding.llPlaceholder.setVisibility(View.GONE);
            }
        });
        // The normal and placeholder copies of each header button get the same action, so the
        // button works whichever header is showing.
        binding.ivMessage.setOnClickListener(v -> NavigateUtils.goMessagePage(context));
        binding.ivMessagePlaceHolder.setOnClickListener(v -> NavigateUtils.goMessagePage(context));
        binding.ivSetting.setOnClickListener(v -> SettingActivity.start(context));
        binding.ivSettingPlaceHolder.setOnClickListener(v -> SettingActivity.start(context));
        binding.tvAuthState.setOnClickListener(v -> UserLoginStateManager.getInstance().checkAuthState(context));
        binding.tvAuthStatePlaceHolder.setOnClickListener(v -> UserLoginStateManager.getInstance().checkAuthState(context));
    }

    private void initAdapter() {

        menuAdapter = new MineMenuCommonAdapter(new ArrayList<>());
        // Shows the menu in four columns. Nested scrolling is turned off so the outer
        // NestedScrollView does all the scrolling.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 4);
        binding.rvMenu.setLayoutManager(manager);
        binding.rvMenu.setNestedScrollingEnabled(false);
        binding.rvMenu.setAdapter(menuAdapter);

        // The click position indexes the adapter's current data, and that item's link_type decides
        // where NavigateUtils goes.
        menuAdapter.setOnItemClickListener((adapter, view, i) ->
                NavigateUtils.mineMenuNavigate(context, menuAdapter.getData().get(i).getLink_type()));

    }

    /**
     * Fills the page from one data object; the values stored in AppModel become available beyond
     * this screen.
     */
    public void onGetPageData(MineBreedingBean data) {
        AppModel.getInstance().setInviteCode(data.getInvite_code());
        AppModel.getInstance().setApkDownloadUrl(data.getApp_url());
        AppModel.getInstance().setHeaderImage(data.getAvatar());
        AppModel.getInstance().setNickname(data.getNickname());
        AppModel.getInstance().setPhone(data.getMobile());

        // An empty avatar value falls back to the default avatar resource, which is also used
        // while loading and when loading fails.
        Glide.with(requireContext())
                .load(StringUtils.isEmpty(data.getAvatar()) ? R.mipmap.default_user_avatar : data.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.ivAvatar);

        Glide.with(requireContext())
                .load(StringUtils.isEmpty(data.getAvatar()) ? R.mipmap.default_user_avatar : data.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.ivAvatarPlaceHolder);

        // Nickname and mobile are joined with no separator between them.
        binding.tvUserInfo.setText(String.format("%s%s", data.getNickname(), data.getMobile()));
        binding.tvUserInfoPlaceHolder.setText(String.format("%s%s", data.getNickname(), data.getMobile()));

        // The unread badge shows only when notice_num is numeric and greater than "0"; for
        // example, "3" shows both badges, while "0" or a non-numeric value hides them.
        if (BigDecimalUtils.isNumeric(data.getNotice_num()) && BigDecimalUtils.big(data.getNotice_num(), "0")) {
            binding.tvMsgNum.setVisibility(View.VISIBLE);
            binding.tvMsgNum.setText(data.getNotice_num());
            binding.tvMsgNumPlaceHolder.setVisibility(View.VISIBLE);
            binding.tvMsgNumPlaceHolder.setText(data.getNotice_num());
        } else {
            binding.tvMsgNum.setVisibility(View.GONE);
            binding.tvMsgNumPlaceHolder.setVisibility(View.GONE);
        }

        // When summary is null the figure views keep whatever text they had before.
        if (data.getSummary() != null) {
            binding.tvTodayIncome.setText(data.getSummary().getTodayRevenue());
            binding.tvTodayOrderNum.setText(data.getSummary().getTodayOrderNum());
            binding.tvTotalIncome.setText(data.getSummary().getTotalRevenue());
            binding.tvTotalOrderNum.setText(data.getSummary().getTotalOrderNum());
            binding.tvTotalGoodNum.setText(data.getSummary().getGoodsNum());
            binding.tvCommentNum.setText(data.getSummary().getGoodsCommentNum());
        }

        // This step is skipped if initAdapter has not yet created the adapter.
        if (menuAdapter != null) {
            List<MenuBean> data1 = new ArrayList<>();
            // When ios_hide is 1, menu items with link_type "2" or "9" are left out; otherwise the
            // whole menu list is used.
            if (1 == data.getIos_hide()) {
                for (int j = 0; j < data.getMenu().size(); j++) {
                    if (!"2".equals(data.getMenu().get(j).getLink_type()) && !"9".equals(data.getMenu().get(j).getLink_type())) {
                        data1.add(data.getMenu().get(j));
                    }
                }
            } else {
                data1.addAll(data.getMenu());
            }
            // The diff callback compares the new list with the adapter's current items, so only
            // the entries that changed are redrawn.
            MineMenuCommonAdapter.MineMenuDiffCallback diffCallback1 = new MineMenuCommonAdapter.MineMenuDiffCallback(data1);
            menuAdapter.setNewDiffData(diffCallback1);
        }
    }

}
