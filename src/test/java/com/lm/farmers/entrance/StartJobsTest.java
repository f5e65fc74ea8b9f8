/*
 * Drives the app's launch screens with Robolectric against a local server that JobSupport starts
 * once for the class. Each test builds real activities, fills fields with type, taps views, and
 * waits with await for screens that depend on server replies. It then checks what the screens show
 * and what the AppModel and UserLoginStateManager singletons hold. Tests share the server and
 * those singletons. JobSupport.reset runs after every test, and a test that needs a second user
 * within itself calls AppModel.clear first.
 */
package com.lm.farmers.entrance;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.fragment;
import static com.lm.farmers.JobSupport.nextStarted;
import static com.lm.farmers.JobSupport.requestCode;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.tabTitles;
import static com.lm.farmers.JobSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.entrance.activity.RegisterActivity;
import com.lm.farmers.entrance.activity.SplashActivity;
import com.lm.farmers.entrance.activity.WebActivity;
import com.lm.farmers.home.fragment.MainQuotationHotChildFragment;
import com.lm.farmers.shop.fragment.MainShopFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start jobs, from the launcher: agreement, config and update check, login, register, guest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /** The staff account of the seed (password staff123). */
    private static final String STAFF = "13900000003";

    /**
     * The server is started once before the first test and stopped after the last, so every test
     * in the class talks to the same instance; BeforeClass and AfterClass require these methods to
     * be static.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so whatever one test left in the shared state
        // goes through JobSupport.reset before the next test builds its screens.
        JobSupport.reset();
    }

    /** Collects the String events posted on the default bus. */
    public static class Events {
        /**
         * Events are kept in posting order with duplicates, so comparing this list with List.of
         * checks both how many posts arrived and their order.
         */
        final List<String> seen = new ArrayList<>();

        /**
         * EventBus delivers to public methods carrying Subscribe whose single parameter matches
         * the posted type, so only String posts land here.
         */
        @Subscribe
        public void on(String event) {
            seen.add(event);
        }
    }

    /**
     * On a launch with no stored agreement a dialog appears. Refusing it finishes the splash.
     * Accepting it stores the agreement, posts one "init" event and starts a countdown that opens
     * the login screen.
     */
    @Test
    public void firstLaunchAsksForTheAgreementOnce() {
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(refused.isFinishing());
        assertFalse(AppModel.getInstance().isAgree());

        // The listener is registered before the second splash is built, so the "init" posted when
        // confirm is tapped is caught; registering after the tap would leave the list empty.
        Events events = new Events();
        EventBus.getDefault().register(events);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppModel.getInstance().isAgree());
        assertEquals(List.of("init"), events.seen);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_skip).getVisibility());
        // Advances the main looper's virtual clock by 3.1 s, which is enough for the countdown to
        // finish and start the next screen.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Nothing in this test logs in, and the countdown leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // the second launch goes straight to the countdown; "skip" cuts it short
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the one from the second launch, which shows that this launch
        // opened no agreement dialog of its own.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        again.findViewById(R.id.tv_skip).performClick();
        // Skip starts the next screen at once, without the clock being advanced.
        assertNotNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * The splash loads the platform config from the server. MainActivity's version check then runs
     * twice: against the server's current version, which must post no notification, and against a
     * newer one, which must download and notify.
     */
    @Test
    public void configAndUpdateCheck() {
        // A stored agreement lets the splash skip the dialog and go straight to loading the
        // config.
        AppModel.getInstance().setAgree("1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The expected protocol address lies under this server's base URL, so a match shows the
        // config came from it.
        await("config", () -> (server.baseUrl() + "/home/Agreement/index/id/1").equals(AppModel.getInstance().getUser_protocol()));
        assertEquals("400-800-1001", AppModel.getInstance().getPlat_service());

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // isUpdate is static and outlives any activity. Setting it true first means that seeing it
        // turn false proves the check ran and found nothing newer.
        MainActivity.isUpdate = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        await("the same version", () -> !MainActivity.isUpdate);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // Raises the server's latest version above the current one, with a download address on the
        // same server.
        server.setLatestVersion("2.0.11", 20011, server.baseUrl() + "/home/Download/index", false);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The download counts as done once any posted notification carries the version
            // followed by the completed text as its title.
            await("the download", () -> shadowOf(notifications).getAllNotifications().stream().anyMatch(
                    n -> "2.0.11 下载完成".equals(n.extras.getString(Notification.EXTRA_TITLE))));
            assertTrue(MainActivity.isUpdate);
        } finally {
            // Restored in finally because the server and the static flag outlive this test, so
            // later tests see the usual version and a cleared flag even when the wait above fails.
            server.setLatestVersion("2.0.10", 20010, "", false);
            MainActivity.isUpdate = false;
        }
    }

    /**
     * Logs in the staff account twice: first with a code the server issues, then through the
     * password tab. Each login must open MainActivity and leave a session.
     */
    @Test
    public void loginWithSmsCodeOrPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, STAFF);
        // requestCode taps the get-code button and returns the code issued for this number, which
        // is then typed straight in.
        type(login, R.id.et_code, requestCode(login, R.id.tv_get_code, STAFF));
        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertTrue(login.isFinishing());
        // Identity "3" is what the staff account carries after login.
        assertEquals("3", AppModel.getInstance().getIdentity());
        assertEquals(STAFF, AppModel.getInstance().getPhone());

        // Clears the first session, so hasLogin below can only be true because of the password
        // login.
        AppModel.getInstance().clear();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewGroup) login.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_verification_code).getVisibility());
        type(login, R.id.et_phone, STAFF);
        type(login, R.id.et_password, "staff123");
        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertTrue(UserLoginStateManager.getInstance().hasLogin());
    }

    /**
     * Covers three refusals. A wrong code shows an error and logs nobody in, an unknown number is
     * offered registration, and a blacklisted account gets a dialog with the service phone.
     */
    @Test
    public void loginRefusals() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_box)).setChecked(true);
        type(login, R.id.et_phone, STAFF);
        String code = requestCode(login, R.id.tv_get_code, STAFF);
        // The wrong code is 000000 unless that is the one issued, in which case it is 111111, so
        // the guess can never match by chance.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_login).performClick();
        // The refusal arrives with the server's reply, hence the wait rather than a direct check.
        await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserLoginStateManager.getInstance().hasLogin());

        type(login, R.id.et_phone, "13800009999");
        login.findViewById(R.id.tv_login).performClick();
        // Only a dialog holding tvConfirm satisfies the wait, so an older dialog cannot pass it.
        await("the register dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(login));

        // a blacklisted account gets the service phone: one button dials it, the other closes
        String banned = "13800009998";
        // The account is registered first and then blacklisted, so the refusal concerns a known
        // account and not the unknown-number case above.
        AuthJobsTest.register(banned, "1");
        server.setBlacklisted(banned, true);
        // This test has not launched the splash yet, so the config is loaded here; the blacklist
        // dialog's text includes the service phone from that config.
        AppModel.getInstance().setAgree("1");
        Robolectric.buildActivity(SplashActivity.class).setup();                    // the platform's config, as at launch
        await("config", () -> AppModel.getInstance().getPlat_service() != null);
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());   // PhoneUtils dials through it
        type(login, R.id.et_phone, banned);
        login.findViewById(R.id.tv_login).performClick();
        // The register dialog from earlier stays the latest until the blacklist dialog opens, so
        // the wait keys on tvLogin as the sign of the new one.
        await("the blacklist dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvLogin) != null);
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertEquals("平台客服：400-800-1001", ((TextView) blocked.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals("联系客服", ((TextView) blocked.findViewById(R.id.tvLogin)).getText().toString());
        blocked.findViewById(R.id.tvLogin).performClick();
        // The dial intent is read from the application's shadow rather than the login activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Action and data are joined so one assertion checks both.
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1001", dial.getAction() + " " + dial.getDataString());
        blocked.findViewById(R.id.tvCancel).performClick();
        // Cancel closes the dialog, and the account stays logged out.
        assertFalse(blocked.isShowing());
        assertFalse(UserLoginStateManager.getInstance().hasLogin());
    }

    /** Drags the wheel of the open picker up by rows and taps confirm. */
    private static void pick(int rows) {
        // Starts at the wheel's centre and moves up a third of its height per row. With a 300 px
        // wheel, pick(2) drags from y 150 to y -50, while pick(0) does not move and confirms the
        // row already selected. The height is divided as an int before it is multiplied.
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.wheel_view);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float to = y - rows * (wheel.getHeight() / 3);     // three rows are shown
        // Down, move and up are one second apart in event time, making a slow drag rather than a
        // quick flick.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, to, 0));
        picker.findViewById(R.id.bt_confirm).performClick();
    }

    /** Opens the identity picker of the register screen and picks the row. */
    private static void chooseIdentity(RegisterActivity register, int rows) {
        // The dialog is awaited because the identity list opens after a load; requiring wheel_view
        // keeps an earlier dialog from passing.
        register.findViewById(R.id.llIdentity).performClick();
        await("the identity list", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view) != null);
        pick(rows);
    }

    /**
     * Registers a planter (row 0), reads its invite code, then registers a supplier (row 2) with
     * that code. Only the supplier's form shows protocols, and registration succeeds once the box
     * is ticked and every protocol page has been opened.
     */
    @Test
    public void registerWithIdentityInviteCodeAndSupplierProtocols() throws InterruptedException {
        String planter = "13800000011";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        chooseIdentity(register, 0);
        assertEquals("种植户", ((TextView) register.findViewById(R.id.tvIdentity)).getText().toString());
        // The planter's form keeps the protocol block hidden.
        assertEquals(View.GONE, register.findViewById(R.id.llProtocol).getVisibility());
        type(register, R.id.etPhone, planter);
        type(register, R.id.etCode, requestCode(register, R.id.tvGetCode, planter));
        type(register, R.id.etPassword, "pass11");
        ((CheckBox) register.findViewById(R.id.cb_box)).setChecked(true);
        register.findViewById(R.id.tvRegister).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(register));
        // The planter is stored with identity "1".
        assertEquals("1", AppModel.getInstance().getIdentity());

        // the planter's "my" page holds the invite code the next user types in
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Opening the "my" tab leads to the invite code being stored in AppModel once the user's
        // data arrives.
        await("the invite code", () -> AppModel.getInstance().getInviteCode() != null);
        String invite = AppModel.getInstance().getInviteCode();
        // Ends the planter's session before the supplier registers.
        AppModel.getInstance().clear();
        forgetTaps();                                        // the screen ignores repeated taps within 2 s

        String supplier = "13800000012";
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        chooseIdentity(register, 2);
        assertEquals("供应商", ((TextView) register.findViewById(R.id.tvIdentity)).getText().toString());
        // register is reassigned above, so the lambda needs this effectively final copy.
        RegisterActivity screen = register;
        await("the supplier protocols", () -> screen.findViewById(R.id.llProtocol).getVisibility() == View.VISIBLE);
        type(register, R.id.etPhone, supplier);
        type(register, R.id.etCode, requestCode(register, R.id.tvGetCode, supplier));
        type(register, R.id.etPassword, "pass12");
        type(register, R.id.etInviteCode, invite);
        ((CheckBox) register.findViewById(R.id.cb_box)).setChecked(true);
        TextView protocols = register.findViewById(R.id.tvProtocols);
        // The spans come back in text order: the first ticks the box, and each later one opens a
        // protocol page.
        ClickableSpan[] links = ((Spanned) protocols.getText()).getSpans(0, protocols.length(), ClickableSpan.class);
        links[0].onClick(protocols);                         // "请先阅读并同意" ticks the box
        assertTrue(((CheckBox) register.findViewById(R.id.cbProtocol)).isChecked());
        register.findViewById(R.id.tvRegister).performClick();
        // Ticking the box alone is not enough; registration stays refused until the protocol pages
        // have been opened.
        assertEquals("请先点击并阅读《供应商入驻协议》、《平台交易规则》。", ShadowToast.getTextOfLatestToast());

        // Each remaining link starts a WebActivity, and building that activity from the started
        // intent opens the page as a user would.
        for (int i = 1; i < links.length; i++) {
            links[i].onClick(protocols);
            Intent web = shadowOf(register).getNextStartedActivity();
            Robolectric.buildActivity(WebActivity.class, web).setup();
        }
        // The first register tap came within the last two seconds, so taps are forgotten again
        // before the second one.
        forgetTaps();
        register.findViewById(R.id.tvRegister).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(register));
        // The supplier is stored with identity "4" and the supplier's own phone.
        assertEquals("4", AppModel.getInstance().getIdentity());
        assertEquals(supplier, AppModel.getInstance().getPhone());
    }

    /**
     * Staff publishes a price through the server. A guest then enters from the login screen and
     * sees three tabs, the price in the quotation list, and the shop's menu and goods categories.
     */
    @Test
    public void guestSeesTheShopAndTheQuotations() throws Exception {
        // staff published today's egg price in Shandong
        String token = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123"))
                .get("access_token").getAsString();
        // The price is dated today, the same day the guest opens the quotation list.
        call("FarmerQuoteManage", "1002", new JSONObject().put("access_token", token).put("day_time", LocalDate.now().toString())
                .put("cat_id", "1").put("area_mill_id", "102").put("day_price", "4.35").put("source_id", "1")
                .put("spec", "").put("unit", "斤").put("weight", ""));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tourist button opens MainActivity without any session.
        login.findViewById(R.id.tv_tourist).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertFalse(UserLoginStateManager.getInstance().hasLogin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("行情", "商城", "我的"), tabTitles(main.findViewById(R.id.tab_layout)));

        View quotation = fragment(main, MainQuotationHotChildFragment.class).requireView();
        RecyclerView categories = quotation.findViewById(R.id.rvCategory);
        // Waits on the adapter's count because the categories arrive from the server after the
        // fragment is shown.
        await("the quotation categories", () -> categories.getAdapter().getItemCount() == 4);   // 全部 + 3
        RecyclerView prices = quotation.findViewById(R.id.rvAllQuotation);
        // getChildCount counts rows that have been laid out, so this waits until at least one
        // price is on screen.
        await("the prices", () -> prices.getChildCount() > 0);
        assertEquals("山东鸡蛋 4.35元/斤", ((TextView) prices.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());

        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        MainShopFragment shop = fragment(main, MainShopFragment.class);
        RecyclerView menu = shop.requireView().findViewById(R.id.rvMenu);
        await("the shop menu", () -> menu.getAdapter().getItemCount() == 8);
        ViewPager goods = shop.requireView().findViewById(R.id.viewPager);
        // The pager's adapter may still be missing when the wait starts, so it is checked before
        // its pages are counted.
        await("the goods categories", () -> goods.getAdapter() != null && goods.getAdapter().getCount() == 6);   // 推荐 + 5
        assertEquals("饲料", goods.getAdapter().getPageTitle(1).toString());
    }
}
