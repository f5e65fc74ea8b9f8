/*
 * Stores a LoginBean through AppModel and checks what UserLoginStateManager reports as login, auth
 * and reviewing while the stored auth state changes and after clear. Every callback appends
 * "login,auth,reviewing" to one list, and the list is compared once at the end, so the number and
 * the order of the callback calls both matter.
 */
package com.lm.farmers.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.login.LoginBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login state that AppModel stores, as UserLoginStateManager reads it back for the gates.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {

    @Test
    public void storedLoginDecidesTheGates() {
        UserLoginStateManager state = UserLoginStateManager.getInstance();
        List<String> checks = new ArrayList<>();
        // Runs before anything is saved, which gives the first entry, false,false,false.
        state.checkLoginState((login, auth, reviewing) -> checks.add(login + "," + auth + "," + reviewing));

        LoginBean bean = new Gson().fromJson(
                "{\"access_token\":\"t1\",\"identity\":\"2\",\"has_add\":\"0\"}", LoginBean.class);
        AppModel.getInstance().saveLoginInfo(bean);
        assertTrue(state.hasLogin());
        assertFalse(state.hasAuth());
        // Saving a token with identity 2 counts as logged in but not authenticated, which gives
        // the second entry, true,false,false.
        state.checkStateBindDialog(RuntimeEnvironment.getApplication(), true,
                (login, auth, reviewing) -> checks.add(login + "," + auth + "," + reviewing));
        assertEquals("t1", AppModel.getInstance().getAccess_token());
        assertEquals("2", AppModel.getInstance().getIdentity());

        // Auth state 2 counts as under review; state 1 then counts as authenticated and not under
        // review, which gives the third entry.
        AppModel.getInstance().setAuthState(2);
        assertTrue(state.authReviewing());
        AppModel.getInstance().setAuthState(1);
        state.checkLoginState((login, auth, reviewing) -> checks.add(login + "," + auth + "," + reviewing));

        // clear adds no entry; it only resets what hasLogin reads.
        AppModel.getInstance().clear();
        assertFalse(state.hasLogin());
        assertEquals(List.of("false,false,false", "true,false,false", "true,true,false"), checks);
    }
}
