/*
 * Checks the staff review of applications. Each test registers applicants and submits their
 * applications to the server, signs the staff account in with logIn, and then works either the
 * review list or a review screen opened directly by application id. Approval is driven through the
 * screens with pickImages, pick and type. Its effects are read back from the server: the
 * applicant's auth state, the nickname, and the batches, crops or services kept. reviewRules skips
 * the UI and checks the server's refusals through envelope, reading the msg of each reply.
 */
package com.lm.farmers.staff;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.pickImages;
import static com.lm.farmers.JobSupport.type;
import static com.lm.farmers.entrance.AuthJobsTest.authState;
import static com.lm.farmers.entrance.AuthJobsTest.logIn;
import static com.lm.farmers.entrance.AuthJobsTest.register;
import static com.lm.farmers.entrance.AuthJobsTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.adapter.staff.StaffReviewAdapter;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.login.AuthBean;
import com.lm.farmers.entrance.activity.AuthStateActivity;
import com.lm.farmers.staff.fragment.StaffReviewListFragment;
import com.lm.farmers.utils.MapNavigateUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff review of the applications: the lists to review and reviewed, the review screens
 * that approve with the edited data, and what the approval opens for the applicant.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
    /**
     * Mobile of the staff account that every test signs in with.
     */
    private static final String STAFF = "13900000003";

    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @Before
    public void setUp() {
        forgetTaps();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    private static JsonObject staff() throws Exception {
        // Signs in again on each call and returns the fresh login; the staff-only calls take their
        // token from it.
        return call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123"));
    }

    /** The id of the pending application of the applicant named name, as the staff list has it. */
    private static String applicationOf(String name) throws Exception {
        // Searches the to-review list, status "1", across all identities (empty type) by name. The
        // single-match assertion makes a name that matches none or several fail here rather than
        // later.
        JsonArray rows = envelope("FarmerStaffManage", "1001", new JSONObject().put("access_token", token(staff()))
                .put("type", "").put("status", "1").put("keyword", name).put("page", 1).put("page_size", 10))
                .getAsJsonArray("data");
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The list page of the review screen for status "1" (to review) or "2" (reviewed). */
    private static RecyclerView page(StaffReviewListActivity screen, String status) {
        // The two pages are told apart by the "state" argument of each fragment, so both fragments
        // must already exist. Otherwise the AssertionError names the missing status.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof StaffReviewListFragment && status.equals(f.requireArguments().getString("state"))) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page " + status);
    }

    /** The names of the applications the page lists. */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data, so names of rows not on screen are included too.
        for (AuthBean bean : ((StaffReviewAdapter) rows.getAdapter()).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /** The row showing the applicant named name, scrolled into view; null when not listed. */
    private static View row(RecyclerView rows, String name) {
        // Returns null both when the name is not in the data and when its holder is not bound yet,
        // so callers poll with await until the result is non-null.
        int position = names(rows).indexOf(name);
        if (position < 0) {
            return null;
        }
        rows.scrollToPosition(position);
        // Idling the main looper lets the scroll lay the row out before its holder is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searches the activity's decor view, so views anywhere in its window are found.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Approves after the review screen loaded: waits until it closes with the approval sent. */
    private static void approve(Activity review) {
        // forgetTaps runs before the tap, as setUp runs it before each test. The wait then passes
        // only once the screen finishes.
        forgetTaps();
        review.findViewById(R.id.tvReview).performClick();
        await("the approval", review::isFinishing);
    }

    @Test
    public void staffApprovesABreederWithItsBatches() throws Exception {
        // A role "2" applicant submits an application whose coordinates, region text and nickname
        // appear in the staff list.
        JsonObject breeder = register("13700002001", "2");
        call("Farmer", "1004", new JSONObject().put("access_token", token(breeder)).put("company_license", "http://127.0.0.1/l.png")
                .put("company_name", "绿源蛋鸡场").put("nickname", "王五").put("breeding_num", "5000")
                .put("longitude", "113.6659").put("latitude", "34.7536").put("address_name", "河南省 郑州市 二七区").put("address", "解放路1号"));

        logIn(staff(), STAFF);
        StaffReviewListActivity list = Robolectric.buildActivity(StaffReviewListActivity.class).setup().get();
        RecyclerView pending = page(list, "1");
        await("the application", () -> row(pending, "王五") != null);
        View row = row(pending, "王五");
        assertEquals("养殖户", text(row, R.id.tvUserType));
        assertEquals("13700002001", text(row, R.id.tvPhone));
        assertEquals("地址：河南省 郑州市 二七区", text(row, R.id.tvAddress));
        row.findViewById(R.id.llAddress).performClick();    // navigation to the coordinates the breeder sent
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Adding a package with the map app's name makes the app look installed, so tapping it in
        // the navigation dialog starts an intent for that package.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = MapNavigateUtil.PN_GAODE_MAP;
        shadowOf(list.getPackageManager()).installPackage(gaode);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode).performClick();   // the installed map app opens
        assertEquals(MapNavigateUtil.PN_GAODE_MAP, shadowOf(list).getNextStartedActivity().getPackage());
        // The navigation dialog is closed so that it does not stay open over the list.
        ShadowDialog.getLatestDialog().dismiss();
        row.findViewById(R.id.llReviewBar).performClick();
        // The review bar's intent is kept and used to build the review screen, so the screen gets
        // the application's extras.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReviewBreederActivity.class.getName(), next.getComponent().getClassName());

        ReviewBreederActivity review = Robolectric.buildActivity(ReviewBreederActivity.class, next).setup().get();
        // The fields fill only after the application's data arrives, so the farm name is polled.
        await("the application's data", () -> "绿源蛋鸡场".equals(text(review, R.id.etFarmPlaceName)));
        assertEquals("解放路1号", text(review, R.id.etAddressInfo));
        // Approving without business place images is refused with a toast at once, and the screen
        // stays open.
        review.findViewById(R.id.tvReview).performClick();
        assertEquals("请上传经营场所图片", ShadowToast.getTextOfLatestToast());
        pickImages(review, review.findViewById(R.id.llAddBusinessPlace), 2);
        RecyclerView business = review.findViewById(R.id.rvBusinessPlace);
        assertEquals(2, business.getAdapter().getItemCount());
        // A new batch row needs a batch name, a count, a day age and an egg type; pick 0 keeps the
        // first egg type on the wheel.
        review.findViewById(R.id.tvAddBatch).performClick();
        RecyclerView batches = review.findViewById(R.id.rvBatch);
        await("the new batch", () -> batches.getChildCount() == 1);
        View batch = batches.getChildAt(0);
        ((EditText) batch.findViewById(R.id.etBatch)).setText("B2401");
        ((EditText) batch.findViewById(R.id.etBatchNum)).setText("3000");
        ((EditText) batch.findViewById(R.id.etBatchDay)).setText("120");
        batch.findViewById(R.id.llEggType).performClick();
        await("the egg types", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view) != null);
        pick(0);
        await("the egg type", () -> "红壳蛋".equals(text(batches.getChildAt(0), R.id.tvEggType)));
        approve(review);

        // the list moves the application from "to review" to "reviewed", without the review bar
        await("the list to refresh", () -> !names(pending).contains("王五"));
        // The reviewed page is reached through its tab.
        list.findViewById(R.id.tvTabHasReview).performClick();
        RecyclerView reviewed = page(list, "2");
        await("the reviewed application", () -> row(reviewed, "王五") != null);
        assertEquals(View.GONE, row(reviewed, "王五").findViewById(R.id.llReviewBar).getVisibility());
        // The applicant's auth state is now 1, and the batch entered on the review screen is
        // stored for the applicant.
        assertEquals(1, authState(breeder));
        JsonObject kept = call("FarmerMy", "1008", new JSONObject().put("access_token", token(breeder)).put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject();         // the breeder's batches
        assertEquals("B2401", kept.get("batch").getAsString());
        assertEquals("红壳蛋", kept.get("egg_type_name").getAsString());
    }

    @Test
    public void approvedPlanterGetsTheFarmland() throws Exception {
        JsonObject planter = register("13700002002", "1");
        call("Farmer", "1003", new JSONObject().put("access_token", token(planter)).put("nickname", "张三")
                .put("longitude", "113.6659").put("latitude", "34.7536").put("address_name", "河南省 郑州市 二七区")
                .put("address", "解放路1号").put("breeding_num", "120"));

        logIn(staff(), STAFF);
        // The review screen is opened straight with the application id as the "id" extra, without
        // going through the list.
        Intent start = new Intent().putExtra("id", applicationOf("张三"));
        ReviewPlanterActivity review = Robolectric.buildActivity(ReviewPlanterActivity.class, start).setup().get();
        await("the application's data", () -> "120".equals(text(review, R.id.etAllNum)));
        assertEquals("河南省 郑州市 二七区", text(review, R.id.tvAddress));
        pickImages(review, review.findViewById(R.id.llAddBusinessPlace), 1);
        RecyclerView crops = review.findViewById(R.id.rvBatch);
        await("the empty crop row", () -> crops.getChildCount() == 1);
        // The crop picker's confirm button is found among the review screen's own views rather
        // than in a dialog. Confirming keeps its first entry.
        crops.getChildAt(0).findViewById(R.id.llType).performClick();
        await("the crop picker", () -> review.findViewById(R.id.bt_confirm) != null);
        review.findViewById(R.id.bt_confirm).performClick();
        await("the crop", () -> "蔬菜-番茄".equals(text(crops.getChildAt(0), R.id.tvType)));
        ((EditText) crops.getChildAt(0).findViewById(R.id.etScale)).setText("50");
        approve(review);

        // the planter's app still has the application under review until "my" page asks again
        AppModel.getInstance().clear();
        logIn(planter, "13700002002");
        AppModel.getInstance().setAuthState(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        tabs.getChildAt(2).performClick();                                                  // 农田
        // With that state, the farmland tab starts AuthStateActivity instead of showing the
        // farmland.
        assertEquals(AuthStateActivity.class.getName(), JobSupport.nextStarted(main));
        tabs.getChildAt(3).performClick();                                                  // 我的
        // After the "my" tab is opened, hasAuth turns true, and the farmland tab then moves the
        // pager to page 2.
        await("the approval to arrive", () -> UserLoginStateManager.getInstance().hasAuth());
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("张三", call("FarmerMy", "1001", new JSONObject().put("access_token", token(planter)))
                .get("nickname").getAsString());
        // The approved farmland keeps the crop picked on the review screen and the scale typed
        // there, 50.
        JsonObject crop = call("Farmer", "1007", new JSONObject().put("access_token", token(planter)))
                .getAsJsonArray("farm_list").get(0).getAsJsonObject();       // the farmland's crops
        assertTrue(crop.get("name").getAsString().contains("番茄"));
        assertEquals("50", crop.get("num").getAsString());
    }

    @Test
    public void staffApprovesAServiceProviderWithItsServicesAndAreas() throws Exception {
        // A role "6" applicant sends two services and one area, and the review screen must list
        // both lists from the application.
        JsonObject servicer = register("13700002006", "6");
        call("FarmerServicer", "1001", new JSONObject().put("access_token", token(servicer)).put("company_license", "http://127.0.0.1/l.png")
                .put("company_name", "中原农服").put("longitude", "116.3975").put("latitude", "39.9087")
                .put("address_name", "北京市 北京市 东城区").put("address", "东长安街1号").put("company_mobile", "010-66668888")
                .put("content_value", new JSONArray().put(new JSONObject().put("id", "601").put("name", "技术指导"))
                        .put(new JSONObject().put("id", "603").put("name", "物流运输")))
                .put("region_id", new JSONArray().put(new JSONObject().put("id", "110101").put("name", "东城区")))
                .put("id_face", "http://127.0.0.1/f.png").put("id_back", "http://127.0.0.1/b.png")
                .put("corporation_name", "赵六").put("corporation_mobile", "13700009999"));

        logIn(staff(), STAFF);
        Intent start = new Intent().putExtra("id", applicationOf("中原农服"));
        ReviewServiceProviderActivity review = Robolectric.buildActivity(ReviewServiceProviderActivity.class, start).setup().get();
        await("the application's data", () -> "赵六".equals(text(review, R.id.etLegalPerson)));
        assertEquals("服务商", text(review, R.id.tvUserType));
        RecyclerView services = review.findViewById(R.id.rvServiceContent);
        RecyclerView areas = review.findViewById(R.id.rvServiceArea);
        assertEquals(2, services.getAdapter().getItemCount());
        assertEquals(1, areas.getAdapter().getItemCount());
        // The company name is edited on the review screen. After approval it is the provider's
        // nickname, so approval stores the staff edits and not the text first sent.
        type(review, R.id.etCompanyName, "中原农业服务有限公司");
        pickImages(review, review.findViewById(R.id.llAddBusinessPlace), 1);
        approve(review);

        assertEquals(1, authState(servicer));
        assertEquals("中原农业服务有限公司", call("FarmerMy", "1001", new JSONObject().put("access_token", token(servicer)))
                .get("nickname").getAsString());
    }

    @Test
    public void listFiltersByIdentityAndKeyword() throws Exception {
        // A role "5" applicant and a role "1" applicant both apply, so the identity filter has a
        // row to exclude.
        JsonObject purchaser = register("13700002005", "5");
        call("FarmerPurchaser", "1001", new JSONObject().put("access_token", token(purchaser)).put("company_license", "l.png")
                .put("company_name", "丰收贸易").put("address_name", "河南省 郑州市 金水区").put("address", "花园路116号")
                .put("company_mobile", "0371-1").put("content_value", new JSONArray().put(new JSONObject().put("id", "501").put("name", "鸡蛋")))
                .put("id_face", "f.png").put("id_back", "b.png").put("corporation_name", "钱八").put("corporation_mobile", "13700008888"));
        JsonObject planter = register("13700002012", "1");
        call("Farmer", "1003", new JSONObject().put("access_token", token(planter)).put("nickname", "孙七")
                .put("address_name", "河南省 郑州市 二七区").put("address", "大同路15号").put("breeding_num", "30"));

        logIn(staff(), STAFF);
        StaffReviewListActivity list = Robolectric.buildActivity(StaffReviewListActivity.class).setup().get();
        RecyclerView pending = page(list, "1");
        await("both applications", () -> names(pending).containsAll(List.of("丰收贸易", "孙七")));

        list.findViewById(R.id.llIdentity).performClick();
        await("the identities", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view) != null);
        pick(4);                                             // 全部, 种植户, 养殖户, 供应商, 采购商
        // The label shows the chosen identity, and the list reloads with purchasers only.
        assertEquals("采购商", text(list, R.id.tvIdentity));
        await("the purchasers", () -> !names(pending).contains("孙七") && names(pending).contains("丰收贸易"));
        // Every row left carries type "5", the role the purchaser registered with.
        for (AuthBean shown : ((StaffReviewAdapter) pending.getAdapter()).getData()) {
            assertEquals("5", shown.getType());
        }
        assertEquals("采购商", text(row(pending, "丰收贸易"), R.id.tvUserType));

        type(list, R.id.etSearchKey, "13700002012");        // the planter's mobile, but only purchasers are asked for
        list.findViewById(R.id.ivSearch).performClick();
        // The keyword search runs inside the identity filter, so no row matches.
        await("no match", () -> names(pending).isEmpty());
    }

    /** Drags the wheel of the open picker up by rows and taps confirm. */
    private static void pick(int rows) {
        // Works on whichever dialog is latest, so callers must first wait for the picker to show.
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.wheel_view);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // For a 300 px wheel and rows 4, the finger moves from y 150 to 150 − 400 = −250, four
        // rows up; rows 0 keeps the current item.
        float to = y - rows * (wheel.getHeight() / 3);     // three rows are shown
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, to, 0));
        picker.findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void reviewRules() throws Exception {
        JsonObject breeder = register("13700002021", "2");
        // The application is kept as sent, so the same body can be submitted again at the end.
        JSONObject application = new JSONObject().put("access_token", token(breeder)).put("company_license", "l.png")
                .put("company_name", "东山鸡场").put("nickname", "周九").put("breeding_num", "800")
                .put("address_name", "河南省 郑州市 金水区").put("address", "花园路1号");
        call("Farmer", "1004", application);
        String id = applicationOf("周九");
        // The approval starts as a copy that still carries the breeder's token, so the first
        // attempt below is refused as not staff.
        JSONObject approval = new JSONObject(application.toString()).put("id", id).put("address", "河南省 郑州市 金水区")
                .put("address_name", "花园路1号").put("site_img", "").put("business", new JSONArray().put("s.png"))
                .put("batch_value", new JSONArray());

        // only staff review, and a breeder needs at least one complete batch
        assertEquals("仅平台员工可审核认证", envelope("FarmerStaffManage", "1004", approval).get("msg").getAsString());
        // With the staff token in place, the refusals go from an empty batch list to a batch with
        // an empty count, each naming what is missing.
        approval.put("access_token", token(staff()));
        assertEquals("请至少添加一个批次", envelope("FarmerStaffManage", "1004", approval).get("msg").getAsString());
        // The batch stays the same object inside approval, so setting num later changes the batch
        // the next request sends.
        JSONObject batch = new JSONObject().put("batch", "B1").put("num", "").put("day_age", "30").put("dorm", new JSONArray());
        approval.put("batch_value", new JSONArray().put(batch));
        assertEquals("请完善批次信息", envelope("FarmerStaffManage", "1004", approval).get("msg").getAsString());
        assertEquals("认证申请不存在", envelope("FarmerStaffManage", "1003", approval).get("msg").getAsString());   // not a planter's

        // With num filled, the batch is complete and the approval goes through. A second approval
        // of the same id is then refused, and so is the breeder's new submission.
        batch.put("num", "800");
        call("FarmerStaffManage", "1004", approval);
        assertEquals("该申请已审核", envelope("FarmerStaffManage", "1004", approval).get("msg").getAsString());
        assertEquals("您已通过认证", envelope("Farmer", "1004", application).get("msg").getAsString());
        // The detail read back by id shows examine_status "2", one business image and the batch as
        // approved.
        JsonObject detail = call("FarmerStaffManage", "1002", new JSONObject().put("access_token", token(staff())).put("id", id));
        assertEquals("2", detail.get("examine_status").getAsString());
        assertEquals("河南省 郑州市 金水区", detail.get("address_name").getAsString());
        JsonElement kept = detail.getAsJsonArray("batch_value").get(0);
        assertEquals("B1", kept.getAsJsonObject().get("batch").getAsString());
        assertTrue(detail.getAsJsonArray("business").size() == 1);
    }
}
