/*
 * Launches MainActivity the way a logged-in user reaches it, through SplashActivity and its skip
 * button, and checks each identity's tab titles against the pager's page count, then checks that a
 * MainPageChangeEvent moves both the pager and the tab strip. The class-level setup starts the
 * in-process server once and builds one session per identity by calling the backend directly. Each
 * test stores one of those sessions in AppModel before it launches anything. After each test,
 * reset waits for the replies still in flight and drops the singletons.
 */
package com.lm.farmers;

import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.nextStarted;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.tabTitles;
import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.event.MainPageChangeEvent;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.entrance.activity.SplashActivity;
import com.lm.farmers.weight.tablayout.CommonTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MainActivity's tabs for each identity, as a logged-in user reaches them from the launcher, and
 * switching tabs by MainPageChangeEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Maps each identity to the session data the server returned, kept as a JSON string so that
     * every launch parses a fresh LoginBean from it.
     */
    private static final Map<String, String> SESSIONS = new LinkedHashMap<>();

    /** One account per identity: registered like the register screen does; staff from the seed. */
    @BeforeClass
    public static void accounts() throws Exception {
        JobSupport.startServer();
        // Identities 1, 2, 4, 5 and 6 register new accounts; identity 3 is added below by logging
        // in instead.
        for (String identity : new String[]{"1", "2", "4", "5", "6"}) {
            // Appends the identity to a fixed prefix, so "1" gives 13700000001 and each identity
            // gets its own 11-digit number.
            String mobile = "1370000000" + identity;
            // Utils/1004 has the server issue an SMS code, which lastCode reads on the next line,
            // so the two calls must stay in this order.
            call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1").put("invite_code", ""));
            SESSIONS.put(identity, call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                    .put("id_card", identity).put("invite_code", "").put("pwd", "p" + identity)).toString());
        }
        // Identity 3 is not registered here; it logs in with Farmer/1033, type 2 and a password,
        // so the server must already hold this staff account.
        SESSIONS.put("3", call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", "13900000003").put("pwd", "staff123")).toString());
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        // Runs after every test so that a reply still queued for this test's Application cannot
        // run during the next test's setup.
        JobSupport.reset();
    }

    /** Keeps the session as the login screen does, then launches the app and skips the countdown. */
    private static MainActivity launchAs(String identity) {
        // The agreement flag and the session both go into AppModel before SplashActivity is built,
        // so the launch path finds a logged-in user.
        AppModel.getInstance().setAgree("1");
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(SESSIONS.get(identity), LoginBean.class));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_skip).performClick();
        // nextStarted only reads the intent the splash started; Robolectric does not launch that
        // intent, so the next line builds MainActivity itself.
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachIdentityGetsItsTabs() {
        Map<String, List<String>> expected = new LinkedHashMap<>();
        expected.put("1", List.of("行情", "商城", "农田", "我的"));
        expected.put("2", List.of("行情", "商城", "鸡舍", "我的"));
        expected.put("3", List.of("商城", "行情", "我的"));
        expected.put("4", List.of("商品", "行情", "订单", "我的"));
        expected.put("5", List.of("商城", "行情", "我的"));
        expected.put("6", List.of("商城", "行情", "我的"));
        // Each identity gets its own launch within one test, and launchAs overwrites the stored
        // session every time.
        for (Map.Entry<String, List<String>> e : expected.entrySet()) {
            MainActivity main = launchAs(e.getKey());
            assertEquals("identity " + e.getKey(), e.getValue(), tabTitles(main.findViewById(R.id.tab_layout)));
            // The pager must hold exactly one page per tab title, e.g. four pages for identity 1
            // and three for identity 3.
            assertEquals(e.getValue().size(), ((ViewPager2) main.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        }
    }

    @Test
    public void pageChangeEventSwitchesToTheTaggedTab() {
        // Identity 4's tabs are 商品, 行情, 订单 and 我的, so the order tab sits at index 2 and the goods
        // tab at index 0.
        MainActivity main = launchAs("4");
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);

        EventBus.getDefault().post(new MainPageChangeEvent("supplier_order"));
        // The pager and the tab strip are both checked, because the event has to move both of them
        // to the same index.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        assertEquals(MainActivity.class.getName(), nextStarted(main));   // brought to the front

        EventBus.getDefault().post(new MainPageChangeEvent("hen_house"));   // not a supplier tab
        assertEquals(2, pager.getCurrentItem());

        EventBus.getDefault().post(new MainPageChangeEvent("supplier_good"));
        // Moving back to 0 shows that a tag for this identity works again after the ignored tag.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getCurrentTab());
    }
}
