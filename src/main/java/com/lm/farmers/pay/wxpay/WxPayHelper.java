/*
 * Starts WeChat payments in two ways. pay returns early when the bean is null or WeChat is not
 * installed; otherwise it registers an IWXAPI, copies the server-issued prepay fields from WxBean
 * into a PayReq and sends it, and the result comes back outside this class. weiQiFu starts an
 * MSEPay session with a payment string. When its callback fires, it shows a toast and posts a
 * PayEvent through EventBus carrying the caller's source tag, so a subscribed screen can react.
 */
package com.lm.farmers.pay.wxpay;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.lm.farmers.bean.event.PayEvent;
import com.lm.farmers.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory;
import com.tencent.msepay.sdk.openapi.MSEPayCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {

	private static WxPayHelper wxPayHelper;

	public static WxPayHelper getInstance() {
		if (wxPayHelper == null) {
			wxPayHelper = new WxPayHelper();
		}
		return wxPayHelper;
	}

	private WxPayHelper() {

	}


	public void pay(Context context, final WxBean wxPayBean, String merchantInfo) {
		// A null bean ends the call silently, while a missing WeChat app ends it with a toast.
		if (null == wxPayBean) return;
		if (!AppUtils.isAppInstalled("com.tencent.mm")) {
			ToastUtils.toast("本地需要安装微信");
			return;
		}
		final String weChat = wxPayBean.getAppid();
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);

		api.registerApp("YOUR_WECHAT_APP_ID");  //appId 为微信开放平台申请的

		PayReq mReq = new PayReq();
		mReq.appId = weChat;

		mReq.partnerId = wxPayBean.getPartnerid();
		mReq.prepayId = wxPayBean.getPrepayid();
		mReq.packageValue = wxPayBean.getPackageX();
		mReq.nonceStr = wxPayBean.getNoncestr();
		// PayReq.timeStamp is a String, so the numeric timestamp is turned into text by
		// concatenation.
		mReq.timeStamp = wxPayBean.getTimestamp() + "";
		mReq.sign = wxPayBean.getSign();
		// WeChat returns extData with the payment response, so merchantInfo comes back to whatever
		// handles that response.
		mReq.extData = merchantInfo;

		api.sendReq(mReq);  //订单信息
	}

	public void weiQiFu(Context context, String payInfo, String source) {
		MSEPayAPIFactory.createMSEPayAPI(context, "YOUR_WECHAT_APP_ID")
				.start(payInfo, new MSEPayCallback() {
					@Override
					public void onReceiveResult(int errCode, HashMap<String, Object> resultData) {
						Log.d("onReceiveResult", errCode + "=" + resultData);
						Object pay_status_str = resultData.get("pay_status");
						// Only the exact value SUCCEEDED under pay_status counts as success.
						// errCode is only logged, and a missing key falls to the failure branch.
						if ("SUCCEEDED".equals(pay_status_str)) {
							//支付成功(pay_status_str)
							ToastUtils.toast("微企付支付成功");
							EventBus.getDefault().post(new PayEvent(source, 7));
						} else {
							//失败(pay_status_str)
							ToastUtils.toast("微企付支付失败,请重新支付");
							// The three-argument PayEvent marks failure and keeps the same code 7
							// and source as the success event.
							EventBus.getDefault().post(new PayEvent(source, 7, false));

						}
					}
				});
	}


}
