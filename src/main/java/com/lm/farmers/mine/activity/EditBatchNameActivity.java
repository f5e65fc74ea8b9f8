/*
 * Renames a batch. The caller supplies the current name and id as extras and waits for a result
 * under its request code. The name field is pre-filled, and the confirm button sends the batch id
 * and the non-empty new name to EditBatchNamePresenter.edit. onEditSuccess returns the batch name
 * and id under the same keys, "batch" and "batch_id", with RESULT_OK.
 */
package com.lm.farmers.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.databinding.ActivityBatchNameBinding;
import com.lm.farmers.mine.presenter.EditBatchNamePresenter;
import com.lm.farmers.utils.ToastUtils;
import com.lm.titlebar.widget.CommonTitleBar;

public class EditBatchNameActivity extends XActivity<EditBatchNamePresenter, ActivityBatchNameBinding> {

    String batch;
    String batch_id;

    /**
     * Must be started for a result, so the caller can read the "batch" and "batch_id" extras set
     * by onEditSuccess.
     */
    public static void start(Activity activity, String batch, String batch_id, int requestCode) {
        Intent intent = new Intent(activity, EditBatchNameActivity.class);
        intent.putExtra("batch", batch);
        intent.putExtra("batch_id", batch_id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public EditBatchNamePresenter newP() {
        return new EditBatchNamePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        batch = getIntent().getStringExtra("batch");
        batch_id = getIntent().getStringExtra("batch_id");
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2：返回
                if(action == 2) {
                    finish();
                }
            }
        });

        binding.etName.setText(batch);
        // The cursor is placed after the pre-filled name, so editing starts at its end.
        binding.etName.setSelection(batch.length());

        binding.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.toast("请输入批次名称");
                    return;
                }
                // Only a non-empty name is sent. The id is the one received at launch, not
                // anything typed.
                getP().edit(batch_id, name);
            }
        });
    }

    /**
     * The values returned are the arguments passed to this method, not the current text of the
     * field.
     */
    public void onEditSuccess(String batch, String batch_id) {
        Intent intent = new Intent();
        intent.putExtra("batch", batch);
        intent.putExtra("batch_id", batch_id);
        setResult(RESULT_OK, intent);
        finish();
    }
}
