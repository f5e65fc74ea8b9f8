/*
 * Lets the user request a cash withdrawal to WeChat, Alipay or a bank card. On start the presenter
 * loads page info, and onGetPageData stores it, keeps any saved payment-code images and picks a
 * default method whose show method fills the form. The user can switch method through
 * PayTypeDialog, and a picked image is uploaded by the presenter and returned through
 * onUploadImage. Submitting validates the fields that choosePos requires before calling cash, and
 * onWithdrawCommit then shows the new balance.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.mine.CashBean;
import com.lm.farmers.bean.mine.CashInfoBean;
import com.lm.farmers.databinding.ActivityWithdrawalBinding;
import com.lm.farmers.dialog.PayTypeDialog;
import com.lm.farmers.mine.presenter.WithdrawalPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 提现
 */
public class WithdrawalActivity extends XActivity<WithdrawalPresenter, ActivityWithdrawalBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawalActivity.class);
        context.startActivity(starter);
    }

    @Override
    public WithdrawalPresenter newP() {
        return new WithdrawalPresenter();
    }

    /**
     * The dialog callback, the submit checks and the upload callback all read this, so it must
     * match the form being shown; it stays 1 if page data lists no method.
     */
    private int choosePos = 1;//表示提现方式  1微信  2支付宝 3银行卡
    /**
     * weChatImg and aliImg hold the payment-code image URL for each method, first from the
     * server's pay_code and then from an upload; while empty, submitting for that method is
     * blocked.
     */
    private String weChatImg = "";
    private String aliImg = "";
    /**
     * Stays null until onGetPageData runs, so the all-money button and the dialog flags check it
     * first.
     */
    private CashInfoBean pageInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        getP().cashInfo();
    }

    private void initViews() {
        // 2：左侧返回按钮，3：右侧提现记录
        binding.titleBar.setListener((v, action, tag) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                WithdrawalRecordActivity.start(context);
            }
        });

        // Typing "." into an empty field becomes "0.", so "." alone never starts the amount.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // Once the text already has two digits after the dot (e.g. "12.34"), an insertion
                // after the dot is refused. Digits before the dot can still be typed, and a
                // selection replaced.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String strs = dest.toString().substring(index);
                    if (strs.length() == 3 && dstart > index && dstart == dend) {
                        return "";
                    }
                }
                // Any edit that adds text is refused once the field already holds more than 8
                // characters, so "123456.78" (9 characters) takes no more input.
                if (dest.toString().length() > 8) {
                    return "";
                }
                // Returning null keeps the typed characters unchanged.
                return null;
            }
        }});

        binding.llWay.setOnClickListener(v -> {
            showPayTypeDialog();
        });

        binding.ivUpload.setOnClickListener(v -> {
            chooseImg();
        });

        binding.tvAllMoney.setOnClickListener(v -> {
            if (pageInfo == null) {
                return;
            }
            // Fills in the whole balance and moves the cursor to the end.
            binding.etInput.setText(pageInfo.getMoney());
            binding.etInput.setSelection(pageInfo.getMoney().length());
        });

        binding.tvCash.setOnClickListener(v -> {
            // Returns early when ClickUtils reports a fast repeat click, so one tap sends at most
            // one request.
            if (ClickUtils.isFastDoubleClick(binding.tvCash.getId())) {
                return;
            }

            String money = binding.etInput.getText().toString();//提现金额
            if (TextUtils.isEmpty(money)) {
                ToastUtils.toast("请输入提现金额");
                return;
            }

            String nameStr = binding.etName.getText().toString();//收款人姓名
            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.toast("请输入姓名");
                return;
            }


            // The WeChat and Alipay forms share etAccount, and choosePos decides which method its
            // text belongs to; the bank fields are read always but checked only for method 3.
            String wxSecOrInputImgStr = binding.etAccount.getText().toString();
            String bankCodeStr = binding.etCardNumber.getText().toString();
            String bankNameStr = binding.etBankName.getText().toString();
            if (choosePos == 1 && TextUtils.isEmpty(wxSecOrInputImgStr)) {
                ToastUtils.toast("请输入微信账号信息");
                return;
            }
            if (choosePos == 1 && TextUtils.isEmpty(weChatImg)) {
                ToastUtils.toast("请上传微信收款码");
                return;
            }
            if (choosePos == 2 && TextUtils.isEmpty(wxSecOrInputImgStr)) {
                ToastUtils.toast("请输入支付宝账号信息");
                return;
            }
            if (choosePos == 2 && TextUtils.isEmpty(aliImg)) {
                ToastUtils.toast("请上传支付宝收款码");
                return;
            }
            if (choosePos == 3 && TextUtils.isEmpty(bankCodeStr)) {
                ToastUtils.toast("请输入银行卡号");
                return;
            }
            if (choosePos == 3 && TextUtils.isEmpty(bankNameStr)) {
                ToastUtils.toast("请输入银行名称");
                return;
            }

            // For a bank card the card number goes in the account slot and no image is sent; for
            // WeChat or Alipay the bank name is sent empty.
            if (choosePos == 1) {
                getP().cash(money, choosePos, nameStr, wxSecOrInputImgStr, weChatImg, "");
            } else if (choosePos == 2) {
                getP().cash(money, choosePos, nameStr, wxSecOrInputImgStr, aliImg, "");
            } else if (choosePos == 3) {
                getP().cash(money, choosePos, nameStr, bankCodeStr, "", bankNameStr);
            }
        });
    }

    /*=========================== 微信派封装 ===========================*/
    private void showWechatInfo() {
        // Shows the image section, shows the uploaded code or the placeholder, and copies the
        // saved WeChat name and account into the fields, replacing whatever was typed.
        binding.ivImg.setImageResource(R.mipmap.pay_wechat_ic);
        binding.tvWay.setText("微信");
        binding.ivExample.setImageResource(R.mipmap.pay_recommend_type_wechat_ic);
        binding.etAccount.setHint("请输入微信账号信息");

        binding.llImageInfo.setVisibility(View.VISIBLE);
        binding.llAccountInfo.setVisibility(View.GONE);

        if (TextUtils.isEmpty(weChatImg)) {
            binding.ivUpload.setImageResource(R.mipmap.pay_upload_image);
        } else {
            Glide.with(this).load(weChatImg).into(binding.ivUpload);
        }

        if (pageInfo != null && pageInfo.getWechat() != null) {
            binding.etName.setText(pageInfo.getWechat().getName());
            binding.etAccount.setText(pageInfo.getWechat().getAccount());
        }
    }


    /*=========================== 支付宝派封装 ===========================*/
    private void showAliPayInfo() {
        // Mirrors the WeChat form, using aliImg and the saved Alipay name and account.
        binding.ivImg.setImageResource(R.mipmap.pay_alipay_ic);
        binding.tvWay.setText("支付宝");
        binding.ivExample.setImageResource(R.mipmap.pay_recommend_type_alipay_ic);
        binding.etAccount.setHint("请输入支付宝账号信息");

        binding.llImageInfo.setVisibility(View.VISIBLE);
        binding.llAccountInfo.setVisibility(View.GONE);
        if (TextUtils.isEmpty(aliImg)) {
            binding.ivUpload.setImageResource(R.mipmap.pay_upload_image);
        } else {
            Glide.with(this).load(aliImg).into(binding.ivUpload);
        }
        if (pageInfo != null && pageInfo.getAlipay() != null) {
            binding.etName.setText(pageInfo.getAlipay().getName());
            binding.etAccount.setText(pageInfo.getAlipay().getAccount());
        }
    }


    /*=========================== 银行卡派封装 ===========================*/
    private void showBankInfo() {
        // Hides the image section and fills name, card number and bank name from the saved bank
        // details; the example image and account hint are left as they were.
        binding.ivImg.setImageResource(R.mipmap.pay_bankcard_ic);
        binding.tvWay.setText("银行卡");
        binding.llImageInfo.setVisibility(View.GONE);
        binding.llAccountInfo.setVisibility(View.VISIBLE);

        if (pageInfo != null && pageInfo.getBank() != null) {
            binding.etName.setText(pageInfo.getBank().getName());
            binding.etCardNumber.setText(pageInfo.getBank().getAccount());
            binding.etBankName.setText(pageInfo.getBank().getBank_name());
        }
    }


    private void showPayTypeDialog() {
        // Each flag is true only when pageInfo has that method, and all are false before page data
        // arrives; the callback sets choosePos before refreshing the form, so later checks use the
        // new method.
        new XPopup.Builder(this).isDestroyOnDismiss(false)
                .asCustom(new PayTypeDialog(this, pageInfo != null && pageInfo.getWechat() != null,
                        pageInfo != null && pageInfo.getAlipay() != null,
                        pageInfo != null && pageInfo.getBank() != null,
                        pos -> {
                            choosePos = pos;
                            if (pos == 1) {
                                showWechatInfo();
                            } else if (pos == 2) {
                                showAliPayInfo();
                            } else if (pos == 3) {
                                showBankInfo();
                            }
                        }))
                .show();
    }


    /**
     * 选择收款码图片并上传
     */
    private void chooseImg() {
        // Only the first selected item is uploaded, and an empty selection does nothing.
        PicSelectHelper.getInstance().asActivity(this, 1, true, false,
                medias -> {
                    if (medias.size() > 0) {
                        getP().upload(medias.get(0).getPath());
                    }
                });
    }

    /*=========================== 接口回调 ===========================*/

    public void onGetPageData(CashInfoBean bean) {
        pageInfo = bean;
        if (bean.getWechat() != null) {
            // Preloading the saved code means a user with an existing WeChat or Alipay code can
            // submit without uploading again.
            weChatImg = bean.getWechat().getPay_code();
        }
        if (bean.getAlipay() != null) {
            aliImg = bean.getAlipay().getPay_code();
        }
        // The default method is chosen in the order WeChat, then bank, then Alipay; with none of
        // them the form is not refreshed.
        if (bean.getWechat() != null) {
            choosePos = 1;
            showWechatInfo();
        } else if (bean.getBank() != null) {
            choosePos = 3;
            showBankInfo();
        } else if (bean.getAlipay() != null) {
            choosePos = 2;
            showAliPayInfo();
        }

        binding.tvMoney.setText(String.format("¥ %s", bean.getMoney()));
        binding.tvTips.setText(bean.getTips());
    }

    public void onUploadImage(UploadImgBean bean) {
        List<String> list = bean.getUpload_list();
        // The URL is stored only for method 1 or 2, but the preview is loaded for any method.
        if (list.size() > 0) {
            if (choosePos == 1) {
                weChatImg = list.get(0);
            } else if (choosePos == 2) {
                aliImg = list.get(0);
            }
            Glide.with(this).load(list.get(0)).into(binding.ivUpload);
        }
    }

    public void onWithdrawCommit(CashBean bean) {
        // Updating pageInfo keeps the all-money button in step with the new balance, and clearing
        // the input prevents sending the same amount again by mistake.
        pageInfo.setMoney(bean.getMoney());
        binding.tvMoney.setText(String.format("¥ %s", bean.getMoney()));
        binding.etInput.setText("");
        ToastUtils.toast("提现申请已提交");
    }
}
