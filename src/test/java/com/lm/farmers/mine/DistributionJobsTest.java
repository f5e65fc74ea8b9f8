/*
 * Tests the distribution screens and the server's commission calls. Class setup starts the server
 * and creates one seller with one feed product. memberOrder registers a planter with an inviter's
 * code, gives it a default address and pays for two bags at 50.00, which earns the inviter a
 * commission. The UI tests then log in as the inviter, open the "mine" tab or a distribution
 * screen through the WalletSetup helpers, follow each started activity, and compare screen text
 * with figures read from the server through as and call. The seller and server last across the
 * class, so every test uses its own mobiles.
 */
package com.lm.farmers.mine;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static com.lm.farmers.mine.WalletSetup.as;
import static com.lm.farmers.mine.WalletSetup.awaitText;
import static com.lm.farmers.mine.WalletSetup.awaitToast;
import static com.lm.farmers.mine.WalletSetup.dialogWith;
import static com.lm.farmers.mine.WalletSetup.farmer;
import static com.lm.farmers.mine.WalletSetup.follow;
import static com.lm.farmers.mine.WalletSetup.list;
import static com.lm.farmers.mine.WalletSetup.logIn;
import static com.lm.farmers.mine.WalletSetup.mineTab;
import static com.lm.farmers.mine.WalletSetup.page;
import static com.lm.farmers.mine.WalletSetup.tapTile;
import static com.lm.farmers.mine.WalletSetup.text;
import static com.lm.farmers.mine.WalletSetup.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.mine.activity.FXInviteCodeActivity;
import com.lm.farmers.mine.activity.FXMyTeamActivity;
import com.lm.farmers.mine.activity.FXTurnBalanceActivity;
import com.lm.farmers.mine.activity.FXWithdrawActivity;
import com.lm.farmers.mine.activity.FXWithdrawRecordActivity;
import com.lm.farmers.mine.fragment.FXTeamFragment;
import com.lm.farmers.mine.fragment.FXWalletFragment;
import com.lm.farmers.mine.fragment.MineFragment;
import com.lm.farmers.shop.OrderSetup;
import com.lm.farmers.staff.StaffFxActivity;
import com.lm.farmers.supplier.activity.SupplierFxActivity;
import com.lm.farmers.supplier.fragment.FXChangePriceFragment;
import com.lm.farmers.supplier.fragment.SupplierShopFragment;
import com.lm.titlebar.widget.CommonTitleBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The distribution jobs: the invite code, the team and commission wallet of buyers, staff and
 * suppliers, withdrawing commission, and the supplier's "mine" page with its price-change prizes;
 * then the rules of commissions.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionJobsTest {
    /**
     * This mobile is used both to log the staff account in and as the text expected in tvMobile.
     */
    private static final String STAFF = "13900000003";
    /** The supplier of layer feed (50.00, at least 2) that team members buy. */
    private static JsonObject seller;
    /**
     * feed holds the goods id returned by OrderSetup.goods. It is set once, before any test runs.
     */
    private static String feed;

    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
        // seller is created here so that tests can later ship orders for the feed through
        // OrderSetup.ship.
        seller = OrderSetup.supplier("13800007001", "鲁农饲料");
        feed = OrderSetup.goods(seller, "蛋鸡配合饲料", "50.00");
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());     // blankj's app-wide Application, as on a device
    }

    @After
    public void tearDown() {
        JobSupport.reset();
    }

    private static String inviteCode(JsonObject session) throws Exception {
        // "FarmerMy" "1001" returns the profile, and invite_code is read from it.
        return as(session, "FarmerMy", "1001", new JSONObject()).get("invite_code").getAsString();
    }

    /** A planter who registered with the invite code and bought two bags of feed (100.00); returns the order. */
    private static JsonObject memberOrder(String mobile, String inviteCode) throws Exception {
        return memberOrder(mobile, inviteCode, feed);
    }

    private static JsonObject memberOrder(String mobile, String inviteCode, String goods) throws Exception {
        // The member registers as type "1" with the given code, which is what puts it on the
        // inviter's team. An empty code, as used in one test, joins no team.
        JsonObject member = farmer(mobile, "1", inviteCode);
        // The address is made the default before ordering, so the paid order has somewhere to go.
        OrderSetup.address(member, "李四", mobile, "山东省济南市历城区港沟街道2号", true);
        return OrderSetup.paidOrder(member, mobile, goods, 2, "100.00");
    }

    @Test
    public void inviteCodeIsShownAsTextAndQrCodeAndCopied() throws Exception {
        String mobile = "13800007101";
        JsonObject planter = farmer(mobile, "1");
        MainActivity main = mineTab();
        awaitText(main, R.id.tvMobile, mobile);
        // The mine page's tile keyed "13" opens the invite-code screen.
        tapTile(page(main, MineFragment.class), "13");
        FXInviteCodeActivity invite = follow(main, FXInviteCodeActivity.class);
        String code = inviteCode(planter);
        // The label shows the same code the server returns for this account.
        assertEquals("邀请码：" + code, text(invite, R.id.tvInviteCode));
        // The QR image has been drawn into ivCode.
        assertNotNull(((ImageView) invite.findViewById(R.id.ivCode)).getDrawable());
        invite.findViewById(R.id.tvCopy).performClick();
        awaitToast("已复制邀请码到剪切板");
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts exactly the code, with no label, on the clipboard.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void buyerSeesTheTeamAndTheCommissionOnItsOrders() throws Exception {
        String mobile = "13800007102";
        JsonObject planter = farmer(mobile, "1");
        // One paid member order under the planter's code makes a team of one.
        memberOrder("13800007103", inviteCode(planter));
        logIn(planter, mobile);

        MainActivity main = mineTab();
        awaitText(main, R.id.tvMobile, mobile);
        tapTile(page(main, MineFragment.class), "14");
        FXMyTeamActivity team = follow(main, FXMyTeamActivity.class);
        awaitText(team, R.id.tvTeamNum, "1");
        assertEquals("2.00", text(team, R.id.tvTodayIncome));             // 2% of 100.00
        assertEquals("2.00", text(team, R.id.tvFreezeMoney));              // until the goods are received
        View member = list(page(team, FXTeamFragment.class), R.id.rv_list, 1).getChildAt(0);
        // The member is shown by a prefix and the last four digits of its mobile: 13800007103
        // becomes 7103.
        assertEquals("农户7103", text(member, R.id.tvUserInfo));
        assertEquals("种植户", text(member, R.id.tvType));
        assertTrue(text(member, R.id.tvJoinTime).startsWith("加入时间：20"));

        team.findViewById(R.id.tabWalletDetail).performClick();
        View line = list(page(team, FXWalletFragment.class), R.id.rv_list, 1).getChildAt(0);
        assertEquals("农户7103的订单佣金", text(line, R.id.tvTitle));
        assertEquals("+2.00", text(line, R.id.tv_money));
        // The frozen mark shows because this order has not been received yet.
        assertEquals(View.VISIBLE, line.findViewById(R.id.tvFrozen).getVisibility());
    }

    @Test
    public void staffSeesTheUsersTheyInvited() throws Exception {
        // The staff account logs in with "Farmer" "1033", type 2 and a password, and the reply is
        // used as its session.
        JsonObject staff = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123"));
        memberOrder("13800007104", inviteCode(staff));
        logIn(staff, STAFF);

        MainActivity main = mineTab();
        awaitText(main, R.id.tvMobile, STAFF);
        tapTile(page(main, MineFragment.class), "14");
        StaffFxActivity fx = follow(main, StaffFxActivity.class);
        // The staff account also earns 2.00 on the member's 100.00 order, shown as this month's
        // income and still frozen.
        awaitText(fx, R.id.tvMonthIncome, "2.00");
        assertEquals("2.00", text(fx, R.id.tvFreezeMoney));
        View member = list(page(fx, FXTeamFragment.class), R.id.rv_list, 1).getChildAt(0);
        assertEquals("农户7104", text(member, R.id.tvUserInfo));
    }

    @Test
    public void supplierWithdrawsTheCommissionOfReceivedOrders() throws Exception {
        String mobile = "13800007105";
        JsonObject supplier = OrderSetup.supplier(mobile, "冀丰农资");
        JsonObject order = memberOrder("13800007106", inviteCode(supplier));
        // The member's session is fetched again by logging in, so it can confirm receipt below.
        JsonObject member = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", "13800007106").put("pwd", "pw1"));
        OrderSetup.ship(seller, order.get("order_id").getAsString());
        // "FarmerOrder" "1009" is sent by the buyer after shipping. Once the order is received,
        // the 2.00 moves out of frozen, as the next lines check.
        as(member, "FarmerOrder", "1009", new JSONObject().put("order_id", order.get("order_id").getAsString()));
        logIn(supplier, mobile);

        SupplierFxActivity fx = WalletSetup.open(SupplierFxActivity.class);
        awaitText(fx, R.id.tvBalance, "2.00");
        assertEquals("0.00", text(fx, R.id.tvFreezeMoney));
        fx.findViewById(R.id.tvWithdraw).performClick();
        FXWithdrawActivity withdraw = follow(fx, FXWithdrawActivity.class);
        awaitText(withdraw, R.id.tv_money, "¥ 2.00");
        withdraw.findViewById(R.id.ll_way).performClick();
        // The way dialog offers a bank choice, and the bank fields below are filled after choosing
        // it.
        dialogWith(R.id.tvBank).findViewById(R.id.tvBank).performClick();
        type(withdraw, R.id.et_name, "赵六");
        type(withdraw, R.id.et_card_number, "6222020000000000002");
        type(withdraw, R.id.et_bank_name, "中国工商银行");
        type(withdraw, R.id.etBankBranch, "济南历下支行");
        // tv_all_money copies the whole withdrawable amount into the input.
        withdraw.findViewById(R.id.tv_all_money).performClick();
        assertEquals("2.00", text(withdraw, R.id.et_input));
        type(withdraw, R.id.et_input, "0.50");
        withdraw.findViewById(R.id.tv_cash).performClick();
        awaitToast("提现申请已提交");
        // The shown balance is 2.00 − 0.50 = 1.50.
        assertEquals("¥ 1.50", text(withdraw, R.id.tv_money));
        withdraw.findViewById(R.id.tv_all_money).performClick();           // what is left, not the old 2.00
        assertEquals("1.50", text(withdraw, R.id.et_input));
        // forgetTaps comes before each repeat tap of a button already tapped in this test.
        forgetTaps();
        withdraw.findViewById(R.id.tv_cash).performClick();
        awaitText(withdraw, R.id.tv_money, "¥ 0.00");

        ((CommonTitleBar) withdraw.findViewById(R.id.title_bar)).getRightTextView().performClick();
        FXWithdrawRecordActivity records = follow(withdraw, FXWithdrawRecordActivity.class);
        // Both withdrawals are listed, and the first row is the second, 1.50 withdrawal.
        View record = list(records, R.id.rv_list, 2).getChildAt(0);
        assertEquals("提现到银行卡", text(record, R.id.tv_text));
        assertEquals("-1.50", text(record, R.id.tv_money));
        // The server wallet is now 2.00 − 0.50 − 1.50 = 0.00.
        assertEquals("0.00", as(supplier, "Commission", "1001", new JSONObject()).get("wallet").getAsString());
    }

    @Test
    public void commissionIsTurnedIntoTheBalance() throws Exception {
        String mobile = "13800007112";
        JsonObject planter = farmer(mobile, "1");
        String orderId = memberOrder("13800007113", inviteCode(planter)).get("order_id").getAsString();
        JsonObject member = call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", "13800007113").put("pwd", "pw1"));
        OrderSetup.ship(seller, orderId);
        as(member, "FarmerOrder", "1009", new JSONObject().put("order_id", orderId));
        logIn(planter, mobile);

        FXMyTeamActivity team = WalletSetup.open(FXMyTeamActivity.class);
        // The turn screen is started from the team screen, and follow picks up the activity it
        // started.
        FXTurnBalanceActivity.start(team);
        FXTurnBalanceActivity turn = follow(team, FXTurnBalanceActivity.class);
        awaitText(turn, R.id.tvBalance, "¥2.00");
        turn.findViewById(R.id.btnConfirm).performClick();
        // Confirming with no amount gives a toast, and the screen stays open.
        awaitToast("请输入转出金额");
        type(turn, R.id.etAmount, "5.00");                                // more than can be turned: refused
        forgetTaps();
        turn.findViewById(R.id.btnConfirm).performClick();
        // The only sign of the refusal is the latest dialog closing while the screen stays open,
        // as the next line checks.
        await("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(turn.isFinishing());
        type(turn, R.id.etAmount, "1.50");
        forgetTaps();
        turn.findViewById(R.id.btnConfirm).performClick();
        awaitToast("转余额成功");
        assertTrue(turn.isFinishing());
        // The balance gains 1.50, and the commission wallet keeps 2.00 − 1.50 = 0.50.
        assertEquals("1.50", as(planter, "FarmerWallet", "1007", new JSONObject()).getAsJsonObject("data").get("money").getAsString());
        assertEquals("0.50", as(planter, "Commission", "1005", new JSONObject()).get("wallet").getAsString());
    }

    @Test
    public void supplierMinePageOpensItsDistributionWithPriceChangePrizes() throws Exception {
        String mobile = "13800007111";
        JsonObject supplier = OrderSetup.supplier(mobile, "豫丰饲料");
        // The member has no invite code and buys this supplier's own goods, so the supplier's
        // figures come from the sale alone.
        memberOrder("13800007107", "", OrderSetup.goods(supplier, "肉鸡配合饲料", "50.00"));
        // A 5.00 price-change prize is set for the supplier on the server, and it appears as
        // frozen money below.
        server.priceChangePrize(mobile, "蛋鸡配合饲料让利", "5.00");
        logIn(supplier, mobile);

        MainActivity main = mineTab();
        View mine = page(main, SupplierShopFragment.class);
        awaitText(main, R.id.tvTotalOrderNum, "1");
        // tvTodayIncome shows the full 100.00 of the sale, with one order and one goods item
        // counted.
        assertEquals("100.00", text(mine, R.id.tvTodayIncome));
        assertEquals("1", text(mine, R.id.tvTotalGoodNum));
        tapTile(mine, "14");
        SupplierFxActivity fx = follow(main, SupplierFxActivity.class);
        awaitText(fx, R.id.tvChangePriceFreezeMoney, "5.00");
        fx.findViewById(R.id.tabChange).performClick();
        View prize = list(page(fx, FXChangePriceFragment.class), R.id.rv_list, 1).getChildAt(0);
        assertEquals("蛋鸡配合饲料让利", text(prize, R.id.tvTitle));
        assertEquals("5.00", text(prize, R.id.tv_money));
        fx.findViewById(R.id.ivChangePriceTips).performClick();
        // The tips icon opens a dialog that holds a WebView and a title.
        assertEquals("改价说明", text(dialogWith(R.id.webView).getWindow().getDecorView(), R.id.tvTitle));
        fx.findViewById(R.id.tvInvite).performClick();
        follow(fx, FXInviteCodeActivity.class);
    }

    @Test
    public void commissionRules() throws Exception {
        String mobile = "13800007108";
        JsonObject planter = farmer(mobile, "1");
        String code = inviteCode(planter);
        JsonObject member = farmer("13800007109", "1", code);
        // A planter registered without the code does not add to the team count below.
        farmer("13800007110", "1");                                           // not invited: no team member
        OrderSetup.address(member, "李四", "13800007109", "山东省济南市历城区港沟街道2号", true);
        // An order that is placed but not paid adds nothing to frozen commission.
        OrderSetup.order(member, feed, 2, "1");                              // placed, not paid: no commission
        JsonObject fx = as(planter, "Commission", "1001", new JSONObject());
        assertEquals("1", fx.get("team_num").getAsString());
        assertEquals("0.00", fx.get("freeze_wallet").getAsString());

        OrderSetup.paidOrder(member, "13800007109", feed, 2, "100.00");
        fx = as(planter, "Commission", "1001", new JSONObject());
        // After payment, the 2% of 100.00 is frozen and nothing can be withdrawn yet.
        assertEquals("2.00", fx.get("freeze_wallet").getAsString());
        assertEquals("0.00", fx.get("wallet").getAsString());
        // type 3 is a withdrawal with bank fields, and bank_branch is left empty on purpose.
        JSONObject withdraw = new JSONObject().put("access_token", token(planter)).put("wallet", "2.00").put("type", 3)
                .put("name", "王五").put("account", "6222020000000000003").put("pay_code", "").put("bank_name", "农行").put("bank_branch", "");
        assertEquals("请输入开户行", envelope("Commission", "1009", withdraw).get("msg").getAsString());
        // With the branch filled in, the request gets past field checks to the balance check and
        // fails, because the 2.00 is still frozen. This shows fields are checked before money.
        assertEquals("可提现佣金不足", envelope("Commission", "1009", withdraw.put("bank_branch", "历下支行")).get("msg").getAsString());
    }
}
