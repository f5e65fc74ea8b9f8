/*
 * Centered popup that asks for a quantity and hands the typed text to OnConfirmListener; the
 * cancel button just dismisses.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 数量弹窗
 *
 */

public class EditNumDialog extends CenterPopupView {

    private OnConfirmListener listener;

    public EditNumDialog(@NonNull Context context,OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText editText = findViewById(R.id.editText);
        findViewById(R.id.btCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btConfirm).setOnClickListener(v -> {

            // Only emptiness is checked. The raw text, not a parsed number, reaches the listener,
            // and the toast asks the user to confirm the goods quantity.
            if(TextUtils.isEmpty(editText.getText().toString())){
                ToastUtils.toast("请确认商品数量");
                return;
            }

            // The listener runs before dismiss, while the popup is still showing.
            if(listener != null){
                listener.onConfirm(editText.getText().toString());
            }
            dismiss();
        });
    }

    public interface OnConfirmListener{
        /**
         * num is the unparsed text of the field.
         */
        void onConfirm(String num);
    }
}
