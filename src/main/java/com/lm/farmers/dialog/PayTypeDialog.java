/*
 * Centered popup for picking one of up to three payment methods, each shown only when its
 * constructor flag is true. A tap reports a fixed integer code to OnClickCallBack and then
 * dismisses, so the callback always runs before the popup closes.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PayTypeDialog extends CenterPopupView {
    private boolean showWechat;
    private boolean showAli;
    private boolean showBank;//银行卡支付
    private OnClickCallBack callBack;

    public PayTypeDialog(@NonNull Context context, boolean showWechat, boolean showAli, boolean showBank, OnClickCallBack callBack) {
        super(context);
        this.showWechat = showWechat;
        this.showAli = showAli;
        this.showBank = showBank;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvWechat = findViewById(R.id.tvWechat);
        TextView tvAli = findViewById(R.id.tvAli);
        TextView tvBank = findViewById(R.id.tvBank);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Hidden options use GONE so they take no space; with all three flags false, only the
        // close icon remains usable.
        tvWechat.setVisibility(showWechat ? View.VISIBLE : View.GONE);
        tvAli.setVisibility(showAli ? View.VISIBLE : View.GONE);
        tvBank.setVisibility(showBank ? View.VISIBLE : View.GONE);

        tvWechat.setOnClickListener(v -> {
            // Each view has a fixed code: tvWechat sends 1, tvAli sends 2 and tvBank sends 3.
            // Callers must map the codes the same way.
            callBack.call(1);
            dismiss();
        });

        tvAli.setOnClickListener(v -> {
            callBack.call(2);
            dismiss();
        });

        tvBank.setOnClickListener(v -> {
            callBack.call(3);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_type;
    }

    public interface OnClickCallBack {
        void call(int type);
    }
}
