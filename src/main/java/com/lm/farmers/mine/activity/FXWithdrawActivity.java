/*
 * Withdrawal screen for distribution earnings. It asks the presenter for the wallet balance and
 * saved payout accounts, lets the user pick a payout method (1 WeChat, 2 Alipay, 3 bank card),
 * uploads a payment-code image, checks the form and submits. The presenter answers through
 * onGetPageData, onUploadImage and onWithdrawCommit. These callbacks share choosePayType,
 * weChatImg, aliImg and pageInfo with the click handlers. The click handlers ignore data-dependent
 * taps until pageInfo has arrived.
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
import com.lm.farmers.databinding.ActivityFxwithdrawBinding;
import com.lm.farmers.dialog.PayTypeDialog;
import com.lm.farmers.mine.presenter.FXWithdrawPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 描述　: 分销提现
 */
public class FXWithdrawActivity extends XActivity<FXWithdrawPresenter, ActivityFxwithdrawBinding> {

    /**
     * Payout type code: 1 WeChat, 2 Alipay, 3 bank card. It is set by the method dialog or by
     * onGetPageData, and read by submit and by the upload callback.
     */
    private int choosePayType = 1;//选择的支付方式
    /**
     * Payment-code image URLs are held per method, so switching methods keeps each one. Null or
     * empty counts as missing when the form is submitted.
     */
    private String weChatImg = "";
    private String aliImg = "";
    /**
     * Stays null until onGetPageData runs; every handler that reads it checks for null first.
     */
    private CashInfoBean pageInfo;

    /**
     * 开启该页面
     *
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FXWithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    public FXWithdrawPresenter newP() {
        return new FXWithdrawPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // The info request is sent after the views and listeners exist, so the callback can fill
        // them in.
        getP().getFXWithdrawInfo();
    }

    private void initView() {
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 3){
                FXWithdrawRecordActivity.start(context);
            }else if (action == 2){
                finish();
            }
        });
        // Limits the amount field. Typing "." into an empty field gives "0.". Once the text
        // already has a point with two digits after it (for example "12.34"), more input after it is
        // refused. Input is also refused once the field holds more than 8 characters. Returning
        // null keeps the typed text and returning "" drops it.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                if (s.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    // mlength counts the point plus the digits after it, so 3 means two decimals
                    // are already there. Only a plain insertion after the point is refused. Typing
                    // before the point, or replacing a selection (dstart != dend), still passes.
                    if (mlength == 3 && dstart > index && dstart == dend) {
                        return "";
                    }
                }
                // dest is the text before the edit, so an 8-character field still accepts one more
                // character. Deletions still work here, because their replacement is already
                // empty.
                if (dest.toString().length() > 8) {
                    return "";
                }
                return null;
            }
        }});

        binding.llWay.setOnClickListener(v -> showPayTypeDialog());

        binding.ivUpload.setOnClickListener(v -> chooseImg());

        binding.tvAllMoney.setOnClickListener(v -> {
            // The balance is unknown before the page data arrives. After filling the field, the
            // cursor moves to the end of the text.
            if (pageInfo == null) return;
            binding.etInput.setText(pageInfo.getWallet());
            binding.etInput.setSelection(pageInfo.getWallet().length());
        });

        binding.tvCash.setOnClickListener(v -> {
            // Returns early when ClickUtils reports a fast repeat tap on this button, so one tap
            // gives at most one submit.
            if (ClickUtils.isFastDoubleClick(binding.tvCash.getId())) return;
            String money = binding.etInput.getText().toString();
            // Checks run in order: amount, then name, then the fields of the chosen method. The
            // first empty one shows a toast and stops. The amount is not compared with the wallet
            // here.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.toast("请输入提现金额");
                return;
            }
            String name = binding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.toast("请输入姓名");
                return;
            }
            String account = binding.etAccount.getText().toString();
            if (choosePayType == 1) {//微信
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.toast("请输入微信账号信息");
                    return;
                }
                if (TextUtils.isEmpty(weChatImg)) {
                    ToastUtils.toast("请上传微信收款码");
                    return;
                }
            } else if (choosePayType == 2) {//支付宝
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.toast("请输入支付宝账号信息");
                    return;
                }
                if (TextUtils.isEmpty(aliImg)) {
                    ToastUtils.toast("请上传支付宝收款码");
                    return;
                }
            }

            // The bank fields are read for every type but are only required for type 3.
            String cardNo = binding.etCardNumber.getText().toString();//卡号
            String bankName = binding.etBankName.getText().toString();//银行名称
            String bankBranch = binding.etBankBranch.getText().toString();//开户行
            if (choosePayType == 3) {
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtils.toast("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.toast("请输入银行名称");
                    return;
                }
                if (TextUtils.isEmpty(bankBranch)) {
                    ToastUtils.toast("请输入开户行");
                    return;
                }
            }
            // Arguments are amount, type, name, account, image URL, bank name and branch. Unused
            // slots get "". For a bank card, the card number goes in the account slot and no image
            // is sent.
            if (choosePayType == 1) {
                getP().subFXWithdraw(money, choosePayType, name, account, weChatImg, "", "");
            } else if (choosePayType == 2) {
                getP().subFXWithdraw(money, choosePayType, name, account, aliImg, "", "");
            } else if (choosePayType == 3) {
                getP().subFXWithdraw(money, choosePayType, name, cardNo, "", bankName, bankBranch);
            }
        });
    }

    /**
     * 展示微信
     */
    private void showWechatInfo() {
        // Switches the form to image mode and hides the bank block. The upload preview shows the
        // stored URL or a placeholder. The saved WeChat name and account overwrite whatever was
        // typed, each time this method is chosen.
        binding.ivImg.setImageResource(R.mipmap.pay_wechat_ic);
        binding.tvWay.setText("微信");
        binding.ivExample.setImageResource(R.mipmap.pay_recommend_type_wechat_ic);
        binding.etAccount.setHint("请输入微信账号信息");
        binding.llImageInfo.setVisibility(View.VISIBLE);
        binding.llAccountInfo.setVisibility(View.GONE);
        if (TextUtils.isEmpty(weChatImg)) {
            binding.ivUpload.setImageResource(R.mipmap.pay_upload_image);
        } else {
            Glide.with(context).load(weChatImg).into(binding.ivUpload);
        }

        if (pageInfo != null) {
            if (pageInfo.getWechat() != null) {
                binding.etName.setText(pageInfo.getWechat().getName());
                binding.etAccount.setText(pageInfo.getWechat().getAccount());
            }
        }
    }

    /**
     * 展示支付宝
     */
    private void showAliPayInfo() {
        // Mirrors showWechatInfo, but uses aliImg and the saved Alipay name and account.
        binding.ivImg.setImageResource(R.mipmap.pay_alipay_ic);
        binding.tvWay.setText("支付宝");
        binding.ivExample.setImageResource(R.mipmap.pay_recommend_type_alipay_ic);
        binding.etAccount.setHint("请输入支付宝账号信息");
        binding.llImageInfo.setVisibility(View.VISIBLE);
        binding.llAccountInfo.setVisibility(View.GONE);
        if (TextUtils.isEmpty(aliImg)) {
            binding.ivUpload.setImageResource(R.mipmap.pay_upload_image);
        } else {
            Glide.with(context).load(aliImg).into(binding.ivUpload);
        }

        if (pageInfo != null) {
            if (pageInfo.getAlipay() != null) {
                binding.etName.setText(pageInfo.getAlipay().getName());
                binding.etAccount.setText(pageInfo.getAlipay().getAccount());
            }
        }
    }

    /**
     * 展示银行卡
     */
    private void showBankInfo() {
        // Shows the bank block and hides the image block. Only name, card number and bank name are
        // prefilled; the branch field keeps its current text.
        binding.ivImg.setImageResource(R.mipmap.pay_bankcard_ic);
        binding.tvWay.setText("银行卡");
        binding.llImageInfo.setVisibility(View.GONE);
        binding.llAccountInfo.setVisibility(View.VISIBLE);

        if (pageInfo != null) {
            if (pageInfo.getBank() != null) {
                binding.etName.setText(pageInfo.getBank().getName());
                binding.etCardNumber.setText(pageInfo.getBank().getAccount());
                binding.etBankName.setText(pageInfo.getBank().getBank_name());
            }
        }
    }


    /**
     * 展示支付方式选择弹窗
     */
    private void showPayTypeDialog() {
        // Each flag is true only when page info has loaded and contains that method. The callback
        // stores the chosen type before redrawing, so submit and upload see the new type.
        PayTypeDialog dialog = new PayTypeDialog(FXWithdrawActivity.this, (pageInfo != null && pageInfo.getWechat() != null), (pageInfo != null && pageInfo.getAlipay() != null), (pageInfo != null && pageInfo.getBank() != null), new PayTypeDialog.OnClickCallBack() {
            @Override
            public void call(int type) {
                choosePayType = type;
                if (choosePayType == 1) {
                    showWechatInfo();
                } else if (choosePayType == 2) {
                    showAliPayInfo();
                } else if (choosePayType == 3) {
                    showBankInfo();
                }
            }
        });
        new XPopup.Builder(FXWithdrawActivity.this).isDestroyOnDismiss(false)
                .asCustom(dialog).show();
    }

    /**
     * 选择图片
     */
    private void chooseImg() {
        // Only the path of the first picked image is uploaded; an empty pick does nothing. The
        // result returns through onUploadImage.
        PicSelectHelper.getInstance().asActivity(this, 1, true, false, list -> {
            if (list.size() > 0) {
                getP().upload(list.get(0).getPath());
            }
        });
    }

    /**
     * 页面信息
     *
     * @param bean
     */
    public void onGetPageData(CashInfoBean bean) {
        // The saved pay codes are stored first, so the show methods can preview them without a new
        // upload. The initial method is chosen in this order: WeChat, then bank, then Alipay. For
        // example, data with Alipay and bank but no WeChat selects type 3. With WeChat, the type
        // keeps its current value.
        pageInfo = bean;

        if (bean.getWechat() != null) {
            weChatImg = bean.getWechat().getPay_code();
        }
        if (bean.getAlipay() != null) {
            aliImg = bean.getAlipay().getPay_code();
        }

        if (bean.getWechat() != null) {
            showWechatInfo();
        } else if (bean.getBank() != null) {
            choosePayType = 3;
            showBankInfo();
        } else if (bean.getAlipay() != null) {
            choosePayType = 2;
            showAliPayInfo();
        }
        // Example: a wallet of "100.00" is shown as "¥ 100.00".
        binding.tvMoney.setText(String.format("¥ %s", bean.getWallet()));
        binding.tvTips.setText(bean.getTips());
    }


    /**
     * 图片上传
     *
     * @param data
     */
    public void onUploadImage(UploadImgBean data) {
        // The first URL is stored in the slot of the current type; type 3 stores nothing. The
        // preview is updated either way.
        List<String> uploadList = data.getUpload_list();
        if (uploadList.size() > 0) {
            if (choosePayType == 1) {
                weChatImg = uploadList.get(0);
            } else if (choosePayType == 2) {
                aliImg = uploadList.get(0);
            }

            Glide.with(FXWithdrawActivity.this).load(uploadList.get(0)).into(binding.ivUpload);
        }
    }

    /**
     * 提现提交成功
     *
     * @param data
     */
    public void onWithdrawCommit(CashBean data) {
        // The cached wallet is updated so the "all" button fills in the new balance. Only the
        // amount field is cleared; the account fields keep their values.
        pageInfo.setWallet(data.getWallet());

        binding.tvMoney.setText(String.format("¥ %s", data.getWallet()));

        //清空框数据
        binding.etInput.setText("");

        ToastUtils.toast("提现申请已提交");

    }

}
