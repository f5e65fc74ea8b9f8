/*
 * Drives the staff side of the app through Robolectric against the local server that JobSupport
 * starts once for the class. signIn signs one staff account in and keeps its login JSON and token,
 * and every test reuses them. Each test opens a screen from the "my" menu with openFromMenu, then
 * follows each activity the app starts with open, and works dialogs and fields with pick, confirm
 * and type. Results are checked twice: in the staff lists on screen and, through call, in what
 * readers get from the server. JobSupport.reset runs after each test, and the spot test asserts
 * that its list starts empty.
 */
package com.lm.farmers.staff;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.fragment;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.mine.fragment.FXTeamFragment;
import com.lm.farmers.mine.fragment.MineFragment;
import com.lm.farmers.staff.fragment.StaffQuotationListFragment;
import com.lm.farmers.weight.richeditor.RichEditor;


import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * The staff jobs reached from the staff member's "my" menu: publishing, editing and deleting spot
 * quotations, futures quotes and industry information, and what readers then see; the staff
 * member's distribution team.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationManageJobsTest {
    /**
     * Computed once when the class loads, in ISO year-month-day form, the text the add screen
     * shows as its default day and the futures list shows as a quote's time.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * The whole login response as JSON text, kept so openFromMenu can turn it back into a
     * LoginBean for each new MainActivity.
     */
    private static String session;
    /**
     * The staff access token from the same response, for the server calls the tests make outside
     * the UI.
     */
    private static String token;

    @BeforeClass
    public static void signIn() throws Exception {
        // The server must be running before the login call, and both static fields are set here
        // before any test reads them.
        JobSupport.startServer();
        JsonObject login = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", "13900000003").put("pwd", "staff123"));
        session = login.toString();
        token = login.get("access_token").getAsString();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    /** Signs the staff member in, opens "my" and taps the menu tile with this title. */
    private static Activity openFromMenu(String title) throws Exception {
        // Saving the login info before the activity is built makes MainActivity come up already
        // signed in as staff. The third tab is tapped because MineFragment, whose menu is read
        // next, is reached through it.
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(session, LoginBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        RecyclerView menu = fragment(main, MineFragment.class).requireView().findViewById(R.id.rvMenu);
        // The menu fills only after the server answers, so its rows are polled first. item scrolls
        // each row into view because only bound rows have a title view to compare.
        await("the staff menu", () -> rows(menu).size() > 0);
        // Every row whose title matches is clicked, and open then picks up the activity that click
        // started.
        for (int i = 0; i < rows(menu).size(); i++) {
            if (title.equals(((TextView) item(menu, i).findViewById(R.id.tvTitle)).getText().toString())) {
                item(menu, i).performClick();
            }
        }
        return open(main);
    }

    /** Waits for the activity the app starts from this one and creates it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from) throws Exception {
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes the intent from Robolectric's queue, so a second call would not return it.
        Intent[] next = new Intent[1];
        await("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The class is loaded from the intent's component name and built with that same intent, so
        // the screen gets its extras. A wrong cast at the call site fails with ClassCastException.
        Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /**
     * Reads the adapter's data rather than its views, so the count includes rows not yet laid out.
     * Every list passed here must use a BaseQuickAdapter.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row's view, scrolled into sight and bound. */
    private static View item(RecyclerView list, int row) {
        // A RecyclerView binds only the rows near its visible window, so the row is scrolled to
        // and the holder is polled until layout has run.
        list.scrollToPosition(row);
        await("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) item(list, row).findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view, waits for the wheel picker it opens, drags it up by rows and confirms. */
    private static void pick(View opener, int rows) {
        // The dialog shown before the tap is kept, so that a picker left over from an earlier pick
        // is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        opener.performClick();
        await("the picker", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.wheel_view);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // The height is split into thirds, one per row. For a 300 px wheel and rows 1, the finger
        // moves from y 150 to 50, one row up; rows 0 keeps the current item. Integer division
        // rounds the row height down.
        float to = y - rows * (wheel.getHeight() / 3);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, to, 0));
        picker.findViewById(R.id.bt_confirm).performClick();
    }

    /** Taps the view and confirms the QuotationConfirmDialog it opens. */
    private static void confirm(View opener) {
        // Unlike pick, this does not remember the earlier dialog, so any showing dialog with a
        // btConfirm button is taken as the confirmation.
        opener.performClick();
        await("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
    }

    private static void awaitToast(String text) {
        // Polls because the toast appears only after the server replies, and a direct assertion
        // would still see an older toast.
        await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The spot prices readers get for a category. */
    private static int readerSpotCount(String catId) throws Exception {
        // Asks as a reader would: page 1 of up to 20 spot rows of type 1 in one category, with no
        // area or day filter. The count therefore stops at 20.
        return call("FarmerQuote", "1003", new JSONObject().put("page", 1).put("page_size", 20).put("type", 1)
                .put("cat_id", catId).put("area_mill", "").put("day_time", "")).getAsJsonArray("data").size();
    }

    @Test
    public void publishEditAndDeleteSpotQuotation() throws Exception {
        // The title must match the menu text exactly, and the cast fails if the tile opens another
        // screen.
        StaffQuotationListActivity list = (StaffQuotationListActivity) openFromMenu("行业动态");
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // Three tabs and a set empty view mean the categories and the first tab's list have
        // loaded. That list must be empty so that row 0 later is the new quotation.
        await("the category tabs", () -> tabs.getTabCount() == 3);
        RecyclerView rows = fragment(list, StaffQuotationListFragment.class).requireView().findViewById(R.id.recyclerView);
        await("the egg list", () -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getEmptyView() != null);
        assertEquals(0, rows(rows).size());

        list.findViewById(R.id.btnAdd).performClick();
        SubEditQuotationActivity add = open(list);
        // The date field defaults to today.
        assertEquals(TODAY, text(add, R.id.tvChooseTime));
        // pick 0 keeps the first category, whose unit appears once it is applied. pick 1 moves the
        // region wheel one row down.
        pick(add.findViewById(R.id.llChooseCategory), 0);
        await("the unit", () -> "元/斤".equals(text(add, R.id.tvCategoryUnit)));
        pick(add.findViewById(R.id.llChooseSecondCategory), 1);
        assertEquals("山东", text(add, R.id.tvChooseSecondCategory));
        // Confirming before a price is typed keeps the screen open with the price toast. It is
        // checked at once, without awaitToast.
        add.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入今日价格", ShadowToast.getTextOfLatestToast());
        type(add, R.id.etPrice, "4.35");
        type(add, R.id.etSpec, "大码");
        type(add, R.id.etWeight, "45");
        pick(add.findViewById(R.id.llChooseSource), 0);
        add.findViewById(R.id.btnConfirm).performClick();
        await("the publish", add::isFinishing);
        await("the new row", () -> rows(rows).size() == 1);
        // The row joins region, category name, price, unit and weight: region 山东, price 4.35, unit
        // 元/斤 and weight 45 give 山东鸡蛋 4.35元/斤/45斤.
        assertEquals("山东鸡蛋 4.35元/斤/45斤", text(rows, 0, R.id.tvContent));
        assertEquals("大码", text(rows, 0, R.id.tvSpec));
        // The new price also reaches readers of category "1".
        assertEquals(1, readerSpotCount("1"));

        item(rows, 0).findViewById(R.id.tvEdit).performClick();
        SubEditQuotationActivity edit = open(list);
        assertEquals("山东", text(edit, R.id.tvChooseSecondCategory));
        // A price with three decimals is refused with a format toast and the edit screen stays
        // open; two decimals, as in 4.40, pass.
        type(edit, R.id.etPrice, "4.355");
        edit.findViewById(R.id.btnConfirm).performClick();
        awaitToast("价格格式错误");
        assertFalse(edit.isFinishing());
        type(edit, R.id.etPrice, "4.40");
        edit.findViewById(R.id.btnConfirm).performClick();
        await("the edit", edit::isFinishing);
        await("the edited row", () -> "山东鸡蛋 4.40元/斤/45斤".equals(text(rows, 0, R.id.tvContent)));

        // The delete goes through the confirmation dialog, and afterwards readers get no price for
        // the category either.
        confirm(item(rows, 0).findViewById(R.id.tvDel));
        await("the delete", () -> rows(rows).isEmpty());
        assertEquals(0, readerSpotCount("1"));
    }

    @Test
    public void publishEditAndDeleteFuturesQuote() throws Exception {
        // Yesterday's quote for category "4" is published straight to the server first, so today's
        // quote has a previous settlement price to compare with.
        call("FarmerQuoteManage", "1006", new JSONObject().put("access_token", token)
                .put("day_time", LocalDate.now().minusDays(1).toString()).put("cat_id", "4").put("settle_price", "4000")
                .put("max_price", "4050").put("min_price", "3980").put("opening_price", "3990").put("closing_price", "4010"));
        StaffFuturesListActivity list = (StaffFuturesListActivity) openFromMenu("期货行情");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await("yesterday's quote", () -> rows(rows).size() == 1);

        list.findViewById(R.id.btnAdd).performClick();
        SubEditFuturesActivity add = open(list);
        pick(add.findViewById(R.id.llChooseCategory), 0);
        assertEquals("鸡蛋期货", text(add, R.id.tvChooseCategory));
        assertEquals("元/500千克", text(add, R.id.tvSettlementPriceUnit));
        type(add, R.id.etSettlementPrice, "4100");
        type(add, R.id.etMaxPrice, "4050");
        // A max of 4050 below a min of 4060 is refused with a toast. Raising max to 4150 lets the
        // publish go through.
        type(add, R.id.etMinPrice, "4060");
        type(add, R.id.etOpenPrice, "4070");
        type(add, R.id.etClosePrice, "4120");
        add.findViewById(R.id.btnConfirm).performClick();
        awaitToast("最高价不能低于最低价");
        type(add, R.id.etMaxPrice, "4150");
        add.findViewById(R.id.btnConfirm).performClick();
        await("the publish", add::isFinishing);
        await("today's quote", () -> rows(rows).size() == 2);
        // The newest quote is at row 0, and its change from yesterday, 4100 − 4000 = 100, is shown
        // with two decimals.
        assertEquals("鸡蛋期货", text(rows, 0, R.id.tvContent));
        assertEquals(TODAY, text(rows, 0, R.id.tvTime));
        assertEquals("结算价:4100  较昨100.00", text(rows, 0, R.id.tvPrice));

        // one quote per category and day
        list.findViewById(R.id.btnAdd).performClick();
        SubEditFuturesActivity again = open(list);
        pick(again.findViewById(R.id.llChooseCategory), 0);
        for (int id : new int[]{R.id.etSettlementPrice, R.id.etMaxPrice, R.id.etMinPrice, R.id.etOpenPrice, R.id.etClosePrice}) {
            type(again, id, "4100");
        }
        again.findViewById(R.id.btnConfirm).performClick();
        // The server refuses a second quote for the same category and day, and the add screen
        // stays open.
        awaitToast("该品类当日已有报价");
        assertFalse(again.isFinishing());

        // The edit screen is filled from the row, so the settlement price reads 4100. Lowering it
        // to 4080 makes the change 80.00.
        item(rows, 0).findViewById(R.id.tvEdit).performClick();
        SubEditFuturesActivity edit = open(list);
        assertEquals("4100", ((EditText) edit.findViewById(R.id.etSettlementPrice)).getText().toString());
        type(edit, R.id.etSettlementPrice, "4080");
        edit.findViewById(R.id.btnConfirm).performClick();
        await("the edit", edit::isFinishing);
        await("the edited row", () -> "结算价:4080  较昨80.00".equals(text(rows, 0, R.id.tvPrice)));

        // The futures row is deleted from its edit screen, which shows btnDel; confirming the
        // delete closes that screen.
        item(rows, 0).findViewById(R.id.tvEdit).performClick();
        SubEditFuturesActivity delete = open(list);
        assertEquals(View.VISIBLE, delete.findViewById(R.id.btnDel).getVisibility());
        confirm(delete.findViewById(R.id.btnDel));
        await("the delete", delete::isFinishing);
        await("the row gone", () -> rows(rows).size() == 1);
        // Only the seeded quote from yesterday is left.
        assertEquals(LocalDate.now().minusDays(1).toString(), text(rows, 0, R.id.tvTime));
    }

    @Test
    public void publishAndDeleteIndustryInformation() throws Exception {
        StaffInformationListActivity list = (StaffInformationListActivity) openFromMenu("行业资讯");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The empty view is set once the first, empty load has finished.
        await("the empty list", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getEmptyView() != null);

        list.findViewById(R.id.btnAdd).performClick();
        SubInformationActivity add = open(list);
        // Publishing starts from the title bar's right-hand text. Without content it is refused
        // with a toast before any dialog appears.
        TextView publish = add.findViewById(R.id.tvMyRightText);
        publish.performClick();
        assertEquals("请输入资讯内容", ShadowToast.getTextOfLatestToast());
        ((RichEditor) add.findViewById(R.id.editor)).setHtml("<p>本周主产区蛋价稳中有升。</p>");
        publish.performClick();
        // With content in the editor, publishing opens a details dialog that still needs a display
        // position, a category, a source and a title.
        await("the details dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etTitle) != null);
        Dialog details = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请选择展示位置", ShadowToast.getTextOfLatestToast());
        // pick 0 keeps the first entry of each wheel; confirming without a position was refused
        // just before.
        pick(details.findViewById(R.id.llDisplayPosition), 0);
        assertEquals("主流资讯", ((TextView) details.findViewById(R.id.tvDisplayPosition)).getText().toString());
        pick(details.findViewById(R.id.llCategory), 0);
        assertEquals("鸡蛋", ((TextView) details.findViewById(R.id.tvCategory)).getText().toString());
        ((EditText) details.findViewById(R.id.etSource)).setText("中国鸡蛋网");
        ((EditText) details.findViewById(R.id.etTitle)).setText("蛋价周评");
        details.findViewById(R.id.btnConfirm).performClick();
        await("the publish", add::isFinishing);
        await("the new row", () -> rows(rows).size() == 1);
        assertEquals("蛋价周评", text(rows, 0, R.id.tvTitle));
        assertEquals("来源:中国鸡蛋网", text(rows, 0, R.id.tvSourceName));
        // Readers see the article under information type 1 and none under type 2.
        assertEquals(1, readerInformationCount(1));
        assertEquals(0, readerInformationCount(2));

        // On this list the edit link opens the article's detail screen, whose title bar shows the
        // article title once it has loaded.
        item(rows, 0).findViewById(R.id.tvEdit).performClick();
        InformationDetailActivity detail = open(list);
        await("the article", () -> "蛋价周评".equals(((com.lm.titlebar.widget.CommonTitleBar) detail.findViewById(R.id.titleBar))
                .getCenterTextView().getText().toString()));

        confirm(item(rows, 0).findViewById(R.id.tvDel));
        await("the delete", () -> rows(rows).isEmpty());
        assertEquals(0, readerInformationCount(1));
    }

    @Test
    public void staffDistributionTeam() throws Exception {
        // The staff member's invite code is read from the server, and a new user then registers
        // with it, which adds that user to the staff team.
        String invite = call("FarmerMy", "1001", new JSONObject().put("access_token", token)).get("invite_code").getAsString();
        String mobile = "13700000022";
        // This call runs before registration, so that server.lastCode has a code for this mobile
        // when the registration sends it.
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1"));
        call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", "2").put("invite_code", invite).put("pwd", "p2"));

        StaffFxActivity team = (StaffFxActivity) openFromMenu("分销团队");
        // Month income reads 0.00 once the figures have loaded.
        await("the figures", () -> "0.00".equals(text(team, R.id.tvMonthIncome)));
        RecyclerView members = fragment(team, FXTeamFragment.class).requireView().findViewById(R.id.rv_list);
        await("the team", () -> rows(members).size() == 1);
        // The member's mobile is shown with its middle four digits masked.
        assertEquals("137****0022", text(members, 0, R.id.tvUserInfo));
    }

    private static int readerInformationCount(int type) throws Exception {
        // The reader's view of information: page 1 of up to 10 articles of the given type, so the
        // count stops at 10.
        return call("FarmerQuote", "1004", new JSONObject().put("page", 1).put("page_size", 10).put("type", type))
                .getAsJsonArray("data").size();
    }

    @Test
    public void onlyStaffManageQuotations() throws Exception {
        String mobile = "13700000021";
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1"));
        String planter = call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", "1").put("invite_code", "").put("pwd", "p1")).get("access_token").getAsString();
        // One quotation body serves all three attempts; category "3" is what readerSpotCount
        // checks afterwards.
        JSONObject quote = new JSONObject().put("day_time", TODAY).put("cat_id", "3").put("area_mill_id", "")
                .put("day_price", "3400").put("source_id", "1").put("spec", "").put("unit", "").put("weight", "");

        // A copy made through toString gets the planter's token, leaving quote itself without a
        // token for the guest attempt that follows.
        JsonObject refused = JobSupport.envelope("FarmerQuoteManage", "1002", new JSONObject(quote.toString()).put("access_token", planter));
        assertEquals("仅平台员工可管理行情", refused.get("msg").getAsString());
        assertEquals(3333, JobSupport.envelope("FarmerQuoteManage", "1002", quote).get("code").getAsInt());   // a guest must sign in
        // Neither refused attempt stored a price.
        assertEquals(0, readerSpotCount("3"));

        // Only now is the staff token put into quote itself, and the same body is accepted.
        call("FarmerQuoteManage", "1002", quote.put("access_token", token));
        assertEquals(1, readerSpotCount("3"));
    }
}
