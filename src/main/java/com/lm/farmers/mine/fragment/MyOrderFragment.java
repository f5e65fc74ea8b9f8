/*
 * Lists the orders of one tab type and handles the actions on each row: cancel, confirm receipt,
 * logistics, payer-account info and payment. Payment runs as a chain of presenter callbacks.
 * btnPay stores payOrderId and asks for pay types, and onGetPayType shows PayOrderDialog. Types 4
 * and 5 first pass real-person auth and face verification through onGetFaceIdentity, while other
 * types go straight to payInfo. onGetPayInfo then starts WeChat, Alipay or type 7 payment. Results
 * posted as a PayEvent with the order-list source refresh the list. On success in type 1 they also
 * trigger a lottery check. mOrderSn and mPayType carry state between these callbacks, so the
 * earlier steps must set them before the later ones read them.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.order.MyOrderAdapter;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.event.PayEvent;
import com.lm.farmers.bean.order.OrderListBean;
import com.lm.farmers.bean.order.OrderPayBean;
import com.lm.farmers.bean.order.PayTypeBean;
import com.lm.farmers.bean.shop.CheckLuckDrawBean;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.dialog.GoLuckDrawDialog;
import com.lm.farmers.dialog.PayOrderDialog;
import com.lm.farmers.mine.activity.CorporateAccountInfoActivity;
import com.lm.farmers.mine.activity.LogisticsInfoActivity;
import com.lm.farmers.mine.activity.OrderInfoActivity;
import com.lm.farmers.mine.presenter.MyOrderPresenter;
import com.lm.farmers.pay.alipay.AliPayHelper;
import com.lm.farmers.pay.alipay.PayResult;
import com.lm.farmers.pay.wxpay.WxPayHelper;
import com.lm.farmers.shop.activity.LuckDrawActivity;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends XListFocusFragment<MyOrderPresenter, LayoutCommenListBinding> {
  /**
   * Defaults to 1 and is replaced by the "pos" argument. It picks which order list the presenter
   * loads, and the lottery check runs only when it is 1.
   */
  private int type = 1;
  /**
   * payOrderId is set on btnPay and read by onPayEvent for the lottery check. mOrderSn is set in
   * onGetPayType, and mPayType is set when the user picks a type in the dialog.
   */
  private String payOrderId,mPayType,mOrderSn;
  private MyOrderAdapter orderAdapter;
  /**
   * Index of the row whose child button was last tapped. onCancelOrder and onFinishOrder remove
   * this index, so they rely on the list being unchanged since the tap.
   */
  private int selectPos;
  /**
   * Set when an order detail screen is opened. The next time the fragment becomes visible, page 1
   * reloads, and onGetPageData clears the flag.
   */
  private boolean needRefresh = false;

  public static MyOrderFragment newInstance(int position) {
    MyOrderFragment fragment = new MyOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("pos", position);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public MyOrderPresenter newP() {
    return new MyOrderPresenter();
  }

  @Override
  public void initListView() {
    // Arguments are null when the fragment is built without newInstance, and type then stays 1.
    if (null!=getArguments()) {
      type = getArguments().getInt("pos");
    }
    initAdapter();
    setListViews(binding.refreshLayout, binding.recyclerView, orderAdapter);
  }

  @Override
  protected void onXVisible(boolean isFirst, boolean isVisibleOnScreen) {
    super.onXVisible(isFirst, isVisibleOnScreen);
    if (needRefresh) refreshData();
  }

  @Override
  public void loadListData(boolean isRefresh, boolean isLoadMore, Object page, int nextPage, int pageSize) {
    getP().getData(type, nextPage, pageSize);
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  /**
   * POSTING runs this handler on whatever thread posted the event, for example the Alipay callback
   * thread.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onPayEvent(PayEvent event){
    // Events from other pay sources are ignored, so payments started elsewhere do not reload this
    // list.
    if (PayEvent.PAY_SOURCE_ORDER_LIST.equals(event.getSource())){
      refreshData();

      //支付成功 再检测是否可以参与抽奖
      if (type==1&&event.isSuccess()) getP().checkLuckDraw(payOrderId);
    }
  }

  @Override
  protected View empty() {
    return LayoutInflater.from(context).inflate(R.layout.view_common_empty, null);
  }

  private void initAdapter() {
    // The adapter's own callback and the item click listener below do the same thing: mark the
    // list for refresh and open the order detail.
    orderAdapter = new MyOrderAdapter(new ArrayList<>(), pos -> {
      needRefresh = true;
      OrderInfoActivity.start(context, orderAdapter.getData().get(pos).getOrder_id());
    });
    orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      selectPos = position;
      String orderId = orderAdapter.getData().get(position).getOrder_id();
      if (R.id.btnCancelOrder == view.getId()) {
        //取消订单
        showModelDialog(1,orderId);
      } else if (R.id.btnPay == view.getId()) {
        //去支付
        payOrderId = orderId;
        // The presenter answers through onGetPayType, which reads the order_sn from the response
        // rather than this orderId.
        getP().getPayType(orderId);
      } else if (R.id.btnLogistics == view.getId()) {
        //查看物流
        LogisticsInfoActivity.start(context, orderId);
      } else if (R.id.btnConfirm == view.getId()) {
        //确认收货
        showModelDialog(2,orderId);
      } else if (R.id.btnPayInfo == view.getId()) {
        //付款单位信息
        CorporateAccountInfoActivity.start(context,orderId);
      }
    });
    binding.recyclerView.setAdapter(orderAdapter);
    // A separate decoration instance is added each time initAdapter runs.
    binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 20f, 10f));
    orderAdapter.setOnItemClickListener((adapter, view, position) -> {
      needRefresh = true;
      OrderInfoActivity.start(context, orderAdapter.getData().get(position).getOrder_id());
    });
  }

  private void refreshData() {
    // Resets the shared page field to 1 and calls the presenter directly, without going through
    // loadListData.
    page = 1;
    getP().getData(type, page, pageSize);
  }

  public void onGetPageData(List<OrderListBean> list) {
    //刷新过一次数据后，不再需要刷新
    needRefresh = false;
    // Always passes false as the first argument, whether the data came from a pull, a load-more or
    // refreshData.
    onGetListData(false, list);
  }

  //获取支付类型
  public void onGetPayType(PayTypeBean bean) {
    mOrderSn=bean.getOrder_sn();
    new XPopup.Builder(requireContext())
        .asCustom(new PayOrderDialog(requireContext(), bean, (order_sn, pay_type, dialog) -> {
          // Stored because the face-verification path reads it later in onGetFaceIdentity, after
          // this lambda has returned.
          mPayType=pay_type;
          //支付类型 4、5 需先进行实名认证
          if (String.valueOf(4).equals(pay_type)||String.valueOf(5).equals(pay_type)){
            // The metadata JSON from ZIMFacade.getMetaInfos is parsed into FacadeBean and sent to
            // the presenter, which answers through onGetFaceIdentity.
            MyUtils.initRealPersonAuth(context, () -> {
              FacadeBean facadeBean = GsonUtils.fromJson(ZIMFacade.getMetaInfos(context), FacadeBean.class);
              getP().getFaceIdentity(facadeBean,mPayType);
            });
          }else {
            getP().payInfo(order_sn,pay_type,"");
          }
          // The dialog closes as soon as either path has started, without waiting for auth or
          // payment.
          dialog.dismiss();
        }))
        .show();
  }

  //获取人脸识别认证结果
  public void onGetFaceIdentity(String outerOrderNo){
    // The verify callback ignores resp and always continues to payInfo with outerOrderNo as the
    // third argument, returning true.
    ZIMFacadeBuilder.create(context).verify(outerOrderNo, true, resp -> {
      getP().payInfo(mOrderSn,mPayType,outerOrderNo);
      return true;
    });
  }

  //获取下单支付信息
  public void onGetPayInfo(OrderPayBean bean) {
    //无需再支付时直接视为支付成功
    if (bean.getNeed_pay()==0) {
      // A zero need_pay skips every payment channel and counts as success.
      ToastUtils.toast("支付成功");
      // mPayType goes through BigDecimalUtils.toInt with -1 as the fallback, so "4" gives 4.
      EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_LIST,
          BigDecimalUtils.toInt(mPayType,-1)));
      return;
    }

    //支付类型 1微信支付  2支付宝支付  7微企付
    if (String.valueOf(1).equals(bean.getPay_type())) {
      //微信支付
      WxPayHelper.getInstance().pay(requireContext(), bean.getWechat(), PayEvent.PAY_SOURCE_ORDER_LIST);
    } else if (String.valueOf(2).equals(bean.getPay_type())) {
      //支付宝支付
      AliPayHelper.getInstance().pay(requireActivity(), bean.getAlipay(), new AliPayHelper.AliPayCallback() {
        @Override
        public void result(PayResult payResult) {
          // Only the status "9000" counts as success, and any other status posts a failed
          // PayEvent.
          if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            ToastUtils.toast("支付成功");
            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_LIST,2));
          } else {
            ToastUtils.toast("支付失败,请重新支付");
            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_LIST,2,false));
          }
        }
        @Override
        public void onError(Throwable error) {
          // A thrown error is handled the same way as a non-9000 status.
          ToastUtils.toast("支付失败,请重新支付");
          EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SOURCE_ORDER_LIST,2,false));
        }
      });
    }else if (String.valueOf(7).equals(bean.getPay_type())){
      //微企付
      WxPayHelper.getInstance().weiQiFu(context,bean.getPayUrl(),PayEvent.PAY_SOURCE_ORDER_LIST);
    }
  }

  //取消订单
  public void onCancelOrder() {
    // Removes by the stored index, with no fresh reload from the server.
    orderAdapter.remove(selectPos);
  }

  //确认收货
  public void onFinishOrder() {
    orderAdapter.remove(selectPos);
  }

  /**
   * @param which 1确认取消订单 2确认收货
   * @param id    订单id
   */
  private void showModelDialog(int which, String id) {
    // A which value other than 1 or 2 gives empty text, and confirming then does nothing.
    String content = which == 1 ? "确定要取消此订单吗？" :
        which == 2 ? "订单是否已送达，是否确认收货？" : "";
    new XPopup.Builder(requireContext())
        .asCustom(new BaseModelDialog(requireContext(), content, false, () -> {
          if (which == 1) {
            getP().cancelOrder(id);
          } else if (which == 2) {
            getP().finishOrder(id);
          }
        }))
        .show();
  }

  //检测下单是否可以参与抽奖
  public void onCheckLuckDraw(CheckLuckDrawBean bean){
    //判断用户是否可以参与抽奖
    if (1==bean.getIsLotteryDrawActivityAlert()){
      // The dialog count falls back to 0 when the alert is null or its num is not positive. For
      // example, num 3 shows 3 and num -1 shows 0.
      new XPopup.Builder(context)
          .asCustom(new GoLuckDrawDialog(context, bean.getLotteryDrawActivityAlert() != null&&
              bean.getLotteryDrawActivityAlert().getNum() > 0 ?
              bean.getLotteryDrawActivityAlert().getNum() : 0, ()-> LuckDrawActivity.start(context)))
          .show();
    }
  }
}
