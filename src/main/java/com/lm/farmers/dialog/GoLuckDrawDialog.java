/*
 * Centered popup announcing a number of lottery-draw chances. Its button closes it and then
 * notifies the library's OnConfirmListener; the close icon dismisses silently.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class GoLuckDrawDialog extends CenterPopupView {

    /**
     * Count of chances shown in the message; zero or a negative value leaves the text blank.
     */
    private int num;

    private OnConfirmListener confirmListener;

    public GoLuckDrawDialog(@NonNull Context context, int num, OnConfirmListener confirmListener) {
        super(context);
        this.num = num;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_go_luck_draw;
    }

    /**
     * Returning 0 replaces the popup's default maximum width.
     */
    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvGoLuckDraw = findViewById(R.id.tvGoLuckDraw);

        // For num 3 the format fills 3 into the %d of the congratulation sentence.
        if(num > 0){
            tvContent.setText(String.format("恭喜您获得%d次抽奖机会",num));
        } else {
            tvContent.setText("");
        }

        tvGoLuckDraw.setOnClickListener(v -> {
            // dismiss only starts closing, so onConfirm runs while the popup may still be
            // animating out.
            dismiss();
            if(confirmListener != null){
                confirmListener.onConfirm();
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }
}
