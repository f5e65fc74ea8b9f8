/*
 * Runs the login screen. Two tabs switch between SMS-code login and password login. Checked input
 * goes to LoginPresenter, and the activity exposes onGetCode, onLogin and onLoginError for its
 * results. On start it may close other activities, builds the tabs and click handlers, and asks
 * EntranceModel whether an update exists. Until AppModel records that install parameters arrived,
 * it also queries the Umeng link SDK. An invite code found in link or install parameters is stored
 * in AppModel before RegisterActivity opens.
 */
package com.lm.farmers.entrance.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.TimerHelper;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.App;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.config.AppUpdateBean;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.databinding.ActivityLoginBinding;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.entrance.presenter.LoginPresenter;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.tablayout.entity.TabEntity;
import com.lm.farmers.weight.tablayout.listener.CustomTabEntity;
import com.lm.farmers.weight.tablayout.listener.OnTabSelectListener;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 登录页
 */
public class LoginActivity extends XActivity<LoginPresenter, ActivityLoginBinding> {
    /**
     * Read from the intent in initData; when true, every other activity tracked by App is closed
     * as this screen opens.
     */
    boolean finishExcept = false;
    //验证码登录
    public static final int LOGIN_TYPE_VERIFICATION_CODE = 1;
    //密码登录
    public static final int LOGIN_TYPE_PASSWORD = 2;
    //登录类型，1：验证码登录，2：密码登录
    private int loginType = LOGIN_TYPE_VERIFICATION_CODE;
    /**
     * Order matters: loginType is tab position plus one, so index 0 must be code login and index 1
     * password login.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * True while the password is shown as plain text; flipped after each eye-icon click.
     */
    private boolean showPassword = false;
    /**
     * Created by onGetCode and kept so finish can cancel it; stays null until a code countdown
     * starts.
     */
    private CountDownTimer timer;
    /**
     * Filled by onInstall only with a non-empty map; onLink reads it and lets its invite code win
     * over the link's own parameters.
     */
    private HashMap<String, String> mInstall_params;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses the application context, which is not an activity, so Android requires the new-task
     * flag set below to start the screen.
     */
    public static void startNewTask() {
        Intent intent = new Intent(App.getInstance().getApplicationContext(), LoginActivity.class);
        //为activity设置新的任务栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().getApplicationContext().startActivity(intent);
    }

    /**
     * The extra key must match the one read in initData.
     */
    public static void start(Context context, boolean finishExcept) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("finishExcept", finishExcept);
        context.startActivity(intent);
    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to false when the extra is absent, as with start(Context) and startNewTask.
        finishExcept = getIntent().getBooleanExtra("finishExcept", false);
        if (finishExcept)
            App.getInstance().finishAllExcept(this);

        // Tabs and click handlers are set up first; the update check and install-parameter query
        // then run asynchronously.
        initTab();
        initViews();
        checkUpdate();
        getInstallParams();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
    }

    private void initTab() {
        mTabEntities.add(new TabEntity("手机号登录"));
        mTabEntities.add(new TabEntity("密码登录"));

        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps position to login type: tab 0 gives 1 (code), tab 1 gives 2 (password).
                loginType = position + 1;
                // Exactly one of the two input rows is visible, matching the selected login type.
                binding.llVerificationCode.setVisibility(LOGIN_TYPE_VERIFICATION_CODE == loginType ? View.VISIBLE : View.GONE);
                binding.llPassword.setVisibility(LOGIN_TYPE_PASSWORD != loginType ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean intercept(int position) {
                return false;
            }
        });
    }

    private void initViews() {
        ((ActivityLoginBinding) binding).tvGetCode.setOnClickListener(view -> {
            // Only emptiness is checked here; the presenter receives the raw text.
            String phone = ((ActivityLoginBinding) binding).etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast("请输入手机号");
                return;
            }
            ((LoginPresenter) getP()).getCode(phone);

        });

        ((ActivityLoginBinding) binding).tvUserAgreements.setOnClickListener(view -> WebActivity.start(context, AppModel.getInstance().getUser_protocol()));

        ((ActivityLoginBinding) binding).tvPrivacyAgreement.setOnClickListener(view -> WebActivity.start(context, AppModel.getInstance().getPrivacy_policy()));

        ((ActivityLoginBinding) binding).ivPassword.setOnClickListener(view -> {
            // Shown state switches to a masked password; otherwise the else branch reveals it.
            if (showPassword) {
                ((ActivityLoginBinding) binding).etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type can move the cursor, so it is put back at the end of any
                // existing text.
                if (!StringUtils.isEmpty(((ActivityLoginBinding) binding).etPassword.getText().toString())) {
                    ((ActivityLoginBinding) binding).etPassword.setSelection(((ActivityLoginBinding) binding).etPassword.getText().toString().length());
                }
                ((ActivityLoginBinding) binding).ivPassword.setImageResource(R.mipmap.eye_close);
            } else {
                ((ActivityLoginBinding) binding).etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                if (!StringUtils.isEmpty(((ActivityLoginBinding) binding).etPassword.getText().toString())) {
                    ((ActivityLoginBinding) binding).etPassword.setSelection(((ActivityLoginBinding) binding).etPassword.getText().toString().length());
                }
                ((ActivityLoginBinding) binding).ivPassword.setImageResource(R.mipmap.eye_open);
            }
            // Toggled only after the field is updated, so the branch above always reads the state
            // before the click.
            showPassword = !showPassword;
        });

        ((ActivityLoginBinding) binding).tvLogin.setOnClickListener(view -> {
            String phone = ((ActivityLoginBinding) binding).etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast("请输入手机号");
                return;
            }
            // Both fields are read whatever the type; only the field for the current loginType
            // must be non-empty, and the presenter gets both.
            String code = ((ActivityLoginBinding) binding).etCode.getText().toString();
            String password = ((ActivityLoginBinding) binding).etPassword.getText().toString();
            if (LOGIN_TYPE_VERIFICATION_CODE == loginType && TextUtils.isEmpty(code)) {
                // The field's hint text is reused as the error message.
                ToastUtils.toast(((ActivityLoginBinding) binding).etCode.getHint().toString());
                return;
            }
            if (LOGIN_TYPE_PASSWORD == loginType && TextUtils.isEmpty(password)) {
                ToastUtils.toast(((ActivityLoginBinding) binding).etPassword.getHint().toString());
                return;
            }
            // Login is refused until the agreement checkbox is ticked, even with valid input.
            if (!((ActivityLoginBinding) binding).cbBox.isChecked()) {
                ToastUtils.toast("请先阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            ((LoginPresenter) getP()).login(context, loginType, phone, code, password);
        });

        ((ActivityLoginBinding) binding).llRegister.setOnClickListener(view -> RegisterActivity.start(context));

        ((ActivityLoginBinding) binding).tvTourist.setOnClickListener(view -> {
            // Clears stored app data so MainActivity opens as a guest without earlier login
            // details.
            AppModel.getInstance().clear();
            MainActivity.start(context);
        });
    }

    public void onGetCode() {
        // Starts a 60-second countdown on the get-code button, ticking every 1000 ms (60 ticks);
        // the timer is kept so finish can cancel it.
        timer = TimerHelper.countDown(((ActivityLoginBinding) binding).tvGetCode, 60000L, 1000L, "获取", 2);
    }

    public void onLogin(LoginBean loginBean, String phone) {
        // Login data and phone are saved before MainActivity starts, so the next screen can read
        // them.
        AppModel.getInstance().saveLoginInfo(loginBean);
        AppModel.getInstance().setPhone(phone);
        getP().jPush(JPushInterface.getRegistrationID(this));

        // Closes every other activity, then opens MainActivity and finishes this one, so back
        // navigation cannot return to login.
        App.getInstance().finishAllExcept(this);
        MainActivity.start(context);
        finish();
    }

    public void onLoginError(int status, String desc) {
        // Status and message are passed through unchanged to the shared login-error dialog.
        UserLoginStateManager.getInstance().showLoginErrorDialog(context, status, desc);
    }

    //检查版本更新
    private void checkUpdate() {
        EntranceModel.getInstance().checkUpdate(AppUtils.getAppVersionName(), new SimpleCallBack<AppUpdateBean>() {
            @Override
            public void onSuccess(AppUpdateBean appUpdateBean) {
                // A download is configured only when the server status is exactly "1"; any other
                // value leaves the screen unchanged.
                if ("1".equals(appUpdateBean.getStatus())) {
                    UpdateConfiguration configuration = new UpdateConfiguration()
                            //输出日志
                            .setEnableLog(true)
                            //下载完成自动跳动安装页面
                            .setJumpInstallPage(true)
                            //设置是否强制更新
                            .setForcedUpgrade("1".equals(appUpdateBean.getIs_force()));

                    DownloadManager manager = DownloadManager.getInstance(LoginActivity.this);
                    // getCode must be a decimal integer string, because Integer.parseInt throws on
                    // anything else.
                    manager.setApkName("farmer.apk")
                            .setApkUrl(appUpdateBean.getUrl())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setShowNewerToast(false)
                            .setConfiguration(configuration)
                            .setApkVersionCode(Integer.parseInt(appUpdateBean.getCode()))
                            .setApkVersionName(appUpdateBean.getVersion())
                            .setApkDescription(appUpdateBean.getDesc())
                            .download();
                }
            }
        });
    }

    private void getInstallParams() {
        // The flag is set in onInstall, so the SDK is queried on every start until one install
        // callback has arrived.
        if (!AppModel.getInstance().isHasGetInstallParams()) {
            try {
                // Any exception from the SDK is printed and ignored, so login keeps working
                // without link data.
                MobclickLink.getInstallParams(context, umlinkAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.e("umengLink", "已经调用过getInstallParam方法");
        }
    }

    /**
     * 集成Link SDK
     */

    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> params) {
            LogUtils.e("umengLink", "-----onLink-----");
            // Stays empty unless a "register_invite_code" key is found; a stored install value
            // wins over a link value, e.g. link "A1" and install "B2" give "B2".
            String registerInviteCode = "";
            if (params != null && !params.isEmpty()) {
                for (String key : params.keySet()) {
                    if ("register_invite_code".equals(key)) {
                        registerInviteCode = params.get(key);
                    }
                }
            }

            if (mInstall_params != null && !mInstall_params.isEmpty()) {
                for (String key : mInstall_params.keySet()) {
                    if ("register_invite_code".equals(key)) {
                        registerInviteCode = mInstall_params.get(key);
                    }
                }
            }
            // RegisterActivity opens only when a non-empty invite code was found.
            if (!StringUtils.isEmpty(registerInviteCode)) {
                LogUtils.e("umengLink", "registerInviteCode:" + registerInviteCode);
                AppModel.getInstance().setRegisterInviteCode(registerInviteCode);
                RegisterActivity.start(context);
            }
        }

        @Override
        public void onInstall(HashMap<String, String> installParams, Uri uri) {
            if (installParams != null && !installParams.isEmpty()) {
                // Only a non-empty map replaces the stored one, and it is stored before the URI is
                // handled so onLink can read it.
                mInstall_params = installParams;
            }
            if (uri != null && !uri.toString().isEmpty()) {
                // Passes the URI back to the SDK with this listener, which is how onLink receives
                // its path and parameters.
                MobclickLink.handleUMLinkURI(context, uri, umlinkAdapter);
            }
            // Set even when both inputs were empty, so getInstallParams will not query again.
            AppModel.getInstance().setHasGetInstallParams(true);
        }

        @Override
        public void onError(String error) {
            LogUtils.e("umengLink", error);
        }
    };

    @Override
    public void finish() {
        // Cancels any running countdown so it stops updating the get-code button after this
        // activity finishes.
        if (timer != null) {
            timer.cancel();
        }
        super.finish();
    }
}
