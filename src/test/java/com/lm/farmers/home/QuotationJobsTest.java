/*
 * Tests the quotation tab of MainActivity, opened as a guest, against the JobSupport test server.
 * Helpers publish data through FarmerQuoteManage calls made with the staff token: spot prices,
 * futures quotes and information articles. Each test then builds the main screen and checks what
 * the hot, futures or information child fragment shows. Spot tests cover the category list, the
 * area picker, the line chart, the price list, the per-category list screen and the date filter;
 * the futures test covers the board, the candlestick chart and its date filter; the information
 * test switches tabs and opens an article. Dates come from LocalDate.now, so the seeded days and
 * the expected labels follow the day the tests run on.
 */
package com.lm.farmers.home;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.CandleEntry;
import com.google.android.material.tabs.TabLayout;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.home.activity.QuotationListActivity;
import com.lm.farmers.home.fragment.InformationChildFragment;
import com.lm.farmers.home.fragment.MainQuotationFuturesChildFragment;
import com.lm.farmers.home.fragment.MainQuotationHotChildFragment;
import com.lm.farmers.home.fragment.QuotationListFragment;
import com.lm.farmers.staff.InformationDetailActivity;
import com.lm.titlebar.widget.CommonTitleBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/**
 * The market jobs every user (guests too) has on the quotation tab: spot prices (chart and list),
 * futures (board and candlesticks) and industry information, as staff published them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationJobsTest {
    /**
     * ISO dates such as 2024-03-01, the same form the date labels are asserted to show.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
    /**
     * Only the access token is kept, because every publishing call below needs just that.
     */
    private static String staff;

    /** The server runs for the whole class; the seed's staff member publishes what readers see. */
    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
        staff = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", "13900000003").put("pwd", "staff123"))
                .get("access_token").getAsString();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    /**
     * One spot price for a day, category and area; areaId is "" for a category without areas, and
     * the spec, unit and weight fields are sent empty.
     */
    private static void spot(String day, String catId, String areaId, String price) throws Exception {
        call("FarmerQuoteManage", "1002", new JSONObject().put("access_token", staff).put("day_time", day).put("cat_id", catId)
                .put("area_mill_id", areaId).put("day_price", price).put("source_id", "1").put("spec", "").put("unit", "").put("weight", ""));
    }

    /** Publishes a futures quote: settle, max, min, opening, closing. */
    private static void futures(String day, String catId, String... prices) throws Exception {
        // Reads exactly five prices by position, so passing fewer throws
        // ArrayIndexOutOfBoundsException.
        call("FarmerQuoteManage", "1006", new JSONObject().put("access_token", staff).put("day_time", day).put("cat_id", catId)
                .put("settle_price", prices[0]).put("max_price", prices[1]).put("min_price", prices[2])
                .put("opening_price", prices[3]).put("closing_price", prices[4]));
    }

    /**
     * Type 1 articles appear under the spot information tab and type 2 under the futures tab.
     */
    private static void information(int type, String catId, String title, String content) throws Exception {
        call("FarmerQuoteManage", "1010", new JSONObject().put("access_token", staff).put("type", type).put("cat_id", catId)
                .put("source_name", "中国鸡蛋网").put("title", title).put("content", content));
    }

    /** Waits for the next activity the app starts from this one and returns its intent. */
    private static Intent started(Activity from) {
        // The found intent is removed from the shadow's queue, so the array keeps it for the
        // return.
        Intent[] next = new Intent[1];
        await("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row's view, scrolled into sight and bound. */
    private static View item(RecyclerView list, int row) {
        // Rows off screen have no view holder until scrolled to, so the holder is polled after the
        // scroll.
        list.scrollToPosition(row);
        await("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) item(list, row).findViewById(id)).getText().toString();
    }

    /** Drags the wheel of the open picker up by rows and taps confirm. */
    private static void pick(int rows) {
        // Uses the most recent dialog, so the picker must be the last one shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.wheel_view);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // Treats one row as a third of the wheel's height: with a height of 300 and rows 1, the
        // finger moves from y 150 to 150 - 100 = 50.
        float to = y - rows * (wheel.getHeight() / 3);
        // Down, move and up are spaced a second apart in event time, so the gesture is a slow drag
        // rather than a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, to, 0));
        picker.findViewById(R.id.bt_confirm).performClick();
    }

    /** The guest's main screen, which opens on the quotation tab. */
    private static MainActivity quotationTab() {
        // No account is signed in here, so the tab is seen as a guest.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void spotPricesChartAndList() throws Exception {
        // Egg (category 1) gets two days for area 102 and today for area 101; corn (category 2)
        // gets one price, published last.
        spot(YESTERDAY, "1", "102", "4.20");
        spot(TODAY, "1", "102", "4.35");
        spot(TODAY, "1", "101", "4.50");
        spot(TODAY, "2", "201", "2400");
        MainActivity main = quotationTab();
        View hot = fragment(main, MainQuotationHotChildFragment.class).requireView();
        RecyclerView categories = hot.findViewById(R.id.rvCategory);
        RecyclerView prices = hot.findViewById(R.id.rvAllQuotation);
        // Waits for at least four rows rather than exactly four, so extra rows cannot fail the
        // wait.
        await("every price", () -> rows(prices).size() >= 4);
        // The corn price, published last, is at the top.
        assertEquals("大连港玉米 2400元/吨", text(prices, 0, R.id.tvContent));      // newest first
        // The chart summary stays hidden until a category is chosen.
        assertEquals(View.GONE, hot.findViewById(R.id.llChartInfo).getVisibility());

        await("the categories", () -> rows(categories).size() == 4);
        // 鸡蛋 has two areas: the picker asks, 山东 is the second
        item(categories, 1).performClick();
        await("the area picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view) != null);
        // Moving one row picks the category's second area.
        pick(1);
        assertEquals("鸡蛋-山东", ((TextView) hot.findViewById(R.id.tvCateGory)).getText().toString());
        LineChart chart = hot.findViewById(R.id.lineChat);
        // One point per day for area 102, oldest first: 4.20 then 4.35.
        await("the chart", () -> chart.getData() != null && chart.getData().getEntryCount() == 2);
        assertEquals(4.20f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(4.35f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals(TODAY + " 山东鸡蛋 4.35元/斤", ((TextView) hot.findViewById(R.id.tvTodayPrice)).getText().toString());
        await("Shandong's prices", () -> rows(prices).size() == 2);
        assertEquals("山东鸡蛋 4.35元/斤", text(prices, 0, R.id.tvContent));
        // The change is today minus the previous day, 4.35 - 4.20 = 0.15, shown with two decimals.
        assertEquals("较上次0.15", text(prices, 0, R.id.tvPriceChange));
        // Source id "1" is shown as 平台采集.
        assertTrue(text(prices, 0, R.id.tvSource).endsWith("来源:平台采集"));

        // "more": the list screen has a tab per category, each with all its areas
        item(prices, 0).performClick();
        // Tapping a price row starts the list screen.
        Intent more = started(main);
        assertEquals(QuotationListActivity.class.getName(), more.getComponent().getClassName());
        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class, more).setup().get();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        await("the category tabs", () -> tabs.getTabCount() == 3);
        assertEquals("报价信息", ((CommonTitleBar) list.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        RecyclerView eggs = fragment(list, QuotationListFragment.class).requireView().findViewById(R.id.rv_list);
        // Egg's tab holds all three egg prices: both days of area 102 plus area 101, whose price
        // from today is first.
        await("the egg prices", () -> rows(eggs).size() == 3);
        assertEquals("北京鸡蛋 4.50元/斤", text(eggs, 0, R.id.tvContent));
    }

    @Test
    public void spotListByDate() throws Exception {
        // Category 3 takes no area, so the area id is empty.
        spot(YESTERDAY, "3", "", "3380");
        spot(TODAY, "3", "", "3410");
        View hot = fragment(quotationTab(), MainQuotationHotChildFragment.class).requireView();
        RecyclerView categories = hot.findViewById(R.id.rvCategory);
        RecyclerView prices = hot.findViewById(R.id.rvAllQuotation);
        await("the categories", () -> rows(categories).size() == 4);
        await("every price", () -> rows(prices).size() >= 2);   // else this list may land after 豆粕's
        item(categories, 3).performClick();        // 豆粕: no areas to pick
        // Waits until both rows are category 3's, not only until there are two rows.
        await("both days", () -> rows(prices).size() == 2
                && rows(prices).stream().allMatch(q -> "豆粕".equals(((QuotationBean) q).getCatName())));
        assertEquals("豆粕", ((TextView) hot.findViewById(R.id.tvCateGory)).getText().toString());

        hot.findViewById(R.id.ivQuotationDate).performClick();
        await("the date picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
        // Confirming without moving the wheel keeps the preselected date, which is today.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();   // today
        await("today's price", () -> rows(prices).size() == 1);
        assertEquals(TODAY, ((TextView) hot.findViewById(R.id.tvQuotationDate)).getText().toString());
        // 3410 - 3380 = 30.00, so the change is still measured against the previous day while only
        // today is listed.
        assertEquals("较上次30.00", text(prices, 0, R.id.tvPriceChange));

        hot.findViewById(R.id.ivQuotationDate).performClick();
        await("the date picker", () -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();        // clears the date
        await("both days again", () -> rows(prices).size() == 2);
    }

    @Test
    public void futuresBoardAndCandlesticks() throws Exception {
        String dayBefore = LocalDate.now().minusDays(2).toString();
        // Prices are settle, max, min, opening and closing; egg (category 4) gets two days and
        // corn (category 5) one.
        futures(dayBefore, "4", "4000", "4050", "3980", "3990", "4010");
        futures(YESTERDAY, "4", "4100", "4150", "4060", "4070", "4120");
        futures(YESTERDAY, "5", "2500", "2520", "2480", "2490", "2505");
        MainActivity main = quotationTab();
        main.findViewById(R.id.tvTabFutures).performClick();
        View board = fragment(main, MainQuotationFuturesChildFragment.class).requireView();
        RecyclerView cards = board.findViewById(R.id.rvFuturesData);
        CandleStickChart chart = board.findViewById(R.id.candleStickChart);
        // With nothing published for today yet, the board shows the latest day with quotes,
        // yesterday, with one card per category.
        await("yesterday's board", () -> rows(cards).size() == 2);
        assertEquals("(" + YESTERDAY + ")", ((TextView) board.findViewById(R.id.tvCurrentDate)).getText().toString());
        assertEquals("鸡蛋期货", text(cards, 0, R.id.tvTitle));
        // The card's main price is the settle price, and the opening price is shown beside it.
        assertEquals("4100", text(cards, 0, R.id.tvPrice));
        assertEquals("开盘:4070", text(cards, 0, R.id.tvOpenPrice));
        // Settle change against the previous day: 4100 - 4000 = 100.00.
        assertEquals("100.00", text(cards, 0, R.id.tvPriceChange));
        await("the egg candlesticks", () -> chart.getData() != null && chart.getData().getEntryCount() == 2);
        CandleEntry last = (CandleEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(1);
        // High and low come from the max and min prices of the latest day.
        assertEquals(4150f, last.getHigh(), 0.01f);
        assertEquals(4060f, last.getLow(), 0.01f);

        item(cards, 1).performClick();
        // Tapping the corn card redraws the chart with its only quote.
        await("the corn candlestick", () -> chart.getData().getEntryCount() == 1);

        // Published after the board has loaded, so it shows only once today is picked.
        futures(TODAY, "5", "2510", "2530", "2500", "2505", "2512");
        board.findViewById(R.id.tvSelectDate).performClick();
        await("the date picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();   // today
        await("today's board", () -> rows(cards).size() == 1);
        assertEquals("(" + TODAY + ")", ((TextView) board.findViewById(R.id.tvCurrentDate)).getText().toString());
        // Corn's settle change: 2510 - 2500 = 10.00.
        assertEquals("10.00", text(cards, 0, R.id.tvPriceChange));
    }

    @Test
    public void industryInformationByTypeAndDetail() throws Exception {
        information(1, "1", "本周蛋价稳中有升", "<p>主产区蛋价小幅上涨。</p>");
        information(2, "4", "鸡蛋期货早评", "<p>主力合约震荡。</p>");
        MainActivity main = quotationTab();
        main.findViewById(R.id.tvTabInformation).performClick();
        View page = fragment(main, InformationChildFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Only the type 1 article is listed under the default spot tab.
        await("the spot information", () -> rows(list).size() == 1);
        assertEquals("本周蛋价稳中有升", text(list, 0, R.id.tvTitle));
        assertEquals("来源:中国鸡蛋网", text(list, 0, R.id.tvSourceName));

        page.findViewById(R.id.tvTabFutures).performClick();
        // The fragment's own futures tab reloads the same list, so the wait is on the title rather
        // than on the row count.
        await("the futures information", () -> "鸡蛋期货早评".equals(text(list, 0, R.id.tvTitle)));
        item(list, 0).performClick();
        Intent open = started(main);
        assertEquals(InformationDetailActivity.class.getName(), open.getComponent().getClassName());
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, open).setup().get();
        CommonTitleBar title = detail.findViewById(R.id.titleBar);
        await("the article", () -> "鸡蛋期货早评".equals(title.getCenterTextView().getText().toString()));
        // The time label ends with two spaces and the source name.
        assertTrue(((TextView) detail.findViewById(R.id.tvTime)).getText().toString().endsWith("  来源:中国鸡蛋网"));
        // The article's HTML is passed to the WebView unchanged.
        assertEquals("<p>主力合约震荡。</p>", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
