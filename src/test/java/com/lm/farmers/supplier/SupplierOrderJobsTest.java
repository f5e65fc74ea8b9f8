/*
 * Robolectric tests that drive the supplier's order screens in MainActivity against the JobSupport
 * test server, then check results both on screen and through direct backend calls. One supplier
 * and one goods item are created once per class and shared by every test; each test makes its own
 * buyer with a distinct mobile and its own orders. The helpers open the order tab, search nested
 * fragment managers for the list of a tag, wait for rows, follow started activities and press the
 * latest dialog's confirm button, all polling with await. The last test skips the UI and checks
 * the backend's turn and ownership rules through error replies.
 */
package com.lm.farmers.supplier;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.pickImages;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static com.lm.farmers.supplier.GoodsSetup.loginAs;
import static com.lm.farmers.supplier.GoodsSetup.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.shop.OrderSetup;
import com.lm.farmers.supplier.activity.OrderPaymentInfoActivity;
import com.lm.farmers.supplier.activity.SupplierOrderDeliveryActivity;
import com.lm.farmers.supplier.fragment.SupplierOrderChildFragment;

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

import java.util.concurrent.TimeUnit;

/**
 * The supplier's order processing: stock up, ship with the delivery form, and the corporate
 * transfers of an order; then who may do what when.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierOrderJobsTest {
    /**
     * Created once in startServer and shared by all tests, so orders from earlier tests can still
     * appear on this supplier's list.
     */
    private static JsonObject supplier;
    private static String goods;

    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
        supplier = OrderSetup.supplier("13800007001", "晋丰饲料");
        goods = OrderSetup.goods(supplier, "蛋鸡配合料", "50.00");
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    /** A buyer with a default address. */
    private static JsonObject buyer(String mobile) throws Exception {
        JsonObject buyer = OrderSetup.buyer(mobile);
        // Marked as default by the last argument; the delivery screen later shows this consignee
        // and address.
        OrderSetup.address(buyer, "张三", mobile, "山西省太原市小店区长风街5号", true);
        return buyer;
    }

    /**
     * The id must name a TextView under root, or the cast or the call on a missing view fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The supplier's "订单" tab, on the list of tag ("" all). */
    private static View ordersTab(MainActivity main, String tag) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // After clicking the third tab child, waits until a list fragment for the tag exists and
        // has a view; the one-element array lets the lambda hand that fragment out.
        Fragment[] found = new Fragment[1];
        await("the order list", () -> (found[0] = child(main.getSupportFragmentManager(), tag)) != null && found[0].getView() != null);
        return found[0].requireView();
    }

    /**
     * Depth-first search over fragments that matches SupplierOrderChildFragment by its state
     * argument, where "" is the list of all orders; returning null keeps the await polling.
     */
    private static Fragment child(FragmentManager manager, String tag) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof SupplierOrderChildFragment && tag.equals(f.requireArguments().getString("state"))) return f;
            // Only added fragments are searched, because getChildFragmentManager throws
            // IllegalStateException on a fragment that is not attached.
            Fragment inner = f.isAdded() ? child(f.getChildFragmentManager(), tag) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The first row of the list once it holds count orders. */
    private static View firstRow(View tab, int count) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Needs exactly count items in the adapter and at least one laid-out row; a list holding
        // more than count never passes, so count must equal the supplier's total.
        await(count + " orders", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /**
     * Waits for the activity that from started, checks its class, and builds a fresh instance from
     * that intent through the full lifecycle with setup().
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        await(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static void confirmDialog() {
        // Only a showing latest dialog that has bt_confirm matches, so a dialog without that
        // button keeps the wait going.
        await("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void stockUpAndShipAnOrder() throws Exception {
        String mobile = "13800007101";
        JsonObject buyer = buyer(mobile);
        // Two units at the 50.00 price set up in startServer give the 100.00 total checked on the
        // row below.
        String orderId = OrderSetup.paidOrder(buyer, mobile, goods, 2, "100.00").get("order_id").getAsString();
        loginAs(supplier);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each check after an action calls firstRow again rather than reusing row, so it reads the
        // row the list shows at that moment.
        View all = ordersTab(main, "");
        View row = firstRow(all, 1);
        assertEquals("待备货", text(row, R.id.tvState));
        assertEquals("共2件商品", text(row, R.id.tvGoodsNum));
        assertEquals("合计：¥100.00", text(row, R.id.tvPayPrice));
        assertEquals("确认备货", text(row, R.id.tvConfirm));
        // Stocking up goes through a confirmation dialog before the state changes to awaiting
        // shipment.
        row.findViewById(R.id.tvConfirm).performClick();
        confirmDialog();
        await("the stocked-up order", () -> "待发货".equals(text(firstRow(all, 1), R.id.tvState)));

        // On a stocked-up order the same button opens the delivery form.
        firstRow(all, 1).findViewById(R.id.tvConfirm).performClick();
        SupplierOrderDeliveryActivity delivery = follow(main, SupplierOrderDeliveryActivity.class);
        await("the order", () -> "张三".equals(text(delivery, R.id.tvUserName)));
        assertEquals("山西省太原市小店区长风街5号", text(delivery, R.id.tvUserAddress));
        type(delivery, R.id.etLogisticsCompany, "德邦物流");
        type(delivery, R.id.etDriverName, "王师傅");
        type(delivery, R.id.etDriverPhone, "13700002222");
        type(delivery, R.id.etLicensePlate, "晋A67890");
        type(delivery, R.id.etTotalWeight, "1吨");
        delivery.findViewById(R.id.llDateTime).performClick();
        // The picker's btnConfirm sets tvDateTime later, so the next wait also advances the main
        // looper by 100 ms on each poll.
        await("the time picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        await("the time", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !text(delivery, R.id.tvDateTime).isEmpty();
        });
        // One image attached through the licence-plate picker; the final assertion expects the
        // server to store it under /uploads/.
        pickImages(delivery, delivery.findViewById(R.id.flLicensePlate), 1);
        delivery.findViewById(R.id.tvConfirm).performClick();
        // The form finishing its activity is taken as the shipment having been accepted.
        await("the shipment", delivery::isFinishing);
        await("the shipped order", () -> "已发货".equals(text(firstRow(all, 1), R.id.tvState)));

        // The buyer's view of the same order carries the form's values; the status string joins
        // the logistics company and the plate.
        JsonObject order = call("FarmerOrder", "1006", new JSONObject().put("access_token", token(buyer)).put("order_id", orderId));
        assertEquals("已发货", order.get("top_str").getAsString());
        assertEquals("王师傅", order.getAsJsonObject("send_driver_info").get("send_driver_name").getAsString());
        assertEquals("已发货：德邦物流 晋A67890", order.get("status_str").getAsString());
        assertTrue(OrderSetup.supplierOrder(supplier, orderId).get("car_img").getAsString().startsWith(server.baseUrl() + "/uploads/"));
    }

    @Test
    public void seeTheCorporateTransfersOfAnOrder() throws Exception {
        String mobile = "13800007102";
        JsonObject buyer = buyer(mobile);
        // An order settled by corporate transfer rather than the paid-order path; its sn is what
        // confirmTransfer takes below.
        String sn = OrderSetup.order(buyer, goods, 2, "6").get("order_sn").getAsString();
        loginAs(supplier);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Counts the shared supplier's orders on all tags through the backend, so firstRow waits
        // for exactly that many whatever earlier tests added.
        int count = call("FarmerSupplierOrder", "1001", new JSONObject().put("access_token", token(supplier)).put("tag", "")
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data").size();
        View row = firstRow(ordersTab(main, ""), count);                                       // newest first
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnPayInfo).getVisibility());
        row.findViewById(R.id.btnPayInfo).performClick();
        OrderPaymentInfoActivity payments = follow(main, OrderPaymentInfoActivity.class);
        // The amount due, 100.00, is 2 × 50.00; nothing is paid yet, so the current payment reads
        // 0.00.
        await("the payments", () -> "100.00元".equals(text(payments, R.id.tvShouldPayment)));
        assertEquals("0.00元", text(payments, R.id.tvCurrentPayment));

        server.confirmTransfer(sn, "100.00", server.baseUrl() + "/uploads/voucher.png");
        // A new activity built from the same intent loads the payments again after the server has
        // recorded the transfer.
        OrderPaymentInfoActivity again = Robolectric.buildActivity(OrderPaymentInfoActivity.class, payments.getIntent()).setup().get();
        await("the transfer", () -> "100.00元".equals(text(again, R.id.tvCurrentPayment)));
        RecyclerView log = again.findViewById(R.id.rvRecord);
        await("the log", () -> log.getChildCount() == 1);
        // This buyer has only this one order, so a wait_send of 1 can only refer to it.
        assertEquals("1", call("FarmerMy", "1001", new JSONObject().put("access_token", token(buyer))).getAsJsonObject("order")
                .get("wait_send").getAsString());                                                   // paid in full
    }

    @Test
    public void onlyTheSupplierHandlesItsOrdersAndInTurn() throws Exception {
        String mobile = "13800007103";
        JsonObject buyer = buyer(mobile);
        OrderSetup.order(buyer, goods, 2, "1");                                                   // unpaid: not the supplier's yet
        String orderId = OrderSetup.paidOrder(buyer, mobile, goods, 2, "100.00").get("order_id").getAsString();
        String id = OrderSetup.supplierOrder(supplier, orderId).get("supplier_order_id").getAsString();
        // Only the paid order appears under tag 1, although the buyer placed two.
        assertEquals(1, call("FarmerSupplierOrder", "1001", new JSONObject().put("access_token", token(supplier)).put("tag", "1")
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data").size());
        JSONObject delivery = OrderSetup.delivery(supplier, id);
        // Shipping before stocking up is refused with the state-changed message.
        assertEquals("订单状态已变更，请刷新", error("FarmerSupplierOrder", "1005", delivery));
        JSONObject stockUp = new JSONObject().put("access_token", token(supplier)).put("supplier_order_id", id);
        call("FarmerSupplierOrder", "1003", stockUp);
        // Stocking up works once; repeating it gets the same state-changed message, so each step
        // is accepted only in its turn.
        assertEquals("订单状态已变更，请刷新", error("FarmerSupplierOrder", "1003", stockUp));
        // Copying through toString changes one field in each variant and leaves delivery untouched
        // for the final call.
        assertEquals("请上传车牌照片", error("FarmerSupplierOrder", "1005", new JSONObject(delivery.toString()).put("car_img", "")));
        assertEquals("请输入正确的司机电话", error("FarmerSupplierOrder", "1005", new JSONObject(delivery.toString()).put("send_driver_mobile", "12345")));

        JsonObject other = OrderSetup.supplier("13800007104", "晋北饲料");
        // Another supplier's token is answered as if the order did not exist, and that supplier's
        // list is empty.
        assertEquals("订单不存在", error("FarmerSupplierOrder", "1005", new JSONObject(delivery.toString()).put("access_token", token(other))));
        assertEquals(0, call("FarmerSupplierOrder", "1001", new JSONObject().put("access_token", token(other)).put("tag", "")
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data").size());
        // A buyer's token is refused on the supplier order list.
        assertEquals("仅供应商可处理订单", error("FarmerSupplierOrder", "1001", new JSONObject().put("access_token", token(buyer)).put("tag", "")));
        // The untouched form now succeeds because the order was stocked up, after which the
        // buyer's first button has opt_type 3.
        call("FarmerSupplierOrder", "1005", delivery);
        assertEquals("3", call("FarmerOrder", "1006", new JSONObject().put("access_token", token(buyer)).put("order_id", orderId))
                .getAsJsonArray("btn").get(0).getAsJsonObject().get("opt_type").getAsString());        // logistics
    }

    /**
     * Uses envelope to get the whole reply, fails with the reply text unless the code is non-zero,
     * and returns msg.
     */
    private static String error(String module, String code, JSONObject data) throws Exception {
        JsonObject answer = envelope(module, code, data);
        assertTrue(answer.toString(), answer.get("code").getAsInt() != 0);
        return answer.get("msg").getAsString();
    }
}
