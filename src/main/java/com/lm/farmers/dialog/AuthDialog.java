/*
 * Centered prompt showing the logged-in user's avatar, nickname and phone number, all read from
 * the AppModel singleton when the popup is created. Its confirm button opens the authentication
 * page through NavigateUtils. This class does not dismiss itself on that click, so the popup stays
 * up underneath the new page.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lm.component_base.widget.CircleImageView;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.NavigateUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class AuthDialog extends CenterPopupView {

    public AuthDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_auth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CircleImageView ivAvatar = findViewById(R.id.ivAvatar);
        TextView tvUserName = findViewById(R.id.tvUserName);
        // Glide shows the default avatar while loading and also when loading the header image
        // fails, for instance when no image address is stored.
        Glide.with(getContext()).load(AppModel.getInstance().getHeaderImage()).error(R.mipmap.default_user_avatar).placeholder(R.mipmap.default_user_avatar).into(ivAvatar);
        tvUserName.setText(AppModel.getInstance().getNickname());
        TextView tvUserPhone = findViewById(R.id.tvUserPhone);
        // Values are read once in onCreate, so later changes in AppModel only appear in a newly
        // built dialog.
        tvUserPhone.setText(AppModel.getInstance().getPhone());
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateUtils.goAuthPage(getContext());
            }
        });
    }
}
