/*
 * Shows the user's credit line: the used amount, the total limit, and a description with a
 * highlighted multiplier. initData wires the title bar and the used-amount row, then asks
 * CreditLinePresenter.getData for the figures. The results come back through onGetPageData.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.CreditInfoBean;
import com.lm.farmers.databinding.ActivityCreditLineBinding;
import com.lm.farmers.mine.presenter.CreditLinePresenter;
import com.lm.farmers.utils.BigDecimalUtils;

/**
 * 我的授信额度
 */
public class CreditLineActivity extends XActivity<CreditLinePresenter, ActivityCreditLineBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, CreditLineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CreditLinePresenter newP() {
        return new CreditLinePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Action 3 opens the repayment screen. That screen reloads its own data and does not
        // report back here.
        binding.titleBar.setListener((v, action, extra) -> {
            // 2：返回，3：进入还款页
            if (action == 2) {
                finish();
            } else if (action == 3) {
                CreditRepaymentActivity.start(context);
            }
        });

        binding.llUseMoney.setOnClickListener(v -> {
            // The row stays inert until onGetPageData has filled tvUse. Wallet details open only
            // when BigDecimalUtils.big returns true for the shown used amount against "0.00".
            if (TextUtils.isEmpty(binding.tvUse.getText().toString())) {
                return;
            }
            if (BigDecimalUtils.big(binding.tvUse.getText().toString(), "0.00")) {
                MyWalletActivity.start(mActivity, "授信明细");
            }
        });

        getP().getData();
    }

    public void onGetPageData(CreditInfoBean bean) {
        binding.tvUse.setText(bean.getUsed_money());
        binding.tvTotal.setText(bean.getCredit_money());

        // The multiplier is wrapped in a coloured font tag and the text is split with a br tag.
        // EncodeUtils.htmlDecode turns this markup into styled text for tvDesc.
        String s = "消费达到授信额度的 <font color='#17C690'>" + bean.getBei() + "</font> 倍<br>可获得授信额度百分比的利息补贴，发放到余额";
        binding.tvDesc.setText(EncodeUtils.htmlDecode(s));
    }
}
