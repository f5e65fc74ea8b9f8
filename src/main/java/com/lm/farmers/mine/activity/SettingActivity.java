/*
 * Runs the settings screen. On start it wires the menu rows, fills the nickname and avatar from
 * the AppModel singleton and shows the app version. Rows open other screens or confirmation
 * dialogs, and confirmed choices go to the presenter, which calls back into onChangeAvatar and
 * onLoginOut. The nickname comes back through onActivityResult with request code 1007. The update
 * check queries EntranceModel and starts an APK download when a newer version exists.
 */
package com.lm.farmers.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.config.AppUpdateBean;
import com.lm.farmers.databinding.ActivitySettingBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.entrance.activity.WebActivity;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.mine.presenter.SettingPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import health.lm.com.network.callback.SimpleCallBack;

public class SettingActivity extends XActivity<SettingPresenter, ActivitySettingBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public SettingPresenter newP() {
        return new SettingPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners are set first, then the nickname and avatar are read from AppModel, then the
        // version label is filled.
        initView();
        setUserInfo();
        setVersion();
    }

    private void initView() {
        binding.titleBar.setListener((view, action, content) -> {
            if (action == 2) {
                finish();
            }
        });
        // Lets the user choose an image and passes its local path to the presenter's editHead.
        binding.civHead.setOnClickListener(v -> MyUtils.uploadImage(
                context, path -> getP().editHead(path)
        ));
        // Request code 1007 must match the check in onActivityResult, or the edited nickname will
        // not be shown.
        binding.llName.setOnClickListener(v -> EditNicknameActivity.start(context, 1007));
        binding.tvLoginPassword.setOnClickListener(v -> ChangePasswordActivity.start(context));
        binding.tvPassword.setOnClickListener(v -> PayPasswordActivity.start(context));
        binding.tvUserAgreements.setOnClickListener(v -> WebActivity.start(context, AppModel.getInstance().getUser_protocol()));
        binding.tvPrivacyPolicy.setOnClickListener(v -> WebActivity.start(context, AppModel.getInstance().getPrivacy_policy()));
        binding.tvAbout.setOnClickListener(v -> AboutActivity.start(context));
        binding.llUpdate.setOnClickListener(v -> checkUpdate());
        // Both account cancellation and logout need the user to confirm in a dialog before the
        // presenter is called.
        binding.tvCancel.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new BaseModelDialog(this, "确定要注销账号吗？\n注销后数据无法恢复", false, () -> getP().cancel())).show());
        binding.btOut.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new BaseModelDialog(this, "确定要退出登录吗？", false, () -> getP().loginOut())).show());
    }


    private void setUserInfo() {
        binding.tvName.setText(AppModel.getInstance().getNickname());
        Glide.with(this)
                .load(AppModel.getInstance().getHeaderImage())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.civHead);
        // The pay-password row is shown only for identity "1" or "2"; any other value, including
        // null, hides it.
        if ("1".equals(AppModel.getInstance().getIdentity()) || "2".equals(AppModel.getInstance().getIdentity())) {
            getBinding().tvPassword.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvPassword.setVisibility(View.GONE);
        }
    }


    private void setVersion() {
        // The label is a fixed release prefix followed by the installed version name.
        StringBuilder sb = new StringBuilder();
        sb.append("正式版");
        sb.append(AppUtils.getAppVersionName());
        binding.tvVersion.setText(sb);
    }

    private void checkUpdate() {
        // Ignores repeated taps on the update row that come too close together.
        if (ClickUtils.isFastDoubleClick(binding.llUpdate.getId())) {
            return;
        }
        EntranceModel.getInstance().checkUpdate(AppUtils.getAppVersionName(), new SimpleCallBack<AppUpdateBean>() {
            @Override
            public void onSuccess(AppUpdateBean value) {
                // Status "1" means a newer version exists and starts the download; is_force "1"
                // makes the update forced. Any other status only shows the up-to-date message.
                if ("1".equals(value.getStatus())) {
                    UpdateConfiguration configuration = new UpdateConfiguration()
                            //输出日志
                            .setEnableLog(true)
                            .setJumpInstallPage(true)
                            //设置强制更新
                            .setForcedUpgrade("1".equals(value.getIs_force()));
                    // The version code must be an integer string; otherwise Integer.parseInt
                    // throws inside this callback and no download starts.
                    DownloadManager.getInstance(SettingActivity.this)
                            .setApkName("farmer.apk")
                            .setApkUrl(value.getUrl())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setShowNewerToast(false)
                            .setConfiguration(configuration)
                            .setApkVersionCode(Integer.parseInt(value.getCode()))
                            .setApkVersionName(value.getVersion())
                            .setApkDescription(value.getDesc())
                            .download();
                } else {
                    ToastUtils.toast("当前已是最新版本");
                }
            }
        });
    }

    /**
     * Saves the new avatar URL in AppModel so other screens read it, shows it with the default
     * avatar as the fallback, then clears the picker's image cache.
     */
    public void onChangeAvatar(String url) {
        AppModel.getInstance().setHeaderImage(url);
        Glide.with(this)
                .load(url)
                .error(R.mipmap.default_user_avatar)
                .into(binding.civHead);
        PicSelectHelper.getInstance().deleteImgCache(this);
    }

    /**
     * Clears the stored user state before opening the login screen, then closes settings.
     */
    public void onLoginOut() {
        AppModel.getInstance().clear();
        LoginActivity.start(context, true);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the nickname editor's OK result; a null intent is ignored, and otherwise
        // the "name" extra replaces the shown nickname.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String name = data.getStringExtra("name");
            binding.tvName.setText(name);
        }
    }
}
