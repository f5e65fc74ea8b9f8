/*
 * Submits a transfer of an amount out of the wallet figure shown on screen. On start it asks the
 * presenter for the wallet figure and tips; onGetPageData shows them and keeps the wallet value in
 * allBalance for the "all" shortcut. An input filter restricts the amount field to a decimal with
 * at most two fraction digits. Confirm debounces, rejects an empty amount, shows a loading popup
 * and submits the text. onSubSuccess and onSubError both dismiss that popup, and only success
 * closes the screen.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.fx.FXBalanceBean;
import com.lm.farmers.databinding.ActivityFxturnBalanceBinding;
import com.lm.farmers.mine.presenter.FXTurnBalancePresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;

/**
 * 功能：转余额
 */
public class FXTurnBalanceActivity extends XActivity<FXTurnBalancePresenter, ActivityFxturnBalanceBinding> {

    /**
     * Wallet amount from the last page data; it is null until that data arrives.
     */
    private String allBalance;

    public static void start(Context context) {
        Intent intent = new Intent(context, FXTurnBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public FXTurnBalancePresenter newP() {
        return new FXTurnBalancePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        getP().getFXBalance();
    }

    private void initView() {
        binding.titleBar.setListener((target, action, title) -> {
            switch (action) {
                case 2:
                    finish();
                    break;
                default:
                    break;
            }
        });

        // The filter returns null to accept the typed text, "" to drop it, or a replacement string
        // to insert instead.
        binding.etAmount.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            //首位输入.时补0
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            //限制小数点后两位
            if (dest.toString().contains(".")) {
                // A second dot is rejected.
                if (source.toString().contains(".")) {
                    return "";
                }
                int index = dest.toString().indexOf(".");
                String substring = dest.toString().substring(index);
                // With two digits already after the dot, input placed after the dot is dropped.
                // For example, with dest "12.34", typing at the end gives dstart 5, which is
                // greater than index 2, and the substring ".34" has length 3, so nothing is added.
                // Typing before the dot still works.
                if (substring.length() == 3 && dstart > index && dstart == dend) {
                    return "";
                }
            }
            //限制输入长度
            if (dest.toString().length() > 8) {
                return "";
            }
            return null;
        }});

        binding.tvAll.setOnClickListener(view -> {
            binding.etAmount.setText(allBalance);
        });

        binding.btnConfirm.setOnClickListener(view -> {
            //防重复点击
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) {
                return;
            }

            String amount = binding.etAmount.getText().toString();

            //非空效验
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.toast("请输入转出金额");
                return;
            }

            LoadingPopHelper.getInstance().showLoading(context, false);
            // The amount is sent as raw text; only emptiness is checked on this screen.
            getP().turnFXBalance(amount);
        });
    }

    //获取PageData
    public void onGetPageData(FXBalanceBean bean) {
        allBalance = bean.getWallet();
        binding.tvBalance.setText(String.format("¥%s", bean.getWallet()));
        binding.tvTips.setText(bean.getTips());
    }

    //转余额成功
    public void onSubSuccess() {
        ToastUtils.toast("转余额成功");
        // finish runs in the dismiss callback, so the popup is gone before the screen closes.
        LoadingPopHelper.getInstance().loadingDismiss(false, () -> {
            finish();
        });
    }

    //转余额失败
    public void onSubError() {
        // The screen stays open so the user can correct the amount and try again.
        LoadingPopHelper.getInstance().loadingDismiss(false, () -> {

        });
    }
}
