/*
 * Shows one order, picked by the "order_id" extra, and drives what can be done with it: paying,
 * cancelling, confirming receipt, opening logistics or payment info, commenting on goods, and a
 * lucky-draw prompt. initData reads the extras and asks the presenter for the page. The presenter
 * answers through the public on... callbacks, and onGetPageData fills every section and picks the
 * bottom buttons from the server's btn list. Payment runs from onGetPayTypeInfo, through an
 * optional face check, to onGetPayInfo. A PayEvent tagged PAY_SOURCE_ORDER_INFO then returns
 * control to onPayEvent, while mOrderSn and mPayType carry the chosen order number and pay type
 * across these asynchronous steps.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.TimerHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.order.OrderInfoGoodsAdapter;
import com.lm.farmers.adapter.order.OrderInfoOtherAdapter;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.event.PayEvent;
import com.lm.farmers.bean.order.OrderInfoBean;
import com.lm.farmers.bean.order.OrderPayBean;
import com.lm.farmers.bean.order.PayTypeBean;
import com.lm.farmers.bean.shop.CheckLuckDrawBean;
import com.lm.farmers.databinding.ActivityOrderInfoBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.dialog.GoLuckDrawDialog;
import com.lm.farmers.dialog.PayOrderDialog;
import com.lm.farmers.mine.presenter.OrderInfoPresenter;
import com.lm.farmers.pay.alipay.AliPayHelper;
import com.lm.farmers.pay.alipay.PayResult;
import com.lm.farmers.pay.wxpay.WxPayHelper;
import com.lm.farmers.shop.activity.GoodsDetailActivity;
import com.lm.farmers.shop.activity.LuckDrawActivity;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderInfoActivity extends XActivity<OrderInfoPresenter, ActivityOrderInfoBinding> {

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument start, plus a flag that makes initData also ask the presenter
     * whether the lucky-draw prompt should appear.
     */
    public static void start(Context context, String orderId, boolean showLuckDrawDialog) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("showLuckDrawDialog", showLuckDrawDialog);
        context.startActivity(intent);
    }

    String orderId;
    private boolean showLuckDrawDialog;

    private String driverMobile = "";

    private OrderInfoGoodsAdapter goodsAdapter;
    private OrderInfoOtherAdapter otherAdapter;

    private CountDownTimer timer;

    private String mOrderSn, mPayType;

    /**
     * Set just before leaving for the comment screen and cleared by every page load, so onResume
     * reloads only when coming back from a comment.
     */
    private boolean needRefresh = false;


    @Override
    public OrderInfoPresenter newP() {
        return new OrderInfoPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("order_id");
        showLuckDrawDialog = getIntent().getBooleanExtra("showLuckDrawDialog", false);
        initView();
        initAdapter();
        getP().getData(orderId);
        // The lucky-draw check runs alongside the page request; its answer arrives separately in
        // onCheckLuckDraw.
        if (showLuckDrawDialog){
            getP().checkLuckDraw(orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without this flag, the first onResume after initData would send a second, duplicate page
        // request.
        if (needRefresh) {
            getP().getData(orderId);
        }
    }

    /**
     * Events from other sources are ignored, so payments started on other screens do not reload
     * this page. The order is refetched after both success and failure, but the lucky draw is
     * checked only on success.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPayEvent(PayEvent event) {
        if (PayEvent.PAY_SOURCE_ORDER_INFO.equals(event.getSource())) {
            getP().getData(orderId);
            if (event.isSuccess()) {
                getP().checkLuckDraw(orderId);
            }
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

    private void initView() {
        binding.statusView.showLoading();
        // Retry shows the loading state again and repeats the same page request as initData.
        binding.statusView.setOnRetryClickListener(v -> {
            binding.statusView.showLoading();
            getP().getData(orderId);
        });
        binding.ivClose.setOnClickListener(v -> finish());
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar colour changes only when the offset crosses between 0 and
                // scrolled, with scrollYRecord holding the previous offset. For example, 0→30
                // turns it white, 30→60 changes nothing, and 60→0 makes it transparent again.
                if (scrollY > 0 && scrollYRecord == 0) {
                    binding.clTitleBar.setBackgroundColor(Color.WHITE);
                } else if (scrollY == 0 && scrollYRecord != 0) {
                    binding.clTitleBar.setBackgroundColor(Color.TRANSPARENT);
                }
                scrollYRecord = scrollY;
            }
        });

        binding.tvTel.setOnClickListener(v -> {
            // driverMobile stays empty until a page load fills it from the driver info.
            PhoneUtils.dial(driverMobile);
        });

        binding.btnCancelOrder.setOnClickListener(v -> showConfirmDialog(1));
        // Paying starts with a request for the available pay types, which comes back in
        // onGetPayTypeInfo.
        binding.btnPay.setOnClickListener(v -> getP().getPayTypeInfo(orderId));
        binding.btnLogistics.setOnClickListener(v -> LogisticsInfoActivity.start(context, orderId));
        binding.btnConfirm.setOnClickListener(v -> showConfirmDialog(2));
        binding.btnPayInfo.setOnClickListener(v -> CorporateAccountInfoActivity.start(context, orderId));
    }

    /**
     * Starts at 0 to match the transparent title bar the page opens with.
     */
    int scrollYRecord = 0;

    private void initAdapter() {
        goodsAdapter = new OrderInfoGoodsAdapter(new ArrayList<>());
        // With nested scrolling off, both lists scroll with the outer NestedScrollView instead of
        // on their own.
        binding.rvGoods.setNestedScrollingEnabled(false);
        binding.rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> GoodsDetailActivity.start(context, goodsAdapter.getData().get(position).getGoods_id()));
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_comment) {
                //发表评论
                needRefresh = true;
                PublicCommentActivity.start(context, orderId, goodsAdapter.getData().get(position).getOrder_goods_id(), goodsAdapter.getData().get(position));
            }
        });

        otherAdapter = new OrderInfoOtherAdapter(new ArrayList<>());
        binding.rvOther.setNestedScrollingEnabled(false);
        binding.rvOther.setAdapter(otherAdapter);
    }

    public void onGetPageData(OrderInfoBean data) {
        // Every successful load clears the refresh flag, whichever path triggered it.
        binding.statusView.showContentDelay();
        needRefresh = false;

        binding.tvStatus.setText(data.getTop_str());
        binding.tvDesc.setText(data.getTop_desc());
        Glide.with(context)
                .load(data.getStatusIcon2())
                .into(binding.ivStatus);

        //物流状态
        if (TextUtils.isEmpty(data.getStatus_str())) {
            binding.llLogistics.setVisibility(View.GONE);
        } else {
            binding.llLogistics.setVisibility(View.VISIBLE);
            binding.tvLogisticsStatus.setText(data.getStatus_str());
            binding.tvLogisticsTime.setText(data.getStatus_time());
        }

        //剩余付款时间
        if (data.getRemain_pay_time() > 0) {
            binding.llTime.setVisibility(View.VISIBLE);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = TimerHelper.getInstance().onTimer2(data.getRemain_pay_time(), new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String showTime) {
                    binding.tvTime.setText(showTime);
                }

                @Override
                public void setCancel(CountDownTimer cancel) {
                    cancel.cancel();
                }

                @Override
                public void finish() {
                    getP().getData(orderId);
                }
            });
            timer.start();
        } else {
            binding.llTime.setVisibility(View.GONE);
        }

        // The driver row is hidden when the driver name is empty, but driverMobile is still taken
        // for the dial button.
        binding.tvName.setText(String.format("%s  %s", data.getAddress().getSend_name(), data.getAddress().getSend_mobile()));
        binding.tvAddress.setText(data.getAddress().getSend_address());
        driverMobile = data.getSend_driver_info().getSend_driver_mobile();
        binding.tvDriverName.setText(String.format("司机：%s", data.getSend_driver_info().getSend_driver_name()));
        binding.tvDriverMobile.setText(String.format("联系电话：%s", data.getSend_driver_info().getSend_driver_mobile()));
        binding.llDriver.setVisibility(TextUtils.isEmpty(data.getSend_driver_info().getSend_driver_name()) ? View.GONE : View.VISIBLE);

        goodsAdapter.setNewData(data.getOrder_goods());
        binding.tvTotalPrice.setText(data.getGoods_price());
        binding.tvDispatch.setText(data.getTotal_freight_price());

        if (!StringUtils.isEmpty(data.getCoupon_free())) {
            binding.llCouponInfo.setVisibility(View.VISIBLE);
            binding.tvCoupon.setText(data.getCoupon_free());
        } else {
            binding.llCouponInfo.setVisibility(View.GONE);
        }

        binding.tvPayPrice.setText(data.getOrder_price());
        binding.tvExtra.setText(data.getRemark());

        //后期金额
        if (BigDecimalUtils.isNumeric(data.getShuld_returned()) && BigDecimalUtils.big(data.getShuld_returned(), "0.00")) {
            binding.llLaterMoney.setVisibility(View.VISIBLE);
            binding.tvLaterMoneyTitle.setText("应退金额");
            binding.tvLaterMoney.setText(String.format("¥%s", data.getShuld_returned()));
        } else if (BigDecimalUtils.isNumeric(data.getShuld_paid()) && BigDecimalUtils.big(data.getShuld_paid(), "0.00")) {
            binding.llLaterMoney.setVisibility(View.VISIBLE);
            binding.tvLaterMoneyTitle.setText("应补金额");
            binding.tvLaterMoney.setText(String.format("¥%s", data.getShuld_paid()));
        } else {
            binding.llLaterMoney.setVisibility(View.GONE);
        }

        otherAdapter.setNewData(data.getInfo());

        //底部按钮
        if (data.getBtn() == null || data.getBtn().isEmpty()) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            boolean showCancel = false;
            boolean showPay = false;
            boolean showLogistic = false;
            boolean showConfirm = false;
            boolean showPayInfo = false;
            for (OrderInfoBean.BtnBean btnBean : data.getBtn()) {
                if ("1".equals(btnBean.getOpt_type())) {
                    showCancel = true;
                } else if ("2".equals(btnBean.getOpt_type())) {
                    showPay = true;
                } else if ("3".equals(btnBean.getOpt_type())) {
                    showLogistic = true;
                } else if ("4".equals(btnBean.getOpt_type())) {
                    showConfirm = true;
                } else if ("5".equals(btnBean.getOpt_type())) {
                    showPayInfo = true;
                }
            }

            binding.btnCancelOrder.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            binding.btnPay.setVisibility(showPay ? View.VISIBLE : View.GONE);
            binding.tvBottomPayPrice.setVisibility(showPay ? View.VISIBLE : View.GONE);
            binding.btnLogistics.setVisibility(showLogistic ? View.VISIBLE : View.GONE);
            binding.btnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            binding.btnPayInfo.setVisibility(showPayInfo ? View.VISIBLE : View.GONE);
        }
    }

    public void onGetPageDataError() {
        binding.statusView.showError();
    }

    /**
     * mOrderSn is kept here because the face-verification path needs it later. Pay type "4" first
     * runs real-person auth, parses ZIMFacade meta info into a FacadeBean and asks the presenter
     * for an identity, which arrives in onGetFaceIdentity. Other types request pay info straight
     * away with an empty certify id. The dialog is dismissed right after either request is
     * dispatched.
     */
    public void onGetPayTypeInfo(PayTypeBean data) {
        mOrderSn = data.getOrder_sn();
        new XPopup.Builder(this)
                .asCustom(new PayOrderDialog(this, data, (order_sn, pay_type, dialog) -> {
                    mPayType = pay_type;
                    if (String.valueOf(4).equals(pay_type)) {
                        MyUtils.initRealPersonAuth(context, () -> {
                            String metaInfo = ZIMFacade.getMetaInfos(this);
                            FacadeBean bean = GsonUtils.fromJson(metaInfo, FacadeBean.class);
                            getP().getFaceIdentity(bean, mPayType);
                        });
                    } else {
                        getP().getPayInfo(order_sn, pay_type, "");
                    }
                    dialog.dismiss();
                }))
                .show();
    }


    /**
     * The verify callback sends the stored mOrderSn and mPayType, together with this certifyId, to
     * getPayInfo.
     */
    public void onGetFaceIdentity(String certifyId) {
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(OrderInfoActivity.this);
        zimFacade.verify(certifyId, true, zimResponse -> {
            getP().getPayInfo(mOrderSn, mPayType, certifyId);
            return true;
        });
    }

    /**
     * A need_pay of 0 counts as already paid: it shows success and posts a PayEvent with mPayType
     * parsed to an int, or -1 if it can't be parsed. Otherwise the server's pay_type picks the
     * channel: "1" WeChat app pay, "2" Alipay, "7" weiQiFu with payUrl. Any other type does
     * nothing. The WeChat paths get the source tag so their result returns as a PayEvent.
     */
    public void onGetPayInfo(OrderPayBean data) {
        if (data.getNeed_pay() == 0) {
            ToastUtils.toast("支付成功");
            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_INFO, BigDecimalUtils.toInt(mPayType, -1)));
        } else if (String.valueOf(1).equals(data.getPay_type())) {
            //微信支付
            WxPayHelper.getInstance().pay(this, data.getWechat(), PayEvent.PAY_SOURCE_ORDER_INFO);
        } else if (String.valueOf(2).equals(data.getPay_type())) {
            //支付宝支付
            AliPayHelper.getInstance().pay(this, data.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult payResult) {
                    // Only result status "9000" counts as success. Any other status, or an error,
                    // posts a failed event with type 2, so onPayEvent reloads the order but skips
                    // the lucky-draw check.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.toast("支付成功");
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_INFO, 2));
                    } else {
                        ToastUtils.toast("支付失败,请重新支付");
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_INFO, 2, false));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastUtils.toast("支付失败,请重新支付");
                    EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_INFO, 2, false));
                }
            });
        } else if (String.valueOf(7).equals(data.getPay_type())) {
            WxPayHelper.getInstance().weiQiFu(context, data.getPayUrl(), PayEvent.PAY_SOURCE_ORDER_INFO);
        }
    }

    /**
     * Cancel and confirm-receipt results both just reload the order, and the server-side status
     * then decides what the page shows.
     */
    public void onCancelOrder() {
        getP().getData(orderId);
    }

    public void onFinishOrder() {
        getP().getData(orderId);
    }

    //显示弹框
    private void showConfirmDialog(int type) {
        String tip = "";
        if (type == 1) {
            tip = "确定要取消此订单吗？";
        } else if (type == 2) {
            tip = "订单是否已送达，是否确认收货？";
        }
        new XPopup.Builder(this)
                .asCustom(new BaseModelDialog(this, tip, false, () -> {
                    if (type == 1) {
                        getP().cancelOrder(orderId);
                    } else if (type == 2) {
                        getP().finishOrder(orderId);
                    }
                }))
                .show();
    }

    /**
     * The prompt shows only when the flag equals 1. The draw count falls back to 0 when the alert
     * object is missing or its num is not positive, so a num of -3 shows 0.
     */
    public void onCheckLuckDraw(CheckLuckDrawBean checkLuckDrawBean) {
        if (1 == checkLuckDrawBean.getIsLotteryDrawActivityAlert()) {
            int num = 0;
            if (checkLuckDrawBean.getLotteryDrawActivityAlert() != null && checkLuckDrawBean.getLotteryDrawActivityAlert().getNum() > 0) {
                num = checkLuckDrawBean.getLotteryDrawActivityAlert().getNum();
            }
            int finalNum = num;
            new XPopup.Builder(context).asCustom(new GoLuckDrawDialog(context, finalNum, () -> {
                LuckDrawActivity.start(context);
            })).show();

        }

    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so its callbacks stop updating views and calling the
        // presenter once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }
}
