/*
 * Robolectric tests that drive the buyer's goods screens against a test backend started once for
 * the class. The class setup builds every record through backend calls: two suppliers, three live
 * goods, a buyer with an address, and three paid, shipped and commented orders of the layer feed.
 * These results are kept in static fields that all tests share. Each test logs the buyer in, opens
 * a screen, waits for its asynchronous lists with await, and reads the text of bound row views.
 * One test takes goods off the shelf and must put them back, because the other tests count those
 * goods.
 */
package com.lm.farmers.shop;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.nextStarted;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static com.lm.farmers.supplier.GoodsSetup.loginAs;
import static com.lm.farmers.supplier.GoodsSetup.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.shop.activity.AllCommentActivity;
import com.lm.farmers.shop.activity.CategoryActivity;
import com.lm.farmers.shop.activity.GoodsDetailActivity;
import com.lm.farmers.shop.activity.SearchGoodsActivity;
import com.lm.farmers.shop.activity.SupplierShopActivity;
import com.lm.farmers.shop.fragment.MainShopFragment;
import com.lm.farmers.shop.fragment.MainShopGoodsChildFragment;
import com.lm.farmers.supplier.GoodsSetup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's reads of goods: the shop home's categories and goods grid, goods by category,
 * search, goods detail, all comments and a supplier's shop; then what hides goods and prices.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * One number serves as the buyer's login, the address contact and the balance that paidOrder
     * tops up.
     */
    private static final String BUYER_MOBILE = "13800005101";
    /**
     * These fields are set once in shop() and only read by the tests.
     */
    private static JsonObject buyer;
    private static JsonObject feedSupplier;
    private static String layerFeed;
    private static String chickFeed;
    private static String vaccine;

    /**
     * A feed supplier with two goods (layer feed recommended) and a vaccine supplier with one;
     * a purchaser bought the layer feed three times and commented each.
     */
    @BeforeClass
    public static void shop() throws Exception {
        // The server has to be running before any call below, since every setup step goes through
        // the backend.
        JobSupport.startServer();
        // The feed supplier's mobile is later expected as the contact phone on the goods detail.
        feedSupplier = GoodsSetup.supplier("13800005001", "绿源饲料有限公司", "1", "11");
        JsonObject vaccines = GoodsSetup.supplier("13800005002", "康牧动保", "2", "21");
        buyer = OrderSetup.buyer(BUYER_MOBILE);
        String feedSet = GoodsSetup.paramSet(feedSupplier, "山东", "绿源", "绿源饲料厂");
        layerFeed = GoodsSetup.live(feedSupplier, "绿源蛋鸡配合饲料", "120.00", feedSet);
        chickFeed = GoodsSetup.live(feedSupplier, "绿源育雏开口料", "88.00", feedSet);
        vaccine = GoodsSetup.live(vaccines, "新城疫弱毒疫苗", "35.00", GoodsSetup.paramSet(vaccines, "河南", "康牧", "康牧生物"));
        // Only the layer feed is recommended, so the shop home's recommended grid holds exactly
        // one row.
        server.recommendGoods(layerFeed, true);
        OrderSetup.address(buyer, "王经理", BUYER_MOBILE, "山东省济南市历下区经十路100号", true);
        // Only the first comment carries an image. allCommentsOfGoods relies on this when it shows
        // photos on the oldest comment and not on the newest.
        String[] said = {"包装结实，送货快", "鸡吃得香，产蛋多了", "第三次买了，质量稳定"};
        for (int i = 0; i < said.length; i++) {
            // Each order is 2 units at 120.00, so the 240.00 top-up covers it exactly. Three loops
            // give the 6 sales and 3 comments the detail test expects.
            String orderId = OrderSetup.paidOrder(buyer, BUYER_MOBILE, layerFeed, 2, "240.00").get("order_id").getAsString();
            OrderSetup.ship(feedSupplier, orderId);
            // The same order keys go to 1009 and then to 1006.
            JSONObject order = new JSONObject().put("access_token", token(buyer)).put("order_id", orderId);
            call("FarmerOrder", "1009", order);
            // The comment needs the order_goods_id of the order's single line, read from the first
            // order_goods entry of the 1006 reply.
            String line = call("FarmerOrder", "1006", order).getAsJsonArray("order_goods").get(0).getAsJsonObject()
                    .get("order_goods_id").getAsString();
            // The order keys are copied into a new object before the comment keys are added, so
            // order itself is left unchanged.
            call("FarmerOrder", "1010", new JSONObject(order.toString()).put("order_goods_id", line).put("content", said[i])
                    .put("star", "5.0").put("imgs", i == 0 ? "http://img.example/bag.png" : ""));
        }
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, so per-test changes such as a login or a guest state are undone
        // by JobSupport.
        JobSupport.reset();
    }

    /**
     * This assumes the list uses a BaseQuickAdapter; any other adapter fails the cast.
     */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The bound view of a row (laid out on a tall screen). */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows that fit. The 20000-pixel exact height gives room for every
        // row in these short lists, so a view holder exists for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // This returns null, and so throws, if the position was not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the list holds count rows and returns the text of textId in each. */
    private static List<String> rows(RecyclerView list, int count, int textId) {
        // A count of 0 waits for an empty list and returns no texts; tests use this to check that
        // a filter found nothing.
        await(count + " rows", () -> data(list).size() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(text(row(list, i), textId));
        }
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
    }

    /** The goods grid of a category tab of the shop home. */
    private static RecyclerView grid(MainShopFragment shop, String categoryId) {
        for (Fragment f : shop.getChildFragmentManager().getFragments()) {
            // The recommended page has the id "is_recom" and category pages have their category
            // id. ViewPager only creates pages near the current one, so the tab must be selected
            // first.
            if (f instanceof MainShopGoodsChildFragment && categoryId.equals(f.requireArguments().getString("id"))) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no goods tab " + categoryId);
    }

    @Test
    public void shopHomeShowsCategoriesAndTheirGoods() {
        loginAs(buyer);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainShopFragment shop = JobSupport.fragment(main, MainShopFragment.class);
        ViewPager pager = shop.requireView().findViewById(R.id.viewPager);
        // Categories arrive asynchronously. The shop home has six pages, the first titled 推荐, one
        // more than the five tabs on the category screen.
        await("the categories", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0).toString());
        RecyclerView recommended = grid(shop, "is_recom");
        assertEquals(List.of("绿源蛋鸡配合饲料"), rows(recommended, 1, R.id.tvTitle));
        assertEquals("¥120.00", text(row(recommended, 0), R.id.tvPrice));
        assertEquals("绿源饲料有限公司", text(row(recommended, 0), R.id.tvSupplierName));

        pager.setCurrentItem(1);
        // Feed category lists the starter feed ahead of the layer feed; the same order is expected
        // in category, search and shop lists.
        assertEquals(List.of("绿源育雏开口料", "绿源蛋鸡配合饲料"), rows(grid(shop, "1"), 2, R.id.tvTitle));
        pager.setCurrentItem(2);
        RecyclerView vaccines = grid(shop, "2");
        assertEquals(List.of("新城疫弱毒疫苗"), rows(vaccines, 1, R.id.tvTitle));
        row(vaccines, 0).performClick();
        // Tapping a goods row must start the goods detail screen.
        assertEquals(GoodsDetailActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void goodsByCategory() {
        loginAs(buyer);
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        TabLayout tabs = category.findViewById(R.id.tab_layout);
        // The first tab is already selected, so both feeds load without a tap.
        await("the categories", () -> tabs.getTabCount() == 5);
        RecyclerView goods = category.findViewById(R.id.rv_goods);
        assertEquals(List.of("绿源育雏开口料", "绿源蛋鸡配合饲料"), rows(goods, 2, R.id.tvTitle));

        tabs.getTabAt(1).select();
        RecyclerView second = category.findViewById(R.id.rv_second_category);
        // Vaccine category's second-level list starts with 全部, and the vaccine sits only under 疫苗
        // (row 1). Selecting 消毒药 (row 2) therefore empties the goods list.
        assertEquals(List.of("全部", "疫苗", "消毒药", "保健品"), rows(second, 4, R.id.tvTitle));
        assertEquals(List.of("新城疫弱毒疫苗"), rows(goods, 1, R.id.tvTitle));
        row(second, 2).performClick();
        rows(goods, 0, R.id.tvTitle);
        row(second, 1).performClick();
        assertEquals(List.of("新城疫弱毒疫苗"), rows(goods, 1, R.id.tvTitle));

        tabs.getTabAt(0).select();
        // Waiting for both feeds to return before searching means the one-row result below cannot
        // be a stale list.
        rows(goods, 2, R.id.tvTitle);
        type(category, R.id.et_search_key, "育雏");
        category.findViewById(R.id.iv_search).performClick();
        assertEquals(List.of("绿源育雏开口料"), rows(goods, 1, R.id.tvTitle));
    }

    @Test
    public void searchGoodsAndSortByPrice() {
        loginAs(buyer);
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        type(search, R.id.et_search, "绿源");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView list = search.findViewById(R.id.rv_list);
        assertEquals(List.of("绿源育雏开口料", "绿源蛋鸡配合饲料"), rows(list, 2, R.id.tvTitle));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_goods).getVisibility());

        List<?> first = data(list);                     // already in this order: wait for the new list
        search.findViewById(R.id.llTabPrice).performClick();
        // The test checks the reference, not the contents, because the first price sort gives the
        // same order; the adapter must receive a new list object.
        await("the sorted list", () -> data(list) != first);
        assertEquals(List.of("¥88.00", "¥120.00"), rows(list, 2, R.id.tvPrice));
        search.findViewById(R.id.llTabPrice).performClick();
        // After the second tap the count stays 2, so the test waits on the whole price order:
        // 120.00 before 88.00.
        await("dearest first", () -> rows(list, 2, R.id.tvPrice).equals(List.of("¥120.00", "¥88.00")));

        type(search, R.id.et_search, "疫苗");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(List.of("新城疫弱毒疫苗"), rows(list, 1, R.id.tvTitle));
        type(search, R.id.et_search, "拖拉机");
        search.findViewById(R.id.tv_search).performClick();
        // A keyword with no goods must leave an empty list.
        rows(list, 0, R.id.tvTitle);

        // the next visit offers the words searched before
        SearchGoodsActivity again = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        // Opening a fresh screen after three searches shows the history area.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history).getVisibility());
    }

    @Test
    public void goodsDetailShowsPriceParametersCommentsAndSupplier() throws Exception {
        loginAs(buyer);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, intent(GoodsDetailActivity.class, "id", layerFeed));
        await("the goods", () -> text(detail, R.id.tvTitle).startsWith("绿源蛋鸡配合饲料"));
        // The title suffix is the origin 山东 from the feed parameter set plus the supplier number,
        // which is read from the shop call rather than fixed.
        String supplierNo = call("FarmerShop", "1011", supplierShopData(token(buyer), "")).getAsJsonObject("data")
                .getAsJsonObject("supplier").get("supplier_no").getAsString();
        assertEquals("绿源蛋鸡配合饲料(山东" + supplierNo + ")", text(detail, R.id.tvTitle));
        assertEquals("¥120.00", text(detail, R.id.tvPrice));
        // Sales count is 3 orders × 2 units = 6.
        assertEquals("销量6", text(detail, R.id.tvSale));
        assertEquals("评价(3)", text(detail, R.id.tvCommentNum));
        RecyclerView comments = detail.findViewById(R.id.rvComment);
        // The detail shows only the two newest of the three comments, newest first.
        assertEquals(List.of("第三次买了，质量稳定", "鸡吃得香，产蛋多了"), rows(comments, 2, R.id.tv_content));
        RecyclerView params = detail.findViewById(R.id.rvParams);
        assertEquals(List.of("品牌", "生产厂家", "产地", "规格", "保质期", "包装方式"), rows(params, 6, R.id.tvTitle));
        // The last of the six parameter rows, 包装方式, reads 袋装.
        assertEquals("袋装", text(row(params, 5), R.id.tvContent));
        assertEquals("绿源饲料有限公司", text(detail, R.id.tvSupplierName));
        // The contact phone is the feed supplier's login mobile.
        assertEquals("13800005001", text(detail, R.id.tvContactPhone));

        detail.findViewById(R.id.tvCommentAll).performClick();
        assertEquals(AllCommentActivity.class.getName(), nextStarted(detail));
        detail.findViewById(R.id.btnSupplierDetail).performClick();
        assertEquals(SupplierShopActivity.class.getName(), nextStarted(detail));
    }

    private static JSONObject supplierShopData(String token, String keywords) throws Exception {
        // Empty keywords, sort 0 and a first page of 20 cover the whole shop; supplier_id is the
        // feed supplier's uid.
        return new JSONObject().put("access_token", token).put("supplier_id", feedSupplier.get("uid").getAsString())
                .put("keywords", keywords).put("sort", 0).put("page", 1).put("page_size", 20);
    }

    @Test
    public void allCommentsOfGoods() throws Exception {
        loginAs(buyer);
        AllCommentActivity all = open(AllCommentActivity.class, intent(AllCommentActivity.class, "id", layerFeed));
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // All three comments appear, newest first, the reverse of the order in shop().
        assertEquals(List.of("第三次买了，质量稳定", "鸡吃得香，产蛋多了", "包装结实，送货快"), rows(list, 3, R.id.tv_content));
        String nickname = call("FarmerMy", "1001", new JSONObject().put("access_token", token(buyer))).get("nickname").getAsString();
        // The author name is whatever nickname the backend holds for the buyer, read through
        // FarmerMy 1001.
        assertEquals(nickname, text(row(list, 0), R.id.tv_name));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rv_photo).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.rv_photo).getVisibility());
    }

    @Test
    public void supplierShopSearchAndCollect() {
        loginAs(buyer);
        Intent intent = intent(SupplierShopActivity.class, "id", feedSupplier.get("uid").getAsString());
        SupplierShopActivity shop = open(SupplierShopActivity.class, intent);
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        assertEquals(List.of("绿源育雏开口料", "绿源蛋鸡配合饲料"), rows(goods, 2, R.id.tvTitle));
        assertEquals("绿源饲料有限公司", text(shop, R.id.tvSupplierName));
        // Only the GYS prefix of the supplier number is fixed.
        assertTrue(text(shop, R.id.tvSupplierNo).startsWith("GYS"));
        assertEquals("收藏", text(shop, R.id.btnCollect));

        type(shop, R.id.etSearchKey, "育雏");
        shop.findViewById(R.id.ivSearch).performClick();
        assertEquals(List.of("绿源育雏开口料"), rows(goods, 1, R.id.tvTitle));

        shop.findViewById(R.id.btnCollect).performClick();
        await("the collection", () -> text(shop, R.id.btnCollect).equals("已收藏"));
        SupplierShopActivity again = open(SupplierShopActivity.class, intent);
        // A second screen for the same shop must show the collected state. This checks that
        // collecting is stored by the backend and not only on the button.
        await("the collected shop", () -> text(again, R.id.btnCollect).equals("已收藏"));
    }

    @Test
    public void offShelfGoodsLeaveTheShopAndGuestsSeeNoPrices() throws Exception {
        // Status "0" through 1007 takes the starter feed off the shelf; the finally block sends
        // status "1" on the same object.
        JSONObject down = new JSONObject().put("access_token", token(feedSupplier)).put("goods_id", chickFeed).put("status", "0");
        call("FarmerSupplierNewGoods", "1007", down);
        try {
            loginAs(buyer);
            GoodsDetailActivity detail = open(GoodsDetailActivity.class, intent(GoodsDetailActivity.class, "id", chickFeed));
            // Off-shelf goods open the error page instead of the detail.
            await("the error page", () -> detail.findViewById(R.id.error_retry_view) != null);
            SupplierShopActivity shop = open(SupplierShopActivity.class, intent(SupplierShopActivity.class, "id",
                    feedSupplier.get("uid").getAsString()));
            // The supplier's shop now lists only the layer feed.
            assertEquals(List.of("绿源蛋鸡配合饲料"), rows(shop.findViewById(R.id.recyclerView), 1, R.id.tvTitle));
        } finally {
            // Restoring the status even when an assertion fails keeps the two-feed lists right for
            // tests that run later.
            call("FarmerSupplierNewGoods", "1007", down.put("status", "1"));
        }

        // Clearing AppModel drops the buyer's login, so the rest of this test runs as a guest.
        AppModel.getInstance().clear();
        AppModel.getInstance().setAgree("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();   // guests start at 行情
        MainShopFragment shop = JobSupport.fragment(main, MainShopFragment.class);
        ViewPager pager = shop.requireView().findViewById(R.id.viewPager);
        await("the categories", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        RecyclerView recommended = grid(shop, "is_recom");
        // The recommended layer feed is still listed for guests.
        rows(recommended, 1, R.id.tvTitle);
        // Guests see ??? in place of the price in the grid.
        assertEquals("???", text(row(recommended, 0), R.id.tvPrice));
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, intent(GoodsDetailActivity.class, "id", layerFeed));
        await("the goods", () -> text(detail, R.id.tvTitle).startsWith("绿源蛋鸡配合饲料"));
        // On the detail the currency sign stays and only the amount is hidden.
        assertEquals("¥???", text(detail, R.id.tvPrice));
    }
}
