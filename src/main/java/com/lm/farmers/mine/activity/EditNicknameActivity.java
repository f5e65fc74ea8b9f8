/*
 * Edits the user's nickname. It pre-fills the field from AppModel and sends the non-empty text to
 * EditNicknamePresenter.edit. On success it writes the new name back to AppModel and returns it
 * under "name" with RESULT_OK.
 */
package com.lm.farmers.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.databinding.ActivityEditNicknameBinding;
import com.lm.farmers.mine.presenter.EditNicknamePresenter;
import com.lm.farmers.utils.ToastUtils;

/**
 * 修改昵称
 */
public class EditNicknameActivity extends XActivity<EditNicknamePresenter, ActivityEditNicknameBinding> {

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, EditNicknameActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public EditNicknamePresenter newP() {
        return new EditNicknamePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String name = AppModel.getInstance().getNickname();
        binding.etName.setText(name);
        // The selection is set only for a non-empty name, so an empty or null nickname never sets
        // the cursor.
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setSelection(name.length());
        }

        binding.titleBar.setListener((v, action, extra) -> {
            // 2：返回
            if ((action == 2)) {
                finish();
            }
        });

        binding.btConfirm.setOnClickListener(v -> {
            String name1 = binding.etName.getText().toString();
            if (TextUtils.isEmpty(name1)) {
                ToastUtils.toast("请输入昵称");
                return;
            }
            getP().edit(name1);
        });
    }

    public void onEditSuccess(String name) {
        // AppModel is updated before the result is set. The returned "name" extra is read from the
        // field's current text.
        AppModel.getInstance().setNickname(name);

        Intent intent = new Intent();
        intent.putExtra("name", binding.etName.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
