package com.lm.farmers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.entrance.activity.RegisterActivity;
import com.lm.farmers.entrance.activity.SplashActivity;
import com.lm.farmers.mine.activity.SettingActivity;
import com.lm.farmers.server.FarmersServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README "Start"): starts the backend replacement on loopback and runs the app
 * from the manifest's launcher as a user would, saving each screen it shows as
 * target/screens/NN-name.png. Not part of the default test run; run it with
 * {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    private static final String MOBILE = "13900000001";
    private static final String PASSWORD = "farm123";
    private static final File SCREENS = new File("target/screens");
    private static FarmersServer server;
    private int shots;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new FarmersServer();
        server.start();
        // Read by the Application, which is created after this.
        System.setProperty("farmers.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void walk() throws Exception {
        SCREENS.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().visible().get();
        acceptAgreement(splash);
        Activity login = countDown(splash);
        Activity guestMain = enterAsGuest(login);
        Activity login2 = openLoginFromMine(guestMain);
        Activity register = loginUnregistered(login2);
        Activity planterMain = registerPlanter(register);
        Activity settings = openSettings(planterMain);
        askToLogOut(settings);
    }

    /** First launch: the agreement popup over the splash screen; the user accepts. */
    private void acceptAgreement(Activity splash) throws Exception {
        Dialog agreement = waitDialog(null);   // shown by the launcher itself
        shot("agreement", splash, agreement);
        click(agreement.findViewById(R.id.tv_confirm));
    }

    /** The splash screen counts down three seconds, then opens the login screen. */
    private Activity countDown(Activity splash) throws Exception {
        idle();
        shot("splash", splash, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity login = next(LoginActivity.class);
        shot("login", login, null);
        return login;
    }

    /** "游客" opens the guest home; each bottom tab is shown. */
    private Activity enterAsGuest(Activity login) throws Exception {
        click(login.findViewById(R.id.tv_tourist));
        Activity main = next(MainActivity.class);
        tabs(main, "guest");
        return main;
    }

    /** On the guest's "我的" page, "登录/注册" opens the login screen again. */
    private Activity openLoginFromMine(Activity main) throws Exception {
        click(main.findViewById(R.id.tvLoginRegister));
        return next(LoginActivity.class);
    }

    /** A new phone gets a code by SMS; logging in with it shows the "not registered" prompt. */
    private Activity loginUnregistered(Activity login) throws Exception {
        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_code, getCode(login.findViewById(R.id.tv_get_code)));
        click(login.findViewById(R.id.cb_box));
        shot("login-code", login, null);
        Dialog before = ShadowDialog.getLatestDialog();
        click(login.findViewById(R.id.tv_login));
        Dialog prompt = waitDialog(before);
        shot("register-prompt", login, prompt);
        click(prompt.findViewById(R.id.tvConfirm));
        return next(RegisterActivity.class);
    }

    /** Registration: pick the identity 种植户 from the wheel, get a code, register; home opens. */
    private Activity registerPlanter(Activity register) throws Exception {
        shot("register", register, null);
        Dialog before = ShadowDialog.getLatestDialog();
        click(register.findViewById(R.id.llIdentity));
        Dialog wheel = waitDialog(before);
        shot("register-identity", register, wheel);
        click(wheel.findViewById(R.id.bt_confirm));
        assertEquals("种植户", ((TextView) register.findViewById(R.id.tvIdentity)).getText().toString());
        type(register, R.id.etPhone, MOBILE);
        type(register, R.id.etCode, getCode(register.findViewById(R.id.tvGetCode)));
        type(register, R.id.etPassword, PASSWORD);
        click(register.findViewById(R.id.cb_box));
        shot("register-filled", register, null);
        click(register.findViewById(R.id.tvRegister));
        Activity main = next(MainActivity.class);
        tabs(main, "planter");
        return main;
    }

    /** The user closes the identity-check popup (back key); the user row of "我的" opens the settings. */
    private Activity openSettings(Activity main) throws Exception {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.onBackPressed();
            }
        }
        idle();
        click(main.findViewById(R.id.llUserPhoneMobile));
        Activity settings = next(SettingActivity.class);
        shot("settings", settings, null);
        return settings;
    }

    /** "退出登录" asks for confirmation; confirming logs out (Farmer/1010) and opens the login screen. */
    private void askToLogOut(Activity settings) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        click(settings.findViewById(R.id.bt_out));
        Dialog confirm = waitDialog(before);
        shot("logout-confirm", settings, confirm);
        click(confirm.findViewById(R.id.bt_confirm));
        shot("logged-out", next(LoginActivity.class), null);
    }

    /** Clicks each bottom tab of MainActivity and saves the screen (with any popup it opens). */
    private void tabs(Activity main, String who) throws Exception {
        ViewGroup bar = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < bar.getChildCount(); i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            click(bar.getChildAt(i));
            Dialog popup = ShadowDialog.getLatestDialog();
            String title = ((TextView) bar.getChildAt(i).findViewById(R.id.tv_tab_title)).getText().toString();
            shot("main-" + who + "-" + i + "-" + title, main,
                    popup != before && popup != null && popup.isShowing() ? popup : null);
        }
    }

    private static void click(View view) throws Exception {
        assertNotNull(view);
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps "获取" and reads the new code from the server's SMS outbox (the user's phone). */
    private static String getCode(View button) throws Exception {
        String before = server.lastCode(MOBILE);
        click(button);
        waitUntil("an SMS code", () -> {
            String now = server.lastCode(MOBILE);
            return now != null && !now.equals(before);
        });
        return server.lastCode(MOBILE);
    }

    /** A new dialog (not before) shown by the app. */
    private static Dialog waitDialog(Dialog before) throws Exception {
        waitUntil("a popup", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d != before && d.isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The activity the app started next, of the expected type, created and shown. */
    private static Activity next(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            Intent i;
            while (found[0] == null
                    && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                } else {
                    System.out.println("also started, not followed: " + i.getComponent().getClassName());
                }
            }
            return found[0] != null;
        });
        Intent intent = found[0];
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** Network replies arrive through the main looper: run it until done, at most 10 s. */
    private static void waitUntil(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what + "; last toast: "
                + ShadowToast.getTextOfLatestToast());
    }

    /** Lets pending replies arrive and the main looper settle. */
    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Draws the activity's window, and the popup's window over it, to NN-name.png. */
    private void shot(String name, Activity activity, Dialog popup) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (popup != null) {
            popup.getWindow().getDecorView().draw(canvas);
        }
        File out = new File(SCREENS, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screen " + out);
    }
}
