/*
 * Shows why an application was rejected and lets the user apply again. The "type" extra picks the
 * wording and the retry target: "1" is the white-bar application and "2" is the credit-limit
 * application. The "reason" extra is shown as given.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.databinding.ActivityApplyErrorBinding;
import com.lm.farmers.shop.activity.ApplyWhiteBarActivity;

public class ApplyErrorActivity extends CActivity<ActivityApplyErrorBinding> {

    public static void start(Context context, String type, String reason) {
        Intent intent = new Intent(context, ApplyErrorActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }

    String type, reason;

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        reason = getIntent().getStringExtra("reason");

        binding.ivBack.setOnClickListener((view) -> {
            finish();
        });

        // Any type other than "1" shows the credit-limit failure title.
        binding.tvTitle.setText("1".equals(type) ? "白条申请失败" : "授信额度申请失败");
        binding.tvReason.setText(reason);

        // Only "1" and "2" open an application screen; any other type just closes this one.
        binding.btApply.setOnClickListener((view) -> {
            if ("1".equals(type)) {
                ApplyWhiteBarActivity.start(context);
            } else if ("2".equals(type)) {
                CreditApplyActivity.start(context);
            }
            finish();
        });
    }

    @Override
    protected void setImmersionBar() {
        // Makes the status bar transparent with dark icons so it blends into this screen's own
        // header.
        mImmersionBar.statusBarColor(android.R.color.transparent).statusBarDarkFont(true).init();
    }
}
