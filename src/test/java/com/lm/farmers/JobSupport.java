package com.lm.farmers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.base.App;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.server.FarmersServer;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.utils.MyApi;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared by the job tests: the backend replacement in-process, waiting for its replies (they
 * arrive on io threads and are delivered through the main looper), and forgetting what app-wide
 * singletons kept from the previous test's Application (one Application per test here, one per
 * process on a device).
 */
public final class JobSupport {
    public static FarmersServer server;

    /**
     * The threads behind Schedulers.io(), on which the app's requests run and post their replies
     * to the main looper, so that a test can wait for the ones still in flight.
     */
    private static final ThreadPoolExecutor IO_THREADS =
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 1, TimeUnit.SECONDS, new SynchronousQueue<>());

    static {
        Scheduler io = Schedulers.from(IO_THREADS);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    private JobSupport() {
    }

    /** Starts the backend and points the app at it; call before the Application is created. */
    public static void startServer() throws IOException {
        server = new FarmersServer(0);
        server.start();
        System.setProperty(App.SERVER_PROPERTY, server.baseUrl());
        forget();
    }

    public static void stopServer() {
        server.stop();
        System.clearProperty(App.SERVER_PROPERTY);
    }

    /** Runs the main looper until the condition holds, for at most 250 rounds of 20 ms. */
    public static void await(String what, BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (i == 250) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps "get code" and returns the code the SMS brings, once the button counts down. */
    public static String requestCode(Activity screen, int buttonId, String mobile) {
        View button = screen.findViewById(buttonId);
        button.performClick();
        await("the SMS", () -> !button.isEnabled());
        return server.lastCode(mobile);
    }

    /** Types the text into the EditText with this id. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Posts one operation to the backend the way the app does (MyApi's message), for what another
     * user did before the test starts; returns the envelope's data, which must be ok.
     */
    public static JsonObject call(String module, String code, JSONObject data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/farmerapi/Index/index").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(MyApi.getInstance().generateMessage(module, code, data).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(envelope.toString(), 0, envelope.get("code").getAsInt());
            return envelope.getAsJsonObject("data");
        }
    }

    /** The first fragment of this type in the activity, searching child fragments too. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The titles of the tabs of a CommonTabLayout. */
    public static List<String> tabTitles(View tabLayout) {
        List<String> titles = new ArrayList<>();
        ViewGroup tabs = (ViewGroup) tabLayout;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i).findViewById(R.id.tv_tab_title)).getText().toString());
        }
        return titles;
    }

    /** Waits for the next activity the app starts and returns its class name. */
    public static String nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        await("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /**
     * Lets the requests still in flight deliver their replies while this test's Application lives
     * (a reply left in the main looper would run in the next test's setup, before its Application
     * exists), then forgets as below; call after each test.
     */
    public static void reset() {
        await("the requests in flight", () -> IO_THREADS.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        forget();
    }

    /**
     * Drops singletons bound to an earlier Application or screen (the loading popup), and forgets
     * the last guarded tap and the last toast (both kept in real time, so a repeat would pass or
     * not by the machine's speed).
     */
    private static void forget() {
        try {
            set(AppModel.class, AppModel.getInstance(), "userPrefs", null);
            set(AppModel.class, AppModel.getInstance(), "appPrefs", null);
            set(DownloadManager.class, null, "instance", null);
            set(EventBus.class, null, "defaultInstance", null);
            set(ToastUtils.class, null, "instance", null);
            set(LoadingPopHelper.class, null, "loadingPopHelper", null);
            forgetTaps();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets ClickUtils take the next guarded tap as a new one, as if its 2 s had passed: it
     * remembers the last accepted tap process-wide, in real time.
     */
    public static void forgetTaps() {
        try {
            set(ClickUtils.class, null, "lastClickTime", 0L);
            set(ClickUtils.class, null, "lastButtonId", -1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Posts one operation like call but returns the whole envelope (code, msg, data of any shape) unchecked. */
    public static JsonObject envelope(String module, String code, JSONObject data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/farmerapi/Index/index").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(MyApi.getInstance().generateMessage(module, code, data).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Taps the trigger of an image picker, picks count images in the gallery (which answers
     * through the listener the app gave it) and waits until the app has them uploaded.
     */
    public static void pickImages(Activity screen, View trigger, int count) throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        set(com.luck.picture.lib.utils.DoubleUtils.class, null, "lastClickTime", -1000L);   // it ignores taps within 600 ms
        trigger.performClick();
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName(), nextStarted(screen));
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            java.io.File png = java.io.File.createTempFile("pick", ".png");
            java.nio.file.Files.write(png.toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(png.getAbsolutePath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        if (health.lm.com.network.EasyHttp.isEncrypt()) fail("no upload started");
        await("the upload", health.lm.com.network.EasyHttp::isEncrypt);   // its callback switches encryption back on
    }

    /** Taps the trigger of the map picker and picks the first place near the located position. */
    public static void chooseLocation(Activity screen, View trigger) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        trigger.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();                      // the same start, kept in both lists
        Activity map = org.robolectric.Robolectric.buildActivity(
                com.lm.farmers.entrance.activity.MapLocationActivity.class, request.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView places = map.findViewById(R.id.rv_periphery_search);
        await("the places nearby", () -> places.getChildCount() > 0);
        places.getChildAt(0).performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }
}
