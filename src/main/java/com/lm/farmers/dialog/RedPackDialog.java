/*
 * Centered popup that displays a money string and hands itself to OnConfirmCallBack when the image
 * is tapped. It registers no dismiss handler of its own, so the callback decides when it closes.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;

public class RedPackDialog extends CenterPopupView {
    private String money;
    private OnConfirmCallBack callBack;

    public RedPackDialog(@NonNull Context context, String money, OnConfirmCallBack callBack) {
        super(context);
        this.money = money;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView txtMoney = findViewById(R.id.tv_money);
        // The format adds one trailing space after the value; for example, "5.00" is shown as
        // "5.00 ".
        txtMoney.setText(String.format("%s ", money));
        findViewById(R.id.iv_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.call(RedPackDialog.this);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_red_pack;
    }

    public interface OnConfirmCallBack {
        void call(RedPackDialog dialog);
    }
}
