/*
 * Runs an Alipay payment for an order string on a new thread and hands the parsed result back on
 * the main thread. getInstance creates one instance on first call and returns it after that. In
 * pay, an RxJava Observable creates a PayTask, calls payV2 and emits the raw result map. The
 * observer wraps that map in PayResult for the caller's AliPayCallback, and an error goes to
 * onError instead.
 */
package com.lm.farmers.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AliPayHelper {

	private static AliPayHelper aliPayHelper;

	public static AliPayHelper getInstance() {
		if (aliPayHelper == null) {
			aliPayHelper = new AliPayHelper();
		}
		return aliPayHelper;
	}

	private AliPayHelper() {
	}

	public void pay(final Activity activity,
					final String orderInfo,
					final AliPayCallback aliPayCallback) {
		// Each call's result goes to its own callback, which the helper does not keep.
		//异步处理
		Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
			//新建任务
			PayTask alipay = new PayTask(activity);
			//获取支付结果
			Map<String, String> result = alipay.payV2(orderInfo, true);
			// payV2 blocks until the payment screen returns, which is why subscribeOn moves this
			// body off the main thread; exactly one map is emitted.
			emitter.onNext(result);
		}).subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Map<String, String>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(Map<String, String> stringStringMap) {
						// observeOn puts this on the main thread, so the callback can update views
						// directly.
						PayResult payResult = new PayResult(stringStringMap);
						aliPayCallback.result(payResult);
					}

					@Override
					public void onError(Throwable e) {
						aliPayCallback.onError(e);
					}

					@Override
					public void onComplete() {
					}
				});
	}

	public interface AliPayCallback {
		void result(PayResult payResult);

		void onError(Throwable e);
	}

}
