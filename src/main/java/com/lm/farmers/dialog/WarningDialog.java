/*
 * Centered alert popup that shows a title, a description and a type-specific icon, with a go
 * button that opens the page for that type. Type 1 uses the abnormal-warning icon and page, and
 * type 2 uses the knowledge-reminder icon and the technical service page with other_data. Other
 * values keep the layout's image, and their go button only dismisses.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lm.farmers.base.state.NavigateUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 异常预警
 */

public class WarningDialog extends CenterPopupView {

    private int type;
    private String title;
    private String desc;
    private String other_data;
    private OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public WarningDialog(@NonNull Context context, int type, String title, String desc, String other_data, OnDismissListener listener) {
        super(context);
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.other_data = other_data;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_warning;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        ImageView ivImg = findViewById(R.id.iv_img);

        tvTitle.setText(title);
        tvDesc.setText(desc);
        if (type == 1) {
            //异常预警
            ivImg.setImageResource(R.mipmap.main_dialog_abnormal_warning_ic);
        } else if (type == 2) {
            ivImg.setImageResource(R.mipmap.main_dialog_knowledge_reminder_ic);
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            // Only the close icon calls the listener, so leaving through the go button does not
            // notify it; listener must be non-null here.
            listener.onDismiss();
        });

        findViewById(R.id.tv_go).setOnClickListener(v -> {
            if (type == 1) {
                //异常预警
                NavigateUtils.goAbnormalWarningPage(getContext());
            } else if (type == 2) {
                // other_data is used only on this type 2 path.
                NavigateUtils.goTechnicalServicePage(getContext(), other_data);
            }
            dismiss();
        });
    }
}
