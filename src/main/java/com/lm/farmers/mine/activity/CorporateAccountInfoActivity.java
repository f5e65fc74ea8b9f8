/*
 * Shows the bank account a company pays into for one order and lets the user copy it or jump to
 * the order. The order id arrives as an Intent extra from start(), initData asks the presenter for
 * the account data, and onGetPageInfo then fills the views from the returned bean. The copy button
 * reads its text back out of those views, so it only copies real values after onGetPageInfo has
 * run.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.finance.CorporateAccountInfoBean;
import com.lm.farmers.databinding.ActivityCorporateAccountInfoBinding;
import com.lm.farmers.mine.presenter.CorporateAccountInfoPresenter;
import com.lm.farmers.utils.ToastUtils;

/**
 * 功能描述：对公账户信息页
 */
public class CorporateAccountInfoActivity extends XActivity<CorporateAccountInfoPresenter, ActivityCorporateAccountInfoBinding> {

    /**
     * Read from the "orderId" extra in initData; used for both the data request and the "view
     * order" link.
     */
    private String orderId;

    /**
     * The extra key "orderId" must match the one read back in initData.
     */
    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, CorporateAccountInfoActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    public CorporateAccountInfoPresenter newP() {
        return new CorporateAccountInfoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        // Listeners are attached before the request starts, so they exist whenever the data
        // arrives.
        initViews();

        getP().getCorporateAccountInfo(orderId);
    }

    private void initViews() {
        // Title bar action 2 closes the page.
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2){
                finish();
            }
        });

        binding.llCopy.setOnClickListener(v -> {
            // Builds four "label + value" lines (account name, bank card, bank name, remark)
            // joined by newlines, read from whatever the views currently show.
            ClipboardUtils.copyText(binding.tvAccountNameTag.getText().toString() + binding.tvAccountName.getText().toString() + "\n" +
                    binding.tvBankCardTag.getText().toString() + binding.tvBankCard.getText().toString() + "\n" +
                    binding.tvBankNameTag.getText().toString() + binding.tvBankName.getText().toString() + "\n" +
                    binding.tvRemarkTag.getText().toString() + binding.tvRemark.getText().toString());
            ToastUtils.toast("已复制内容到剪切板");
        });
    }

    //获取页面信息
    public void onGetPageInfo(CorporateAccountInfoBean bean) {
        // Shown both in the clickable link and as the remark, so the copied remark is the order
        // number.
        String order_sn = bean.getOrder_sn();

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan
        // below.
        binding.tvOrderInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight the TextView would otherwise draw behind the link while it is
        // pressed.
        binding.tvOrderInfo.setHighlightColor(Color.TRANSPARENT);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("订单提交成功，请尽快付款！\n");
        spannableStringBuilder.append("订单号：");
        // The span covers the order number and the "(查看订单)" suffix, so tapping either opens the
        // order.
        SpannableString spannableString = new SpannableString(order_sn + "(查看订单)");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the app's light orange instead of the default link color, with
                // the underline removed.
                ds.setColor(getResources().getColor(R.color.common_auxiliary_light_orange_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Uses the orderId from the Intent, not the order_sn shown on screen.
                OrderInfoActivity.start(context, orderId);
            }
        };
        // Range 0 to length covers the whole appended text.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        binding.tvOrderInfo.setText(spannableStringBuilder);

        // All three account fields come from the nested corporate_payment object of the bean.
        binding.tvAccountName.setText(bean.getCorporate_payment().getCollection_name());
        binding.tvBankCard.setText(bean.getCorporate_payment().getBank_card_id());
        binding.tvBankName.setText(bean.getCorporate_payment().getBank_name());
        binding.tvRemark.setText(order_sn);
        binding.tvReminder.setText(bean.getAttention_text());
    }
}
