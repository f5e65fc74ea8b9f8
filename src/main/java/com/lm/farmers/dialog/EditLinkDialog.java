/*
 * Centered popup with two text fields, a title and a link URL, that passes both strings to
 * OnEditLinkCallBack once neither is empty. Confirm checks the fields in order, and the callback
 * runs only after the popup has finished closing. The close icon dismisses without notifying
 * anyone.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.lm.farmers.R;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class EditLinkDialog extends CenterPopupView {

    private OnEditLinkCallBack callBack;

    public EditLinkDialog(@NonNull Context context,OnEditLinkCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_link;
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

        EditText etTitle = findViewById(R.id.etTitle);
        EditText etLinkUrl = findViewById(R.id.etLinkUrl);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView btnConfirm = findViewById(R.id.btnConfirm);

        ivClose.setOnClickListener(v -> dismiss());

        btnConfirm.setOnClickListener(v -> {

            // An empty field stops the confirm and shows that field's hint as the toast, so the
            // title is reported first when both are blank. Text is not trimmed, so whitespace
            // counts as filled.
            if(StringUtils.isEmpty(etTitle.getText().toString())){
                ToastUtils.toast(etTitle.getHint().toString());
                return;
            }

            if(StringUtils.isEmpty(etLinkUrl.getText().toString())){
                ToastUtils.toast(etLinkUrl.getHint().toString());
                return;
            }

            // The fields are read inside the deferred runnable, after dismissal.
            dismissWith(() -> {
                if(callBack != null){
                    callBack.onEdit(etTitle.getText().toString(),etLinkUrl.getText().toString());
                }
            });

        });

    }

    public interface OnEditLinkCallBack{
        void onEdit(String title,String linkUrl);
    }
}
