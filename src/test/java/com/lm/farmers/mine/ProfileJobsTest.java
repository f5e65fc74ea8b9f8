/*
 * Robolectric tests that drive the user's own screens (the "my" tab, settings, help, QR scan,
 * service phone and the sign-in red packet) against a test server that JobSupport starts once for
 * the class. Each test creates accounts directly on that server with call or envelope, stores the
 * session in the AppModel singleton through keep, and then builds screens with Robolectric. It
 * taps views, waits with await for results that arrive asynchronously, and checks both the text on
 * screen and what the server reports afterwards. The server and AppModel are static, so tests stay
 * apart by using a different mobile number each (13810000001 to 13810000013), and JobSupport.reset
 * runs after every test.
 */
package com.lm.farmers.mine;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.fragment;
import static com.lm.farmers.JobSupport.nextStarted;
import static com.lm.farmers.JobSupport.requestCode;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.MineMenuCommonAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.entrance.activity.SplashActivity;
import com.lm.farmers.entrance.activity.WebActivity;
import com.lm.farmers.mine.activity.AboutActivity;
import com.lm.farmers.mine.activity.ChangePasswordActivity;
import com.lm.farmers.mine.activity.EditNicknameActivity;
import com.lm.farmers.mine.activity.HelpCenterActivity;
import com.lm.farmers.mine.activity.PayPasswordActivity;
import com.lm.farmers.mine.activity.SettingActivity;
import com.lm.farmers.mine.fragment.MineFragment;
import com.lm.farmers.supplier.fragment.SupplierShopFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The user's own pages: the "my" page, settings (avatar, nickname, passwords, log out, cancel,
 * agreements, about), help center, QR scan, the service phone and the daily sign-in red packet.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Farm staff account used only by approvedPlanter, which logs it in with the fixed password
     * "staff123"; register is never called for it here, so the test server must already know it.
     */
    private static final String STAFF = "13900000003";

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts once for the whole class, so accounts created by one test stay on the server for
        // the others; this is why no two tests reuse a mobile number.
        JobSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());     // blankj's app-wide Application, as on a device
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so the next test starts from whatever
        // state JobSupport.reset leaves.
        JobSupport.reset();
    }

    /** Registers an account as the register screen does; returns its LoginBean. */
    private static JsonObject register(String mobile, String identity) throws Exception {
        // Requests a code of type "1" first; the register call below reads it back with
        // server.lastCode, and without this request there would be no code to read for this
        // number.
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1").put("invite_code", ""));
        // The identity is sent as id_card and also forms the password "pw" + identity, so identity
        // "5" gives "pw5"; later logins depend on this, such as "pw1" in approvedPlanter and "pw5"
        // in logOutAndCancelTheAccount.
        return call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", identity).put("invite_code", "").put("pwd", "pw" + identity));
    }

    private static String token(JsonObject session) {
        // Gson's get returns null for a missing key, so a session without access_token fails here
        // with a NullPointerException instead of returning an empty token.
        return session.get("access_token").getAsString();
    }

    /** A planter whose farm staff approved, logged in afresh (has_add "1"). */
    private static JsonObject approvedPlanter(String mobile) throws Exception {
        // Identity "1" makes the password "pw1", which the fresh login at the end of this method
        // uses.
        String planter = token(register(mobile, "1"));
        // Submits the farm profile as the planter; the staff search below finds the record by this
        // planter's mobile.
        call("Farmer", "1003", new JSONObject().put("access_token", planter).put("nickname", "王大田").put("longitude", "")
                .put("latitude", "").put("address_name", "山东省 济南市 历城区").put("address", "港沟街道1号").put("breeding_num", "30"));
        // Staff log in with type 2, the same login call used for planters, but with the staff
        // number.
        String staff = token(call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123")));
        // Searches the staff list with type "1", status "1" and the mobile as keyword, and takes
        // the id of the first row; an empty result makes get(0) throw, so the profile call above
        // must have succeeded.
        String id = JobSupport.envelope("FarmerStaffManage", "1001", new JSONObject().put("access_token", staff).put("type", "1")
                .put("status", "1").put("keyword", mobile).put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The staff edit repeats the planter's profile and adds a business image URL on the test
        // server, which is what moves the planter to approved.
        call("FarmerStaffManage", "1003", new JSONObject().put("access_token", staff).put("id", id).put("nickname", "王大田")
                .put("longitude", "").put("latitude", "").put("address_name", "山东省 济南市 历城区").put("address", "港沟街道1号")
                .put("breeding_num", "30").put("site_img", "").put("business", new JSONArray().put(server.baseUrl() + "/uploads/site.png"))
                .put("batch_value", new JSONArray()));
        // The session from register is discarded; only this new login is returned, so the caller
        // stores a session issued after the approval.
        return call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw1"));
    }

    private static void keep(JsonObject session) {
        // Sets the agree flag before saving the login. Gson maps the session JSON onto LoginBean
        // by field name, and keys without a matching field are dropped.
        AppModel.getInstance().setAgree("1");
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(session, LoginBean.class));
    }

    /** Launches the app as the user (config loaded, countdown skipped) and opens the last tab, "我的". */
    private static MainActivity launchMine(JsonObject session) {
        // A null session leaves whatever AppModel already holds, which is how
        // editAvatarAndNickname relaunches as the same user.
        if (session != null) keep(session);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Skips the countdown so the splash asks for MainActivity at once.
        splash.findViewById(R.id.tv_skip).performClick();
        // Only checks that MainActivity was requested. Robolectric does not start it, so the test
        // builds it itself below.
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        // Waits until the platform service config has loaded, so screens built after this can read
        // it. callCustomerService, for example, shows the service number from it.
        await("the config", () -> AppModel.getInstance().getPlat_service() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Picks the last tab by index (child count minus one), so the tap still lands on "我的"
        // whatever number of tabs the layout has.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        return main;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view is absent from this root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searches from the decor view, so any view in the activity's window can be read by id.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Taps the tile of the "my" menu with this link_type, once the menu is shown. */
    private static void tapTile(View mine, String linkType) {
        RecyclerView menu = mine.findViewById(R.id.rvMenu);
        // The menu loads asynchronously, so this waits for at least one item before it looks up
        // any tile.
        await("the menu", () -> menu.getAdapter().getItemCount() > 0);
        MineMenuCommonAdapter adapter = (MineMenuCommonAdapter) menu.getAdapter();
        // Scans the adapter data in order and taps the first tile whose link_type matches;
        // duplicates after it are never reached.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (linkType.equals(adapter.getData().get(i).getLink_type())) {
                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out, so the tile must be on screen after layout.
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Reached only when no tile matches, and the error names the missing link type.
        throw new AssertionError("no tile " + linkType);
    }

    private static Dialog latestDialogWith(int id) {
        // Waits for the latest dialog that is showing and contains this id, so an older dialog
        // without the id does not satisfy the wait.
        await("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second follow on
        // the same activity reads the next start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the target with the very intent that was started, so its extras (for example a
        // "url") reach the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void guestsMyPageOffersLoginAndTheGuestMenu() {
        // No session is stored in this test, so the page is built as for a visitor who is not
        // logged in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        View mine = fragment(main, MineFragment.class).requireView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llLoginRegister).getVisibility());
        RecyclerView menu = mine.findViewById(R.id.rvMenu);
        // A visitor's menu has exactly 3 tiles, and the money row is hidden.
        await("the guest menu", () -> menu.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, mine.findViewById(R.id.llMoneyInfo).getVisibility());
    }

    @Test
    public void plantersMyPageShowsTheAccountAndAsksForAuthentication() throws Exception {
        String mobile = "13810000001";
        MainActivity main = launchMine(register(mobile, "1"));
        View mine = fragment(main, MineFragment.class).requireView();
        // Waits on the mobile because the account data arrives asynchronously. The name then shows
        // the masked mobile: first three digits, four stars, last four digits.
        await("the account", () -> mobile.equals(text(mine, R.id.tvMobile)));
        assertEquals("138****0001", text(mine, R.id.tvName));
        assertEquals("0.00", text(mine, R.id.tvBalance));
        assertEquals("0.00", text(mine, R.id.tvToSettledMoney));
        assertEquals(View.GONE, mine.findViewById(R.id.tvOrderToPayNum).getVisibility());
        // A planter without authentication sees 14 menu tiles.
        assertEquals(14, ((RecyclerView) mine.findViewById(R.id.rvMenu)).getAdapter().getItemCount());
        assertEquals("未认证", text(mine, R.id.tvAuthState));
        assertTrue(latestDialogWith(R.id.tvUserPhone).isShowing());     // the authentication prompt
    }

    @Test
    public void suppliersMyTabShowsTheShopSummary() throws Exception {
        MainActivity main = launchMine(register("13810000002", "4"));
        // An account registered with identity "4" gets the supplier shop fragment on its last tab,
        // not MineFragment.
        View shop = fragment(main, SupplierShopFragment.class).requireView();
        // The shop header joins the masked name and the full mobile with no separator:
        // "138****0002" followed by "13810000002".
        await("the account", () -> text(shop, R.id.tvUserInfo).equals("138****000213810000002"));
        assertEquals("0", text(shop, R.id.tvTotalGoodNum));
        assertEquals("0.00", text(shop, R.id.tvTodayIncome));
        // The supplier shop menu has 7 tiles.
        assertEquals(7, ((RecyclerView) shop.findViewById(R.id.rvMenu)).getAdapter().getItemCount());
    }

    @Test
    public void editAvatarAndNickname() throws Exception {
        String mobile = "13810000003";
        MainActivity main = launchMine(register(mobile, "2"));
        View mine = fragment(main, MineFragment.class).requireView();
        // Tapping the header row opens the settings screen.
        mine.findViewById(R.id.llUserPhoneMobile).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        assertEquals("138****0003", text(setting, R.id.tv_name));

        setting.findViewById(R.id.ll_name).performClick();
        // The nickname editor is started for a result; forResult keeps the request intent that is
        // needed to send the result back.
        ShadowActivity.IntentForResult forResult = shadowOf(setting).getNextStartedActivityForResult();
        EditNicknameActivity edit = Robolectric.buildActivity(EditNicknameActivity.class, forResult.intent).setup().get();
        assertEquals("138****0003", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "张养殖");
        edit.findViewById(R.id.bt_confirm).performClick();
        await("the nickname saved", edit::isFinishing);
        // Robolectric does not return activity results by itself, so the editor's result code and
        // intent are passed to settings by hand.
        shadowOf(setting).receiveResult(forResult.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("张养殖", text(setting, R.id.tv_name));

        // Grants these permissions up front so tapping the avatar reaches the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);     // the picker ignores taps in its first 600 ms
        setting.findViewById(R.id.civ_head).performClick();
        File picture = File.createTempFile("head", ".png");
        // Seven arbitrary bytes; they only need to come back byte for byte after upload.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = LocalMedia.create();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        // Calls the result listener that the avatar tap registered on the selector config, which
        // is why the tap must come before this line.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);   // the user picks it
        // Waits until the stored header image is a URL under the test server's uploads path,
        // meaning the upload finished and the app saved its address.
        await("the avatar", () -> AppModel.getInstance().getHeaderImage() != null
                && AppModel.getInstance().getHeaderImage().startsWith(server.baseUrl() + "/uploads/"));
        String avatar = AppModel.getInstance().getHeaderImage();
        // Downloads the uploaded file and compares it with the bytes written, proving the server
        // kept the content unchanged.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // the "my" page reads both back
        JsonObject my = call("FarmerMy", "1001", new JSONObject().put("access_token", AppModel.getInstance().getAccess_token()));
        // The server's "my" data holds the same URL that the app stored.
        assertEquals(avatar, my.get("avatar").getAsString());
        // Relaunching with null keeps the current session, and a new MineFragment must show the
        // saved nickname as its name.
        View again = fragment(launchMine(null), MineFragment.class).requireView();
        await("the new nickname", () -> "张养殖".equals(text(again, R.id.tvName)));
    }

    @Test
    public void changeTheLoginPassword() throws Exception {
        String mobile = "13810000004";
        // Identity "5" makes the old password "pw5".
        keep(register(mobile, "5"));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvLoginPassword).performClick();
        ChangePasswordActivity change = follow(setting, ChangePasswordActivity.class);
        type(change, R.id.et_phone, mobile);
        // The code typed is the one requestCode returns after using the screen's get-code button.
        type(change, R.id.et_code, requestCode(change, R.id.tv_get_code, mobile));
        type(change, R.id.et_password, "newpass5");
        type(change, R.id.et_confirm_password, "newpass5");
        change.findViewById(R.id.btn_confirm).performClick();
        await("the change", change::isFinishing);

        // The old password is now refused, with envelope code 1.
        assertEquals(1, JobSupport.envelope("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw5")).get("code").getAsInt());
        // The new password logs in.
        call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "newpass5"));
    }

    @Test
    public void setThePayPasswordOnlyPlantersAndBreedersSee() throws Exception {
        String mobile = "13810000005";
        keep(register(mobile, "1"));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvPassword).performClick();
        PayPasswordActivity pay = follow(setting, PayPasswordActivity.class);
        type(pay, R.id.et_phone, mobile);
        type(pay, R.id.et_code, requestCode(pay, R.id.tv_code, mobile));
        type(pay, R.id.et_password, "135790");
        type(pay, R.id.et_confirm, "135790");
        pay.findViewById(R.id.bt_confirm).performClick();
        await("the pay password", pay::isFinishing);

        // An account with identity "6" gets a settings screen with the pay password row hidden.
        keep(register("13810000006", "6"));
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, setting.findViewById(R.id.tvPassword).getVisibility());
    }

    @Test
    public void passwordsNeedTheAccountsMobileItsCodeAndTheSameEntryTwice() throws Exception {
        String mobile = "13810000007";
        String other = "13810000008";
        String token = token(register(mobile, "2"));
        register(other, "2");
        // Requests a type "2" code for the other number, so the first attempt below sends a valid
        // code for the wrong mobile.
        call("Utils", "1004", new JSONObject().put("mobile", other).put("type", "2").put("invite_code", ""));
        JSONObject data = new JSONObject().put("access_token", token).put("mobile", other).put("code", server.lastCode(other))
                .put("pay_pwd", "246810").put("pay_pwd_check", "246810");
        // The first rule checked is that the mobile must be the one bound to the token's account.
        assertEquals("请输入当前账号绑定的手机号", JobSupport.envelope("FarmerMy", "1004", data).get("msg").getAsString());
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "2").put("invite_code", ""));
        // Switches to the account's own mobile and its fresh type "2" code.
        data.put("mobile", mobile).put("code", server.lastCode(mobile));
        // Five digits, "12345", fail the six-digit rule.
        assertEquals("支付密码为6位数字", JobSupport.envelope("FarmerMy", "1004", data.put("pay_pwd", "12345").put("pay_pwd_check", "12345")).get("msg").getAsString());
        // Only pay_pwd changes, so it is "123456" against a check of "12345", and the
        // entries-differ message comes back.
        assertEquals("两次输入的支付密码不一致", JobSupport.envelope("FarmerMy", "1004", data.put("pay_pwd", "123456")).get("msg").getAsString());
        // Both entries are now "123456" and only the code "x" is wrong. The server's order of
        // checks is therefore mobile, format, match, then code.
        assertEquals("验证码错误", JobSupport.envelope("FarmerMy", "1004", data.put("pay_pwd_check", "123456").put("code", "x")).get("msg").getAsString());

        // Logs in again and stores a fresh session for the change-password screen.
        keep(call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw2")));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.et_phone, mobile);
        // Code "123456" was never requested, but the two entries differ and the screen stops
        // before any request, as the toast and the unfinished screen show.
        type(change, R.id.et_code, "123456");
        type(change, R.id.et_password, "abc123");
        type(change, R.id.et_confirm_password, "abc124");
        change.findViewById(R.id.btn_confirm).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The server rejects a wrong code ("000000") for a login password change.
        assertEquals("验证码错误", JobSupport.envelope("FarmerMy", "1018", new JSONObject().put("access_token", token).put("mobile", mobile)
                .put("code", "000000").put("pwd", "abc123").put("confirm_pwd", "abc123")).get("msg").getAsString());
        call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw2"));   // unchanged
    }

    @Test
    public void logOutAndCancelTheAccount() throws Exception {
        String mobile = "13810000009";
        JsonObject session = register(mobile, "5");
        keep(session);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out asks for confirmation in a dialog first.
        setting.findViewById(R.id.bt_out).performClick();
        latestDialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(setting));
        assertTrue(setting.isFinishing());
        assertFalse(UserLoginStateManager.getInstance().hasLogin());
        // After logout the old token gets envelope code 3333 from the "my" call.
        assertEquals(3333, JobSupport.envelope("FarmerMy", "1001", new JSONObject().put("access_token", token(session))).get("code").getAsInt());

        // Logs in again with "pw5" to test cancelling the account.
        keep(call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw5")));
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // tv_cancel cancels the account after the same kind of confirmation dialog.
        setting.findViewById(R.id.tv_cancel).performClick();
        latestDialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(setting));
        assertFalse(UserLoginStateManager.getInstance().hasLogin());
        JsonObject refused = JobSupport.envelope("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw5"));
        // A login for the cancelled number returns envelope code 2222.
        assertEquals(2222, refused.get("code").getAsInt());
        assertEquals("1", refused.get("msg").getAsString());              // no longer registered
    }

    @Test
    public void agreementsAboutAndHelpCenter() throws Exception {
        MainActivity main = launchMine(register("13810000010", "6"));
        View mine = fragment(main, MineFragment.class).requireView();
        // Link type "11" is the help center tile.
        tapTile(mine, "11");
        HelpCenterActivity help = follow(main, HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.rv_list);
        // The help list shows 3 rows.
        await("the help list", () -> list.getChildCount() == 3);
        assertEquals("如何领取签到红包", text(list.getChildAt(1), R.id.tv_text));
        list.getChildAt(1).performClick();
        // The second row opens the help page with id 2 on the test server.
        assertEquals(server.baseUrl() + "/home/Help/index/id/2", shadowOf(help).getNextStartedActivity().getStringExtra("url"));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvUserAgreements).performClick();
        // follow takes the user agreement intent off the queue, so the privacy policy intent is
        // the next one read.
        assertEquals(server.baseUrl() + "/home/Agreement/index/id/1", follow(setting, WebActivity.class).getIntent().getStringExtra("url"));
        setting.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals(server.baseUrl() + "/home/Agreement/index/id/2", shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
        setting.findViewById(R.id.tv_about).performClick();
        AboutActivity about = follow(setting, AboutActivity.class);
        WebView page = about.findViewById(R.id.wb_detail);
        // The about page fills the WebView through loadDataWithBaseURL, so the test waits for that
        // call to be recorded.
        await("the about page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("关于我们"));
        assertEquals("版本：v2.0.10", text(about, R.id.tv_version));
    }

    @Test
    public void scanAQrCode() throws Exception {
        // The camera permission is granted before launch, so the scan icon goes straight to
        // CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launchMine(register("13810000011", "5"));
        View mine = fragment(main, MineFragment.class).requireView();
        assertTrue(((ImageView) mine.findViewById(R.id.ivScan)).getDrawable() != null);   // the icon shows
        // Two scans: one a web URL and one plain text.
        for (String scanned : new String[]{"https://example.com/goods/1", "批次 A-17"}) {
            mine.findViewById(R.id.ivScan).performClick();
            ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
            // The scanned string is put on CaptureActivity's launch intent, and its result code
            // and intent are then handed back to MainActivity by hand.
            CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class,
                    new Intent(scan.intent).putExtra(CodeUtils.RESULT_STRING, scanned)).setup().get();
            shadowOf(main).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        }
        Intent browser;
        // Drains started activities until one is ACTION_VIEW, skipping the two CaptureActivity
        // starts queued before it.
        do {
            browser = shadowOf(main).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(browser.getAction()));
        assertEquals("https://example.com/goods/1", browser.getDataString());
        // The plain-text scan shows up as a toast, not as a browser start.
        assertEquals("批次 A-17", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callCustomerService() throws Exception {
        MainActivity main = launchMine(register("13810000012", "1"));
        View mine = fragment(main, MineFragment.class).requireView();
        // Link type "10" is the service phone tile, which asks for confirmation in a dialog.
        tapTile(mine, "10");
        Dialog dialog = latestDialogWith(R.id.bt_confirm);
        assertEquals("客服电话：400-800-1001", text(dialog.getWindow().getDecorView(), R.id.tv_text));
        dialog.findViewById(R.id.bt_confirm).performClick();
        // The dial intent is read from the application's shadow, not from MainActivity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1001", dial.getDataString());
    }

    @Test
    public void dailySignInRedPacketOncePerDay() throws Exception {
        // Only an approved planter is used here, and the page must show the authenticated state
        // before the sign-in tile is tapped.
        MainActivity main = launchMine(approvedPlanter("13810000013"));
        View mine = fragment(main, MineFragment.class).requireView();
        await("the authenticated page", () -> "已认证".equals(text(mine, R.id.tvAuthState)));
        mine.findViewById(R.id.llRedPackageSign).performClick();
        Dialog red = latestDialogWith(R.id.tv_money);
        // The amount text ends with a space.
        assertEquals("0.50 ", text(red.getWindow().getDecorView(), R.id.tv_money));
        red.findViewById(R.id.iv_img).performClick();
        // Tapping the image claims the packet, and the dialog closes once the claim finishes.
        await("the red packet", () -> !red.isShowing());

        JsonObject my = call("FarmerMy", "1001", new JSONObject().put("access_token", AppModel.getInstance().getAccess_token()));
        assertEquals("0.50", my.get("red_packet").getAsString());
        forgetTaps();                                            // the tile ignores a second tap within 2 s
        mine.findViewById(R.id.llRedPackageSign).performClick();
        await("the refusal", () -> "今天已领过签到红包啦".equals(ShadowToast.getTextOfLatestToast()));
        // The server refuses a second claim on the same day with the same message.
        assertEquals("今天已领过签到红包啦", JobSupport.envelope("Farmer", "1015",
                new JSONObject().put("access_token", AppModel.getInstance().getAccess_token())).get("msg").getAsString());
        // The red packet total is still "0.50", so the second tap credited nothing.
        assertEquals("0.50", call("FarmerMy", "1001", new JSONObject().put("access_token",
                AppModel.getInstance().getAccess_token())).get("red_packet").getAsString());
    }
}
