/*
 * Reads and writes app state through two lazily opened SharedPreferences files in private mode,
 * one for each lifetime. Keys tied to the signed-in user go to the user file, and everything meant
 * to outlast logout goes to the app file. Every getter reads straight from its file, returning
 * null, 0, false or STATE_NONE when a key was never written, and every setter writes with apply().
 * Login and platform config arrive as whole beans and are each written through one editor, while
 * the remaining fields are set one by one.
 */
package com.lm.farmers.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lm.component_base.base.application.BaseApplication;
import com.lm.farmers.base.state.AuthState;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.bean.login.LoginBean;

/**
 * Stored app state, kept in SharedPreferences so it survives restarts. The signed-in user's data
 * lives in its own file, which clear() empties; the agreement flag, the platform config and the
 * cached weather live in another file and are kept across logout.
 */
public class AppModel {
    /**
     * Moving a key between these files changes whether clear() removes it.
     */
    private static final String USER_FILE = "app_user";
    private static final String APP_FILE = "app_model";

    /**
     * The holder class is loaded on the first getInstance(), which creates the single AppModel
     * lazily and with the class loader's thread-safety.
     */
    private static final class InstanceHolder {
        static final AppModel instance = new AppModel();
    }

    public static AppModel getInstance() {
        return InstanceHolder.instance;
    }

    private SharedPreferences userPrefs;
    private SharedPreferences appPrefs;

    private AppModel() {
    }

    /**
     * Opened on first use through the application instance, so no key may be touched before the
     * application's onCreate has stored that instance.
     */
    private SharedPreferences user() {
        if (userPrefs == null) {
            userPrefs = BaseApplication.getInstance().getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
        }
        return userPrefs;
    }

    private SharedPreferences app() {
        if (appPrefs == null) {
            appPrefs = BaseApplication.getInstance().getSharedPreferences(APP_FILE, Context.MODE_PRIVATE);
        }
        return appPrefs;
    }

    private void putUser(String key, String value) {
        // apply() updates the in-memory map at once, so a following read sees the value while the
        // disk write finishes in the background.
        user().edit().putString(key, value).apply();
    }

    private void putApp(String key, String value) {
        app().edit().putString(key, value).apply();
    }

    /**
     * Forgets the signed-in user (logout or guest entry). App-wide data is kept.
     */
    public void clear() {
        // Removes every key in the user file, including phone, auth_state, hide_finance and
        // invite_code, which saveLoginInfo does not rewrite; getAuthState() then returns
        // STATE_NONE again.
        user().edit().clear().apply();
    }

    /**
     * Keeps the session returned by login or register; after this isNeed_login() is false.
     */
    public void saveLoginInfo(LoginBean bean) {
        // A null bean leaves the stored session untouched.
        if (bean == null) return;
        // One editor writes all six keys together. A null value removes its key, so a bean without
        // access_token leaves isNeed_login() true. The avatar is stored under header_image, which
        // getHeaderImage() reads.
        user().edit()
                .putString("access_token", bean.getAccess_token())
                .putString("identity", bean.getIdentity())
                .putString("has_add", bean.getHas_add())
                .putString("uid", bean.getUid())
                .putString("nickname", bean.getNickname())
                .putString("header_image", bean.getAvatar())
                .apply();
    }

    /**
     * Keeps the platform settings the screens read: agreement URLs, service phones, credit image.
     */
    public void savePlatformConfig(ConfigBean bean) {
        if (bean == null) return;
        // A null field removes its key, so the matching getter then returns null.
        app().edit()
                .putString("user_protocol", bean.getAgreement_url())
                .putString("privacy_policy", bean.getSecret_url())
                .putString("plat_service", bean.getFarmer_plat_service_tel())
                .putString("breed_service", bean.getFarmer_breed_service_tel())
                .putString("supplier_service", bean.getFarmer_supplier_tel())
                .putString("credit_img", bean.getFarmer_credit_backimg())
                .apply();
    }

    /**
     * A login is needed while no token is stored.
     */
    public boolean isNeed_login() {
        // An empty stored token counts as missing, the same as null.
        return TextUtils.isEmpty(getAccess_token());
    }

    public String getAccess_token() {
        return user().getString("access_token", null);
    }

    public String getIdentity() {
        return user().getString("identity", null);
    }

    public String getHas_add() {
        return user().getString("has_add", null);
    }

    public String getUid() {
        return user().getString("uid", null);
    }

    public String getNickname() {
        return user().getString("nickname", null);
    }

    public void setNickname(String nickname) {
        putUser("nickname", nickname);
    }

    public String getHeaderImage() {
        return user().getString("header_image", null);
    }

    public void setHeaderImage(String headerImage) {
        putUser("header_image", headerImage);
    }

    public String getPhone() {
        return user().getString("phone", null);
    }

    public void setPhone(String phone) {
        putUser("phone", phone);
    }

    /**
     * One of the AuthState values; STATE_NONE until set.
     */
    public int getAuthState() {
        return user().getInt("auth_state", AuthState.STATE_NONE);
    }

    public void setAuthState(int authState) {
        user().edit().putInt("auth_state", authState).apply();
    }

    /**
     * 1 hides the finance entries.
     */
    public int getHideFinance() {
        // Stays 0 until set, and is reset by clear().
        return user().getInt("hide_finance", 0);
    }

    public void setHideFinance(int hideFinance) {
        user().edit().putInt("hide_finance", hideFinance).apply();
    }

    public String getInviteCode() {
        return user().getString("invite_code", null);
    }

    public void setInviteCode(String inviteCode) {
        putUser("invite_code", inviteCode);
    }

    /**
     * Invite code that came with an install link, offered on the register screen.
     */
    public String getRegisterInviteCode() {
        // Kept in the app file, so it survives clear() and is still offered after a logout.
        return app().getString("register_invite_code", null);
    }

    public void setRegisterInviteCode(String registerInviteCode) {
        putApp("register_invite_code", registerInviteCode);
    }

    public boolean isHasGetInstallParams() {
        // False until set, and kept across logout in the app file.
        return app().getBoolean("has_get_install_params", false);
    }

    public void setHasGetInstallParams(boolean hasGetInstallParams) {
        app().edit().putBoolean("has_get_install_params", hasGetInstallParams).apply();
    }

    /**
     * True once the user agreement was accepted ("1").
     */
    public boolean isAgree() {
        // Only the exact string "1" counts; null, "0" or any other value reads as not agreed.
        return "1".equals(app().getString("agree", null));
    }

    public void setAgree(String agree) {
        putApp("agree", agree);
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        putApp("apk_download_url", apkDownloadUrl);
    }

    public String getUser_protocol() {
        return app().getString("user_protocol", null);
    }

    public String getPrivacy_policy() {
        return app().getString("privacy_policy", null);
    }

    public String getPlat_service() {
        return app().getString("plat_service", null);
    }

    public String getBreed_service() {
        return app().getString("breed_service", null);
    }

    public String getSupplierService() {
        return app().getString("supplier_service", null);
    }

    public String getCredit_img() {
        return app().getString("credit_img", null);
    }

    /**
     * The cached weather fields live in the app file and survive clear().
     */
    public String getCity() {
        return app().getString("city", null);
    }

    public void setCity(String city) {
        putApp("city", city);
    }

    public String getTemp() {
        return app().getString("temp", null);
    }

    public void setTemp(String temp) {
        putApp("temp", temp);
    }

    public String getWeather() {
        return app().getString("weather", null);
    }

    public void setWeather(String weather) {
        putApp("weather", weather);
    }

    public String getWind() {
        return app().getString("wind", null);
    }

    public void setWind(String wind) {
        putApp("wind", wind);
    }
}
