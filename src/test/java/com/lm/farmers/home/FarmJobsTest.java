/*
 * Exercises the farm screens of planters (identity "1") and breeders (identity "2") against the
 * shared local server. Most tests start with farmer(), which registers a new account through
 * server calls, has the staff account approve it, and stores the session in AppModel so screens
 * open as that farmer. Server helpers such as addSettlementOrder and addFarmWarning then seed data
 * before screens are built with Robolectric and waited on with await. Small helpers read the
 * screens: page finds a ViewPager page's list, count reads adapter data, and rows forces a layout
 * so row views exist. The static token and accounts carry over between farmer() calls and across
 * tests.
 */
package com.lm.farmers.home;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.fragment;
import static com.lm.farmers.JobSupport.nextStarted;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static com.lm.farmers.JobSupport.chooseLocation;
import static com.lm.farmers.JobSupport.pickImages;
import static com.lm.farmers.mine.WalletSetup.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.home.activity.AbnormalWarningActivity;
import com.lm.farmers.home.activity.AddBatchActivity;
import com.lm.farmers.home.activity.AddPlantActivity;
import com.lm.farmers.home.activity.MessageActivity;
import com.lm.farmers.home.activity.QuestionAndKnowledgeActivity;
import com.lm.farmers.home.activity.QuestionKnowledgeDetailActivity;
import com.lm.farmers.home.activity.TaoJiSellEggsActivity;
import com.lm.farmers.home.activity.TechnicalServiceActivity;
import com.lm.farmers.home.fragment.MainFarmlandFragment;
import com.lm.farmers.home.fragment.MainHenHouseFragment;
import com.lm.farmers.mine.activity.BatchManagerActivity;
import com.lm.farmers.mine.activity.EditBatchNameActivity;
import com.lm.farmers.mine.activity.EggOrderActivity;
import com.lm.farmers.mine.activity.FarmerOrderActivity;
import com.lm.farmers.mine.activity.PreSaleActivity;
import com.lm.farmers.mine.activity.PreSaleAddActivity;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The farm jobs of planters and breeders: hen house and farmland dashboards, batches, crops,
 * pre-sales, settlement orders, the sell request, plans, warnings and knowledge.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmJobsTest {
    /**
     * Staff account used inside farmer() to approve each new farm and batch.
     */
    private static final String STAFF = "13900000003";
    /**
     * Image address sent wherever a request expects a picture: licence, proof, business, crop and
     * batch images.
     */
    private static final String PHOTO = "http://127.0.0.1/uploads/photo.png";
    /**
     * Counts farmer() calls across the whole class run and is never reset, so each new farmer gets
     * a mobile not used earlier in the run.
     */
    private static int accounts;
    /** The access token of the farmer farmer() made last. */
    private static String token;

    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    /** blankj's Utils (PhoneUtils dials through it) keeps the first test's Application otherwise. */
    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        JobSupport.reset();
    }

    /** The list of the page fragment whose argument key holds value. */
    private static View page(FragmentActivity screen, String key, int value) {
        // A one-element array lets the lambda hand out the list it found. The wait retries until a
        // fragment has a view and its arguments hold value under key, which is how the pages of
        // one ViewPager are told apart.
        View[] list = new View[1];
        await("page " + value, () -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.requireArguments().getInt(key) == value).findFirst()
                .map(f -> list[0] = f.requireView().findViewById(R.id.recyclerView)).isPresent());
        return list[0];
    }

    /**
     * A new authenticated farmer, logged in as the login screen leaves it: registered, farm
     * submitted and approved by staff (a breeder with the batch 一号批次 of 5000 hens, 130 days
     * old). Returns the mobile.
     */
    static String farmer(String identity) throws Exception {
        // The mobile is a fixed prefix, then the identity, then the counter padded to four digits:
        // the fourth call with identity "2" gives 137000 + 2 + 0004 = 13700020004.
        String mobile = "137000" + identity + String.format("%04d", ++accounts);
        // This call gets the server to issue a code for the number, which server.lastCode reads in
        // the next call.
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1").put("invite_code", ""));
        // The identity travels in the id_card field, and the token returned here belongs to the
        // newly registered account.
        token = call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", identity).put("invite_code", "").put("pwd", "pw")).get("access_token").getAsString();
        // Only identity "2" counts as a breeder; every other identity takes the planter calls
        // below.
        boolean breeder = identity.equals("2");
        JSONObject farm = new JSONObject().put("access_token", token).put("nickname", "张三").put("breeding_num", "5000")
                .put("longitude", "113.6659").put("latitude", "34.7536").put("address_name", "河南省 郑州市 二七区").put("address", "解放路1号");
        if (breeder) farm.put("company_license", PHOTO).put("company_name", "阳光蛋鸡场");
        call("Farmer", breeder ? "1004" : "1003", farm);

        // Staff logs in with the same call the farmer uses at the end, to get a token for the
        // review.
        String staff = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123"))
                .get("access_token").getAsString();
        // envelope is used because the pending list sits under data in the reply. Searching by
        // this mobile, status "1" and the identity finds the farm just submitted, and the first
        // entry's id names it in the review.
        JsonObject pending = envelope("FarmerStaffManage", "1001", new JSONObject().put("access_token", staff).put("status", "1")
                .put("type", identity).put("keyword", mobile).put("page", 1).put("page_size", 10));
        // The review starts from a copy of the farm fields, made through toString so that changes
        // here leave farm untouched. It adds staff's token, the business photo and the pending id,
        // and planters keep an empty batch_value.
        JSONObject review = new JSONObject(farm.toString()).put("access_token", staff).put("business", new JSONArray().put(PHOTO))
                .put("site_img", "").put("id", pending.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString())
                .put("batch_value", new JSONArray());
        if (breeder) {
            // For breeders, the review swaps address and address_name relative to the farm form.
            // It also adds the one batch the other tests count on: 一号批次, 5000 hens, 130 days old,
            // egg type "1" named 红壳蛋.
            review.put("address", "河南省 郑州市 二七区").put("address_name", "解放路1号").put("batch_value", new JSONArray().put(
                    new JSONObject().put("batch", "一号批次").put("num", "5000").put("day_age", "130").put("egg_type", "1")
                            .put("egg_type_name", "红壳蛋").put("prove", PHOTO).put("dorm", new JSONArray().put("1"))));
        }
        call("FarmerStaffManage", breeder ? "1004" : "1003", review);

        // The farmer logs in again after approval. This session replaces the registration token in
        // token and is what AppModel stores, so screens built afterwards act as this farmer.
        JsonObject session = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw"));
        token = session.get("access_token").getAsString();
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(session, LoginBean.class));
        AppModel.getInstance().setPhone(mobile);
        return mobile;
    }

    /**
     * Builds a settlement order body for addSettlementOrder that holds just a tag and an amount.
     */
    private static String order(String tag, String money) throws Exception {
        return new JSONObject().put("tag", tag).put("money", money).toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks through the window's decor view, so any view on the screen can be read.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The rows a list holds (its adapter's data, without load-more footers). */
    private static int count(View list) {
        // Counts the adapter's data rather than child views, so rows that were never laid out
        // still count; the cast throws ClassCastException for any adapter that is not a
        // BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /** The row views of a list, laid out. */
    private static List<View> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        // Measures and lays the list out at exactly 1080 by 4000 pixels so it binds row views;
        // only rows that fit in that height are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /** Like await, letting 100 ms of the app's clock pass each round (for delayed dismissals). */
    private static void awaitClock(String what, BooleanSupplier condition) {
        // Each round advances the main looper by 100 ms before testing the condition, so work
        // posted with a delay gets to run during the wait.
        await(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Taps until the latest dialog has the view id (the screen's choices load after it opens). */
    private static Dialog tapUntilDialog(View trigger, int id) {
        // The trigger is tapped again every round because early taps can land before the choices
        // load. Only the latest dialog is checked, and it must be showing and hold id.
        Dialog[] dialog = new Dialog[1];
        await("the choices", () -> {
            trigger.performClick();
            dialog[0] = ShadowDialog.getLatestDialog();
            return dialog[0] != null && dialog[0].isShowing() && dialog[0].findViewById(id) != null;
        });
        return dialog[0];
    }

    /** Opens the third tab of MainActivity (鸡舍 / 农田). */
    private static MainActivity farmTab() {
        // Index 2 is the farm tab, which shows a hen house for breeders and farmland for planters.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        return main;
    }

    /**
     * A breeder with two settlement orders and a warning opens the hen house. The warning pops up,
     * and the dashboard shows the farm, counters, batch, plan and questions. Tapping an earlier
     * calendar day then reloads the batch age.
     */
    @Test
    public void henHouseShowsTheFarmItsBatchPlanWarningsAndSettlements() throws Exception {
        String mobile = farmer("2");
        // The tag "3" and tag "2" orders become the to-settle and warehousing counts asserted
        // below, and finished stays 0; the reminder shows the tag "2" order's pull time.
        server.addSettlementOrder(mobile, order("3", "1200.50"));
        server.addSettlementOrder(mobile, new JSONObject().put("tag", "2").put("money", "300").put("pull_time", "2030-06-01 08:00").toString());
        server.addFarmWarning(mobile, "1号鸡舍温度过高");
        MainActivity main = farmTab();
        View page = fragment(main, MainHenHouseFragment.class).requireView();
        await("the hen house", () -> "阳光蛋鸡场".equals(text(page, R.id.tv_breed)));

        // The warning added above is the latest dialog once the page has loaded.
        Dialog alert = ShadowDialog.getLatestDialog();                  // a new warning pops up once
        assertEquals("1号鸡舍温度过高", ((TextView) alert.findViewById(R.id.tv_desc)).getText().toString());
        alert.findViewById(R.id.tv_go).performClick();
        assertEquals(AbnormalWarningActivity.class.getName(), nextStarted(main));

        assertEquals("河南省 郑州市 二七区 解放路1号", text(page, R.id.tv_breed_address));
        assertEquals(List.of("1", "1", "0"), List.of(text(page, R.id.tv_to_settled_num), text(page, R.id.tv_warehousing_num),
                text(page, R.id.tv_finished_num)));
        assertTrue(text(page, R.id.tv_reminder).contains("2030-06-01 08:00"));
        assertEquals(1, count(page.findViewById(R.id.rv_batch)));
        // These values come from the batch that farmer() had staff approve.
        assertEquals(List.of("130天", "红壳蛋", "5000只"), List.of(text(page, R.id.tv_day), text(page, R.id.tv_type), text(page, R.id.tv_num)));
        assertEquals("您有5项养殖防疫计划待完成", text(page, R.id.tv_plan_tips));
        assertEquals("1号鸡舍温度过高", ((TextView) ((ViewGroup) page.findViewById(R.id.mv_warning)).getChildAt(0)).getText().toString());
        assertEquals(3, count(page.findViewById(R.id.rv_question)));

        // an earlier day from the calendar
        View week = ((ViewGroup) ((ViewGroup) page.findViewById(R.id.calendar_view)).getChildAt(0)).getChildAt(1);
        // getDayOfWeek runs from Monday 1 to Sunday 7; mod 7 turns Sunday into 0, matching a week
        // row that starts on Sunday.
        int today = LocalDate.now().getDayOfWeek().getValue() % 7;      // Sunday first
        // Picks the column before today, or today's own column on Sunday, when there is none
        // before it.
        int day = Math.max(0, today - 1);
        // x is the centre of that column, with the row's width split into seven.
        float x = week.getWidth() * (day + 0.5f) / 7;
        week.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 10, 0));
        // The age drops by one for each day back. Wednesday gives today 3, day 2 and 129天. Sunday
        // gives 0, 0 and 130天, because today itself is tapped.
        String age = (130 - today + day) + "天";
        // awaitClock advances the app's clock while waiting, so delayed handling of the tap can
        // run.
        awaitClock("the day's data", () -> age.equals(text(page, R.id.tv_day)));

        // The reference data dialog also needs the clock advanced before it appears.
        page.findViewById(R.id.ll_data_example).performClick();
        awaitClock("the reference data", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_know) != null);
        assertEquals(6, count(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)));
    }

    /**
     * A breeder starts with the approved batch and adds a second through a form the list opens for
     * a result. The list reloads once it is handed RESULT_OK.
     */
    @Test
    public void breederAddsABatchFromTheBatchList() throws Exception {
        farmer("2");
        BatchManagerActivity list = Robolectric.buildActivity(BatchManagerActivity.class).setup().get();
        View rv = list.findViewById(R.id.rv_list);
        await("the batches", () -> count(rv) == 1);
        list.findViewById(R.id.ll_add).performClick();
        // The request is kept so its intent can be handed back to the list with the result later.
        IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        AddBatchActivity form = Robolectric.buildActivity(AddBatchActivity.class, request.intent).setup().get();
        form.findViewById(R.id.btnConfirm).performClick();
        // The refusal toast is present right after the tap, so no wait is needed.
        assertEquals("请填写养殖批次", ShadowToast.getTextOfLatestToast());

        type(form, R.id.etBatch, "二号批次");
        // The egg types load after the form opens, and confirming without a drag keeps the first
        // row, 红壳蛋.
        tapUntilDialog(form.findViewById(R.id.llEggType), R.id.wheel_view).findViewById(R.id.bt_confirm).performClick();
        assertEquals("红壳蛋", text(form, R.id.tvEggType));
        type(form, R.id.etBatchNum, "3000");
        type(form, R.id.etBatchDay, "20");
        ((EditText) rows(form.findViewById(R.id.rvSheNum)).get(0).findViewById(R.id.etShe)).setText("3");
        pickImages(form, form.findViewById(R.id.flCertificate), 1);
        form.findViewById(R.id.btnConfirm).performClick();
        await("the batch", form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Handing back RESULT_OK makes the list reload; a null data intent is enough here.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null);
        await("the new batch", () -> count(rv) == 2);
        // The new batch is listed first, and its age of 20 days places it in 育雏期.
        View row = rows(rv).get(0);
        assertEquals(List.of("二号批次", "育雏期", "数量：3000", "日龄:20", "河南省 郑州市 二七区"), List.of(text(row, R.id.tv_id),
                text(row, R.id.tv_status), text(row, R.id.tv_num), text(row, R.id.tv_day), text(row, R.id.tv_address)));
    }

    /**
     * A second batch is added through the server. The original is then renamed through the edit
     * screen, and the newer one is deleted. A fresh list shows only the renamed batch.
     */
    @Test
    public void breederRenamesAndDeletesBatches() throws Exception {
        farmer("2");
        call("Farmer", "1036", new JSONObject().put("access_token", token).put("batch", "二号批次").put("day_age", "200")
                .put("num", "3000").put("egg_type", "2").put("img", PHOTO).put("dorm", new JSONArray()));
        BatchManagerActivity list = Robolectric.buildActivity(BatchManagerActivity.class).setup().get();
        View rv = list.findViewById(R.id.rv_list);
        await("the batches", () -> count(rv) == 2);
        // The 200-day batch is listed first and shows 产蛋期.
        assertEquals("产蛋期", text(rows(rv).get(0), R.id.tv_status));

        // Row 1 is the original batch from farmer().
        rows(rv).get(1).findViewById(R.id.iv_edit).performClick();
        IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(EditBatchNameActivity.class.getName(), request.intent.getComponent().getClassName());
        EditBatchNameActivity edit = Robolectric.buildActivity(EditBatchNameActivity.class, request.intent).setup().get();
        assertEquals("一号批次", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "东舍批次");
        edit.findViewById(R.id.bt_edit).performClick();
        await("the rename", edit::isFinishing);
        // The edit screen's own result code and intent go back to the list, which updates the row
        // without the test waiting.
        shadowOf(list).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("东舍批次", text(rows(rv).get(1), R.id.tv_id));

        // Row 0 is the 200-day batch, and deleting it goes through the confirm dialog.
        rows(rv).get(0).findViewById(R.id.ic_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        await("the deletion", () -> count(rv) == 1);

        // A new list screen loads again from the server, so this count proves the deletion and the
        // rename were stored.
        BatchManagerActivity again = Robolectric.buildActivity(BatchManagerActivity.class).setup().get();
        await("the batches kept", () -> count(again.findViewById(R.id.rv_list)) == 1);
        assertEquals("东舍批次", text(rows(again.findViewById(R.id.rv_list)).get(0), R.id.tv_id));
    }

    /**
     * Three orders are seeded, one each with tag "2", "3" and "4". The totals show the to-settle
     * and settled amounts, and each ViewPager page lists the orders of its own tag.
     */
    @Test
    public void breederSeesEggOrdersBySettlementState() throws Exception {
        String mobile = farmer("2");
        server.addSettlementOrder(mobile, new JSONObject().put("tag", "2").put("money", "800.00")
                .put("driver_info", new JSONObject().put("name", "王师傅").put("mobile", "13800000001"))
                .put("order_goods", new JSONArray().put(new JSONObject().put("short_title", "红壳蛋").put("num_desc", "500斤").put("price", "4.20元/斤")))
                .toString());
        server.addSettlementOrder(mobile, order("3", "1200.50"));
        server.addSettlementOrder(mobile, order("4", "300"));
        EggOrderActivity orders = Robolectric.buildActivity(EggOrderActivity.class).setup().get();
        // Only the tag "3" order is to settle and only the tag "4" order is settled; "300" is
        // shown as 300.00, with two decimals.
        await("the totals", () -> "待结算：1200.50".equals(text(orders, R.id.tv_money01)));
        assertEquals("已结算：300.00", text(orders, R.id.tv_money02));

        // Pages are found by their tag argument, not by position.
        View first = page(orders, "tag", 2);
        await("the orders in storage", () -> count(first) == 1);
        View row = rows(first).get(0);
        assertEquals(List.of("800.00", "入库中", "司机：王师傅 13800000001"), List.of(text(row, R.id.tv_status_money),
                text(row, R.id.tv_status_right), text(row, R.id.tv_driver)));
        assertEquals("红壳蛋", text(rows(row.findViewById(R.id.rv_spec)).get(0), R.id.tv_title));
        ((ViewPager) orders.findViewById(R.id.vp_viewPage)).setCurrentItem(1);
        // Selecting item 1 brings up the page whose tag is 3, and its list loads from the server.
        View second = page(orders, "tag", 3);
        await("the orders to settle", () -> count(second) == 1);
        assertEquals("待结款", text(rows(second).get(0), R.id.tv_status_right));
    }

    /**
     * The sell form refuses a missing image on the spot and a zero price after the server replies,
     * then sends the request.
     */
    @Test
    public void breederAsksToSellEggs() throws Exception {
        farmer("2");
        TaoJiSellEggsActivity form = Robolectric.buildActivity(TaoJiSellEggsActivity.class).setup().get();
        // Choosing the first type also fills in the unit.
        tapUntilDialog(form.findViewById(R.id.tv_type), R.id.wheel_view).findViewById(R.id.bt_confirm).performClick();
        assertEquals(List.of("鲜鸡蛋", "斤"), List.of(text(form, R.id.tv_type), text(form, R.id.tv_num_unit)));
        type(form, R.id.et_name, "张三");
        chooseLocation(form, form.findViewById(R.id.tv_address));
        assertEquals("河南省 郑州市 二七区", text(form, R.id.tv_address));
        type(form, R.id.et_num, "500");
        type(form, R.id.et_price, "4.2");
        form.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传农作物图片", ShadowToast.getTextOfLatestToast());
        pickImages(form, form.findViewById(R.id.iv_img), 1);
        type(form, R.id.et_price, "0");
        // Taps on confirm within two seconds of each other are ignored, so taps are forgotten
        // before each repeat.
        forgetTaps();
        form.findViewById(R.id.tv_confirm).performClick();
        // The zero price is refused in the server's reply, hence the wait.
        await("the refusal", () -> "期望价格格式错误".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.et_price, "4.2");
        forgetTaps();
        form.findViewById(R.id.tv_confirm).performClick();
        await("the request", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A planter with one crop, two orders and location granted sees the crop, weather, counters
     * and plan tips. The alert for the crop's first task opens the plan, and the message icon
     * opens the messages.
     */
    @Test
    public void farmlandShowsWeatherCropsSettlementsAndTheDuePlan() throws Exception {
        String mobile = farmer("1");
        // Category "1" with sub-category "11" appears on the page as 番茄, and num 20 as 20亩.
        call("Farmer", "1037", new JSONObject().put("access_token", token).put("category_id1", "1").put("category_id2", "11")
                .put("num", "20").put("img", PHOTO));
        server.addSettlementOrder(mobile, order("1", "0"));
        server.addSettlementOrder(mobile, order("3", "560"));
        // Location permissions are granted before the screen is built, and the weather is waited
        // for below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = farmTab();
        View page = fragment(main, MainFarmlandFragment.class).requireView();
        await("the farmland", () -> count(page.findViewById(R.id.rv_farmland)) == 1);
        View crop = rows(page.findViewById(R.id.rv_farmland)).get(0);
        assertEquals(List.of("番茄", "20亩"), List.of(text(crop, R.id.tv_name), text(crop, R.id.tv_num)));
        await("the weather", () -> "24°".equals(text(page, R.id.tv_temp)));
        assertEquals(List.of("晴", "东南风3级/湿度45%"), List.of(text(page, R.id.tv_weather), text(page, R.id.tv_wind)));
        // The tag "3" order is the one to settle and the tag "1" order the one to deliver;
        // warehousing and finished stay 0.
        assertEquals(List.of("1", "1", "0", "0"), List.of(text(page, R.id.tvToSettledNum), text(page, R.id.tvToDeliveryNum),
                text(page, R.id.tvWarehousingNum), text(page, R.id.tvFinishedNum)));
        assertEquals("您有1项技术服务计划待完成", text(page, R.id.tv_tips));
        assertEquals(3, count(page.findViewById(R.id.rv_question)));

        Dialog alert = ShadowDialog.getLatestDialog();                  // the crop's first task falls due today
        assertEquals("整地并施足底肥", ((TextView) alert.findViewById(R.id.tv_desc)).getText().toString());
        alert.findViewById(R.id.tv_go).performClick();
        Intent plan = shadowOf(main).getNextStartedActivity();
        assertEquals(TechnicalServiceActivity.class.getName(), plan.getComponent().getClassName());
        TechnicalServiceActivity screen = Robolectric.buildActivity(TechnicalServiceActivity.class, plan).setup().get();
        assertEquals("技术服务支持", screen.<com.lm.titlebar.widget.CommonTitleBar>findViewById(R.id.title_bar).getCenterTextView().getText().toString());
        await("the crop's plan", () -> count(screen.findViewById(R.id.rv_list)) == 5);

        // the message icon where it shows on the tab opens the messages
        View icon = page.findViewById(R.id.iv_message);
        // Touches the window at the icon's on-screen centre instead of calling performClick, so
        // the tap goes wherever the window delivers a touch at that spot.
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        float x = at[0] + icon.getWidth() / 2f;
        float y = at[1] + icon.getHeight() / 2f;
        page.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click after ACTION_UP, so the main looper is idled to let it run.
        ShadowLooper.idleMainLooper();
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A crop is added with its type, scale and one image; the server's crop list then holds it.
     */
    @Test
    public void planterAddsACrop() throws Exception {
        farmer("1");
        AddPlantActivity form = Robolectric.buildActivity(AddPlantActivity.class).setup().get();
        // The picker's confirm is found through form.findViewById, in the activity's own views;
        // the type field is tapped until the types have loaded.
        await("the crop types", () -> {
            form.findViewById(R.id.tvType).performClick();
            return form.findViewById(R.id.bt_confirm) != null;
        });
        form.findViewById(R.id.bt_confirm).performClick();
        assertEquals("蔬菜-番茄", text(form, R.id.tvType));
        type(form, R.id.etScale, "12.5");
        pickImages(form, form.findViewById(R.id.flPlantImg), 1);
        form.findViewById(R.id.btnConfirm).performClick();
        await("the crop", form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The crop is read back from the server with this farmer's token.
        JsonObject crop = call("Farmer", "1007", new JSONObject().put("access_token", token)).getAsJsonArray("farm_list").get(0).getAsJsonObject();
        assertEquals("番茄 12.5", crop.get("name").getAsString() + " " + crop.get("num").getAsString());
        // The picked image was uploaded and stored under the server's uploads path.
        assertTrue(crop.get("img").getAsString().startsWith(server.baseUrl() + "/uploads/"));
    }

    /**
     * A pre-sale is added through the form, shown in the list, and withdrawn with the delete
     * confirm; the server's list is then empty.
     */
    @Test
    public void planterOffersAndWithdrawsPreSales() throws Exception {
        farmer("1");
        PreSaleActivity list = Robolectric.buildActivity(PreSaleActivity.class).setup().get();
        View rv = list.findViewById(R.id.rv_list);
        list.findViewById(R.id.ll_add).performClick();
        IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        PreSaleAddActivity form = Robolectric.buildActivity(PreSaleAddActivity.class, request.intent).setup().get();
        await("the crop types", () -> {
            form.findViewById(R.id.tv_type).performClick();
            return form.findViewById(R.id.bt_confirm) != null;
        });
        form.findViewById(R.id.bt_confirm).performClick();
        type(form, R.id.et_scale, "20");
        type(form, R.id.et_yield, "8000");
        type(form, R.id.et_price, "2.5");
        // A successful submit opens a tips dialog, and tapping ok there finishes the form.
        form.findViewById(R.id.tv_confirm).performClick();
        await("the tips", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        assertEquals("提交成功，平台收购人员将尽快与您联系", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(form.isFinishing());
        // The form's result code goes back to the list so it reloads.
        shadowOf(list).receiveResult(request.intent, shadowOf(form).getResultCode(), null);
        await("the pre-sale", () -> count(rv) == 1);
        View row = rows(rv).get(0);
        assertEquals(List.of("番茄", "河南省 郑州市 二七区", "20", "8000"), List.of(text(row, R.id.tv_title), text(row, R.id.tv_address),
                text(row, R.id.tv_scale), text(row, R.id.tv_yield)));

        row.findViewById(R.id.ic_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        await("the withdrawal", () -> count(rv) == 0);
        // Asking the server directly shows the withdrawal was stored, not just removed from the
        // screen.
        assertEquals(0, call("FarmerMy", "1011", new JSONObject().put("access_token", token).put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").size());
    }

    /**
     * A planter's tag "1" order carries a service station. Its row offers a call, which starts the
     * dialer with the station's number.
     */
    @Test
    public void planterSeesOrdersAndCallsTheStation() throws Exception {
        String mobile = farmer("1");
        server.addSettlementOrder(mobile, new JSONObject().put("tag", "1").put("money", "0")
                .put("station_info", new JSONObject().put("title", "二七服务站").put("mobile", "037160000000"))
                .put("order_goods", new JSONArray().put(new JSONObject().put("short_title", "番茄").put("spec_item_title", "一级果")
                        .put("num_desc", "2000斤").put("thumb", PHOTO))).toString());
        server.addSettlementOrder(mobile, order("4", "4800"));
        FarmerOrderActivity orders = Robolectric.buildActivity(FarmerOrderActivity.class).setup().get();
        // The tag "4" order is shown as settled, with two decimals.
        await("the totals", () -> "已结算：4800.00".equals(text(orders, R.id.tv_money02)));
        // This screen keys its pages by pos rather than tag.
        View first = page(orders, "pos", 1);
        await("the orders to allot", () -> count(first) == 1);
        View row = rows(first).get(0);
        assertEquals(List.of("待配货", "二七服务站", "联系服务站"), List.of(text(row, R.id.tv_status_right), text(row, R.id.tv_driver),
                text(row, R.id.tv_tel)));
        assertEquals("一级果", text(rows(row.findViewById(R.id.rv_spec)).get(0), R.id.tv_spec));
        row.findViewById(R.id.tv_tel).performClick();
        // started is an array so the lambda can keep the intent it found.
        Intent[] started = new Intent[1];
        await("the dialer", () -> (started[0] = shadowOf(orders).getNextStartedActivity()) != null);
        Intent dial = started[0];
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:037160000000", dial.getDataString());
    }

    /**
     * A breeder's plan has six items for the one batch; the first is due and can be finished, and
     * the last is not yet due. The server refuses finishing an item that is done, not due or
     * unknown, and a planter without crops has no plan.
     */
    @Test
    public void breederWorksThroughThePlan() throws Exception {
        farmer("2");
        TechnicalServiceActivity screen = Robolectric.buildActivity(TechnicalServiceActivity.class).setup().get();
        assertEquals("养殖防疫计划", screen.<com.lm.titlebar.widget.CommonTitleBar>findViewById(R.id.title_bar).getCenterTextView().getText().toString());
        View rv = screen.findViewById(R.id.rv_list);
        await("the plan", () -> count(rv) == 6);
        assertEquals(1, count(screen.findViewById(R.id.rv_batch)));
        List<View> items = rows(rv);
        assertEquals("1日龄：接种马立克疫苗", text(items.get(0), R.id.tv_title));
        // The batch is 130 days old today, so its day 1 was 129 days ago.
        assertEquals(LocalDate.now().minusDays(129).toString(), text(items.get(0), R.id.tv_time));
        assertEquals(View.VISIBLE, items.get(0).findViewById(R.id.tv_finish).getVisibility());
        assertEquals(View.GONE, items.get(5).findViewById(R.id.tv_finish).getVisibility());   // not due yet

        items.get(0).findViewById(R.id.tv_finish).performClick();
        await("the item done", () -> rows(rv).get(0).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
        // A fresh screen reloads the plan, so the status still showing proves the server kept it.
        TechnicalServiceActivity again = Robolectric.buildActivity(TechnicalServiceActivity.class).setup().get();
        await("the plan kept", () -> count(again.findViewById(R.id.rv_list)) == 6);
        assertEquals(View.VISIBLE, rows(again.findViewById(R.id.rv_list)).get(0).findViewById(R.id.tv_status).getVisibility());

        String batch = call("Farmer", "1020", new JSONObject().put("access_token", token)).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsString();
        // Each pair holds a skill id and the refusal it gets: 1 was just finished, 6 is not due,
        // and 9 does not exist.
        for (String[] refused : new String[][]{{"1", "该计划已完成"}, {"6", "该计划尚未到期"}, {"9", "计划不存在"}}) {
            assertEquals(refused[1], envelope("Farmer", "1022", new JSONObject().put("access_token", token).put("source_id", batch)
                    .put("skill_id", refused[0])).get("msg").getAsString());
        }

        // farmer() replaces token and the stored session, so the screen below opens as the new
        // planter.
        farmer("1");                                          // a planter with no crops yet has no plan to show
        TechnicalServiceActivity none = Robolectric.buildActivity(TechnicalServiceActivity.class).setup().get();
        awaitToast("计划不存在");
        assertEquals(0, count(none.findViewById(R.id.rv_batch)));
    }

    /**
     * Warnings added one after another are listed newest first and dated today.
     */
    @Test
    public void farmerReadsWarningsNewestFirst() throws Exception {
        String mobile = farmer("2");
        server.addFarmWarning(mobile, "2号鸡舍饮水量偏低");
        server.addFarmWarning(mobile, "1号鸡舍温度过高");
        AbnormalWarningActivity list = Robolectric.buildActivity(AbnormalWarningActivity.class).setup().get();
        View rv = list.findViewById(R.id.recycler_view);
        await("the warnings", () -> count(rv) == 2);
        assertEquals(List.of("1号鸡舍温度过高", "2号鸡舍饮水量偏低"), List.of(text(rows(rv).get(0), R.id.tv_text), text(rows(rv).get(1), R.id.tv_text)));
        assertTrue(text(rows(rv).get(0), R.id.tv_time).startsWith(LocalDate.now().toString()));
    }

    @Test
    public void planterReadsKnowledge() throws Exception {
        farmer("1");
        QuestionAndKnowledgeActivity list = Robolectric.buildActivity(QuestionAndKnowledgeActivity.class).setup().get();
        View rv = list.findViewById(R.id.recycler_view);
        await("the articles", () -> count(rv) == 4);                     // the planters' three and one for all
        assertEquals("番茄叶片发黄是什么原因？", text(rows(rv).get(0), R.id.tv_text));
        // Tapping a row opens the detail screen with an intent built from that row.
        rows(rv).get(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestionKnowledgeDetailActivity.class.getName(), open.getComponent().getClassName());
        QuestionKnowledgeDetailActivity detail = Robolectric.buildActivity(QuestionKnowledgeDetailActivity.class, open).setup().get();
        await("the article", () -> "番茄叶片发黄是什么原因？".equals(text(detail, R.id.tv_title)));
        assertEquals("2024-04-06 09:00:00", text(detail, R.id.tv_time));
    }

    /**
     * Covers the server's checks on farm writes: an account without approval, a duplicate or badly
     * typed batch, a planter adding a batch, a day outside a batch's span, another breeder's
     * batch, and a zero planting scale.
     */
    @Test
    public void farmWritesCheckWhoAndWhat() throws Exception {
        // This account is registered but never submits a farm.
        call("Utils", "1004", new JSONObject().put("mobile", "13700099999").put("type", "1").put("invite_code", ""));
        String newcomer = call("Farmer", "1001", new JSONObject().put("mobile", "13700099999").put("code", server.lastCode("13700099999"))
                .put("id_card", "2").put("invite_code", "").put("pwd", "pw")).get("access_token").getAsString();
        assertEquals("请先完成身份认证", envelope("Farmer", "1007", new JSONObject().put("access_token", newcomer)).get("msg").getAsString());
        farmer("1");
        // Kept because the next farmer() call overwrites token.
        String planter = token;
        farmer("2");
        JSONObject batch = new JSONObject().put("access_token", token).put("batch", "一号批次").put("day_age", "20").put("num", "100")
                .put("egg_type", "1").put("img", PHOTO).put("dorm", new JSONArray());
        // 一号批次 already exists from farmer().
        assertEquals("该批次已存在", envelope("Farmer", "1036", batch).get("msg").getAsString());
        // put changes the same object, so each following call carries every earlier change.
        assertEquals("请选择鸡蛋类型", envelope("Farmer", "1036", batch.put("batch", "三号批次").put("egg_type", "9")).get("msg").getAsString());
        // The planter is refused for its role even though egg_type is still the bad "9".
        assertEquals("仅养殖户可用", envelope("Farmer", "1036", batch.put("access_token", planter)).get("msg").getAsString());
        String id = call("Farmer", "1020", new JSONObject().put("access_token", token)).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsString();
        JSONObject day = new JSONObject().put("access_token", token).put("batch_id", id);
        // Tomorrow lies outside the batch's span.
        assertEquals("该日期不在批次养殖期内", envelope("Farmer", "1011", day.put("day", LocalDate.now().plusDays(1).toString())).get("msg").getAsString());
        farmer("2");
        // The same batch id, asked for by another breeder, is reported as not found, even with the
        // day still set to tomorrow.
        assertEquals("批次不存在", envelope("Farmer", "1011", day.put("access_token", token)).get("msg").getAsString());
        // A scale of "0" is refused.
        assertEquals("种植规模格式错误", envelope("Farmer", "1037", new JSONObject().put("access_token", planter).put("category_id1", "1")
                .put("category_id2", "11").put("num", "0").put("img", PHOTO)).get("msg").getAsString());
    }
}
