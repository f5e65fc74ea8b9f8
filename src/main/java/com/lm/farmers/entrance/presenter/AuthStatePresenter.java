/*
 * Binds AuthStateActivity to the XPresent base and adds no requests.
 */
package com.lm.farmers.entrance.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.entrance.activity.AuthStateActivity;

public class AuthStatePresenter extends XPresent<AuthStateActivity> {
}
