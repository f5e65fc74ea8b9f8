/*
 * Drives the delivery-address screens under Robolectric against a test server and checks the
 * results through the server's own address calls. Each test sets up accounts with JobSupport.call
 * or OrderSetup, logs in with loginAs, builds the activities, taps their views, and uses await
 * until the adapter or the server catches up. A screen started for a result is never really
 * launched: the test takes the started intent from the shadow, builds the target activity with
 * that intent, and hands its result back with receiveResult. The server lives for the whole class,
 * so each test uses its own mobile numbers.
 */
package com.lm.farmers.mine;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.chooseLocation;
import static com.lm.farmers.JobSupport.envelope;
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
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.R;
import com.lm.farmers.bean.CartChooseBean;
import com.lm.farmers.mine.activity.AddAddressActivity;
import com.lm.farmers.mine.activity.MyAddressActivity;
import com.lm.farmers.shop.OrderSetup;
import com.lm.farmers.shop.activity.OrderConfirmActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery addresses: list, add, edit, set the default, delete, and pick one for an order; then
 * what an address needs.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * The server is started once and shared by every test in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    /** An account registered as the register screen does; returns its session. */
    private static JsonObject registered(String mobile) throws Exception {
        // This call must come first, because the registration below reads the code it produced
        // back through server.lastCode for the same mobile.
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1").put("invite_code", ""));
        // The reply to this registration call is the session, and later calls take their access
        // token from it.
        return call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", "5").put("invite_code", "").put("pwd", "pw5"));
    }

    private static JsonArray addresses(JsonObject session) {
        // The call sits inside try because await lambdas cannot throw checked exceptions; any
        // failure is rethrown as an AssertionError so the test still fails.
        try {
            return call("FarmerAddress", "1001", new JSONObject().put("access_token", token(session))).getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // The Activity overload looks up the view from the window's decor view and then reads it
        // the same way as the View overload.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The wait needs both conditions: the adapter must hold count items and the RecyclerView
        // must have laid out at least count children, so getChildAt(i) for i < count is not null.
        // With count 0 it passes as soon as the adapter is empty.
        await(count + " addresses", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count
                && list.getChildCount() >= count);
        return list;
    }

    /** Saves the open form and hands its result back to the list, as Android would. */
    private static void save(MyAddressActivity list, ShadowActivity.IntentForResult request, AddAddressActivity form) {
        // Robolectric does not pass results between activities by itself. The form's result code
        // and intent are read only after it is finishing and are then delivered to the list by
        // hand.
        form.findViewById(R.id.bt_save).performClick();
        await("the saved address", form::isFinishing);
        shadowOf(list).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void addEditSetTheDefaultAndDeleteAddresses() throws Exception {
        String mobile = "13800006001";
        JsonObject session = registered(mobile);
        loginAs(session);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // Waiting for an empty list first means the single row seen later is the address made
        // here.
        rows(list, 0);
        list.findViewById(R.id.ll_add).performClick();
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, request.intent).setup().get();
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_phone, mobile);
        // Only name and phone are typed, so both the region and the detail text shown later come
        // from chooseLocation. The region shows as three space-separated parts.
        chooseLocation(form, form.findViewById(R.id.tv_city));
        assertEquals("河南省 郑州市 二七区", text(form, R.id.tv_city));
        save(list, request, form);
        View first = rows(list, 1).getChildAt(0);
        assertEquals("张三", text(first, R.id.tv_name));
        assertTrue(text(first, R.id.tv_address).contains("二七纪念塔"));

        // This second address is added straight through the server and is not the default. The
        // list is rebuilt so it loads both addresses.
        OrderSetup.address(session, "李四", "13800006002", "河北省保定市莲池区裕华路8号", false);
        list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        rows(list, 2).getChildAt(1).findViewById(R.id.tv_def).performClick();
        // The server is polled until the second address is the default. The next line checks that
        // the first one lost its flag, so only one address holds is_def "1".
        await("the new default", () -> addresses(session).get(1).getAsJsonObject().get("is_def").getAsString().equals("1"));
        assertEquals("0", addresses(session).get(0).getAsJsonObject().get("is_def").getAsString());

        // the edit form shows the address with the region the server read from it
        rows(list, 2).getChildAt(0).findViewById(R.id.iv_edit).performClick();
        request = shadowOf(list).getNextStartedActivityForResult();
        form = Robolectric.buildActivity(AddAddressActivity.class, request.intent).setup().get();
        // form is reassigned later, so the lambda below needs this effectively final copy.
        AddAddressActivity edit = form;
        // The form fills in its fields after it loads the address, so the region is checked only
        // after the name has arrived.
        await("the address", () -> "张三".equals(text(edit, R.id.et_name)));
        assertEquals("河南省 郑州市 二七区", text(edit, R.id.tv_city));
        type(form, R.id.et_name, "张三丰");
        save(list, request, form);
        // shown is captured by the await lambda, so it must be effectively final.
        RecyclerView shown = rows(list, 2);
        await("the edited name", () -> "张三丰".equals(text(shown.getChildAt(0), R.id.tv_name)));

        // deleting the default leaves the other one as the default
        rows(list, 2).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation in a dialog, and the row goes only after bt_confirm is
        // tapped.
        await("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        rows(list, 1);
        JsonArray left = addresses(session);
        assertEquals(1, left.size());
        // Row 1 was the default, the second address. Deleting it leaves the renamed first address,
        // which the server now marks as the default.
        assertEquals("张三丰", left.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("1", left.get(0).getAsJsonObject().get("is_def").getAsString());
    }

    @Test
    public void pickAnotherAddressForAnOrder() throws Exception {
        JsonObject supplier = OrderSetup.supplier("13800006101", "豫丰饲料");
        // The goods cost 50.00 each and the cart asks for 2, so the order is 100.00, which is
        // exactly the 100.00 topped up below.
        String goods = OrderSetup.goods(supplier, "蛋鸡料", "50.00");
        String mobile = "13800006102";
        JsonObject buyer = OrderSetup.buyer(mobile);
        OrderSetup.address(buyer, "王五", mobile, "河南省郑州市金水区花园路3号", true);
        OrderSetup.address(buyer, "王五的仓库", "13800006103", "河南省新乡市红旗区平原路9号", false);
        loginAs(buyer);
        server.topUp(mobile, "100.00");
        // from_type "1" with one cart item in carList is what the confirm screen expects from "buy
        // now".
        Intent start = new Intent().putExtra("from_type", "1").putParcelableArrayListExtra("carList", new ArrayList<>(List.of(cartItem(goods))));
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, start).setup().get();
        // The confirm screen starts with the default address, the first one added.
        await("the default address", () -> "王五".equals(text(confirm, R.id.tvAddressName)));
        ((CheckBox) confirm.findViewById(R.id.cbUseBalance)).setChecked(true);
        // The total reaches ¥0.00 because the 100.00 balance covers the 100.00 order. This await
        // also lets that request finish before the address is tapped.
        await("the balance taken off", () -> text(confirm, R.id.tv_pay_money).equals("¥0.00"));      // one request at a time

        confirm.findViewById(R.id.llAddress).performClick();
        ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        // The list is built from the confirm screen's intent, so here it works as a picker.
        MyAddressActivity picker = Robolectric.buildActivity(MyAddressActivity.class, request.intent).setup().get();
        rows(picker, 2).getChildAt(1).performClick();
        // In picker mode, tapping a row finishes the list at once, with the chosen address as its
        // result.
        assertTrue(picker.isFinishing());
        shadowOf(confirm).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("王五的仓库", text(confirm, R.id.tvAddressName));
        assertEquals("河南省新乡市红旗区平原路9号", text(confirm, R.id.tvAddress));

        confirm.findViewById(R.id.tv_pay).performClick();
        await("the order", confirm::isFinishing);
        // Order list "1005" with tag 2 is read, and the first entry on page 1 is taken as the
        // order just paid.
        String orderId = call("FarmerOrder", "1005", new JSONObject().put("access_token", token(buyer)).put("tag", 2).put("page", 1)
                .put("page_size", 10)).getAsJsonArray("data").get(0).getAsJsonObject().get("order_id").getAsString();
        JsonObject address = call("FarmerOrder", "1006", new JSONObject().put("access_token", token(buyer)).put("order_id", orderId))
                .getAsJsonObject("address");
        // The order keeps the picked address, not the account's default.
        assertEquals("王五的仓库", address.get("send_name").getAsString());
        assertEquals("13800006103", address.get("send_mobile").getAsString());
    }

    /** What the goods screen's "buy now" hands the confirm screen. */
    private static CartChooseBean cartItem(String goodsId) {
        CartChooseBean item = new CartChooseBean();
        item.setGoods_id(goodsId);
        item.setSku("");
        // The quantity is a string "2" and sku is empty, matching the cart bean's setters.
        item.setNum("2");
        return item;
    }

    @Test
    public void anAddressNeedsANameAMobileAPlaceAndADetailAndBelongsToItsUser() throws Exception {
        JsonObject session = registered("13800006201");
        // data starts with an empty name. Each later put changes this same object and returns it,
        // so every step repairs the field broken before and breaks exactly one other field.
        JSONObject data = new JSONObject().put("access_token", token(session)).put("name", "").put("mobile", "13800006201")
                .put("longitude", "113.6").put("latitude", "34.7").put("address", "河南省郑州市二七区大学路1号").put("is_def", "0");
        assertEquals("请填写姓名", error("FarmerAddress", "1002", data));
        // A 7-digit mobile, "1380000", is rejected.
        assertEquals("请填写正确的手机号", error("FarmerAddress", "1002", data.put("name", "赵六").put("mobile", "1380000")));
        // An empty longitude is reported as no region chosen.
        assertEquals("请选择所在地区", error("FarmerAddress", "1002", data.put("mobile", "13800006201").put("longitude", "")));
        // An address of only a space fails, so whitespace alone counts as blank.
        assertEquals("请填写详细地址", error("FarmerAddress", "1002", data.put("longitude", "113.6").put("address", " ")));
        call("FarmerAddress", "1002", data.put("address", "河南省郑州市二七区大学路1号"));
        JsonObject saved = addresses(session).get(0).getAsJsonObject();
        // It was saved with is_def "0" but comes back as "1".
        assertEquals("1", saved.get("is_def").getAsString());                                       // the first is the default
        JsonObject detail = call("FarmerAddress", "1006", new JSONObject().put("access_token", token(session)).put("id", saved.get("id").getAsString()));
        // The detail call returns province, city and district names taken by the server from the
        // address text.
        assertEquals("河南省 郑州市 二七区", detail.get("pro_name").getAsString() + " " + detail.get("city_name").getAsString()
                + " " + detail.get("area_name").getAsString());

        JsonObject stranger = registered("13800006202");
        JSONObject theirs = new JSONObject().put("access_token", token(stranger)).put("id", saved.get("id").getAsString());
        // Another account gets the same "not found" reply for both detail and delete, so it cannot
        // tell whether the id exists. The size check below proves the delete did nothing.
        assertEquals("地址不存在", error("FarmerAddress", "1006", theirs));
        assertEquals("地址不存在", error("FarmerAddress", "1004", theirs));
        assertEquals(1, addresses(session).size());
    }

    private static String error(String module, String code, JSONObject data) throws Exception {
        JsonObject answer = envelope(module, code, data);
        // envelope returns the whole reply. A non-zero code is required, and the reply itself is
        // used as the failure message.
        assertTrue(answer.toString(), answer.get("code").getAsInt() != 0);
        return answer.get("msg").getAsString();
    }
}
