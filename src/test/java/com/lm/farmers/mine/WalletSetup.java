package com.lm.farmers.mine;

import static com.lm.farmers.JobSupport.await;
import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.JobSupport.envelope;
import static com.lm.farmers.JobSupport.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.MineMenuCommonAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.login.LoginBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * What the wallet, distribution and lucky draw tests start from and how they look at screens:
 * accounts made through the backend as the users made them before, and small view helpers.
 */
public final class WalletSetup {
    private static final String STAFF = "13900000003";

    private WalletSetup() {
    }

    /** Registers mobile as identity, with an invite code ("" for none); returns the session. */
    public static JsonObject register(String mobile, String identity, String inviteCode) throws Exception {
        call("Utils", "1004", new JSONObject().put("mobile", mobile).put("type", "1"));
        return call("Farmer", "1001", new JSONObject().put("mobile", mobile).put("code", server.lastCode(mobile))
                .put("id_card", identity).put("invite_code", inviteCode).put("pwd", "pw" + identity));
    }

    /** A planter ("1") or breeder ("2") whose farm staff approved, logged in as the app keeps it. */
    public static JsonObject farmer(String mobile, String identity) throws Exception {
        return farmer(mobile, identity, "");
    }

    /** A farmer as above who registered with the invite code of the user who invited them. */
    public static JsonObject farmer(String mobile, String identity, String inviteCode) throws Exception {
        String token = token(register(mobile, identity, inviteCode));
        JSONObject farm = new JSONObject().put("access_token", token).put("nickname", "农户" + mobile.substring(7))
                .put("breeding_num", "500").put("longitude", "117.02").put("latitude", "36.67")
                .put("address_name", "山东省 济南市 历城区").put("address", "港沟街道1号")
                .put("company_license", "http://img.example/license.png").put("company_name", "阳光农场");
        call("Farmer", identity.equals("2") ? "1004" : "1003", farm);
        String staff = token(call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", STAFF).put("pwd", "staff123")));
        String id = envelope("FarmerStaffManage", "1001", new JSONObject().put("access_token", staff).put("type", identity)
                .put("status", "1").put("keyword", mobile).put("page", 1).put("page_size", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        JSONArray batches = new JSONArray();
        if (identity.equals("2")) {
            batches.put(new JSONObject().put("batch", "一号批次").put("num", "500").put("day_age", "120").put("egg_type", "1")
                    .put("egg_type_name", "红壳蛋").put("prove", "").put("dorm", new JSONArray()));
        }
        farm.put("access_token", staff).put("id", id).put("site_img", "").put("batch_value", batches)
                .put("business", new JSONArray().put("http://img.example/site.png"));
        call("FarmerStaffManage", identity.equals("2") ? "1004" : "1003", farm);
        return logIn(call("Farmer", "1033", new JSONObject().put("type", 2).put("mobile", mobile).put("pwd", "pw" + identity)), mobile);
    }

    /** Keeps the session as the login screen does. */
    public static JsonObject logIn(JsonObject session, String mobile) {
        AppModel.getInstance().setAgree("1");
        AppModel.getInstance().saveLoginInfo(new Gson().fromJson(session, LoginBean.class));
        AppModel.getInstance().setPhone(mobile);
        return session;
    }

    public static String token(JsonObject session) {
        return session.get("access_token").getAsString();
    }

    /** Posts an operation as the session's user and returns its data. */
    public static JsonObject as(JsonObject session, String module, String code, JSONObject data) throws Exception {
        return call(module, code, data.put("access_token", token(session)));
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    /** The next activity the screen starts, opened. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        await(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The app as the user, on the "我的" tab. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        return main;
    }

    /** Taps the tile of the "my" menu with this link_type, once the menu is shown. */
    public static void tapTile(View mine, String linkType) {
        RecyclerView menu = mine.findViewById(R.id.rvMenu);
        await("the menu", () -> shown() && menu.getAdapter().getItemCount() > 0);
        MineMenuCommonAdapter adapter = (MineMenuCommonAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (linkType.equals(adapter.getData().get(i).getLink_type())) {
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + linkType);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Waits until the view with this id shows the text. */
    public static void awaitText(Activity screen, int id, String expected) {
        try {
            await(expected, () -> expected.equals(text(screen, id)));
        } catch (AssertionError e) {
            throw new AssertionError("expected \"" + expected + "\" but it shows \"" + text(screen, id) + "\"");
        }
    }

    public static Dialog dialogWith(int id) {
        await("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    public static void awaitToast(String text) {
        await(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list with this id once it shows count rows. */
    public static RecyclerView list(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        try {
            await(count + " rows", () -> shown() && list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count && list.getChildCount() >= count);
        } catch (AssertionError e) {
            throw new AssertionError("expected " + count + " rows but the list holds " + (list.getAdapter() instanceof BaseQuickAdapter
                    ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : -1) + " and shows " + list.getChildCount());
        }
        return list;
    }

    public static RecyclerView list(Activity screen, int id, int count) {
        return list(screen.getWindow().getDecorView(), id, count);
    }

    /** Lets 100 ms pass on the main looper (screens show their content a moment after it loads). */
    public static boolean shown() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The view of the fragment of this type once the pager made it. */
    public static <T extends Fragment> View page(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        await(type.getSimpleName(), () -> shown() && (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null && found[0].getView() != null);
        return found[0].requireView();
    }
}
