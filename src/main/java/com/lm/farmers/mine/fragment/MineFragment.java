/*
 * Drives the profile tab. Each time the fragment's visibility changes, it re-themes the status bar
 * and asks UserLoginStateManager for three flags: login, auth and review. It uses them to switch
 * the header between the logged-in layout and the guest layout. It then asks the presenter for
 * either full page data or guest data. Results come back through onGetPageData, onGetTouristData
 * and onGetSignData. These store account fields in AppModel, push finance statuses to
 * FinanceStateManager, fill the balance fields and order badges, and rebuild the menu grid through
 * a diff callback. A camera scan started with request code 1000 returns in onActivityResult, which
 * opens http(s) text in a viewer and shows any other text as a toast.
 */
package com.lm.farmers.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lm.farmers.base.state.FinanceStateManager;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.MineBreedingBean;
import com.lm.farmers.bean.mine.MenuBean;
import com.lm.farmers.bean.mine.SignInBean;
import com.lm.farmers.databinding.FragmentMineBinding;
import com.lm.farmers.dialog.RedPackDialog;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.home.model.HomeModel;
import com.lm.farmers.mine.activity.SettingActivity;
import com.lm.farmers.mine.presenter.MineCommonPresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends XFragment<MineCommonPresenter, FragmentMineBinding> {

    /**
     * Adapter for the four-column menu grid. It stays null until initAdapter runs; onGetPageData
     * checks for that, but onGetTouristData calls it directly.
     */
    private MineMenuCommonAdapter menuAdapter;

    /**
     * Scroll offset past which the compact placeholder header appears. The 100 is only a starting
     * value: initViews replaces it with ScreenUtils.dp2PxInt(context, 40).
     */
    private int criticalValue = 100;

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MineCommonPresenter newP() {
        return new MineCommonPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initAdapter();
    }

    @Override
    protected void onXVisible(boolean visible, boolean first) {
        super.onXVisible(visible, first);
        mImmersionBar.transparentStatusBar()
                .statusBarView(binding.statusBarHolder)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // 检验用户登入登出状态验证
        UserLoginStateManager.getInstance().checkLoginState((isLogin, isAuth, isReviewing) -> {
            if (isLogin) {
                // 登录之后
                binding.llMoneyInfo.setVisibility(View.VISIBLE);
                // The especially-func row is hidden only for identity "3" and shown for every
                // other identity.
                binding.llEspeciallyFunc.setVisibility("3".equals(AppModel.getInstance().getIdentity()) ? View.GONE : View.VISIBLE);
                binding.llUserPhoneMobile.setVisibility(View.VISIBLE);
                binding.llLoginRegister.setVisibility(View.GONE);

                binding.llAuthState.setVisibility(isAuth ? View.GONE : View.VISIBLE);
                // Authenticated is tested before reviewing, so a user with both flags set shows as
                // authenticated.
                binding.tvAuthState.setText(isAuth ? "已认证" : isReviewing ? "认证中" : "未认证");
                binding.tvNamePlaceholder.setText(isAuth ? AppModel.getInstance().getNickname() : isReviewing ? "账号资料认证中" : "当前账号未认证");

                if (isAuth) {
                    binding.tvUserType.setVisibility(View.VISIBLE);
                    binding.tvUserType.setText(MyUtils.getIdentityName(AppModel.getInstance().getIdentity()));
                    binding.tvUserType.setBackgroundResource(MyUtils.getIdentityDrawable(AppModel.getInstance().getIdentity()));
                } else {
                    binding.tvUserType.setVisibility(View.GONE);
                }

                // Requests full page data for every logged-in user, authenticated or not; the
                // result is handled by onGetPageData.
                getP().getData();

                // Prompts for authentication only when the user is neither authenticated nor under
                // review, and only while the page is visible, so a hide event never opens the
                // dialog.
                if (!isAuth && !isReviewing) {
                    if (visible) {
                        // 当前处于可见状态才弹窗
                        UserLoginStateManager.getInstance().showAuthDialog(context);
                    }
                }
            } else {
                // 未登录信息
                binding.llMoneyInfo.setVisibility(View.GONE);
                binding.llEspeciallyFunc.setVisibility(View.GONE);
                binding.llUserPhoneMobile.setVisibility(View.GONE);
                binding.llLoginRegister.setVisibility(View.VISIBLE);

                binding.llAuthState.setVisibility(View.GONE);

                binding.tvNamePlaceholder.setText("登录/注册");
                binding.tvUserType.setVisibility(View.GONE);

                // 获取游客状态数据
                getP().getTouristData();
            }
        });

    }

    /**
     * Lays the menu out as a grid with four columns. Nested scrolling is turned off so the outer
     * NestedScrollView does all the scrolling. The click handler reads the item at the clicked
     * position from the adapter's current data, so it navigates by the link_type of whatever list
     * the latest diff update installed.
     */
    private void initAdapter() {
        menuAdapter = new MineMenuCommonAdapter(new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        binding.rvMenu.setLayoutManager(layoutManager);
        binding.rvMenu.setNestedScrollingEnabled(false);
        binding.rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> NavigateUtils.mineMenuNavigate(context, menuAdapter.getData().get(position).getLink_type()));
    }

    private void initViews() {
        criticalValue = ScreenUtils.dp2PxInt(context, 40);
        ViewGroup.LayoutParams layoutParams = binding.statusBarWhiteHolder.getLayoutParams();
        // Sizes the white holder to the status bar height, so content under the transparent status
        // bar starts below it.
        layoutParams.height = MyUtils.getStatusBarHeight(context);
        binding.statusBarWhiteHolder.setLayoutParams(layoutParams);

        // The red-package sign entry shows for identities "1" and "2". Any other identity gets
        // INVISIBLE rather than GONE, so the entry still takes up its layout space. The identity
        // is read only here and is not checked again on later visibility changes.
        if ("2".equals(AppModel.getInstance().getIdentity()) || "1".equals(AppModel.getInstance().getIdentity())) {
            binding.llRedPackageSign.setVisibility(View.VISIBLE);
        } else {
            binding.llRedPackageSign.setVisibility(View.INVISIBLE);
        }

        // 设置 事件
        binding.llUserPhoneMobile.setOnClickListener(v -> SettingActivity.start(context));

        // Routes the name tap by the current state: logged in but not authenticated opens the auth
        // flow, logged out opens login, and authenticated opens settings.
        binding.tvNamePlaceholder.setOnClickListener(v -> {
            UserLoginStateManager.getInstance().checkLoginState((isLogin, isAuth, isReviewing) -> {
                if (isLogin && !isAuth) {
                    UserLoginStateManager.getInstance().checkAuthState(context);
                } else if (!isLogin) {
                    LoginActivity.start(context);
                } else {
                    SettingActivity.start(context);
                }
            });
        });

        binding.llAuthState.setOnClickListener(v -> UserLoginStateManager.getInstance().checkAuthState(context));

        binding.tvLoginRegister.setOnClickListener(v -> LoginActivity.start(context));

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The comparison is strictly greater than: with criticalValue at 120, a
                    // scrollY of 121 shows the placeholder and a scrollY of 120 hides it.
                    if (scrollY > criticalValue) {
                        binding.llPlaceholder.setVisibility(View.VISIBLE);
                    } else {
                        binding.llPlaceholder.setVisibility(View.GONE);
                    }
                }
        );

        // Asks for camera permission on every tap. When granted, it opens the scanner with request
        // code 1000, which onActivityResult matches; a refusal shows a toast and nothing else
        // happens.
        binding.ivScan.setOnClickListener(v ->
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(
                        granted -> {
                            if (granted) {
                                startActivityForResult(new Intent(context, CaptureActivity.class), 1000);
                            } else {
                                ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                            }
                        }
                )
        );
        // Same scan flow for the scan icon in the placeholder header, so scanning still works
        // after the main header has scrolled away.
        binding.ivScanPlaceholder.setOnClickListener(v ->
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(
                        granted -> {
                            if (granted) {
                                startActivityForResult(new Intent(context, CaptureActivity.class), 1000);
                            } else {
                                ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                            }
                        }
                )
        );

        binding.llBalance.setOnClickListener(v -> NavigateUtils.goMyWalletPage(context));
        binding.llCredit.setOnClickListener(v -> NavigateUtils.goCreditPage(context));
        binding.llWhiteBar.setOnClickListener(v -> NavigateUtils.goWhiteBarPage(context));
        binding.llToSettledMoney.setOnClickListener(v -> NavigateUtils.goMyWalletPage(context));

        // "All" and "to pay" both open the order page at index 0; delivery, confirm and comment
        // open it at 1, 2 and 3.
        binding.llAllOrder.setOnClickListener(v -> NavigateUtils.goMyOrderPage(context, 0));
        binding.llOrderToPay.setOnClickListener(v -> NavigateUtils.goMyOrderPage(context, 0));
        binding.llOrderToDelivery.setOnClickListener(v -> NavigateUtils.goMyOrderPage(context, 1));
        binding.llOrderToConfirm.setOnClickListener(v -> NavigateUtils.goMyOrderPage(context, 2));
        binding.llOrderToComment.setOnClickListener(v -> NavigateUtils.goMyOrderPage(context, 3));

        binding.llMyTeam.setOnClickListener(v -> NavigateUtils.goFxMyTeamPage(context));
        binding.llLuckDraw.setOnClickListener(v -> NavigateUtils.goLuckDrawPage(context));
        binding.llMyWallet.setOnClickListener(v -> NavigateUtils.goMyWalletPage(context));
        binding.llRedPackageSign.setOnClickListener(v -> {
            // The double-click guard is keyed by this view's id and drops quick repeat taps, so
            // one burst of taps sends one sign-data request.
            if (ClickUtils.isFastDoubleClick(binding.llRedPackageSign.getId())) {
                return;
            }
            // The callback fetches the sign status, and the answer is handled by onGetSignData.
            UserLoginStateManager.getInstance().checkStateBindDialog(context, false, (isLogin, isAuth, isReviewing) -> getP().getSignData());
        });
    }

    /**
     * Handles the logged-in payload in three steps: store account fields in AppModel, update the
     * finance states, then refresh the UI.
     */
    public void onGetPageData(MineBreedingBean bean) {
        // 设置 userInfo
        AppModel.getInstance().setHideFinance(bean.getIos_hide());
        AppModel.getInstance().setInviteCode(bean.getInvite_code());
        AppModel.getInstance().setApkDownloadUrl(bean.getApp_url());
        AppModel.getInstance().setPhone(bean.getMobile());

        FinanceStateManager.getInstance().updateWhiteBar(bean.getIou_status(), bean.getIou_status_msg());
        FinanceStateManager.getInstance().updateCreditGranting(bean.getCredit_status(), bean.getCredit_status_msg());
        FinanceStateManager.getInstance().updateCooperativeFinance(bean.getDisposit_status());

        // 更新UI
        Glide.with(requireContext())
                .load(StringUtils.isEmpty(bean.getAvatar()) ? R.mipmap.default_user_avatar : bean.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.ivHead);
        binding.tvName.setText(bean.getNickname());
        binding.tvMobile.setText(bean.getMobile());

        // Unlike ivHead above, this image load sets no placeholder or error image.
        Glide.with(requireContext()).load(bean.getAvatar()).into(binding.ivHeadPlaceholder);
        // Reads the auth state from the manager instead of from the flags in onXVisible, since
        // this method runs later in the presenter callback.
        binding.tvNamePlaceholder.setText(UserLoginStateManager.getInstance().hasAuth() ? AppModel.getInstance().getNickname() :
                UserLoginStateManager.getInstance().authReviewing() ? "账号资料认证中" : "当前账号未认证");

        binding.tvBalance.setText(bean.getMoney());
        binding.tvCredit.setText(bean.getCredit_money());
        binding.tvWhiteBar.setText(bean.getIou_money());
        binding.tvToSettledMoney.setText(bean.getToget_money());

        // Each order badge shows only when its count parses as a number and is greater than "0":
        // "3" shows the badge with "3", while "0" or non-numeric text hides it. A null order
        // object leaves all four badges as they were.
        if (bean.getOrder() != null) {
            if (BigDecimalUtils.isNumber(bean.getOrder().getWait_pay()) && BigDecimalUtils.big(bean.getOrder().getWait_pay(), "0")) {
                binding.tvOrderToPayNum.setVisibility(View.VISIBLE);
                binding.tvOrderToPayNum.setText(bean.getOrder().getWait_pay());
            } else {
                binding.tvOrderToPayNum.setVisibility(View.GONE);
            }

            if (BigDecimalUtils.isNumber(bean.getOrder().getWait_send()) && BigDecimalUtils.big(bean.getOrder().getWait_send(), "0")) {
                binding.tvOrderToDeliveryNum.setVisibility(View.VISIBLE);
                binding.tvOrderToDeliveryNum.setText(bean.getOrder().getWait_send());
            } else {
                binding.tvOrderToDeliveryNum.setVisibility(View.GONE);
            }

            if (BigDecimalUtils.isNumber(bean.getOrder().getWait_receive()) && BigDecimalUtils.big(bean.getOrder().getWait_receive(), "0")) {
                binding.tvOrderToConfirmNum.setVisibility(View.VISIBLE);
                binding.tvOrderToConfirmNum.setText(bean.getOrder().getWait_receive());
            } else {
                binding.tvOrderToConfirmNum.setVisibility(View.GONE);
            }

            if (BigDecimalUtils.isNumber(bean.getOrder().getWait_comment()) && BigDecimalUtils.big(bean.getOrder().getWait_comment(), "0")) {
                binding.tvOrderToCommentNum.setVisibility(View.VISIBLE);
                binding.tvOrderToCommentNum.setText(bean.getOrder().getWait_comment());
            } else {
                binding.tvOrderToCommentNum.setVisibility(View.GONE);
            }
        }

        // When ios_hide is 1, the credit and white-bar tiles are hidden and menu entries with
        // link_type "2" or "9" are dropped; for any other value every entry is kept. Each time a
        // fresh list goes into the diff callback, so the adapter updates only the items that
        // differ.
        if (menuAdapter != null) {
            List<MenuBean> list = new ArrayList<>();
            if (1 == bean.getIos_hide()) {
                binding.llCredit.setVisibility(View.GONE);
                binding.llWhiteBar.setVisibility(View.GONE);
                for (int i = 0; i < bean.getMenu().size(); i++) {
                    if (!"2".equals(bean.getMenu().get(i).getLink_type())
                            && !"9".equals(bean.getMenu().get(i).getLink_type())) {
                        list.add(bean.getMenu().get(i));
                    }
                }
            } else {
                binding.llCredit.setVisibility(View.VISIBLE);
                binding.llWhiteBar.setVisibility(View.VISIBLE);
                list.addAll(bean.getMenu());
            }
            MineMenuCommonAdapter.MineMenuDiffCallback callback = new MineMenuCommonAdapter.MineMenuDiffCallback(list);
            menuAdapter.setNewDiffData(callback);
        }

    }

    /**
     * Handles the guest payload. It stores the same fields as onGetPageData except the phone
     * number, updates the same finance states, and puts the default avatar in both header images.
     */
    public void onGetTouristData(MineBreedingBean bean) {
        AppModel.getInstance().setHideFinance(bean.getIos_hide());
        AppModel.getInstance().setInviteCode(bean.getInvite_code());
        AppModel.getInstance().setApkDownloadUrl(bean.getApp_url());

        FinanceStateManager.getInstance().updateWhiteBar(bean.getIou_status(), bean.getIou_status_msg());
        FinanceStateManager.getInstance().updateCreditGranting(bean.getCredit_status(), bean.getCredit_status_msg());
        FinanceStateManager.getInstance().updateCooperativeFinance(bean.getDisposit_status());

        Glide.with(requireContext()).load(R.mipmap.default_user_avatar).into(binding.ivHead);
        Glide.with(requireContext()).load(R.mipmap.default_user_avatar).into(binding.ivHeadPlaceholder);

        // Builds the menu only when the grid is empty, so a menu that is already showing stays as
        // it is. The filtering matches onGetPageData.
        if (menuAdapter.getData().isEmpty()) {
            List<MenuBean> list = new ArrayList<>();
            if (1 == bean.getIos_hide()) {
                binding.llCredit.setVisibility(View.GONE);
                binding.llWhiteBar.setVisibility(View.GONE);
                for (int i = 0; i < bean.getMenu().size(); i++) {
                    if (!"2".equals(bean.getMenu().get(i).getLink_type())
                            && !"9".equals(bean.getMenu().get(i).getLink_type())) {
                        list.add(bean.getMenu().get(i));
                    }
                }
            } else {
                binding.llCredit.setVisibility(View.VISIBLE);
                binding.llWhiteBar.setVisibility(View.VISIBLE);
                list.addAll(bean.getMenu());
            }
            MineMenuCommonAdapter.MineMenuDiffCallback callback = new MineMenuCommonAdapter.MineMenuDiffCallback(list);
            menuAdapter.setNewDiffData(callback);
        }
    }

    /**
     * Ignores a null bean. Status "0" opens the red-packet dialog with give_red; confirming calls
     * signIn, and the dialog closes only on a successful result. Any other status shows the
     * already-claimed toast.
     */
    public void onGetSignData(SignInBean bean) {
        if (bean != null) {
            //"0"为未领取
            if ("0".equals(bean.getStatus())) {
                new XPopup.Builder(requireContext())
                        .asCustom(
                                new RedPackDialog(requireContext(), bean.getGive_red(), (dialog -> HomeModel.getInstance().signIn(new SimpleCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        dialog.dismiss();
                                    }
                                })))
                        )
                        .show();
            } else {
                ToastUtils.toast("今天已领过签到红包啦");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the scanner's request code 1000. Missing extras or empty text end the
        // method with no feedback.
        if (requestCode == 1000) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries decoded text; result_type 2 reports a decode failure; any
                // other type is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }
                    if (result.startsWith("https://") || result.startsWith("http://")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(result);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        ToastUtils.toast(result);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.toast("解析二维码失败");
                }
            }
        }
    }
}
