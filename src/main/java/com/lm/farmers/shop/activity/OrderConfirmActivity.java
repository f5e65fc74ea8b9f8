/*
 * Drives the order-confirmation screen: every user change (address, quantity, coupon, balance or
 * red-package toggle, payment type) goes to the presenter through refreshData, and onGetPageData
 * redraws the page from the server's answer. Paying runs in stages, each started by a presenter
 * callback: optional face verification through ZIMFacade, then confirmOrder, then onConfirmOrder
 * either opens the corporate-transfer page or fetches pay info, and onGetPayInfo hands off to
 * WeChat, Alipay or the WxPayHelper weiQiFu flow. Completion comes back as a PayEvent on EventBus,
 * which onPayEvent turns into the order detail page. addressId, payType, couponId, certifyId and
 * order_id are the state these stages share.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.shop.OrderConfirmGoodsAdapter;
import com.lm.farmers.adapter.shop.PayTypeAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.CartChooseBean;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.event.PayEvent;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.bean.order.OrderConfirmBean;
import com.lm.farmers.bean.order.OrderConfirmResultBean;
import com.lm.farmers.bean.order.OrderPayBean;
import com.lm.farmers.bean.order.PayListBean;
import com.lm.farmers.databinding.ActivityOrderConfirmBinding;
import com.lm.farmers.dialog.ChooseCouponDialog;
import com.lm.farmers.mine.activity.CorporateAccountInfoActivity;
import com.lm.farmers.mine.activity.MyAddressActivity;
import com.lm.farmers.mine.activity.OrderInfoActivity;
import com.lm.farmers.pay.alipay.AliPayHelper;
import com.lm.farmers.pay.alipay.PayResult;
import com.lm.farmers.pay.wxpay.WxPayHelper;
import com.lm.farmers.shop.presenter.OrderConfirmPresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.LinearDividerDecoration;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 确认订单页
 */
public class OrderConfirmActivity extends XActivity<OrderConfirmPresenter, ActivityOrderConfirmBinding> {

    /**
     * Cart selections read from the intent; quantity edits change these entries in place, and the
     * whole list is sent again on every refresh and on confirm.
     */
    ArrayList<CartChooseBean> carList;
    String from_type;//来源

    /**
     * "0" means no address chosen, and the pay button refuses both "0" and empty; it is replaced
     * when the server reports an address or when the address picker returns.
     */
    private String addressId = "0";
    private boolean useRedPackage = false;
    private OrderConfirmGoodsAdapter goodsAdapter;
    private PayTypeAdapter payAdapter;
    /**
     * Empty until the user picks a row or the server marks one selected; onGetPageData keeps this
     * choice whenever it is still offered.
     */
    private String payType = "";//支付方式
    /**
     * Set only in onConfirmOrder, and read by toOrderInfo and onGetPayInfoError to open the detail
     * page.
     */
    private String order_id = "";//订单id
    private boolean useBalance = false;//使用余额抵扣
    /**
     * When non-empty, tapping pay type 5 (this field) or type 4 (noCreditStr) is refused and the
     * text is shown as the toast; both are reloaded on each page load.
     */
    private String noVoiStr;
    private String noCreditStr;


    public OrderConfirmActivity() {
    }

    public static void start(Context context, String form_type, ArrayList<CartChooseBean> carList) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("from_type", form_type);
        intent.putParcelableArrayListExtra("carList", carList);
        context.startActivity(intent);
    }

    @Override
    public OrderConfirmPresenter newP() {
        return new OrderConfirmPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras must be read before refreshData, because the request sends from_type and carList,
        // and the adapters must exist before onGetPageData fills them.
        from_type = getIntent().getStringExtra("from_type");
        carList = getIntent().getParcelableArrayListExtra("carList");
        initViews();
        initAdapter();
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPayEvent(PayEvent payEvent) {
        // Only events from this screen's source count; the success flag is not checked, so a
        // failed Alipay result also leads to the order detail page.
        if (PayEvent.PAY_SOURCE_CONFIRM_ORDER.equals(payEvent.getSource())) {
            toOrderInfo();
        }
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void initViews() {
        binding.titleBar.setListener((titleBar, action, v1) -> {
            //左侧返回按钮
            if (action == 2) {
                finish();
            }
        });
        binding.llAddress.setOnClickListener(view -> {
            //选择地址
            MyAddressActivity.startWithResult(context, 1006);
        });
        binding.cbUseBalance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Comparing first means a refresh is sent only when the checked state really changes;
            // the same guard is used for the red-package box below.
            if (this.useBalance != isChecked) {
                this.useBalance = isChecked;
                refreshData();
            }
        });
        binding.cbPack.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (this.useRedPackage != isChecked) {
                this.useRedPackage = isChecked;
                refreshData();
            }
        });
        //选择优惠券
        binding.llCoupon.setOnClickListener(v -> {
            // couponList comes from the last page load, so it is null before the first answer
            // arrives, and both null and empty stop the dialog.
            if (CollectionUtils.isEmpty(couponList)) {
                ToastUtils.toast("无可用优惠券！");
                return;
            }
            // A null pick clears the coupon to an empty string; either way the server
            // recalculates, and onGetPageData then replaces couponId with the server's coupon_id.
            ChooseCouponDialog dialog = new ChooseCouponDialog(mActivity, couponList, couponId, bean -> {
                if (bean != null) {
                    couponId = bean.getId();
                } else {
                    couponId = "";
                }
                refreshData();
            });
            new XPopup.Builder(mActivity)
                    .asCustom(dialog)
                    .show();
        });
        //去支付
        binding.tvPay.setOnClickListener(v -> {
            // Checks run in order: double-tap guard, address, then pay types 4 and 5 need face
            // verification first; every other type confirms straight away with an empty faceId.
            if (ClickUtils.isFastDoubleClick(binding.tvPay.getId())) {
                return;
            } else if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {
                ToastUtils.toast("请选择收货地址");
                return;
            } else if (String.valueOf(4).equals(payType) || String.valueOf(5).equals(payType)) {
                //实人认证
                MyUtils.initRealPersonAuth(context, () -> {
                    //获取faceId
                    FacadeBean facadeBean = GsonUtils.fromJson(ZIMFacade.getMetaInfos(mActivity), FacadeBean.class);
                    getP().getFaceIdentity(facadeBean, payType);
                });
            } else {
                getP().confirmOrder(carList, addressId, from_type, useRedPackage ? "1" : "0",
                        binding.etExtra.getText().toString(), payType, "", couponId, useBalance ? "1" : "0");
            }
        });
    }

    private void initAdapter() {
        goodsAdapter = new OrderConfirmGoodsAdapter(new ArrayList<>(), (goods_id, sku, num) -> {
            //修改购买数量
            for (CartChooseBean chooseBean : carList) {
                if (goods_id.equals(chooseBean.getGoods_id()) && sku.equals(chooseBean.getSku())) {
                    chooseBean.setNum(String.valueOf(num));
                    refreshData();
                    break;
                }
            }
        });
        binding.rvGoods.setAdapter(goodsAdapter);

        payAdapter = new PayTypeAdapter(new ArrayList<>());
        binding.rvPay.setAdapter(payAdapter);
        binding.rvPay.addItemDecoration(new LinearDividerDecoration(context, Color.parseColor("#F2F2F7"), ScreenUtils.dp2PxInt(context, 15), ScreenUtils.dp2PxInt(context, 15), 1));
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            //选择支付方式
            List<PayListBean> list = payAdapter.getData();

            if (!TextUtils.isEmpty(noVoiStr) && String.valueOf(5).equals(list.get(position).getType())) {
                //该支付方式不可用
                ToastUtils.toast(noVoiStr);
                return;
            }

            if (!TextUtils.isEmpty(noCreditStr) && String.valueOf(4).equals(list.get(position).getType())) {
                //该支付方式不可用
                ToastUtils.toast(noCreditStr);
                return;
            }

            // Marks exactly the tapped row selected; redraw and refresh happen only when payType
            // changes, so tapping the current type does nothing.
            boolean needRefresh = false;
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setIs_select("1");
                    String type = list.get(i).getType();
                    if (!payType.equals(type)) {
                        payType = type;
                        needRefresh = true;
                    }
                } else {
                    list.get(i).setIs_select("0");
                }
            }
            if (needRefresh) {
                payAdapter.notifyDataSetChanged();
                refreshData();
            }
        });
    }

    private void refreshData() {
        // Booleans are sent as "1"/"0"; couponId is null and payType empty until the first answer
        // or user choice fills them.
        getP().getData(carList, addressId, from_type, useRedPackage ? "1" : "0", payType, couponId, useBalance ? "1" : "0");
    }

    private List<CouponBean> couponList;
    private String couponId;

    //请求数据回调
    public void onGetPageData(OrderConfirmBean orderConfirmBean) {
        noVoiStr = orderConfirmBean.getNo_voi_str();
        noCreditStr = orderConfirmBean.getNo_credit_str();
        //收货地址
        if ("1".equals(orderConfirmBean.getAddress().getHas())) {
            addressId = orderConfirmBean.getAddress().getId();
            binding.llEmptyAddress.setVisibility(View.GONE);
            binding.llHasAddress.setVisibility(View.VISIBLE);
            binding.tvAddressName.setText(orderConfirmBean.getAddress().getName());
            binding.tvAddressMobile.setText(orderConfirmBean.getAddress().getMobile());
            binding.tvAddress.setText(orderConfirmBean.getAddress().getAll_address());
        } else {
            //无收货地址
            binding.llEmptyAddress.setVisibility(View.VISIBLE);
            binding.llHasAddress.setVisibility(View.GONE);
        }
        //商品列表
        goodsAdapter.setNewData(orderConfirmBean.getGoods_list());
        //红包信息
        binding.tvRedPackageMsg.setText(orderConfirmBean.getRed_tips());
        //优惠券信息
        if (!CollectionUtils.isEmpty(orderConfirmBean.getCoupon_list())) {
            // Each coupon's status is reset to "0" before the list is given to the coupon dialog.
            for (CouponBean couponBean : orderConfirmBean.getCoupon_list()) {
                couponBean.setStatus("0");
            }
            binding.tvCouponInfo.setText(String.format("%s张优惠券可用", orderConfirmBean.getCoupon_list().size()));
        } else {
            binding.tvCouponInfo.setText("无可用优惠券");
        }
        couponList = orderConfirmBean.getCoupon_list();
        // The server's coupon choice always replaces the local one, so a pick made in the dialog
        // survives only if the server echoes it.
        couponId = orderConfirmBean.getCoupon_id();
        binding.tvCouponPrice.setText(orderConfirmBean.getCoupon_free());

        binding.tvGoodsTotalMoney.setText(String.format("¥%s", orderConfirmBean.getAll_primary_price()));
        // The string comparison means exactly "0" shows freight_text; "0.00" would be shown as
        // "¥0.00".
        binding.tvDispatchFee.setText("0".equals(orderConfirmBean.getTotal_freight_price()) ? orderConfirmBean.getFreight_text() : "¥" + orderConfirmBean.getTotal_freight_price());
        if (!TextUtils.isEmpty(orderConfirmBean.getService_fee_text())) {
            binding.llServiceFee.setVisibility(View.VISIBLE);
            binding.tvServiceFee.setText(orderConfirmBean.getService_fee_text());
        } else {
            binding.llServiceFee.setVisibility(View.GONE);
        }
        binding.tvBalanceMoney.setText(orderConfirmBean.getMoney_tips());
        List<PayListBean> payLists = new ArrayList<>();
        if (orderConfirmBean.getPay_list() != null) {
            for (PayListBean bean : orderConfirmBean.getPay_list()) {
                // With hide-finance flag 1, types 4 and 5 are dropped from the offered list.
                if (1 == AppModel.getInstance().getHideFinance()) {
                    if (!String.valueOf(4).equals(bean.getType()) && !String.valueOf(5).equals(bean.getType())) {
                        payLists.add(bean);
                    }
                } else {
                    payLists.add(bean);
                }
            }
        }

        // oldBean is the last row matching the current payType and oldBean1 the last row the
        // server marked selected. The current choice wins, then the server's; if neither is found,
        // payType keeps its old value. Example: payType "2" with rows 1 (selected) and 2 keeps
        // "2"; payType "4" after type 4 is filtered out falls back to "1".
        PayListBean oldBean = null;
        PayListBean oldBean1 = null;
        for (PayListBean payListBean : payLists) {
            if (payListBean.getType().equals(payType)) {
                oldBean = payListBean;
            }
            if ("1".equals(payListBean.getIs_select())) {
                oldBean1 = payListBean;
            }
        }
        if (oldBean != null) {
            //已选择类型
            payType = oldBean.getType();
        } else if (oldBean1 != null) {
            payType = oldBean1.getType();
        }
        // Rewrites every row so only rows equal to payType are selected; with an empty payType the
        // server's flags are left as sent.
        if (!TextUtils.isEmpty(payType)) {
            //保持状态显示
            for (int i = 0; i < payLists.size(); i++) {
                if (payType.equals(payLists.get(i).getType())) {
                    payLists.get(i).setIs_select("1");
                } else {
                    payLists.get(i).setIs_select("0");
                }
            }
        }
        payAdapter.setNewData(payLists);
        // Example: pay_price "99.00" becomes "<small>¥</small>99.00", decoded so the currency sign
        // is drawn smaller.
        String priceText = "<small>¥</small>" + orderConfirmBean.getPay_price();
        binding.tvPayMoney.setText(EncodeUtils.htmlDecode(priceText));
    }

    private String certifyId;

    public void onGetFaceIdentity(String faceId) {
        // Kept so getPayInfo can send it later; the verify callback confirms the order with faceId
        // without inspecting the response, and returns true.
        this.certifyId = faceId;
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(this);
        zimFacade.verify(faceId, true, response -> {
            getP().confirmOrder(carList, addressId, from_type, useRedPackage ? "1" : "0",
                    binding.etExtra.getText().toString(), payType, faceId, couponId, useBalance ? "1" : "0");
            return true;
        });
    }

    //确认订单
    public void onConfirmOrder(OrderConfirmResultBean bean) {
        order_id = bean.getOrder_id();
        // Type 6 opens the corporate account page with the order id and closes this screen; every
        // other type asks for pay info with order_sn and certifyId, which is null if no face check
        // ran.
        if (String.valueOf(6).equals(payType)) {
            //对公转账
            CorporateAccountInfoActivity.start(context, bean.getOrder_id());
            finish();
        } else {
            getP().getPayInfo(bean.getOrder_sn(), payType, certifyId);
        }
    }

    //获取支付信息
    public void onGetPayInfo(OrderPayBean bean) {
        // need_pay 0 means nothing is left to pay: the success event carries payType parsed to an
        // int, or -1 if it is not numeric. The branches below use the server's pay_type, not the
        // local payType.
        if (bean.getNeed_pay() == 0) {
            ToastUtils.toast("支付成功");
            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_CONFIRM_ORDER, BigDecimalUtils.toInt(payType, -1)));
        } else {
            if (String.valueOf(1).equals(bean.getPay_type())) {
                //微信支付
                WxPayHelper.getInstance().pay(this, bean.getWechat(), PayEvent.PAY_SOURCE_CONFIRM_ORDER);
            } else if (String.valueOf(2).equals(bean.getPay_type())) {
                //支付宝支付
                AliPayHelper.getInstance().pay(this, bean.getAlipay(), new AliPayHelper.AliPayCallback() {
                    @Override
                    public void result(PayResult payResult) {
                        // Only status "9000" counts as success; any other status or an error posts
                        // a failed event, which onPayEvent still turns into the detail page.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            ToastUtils.toast("支付成功");
                            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_CONFIRM_ORDER, 2));
                        } else {
                            ToastUtils.toast("支付失败,请重新支付");
                            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_CONFIRM_ORDER, 2, false));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast("支付失败,请重新支付");
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_CONFIRM_ORDER, 2, false));
                    }
                });
            } else if (String.valueOf(7).equals(bean.getPay_type())) {
                //微企付
                WxPayHelper.getInstance().weiQiFu(context, bean.getPayUrl(), PayEvent.PAY_SOURCE_CONFIRM_ORDER);
            }
        }
    }

    //获取支付信息失败
    public void onGetPayInfoError() {
        //跳转订单详情
        OrderInfoActivity.start(context, order_id, false);
        // Closing here means a failed pay-info request lands on the detail page with a false flag,
        // while toOrderInfo passes true.
        finish();
    }

    public void toOrderInfo() {
        OrderInfoActivity.start(context, order_id, true);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1006 matches the request code used by the address row; the returned extras fill the
        // address views directly, then the page is recalculated.
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            if (data == null) return;
            //选择地址成功返回
            addressId = data.getStringExtra("id");
            binding.tvAddressName.setText(data.getStringExtra("name"));
            binding.tvAddressMobile.setText(data.getStringExtra("mobile"));
            binding.tvAddress.setText(data.getStringExtra("address"));
            binding.llEmptyAddress.setVisibility(View.GONE);
            binding.llHasAddress.setVisibility(View.VISIBLE);

            refreshData();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
