/*
 * Robolectric tests of the wallet and finance screens (balance lines, withdrawal, recharge, credit
 * line, white bar, corporate finance and the egg basket) against a shared test server, followed by
 * the server's rules for each. The class creates one supplier's feed once; spend then buys it on
 * credit or white bar to create a debt to repay. Each test makes its account with
 * WalletSetup.farmer, sets up server-side state directly (topUp, reviewFinance, eggBaskets, as),
 * then opens screens, taps them and checks both the screen text and the FarmerMy "my" data
 * returned by mine. The order inside a test matters: balances are topped up or debts created
 * before a screen opens, because screens read the values when they load.
 */
package com.lm.farmers.mine;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.chooseLocation;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.pickImages;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static com.lm.farmers.mine.WalletSetup.as;
import static com.lm.farmers.mine.WalletSetup.awaitText;
import static com.lm.farmers.mine.WalletSetup.awaitToast;
import static com.lm.farmers.mine.WalletSetup.dialogWith;
import static com.lm.farmers.mine.WalletSetup.farmer;
import static com.lm.farmers.mine.WalletSetup.follow;
import static com.lm.farmers.mine.WalletSetup.list;
import static com.lm.farmers.mine.WalletSetup.mineTab;
import static com.lm.farmers.mine.WalletSetup.open;
import static com.lm.farmers.mine.WalletSetup.page;
import static com.lm.farmers.mine.WalletSetup.tapTile;
import static com.lm.farmers.mine.WalletSetup.text;
import static com.lm.farmers.mine.WalletSetup.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.mine.activity.ApplyErrorActivity;
import com.lm.farmers.mine.activity.CorporateFinanceActivity;
import com.lm.farmers.mine.activity.CorporateFinanceApplyActivity;
import com.lm.farmers.mine.activity.CorporateFinanceDetailActivity;
import com.lm.farmers.mine.activity.CorporateFinancePublicizeActivity;
import com.lm.farmers.mine.activity.CreditApplyActivity;
import com.lm.farmers.mine.activity.CreditLineActivity;
import com.lm.farmers.mine.activity.CreditRepaymentActivity;
import com.lm.farmers.mine.activity.MyWalletActivity;
import com.lm.farmers.mine.activity.RechargeActivity;
import com.lm.farmers.mine.activity.RechargeRecordActivity;
import com.lm.farmers.mine.activity.WithdrawalActivity;
import com.lm.farmers.mine.activity.WithdrawalRecordActivity;
import com.lm.farmers.mine.fragment.MineFragment;
import com.lm.farmers.mine.fragment.WalletBalanceFragment;
import com.lm.farmers.mine.fragment.WalletCreditFragment;
import com.lm.farmers.mine.fragment.WalletPacketFragment;
import com.lm.farmers.shop.OrderSetup;
import com.lm.farmers.shop.activity.ApplyWhiteBarActivity;
import com.lm.farmers.shop.activity.EggBasketActivity;
import com.lm.farmers.shop.activity.RepaymentActivity;
import com.lm.farmers.shop.activity.WhiteBarActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet and finance jobs: the wallet and its lines, withdrawing, recharging, the credit line
 * and the white bar (apply, view, repay), corporate finance and the egg basket; then their rules.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /** Layer feed (50.00, at least 2) of a supplier, for spending a credit line or white bar. */
    private static String feed;

    @BeforeClass
    public static void startServer() throws Exception {
        JobSupport.startServer();
        // Created once for the class; every call to spend orders this same goods at 50.00 a bag.
        feed = OrderSetup.goods(OrderSetup.supplier("13800006001", "鲁农饲料"), "蛋鸡配合饲料", "50.00");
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

    private static JsonObject mine(JsonObject session) throws Exception {
        // Returns the "my" data for the session; tests read money, credit_money and iou_status
        // from it.
        return as(session, "FarmerMy", "1001", new JSONObject());
    }

    /** The user's credit line ("credit") or white bar ("iou") as the platform opened it with the limit. */
    private static void opened(JsonObject session, String mobile, String kind, String limit) throws Exception {
        // Name and ID number are common to both applications: credit adds mobile, address and
        // coordinates, and the white bar adds ID photo URLs.
        JSONObject form = new JSONObject().put("name", "王大田").put("id_num", "370102199001011234");
        if (kind.equals("credit")) {
            as(session, "FarmerCredit", "1001", form.put("mobile", mobile).put("address", "济南市历城区港沟街道1号")
                    .put("longitude", "117.02").put("latitude", "36.67"));
        } else {
            as(session, "FarmerIou", "1001", form.put("id_face", "http://img.example/f.png").put("id_back", "http://img.example/b.png"));
        }
        // Approves the application with the given limit; in applyForACreditLine the same call with
        // false carries a rejection reason instead.
        server.reviewFinance(mobile, kind, true, limit);
    }

    /** Buys two bags of feed (100.00) paying with the credit line (pay type "4") or the white bar ("5"). */
    private static void spend(JsonObject session, String mobile, String payType) throws Exception {
        // Adds a delivery address first, because the order below needs one.
        OrderSetup.address(session, "王大田", mobile, "山东省济南市历城区港沟街道1号", true);
        // Call 1012 returns a certify_id for the pay type, and the same id is sent with both the
        // create and the pay calls.
        String certify = as(session, "FarmerOrder", "1012", new JSONObject().put("pay_type", payType)).get("certify_id").getAsString();
        // Two bags at 50.00 make a 100.00 order, the debt that later tests repay.
        JsonObject order = call("FarmerOrder", "1002", OrderSetup.orderData(session, feed, 2, payType).put("certify_id", certify));
        // Paying by order_sn moves the 100.00 onto the credit line or white bar.
        as(session, "FarmerOrder", "1003", new JSONObject().put("order_sn", order.get("order_sn").getAsString())
                .put("pay_type", payType).put("certify_id", certify));
    }

    /** The app on "我的" once the user's page is loaded (its finance states are known then). */
    private static MainActivity mineLoaded(String mobile) {
        MainActivity main = mineTab();
        // The mobile appearing means the "my" data has loaded, and the credit and white bar tiles
        // act on the states it brings.
        awaitText(main, R.id.tvMobile, mobile);
        return main;
    }

    /**
     * The right text of the title bar opens each screen's record list.
     */
    private static void tapRightText(android.app.Activity screen) {
        ((CommonTitleBar) screen.findViewById(R.id.title_bar)).getRightTextView().performClick();
    }

    private static List<String> pageTitles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        // Collects the adapter's page titles in page order.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        return titles;
    }

    @Test
    public void walletShowsTheBalancesAndTheLinesOfEachKind() throws Exception {
        String mobile = "13800006101";
        JsonObject planter = farmer(mobile, "1");
        // A top-up of 100.00 is the first balance line; the sign-in below adds a 0.50 red packet.
        server.topUp(mobile, "100.00");
        as(planter, "Farmer", "1015", new JSONObject());                     // today's sign-in red packet

        MainActivity main = mineLoaded(mobile);
        assertEquals("100.00", text(main, R.id.tvBalance));
        main.findViewById(R.id.llBalance).performClick();
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        awaitText(wallet, R.id.tv_money, "100.00");
        assertEquals("0.50", text(wallet, R.id.tv_red_pack));
        // The wallet pager has three pages: balance, red packet and credit lines.
        assertEquals(List.of("余额明细", "红包明细", "授信明细"), pageTitles(wallet.findViewById(R.id.view_pager)));

        // Expects exactly one balance line: the recharge of +100.00, leaving a balance of 100.00.
        View balance = list(page(wallet, WalletBalanceFragment.class), R.id.recyclerView, 1).getChildAt(0);
        assertEquals("充值", text(balance, R.id.tv_title));
        assertEquals("+100.00", text(balance, R.id.tv_money));
        assertEquals("100.00", text(balance, R.id.tv_money_text));
        ((ViewPager) wallet.findViewById(R.id.view_pager)).setCurrentItem(1);          // the 红包明细 tab
        // The red packet page is read after the pager moves to index 1.
        View packet = list(page(wallet, WalletPacketFragment.class), R.id.recyclerView, 1).getChildAt(0);
        assertEquals("签到红包", text(packet, R.id.tv_title));
        assertEquals("+0.50", text(packet, R.id.tv_money));
    }

    @Test
    public void withdrawTheBalanceToABankCard() throws Exception {
        String mobile = "13800006102";
        JsonObject breeder = farmer(mobile, "2");
        // A balance of 50.00, of which 20 is withdrawn below, leaves 30.00.
        server.topUp(mobile, "50.00");
        WithdrawalActivity withdraw = open(WithdrawalActivity.class);
        awaitText(withdraw, R.id.tv_money, "¥ 50.00");
        withdraw.findViewById(R.id.llWay).performClick();
        // Picks the bank card from the way dialog, which shows the card fields.
        dialogWith(R.id.tvBank).findViewById(R.id.tvBank).performClick();
        assertEquals("银行卡", text(withdraw, R.id.tv_way));
        type(withdraw, R.id.et_name, "张三");
        type(withdraw, R.id.et_card_number, "6222020000000000001");
        type(withdraw, R.id.et_bank_name, "中国农业银行");
        type(withdraw, R.id.et_input, "20");
        withdraw.findViewById(R.id.tv_cash).performClick();
        awaitToast("提现申请已提交");
        assertEquals("¥ 30.00", text(withdraw, R.id.tv_money));
        // The server already holds 30.00 while the withdrawal is pending.
        assertEquals("30.00", mine(breeder).get("money").getAsString());

        tapRightText(withdraw);
        WithdrawalRecordActivity records = follow(withdraw, WithdrawalRecordActivity.class);
        View record = list(records, R.id.rv_list, 1).getChildAt(0);
        assertEquals("提现到银行卡", text(record, R.id.tv_text));
        assertEquals("-20.00", text(record, R.id.tv_money));
        assertEquals("提现中...", text(record, R.id.tv_status));

        // the next withdrawal to the bank offers the card paid out to
        WithdrawalActivity again = open(WithdrawalActivity.class);
        // A new screen shows the lowered balance before the way is picked again.
        awaitText(again, R.id.tv_money, "¥ 30.00");
        again.findViewById(R.id.llWay).performClick();
        dialogWith(R.id.tvBank).findViewById(R.id.tvBank).performClick();
        // Choosing the bank again refills the card number and name used last time.
        assertEquals("6222020000000000001", text(again, R.id.et_card_number));
        assertEquals("张三", text(again, R.id.et_name));
    }

    @Test
    public void rechargeIsLeftUnpaidUntilThePayHostCompletesIt() throws Exception {
        String mobile = "13800006103";
        JsonObject planter = farmer(mobile, "1");
        RechargeActivity recharge = open(RechargeActivity.class);
        // Two pay ways; WeChat is first and checked by default.
        RecyclerView ways = list(recharge, R.id.rv_list, 2);
        assertEquals("微信支付", text(ways.getChildAt(0), R.id.tv_text));
        assertTrue(((CheckBox) ways.getChildAt(0).findViewById(R.id.cb_box)).isChecked());
        type(recharge, R.id.et_input, "100");
        recharge.findViewById(R.id.tv_confirm).performClick();
        awaitToast("本地需要安装微信");                                      // WeChat cannot be had here
        // The failed start leaves the balance at 0.00.
        assertEquals("0.00", mine(planter).get("money").getAsString());
        tapRightText(recharge);
        RechargeRecordActivity records = follow(recharge, RechargeRecordActivity.class);
        // No recharge record exists yet (0 rows), since nothing was paid.
        list(records, R.id.rv_list, 0);

        server.topUp(mobile, "100.00");                                      // the pay host reports it paid
        records = open(RechargeRecordActivity.class);
        // After the host top-up, the record list shows the one paid recharge.
        View record = list(records, R.id.rv_list, 1).getChildAt(0);
        assertEquals("微信支付", text(record, R.id.tv_text));
        assertEquals("+100.00", text(record, R.id.tv_money));
        assertEquals("100.00", mine(planter).get("money").getAsString());
    }

    @Test
    public void applyForACreditLineThenWaitForTheReview() throws Exception {
        String mobile = "13800006104";
        farmer(mobile, "1");
        MainActivity main = mineLoaded(mobile);
        main.findViewById(R.id.llCredit).performClick();
        CreditApplyActivity apply = follow(main, CreditApplyActivity.class);
        type(apply, R.id.et_name, "王大田");
        type(apply, R.id.et_phone, mobile);
        type(apply, R.id.etIdCard, "370102199001011234");
        // Choosing a location fills the address field, which must not be empty before applying.
        chooseLocation(apply, apply.findViewById(R.id.tv_city));
        assertTrue(text(apply, R.id.et_address).length() > 0);
        apply.findViewById(R.id.tv_apply).performClick();
        await("the application", apply::isFinishing);

        main = mineLoaded(mobile);
        main.findViewById(R.id.llCredit).performClick();
        // While the review is pending, the credit tile shows a waiting dialog instead of a screen.
        assertEquals("授信额度申请已提交\n等待处理中...", text(dialogWith(R.id.tv_desc).getWindow().getDecorView(), R.id.tv_desc));

        // A rejection with this reason makes the credit tile open the error screen.
        server.reviewFinance(mobile, "credit", false, "经营信息不完整");
        main = mineLoaded(mobile);
        main.findViewById(R.id.llCredit).performClick();
        ApplyErrorActivity error = follow(main, ApplyErrorActivity.class);
        assertEquals("授信额度申请失败", text(error, R.id.tv_title));
        assertEquals("经营信息不完整", text(error, R.id.tv_reason));
        // Applying again from the error screen leads back to the application form.
        error.findViewById(R.id.bt_apply).performClick();
        follow(error, CreditApplyActivity.class);
    }

    @Test
    public void viewTheCreditLineAndRepayItFromTheBalance() throws Exception {
        String mobile = "13800006105";
        JsonObject planter = farmer(mobile, "1");
        // Limit 5000, then 100.00 spent on credit, then 60.00 added as balance for repaying.
        opened(planter, mobile, "credit", "5000");
        spend(planter, mobile, "4");
        server.topUp(mobile, "60.00");

        CreditLineActivity line = open(CreditLineActivity.class);
        // The total is 5000.00 and 100.00 is used.
        awaitText(line, R.id.tv_total, "5000.00");
        assertEquals("100.00", text(line, R.id.tv_use));
        tapRightText(line);
        CreditRepaymentActivity repay = follow(line, CreditRepaymentActivity.class);
        awaitText(repay, R.id.tv_repay_money, "100.00");
        // The available amount is 5000.00 minus 100.00, which is 4900.00.
        assertEquals("4900.00", text(repay, R.id.tv_use));
        // Three pay ways, balance payment first, which is chosen by default here.
        assertEquals("余额支付", text(list(repay, R.id.rv_list, 3).getChildAt(0), R.id.tv_text));
        // Repaying 60 of the 100.00 leaves 40.00 owed, raises credit_money to 4900 + 60 = 4960.00
        // and drains the balance from 60.00 to 0.00.
        type(repay, R.id.et_input, "60");
        repay.findViewById(R.id.tv_pay).performClick();
        awaitToast("支付成功");
        awaitText(repay, R.id.tv_repay_money, "40.00");
        assertEquals("4960.00", mine(planter).get("credit_money").getAsString());
        assertEquals("0.00", mine(planter).get("money").getAsString());

        line.findViewById(R.id.llUseMoney).performClick();                  // the used amount opens its lines
        MyWalletActivity wallet = follow(line, MyWalletActivity.class);
        // Two credit lines, newest first: the +60.00 repayment before the purchase.
        RecyclerView credit = list(page(wallet, WalletCreditFragment.class), R.id.recyclerView, 2);
        assertEquals("授信还款", text(credit.getChildAt(0), R.id.tv_title));
        assertEquals("+60.00", text(credit.getChildAt(0), R.id.tv_money));
    }

    @Test
    public void applyForTheWhiteBarWithTheIdCardPhotos() throws Exception {
        String mobile = "13800006106";
        JsonObject planter = farmer(mobile, "1");
        MainActivity main = mineLoaded(mobile);
        main.findViewById(R.id.llWhiteBar).performClick();
        ApplyWhiteBarActivity apply = follow(main, ApplyWhiteBarActivity.class);
        type(apply, R.id.et_name, "王大田");
        type(apply, R.id.et_id, "370102199001011234");
        // One photo each for the ID card's front and back.
        pickImages(apply, apply.findViewById(R.id.iv_front), 1);
        pickImages(apply, apply.findViewById(R.id.iv_back), 1);
        ((CheckBox) apply.findViewById(R.id.cb_agree)).setChecked(true);
        // READ_PHONE_STATE is granted just before the next step, which the submit needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        apply.findViewById(R.id.tv_next).performClick();
        awaitToast("提交成功，请等待审核...");
        assertTrue(apply.isFinishing());
        // iou_status "0" marks the application as under review.
        assertEquals("0", mine(planter).get("iou_status").getAsString());

        main = mineLoaded(mobile);
        main.findViewById(R.id.llWhiteBar).performClick();
        assertEquals("商城白条申请已提交\n等待处理中...", text(dialogWith(R.id.tv_desc).getWindow().getDecorView(), R.id.tv_desc));
    }

    @Test
    public void viewTheWhiteBarAndRepayIt() throws Exception {
        String mobile = "13800006107";
        JsonObject planter = farmer(mobile, "1");
        // Limit 3000, 100.00 spent on the white bar, and 100.00 of balance to repay it.
        opened(planter, mobile, "iou", "3000");
        spend(planter, mobile, "5");
        server.topUp(mobile, "100.00");

        WhiteBarActivity bar = open(WhiteBarActivity.class);
        // Available is 3000 minus 100, which is 2900.00.
        awaitText(bar, R.id.tv_money, "2900.00");
        assertEquals("白条额度(元)：3000.00", text(bar, R.id.tv_iou));
        bar.findViewById(R.id.tv_repay).performClick();
        RepaymentActivity repay = follow(bar, RepaymentActivity.class);
        awaitText(repay, R.id.tv_money, "¥ 100.00");
        assertTrue(text(repay, R.id.tv_time).startsWith("最后还款日期："));
        list(repay, R.id.rv_list, 3);
        // The all-money button fills the full 100.00 owed.
        repay.findViewById(R.id.tv_all_money).performClick();
        assertEquals("100.00", text(repay, R.id.et_input));
        repay.findViewById(R.id.tv_pay).performClick();
        awaitToast("支付成功");
        awaitText(repay, R.id.tv_money, "¥ 0.00");

        bar = open(WhiteBarActivity.class);
        // Once repaid, the available amount is back to the full 3000.00.
        awaitText(bar, R.id.tv_money, "3000.00");
        // Two lines, newest first: the repayment shown unsigned, then the order payment at
        // -100.00.
        RecyclerView lines = list(bar, R.id.rv_list, 2);
        assertEquals("白条还款", text(lines.getChildAt(0), R.id.tv_title));
        assertEquals("100.00", text(lines.getChildAt(0), R.id.tv_money));
        assertTrue(text(lines.getChildAt(1), R.id.tv_title).startsWith("订单支付"));
        assertEquals("-100.00", text(lines.getChildAt(1), R.id.tv_money));
    }

    @Test
    public void investInCorporateFinanceThenTakeItOutWithThePayPassword() throws Exception {
        String mobile = "13800006108";
        JsonObject planter = farmer(mobile, "1");
        server.topUp(mobile, "2000.00");
        // A type "2" code is needed to set the pay password "135790" that taking the investment
        // out asks for later.
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "2"));
        as(planter, "FarmerMy", "1004", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("pay_pwd", "135790").put("pay_pwd_check", "135790"));

        MainActivity main = mineLoaded(mobile);
        assertEquals("2000.00", text(main, R.id.tvBalance));
        // Link type "2" is the corporate finance tile; with nothing held yet it opens the
        // publicity screen first.
        tapTile(page(main, MineFragment.class), "2");
        CorporateFinancePublicizeActivity publicize = follow(main, CorporateFinancePublicizeActivity.class);
        publicize.findViewById(R.id.bt_enter).performClick();
        CorporateFinanceApplyActivity apply = follow(publicize, CorporateFinanceApplyActivity.class);
        // Two plans; the first, six months at 4% a year, comes checked.
        View plan = list(apply, R.id.rv_list, 2).getChildAt(0);
        assertEquals("6个月", text(plan, R.id.tv_title));
        assertEquals("年化4%", text(plan, R.id.tv_dividend));
        assertTrue(((CheckBox) plan.findViewById(R.id.cb_check)).isChecked());
        type(apply, R.id.et_input, "1000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        apply.findViewById(R.id.bt_save).performClick();
        Dialog auth = dialogWith(R.id.et_id);                                   // name and ID number, asked once
        ((EditText) auth.findViewById(R.id.et_name)).setText("王大田");
        ((EditText) auth.findViewById(R.id.et_id)).setText("370102199001011234");
        auth.findViewById(R.id.bt_confirm).performClick();
        awaitToast("入股成功");
        // A successful investment clears the amount field.
        assertEquals("", text(apply, R.id.et_input));
        // 2000.00 minus the 1000 invested leaves 1000.00.
        assertEquals("1000.00", mine(planter).get("money").getAsString());

        main = mineLoaded(mobile);
        // With a holding, the same tile now opens the held list instead of the publicity screen.
        tapTile(page(main, MineFragment.class), "2");
        CorporateFinanceActivity held = follow(main, CorporateFinanceActivity.class);
        View row = list(held, R.id.rv_list, 1).getChildAt(0);
        assertEquals("1000.00", text(row, R.id.tv_money));
        row.findViewById(R.id.tv_out).performClick();
        // Taking out needs a confirm tap and then the six-digit pay password; no further tap
        // follows the digits before the test waits for the toast.
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        ((EditText) dialogWith(R.id.et_input).findViewById(R.id.et_input)).setText("135790");
        awaitToast("提出成功");
        list(held, R.id.rv_list, 0);
        // Only the 1000.00 principal returns, bringing the balance back to 2000.00.
        assertEquals("2000.00", mine(planter).get("money").getAsString());

        tapRightText(held);
        CorporateFinanceDetailActivity history = follow(held, CorporateFinanceDetailActivity.class);
        RecyclerView logs = list(history, R.id.recycler_view, 2);
        // Logs are newest first: the take-out, then the investment with its dividend.
        assertEquals("提出", text(logs.getChildAt(0), R.id.tv_text));
        assertEquals("入股", text(logs.getChildAt(1), R.id.tv_text));
        assertEquals("20.00", text(logs.getChildAt(1), R.id.tv_get));        // 1000 x 4% x 6/12
    }

    @Test
    public void eggBasketShowsTheBasketsDriversBroughtAndTookBack() throws Exception {
        String mobile = "13800006109";
        farmer(mobile, "2");
        // Ten baskets brought and four taken back leave 6 held.
        server.eggBaskets(mobile, 10, "李师傅", "13700001111");
        server.eggBaskets(mobile, -4, "李师傅", "13700001111");
        MainActivity main = mineLoaded(mobile);
        tapTile(page(main, MineFragment.class), "15");
        EggBasketActivity basket = follow(main, EggBasketActivity.class);
        awaitText(basket, R.id.tv_num, "6筐");
        RecyclerView records = list(basket, R.id.rv_list, 2);
        // Newest first: the -4 collection, then the +10 delivery.
        assertEquals("司机收筐", text(records.getChildAt(0), R.id.tv_title));
        assertEquals("-4筐", text(records.getChildAt(0), R.id.tv_money));
        assertEquals("+10筐", text(records.getChildAt(1), R.id.tv_money));
        // The phone button on a record dials the driver's number.
        records.getChildAt(0).findViewById(R.id.tv_tel).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700001111", dial.getDataString());
    }

    @Test
    public void withdrawalRules() throws Exception {
        String mobile = "13800006110";
        JsonObject planter = farmer(mobile, "1");
        server.topUp(mobile, "10.00");
        WithdrawalActivity withdraw = open(WithdrawalActivity.class);
        awaitText(withdraw, R.id.tv_money, "¥ 10.00");
        // WeChat is the default way, which needs a payment QR image.
        assertEquals("微信", text(withdraw, R.id.tv_way));
        type(withdraw, R.id.et_input, "20");
        type(withdraw, R.id.et_name, "王大田");
        type(withdraw, R.id.et_account, "wx_wangdatian");
        withdraw.findViewById(R.id.tv_cash).performClick();
        // Submitting without the QR image is refused before the amount is checked.
        awaitToast("请上传微信收款码");
        pickImages(withdraw, withdraw.findViewById(R.id.iv_upload), 1);
        // Clears the tap throttle so the next submit is not ignored.
        forgetTaps();
        withdraw.findViewById(R.id.tv_cash).performClick();
        // 20 is more than the 10.00 balance.
        awaitToast("余额不足");
        // The all-money button sets the amount to the whole 10.00.
        withdraw.findViewById(R.id.tv_all_money).performClick();
        forgetTaps();
        withdraw.findViewById(R.id.tv_cash).performClick();
        awaitToast("提现申请已提交");
        assertEquals("¥ 0.00", text(withdraw, R.id.tv_money));
        // The uploaded QR image is kept as the WeChat pay_code on the server.
        String qr = as(planter, "FarmerWallet", "1001", new JSONObject()).getAsJsonObject("wechat").get("pay_code").getAsString();
        assertTrue(qr.startsWith(server.baseUrl() + "/uploads/"));

        // A type 3 (bank) withdrawal with an empty bank_name.
        JSONObject bank = new JSONObject().put("access_token", token(planter)).put("money", "1").put("type", 3)
                .put("name", "王大田").put("account", "6222020000000000001").put("pay_code", "").put("bank_name", "");
        assertEquals("请输入银行名称", envelope("FarmerWallet", "1002", bank).get("msg").getAsString());
        // With a bank name given, an amount with three decimals, "1.234", fails the format rule.
        assertEquals("金额格式错误", envelope("FarmerWallet", "1002", bank.put("bank_name", "农行").put("money", "1.234"))
                .get("msg").getAsString());
    }

    @Test
    public void creditAndWhiteBarRules() throws Exception {
        String mobile = "13800006111";
        JsonObject planter = farmer(mobile, "1");
        // The ten-digit ID number is too short and fails the format check.
        JSONObject iou = new JSONObject().put("access_token", token(planter)).put("name", "王大田").put("id_num", "3701021990")
                .put("id_face", "http://img.example/f.png").put("id_back", "http://img.example/b.png");
        assertEquals("身份证号格式错误", envelope("FarmerIou", "1001", iou).get("msg").getAsString());
        // Viewing the white bar before it is opened is refused.
        assertEquals("尚未开通白条", envelope("FarmerIou", "1002", new JSONObject().put("access_token", token(planter)))
                .get("msg").getAsString());
        opened(planter, mobile, "credit", "1000");
        // Applying for credit once it is open is refused.
        assertEquals("授信已开通", envelope("FarmerCredit", "1001", new JSONObject().put("access_token", token(planter))
                .put("name", "王大田").put("id_num", "370102199001011234").put("mobile", mobile).put("address", "港沟街道1号"))
                .get("msg").getAsString());
        spend(planter, mobile, "4");

        // 100.00 is owed after spend.
        CreditRepaymentActivity repay = open(CreditRepaymentActivity.class);
        awaitText(repay, R.id.tv_repay_money, "100.00");
        // 150 is more than the 100.00 owed.
        type(repay, R.id.et_input, "150");
        repay.findViewById(R.id.tv_pay).performClick();
        awaitToast("还款金额不能超过待还金额");
        // 50 is within the debt, but the balance is 0.00.
        type(repay, R.id.et_input, "50");
        forgetTaps();
        repay.findViewById(R.id.tv_pay).performClick();
        awaitToast("余额不足");
        // paying by WeChat waits for its host: nothing is repaid
        list(repay, R.id.rv_list, 3).getChildAt(1).performClick();
        // Selects WeChat (second way) and clears the tap throttle before paying.
        forgetTaps();
        repay.findViewById(R.id.tv_pay).performClick();
        awaitToast("本地需要安装微信");
        // None of the attempts repaid anything, so credit_money stays at 1000 minus 100, which is
        // 900.00.
        assertEquals("900.00", mine(planter).get("credit_money").getAsString());
    }

    @Test
    public void corporateFinanceRules() throws Exception {
        String mobile = "13800006112";
        JsonObject planter = farmer(mobile, "1");
        server.topUp(mobile, "800.00");
        // Investment request for plan "1" with name and ID number; only money changes between
        // attempts.
        JSONObject admit = new JSONObject().put("access_token", token(planter)).put("set_id", "1").put("money", "500")
                .put("name", "王大田").put("id_num", "370102199001011234");
        // 500 is below the 1000.00 minimum.
        assertEquals("入股金额不能低于1000.00元", envelope("FarmerDisposit", "1002", admit).get("msg").getAsString());
        // 1000 is allowed but the balance is only 800.00.
        assertEquals("余额不足，请先充值", envelope("FarmerDisposit", "1002", admit.put("money", "1000")).get("msg").getAsString());
        // 800 plus 200 makes exactly 1000.00, so the next attempt succeeds.
        server.topUp(mobile, "200.00");
        as(planter, "FarmerDisposit", "1002", admit);
        // After the first investment, need_id_num is "0", so the name and ID number are not asked
        // again.
        assertEquals("0", as(planter, "FarmerDisposit", "1001", new JSONObject()).get("need_id_num").getAsString());
        // The id of the newest log row is the holding that the take-out request below names.
        String logId = as(planter, "FarmerDisposit", "1003", new JSONObject().put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        JSONObject out = new JSONObject().put("access_token", token(planter)).put("log_id", logId).put("pay_pwd", "123456");
        // Taking out is refused until a pay password exists.
        assertEquals("请先在设置中设置支付密码", envelope("FarmerDisposit", "1004", out).get("msg").getAsString());
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "2"));
        as(planter, "FarmerMy", "1004", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("pay_pwd", "135790").put("pay_pwd_check", "135790"));

        // With the pay password set, the screen tries a wrong one, "111111".
        CorporateFinanceActivity held = open(CorporateFinanceActivity.class);
        list(held, R.id.rv_list, 1).getChildAt(0).findViewById(R.id.tv_out).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        ((EditText) dialogWith(R.id.et_input).findViewById(R.id.et_input)).setText("111111");
        awaitToast("支付密码错误");
        // The holding row is still listed after the refusal.
        list(held, R.id.rv_list, 1);
        // The balance stays at 0.00, since all 1000.00 is still invested.
        assertEquals("0.00", mine(planter).get("money").getAsString());
    }
}
