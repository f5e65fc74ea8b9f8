/*
 * Bottom menu for supplier screens with a customer-service call entry, up to two caller-defined
 * action rows, a close icon and a cancel text. Each action row shows its label; when tapped, it
 * closes the menu and then runs its own listener. A row whose label is empty or null is hidden.
 * The contact entry reads the service number from AppModel at tap time and opens the dialer with
 * it, or shows a toast if none is set.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class SupplierBottomMenuDialog extends BottomPopupView {

    private String action;
    private OnConfirmListener onConfirmListener;
    private String action2;
    private OnConfirmListener onConfirmListener2;

    public SupplierBottomMenuDialog(@NonNull Context context,
                                    String action, OnConfirmListener onConfirmListener,
                                    String action2, OnConfirmListener onConfirmListener2) {
        super(context);
        this.action = action;
        this.onConfirmListener = onConfirmListener;
        this.action2 = action2;
        this.onConfirmListener2 = onConfirmListener2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvContact).setOnClickListener(v -> {
            // Read on each tap rather than in the constructor, so a number loaded after the menu
            // was built is still used.
            String service = AppModel.getInstance().getSupplierService();
            if (StringUtils.isEmpty(service)) {
                ToastUtils.toast("无客服联系方式");
                return;
            }
            PhoneUtils.dial(service);
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());

        LinearLayout llAction = findViewById(R.id.llAction);
        // Only the visibility changes; the text and click listener below are still set on the
        // hidden row, and a null listener just skips the callback.
        if (StringUtils.isEmpty(action)) {
            llAction.setVisibility(GONE);
        }
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setText(action);
        tvAction.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });

        LinearLayout llAction2 = findViewById(R.id.llAction2);
        if (StringUtils.isEmpty(action2)) {
            llAction2.setVisibility(GONE);
        }
        TextView tvAction2 = findViewById(R.id.tvAction2);
        tvAction2.setText(action2);
        tvAction2.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener2 != null) {
                onConfirmListener2.onConfirm();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_supplier_bottom_menu;
    }
}
