/*
 * Robolectric tests that drive the supplier's goods screens against a test server, then check the
 * outcome through direct API calls and the guest shop search. suppliers() starts the server once
 * per class and creates seven suppliers, each with one parameter set. SUPPLIERS and SETS hold them
 * at matching indexes, and each test takes its own index so its tab counts and lists hold only its
 * own goods. The helpers wait for asynchronous results with await and read lists through their
 * adapter data. They lay rows out before reading them, and they start activities from the intents
 * the app recorded. returnTo hands a finished screen's result back to the form that opened it.
 */
package com.lm.farmers.supplier;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.forgetTaps;
import static com.lm.farmers.JobSupport.pickImages;
import static com.lm.farmers.JobSupport.server;
import static com.lm.farmers.JobSupport.type;
import static com.lm.farmers.supplier.GoodsSetup.form;
import static com.lm.farmers.supplier.GoodsSetup.live;
import static com.lm.farmers.supplier.GoodsSetup.loginAs;
import static com.lm.farmers.supplier.GoodsSetup.paramSet;
import static com.lm.farmers.supplier.GoodsSetup.publish;
import static com.lm.farmers.supplier.GoodsSetup.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lm.farmers.JobSupport;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.supplier.activity.AddParamsActivity;
import com.lm.farmers.supplier.activity.EditGoodsDetailActivity;
import com.lm.farmers.supplier.activity.ParamsManagerActivity;
import com.lm.farmers.supplier.activity.SubSupplierGoodsActivity;
import com.lm.farmers.supplier.activity.SubTechnologyGoodsActivity;
import com.lm.farmers.supplier.fragment.SupplierGoodChildFragment;
import com.lm.farmers.supplier.fragment.SupplierGoodFragment;
import com.lm.titlebar.widget.CommonTitleBar;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The supplier's goods jobs: goods by status and search, publishing with a draft, editing,
 * resubmitting and reusing, the shelf, and parameter sets; then the review rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {
    /** One supplier per test, each with a parameter set. */
    private static final List<JsonObject> SUPPLIERS = new ArrayList<>();
    /**
     * Parallel to SUPPLIERS: entry i is the value paramSet returned for supplier i. Tests pass it
     * as the goods' set and also as the set's id in the delete request.
     */
    private static final List<String> SETS = new ArrayList<>();

    @BeforeClass
    public static void suppliers() throws Exception {
        // The server is started before any supplier is created and stays up across all tests until
        // stopServer runs after the class.
        JobSupport.startServer();
        for (int i = 0; i < 7; i++) {
            // For i = 2 this gives phone 13800004102, name 供应商2号 and a set labelled 山东/绿源2/绿源饲料厂.
            // The tests expect set labels in the order origin/brand/manufacturer.
            JsonObject s = GoodsSetup.supplier("1380000410" + i, "供应商" + i + "号", "1", "11");
            SUPPLIERS.add(s);
            SETS.add(paramSet(s, "山东", "绿源" + i, "绿源饲料厂"));
        }
    }

    @AfterClass
    public static void stopServer() {
        JobSupport.stopServer();
    }

    @After
    public void tearDown() {
        // Runs after every test. The suppliers made once in suppliers() are still used by later
        // tests through SUPPLIERS and SETS.
        JobSupport.reset();
    }

    /** The supplier's app at its first tab (商品). */
    private static MainActivity home(JsonObject session) {
        // The session must be in place before the activity is built, because setup() runs the
        // activity through create, start and resume straight away.
        loginAs(session);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The goods list page of a tag ("1" on sale .. "4" off shelf), selecting its tab. */
    private static RecyclerView page(MainActivity main, String tag) {
        SupplierGoodFragment goods = JobSupport.fragment(main, SupplierGoodFragment.class);
        // Waits until all four status pages (tags 1 to 4) exist before selecting one. The tab
        // index is tag minus one, so "3" selects the third tab, the rejected goods.
        await("the goods tabs", () -> goods.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SupplierGoodChildFragment).count() == 4);
        ((com.google.android.material.tabs.TabLayout) goods.requireView().findViewById(R.id.tabLayout))
                .getTabAt(Integer.parseInt(tag) - 1).select();
        // Tab position alone does not identify the fragment, so the page is matched by its "tag"
        // argument.
        for (Fragment f : goods.getChildFragmentManager().getFragments()) {
            if (f instanceof SupplierGoodChildFragment && tag.equals(f.requireArguments().getString("tag"))) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        // Reached only when no child page carries the requested tag.
        throw new AssertionError("no page " + tag);
    }

    private static List<?> data(RecyclerView list) {
        // Reads the adapter's backing list, so the size counts loaded rows even before any row
        // view is bound.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Waits until the list holds count rows and returns the titles shown. */
    private static List<String> rows(RecyclerView list, int count, int textId) {
        // The wait is for the exact count. A count of 0 therefore doubles as a wait for the list
        // to empty, as after taking goods off the shelf.
        await(count + " rows", () -> data(list).size() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The bound view of a row (laid out on a tall screen). */
    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at 1080×20000 so every row gets a bound view holder.
        // findViewHolderForAdapterPosition only returns holders for laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The showing dialog that holds the view id. */
    private static Dialog dialogWith(int id) {
        try {
            // All three conditions are checked on the latest dialog, so an older dialog, or a new
            // one without the wanted view, does not count.
            await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(id) != null);
        } catch (AssertionError e) {
            // Adds the latest toast to the failure message, because the screens report refusals by
            // toast instead of opening a dialog.
            throw new AssertionError(e.getMessage() + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        return ShadowDialog.getLatestDialog();
    }

    /** Starts the activity the app asked for, with its intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes that intent from the shadow's queue, so each call follows a newer start.
        await("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // Building the activity with the recorded intent gives it the extras the app passed, such
        // as which goods to edit or reuse.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    private static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // Skips earlier start-for-result requests until it reaches the one aimed at the finished
        // screen's class. Requests skipped here are gone from the queue.
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(caller).getNextStartedActivityForResult();
        } while (!request.intent.getComponent().getClassName().equals(finished.getClass().getName()));
        // Delivers the finished screen's result code and intent to the caller, as the system would
        // when it returns.
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Goods of the shop a guest finds by keywords. */
    private static JsonArray shop(String keywords) throws Exception {
        // Queries the guest goods search with no category, sort 0, first page of 20. The returned
        // data array stands for what the public shop shows.
        return call("FarmerTourist", "1004", new JSONObject().put("cate_id", "").put("keywords", keywords).put("sort", 0)
                .put("page", 1).put("page_size", 20)).getAsJsonArray("data");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * What both publish forms ask for besides the typed fields: a photo, a detail photo, the
     * supplier's one parameter set (its label) and the basic parameters 规格 and 包装方式 (袋装).
     */
    private static void fillPhotosAndParameters(Activity form, String set) throws Exception {
        // Picks one photo by tapping the first thumbnail row. After the pick the thumbnail list
        // holds two entries, one more than the photos picked.
        pickImages(form, row(form.findViewById(R.id.rvImages), 0), 1);
        RecyclerView thumbs = form.findViewById(R.id.rvImages);
        await("the photo", () -> data(thumbs).size() == 2);

        // The detail photos come from a separate editor. Its confirm finishes it, and returnTo
        // carries the picked image back so the form lists one detail image.
        form.findViewById(R.id.btnAddDetail).performClick();
        EditGoodsDetailActivity detail = follow(form, EditGoodsDetailActivity.class);
        pickImages(detail, detail.findViewById(R.id.btnAddContent), 1);
        await("the detail photo", () -> data(detail.findViewById(R.id.rvImages)).size() == 1);
        detail.findViewById(R.id.btnConfirm).performClick();
        returnTo(form, detail);
        assertEquals(1, data(form.findViewById(R.id.rvDetailImage)).size());

        // The set chooser must show exactly this supplier's one set. Tapping its row selects it
        // and finishes the chooser, and the form then shows the set's label.
        form.findViewById(R.id.llFixedParams).performClick();
        ParamsManagerActivity sets = follow(form, ParamsManagerActivity.class);
        RecyclerView setList = sets.findViewById(R.id.recyclerView);
        assertEquals(List.of(set), rows(setList, 1, R.id.tvBand));
        row(setList, 0).performClick();
        returnTo(form, sets);
        assertEquals(set, text(form, R.id.tvFixedParams));

        // The spec list holds three basic parameters. Row 0 (规格) is typed and row 2 (包装方式) is
        // picked from a wheel. Confirming the wheel without scrolling yields 袋装.
        RecyclerView spec = form.findViewById(R.id.rvSpec);
        ((EditText) row(spec, 0).findViewById(R.id.etContent)).setText("40kg/袋");
        row(spec, 2).findViewById(R.id.llSelectContent).performClick();
        dialogWith(R.id.wheel_view).findViewById(R.id.bt_confirm).performClick();
        await("the packing", () -> "袋装".equals(((TextView) row(spec, 2).findViewById(R.id.tvContent)).getText().toString()));
    }

    @Test
    public void myGoodsByStatusAndSearch() throws Exception {
        // Supplier 0 gets two live goods, one left in review and one rejected with a reason. That
        // gives counts of 2 on sale, 1 in review, 1 rejected and 0 off shelf.
        JsonObject s = SUPPLIERS.get(0);
        live(s, "蛋鸡配合饲料", "120.00", SETS.get(0));
        live(s, "育雏开口料", "88.00", SETS.get(0));
        publish(s, "产蛋高峰料", "99.00", SETS.get(0));
        server.reviewGoods(publish(s, "预混料", "60.00", SETS.get(0)), false, "图片不清晰");

        MainActivity main = home(s);
        await("the counts", () -> text(main, R.id.tvInSaleNum).equals("2"));
        assertEquals("1", text(main, R.id.tvInReviewNum));
        assertEquals("1", text(main, R.id.tvRefuseNum));
        assertEquals("0", text(main, R.id.tvNotSaleNum));
        RecyclerView onSale = page(main, "1");
        // The later-published 育雏开口料 comes first, so the on-sale list shows newest first. The
        // factory price is shown with a ¥ prefix.
        assertEquals(List.of("育雏开口料", "蛋鸡配合饲料"), rows(onSale, 2, R.id.tvName));
        assertEquals("¥88.00", ((TextView) row(onSale, 0).findViewById(R.id.tvFactoryPrice)).getText().toString());
        assertEquals(List.of("产蛋高峰料"), rows(page(main, "2"), 1, R.id.tvName));
        RecyclerView rejected = page(main, "3");
        assertEquals(List.of("预混料"), rows(rejected, 1, R.id.tvName));
        assertEquals("图片不清晰", ((TextView) row(rejected, 0).findViewById(R.id.tvReviewMsg)).getText().toString());

        // The tab is reselected because the earlier page calls left the rejected tab selected. The
        // search then applies to the on-sale page.
        onSale = page(main, "1");
        EditText search = main.findViewById(R.id.etSearchKey);
        search.setText("开口");
        // A hardware Enter key starts the search. The keyword 开口 matches part of a title, leaving
        // one row.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(List.of("育雏开口料"), rows(onSale, 1, R.id.tvName));
        // Clearing the keyword and searching again restores the full on-sale list.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);              // the keyboard's search key sends no KeyEvent
        assertEquals(List.of("育雏开口料", "蛋鸡配合饲料"), rows(onSale, 2, R.id.tvName));
    }

    @Test
    public void putGoodsOffAndOnTheShelf() throws Exception {
        JsonObject s = SUPPLIERS.get(1);
        // The live goods must appear in the guest shop before the shelf actions, so the later
        // counts of 0 and 1 show their effect.
        live(s, "货架测试饲料", "50.00", SETS.get(1));
        assertEquals(1, shop("货架测试").size());

        MainActivity main = home(s);
        RecyclerView onSale = page(main, "1");
        rows(onSale, 1, R.id.tvName);
        // The row's remove button opens an action menu whose single action reads 下架 for goods on
        // sale.
        row(onSale, 0).findViewById(R.id.tvRemove).performClick();
        Dialog menu = dialogWith(R.id.tvAction);
        assertEquals("下架", ((TextView) menu.findViewById(R.id.tvAction)).getText().toString());
        menu.findViewById(R.id.tvAction).performClick();
        // The row leaves the on-sale page and the off-shelf count rises while the on-sale count
        // drops to 0. The guest shop no longer lists the goods.
        rows(onSale, 0, R.id.tvName);
        await("the counts", () -> text(main, R.id.tvNotSaleNum).equals("1") && text(main, R.id.tvInSaleNum).equals("0"));
        assertEquals(0, shop("货架测试").size());

        // On the off-shelf page the same menu offers 上架 instead. Choosing it empties that page and
        // returns the goods to the shop.
        RecyclerView offShelf = page(main, "4");
        rows(offShelf, 1, R.id.tvName);
        row(offShelf, 0).findViewById(R.id.tvRemove).performClick();
        menu = dialogWith(R.id.tvAction);
        assertEquals("上架", ((TextView) menu.findViewById(R.id.tvAction)).getText().toString());
        menu.findViewById(R.id.tvAction).performClick();
        rows(offShelf, 0, R.id.tvName);
        assertEquals(1, shop("货架测试").size());
    }

    @Test
    public void publishGoodsWithDraft() throws Exception {
        JsonObject s = SUPPLIERS.get(2);
        MainActivity main = home(s);
        // Supplier 2 has no goods yet. The form must load its three basic parameters before
        // anything is typed.
        main.findViewById(R.id.llPublic).performClick();
        SubSupplierGoodsActivity form = follow(main, SubSupplierGoodsActivity.class);
        RecyclerView firstSpec = form.findViewById(R.id.rvSpec);
        await("the basic parameters", () -> data(firstSpec).size() == 3);
        type(form, R.id.etGoodName, "高钙蛋鸡料");
        type(form, R.id.etMinBuyNum, "5");
        // A price of 0 is accepted into the draft but refused later at publishing.
        type(form, R.id.etFactoryPrice, "0");
        type(form, R.id.etStock, "300");
        // Saving the draft needs a confirm dialog and then finishes the form.
        form.findViewById(R.id.btnTemp).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        await("the draft to be kept", form::isFinishing);

        forgetTaps();
        // A new form started without an intent restores the saved draft. Its title stays 发布商品 and
        // it has the typed stock and three spec rows.
        form = Robolectric.buildActivity(SubSupplierGoodsActivity.class).setup().get();
        // The lambda needs a variable that is not reassigned, and form is reassigned above.
        SubSupplierGoodsActivity draft = form;
        await("the draft", () -> text(draft, R.id.etGoodName).equals("高钙蛋鸡料"));
        assertEquals("发布商品", ((CommonTitleBar) form.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        assertEquals("300", text(form, R.id.etStock));
        assertEquals(3, data(form.findViewById(R.id.rvSpec)).size());

        // Supplier 2's set label, as built in suppliers().
        fillPhotosAndParameters(form, "山东/绿源2/绿源饲料厂");

        forgetTaps();
        form.findViewById(R.id.btnConfirm).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        // Publishing with price 0 toasts 出厂价格式错误 and leaves the form open, so the fields can be
        // corrected in place.
        await("the refusal", () -> "出厂价格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        // With a valid price the same confirm-and-dialog sequence publishes and finishes the form.
        type(form, R.id.etFactoryPrice, "126.50");
        forgetTaps();
        form.findViewById(R.id.btnConfirm).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        await("the goods to be published", form::isFinishing);

        MainActivity again = home(s);
        // Newly published goods land on the in-review page (tag 2), not on sale.
        assertEquals(List.of("高钙蛋鸡料"), rows(page(again, "2"), 1, R.id.tvName));
        // Request 1003 with type "2" reads the pending record. It must carry the typed price, and
        // its third key attribute must be the picked 袋装.
        JsonObject inReview = call("FarmerSupplierNewGoods", "1003", new JSONObject().put("access_token", token(s))
                .put("id", ((com.lm.farmers.bean.supplier.SupplierGoodsBean) data(page(again, "2")).get(0)).getId()).put("type", "2"));
        assertEquals("126.50", inReview.get("price").getAsString());
        assertEquals("袋装", inReview.getAsJsonArray("crux_attr").get(2).getAsJsonObject().get("attr_value").getAsString());
        assertEquals(0, call("FarmerSupplierNewGoods", "1010", new JSONObject().put("access_token", token(s))).size());
    }

    /** The technology form is the platform account's (the seed's uid 147); it picks the category. */
    @Test
    public void publishTechnologyGoods() throws Exception {
        // The category list gives this account category 1 with subcategory 11. The form's category
        // picker offers it, and it ends up as category_id2.
        JsonObject platform = GoodsSetup.approved("13900000147", "tech147", "4", "平台技术服务",
                new JSONArray().put(new JSONObject().put("id1", "1").put("name1", "").put("id2", "11").put("name2", "")));
        paramSet(platform, "山东", "绿源7", "绿源饲料厂");
        MainActivity main = home(platform);
        main.findViewById(R.id.llPublic).performClick();
        SubTechnologyGoodsActivity form = follow(main, SubTechnologyGoodsActivity.class);
        await("no draft", () -> form.findViewById(R.id.llGoodsCategory).isShown());
        // Confirming before a category is chosen is refused by toast.
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.llFixedParams).performClick();                      // the sets are by category too
        // No activity starts, so the set chooser stays closed until a category exists.
        assertEquals(null, shadowOf(form).getNextStartedActivity());

        // Confirming the category wheel at its first entry selects 饲料-蛋鸡饲料. Only then do the basic
        // parameters load.
        form.findViewById(R.id.llChooseGoodsCategory).performClick();
        await("the categories", () -> form.findViewById(R.id.bt_confirm) != null);
        form.findViewById(R.id.bt_confirm).performClick();
        assertEquals("饲料-蛋鸡饲料", text(form, R.id.tvChooseGoodsCategory));
        await("the basic parameters", () -> data(form.findViewById(R.id.rvSpec)).size() == 3);
        type(form, R.id.etGoodName, "技术服务蛋鸡料");
        type(form, R.id.etMinBuyNum, "2");
        type(form, R.id.etFactoryPrice, "150.00");
        type(form, R.id.etStock, "60");
        fillPhotosAndParameters(form, "山东/绿源7/绿源饲料厂");
        forgetTaps();
        form.findViewById(R.id.btnConfirm).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        await("the goods to be published", form::isFinishing);

        // Lists the account's in-review goods (tag 2) and takes the first one's id. The account
        // has published only this goods.
        String review = call("FarmerSupplierNewGoods", "1006", new JSONObject().put("access_token", token(platform)).put("tag", "2")
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject inReview = call("FarmerSupplierNewGoods", "1003", new JSONObject().put("access_token", token(platform))
                .put("id", review).put("type", "2"));
        // Joins title, subcategory id and first key attribute into one string so one assertion
        // checks all three. 40kg/袋 is the spec typed in fillPhotosAndParameters.
        assertEquals("技术服务蛋鸡料 11 40kg/袋", inReview.get("title").getAsString() + " " + inReview.get("category_id2").getAsString()
                + " " + inReview.getAsJsonArray("crux_attr").get(0).getAsJsonObject().get("attr_value").getAsString());
    }

    @Test
    public void editLiveGoodsResubmitRejectedAndReuse() throws Exception {
        JsonObject s = SUPPLIERS.get(3);
        // live returns the goods id that is used later for the shop lookup. publish returns the id
        // the review acts on.
        String goodsId = live(s, "高产蛋鸡料", "98.00", SETS.get(3));
        server.reviewGoods(publish(s, "鸡苗料", "40.00", SETS.get(3)), false, "缺少检验报告");

        MainActivity main = home(s);
        RecyclerView listed = page(main, "1");
        rows(listed, 1, R.id.tvName);
        // Supplier 3 has one live goods, so its edit button opens the form preloaded with that
        // goods and its set label.
        row(listed, 0).findViewById(R.id.tvEdit).performClick();
        SubSupplierGoodsActivity edit = follow(main, SubSupplierGoodsActivity.class);
        await("the goods", () -> text(edit, R.id.etGoodName).equals("高产蛋鸡料"));
        assertEquals("山东/绿源3/绿源饲料厂", text(edit, R.id.tvFixedParams));
        type(edit, R.id.etFactoryPrice, "95.50");
        type(edit, R.id.etStock, "80");
        forgetTaps();
        edit.findViewById(R.id.btnConfirm).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        await("the edit", edit::isFinishing);
        // The new price shows in the on-sale row, and the shop detail (source 1) returns 95.50.
        // The edit of price and stock takes effect without a new review.
        await("the new price", () -> "¥95.50".equals(((TextView) row(listed, 0).findViewById(R.id.tvFactoryPrice)).getText().toString()));
        assertEquals("95.50", call("FarmerShop", "1003", new JSONObject().put("access_token", token(s)).put("goods_id", goodsId)
                .put("source", 1)).get("price").getAsString());

        // Editing rejected goods reopens the form with them loaded. Confirming resubmits under the
        // new title.
        RecyclerView rejected = page(main, "3");
        rows(rejected, 1, R.id.tvName);
        row(rejected, 0).findViewById(R.id.tvEdit).performClick();
        SubSupplierGoodsActivity resubmit = follow(main, SubSupplierGoodsActivity.class);
        await("the rejected goods", () -> text(resubmit, R.id.etGoodName).equals("鸡苗料"));
        type(resubmit, R.id.etGoodName, "鸡苗开口料");
        forgetTaps();
        resubmit.findViewById(R.id.btnConfirm).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        await("the resubmission", resubmit::isFinishing);
        // The resubmitted goods move to the in-review page, and the rejected page must become
        // empty.
        assertEquals(List.of("鸡苗开口料"), rows(page(main, "2"), 1, R.id.tvName));
        rows(page(main, "3"), 0, R.id.tvName);

        RecyclerView onSale = page(main, "1");
        // The remove menu on live goods has a second action, 复用商品信息.
        row(onSale, 0).findViewById(R.id.tvRemove).performClick();
        Dialog menu = dialogWith(R.id.tvAction2);
        // Reusing opens a blank-titled publish form (发布商品) prefilled from the live goods,
        // including the price edited above.
        assertEquals("复用商品信息", ((TextView) menu.findViewById(R.id.tvAction2)).getText().toString());
        menu.findViewById(R.id.tvAction2).performClick();
        SubSupplierGoodsActivity reuse = follow(main, SubSupplierGoodsActivity.class);
        await("the reused information", () -> text(reuse, R.id.etGoodName).equals("高产蛋鸡料"));
        assertEquals("发布商品", ((CommonTitleBar) reuse.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        assertEquals("95.50", text(reuse, R.id.etFactoryPrice));
    }

    @Test
    public void manageParameterSets() throws Exception {
        JsonObject s = SUPPLIERS.get(4);
        live(s, "参数测试饲料", "70.00", SETS.get(4));
        // Only the login is needed here. The set manager is opened directly instead of through the
        // home screen.
        loginAs(s);
        ParamsManagerActivity manager = Robolectric.buildActivity(ParamsManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        // The supplier starts with its one set, already used by the live goods created above.
        rows(list, 1, R.id.tvBand);

        manager.findViewById(R.id.btnAdd).performClick();
        AddParamsActivity add = follow(manager, AddParamsActivity.class);
        // A set needs a proof image before confirming. The server refuses an empty proof list, as
        // the last test shows.
        pickImages(add, add.findViewById(R.id.llAddImage), 1);
        await("the proof", () -> data(add.findViewById(R.id.rvImages)).size() == 1);
        type(add, R.id.etBrand, "金丰");
        type(add, R.id.etManufacturer, "金丰饲料厂");
        type(add, R.id.etOriginPlace, "河南");
        forgetTaps();
        add.findViewById(R.id.btnConfirm).performClick();
        await("the new set", add::isFinishing);
        // The new set is listed first, so the manager shows newest first.
        assertEquals(List.of("河南/金丰/金丰饲料厂", "山东/绿源4/绿源饲料厂"), rows(list, 2, R.id.tvBand));

        // a set no goods use can be deleted; one in use can only be edited
        assertEquals(null, row(list, 0).findViewById(R.id.tvEditParams));
        assertEquals(null, row(list, 1).findViewById(R.id.ivDel));
        // Deleting the unused set asks for confirmation, then leaves the one set in use.
        row(list, 0).findViewById(R.id.ivDel).performClick();
        dialogWith(R.id.bt_confirm).findViewById(R.id.bt_confirm).performClick();
        rows(list, 1, R.id.tvBand);

        // Editing the used set opens the same add screen prefilled with its brand. Only the origin
        // is changed.
        row(list, 0).findViewById(R.id.tvEditParams).performClick();
        AddParamsActivity edit = follow(manager, AddParamsActivity.class);
        assertEquals("绿源4", text(edit, R.id.etBrand));
        type(edit, R.id.etOriginPlace, "山东临沂");
        forgetTaps();
        edit.findViewById(R.id.btnConfirm).performClick();
        await("the edit", edit::isFinishing);
        // rows is used inside the condition so the label is re-read on every poll until it
        // reflects the edit.
        await("the edited set", () -> rows(list, 1, R.id.tvBand).equals(List.of("山东临沂/绿源4/绿源饲料厂")));
        // The goods using the set show the new origin in the guest shop without any further
        // action.
        assertEquals("山东临沂", shop("参数测试").get(0).getAsJsonObject().get("origin").getAsString());
    }

    @Test
    public void reviewDecidesWhatTheShopShows() throws Exception {
        JsonObject s = SUPPLIERS.get(5);
        // publish returns a review id. The goods stay out of the shop until reviewGoods approves
        // it and returns the goods id.
        String review = publish(s, "审核门槛饲料", "66.00", SETS.get(5));
        assertEquals(0, shop("审核门槛").size());
        String goodsId = server.reviewGoods(review, true, "");
        assertEquals(1, shop("审核门槛").size());

        // new pictures go back to review: the shop keeps the approved version until then
        JSONObject changed = form(s, "审核门槛饲料（新包装）", "66.00", SETS.get(5)).put("id", goodsId).put("type", "2")
                .put("is_modified", "0");
        // The first changed submission goes through. Sending the same change again returns the
        // refusal, which envelope exposes as msg.
        call("FarmerSupplierNewGoods", "1005", changed);
        assertEquals("该商品已有修改在审核中", envelope("FarmerSupplierNewGoods", "1005", changed).get("msg").getAsString());
        // While the change waits, the shop still shows the approved title.
        assertEquals("审核门槛饲料", shop("审核门槛").get(0).getAsJsonObject().get("title").getAsString());
        JsonArray inReview = call("FarmerSupplierNewGoods", "1006", new JSONObject().put("access_token", token(s)).put("tag", "2")
                .put("page", 1).put("page_size", 10)).getAsJsonArray("data");
        // The pending change is the only in-review entry, so index 0 is its review id. Approving
        // it replaces the shop's title.
        server.reviewGoods(inReview.get(0).getAsJsonObject().get("id").getAsString(), true, "");
        assertEquals("审核门槛饲料（新包装）", shop("审核门槛").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("", shop("审核门槛").get(0).getAsJsonObject().get("price").getAsString());   // guests see no prices
    }

    @Test
    public void onlyTheSupplierItselfManagesItsGoods() throws Exception {
        JsonObject s = SUPPLIERS.get(6);
        JsonObject other = SUPPLIERS.get(5);
        String goodsId = live(s, "归属测试饲料", "30.00", SETS.get(6));

        // Supplier 6 uses supplier 5's set, which the server answers as if no set were chosen.
        JSONObject foreignSet = form(s, "借用参数饲料", "30.00", SETS.get(5));
        assertEquals("请选择固定参数", envelope("FarmerSupplierNewGoods", "1002", foreignSet).get("msg").getAsString());
        // Another supplier changing this goods' status is told the goods do not exist.
        assertEquals("商品不存在", envelope("FarmerSupplierNewGoods", "1007", new JSONObject().put("access_token", token(other))
                .put("goods_id", goodsId).put("status", "0")).get("msg").getAsString());
        // Deleting a set that live goods use is refused.
        assertEquals("该参数已被商品使用，无法删除", envelope("FarmerSupplierNewGoods", "1014", new JSONObject()
                .put("access_token", token(s)).put("id", SETS.get(6))).get("msg").getAsString());
        // Adding a set with an empty proof image array is refused with 请上传证明凭证.
        assertEquals("请上传证明凭证", envelope("FarmerSupplierNewGoods", "1012", new JSONObject().put("access_token", token(s))
                .put("category_id1", "1").put("category_id2", "11").put("brand_name", "无凭证").put("prove_img", new JSONArray()))
                .get("msg").getAsString());
        // A buyer sending a supplier's goods form with its own token is refused as not a supplier.
        JsonObject buyer = GoodsSetup.approved("13800004199", "5", "采购商", new JSONArray().put(new JSONObject().put("id", "501").put("name", "鸡蛋")));
        assertEquals("仅供应商可管理商品", envelope("FarmerSupplierNewGoods", "1002", form(s, "买家发布", "1.00", SETS.get(6))
                .put("access_token", token(buyer))).get("msg").getAsString());
        // After all the refused requests the shop still lists exactly one of supplier 6's goods.
        assertEquals(1, shop("归属测试").size());
    }
}
