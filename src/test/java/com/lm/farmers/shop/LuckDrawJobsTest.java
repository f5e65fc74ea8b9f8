/*
 * Runs the lucky-draw screens under Robolectric against one server that is started once for the
 * whole class, with one supplier's feed goods created once and shared; tearDown calls
 * JobSupport.reset after every test, and each test uses its own mobile. buyer turns paid orders
 * into draws, server.seedLuckyDraw sets up the activity, and spin taps a control and waits for the
 * wheel's result dialog. The first test plays three draws through the UI and then checks the
 * wallet, the coupon list, the winners' ranking and the my-prizes list. The others check a coupon
 * that an order spends and the refusals when no draws are left or the activity is not the running
 * one.
 */
package com.lm.farmers.shop;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.mine.WalletSetup.as;
import static com.lm.farmers.mine.WalletSetup.awaitText;
import static com.lm.farmers.mine.WalletSetup.awaitToast;
import static com.lm.farmers.mine.WalletSetup.farmer;
import static com.lm.farmers.mine.WalletSetup.follow;
import static com.lm.farmers.mine.WalletSetup.list;
import static com.lm.farmers.mine.WalletSetup.mineTab;
import static com.lm.farmers.mine.WalletSetup.open;
import static com.lm.farmers.mine.WalletSetup.text;
import static com.lm.farmers.mine.WalletSetup.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.shop.activity.LuckDrawActivity;
import com.lm.farmers.shop.activity.MyLuckDrawGiftActivity;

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
 * The lucky draw: spinning the wheel with the draws paid orders gave, the prizes it pays out (red
 * packet, coupon), the winners' ranking and my prizes; then the rules of drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawJobsTest {
    /** Layer feed (50.00, at least 2) of a supplier. */
    private static String feed;

    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
        feed = OrderSetup.goods(OrderSetup.supplier("13800008001", "鲁农饲料"), "蛋鸡配合饲料", "50.00");
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    /** A planter who paid orders orders of two bags of feed, one draw each. */
    private static JsonObject buyer(String mobile, int orders) throws Exception {
        // The default address is set before any order is placed, because an order without one is
        // refused.
        JsonObject planter = farmer(mobile, "1");
        OrderSetup.address(planter, "王大田", mobile, "山东省济南市历城区港沟街道1号", true);
        // Each paid order is 2 bags at 50.00, 100.00 in all; with 3 orders the screen later shows
        // 剩余次数：3, three draws left.
        for (int i = 0; i < orders; i++) OrderSetup.paidOrder(planter, mobile, feed, 2, "100.00");
        return planter;
    }

    /** Taps the control, lets the wheel turn to its end and returns the dialog it opens. */
    private static Dialog spin(View control, int dialogViewId) throws Exception {
        // Keeps the dialog that was latest before the tap, so an earlier result dialog cannot end
        // the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        forgetTaps();
        control.performClick();
        await("the wheel to stop", () -> {
            // Each poll moves the main looper on by 500 ms so the wheel's animation can run to its
            // end; the dialog is recognised by the view it must contain, tvContent after a prize
            // and ivContinue after a draw with no prize.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && d != null && d.isShowing() && d.findViewById(dialogViewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void spinTheWheelThenSeeMyPrizesAndTheWinners() throws Exception {
        String mobile = "13800008101";
        JsonObject planter = buyer(mobile, 3);
        server.seedLuckyDraw(12);                                 // draws: 5.00 coupon, nothing, 1.00 red packet

        MainActivity main = mineTab();
        awaitText(main, R.id.tvMobile, mobile);
        forgetTaps();
        main.findViewById(R.id.llLuckDraw).performClick();
        LuckDrawActivity draw = follow(main, LuckDrawActivity.class);
        awaitText(draw, R.id.tv_count_down, "剩余次数：3");

        // The first draw wins the 5.00 coupon: the dialog's title holds the amount and tvContent
        // holds the kind of prize.
        Dialog won = spin(draw.findViewById(R.id.tv_start), R.id.tvContent);
        assertEquals("5.00", text(won.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("优惠券", text(won.getWindow().getDecorView(), R.id.tvContent));
        awaitText(draw, R.id.tv_count_down, "剩余次数：2");
        Dialog lost = spin(won.findViewById(R.id.ivContinue), R.id.ivContinue);          // "draw again"
        // The no-prize dialog has no tvContent, which is how a lost draw is told apart from a won
        // one.
        assertTrue(lost.findViewById(R.id.tvContent) == null);
        won = spin(lost.findViewById(R.id.ivContinue), R.id.tvContent);
        assertEquals("1.00", text(won.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("红包", text(won.getWindow().getDecorView(), R.id.tvContent));
        // Each spin costs one draw, so the count goes 3, 2, 1, 0 across the three spins.
        awaitText(draw, R.id.tv_count_down, "剩余次数：0");
        RecyclerView rank = draw.findViewById(R.id.rv_rank);              // the latest winners, other users' too
        // The ranking lists the newest win first, so its head is this planter's 1.00 red packet,
        // shown under a name made from the mobile's last four digits: 13800008101 gives 农户8101.
        await("the ranking", () -> rank.getChildCount() > 1 && "抽中1.00元红包".equals(text(rank.getChildAt(0), R.id.tvGift)));
        assertEquals("农户8101", text(rank.getChildAt(0), R.id.tvName));

        // The prizes are paid out on the server: the red packet goes into the wallet, and the
        // coupon goes into the to-use list (tag 1) with extra 抽奖优惠券.
        assertEquals("1.00", as(planter, "FarmerWallet", "1007", new JSONObject()).getAsJsonObject("data").get("red_packet").getAsString());
        JsonObject coupon = as(planter, "FarmerMy", "1017", new JSONObject().put("tag", "1").put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("抽奖优惠券", coupon.get("extra").getAsString());

        draw.findViewById(R.id.ll_my_luck_draw).performClick();
        MyLuckDrawGiftActivity prizes = follow(draw, MyLuckDrawGiftActivity.class);
        // My prizes lists all three draws newest first, including the draw that won nothing, and
        // the coupon row still offers its use button.
        RecyclerView rows = list(prizes, R.id.recycler_view, 3);
        assertEquals("1.00元红包", text(rows.getChildAt(0), R.id.tvTitle));
        assertEquals("谢谢参与", text(rows.getChildAt(1), R.id.tvTitle));
        assertEquals("5.00元优惠券", text(rows.getChildAt(2), R.id.tvTitle));
        assertTrue(text(rows.getChildAt(2), R.id.tvDes).startsWith("满50元可用"));
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.tvUseCoupon).getVisibility());
    }

    @Test
    public void aWonCouponIsMarkedUsedOnceAnOrderUsesIt() throws Exception {
        String mobile = "13800008102";
        JsonObject planter = buyer(mobile, 1);
        server.seedLuckyDraw(12);
        // The draw and the record lookup go straight to the API; the coupon_id of the record is
        // what the order then spends.
        as(planter, "FarmerLotteryDraw", "1001", new JSONObject().put("activity_id", "1"));
        JsonObject record = as(planter, "FarmerLotteryDraw", "1004", new JSONObject().put("activity_id", "1").put("page", 1)
                .put("page_size", 10)).getAsJsonArray("data").get(0).getAsJsonObject();
        call("FarmerOrder", "1002", OrderSetup.orderData(planter, feed, 2, "1").put("coupon_id", record.get("coupon_id").getAsString()));

        MyLuckDrawGiftActivity prizes = Robolectric.buildActivity(MyLuckDrawGiftActivity.class,
                new Intent().putExtra("activityId", "1")).setup().get();
        View row = list(prizes, R.id.recycler_view, 1).getChildAt(0);
        assertEquals("5.00元优惠券", text(row, R.id.tvTitle));
        // After an order spends the coupon, the row stays in the list but its use button turns
        // INVISIBLE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tvUseCoupon).getVisibility());
    }

    @Test
    public void drawsRunOutAndOnlyTheRunningActivityDraws() throws Exception {
        String mobile = "13800008103";
        // With no paid orders the planter has no draws, so tapping start only shows a toast, and
        // the API refuses with the same message.
        JsonObject planter = buyer(mobile, 0);
        LuckDrawActivity draw = open(LuckDrawActivity.class);
        awaitText(draw, R.id.tv_count_down, "剩余次数：0");
        forgetTaps();
        draw.findViewById(R.id.tv_start).performClick();
        awaitToast("抽奖次数为0");

        JSONObject data = new JSONObject().put("access_token", token(planter)).put("activity_id", "1");
        assertEquals("抽奖次数为0", envelope("FarmerLotteryDraw", "1001", data).get("msg").getAsString());
        // data.put changes the same object, so this call differs only in activity_id; activity "9"
        // is not the running one and is refused as ended.
        assertEquals("抽奖活动已结束", envelope("FarmerLotteryDraw", "1001", data.put("activity_id", "9")).get("msg").getAsString());
    }
}
