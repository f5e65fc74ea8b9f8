/*
 * Centered popup showing a given title and content text, with a continue image that dismisses it
 * and then calls the OnConfirmListener if one was given.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class LuckDrawWinDialog extends CenterPopupView {

    private String title;
    private String content;
    private OnConfirmListener confirmListener;

    public LuckDrawWinDialog(Context context,String title,String content,OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_draw_win;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        ImageView ivContinue = findViewById(R.id.ivContinue);
        // Title and content are shown exactly as passed to the constructor.
        tvTitle.setText(title);
        tvContent.setText(content);
        ivContinue.setOnClickListener(v -> {
            // The listener is deferred until the dismiss completes and is skipped when null.
            dismissWith(() -> {
                if(confirmListener != null){
                    confirmListener.onConfirm();
                }
            });
        });
    }
}
