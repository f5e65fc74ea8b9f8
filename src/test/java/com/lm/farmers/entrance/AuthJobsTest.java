/*
 * Tests the authentication jobs end to end against the in-process server. It covers the prompt a
 * new breeder sees on a gated tab, the planter, breeder, supplier and service-provider forms, and
 * the checks the server applies to a submission. signUp and register create accounts through the
 * same backend calls the register screen makes, and logIn stores the session the way the login
 * screen does. authState then reads the server's record back through Farmer/1035, so each form
 * test checks the result on both the screen and the server.
 */
package com.lm.farmers.entrance;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.chooseLocation;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.pickImages;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.entrance.activity.AuthBreederActivity;
import com.lm.farmers.entrance.activity.AuthPlanterActivity;
import com.lm.farmers.entrance.activity.AuthServiceProvidersActivity;
import com.lm.farmers.entrance.activity.AuthStateActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * The authentication jobs: the prompt of an unauthenticated user, the planter, breeder and
 * company forms, and what the server keeps of a submission.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    private static final String STAFF = "13900000003";

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts one server for the whole class, so every test needs its own mobile number.
        JobSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        // Waits for the replies still in flight and drops the singletons before the next test's
        // Application is created.
        JobSupport.reset();
    }

    /** Registers mobile with the identity as the register screen does and keeps the session as login does. */
    public static JsonObject signUp(String mobile, String identity) throws Exception {
        // Chains register and logIn, so the app sees a logged-in user before any screen is built.
        return logIn(register(mobile, identity), mobile);
    }

    /** Registers mobile with the identity as the register screen does; returns the session. */
    public static JsonObject register(String mobile, String identity) throws Exception {
        // Asks the server for an SMS code; lastCode on the next line reads it back, so the order
        // of the two calls matters.
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1").put("invite_code", ""));
        // The password is "pw" plus the identity, and the returned data is the session that logIn
        // stores.
        return call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", identity).put("invite_code", "").put("pwd", "pw" + identity));
    }

    /** Keeps the session as the login screen does. */
    public static JsonObject logIn(JsonObject session, String mobile) {
        // The session JSON maps straight onto LoginBean, the same type the login screen saves.
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(session, LoginBean.class));
        // The phone is stored separately because the session does not carry it, and the auth
        // prompt shows it.
        AppModel.getInstance().setPhone(mobile);
        return session;
    }

    public static String token(JsonObject session) {
        return session.get("access_token").getAsString();
    }

    /** The server's auth state of the session's user (Farmer/1035). */
    public static int authState(JsonObject session) throws Exception {
        // Reads status out of the ok envelope's data; call fails the test first if the envelope's
        // code is not 0.
        return call("Farmer", "1035", new JSONObject().put("access_token", token(session))).get("status").getAsInt();
    }

    @Test
    public void unauthenticatedUserIsPromptedTowardsTheForm() throws Exception {
        // A new breeder, identity 2, with no auth yet, so the third tab is gated.
        signUp("13700001001", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();     // 鸡舍
        // The tap opens a dialog instead of switching pages, and the dialog must show the stored
        // phone.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("13700001001", ((TextView) dialog.findViewById(R.id.tvUserPhone)).getText().toString());
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(AuthBreederActivity.class.getName(), JobSupport.nextStarted(main));
        // The pager stays on the first page, because the gate stopped the tab switch.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void planterSubmitsTheFarmAndWaitsForReview() throws Exception {
        JsonObject session = signUp("13700001002", "1");
        AuthPlanterActivity form = Robolectric.buildActivity(AuthPlanterActivity.class).setup().get();
        // The empty form's first rejection is about the name, which shows the name is validated
        // first.
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        type(form, R.id.etName, "张三");
        // Picks the first place in the map, which fills both the region line and the detail line.
        chooseLocation(form, form.findViewById(R.id.tvAddress));
        assertEquals("河南省 郑州市 二七区", text(form, R.id.tvAddress));
        assertTrue(text(form, R.id.etAddressInfo).contains("二七纪念塔"));
        type(form, R.id.etAllNum, "120");
        // The earlier confirm tap is still remembered by ClickUtils, so without this reset a
        // second tap within 2 s of real time would be ignored.
        forgetTaps();
        form.findViewById(R.id.btnConfirm).performClick();
        // Waits for the result page to start before checking the toast, so the submission's reply
        // has already arrived.
        Intent next = startedBy(form);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The server now reports status 2, the same value the app reads as under review.
        assertEquals(2, authState(session));

        // the result page, and every gate from now on, says the application is under review
        AuthStateActivity state = Robolectric.buildActivity(AuthStateActivity.class, next).setup().get();
        assertTrue(text(state, R.id.tvState).startsWith("平台审核中请耐心等待"));
        // The change-info link is hidden while the review is pending.
        assertEquals(View.GONE, state.findViewById(R.id.tvChangeInfo).getVisibility());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();     // 农田
        // Once the stored state says under review, the gated tab opens the result page directly.
        assertEquals(AuthStateActivity.class.getName(), JobSupport.nextStarted(main));
    }

    @Test
    public void breederSubmitsTheFarmWithItsLicensePhoto() throws Exception {
        JsonObject session = signUp("13700001003", "2");
        AuthBreederActivity form = Robolectric.buildActivity(AuthBreederActivity.class).setup().get();
        form.findViewById(R.id.btnConfirm).performClick();
        // The license photo is checked before the other fields, so this toast shows up first.
        assertEquals("请上传门头照或营业执照", ShadowToast.getTextOfLatestToast());

        // Picks one image and waits until the upload has finished before typing.
        pickImages(form, form.findViewById(R.id.flLicense), 1);
        type(form, R.id.etFarmPlaceName, "绿源蛋鸡场");
        type(form, R.id.etFarmerName, "李四");
        type(form, R.id.etAllNum, "5000");
        chooseLocation(form, form.findViewById(R.id.llAddress));
        forgetTaps();
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(AuthStateActivity.class.getName(), startedBy(form).getComponent().getClassName());
        // The app stores the new state from a later server reply, so the test has to wait for
        // AppModel to reach 2.
        await("the server's state", () -> AppModel.getInstance().getAuthState() == 2);
        assertEquals(2, authState(session));
    }

    @Test
    public void supplierPicksWhatItSuppliesAndSubmitsTheCompany() throws Exception {
        JsonObject session = signUp("13700001004", "4");
        AuthServiceProvidersActivity form = Robolectric.buildActivity(AuthServiceProvidersActivity.class,
                new Intent().putExtra("identity", "4")).setup().get();
        // The service area row is hidden for identity 4 and shown for identity 6.
        assertEquals(View.GONE, form.findViewById(R.id.llServiceArea).getVisibility());
        fillCompany(form);
        form.findViewById(R.id.llServiceContent).performClick();
        // The picker opens asynchronously; its confirm button only exists once it has loaded.
        await("the supply picker", () -> form.findViewById(R.id.bt_confirm) != null);
        form.findViewById(R.id.bt_confirm).performClick();
        // Confirming without changing anything keeps the picker's default pick, 饲料-蛋鸡饲料.
        assertEquals("饲料-蛋鸡饲料", text(form, R.id.tvServiceContent));
        submitCompany(form);
        assertEquals(2, authState(session));
    }

    @Test
    public void serviceProviderPicksServicesAndAreasAndSubmitsTheCompany() throws Exception {
        JsonObject session = signUp("13700001006", "6");
        AuthServiceProvidersActivity form = Robolectric.buildActivity(AuthServiceProvidersActivity.class,
                new Intent().putExtra("identity", "6")).setup().get();
        fillCompany(form);
        form.findViewById(R.id.llServiceContent).performClick();
        // Waits until the latest dialog is the services dialog, recognised by its confirm button.
        await("the services", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
        Dialog services = ShadowDialog.getLatestDialog();
        RecyclerView rows = services.findViewById(R.id.recyclerView);
        // Waits for all 5 rows to load and for at least 3 to be laid out, so child index 2 exists.
        await("the service rows", () -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 2);
        rows.getChildAt(0).performClick();
        // Tapping rows 0 and 2 selects two services, which the form joins with "、".
        rows.getChildAt(2).performClick();
        services.findViewById(R.id.btnConfirm).performClick();
        await("the picked services", () -> "技术指导、物流运输".equals(text(form, R.id.tvServiceContent)));

        form.findViewById(R.id.llServiceArea).performClick();
        // The area dialog exposes no id for its list, so the list is found by type in its window's
        // view tree.
        ListView areas = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Three taps go through province, city and district; idling the looper before each tap
        // lets the list show the next level first.
        for (int level = 0; level < 3; level++) {
            ShadowLooper.idleMainLooper();
            areas.performItemClick(null, 0, 0);               // 北京市, 北京市, 东城区
        }
        assertEquals("东城区", text(form, R.id.tvServiceArea));
        submitCompany(form);
        assertEquals(2, authState(session));
    }

    /** Fills what the three company forms share, up to the contents. */
    private static void fillCompany(AuthServiceProvidersActivity form) throws Exception {
        pickImages(form, form.findViewById(R.id.flLicense), 1);
        type(form, R.id.etCompanyName, "中原农服有限公司");
        chooseLocation(form, form.findViewById(R.id.llCompanyAddress));
        type(form, R.id.etCompanyPhone, "0371-66668888");
    }

    /** Adds the legal person with both sides of the ID card and submits; the result page follows. */
    private static void submitCompany(AuthServiceProvidersActivity form) throws Exception {
        form.findViewById(R.id.btnConfirm).performClick();
        // After the shared fields are filled, the first field still missing is the legal person's
        // ID photo.
        assertEquals("请上传法人身份证人像面", ShadowToast.getTextOfLatestToast());
        pickImages(form, form.findViewById(R.id.flIdCardFace), 1);
        pickImages(form, form.findViewById(R.id.flIdCardEmblem), 1);
        type(form, R.id.etLegalPerson, "赵六");
        type(form, R.id.etLegalPersonPhone, "13700009999");
        // Clears the remembered tap from the first confirm, so the second confirm is accepted.
        forgetTaps();
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(AuthStateActivity.class.getName(), startedBy(form).getComponent().getClassName());
        // The app has stored under review before the result page is checked.
        assertTrue(UserLoginStateManager.getInstance().authReviewing());
    }

    @Test
    public void submissionRules() throws Exception {
        // register alone leaves AppModel untouched, so everything below goes to the server only.
        JsonObject breeder = register("13700001007", "2");
        JSONObject planterForm = new JSONObject().put("access_token", token(breeder)).put("nickname", "李四")
                .put("address_name", "河南省 郑州市 二七区").put("address", "解放路1号").put("breeding_num", "10");
        // A breeder's token sent to the planter form is refused by identity, whatever the form
        // holds.
        assertEquals("当前身份不能提交该认证", JobSupport.envelope("Farmer", "1003", planterForm).get("msg").getAsString());

        JsonObject purchaser = register("13700001005", "5");
        JSONObject company = new JSONObject().put("access_token", token(purchaser)).put("company_license", "l.png")
                .put("company_name", "A公司").put("address_name", "北京市 北京市 东城区").put("address", "东长安街1号")
                .put("company_mobile", "010-1").put("id_face", "f.png").put("id_back", "b.png")
                .put("corporation_name", "A").put("corporation_mobile", "13700000000").put("content_value", new JSONArray());
        // An empty content_value is refused with its own message.
        assertEquals("请选择采购内容", JobSupport.envelope("FarmerPurchaser", "1001", company).get("msg").getAsString());
        company.put("content_value", new JSONArray().put(new JSONObject().put("id", "501").put("name", "鸡蛋")));
        // call asserts code 0, so this first full submission must be accepted.
        call("FarmerPurchaser", "1001", company);
        // Sending the same company again is refused while the first submission is under review.
        assertEquals("资料审核中，请耐心等待", JobSupport.envelope("FarmerPurchaser", "1001", company).get("msg").getAsString());
        assertEquals(2, authState(purchaser));

        company.remove("access_token");                      // a guest is sent to the login
        // Without a token the envelope carries code 3333 instead of a message about the form.
        assertEquals(3333, JobSupport.envelope("FarmerPurchaser", "1001", company).get("code").getAsInt());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next activity the screen started, once it has. */
    private static Intent startedBy(Activity screen) {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled, since the lambda cannot
        // assign a local variable.
        await("an activity to start", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first view of the type in the tree. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Walks depth-first and checks a node before its children, so the first match in layout
        // order wins; returns null if nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
