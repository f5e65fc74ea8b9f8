/*
 * Collects a credit-limit application: name, ID number, images of both sides of the ID card, and
 * agreement consent. Tapping a card image picks a photo, records the side in chooseType and
 * uploads it through the presenter, which reports back through onUploadImage. Next validates the
 * form, then calls MyUtils.initRealPersonAuth. Its callback sends the form together with face
 * metadata from ZIMFacade. onApplySuccess then either closes the screen with a review notice or,
 * when the server asks, runs face verification and reports its certify id before closing.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.databinding.ActivityApplyWhiteBinding;
import com.lm.farmers.entrance.activity.WebActivity;
import com.lm.farmers.shop.model.ShopModel;
import com.lm.farmers.shop.presenter.ApplyWhiteBarPresenter;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;

/**
 * @Description : 申请授信额度
 */
public class ApplyWhiteBarActivity extends XActivity<ApplyWhiteBarPresenter, ActivityApplyWhiteBinding> implements View.OnClickListener {
	public static void start(Context context) {
		Intent intent = new Intent(context, ApplyWhiteBarActivity.class);
		context.startActivity(intent);
	}

	/**
	 * These hold the uploaded image URLs; an empty value means that side has not been uploaded,
	 * which the Next checks rely on.
	 */
	private String idFront = "";
	private String idBack = "";
	/**
	 * Set just before a photo is picked, so onUploadImage knows which side the finished upload
	 * belongs to.
	 */
	private int chooseType = 1;

	@Override
	public ApplyWhiteBarPresenter newP() {
		return new ApplyWhiteBarPresenter();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		binding.titleBar.setListener((v, action, object) -> {
			if (action == 2) {
				finish();
			}
		});
		binding.tvNext.setOnClickListener(this);
		binding.ivFront.setOnClickListener(this);
		binding.ivBack.setOnClickListener(this);
		binding.tvUserAgreements.setOnClickListener(this);
		binding.tvPrivacyPolicy.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == binding.ivFront) {
			chooseType = 1;
			PicSelectHelper.getInstance().asHead(this, imgPath -> getP().uploadImg(imgPath));
		} else if (v == binding.ivBack) {
			chooseType = 2;
			PicSelectHelper.getInstance().asHead(this, imgPath -> getP().uploadImg(imgPath));
		} else if (v == binding.tvUserAgreements) {
			WebActivity.start(context, AppModel.getInstance().getUser_protocol());
		} else if (v == binding.tvPrivacyPolicy) {
			WebActivity.start(context, AppModel.getInstance().getPrivacy_policy());

		} else if (v == binding.tvNext) {
			// Checks run in the order name, ID number, front image, back image, consent; the first
			// one that fails shows its toast and stops the submission.
			String name = binding.etName.getText().toString();
			if (TextUtils.isEmpty(name)) {
				ToastUtils.toast("请填写姓名");
				return;
			}
			String id = binding.etId.getText().toString();
			if (TextUtils.isEmpty(id)) {
				ToastUtils.toast("请填写身份证号");
				return;
			}
			if (TextUtils.isEmpty(idFront)) {
				ToastUtils.toast("请上传身份证人像面");
				return;
			}
			if (TextUtils.isEmpty(idBack)) {
				ToastUtils.toast("请上传身份证国徽面");
				return;
			}

			if (!binding.cbAgree.isChecked()) {
				ToastUtils.toast("请先阅读并同意用户协议和隐私政策");
				return;
			}

			// The apply request is built only inside the callback given to initRealPersonAuth, so
			// nothing is sent unless that callback is invoked.
			MyUtils.initRealPersonAuth(context, () -> {
				// getMetaInfos returns a JSON string, which is parsed into FacadeBean and sent
				// along with the form fields.
				FacadeBean facadeBean = GsonUtils.fromJson(ZIMFacade.getMetaInfos(this), FacadeBean.class);
				getP().apply(name, id, idFront, idBack, facadeBean);
			});
		}

	}

	/**
	 * Only the first returned URL is used, and an empty list changes nothing. Any chooseType other
	 * than 1 is stored as the back side.
	 */
	public void onUploadImage(UploadImgBean uploadImgBean) {
		if (uploadImgBean.getUpload_list().size() > 0) {
			if (chooseType == 1) {
				idFront = uploadImgBean.getUpload_list().get(0);
				Glide.with(this).load(idFront).into(binding.ivFront);
			} else {
				idBack = uploadImgBean.getUpload_list().get(0);
				Glide.with(this).load(idBack).into(binding.ivBack);
			}
		}
	}

	public void onApplySuccess(ApplyIouBean applyIouBean) {
		// A need_rz value of exactly "1" starts face verification; any other value, including
		// null, gives the review toast and closes the screen.
		if ("1".equals(applyIouBean.getNeed_rz())) {
			ZIMFacadeBuilder.create(this).verify(applyIouBean.getCertify_id(), true, response -> {
				// facadeResult is sent with the certify id whatever the verify response contains,
				// and the screen closes only if that request succeeds.
				ShopModel.getInstance().facadeResult(applyIouBean.getCertify_id(), new SimpleCallBack<Object>() {
					@Override
					public void onSuccess(Object t) {
						finish();
					}
				});

				return true;
			});
		} else {
			ToastUtils.toast("提交成功，请等待审核...");
			finish();
		}
	}
}
