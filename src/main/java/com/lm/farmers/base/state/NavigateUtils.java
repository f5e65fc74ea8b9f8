/*
 * Routes menu ids, activity types and message types to app pages. Most go* methods pass a lambda
 * that starts the page to UserLoginStateManager.checkStateBindDialog. The dispatchers
 * mineMenuNavigate, activityNavigate and messageNavigate turn string codes into go* calls. Some
 * go* calls end in checkCredit, checkWhiteBar or checkCorporateFinance, which read the statuses
 * cached in FinanceStateManager to choose between an apply page, a pending dialog, the account
 * page and a rejection page. Identity and uid values are read from AppModel. Nothing is stored
 * here, and all methods are static.
 */
package com.lm.farmers.base.state;

import android.content.Context;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.event.MainPageChangeEvent;
import com.lm.farmers.bean.event.SupplierOrderEvent;
import com.lm.farmers.bean.shop.LuckDrawActivityBean;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.dialog.BaseTipsDialog;
import com.lm.farmers.entrance.activity.AuthBreederActivity;
import com.lm.farmers.entrance.activity.AuthPlanterActivity;
import com.lm.farmers.entrance.activity.AuthServiceProvidersActivity;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.home.activity.AbnormalWarningActivity;
import com.lm.farmers.home.activity.AddBatchActivity;
import com.lm.farmers.home.activity.AddPlantActivity;
import com.lm.farmers.home.activity.ImgMessageDetailActivity;
import com.lm.farmers.home.activity.MessageActivity;
import com.lm.farmers.home.activity.MessageDetailActivity;
import com.lm.farmers.home.activity.QuestionAndKnowledgeActivity;
import com.lm.farmers.home.activity.TaoJiSellEggsActivity;
import com.lm.farmers.home.activity.TechnicalServiceActivity;
import com.lm.farmers.mine.activity.ApplyErrorActivity;
import com.lm.farmers.mine.activity.BatchManagerActivity;
import com.lm.farmers.mine.activity.CorporateFinanceActivity;
import com.lm.farmers.mine.activity.CorporateFinancePublicizeActivity;
import com.lm.farmers.mine.activity.CouponListActivity;
import com.lm.farmers.mine.activity.CreditApplyActivity;
import com.lm.farmers.mine.activity.CreditLineActivity;
import com.lm.farmers.mine.activity.EggOrderActivity;
import com.lm.farmers.mine.activity.FXInviteCodeActivity;
import com.lm.farmers.mine.activity.FXMyTeamActivity;
import com.lm.farmers.mine.activity.FarmerOrderActivity;
import com.lm.farmers.mine.activity.HelpCenterActivity;
import com.lm.farmers.mine.activity.MyAddressActivity;
import com.lm.farmers.mine.activity.MyCollectionActivity;
import com.lm.farmers.mine.activity.MyOrderActivity;
import com.lm.farmers.mine.activity.MyWalletActivity;
import com.lm.farmers.mine.activity.OrderInfoActivity;
import com.lm.farmers.mine.activity.PreSaleActivity;
import com.lm.farmers.mine.activity.SettingActivity;
import com.lm.farmers.shop.activity.ApplyWhiteBarActivity;
import com.lm.farmers.shop.activity.CategoryActivity;
import com.lm.farmers.shop.activity.EggBasketActivity;
import com.lm.farmers.shop.activity.GoodsDetailActivity;
import com.lm.farmers.shop.activity.LuckDrawActivity;
import com.lm.farmers.shop.activity.SearchGoodsActivity;
import com.lm.farmers.shop.activity.ShopCartActivity;
import com.lm.farmers.shop.activity.SupplierShopActivity;
import com.lm.farmers.shop.activity.WhiteBarActivity;
import com.lm.farmers.shop.model.ShopModel;
import com.lm.farmers.staff.StaffFuturesListActivity;
import com.lm.farmers.staff.StaffFxActivity;
import com.lm.farmers.staff.StaffInformationListActivity;
import com.lm.farmers.staff.StaffQuotationListActivity;
import com.lm.farmers.staff.StaffReviewListActivity;
import com.lm.farmers.supplier.activity.ParamsManagerActivity;
import com.lm.farmers.supplier.activity.SubSupplierGoodsActivity;
import com.lm.farmers.supplier.activity.SubTechnologyGoodsActivity;
import com.lm.farmers.supplier.activity.SupplierFxActivity;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * 统一页面跳转工具类，可保证页面在符合跳转要求的情况下，才可自由跳转
 */
public class NavigateUtils {

    /**
     * There are no fields to set up, and every method is static, so callers need no instance.
     */
    public NavigateUtils() {
    }

    /**
     * Maps a personal-menu id to its page. Each test is written as constant.equals(id), so a null
     * id, or an id with no branch such as "16" or "25", does nothing.
     */
    public static void mineMenuNavigate(Context mContext, String id) {
        if ("1".equals(id)) {
            // 我的钱包
            goMyWalletPage(mContext);
        } else if ("2".equals(id)) {
            //企业公众号
            goCorporateFinancePage(mContext);
        } else if ("3".equals(id)) {
            //预售订单
            goPreSalePage(mContext);
        } else if ("4".equals(id)) {
            //养殖/种植订单
            goFarmerOrderPage(mContext, 0);
        } else if ("5".equals(id)) {
            //批次管理
            goBatchManagerPage(mContext);
        } else if ("6".equals(id)) {
            //优质鸡蛋订单
            goEggOrderPage(mContext, 0);
        } else if ("7".equals(id)) {
            //我的收藏
            goMyCollectionPage(mContext);
        } else if ("8".equals(id)) {
            //我的地址
            goMyAddressPage(mContext);
        } else if ("9".equals(id)) {
            //商城白条
            goWhiteBarPage(mContext);
        } else if ("10".equals(id)) {
            //客服联系方式  电话
            String servicePhone = "";
            //养殖户端
            if ("2".equals(AppModel.getInstance().getIdentity())) {
                // Identity "2" uses the breeding service number; identity "1" and any other
                // identity, null included, use the planting number.
                servicePhone = AppModel.getInstance().getBreed_service();
            } else if ("1".equals(AppModel.getInstance().getIdentity())) {//种植户端
                servicePhone = AppModel.getInstance().getPlat_service();
            } else {
                servicePhone = AppModel.getInstance().getPlat_service();
            }
            // An empty or null number stops here with a toast, so the dial dialog never opens
            // without a number to call.
            if (StringUtils.isEmpty(servicePhone)) {
                ToastUtils.toast("未获取到客服联系方式，请稍后再试");
                return;
            }
            // The number is wrapped in an HTML font tag with a blue colour, and this markup string
            // is handed to BaseModelDialog as its message.
            String message = "客服电话：<font color='#39A5FF'>" + servicePhone + "</font>";
            // servicePhone is reassigned in the branches above, so it is not effectively final;
            // the lambda below needs this separate copy to capture.
            String finalServicePhone = servicePhone;
            // When the dialog's action fires, the lambda hands the captured number to
            // PhoneUtils.dial.
            new XPopup.Builder(mContext)
                    .asCustom(new BaseModelDialog(mContext, message, true, () -> PhoneUtils.dial(finalServicePhone)))
                    .show();
        } else if ("11".equals(id)) {
            // 帮助中心
            goHelpCenterPage(mContext);
        } else if ("12".equals(id)) {
            //我家的小鸡
            goAddPlantPage(mContext);
        } else if ("13".equals(id)) {
            //我的邀请码
            goFXInviteCodePage(mContext);
        } else if ("14".equals(id)) {
            //分销团队
            goFxMyTeamPage(mContext);
        } else if ("15".equals(id)) {
            //我的蛋篮
            goEggBasketPage(mContext);
        } else if ("20".equals(id)) {
            //再优惠(优惠券)
            goCouponListPage(mContext);
        } else if ("21".equals(id)) {
            //行业动态
            StaffQuotationListActivity.start(mContext);
        } else if ("22".equals(id)) {
            //鸡蛋期货
            StaffFuturesListActivity.start(mContext);
        } else if ("23".equals(id)) {
            //鸡蛋资讯
            StaffInformationListActivity.start(mContext);
        } else if ("24".equals(id)) {
            //政策法规/养殖技术
            StaffReviewListActivity.start(mContext);
        } else if ("26".equals(id)) {
            //设置
            SettingActivity.start(mContext);
        } else if ("27".equals(id)) {
            //参数管理
            goParamsManagerPage(mContext);
        }
    }

    /**
     * Routes an activity entry by its type code. value is read only for type "1", as a goods id,
     * and type "14", as an image id. Unknown types such as "2" or "16" do nothing, and a null type
     * throws NullPointerException from the String switch.
     */
    public static void activityNavigate(Context mContext, String type, String value) {
        switch (type) {
            case "1":
                goGoodsDetailPage(mContext, value);
                break;
            case "3":
                goMyWalletPage(mContext);
                break;
            case "4":
                goMyOrderPage(mContext, 0);
                break;
            case "5":
                goMyCollectionPage(mContext);
                break;
            case "6":
                goMyAddressPage(mContext);
                break;
            case "7":
                goHelpCenterPage(mContext);
                break;
            case "8":
                goQuestionAndKnowledgePage(mContext);
                break;
            case "9":
                // Type "9" goes through goCreditPage, so after the state check the cached credit
                // status decides which page finally opens.
                goCreditPage(mContext);
                break;
            case "10":
                goWhiteBarPage(mContext);
                break;
            case "11":
                goCorporateFinancePage(mContext);
                break;
            case "12":
                goFarmerOrderPage(mContext, 0);
                break;
            case "13":
                goEggOrderPage(mContext, 0);
                break;
            case "14":
                // The value is forwarded as the image id for ImgMessageDetailActivity, behind the
                // same state check as the other go* methods.
                goImageDetailPage(mContext, value);
                break;
            case "15":
                goFxMyTeamPage(mContext);
                break;
            case "17":
                goFXInviteCodePage(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Nothing happens unless the user is both logged in and authenticated. That check runs before
     * the switch, so a null type throws only when both checks pass.
     */
    public static void messageNavigate(Context mContext, String type, String id, int status) {
        if (UserLoginStateManager.getInstance().hasLogin() && UserLoginStateManager.getInstance().hasAuth()) {
            switch (type) {
                case "0":
                    // For type "0" the message list opens only when status is 1; any other status
                    // leaves the user where they are.
                    if (status == 1) {
                        goMessagePage(mContext);
                    }
                    break;
                case "1":
                    MessageDetailActivity.start(mContext, id);
                    break;
                case "2":
                    // Type "2" forwards the message id as the bundle id of the technical service
                    // page.
                    goTechnicalServicePage(mContext, id);
                    break;
                case "3":
                    OrderInfoActivity.start(mContext, id);
                    break;
                case "4":
                    goFarmerOrderPage(mContext, 0);
                    break;
                case "5":
                    goEggOrderPage(mContext, 0);
                    break;
                case "6":
                    // Type "6" opens no activity; it posts MainPageChangeEvent("shop") to the
                    // default EventBus, and the subscribers of that event handle the switch.
                    EventBus.getDefault().post(new MainPageChangeEvent("shop"));
                    break;
                case "7":
                    // Types "7", "8" and "9" start their pages directly. They skip the
                    // checkStateBindDialog step and, for "7" and "8", the FinanceStateManager
                    // status lookup that goWhiteBarPage and goCreditPage would add.
                    WhiteBarActivity.start(mContext);
                    break;
                case "8":
                    CreditLineActivity.start(mContext);
                    break;
                case "9":
                    FXMyTeamActivity.start(mContext, 3);
                    break;
                //开盘消息
                case "11":
                    // Two events are posted in this order: first the main page changes to
                    // "supplier_order", then SupplierOrderEvent is sent.
                    EventBus.getDefault().post(new MainPageChangeEvent("supplier_order"));
                    EventBus.getDefault().post(new SupplierOrderEvent());
                    break;
                case "12":
                    goCouponListPage(mContext);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Picks the authentication form from the AppModel identity: "1" opens AuthPlanterActivity, "2"
     * opens AuthBreederActivity, and "4", "5" and "6" share AuthServiceProvidersActivity, which
     * receives the identity. Any other value, "3" included, shows a toast and opens LoginActivity.
     * A null identity throws NullPointerException in the switch.
     */
    public static void goAuthPage(Context mContext) {
        String identity = AppModel.getInstance().getIdentity();
        switch (identity) {
            case "1":
                AuthPlanterActivity.start(mContext);
                break;
            case "2":
                AuthBreederActivity.start(mContext);
                break;
            case "4":
            case "5":
            case "6":
                AuthServiceProvidersActivity.start(mContext, identity);
                break;
            default:
                ToastUtils.toast("未知的用户身份，请重新登录");
                LoginActivity.start(mContext);
                break;
        }
    }

    public static void goLuckDrawPage(Context mContext) {
        // Repeated taps in quick succession return here, before the state check or the network
        // request starts.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // After the state check, the lottery page opens only once getLuckDrawInfo succeeds. The
        // returned bean is never read; only success or failure decides whether navigation happens.
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> ShopModel.getInstance().getLuckDrawInfo(new SimpleCallBack<WrapperDataBean<LuckDrawActivityBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<LuckDrawActivityBean> bean) {
                LuckDrawActivity.start(mContext);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the base handler runs first, then the exception message is shown as a
                // toast and no page opens.
                super.onError(e);
                ToastUtils.toast(e.getMessage());
            }
        }));
    }

    public static void goParamsManagerPage(Context mContext) {
        // The three flags passed to the lambda are ignored here and in every other go* method; the
        // page starts only when checkStateBindDialog invokes the lambda.
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> ParamsManagerActivity.start(mContext));
    }

    /**
     * This call passes true as the second argument, as do goAllGoodsPage, goMyCollectionPage,
     * goMyAddressPage, goHelpCenterPage and goGoodsDetailPage; every other go* method passes
     * false.
     */
    public static void goSearchGoodsPage(Context mContext) {
        UserLoginStateManager.getInstance()
                .checkStateBindDialog(mContext, true, (isLogin, isAuth, isFinanceBind) -> SearchGoodsActivity.start(mContext));
    }

    public static void goImageDetailPage(Context mContext, String imgId) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> ImgMessageDetailActivity.start(mContext, imgId));
    }

    public static void goAllGoodsPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, true, (isLogin, isAuth, isFinanceBind) -> CategoryActivity.start(mContext));
    }

    public static void goShopCartPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> ShopCartActivity.start(mContext));
    }

    public static void goAddPlantPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> AddPlantActivity.start(mContext));
    }

    public static void goTaoJiSellEggsPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> TaoJiSellEggsActivity.start(mContext));
    }

    public static void goAbnormalWarningPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> AbnormalWarningActivity.start(mContext));
    }

    public static void goTechnicalServicePage(Context mContext, String bundleId) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> TechnicalServiceActivity.start(mContext, bundleId));
    }

    public static void goMessagePage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> MessageActivity.start(mContext));
    }

    public static void goPreSalePage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> PreSaleActivity.start(mContext));
    }

    /**
     * tabPosition is forwarded unchanged to FarmerOrderActivity; every dispatcher in this class
     * passes 0.
     */
    public static void goFarmerOrderPage(Context mContext, int tabPosition) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> FarmerOrderActivity.start(mContext, tabPosition));
    }

    public static void goAddBatchPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> AddBatchActivity.start(mContext));
    }

    public static void goBatchManagerPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> BatchManagerActivity.start(mContext));
    }

    /**
     * As in goFarmerOrderPage, the tab index goes straight to EggOrderActivity, and the
     * dispatchers here pass 0.
     */
    public static void goEggOrderPage(Context mContext, int tabPosition) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> EggOrderActivity.start(mContext, tabPosition));
    }

    public static void goMyCollectionPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, true, (isLogin, isAuth, isFinanceBind) -> MyCollectionActivity.start(mContext));
    }

    public static void goMyAddressPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, true, (isLogin, isAuth, isFinanceBind) -> MyAddressActivity.start(mContext));
    }

    public static void goMyWalletPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> MyWalletActivity.start(mContext));
    }

    public static void goHelpCenterPage(Context mContext) {
        UserLoginStateManager.getInstance()
                .checkStateBindDialog(mContext, true, (isLogin, isAuth, isFinanceBind) -> HelpCenterActivity.start(mContext));
    }

    public static void goCreditPage(Context mContext) {
        // Credit, white bar and corporate finance all go through the same state check first; the
        // check* method called in the lambda then reads FinanceStateManager at that moment to
        // choose the page.
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> checkCredit(mContext));
    }

    public static void goWhiteBarPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> checkWhiteBar(mContext));
    }

    public static void goCorporateFinancePage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> checkCorporateFinance(mContext));
    }

    public static void goMyOrderPage(Context mContext, int tabPosition) {
        // activityNavigate type "4" calls this with tab 0.
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> MyOrderActivity.start(mContext, tabPosition));
    }

    public static void goFxMyTeamPage(Context mContext) {
        // Identity "3" opens StaffFxActivity, "4" opens SupplierFxActivity, and any other
        // identity, null included, opens FXMyTeamActivity. The identity is read when the lambda
        // runs, not when this method is called.
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> {
            //如果是业务员进入 业务员分销团队页面
            if ("3".equals(AppModel.getInstance().getIdentity())) {
                StaffFxActivity.start(mContext);
            } else if ("4".equals(AppModel.getInstance().getIdentity())) {
                SupplierFxActivity.start(mContext);
            } else {
                FXMyTeamActivity.start(mContext);
            }
        });
    }

    public static void goFXInviteCodePage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> FXInviteCodeActivity.start(mContext));
    }

    public static void goGoodsDetailPage(Context mContext, String id) {
        // Used by activityNavigate type "1", where the activity value is the goods id.
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, true, (isLogin, isAuth, isFinanceBind) -> GoodsDetailActivity.start(mContext, id));
    }

    public static void goSupplierShopPage(Context mContext, String supplierId) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> {
            SupplierShopActivity.start(mContext, supplierId);
        });
    }

    public static void goEggBasketPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> EggBasketActivity.start(mContext));
    }

    public static void goCouponListPage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> CouponListActivity.start(mContext));
    }

    public static void goQuestionAndKnowledgePage(Context mContext) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> QuestionAndKnowledgeActivity.start(mContext));
    }

    public static void goSubOrEditGoodPage(Context mContext, String goodId, String category_id) {
        UserLoginStateManager.getInstance().checkStateBindDialog(mContext, false, (isLogin, isAuth, isFinanceBind) -> {
            // AppModel uid "147" selects SubTechnologyGoodsActivity; every other uid, null
            // included, gets SubSupplierGoodsActivity. goodId and category_id are forwarded
            // unchanged to either page.
            if ("147".equals(AppModel.getInstance().getUid())) {
                SubTechnologyGoodsActivity.start(mContext, goodId, category_id);
            } else {
                SubSupplierGoodsActivity.start(mContext, goodId, category_id);
            }
        });
    }

    /**
     * Cooperative status "0" opens the publicity page. Any other value, including null before
     * updateCooperativeFinance has ever been called, opens CorporateFinanceActivity.
     */
    public static void checkCorporateFinance(Context mContext) {
        if ("0".equals(FinanceStateManager.getInstance().getCooperativeFinanceStatus())) {
            CorporateFinancePublicizeActivity.start(mContext);
        } else {
            CorporateFinanceActivity.start(mContext);
        }
    }

    /**
     * Routes by the cached white-bar status. "-1" opens the apply page, "0" shows a pending-tips
     * dialog, "1" opens the white-bar page, and "2" opens ApplyErrorActivity with the stored
     * message. Any other value, including null before updateWhiteBar runs, does nothing.
     */
    public static void checkWhiteBar(Context mContext) {
        String whiteBarStatus = FinanceStateManager.getInstance().getWhiteBarStatus();
        String whiteBarStatusMsg = FinanceStateManager.getInstance().getWhiteBarStatusMsg();
        if ("-1".equals(whiteBarStatus)) {
            ApplyWhiteBarActivity.start(mContext);
        } else if ("0".equals(whiteBarStatus)) {
            // The dialog only informs the user that review is pending, and no page is started in
            // this branch.
            BaseTipsDialog tipsDialog = new BaseTipsDialog(mContext, "提示", "商城白条申请已提交\n等待处理中...", "好的", null);
            new XPopup.Builder(mContext).asCustom(tipsDialog).show();
        } else if ("1".equals(whiteBarStatus)) {
            WhiteBarActivity.start(mContext);
        } else if ("2".equals(whiteBarStatus)) {
            //审核失败 跳转 审核失败原因页面
            ApplyErrorActivity.start(mContext, "1", whiteBarStatusMsg);
        }
    }

    /**
     * Follows the same routing as checkWhiteBar, but over the credit status. "-1" opens
     * CreditApplyActivity, "0" shows a pending dialog, "1" opens CreditLineActivity, and "2" opens
     * ApplyErrorActivity with type "2". An unknown or null status does nothing.
     */
    public static void checkCredit(Context mContext) {
        String creditGrantingStatus = FinanceStateManager.getInstance().getCreditGrantingStatus();
        String creditGrantingStatusMsg = FinanceStateManager.getInstance().getCreditGrantingStatusMsg();
        if ("-1".equals(creditGrantingStatus)) {
            CreditApplyActivity.start(mContext);
        } else if ("0".equals(creditGrantingStatus)) {
            BaseTipsDialog tipsDialog = new BaseTipsDialog(mContext, "提示", "授信额度申请已提交\n等待处理中...", "好的", null);
            new XPopup.Builder(mContext).asCustom(tipsDialog).show();
        } else if ("1".equals(creditGrantingStatus)) {
            CreditLineActivity.start(mContext);
        } else if ("2".equals(creditGrantingStatus)) {
            //审核失败 跳转 审核失败原因页面
            ApplyErrorActivity.start(mContext, "2", creditGrantingStatusMsg);
        }
    }
}
