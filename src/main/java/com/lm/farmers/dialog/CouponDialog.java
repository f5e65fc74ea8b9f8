package com.lm.farmers.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Full-width centered popup that shows the red-coupon layout and closes when its close icon is
 * tapped. It binds no data, so everything displayed comes from the layout itself.
 */
public class CouponDialog extends CenterPopupView {

    public CouponDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_red_coupon;
    }

    @Override
    protected int getMaxWidth() {
        // Returning 0 lifts the popup library's width cap, as in BlackListDialog.
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ConstraintLayout cstContent = findViewById(R.id.cstContent);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
