/*
 * Exercises, under Robolectric against the JobSupport test server, how notices reach users: the
 * list and detail screens, the unread count, keeping notices to their owner, opening one from a
 * tapped push notification, and the image message page. Setup runs once for the class: it signs in
 * the staff account, registers a planter, and keeps both JSON login responses in static fields.
 * Each test then seeds notices with server.notice, signs in by saving one of those responses into
 * AppModel, and drives real activities. JobSupport.reset runs after each test. Because screens
 * load their data asynchronously, every check waits through await until rows, views or started
 * activities appear.
 */
package com.lm.farmers.home;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.home.activity.ImgMessageDetailActivity;
import com.lm.farmers.home.activity.MessageActivity;
import com.lm.farmers.home.activity.MessageDetailActivity;
import com.lm.farmers.service.JPushReceiver;

import cn.jpush.android.api.NotificationMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Reading the notices the platform sends (list, detail, unread count), opening them from a push
 * notification, and the image messages banners link to.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * STAFF must already exist on the server, since it is only logged in with password staff123;
     * PLANTER is registered by accounts().
     */
    private static final String STAFF = "13900000003";
    private static final String PLANTER = "13700000031";
    /**
     * Whole login responses kept as JSON text, so both signIn and unread can parse them into a
     * LoginBean.
     */
    private static String staffSession;
    private static String planterSession;

    @BeforeClass
    public static void accounts() throws Exception {
        JobSupport.startServer();
        // Logs the staff account in with type 2; the response's text is stored as the session.
        staffSession = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123")).toString();
        // Asks the server to issue a verification code for the planter's mobile.
        call("Utils", "1004", new JSONObject().put("mobile", PLANTER).put("type", "1"));
        // Registers the planter with the code read back through server.lastCode, so the code
        // issued by the previous call must still be the latest one.
        planterSession = call("Farmer", "1001", new JSONObject().put("mobile", PLANTER).put("code", server.lastCode(PLANTER))
                .put("id_card", "1").put("invite_code", "").put("pwd", "p1")).toString();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    private static void signIn(String session) {
        // Activities built after this call act as this account, and the notice list shows that
        // account's notices.
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(session, LoginBean.class));
    }

    /** The unread count the "my" page shows for the session's account. */
    private static String unread(String session) throws Exception {
        // Reads the count straight from the API with the session's token, so assertions compare
        // strings such as "2" and "0".
        String token = new Gson().fromJson(session, LoginBean.class).getAccess_token();
        return call("FarmerMy", "1001", new JSONObject().put("access_token", token)).get("notice_num").getAsString();
    }

    private static Intent started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // intent found by the successful poll for the caller.
        Intent[] next = new Intent[1];
        await("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static View item(RecyclerView list, int row) {
        // Scrolling first gets the row laid out; until then findViewHolderForAdapterPosition
        // returns null, which is why the lookup is polled.
        list.scrollToPosition(row);
        await("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the detail screen the intent names and waits for the notice it loads. */
    private static MessageDetailActivity detail(Intent intent, String title) {
        // Fails fast if the intent targets another screen, before building the detail activity
        // from it.
        assertEquals(MessageDetailActivity.class.getName(), intent.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        // The notice arrives after setup, so a matching title is the sign that loading finished.
        await("the notice", () -> title.equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
        return detail;
    }

    @Test
    public void readNoticesAndTheirDetail() throws Exception {
        // The fifth argument decides whether a notice links to a detail: "1" shows the tv_look
        // marker and opens the detail, "0" shows neither.
        server.notice(STAFF, "认证审核提醒", "有新的养殖户认证待审核", "<p>请及时审核。</p>", "1", "");
        server.notice(STAFF, "系统通知", "平台将于今晚维护", "", "0", "");
        // Both notices count as unread before any screen has shown them.
        assertEquals("2", unread(staffSession));
        signIn(staffSession);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        await("the notices", () -> rows(list).size() == 2);
        // The notice seeded second is at row 0, so the list is newest first.
        assertEquals("系统通知", text(item(list, 0), R.id.tv_title));            // newest first
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.tv_look).getVisibility());
        assertEquals("有新的养殖户认证待审核", text(item(list, 1), R.id.tv_desc));
        assertEquals(View.VISIBLE, item(list, 1).findViewById(R.id.tv_look).getVisibility());
        assertEquals("0", unread(staffSession));                                 // the page shown counts as read

        item(list, 0).performClick();                                            // a plain notice leads nowhere
        assertNull(shadowOf(messages).getNextStartedActivity());
        item(list, 1).performClick();
        MessageDetailActivity detail = detail(started(messages), "认证审核提醒");
        // The detail screen shows the same time text as the row it was opened from.
        assertEquals(text(item(list, 1), R.id.tv_time), text(detail.getWindow().getDecorView(), R.id.tv_time));
        // The notice's HTML content reaches the WebView through loadDataWithBaseURL unchanged.
        assertEquals("<p>请及时审核。</p>", shadowOf((WebView) detail.findViewById(R.id.wb_detail)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void noticesAreTheirOwnersOnly() throws Exception {
        server.notice(STAFF, "订单已发货", "您的订单已发货", "<p>顺丰 SF100</p>", "1", "");
        signIn(planterSession);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // Zero rows also holds before loading ends, so the test waits for the empty view to prove
        // the list has loaded.
        await("the planter's empty list", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView() != null);
        assertEquals(0, rows(list).size());
        // The planter's visit leaves the staff's single notice unread.
        assertEquals("1", unread(staffSession));
        assertEquals("0", unread(planterSession));
    }

    /** What JPush does when the user taps a notification whose extras are these. */
    private static Intent tapPush(String linkType, String linkUrl) throws Exception {
        // The extras carry link_type and link_url as a JSON string, the form the receiver reads on
        // a tap.
        NotificationMessage push = new NotificationMessage();
        push.notificationExtras = new JSONObject().put("link_type", linkType).put("link_url", linkUrl).toString();
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is handed the application, so the MainActivity it starts is recorded on the
        // application's shadow.
        new JPushReceiver().onNotifyMessageOpened(app, push);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    @Test
    public void pushTapOpensTheLinkedScreen() throws Exception {
        String id = server.notice(STAFF, "新的认证申请", "种植户提交了认证", "<p>请审核。</p>", "1", "");
        signIn(staffSession);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drains whatever MainActivity started during setup, so that started() later returns only
        // what the push leads to.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        // newIntent hands the receiver's intent to the running MainActivity; link type "1" with
        // the notice id as the URL opens that notice's detail.
        main.newIntent(tapPush("1", id));
        detail(started(main.get()), "新的认证申请");

        main.newIntent(tapPush("0", ""));                                       // "0" opens the list
        assertEquals(MessageActivity.class.getName(), started(main.get()).getComponent().getClassName());
    }

    @Test
    public void pushTapNeedsASignedInUser() throws Exception {
        String id = server.notice(STAFF, "新的认证申请", "种植户提交了认证", "", "1", "");
        // No signIn in this test, so the tap comes while no user is signed in.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        main.newIntent(tapPush("1", id));
        // Without a signed-in user the tapped push starts nothing.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void imageMessageFromABanner() {
        // The page loads message "1" from data the server already holds; the title and time below
        // come from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgMessageDetailActivity.class).putExtra("id", "1");
        ImgMessageDetailActivity page = Robolectric.buildActivity(ImgMessageDetailActivity.class, intent).setup().get();
        await("the page", () -> "春季蛋鸡防疫指南".equals(text(page.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("2024-03-01 09:00:00", text(page.getWindow().getDecorView(), R.id.tv_time));
    }
}
