/*
 * Full-width centered notice showing the platform customer-service number from AppModel. Its
 * cancel button dismisses the popup, and a second button opens the dialer on that number. The dial
 * button leaves the dialog open, so the user returns to it afterwards.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PhoneUtils;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lxj.xpopup.core.CenterPopupView;

public class BlackListDialog extends CenterPopupView {

    public BlackListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_black_list;
    }

    @Override
    protected int getMaxWidth() {
        // Returning 0 means the popup library applies no maximum width, letting the layout decide
        // how wide the dialog is.
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvPhone = findViewById(R.id.tvPhone);
        tvPhone.setText(String.format("平台客服：%s",AppModel.getInstance().getPlat_service()));
        TextView tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(view->{
            dismiss();
        });

        TextView tvLogin = findViewById(R.id.tvLogin);
        tvLogin.setOnClickListener(view->{
            // PhoneUtils.dial opens the dialer with the number filled in; the user still places
            // the call.
            PhoneUtils.dial(AppModel.getInstance().getPlat_service());
        });
    }
}
