package com.lm.farmers.base;

import android.app.Activity;

import com.lm.component_base.base.application.BaseApplication;
import com.lm.farmers.BuildConfig;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.utils.ToastUtils;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.FriendsMsgCallBack;
import health.lm.com.network.model.ApiResult;

/**
 * The application: sets up the network library, the global handling of a failed reply (a lost
 * session opens the login screen; other failures are told to the user unless the caller handles
 * them itself), the activity stack, and the SDKs that may start only once the user has accepted the agreement.
 */
public class App extends BaseApplication {
    /**
     * Setting (a system property) that points the app at another backend, e.g.
     * {@code -Dfarmers.server=http://127.0.0.1:8080}; it gives both the API and the upload host.
     */
    public static final String SERVER_PROPERTY = "farmers.server";
    /**
     * Envelope code with which the backend refuses an unknown or expired access_token.
     */
    public static final int CODE_TOKEN_INVALID = 3333;

    private static App instance;
    private boolean sdkStarted;

    public static App getInstance() {
        return instance;
    }

    public static String baseUrl() {
        return System.getProperty(SERVER_PROPERTY, BuildConfig.BASE_URL);
    }

    public static String uploadUrl() {
        return System.getProperty(SERVER_PROPERTY, "https://prod.farmers.example")
                + "/farmerapi/upload/Index/index?no_encrypt=1";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(baseUrl());
        EasyHttp.getInstance().addFriendsMsg(new FriendsMsgCallBack() {
            @Override
            public void friendsMas(ApiResult apiResult, boolean explain) {
                if (apiResult.getCode() == CODE_TOKEN_INVALID) {
                    AppModel.getInstance().clear();
                    LoginActivity.startNewTask();
                } else if (explain) {
                    ToastUtils.toast(apiResult.getMsg());
                }
            }
        });
        EventBus.getDefault().register(this);
        if (AppModel.getInstance().isAgree()) {
            initSdk();
        }
    }

    /**
     * Posted by the splash screen once the user accepts the agreement.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("init".equals(event)) {
            initSdk();
        }
    }

    private void initSdk() {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        JPushInterface.init(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Finishes every live activity but the given one.
     */
    public void finishAllExcept(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}
