/*
 * Runs the buyer's shop and order screens under Robolectric against one server that is started for
 * the whole class, with two suppliers registered once and shared by every test; tearDown calls
 * JobSupport.reset after each test, and each test registers its own buyer mobile. Screens are
 * opened with open or reached with follow, which opens the intent a screen just started, and
 * dialogWith, list, page and awaitToast poll until the UI shows what the next step needs. The
 * state is set up and checked directly through the API with call, envelope and the helpers mine,
 * orders, stock, cartLines, goodsInfo and coupons, while error asserts a refusal and returns its
 * message. The tests after the rules marker check the server's order rules through the API alone.
 */
package com.lm.farmers.shop;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.supplier.GoodsSetup.loginAs;
import static com.lm.farmers.supplier.GoodsSetup.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.R;
import com.lm.farmers.mine.activity.CorporateAccountInfoActivity;
import com.lm.farmers.mine.activity.CouponListActivity;
import com.lm.farmers.mine.activity.LogisticsInfoActivity;
import com.lm.farmers.mine.activity.MyCollectionActivity;
import com.lm.farmers.mine.activity.MyOrderActivity;
import com.lm.farmers.mine.activity.OrderInfoActivity;
import com.lm.farmers.mine.activity.PublicCommentActivity;
import com.lm.farmers.mine.fragment.CouponListFragment;
import com.lm.farmers.mine.fragment.MyCollectionGoodsFragment;
import com.lm.farmers.mine.fragment.MyCollectionSupplierFragment;
import com.lm.farmers.mine.fragment.MyOrderFragment;
import com.lm.farmers.adapter.shop.PayTypeAdapter;
import com.lm.farmers.shop.activity.GoodsDetailActivity;
import com.lm.farmers.shop.activity.OrderConfirmActivity;
import com.lm.farmers.shop.activity.ShopCartActivity;
import com.lm.farmers.shop.activity.SupplierShopActivity;
import com.lm.titlebar.widget.CommonTitleBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The buyer's shop and order jobs: cart, collections, confirming and paying orders (buy now and
 * from the cart), my orders and their detail, cancel / receipt / logistics, paying an unpaid
 * order, the corporate-transfer account, comments and coupons; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * supplier sells most of the goods made here; otherSupplier provides the second seller needed
     * for a mixed-supplier order and for the collected shop.
     */
    private static JsonObject supplier;
    private static JsonObject otherSupplier;

    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
        supplier = OrderSetup.supplier("13800005001", "鲁农饲料");
        otherSupplier = OrderSetup.supplier("13800005002", "冀丰饲料");
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    /** A buyer with a default address, logged in as the login screen keeps it. */
    private static JsonObject buyerAt(String mobile) throws Exception {
        // loginAs keeps the session the way the login screen does, so screens opened later act as
        // this buyer, and the confirm screen fills in the default address.
        JsonObject buyer = OrderSetup.buyer(mobile);
        OrderSetup.address(buyer, "张三", mobile, "山东省济南市历下区泉城路1号", true);
        loginAs(buyer);
        return buyer;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the screen starts, opened. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // The one-element array lets the wait lambda hand the intent out; getNextStartedActivity
        // removes the intent it returns, so each start is followed only once.
        Intent[] next = new Intent[1];
        await(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return open(type, next[0]);
    }

    private static GoodsDetailActivity goodsDetail(String goodsId) {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("id", goodsId));
        // The detail counts as loaded once tvSale starts with 销量 (sales).
        await("the goods", () -> text(detail, R.id.tvSale).startsWith("销量"));
        return detail;
    }

    /** The confirm screen of buying goods now, at their least amount. */
    private static OrderConfirmActivity buyNow(String goods) {
        GoodsDetailActivity detail = goodsDetail(goods);
        detail.findViewById(R.id.tv_buy).performClick();
        // The spec dialog is confirmed as soon as it opens, so the order uses the amount the
        // dialog starts at.
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        return follow(detail, OrderConfirmActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static Dialog dialogWith(int id) {
        // Only a showing dialog that contains the wanted view counts, so an older dialog left as
        // the latest one cannot end the wait.
        await("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void awaitToast(String text) {
        await(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static RecyclerView list(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // shown() runs first in each poll, so the looper moves on before rows are counted; the
        // adapter must hold exactly count items and at least count row views must exist, so
        // list(…, 0) waits for a list to empty.
        await(count + " rows", () -> shown() && list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count && list.getChildCount() >= count);
        return list;
    }

    /** Lets 100 ms pass on the main looper (screens show their content a moment after it loads). */
    private static boolean shown() {
        // Always returns true, so it can lead an && chain in a wait condition just for its side
        // effect.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The fragment of this type once the pager made it. */
    private static <T extends Fragment> View page(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The pager creates its fragments on demand, so this polls the fragment manager until a
        // fragment of the type exists and has its view.
        await(type.getSimpleName(), () -> shown() && (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null && found[0].getView() != null);
        return found[0].requireView();
    }

    private static JsonObject mine(JsonObject session) throws Exception {
        return call("FarmerMy", "1001", new JSONObject().put("access_token", token(session)));
    }

    private static JsonArray orders(JsonObject session, int tag) throws Exception {
        return call("FarmerOrder", "1005", new JSONObject().put("access_token", token(session)).put("tag", tag)
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data");
    }

    private static int stock(String goodsId) throws Exception {
        // Stock is read without a token from the goods' default sku, the same value every stock
        // check in these tests compares against.
        return call("FarmerShop", "1003", new JSONObject().put("goods_id", goodsId).put("source", 1))
                .getAsJsonObject("def_skus").get("stock").getAsInt();
    }

    @Test
    public void addASpecToTheCartChangeTheAmountCheckOutAndDelete() throws Exception {
        // Takes the first goods the tourist search returns for category 41; the sku values 41001
        // and 41002 used later belong to this goods.
        String goods = call("FarmerTourist", "1004", new JSONObject().put("cate_id", "41").put("keywords", "").put("sort", 0)
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject buyer = buyerAt("13800005101");
        GoodsDetailActivity detail = goodsDetail(goods);                                       // the seed's goods with two specs
        detail.findViewById(R.id.tvAddCart).performClick();
        Dialog spec = dialogWith(R.id.bt_confirm);
        View sheet = spec.getWindow().getDecorView();
        // The sheet opens on the first spec, with 200 bags in stock; picking the 50kg/袋 option
        // changes the price to 185.00 and the stock to 30.
        assertEquals("库存：200袋", text(sheet, R.id.tv_stock));                               // the first spec
        ArrayList<View> bigBag = new ArrayList<>();
        sheet.findViewById(R.id.recyclerView).findViewsWithText(bigBag, "50kg/袋", View.FIND_VIEWS_WITH_TEXT);
        bigBag.get(0).performClick();
        assertEquals("185.00", text(sheet, R.id.tv_price));
        assertEquals("库存：30袋", text(sheet, R.id.tv_stock));
        // iv_add raises the amount by one, which is why the cart line then shows 2.
        spec.findViewById(R.id.iv_add).performClick();
        spec.findViewById(R.id.bt_confirm).performClick();
        awaitToast("已加入购物车");

        detail.findViewById(R.id.tvCart).performClick();
        ShopCartActivity cart = follow(detail, ShopCartActivity.class);
        View line = list(cart.getWindow().getDecorView(), R.id.rv_shop, 1).getChildAt(0);
        assertEquals("50kg/袋", text(line, R.id.tv_spec));
        assertEquals("2", text(line, R.id.tv_num));
        line.findViewById(R.id.iv_minus).performClick();
        // The wait reads the cart back from the server, so the decrease must be stored and not
        // only shown.
        await("the new amount", () -> "1".equals(cartLines(buyer).get(0).getAsJsonObject().get("num").getAsString()));
        cart.findViewById(R.id.cb_box).performClick();                                       // select all
        // After select all, the single remaining bag at 185 totals ¥185.
        assertEquals("¥185", text(cart, R.id.tv_all_money));
        cart.findViewById(R.id.tv_pay).performClick();
        Intent checkOut = shadowOf(cart).getNextStartedActivity();
        // The confirm screen is then opened from this very intent, so it sees from_type "2" just
        // as the cart sent it.
        assertEquals("2", checkOut.getStringExtra("from_type"));

        // the order placed from the cart takes its line out of the cart (WeChat is not installed: unpaid)
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, checkOut);
        await("the price", () -> "¥185.00".equals(text(confirm, R.id.tv_pay_money)));
        confirm.findViewById(R.id.tv_pay).performClick();
        awaitToast("本地需要安装微信");
        // The WeChat pay fails, but the order already exists as unpaid (tag 1) with sku 41002, and
        // the empty cart hides its bottom bar.
        assertEquals("41002", orders(buyer, 1).get(0).getAsJsonObject().getAsJsonArray("order_goods").get(0).getAsJsonObject()
                .get("sku").getAsString());
        ShopCartActivity reloaded = open(ShopCartActivity.class, new Intent());
        await("the empty cart", () -> reloaded.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);

        // another line, deleted in edit mode
        call("FarmerShop", "1006", new JSONObject().put("access_token", token(buyer)).put("goods_id", goods)
                .put("sku", "41001").put("num", "2").put("type", 1));
        ShopCartActivity edit = open(ShopCartActivity.class, new Intent());
        line = list(edit.getWindow().getDecorView(), R.id.rv_shop, 1).getChildAt(0);
        ((CommonTitleBar) edit.findViewById(R.id.title_bar)).getRightTextView().performClick();          // 编辑
        // In edit mode the pay button reads 删除 (delete), and a confirm dialog must be accepted
        // before the line goes.
        assertEquals("删除", text(edit, R.id.tv_pay));
        line.findViewById(R.id.cb_box).performClick();
        edit.findViewById(R.id.tv_pay).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        await("the deleted line", () -> edit.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        assertEquals(0, cartLines(buyer).size());
    }

    @Test
    public void collectGoodsAndSuppliersAndSeeThemInMyCollection() throws Exception {
        // The goods belong to otherSupplier, so the collected shop shows 冀丰饲料.
        String goods = OrderSetup.goods(otherSupplier, "肉鸡颗粒料", "80.00");
        JsonObject buyer = buyerAt("13800005102");
        goodsDetail(goods).findViewById(R.id.tvCollection).performClick();
        // The collection is checked through the server's is_collection flag, which must become
        // "1".
        await("the collection", () -> goodsInfo(buyer, goods).get("is_collection").getAsString().equals("1"));
        // The shop to open is found from the supplier_id in the goods info.
        SupplierShopActivity shop = open(SupplierShopActivity.class, new Intent().putExtra("id", goodsInfo(buyer, goods).get("supplier_id").getAsString()));
        await("the shop", () -> "收藏".equals(text(shop, R.id.btnCollect)));
        shop.findViewById(R.id.btnCollect).performClick();
        await("the collected shop", () -> "已收藏".equals(text(shop, R.id.btnCollect)));

        MyCollectionActivity mine = open(MyCollectionActivity.class, new Intent());
        View suppliers = page(mine, MyCollectionSupplierFragment.class);
        assertEquals("冀丰饲料", text(list(suppliers, R.id.recyclerView, 1).getChildAt(0), R.id.tvSupplierName));
        mine.findViewById(R.id.tabGoods).performClick();
        View goodsTab = page(mine, MyCollectionGoodsFragment.class);
        View row = list(goodsTab, R.id.recyclerView, 1).getChildAt(0);
        assertEquals("肉鸡颗粒料", text(row, R.id.tv_title));
        assertEquals("80.00", text(row, R.id.tv_price));
        row.findViewById(R.id.ll_right).performClick();                                        // 取消收藏
        // list with 0 waits until the row has left the list; by then the server's flag is back to
        // "0".
        list(goodsTab, R.id.recyclerView, 0);
        assertEquals("0", goodsInfo(buyer, goods).get("is_collection").getAsString());
    }

    @Test
    public void buyNowWithACouponAndTheBalance() throws Exception {
        String goods = OrderSetup.goods(supplier, "蛋鸡预混料", "50.00");
        String mobile = "13800005103";
        JsonObject buyer = buyerAt(mobile);
        server.topUp(mobile, "200.00");
        // The buyer has a balance of 200.00 and a 10.00 coupon for orders of at least 50.
        server.grantCoupon(mobile, "{\"money\":\"10.00\",\"extra\":\"满50元可用\",\"min_price\":\"50\"}");
        GoodsDetailActivity detail = goodsDetail(goods);
        detail.findViewById(R.id.tv_buy).performClick();
        Dialog spec = dialogWith(R.id.bt_confirm);
        assertEquals("库存：100件", text(spec.getWindow().getDecorView(), R.id.tv_stock));     // goods without specs
        spec.findViewById(R.id.bt_confirm).performClick();
        OrderConfirmActivity confirm = follow(detail, OrderConfirmActivity.class);
        // Two pieces at 50.00 (the amount the spec dialog starts at) make 100.00, and the coupon
        // takes off 10.00, leaving ¥90.00.
        await("the price", () -> "¥90.00".equals(text(confirm, R.id.tv_pay_money)));
        assertEquals("张三", text(confirm, R.id.tvAddressName));
        assertEquals("山东省济南市历下区泉城路1号", text(confirm, R.id.tvAddress));
        assertEquals("¥100.00", text(confirm, R.id.tvGoodsTotalMoney));
        assertEquals("1张优惠券可用", text(confirm, R.id.tvCouponInfo));
        assertEquals("10.00", text(confirm, R.id.tvCouponPrice));
        assertEquals("可用余额¥200.00", text(confirm, R.id.tvBalanceMoney));
        ((CheckBox) confirm.findViewById(R.id.cbUseBalance)).setChecked(true);
        // The balance covers all 90.00, so nothing is left to pay through another channel.
        await("the balance taken off", () -> "¥0.00".equals(text(confirm, R.id.tv_pay_money)));
        confirm.findViewById(R.id.tv_pay).performClick();
        awaitToast("支付成功");
        OrderInfoActivity info = follow(confirm, OrderInfoActivity.class);
        await("the paid order", () -> shown() && info.findViewById(R.id.tvStatus).isShown() && "待发货".equals(text(info, R.id.tvStatus)));
        assertEquals("90.00", text(info, R.id.tv_pay_price));
        for (int button : new int[]{R.id.btnCancelOrder, R.id.btnPay, R.id.btnConfirm}) {
            assertFalse(info.findViewById(button).isShown());                                   // paid: nothing to cancel or pay
        }

        // 200.00 − 90.00 leaves 110.00; stock goes from 100 − 2 to 98; and the coupon moves to the
        // used list (tag 2).
        assertEquals("110.00", mine(buyer).get("money").getAsString());
        assertEquals(98, stock(goods));
        assertEquals(1, coupons(buyer, "2").size());                                          // used
        String orderId = orders(buyer, 2).get(0).getAsJsonObject().get("order_id").getAsString();
        assertEquals(0, OrderSetup.supplierOrder(supplier, orderId).get("supplier_order_status").getAsInt());   // to stock up
    }

    @Test
    public void payWithTheCreditLineAfterTheFaceCheck() throws Exception {
        String goods = OrderSetup.goods(supplier, "蛋鸡开产料", "50.00");
        String mobile = "13800005115";
        JsonObject buyer = buyerAt(mobile);
        // The credit application goes through the API; reviewFinance then approves it with a limit
        // of 500.
        call("FarmerCredit", "1001", new JSONObject().put("access_token", token(buyer)).put("name", "张三").put("id_num", "11010519491231002X")
                .put("mobile", mobile).put("longitude", "117.02").put("latitude", "36.67").put("address", "山东省济南市历下区泉城路1号"));
        server.reviewFinance(mobile, "credit", true, "500");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        OrderConfirmActivity confirm = buyNow(goods);
        // The confirm screen lists six pay types; row finds the one labelled 授信支付, and the wait
        // checks that adapter item 2 is marked selected before paying.
        row(list(confirm.getWindow().getDecorView(), R.id.rvPay, 6), "授信支付").performClick();
        await("credit picked", () -> "1".equals(((PayTypeAdapter) ((RecyclerView) confirm.findViewById(R.id.rvPay)).getAdapter())
                .getData().get(2).getIs_select()));
        confirm.findViewById(R.id.tv_pay).performClick();
        awaitToast("支付成功");
        OrderInfoActivity info = follow(confirm, OrderInfoActivity.class);
        await("the paid order", () -> "待发货".equals(text(info, R.id.tvStatus)));
        // Two pieces at 50.00 take 100.00 off the 500 limit, leaving 400.00, and the newest
        // money_type 4 record is -100.00.
        assertEquals("400.00", mine(buyer).get("credit_money").getAsString());
        assertEquals("-100.00", call("FarmerWallet", "1008", new JSONObject().put("access_token", token(buyer)).put("money_type", "4")
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data").get(0).getAsJsonObject().get("money").getAsString());
    }

    @Test
    public void myOrdersByStatusAndAnOrdersDetail() throws Exception {
        String goods = OrderSetup.goods(supplier, "蛋鸡浓缩料", "30.00");
        JsonObject buyer = buyerAt("13800005104");
        // One unpaid order of 3 × 30.00 = 90.00; in the tag-1 tab its row shows the pay and cancel
        // buttons and hides receipt.
        OrderSetup.order(buyer, goods, 3, "1");
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent().putExtra("position", 0));
        View row = list(orderTab(orders, 1), R.id.recyclerView, 1).getChildAt(0);
        assertEquals("共3件商品  订单总金额  90.00", text(row, R.id.tvOrderInfo));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnPay).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnCancelOrder).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btnConfirm).getVisibility());

        row.performClick();
        // Tapping the row opens the detail, which joins name and mobile with two spaces and shows
        // the time row, but no driver row before shipping.
        OrderInfoActivity info = follow(orders, OrderInfoActivity.class);
        await("the detail", () -> "待付款".equals(text(info, R.id.tvStatus)));
        assertEquals("张三  13800005104", text(info, R.id.tvName));
        assertEquals("山东省济南市历下区泉城路1号", text(info, R.id.tvAddress));
        assertEquals("90.00", text(info, R.id.tv_pay_price));
        assertEquals(View.VISIBLE, info.findViewById(R.id.llTime).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.btnPay).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.llDriver).getVisibility());
        assertEquals("蛋鸡浓缩料", text(list(info.getWindow().getDecorView(), R.id.rvGoods, 1).getChildAt(0), R.id.tv_title));
        // rvOther has three rows for this unpaid order.
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rvOther)).getAdapter().getItemCount());
    }

    @Test
    public void cancelAnOrderConfirmReceiptAndSeeTheLogistics() throws Exception {
        String goods = OrderSetup.goods(supplier, "育雏料", "40.00");
        String mobile = "13800005105";
        JsonObject buyer = buyerAt(mobile);
        OrderSetup.order(buyer, goods, 2, "1");
        String shipped = OrderSetup.paidOrder(buyer, mobile, goods, 2, "80.00").get("order_id").getAsString();
        OrderSetup.ship(supplier, shipped);
        // Stock starts at 100 and each order takes 2, so it reads 96 with both orders placed.
        assertEquals(96, stock(goods));

        MyOrderActivity orders = open(MyOrderActivity.class, new Intent().putExtra("position", 0));
        View tab = orderTab(orders, 1);
        // Cancelling the unpaid order through its row and the confirm dialog empties the tab and
        // returns its 2 pieces: 96 + 2 = 98.
        list(tab, R.id.recyclerView, 1).getChildAt(0).findViewById(R.id.btnCancelOrder).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        list(tab, R.id.recyclerView, 0);
        assertEquals(0, orders(buyer, 1).size());
        assertEquals(98, stock(goods));                                                        // given back

        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent().putExtra("order_id", shipped));
        // The shipped order's detail shows the driver and the carrier with its plate.
        await("the shipped order", () -> "已发货".equals(text(info, R.id.tvStatus)));
        assertEquals("司机：李师傅", text(info, R.id.tvDriverName));
        assertEquals("已发货：顺丰物流 鲁A12345", text(info, R.id.tvLogisticsStatus));
        info.findViewById(R.id.btnLogistics).performClick();
        assertEquals(LogisticsInfoActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // Confirming receipt moves the order to 待评价 (to comment), lists it under tag 4, and sets
        // the supplier's order status to 3.
        info.findViewById(R.id.btnConfirm).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        await("the received order", () -> "待评价".equals(text(info, R.id.tvStatus)));
        assertEquals(1, orders(buyer, 4).size());
        assertEquals(3, OrderSetup.supplierOrder(supplier, shipped).get("supplier_order_status").getAsInt());
    }

    @Test
    public void payAnUnpaidOrderWithTheBalanceOrByCorporateTransferOrMSEPay() throws Exception {
        String goods = OrderSetup.goods(supplier, "蛋鸡后期料", "50.00");
        String mobile = "13800005106";
        JsonObject buyer = buyerAt(mobile);
        OrderSetup.order(buyer, goods, 2, "1");
        // The unpaid order costs 2 × 50.00 = 100.00, and the balance is exactly 100.00, the amount
        // the pay dialog shows.
        server.topUp(mobile, "100.00");
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent().putExtra("position", 0));
        View tab = orderTab(orders, 1);
        list(tab, R.id.recyclerView, 1).getChildAt(0).findViewById(R.id.btnPay).performClick();
        Dialog pay = dialogWith(R.id.bt_pay);
        assertEquals("100.00", text(pay.getWindow().getDecorView(), R.id.tv_money));
        // The pay dialog for an unpaid order lists four pay types, against six on the confirm
        // screen.
        row(list(pay.getWindow().getDecorView(), R.id.rv_pay, 4), "余额支付").performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        awaitToast("支付成功");
        list(tab, R.id.recyclerView, 0);
        assertEquals(1, orders(buyer, 2).size());
        // Paying moves the order from tag 1 to tag 2 and brings the balance down to 0.00.
        assertEquals("0.00", mine(buyer).get("money").getAsString());

        // 微企付: its pay host answers unpaid, the order waits and its detail opens
        OrderConfirmActivity msePay = buyNow(goods);
        row(list(msePay.getWindow().getDecorView(), R.id.rvPay, 6), "微企付").performClick();
        msePay.findViewById(R.id.tv_pay).performClick();
        awaitToast("微企付支付失败,请重新支付");
        OrderInfoActivity info = follow(msePay, OrderInfoActivity.class);
        await("the unpaid order", () -> "待付款".equals(text(info, R.id.tvStatus)));
        JobSupport.forgetTaps();

        // corporate transfer: the order waits for the transfer, with the platform's account shown
        OrderConfirmActivity confirm = buyNow(goods);
        row(list(confirm.getWindow().getDecorView(), R.id.rvPay, 6), "对公转账").performClick();
        // Item 4 of the pay list is the transfer entry; the wait makes sure it is selected before
        // pay is tapped.
        await("the transfer picked", () -> "1".equals(((PayTypeAdapter) ((RecyclerView) confirm.findViewById(R.id.rvPay)).getAdapter())
                .getData().get(4).getIs_select()));
        confirm.findViewById(R.id.tv_pay).performClick();
        CorporateAccountInfoActivity account = follow(confirm, CorporateAccountInfoActivity.class);
        await("the account", () -> "农服平台科技有限公司".equals(text(account, R.id.tv_account_name)));
        assertEquals("6228480000000000001", text(account, R.id.tv_bank_card));
        // The head of the unpaid list is the order just placed: its order_sn is the remark the
        // account screen shows, and its buttons have opt types 1 and 5.
        JsonObject order = orders(buyer, 1).get(0).getAsJsonObject();
        assertEquals(order.get("order_sn").getAsString(), text(account, R.id.tv_remark));
        assertEquals("[{\"opt_type\":\"1\"},{\"opt_type\":\"5\"}]", order.getAsJsonArray("btn").toString());
        // The supplier's copy of this order records payment_status 1.
        assertEquals(1, OrderSetup.supplierOrder(supplier, order.get("order_id").getAsString()).get("payment_status").getAsInt());
    }

    @Test
    public void commentAReceivedItem() throws Exception {
        String goods = OrderSetup.goods(supplier, "产蛋高峰料", "60.00");
        String mobile = "13800005107";
        JsonObject buyer = buyerAt(mobile);
        // A paid order of 2 × 60.00 = 120.00; shipping it and the 1009 call leave it received and
        // ready for a comment.
        String orderId = OrderSetup.paidOrder(buyer, mobile, goods, 2, "120.00").get("order_id").getAsString();
        OrderSetup.ship(supplier, orderId);
        call("FarmerOrder", "1009", new JSONObject().put("access_token", token(buyer)).put("order_id", orderId));

        // The controller is kept so the detail can later be paused and resumed, after which it
        // shows the finished status.
        var controller = Robolectric.buildActivity(OrderInfoActivity.class, new Intent().putExtra("order_id", orderId)).setup();
        OrderInfoActivity info = controller.get();
        View line = list(info.getWindow().getDecorView(), R.id.rvGoods, 1).getChildAt(0);
        line.findViewById(R.id.tv_comment).performClick();
        PublicCommentActivity comment = follow(info, PublicCommentActivity.class);
        assertEquals("产蛋高峰料", text(comment, R.id.tvGoodName));
        JobSupport.type(comment, R.id.et_input, "包装完好，产蛋率上来了");
        ((ViewGroup) comment.findViewById(R.id.ratingBar)).getChildAt(3).performClick();      // four stars
        RecyclerView photos = comment.findViewById(R.id.rv_photo);          // a photo picked twice: both go with the comment
        for (int kept = 0; kept < 2; kept++) {
            // slot copies kept for the lambda; each pick adds a tile, so before the pick into slot
            // n the list must hold n + 1 children.
            int slot = kept;
            await("the add tile", () -> photos.getChildCount() == slot + 1);
            JobSupport.pickImages(comment, photos.getChildAt(slot).findViewById(R.id.fiv), 1);
        }
        comment.findViewById(R.id.tv_commit).performClick();
        // Sending the comment finishes the comment screen, which is what the wait checks.
        await("the comment sent", comment::isFinishing);

        controller.pause().resume();
        await("the finished order", () -> "已完成".equals(text(info, R.id.tvStatus)));
        JsonObject written = call("FarmerShop", "1004", new JSONObject().put("goods_id", goods).put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("包装完好，产蛋率上来了", written.get("content").getAsString());
        // The nickname is 采购 plus the mobile from index 7: 13800005107 gives 采购5107.
        assertEquals("采购" + mobile.substring(7), written.get("nickname").getAsString());
        // Tapping the fourth star (child 3) stores a rating of "4".
        assertEquals("4", written.get("star").getAsString());
        assertEquals(2, written.getAsJsonArray("imgs").size());
        assertEquals("1", goodsInfo(buyer, goods).get("comment_nums").getAsString());
    }

    @Test
    public void myCouponsToUseUsedAndExpired() throws Exception {
        String goods = OrderSetup.goods(supplier, "鸭饲料", "50.00");
        String mobile = "13800005108";
        JsonObject buyer = buyerAt(mobile);
        server.grantCoupon(mobile, "{\"money\":\"20.00\",\"extra\":\"满200元可用\",\"min_price\":\"200\"}");
        String used = server.grantCoupon(mobile, "{\"money\":\"5.00\",\"extra\":\"无门槛\"}");
        // Three coupons: 20.00 for orders of at least 200, 5.00 with no threshold, and 8.00 with
        // no threshold that expired yesterday.
        server.grantCoupon(mobile, "{\"money\":\"8.00\",\"extra\":\"无门槛\",\"start_time\":\"" + LocalDate.now().minusDays(40)
                + "\",\"over_time\":\"" + LocalDate.now().minusDays(1) + "\"}");
        // The 2 × 50.00 = 100.00 order spends the 5.00 coupon, while the 20.00 one needs 200 and
        // stays in the to-use tab.
        call("FarmerOrder", "1002", OrderSetup.orderData(buyer, goods, 2, "1").put("coupon_id", used));

        CouponListActivity coupons = open(CouponListActivity.class, new Intent());
        View toUse = couponTab(coupons, "1");
        View row = list(toUse, R.id.rv_list, 1).getChildAt(0);
        assertEquals("满200元可用", text(row, R.id.tvDes));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvUseCoupon).getVisibility());
        ((ViewPager) coupons.findViewById(R.id.vp_viewPage)).setCurrentItem(1);
        // The pager creates the used and expired tabs only once it moves to them, so
        // setCurrentItem has to come before couponTab looks them up.
        assertEquals("无门槛", text(list(couponTab(coupons, "2"), R.id.rv_list, 1).getChildAt(0), R.id.tvDes));
        ((ViewPager) coupons.findViewById(R.id.vp_viewPage)).setCurrentItem(2);
        row = list(couponTab(coupons, "3"), R.id.rv_list, 1).getChildAt(0);
        // The expired row shows 有效期至 followed by its over_time date, and no use button.
        assertEquals("有效期至" + LocalDate.now().minusDays(1), text(row, R.id.tvDateTime));
        assertEquals(View.GONE, row.findViewById(R.id.tvUseCoupon).getVisibility());
    }

    // ---- the rules

    @Test
    public void anOrderNeedsAnApprovedBuyerOneSupplierGoodAmountsAndAnAddress() throws Exception {
        String goods = OrderSetup.goods(supplier, "青年鸡料", "20.00");
        String other = OrderSetup.goods(otherSupplier, "肉鸭料", "20.00");
        // This buyer has no address yet, which is the first refusal.
        JsonObject buyer = OrderSetup.buyer("13800005109");
        assertEquals("请选择收货地址", error("FarmerOrder", "1002", OrderSetup.orderData(buyer, goods, 2, "1")));
        OrderSetup.address(buyer, "李四", "13800005109", "河北省石家庄市长安区中山路2号", true);
        JSONObject both = OrderSetup.orderData(buyer, goods, 2, "1");
        // A line of the other supplier's goods is added to the same car_list, which makes a mixed
        // order.
        both.getJSONArray("car_list").put(new JSONObject().put("goods_id", other).put("sku", "").put("num", "2"));
        assertEquals("所选商品存在不同供应商，请分开下单", error("FarmerOrder", "1001", both));
        // 1 piece is below the least amount of 2, 101 is above the 100 in stock, pay type "9" is
        // refused, and "4" is credit, which this buyer lacks.
        assertEquals("青年鸡料最少购买2件", error("FarmerOrder", "1001", OrderSetup.orderData(buyer, goods, 1, "1")));
        assertEquals("青年鸡料库存不足了", error("FarmerOrder", "1001", OrderSetup.orderData(buyer, goods, 101, "1")));
        assertEquals("请选择支付方式", error("FarmerOrder", "1002", OrderSetup.orderData(buyer, goods, 2, "9")));
        assertEquals("您暂未开通授信支付", error("FarmerOrder", "1002", OrderSetup.orderData(buyer, goods, 2, "4")));
        String coupon = server.grantCoupon("13800005109", "{\"money\":\"20.00\",\"min_price\":\"200\"}");
        // The (Object) cast picks JSONObject.put(String, Object), and a null value removes the
        // key, so the preview is asked without a chosen coupon and lists only the coupons that
        // apply.
        JsonObject preview = call("FarmerOrder", "1001", OrderSetup.orderData(buyer, goods, 2, "1").put("coupon_id", (Object) null))
                .getAsJsonObject("data");
        assertEquals(0, preview.getAsJsonArray("coupon_list").size());                          // 40.00 is below 200
        assertEquals("优惠券不可用", error("FarmerOrder", "1002", OrderSetup.orderData(buyer, goods, 2, "1").put("coupon_id", coupon)));
        assertEquals(100, stock(goods));                                                        // nothing was placed

        call("Utils", "1004", new JSONObject().put("mobile", "13800005110").put("type", "1").put("invite_code", ""));
        // A newly registered user who has not completed identity approval is refused an order.
        JsonObject unapproved = call("Farmer", "1001", new JSONObject().put("mobile", "13800005110").put("code", server.lastCode("13800005110"))
                .put("id_card", "5").put("invite_code", "").put("pwd", "pw5"));
        assertEquals("请先完成身份认证", error("FarmerOrder", "1001", OrderSetup.orderData(unapproved, goods, 2, "1")));
    }

    @Test
    public void payingTakesOnlyWhatTheAccountHasAndOnlyOnce() throws Exception {
        String goods = OrderSetup.goods(supplier, "种鸡料", "25.00");
        String mobile = "13800005111";
        JsonObject buyer = OrderSetup.buyer(mobile);
        OrderSetup.address(buyer, "王五", mobile, "河南省郑州市金水区花园路3号", true);
        // The order costs 2 × 25.00 = 50.00, and a balance of 49.99 is one cent short.
        String sn = OrderSetup.order(buyer, goods, 2, "1").get("order_sn").getAsString();
        // pay is one object that each put changes in place, so every later call carries the
        // pay_type set last.
        JSONObject pay = new JSONObject().put("access_token", token(buyer)).put("order_sn", sn).put("certify_id", "");
        server.topUp(mobile, "49.99");
        assertEquals("余额不足", error("FarmerOrder", "1003", pay.put("pay_type", "3")));
        // WeChat leaves need_pay at 1 with a prepay id of "wx" plus the order_sn, and the order
        // stays in the unpaid list.
        JsonObject wechat = call("FarmerOrder", "1003", pay.put("pay_type", "1"));
        assertEquals(1, wechat.get("need_pay").getAsInt());                                   // the WeChat app must pay it
        assertEquals("wx" + sn, wechat.getAsJsonObject("wechat").get("prepayid").getAsString());
        assertEquals(1, orders(buyer, 1).size());
        assertEquals("您暂未开通授信支付", error("FarmerOrder", "1012", pay.put("pay_type", "4")));
        // One more cent makes 50.00, enough to pay by balance (need_pay 0) and bring it down to
        // 0.00.
        server.topUp(mobile, "0.01");
        assertEquals(0, call("FarmerOrder", "1003", pay.put("pay_type", "3")).get("need_pay").getAsInt());
        assertEquals("0.00", mine(buyer).get("money").getAsString());
        // The same request again is refused, and the order is counted once under wait_send.
        assertEquals("订单已支付或已取消", error("FarmerOrder", "1003", pay));
        assertEquals("1", mine(buyer).getAsJsonObject("order").get("wait_send").getAsString());
    }

    @Test
    public void ordersMoveOnlyForwardAndOnlyForTheirBuyer() throws Exception {
        String goods = OrderSetup.goods(supplier, "鹌鹑料", "10.00");
        String mobile = "13800005112";
        JsonObject buyer = OrderSetup.buyer(mobile);
        OrderSetup.address(buyer, "赵六", mobile, "江苏省南京市鼓楼区北京西路4号", true);
        String orderId = OrderSetup.paidOrder(buyer, mobile, goods, 2, "20.00").get("order_id").getAsString();
        // data is changed in place later on, so the comment is built from a copy made through its
        // string form.
        JSONObject data = new JSONObject().put("access_token", token(buyer)).put("order_id", orderId);
        // A paid order can no longer be cancelled and cannot be received before it ships.
        assertEquals("当前订单不可取消", error("FarmerOrder", "1007", data));
        assertEquals("订单尚未发货", error("FarmerOrder", "1009", data));
        // The line id for the comment comes from the order's detail.
        String lineId = call("FarmerOrder", "1006", data).getAsJsonArray("order_goods").get(0).getAsJsonObject().get("order_goods_id").getAsString();
        JSONObject comment = new JSONObject(data.toString()).put("order_goods_id", lineId).put("content", "好")
                .put("imgs", server.baseUrl() + "/uploads/a.png," + server.baseUrl() + "/uploads/b.png").put("star", "5.0");
        assertEquals("确认收货后才能评价", error("FarmerOrder", "1010", comment));
        OrderSetup.ship(supplier, orderId);
        call("FarmerOrder", "1009", data);
        // A copy with star "0.0" is refused; the unchanged comment is accepted once and refused on
        // repeat, and its imgs string splits at the comma into two images.
        assertEquals("请为商品评分", error("FarmerOrder", "1010", new JSONObject(comment.toString()).put("star", "0.0")));
        call("FarmerOrder", "1010", comment);
        assertEquals("该商品已评价", error("FarmerOrder", "1010", comment));
        assertEquals(2, call("FarmerShop", "1004", new JSONObject().put("goods_id", goods).put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("imgs").size());

        JsonObject stranger = OrderSetup.buyer("13800005113");
        // Asked with a stranger's token, the order is reported as not existing.
        assertEquals("订单不存在", error("FarmerOrder", "1006", data.put("access_token", token(stranger))));
    }

    @Test
    public void theCartKeepsToStockAndGoodsOnSale() throws Exception {
        String goods = OrderSetup.goods(supplier, "蛋鸽料", "15.00");
        JsonObject buyer = OrderSetup.buyer("13800005114");
        JSONObject add = new JSONObject().put("access_token", token(buyer)).put("goods_id", goods).put("sku", "").put("type", 1);
        // 101 is more than the 100 in stock.
        assertEquals("库存不足了", error("FarmerShop", "1006", add.put("num", "101")));
        call("FarmerShop", "1006", add.put("num", "3"));
        // type 0 takes 3 off the 3 in the cart.
        call("FarmerShop", "1006", add.put("num", "3").put("type", 0));
        assertEquals(0, cartLines(buyer).size());                                               // down to none: gone
        // Status "0" from the supplier takes the goods off sale, after which adding them is
        // refused.
        call("FarmerSupplierNewGoods", "1007", new JSONObject().put("access_token", token(supplier)).put("goods_id", goods).put("status", "0"));
        assertEquals("商品已下架", error("FarmerShop", "1006", add.put("num", "2").put("type", 1)));
    }

    // ---- helpers

    private static String error(String module, String code, JSONObject data) throws Exception {
        // envelope returns the whole reply, and the assertion message shows it when a call that
        // should fail succeeds.
        JsonObject answer = envelope(module, code, data);
        assertFalse(answer.toString(), answer.get("code").getAsInt() == 0);
        return answer.get("msg").getAsString();
    }

    private static JsonArray cartLines(JsonObject session) {
        // The checked exception is rethrown as an AssertionError, since this helper and goodsInfo
        // are called inside await conditions.
        try {
            return call("FarmerShop", "1007", new JSONObject().put("access_token", token(session))).getAsJsonArray("goods");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject goodsInfo(JsonObject session, String goodsId) {
        try {
            return call("FarmerShop", "1003", new JSONObject().put("access_token", token(session)).put("goods_id", goodsId).put("source", 1));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonArray coupons(JsonObject session, String tag) throws Exception {
        return call("FarmerMy", "1017", new JSONObject().put("access_token", token(session)).put("tag", tag)
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data");
    }

    /** The row of a list whose tv_text reads title. */
    private static View row(RecyclerView list, String title) {
        // Only laid-out children are searched, so the wanted row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_text))) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /** The view of the order list fragment of tag (1 to pay ... 5 done). */
    private static View orderTab(MyOrderActivity orders, int tag) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Tabs are found by their "pos" argument, not by where they sit in the fragment
            // manager.
            if (f instanceof MyOrderFragment && f.requireArguments().getInt("pos") == tag) return f.requireView();
        }
        throw new AssertionError("no tab " + tag);
    }

    private static View couponTab(CouponListActivity coupons, String tag) {
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponListFragment && tag.equals(f.requireArguments().getString("tag"))) return f.requireView();
        }
        throw new AssertionError("no tab " + tag);
    }
}
