/*
 * Tracks whether the user is logged in and authenticated, using flags kept in AppModel, and steers
 * the UI by calling a listener, opening AuthStateActivity, or showing a login or auth popup. One
 * shared instance holds the observer list and the two tracked popups as app-wide state. Login
 * results come in through notifyUserLogin and go out to the registered listeners. notifyAuth marks
 * the state as reviewing, then asks EntranceModel for the server's status. Showing either popup
 * first dismisses both, so at most one tracked popup is open.
 */
package com.lm.farmers.base.state;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.login.AuthStateBean;
import com.lm.farmers.dialog.AuthDialog;
import com.lm.farmers.dialog.BlackListDialog;
import com.lm.farmers.dialog.LoginDialog;
import com.lm.farmers.dialog.RegisterDialog;
import com.lm.farmers.entrance.activity.AuthStateActivity;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;

/**
 * 用户状态管理
 */
public class UserLoginStateManager {

    private ArrayList<ILoginStateChangeListener> observerList = new ArrayList<>();

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily, and
     * JVM class initialisation runs that creation once.
     */
    private static final class InstanceHolder {
        static final UserLoginStateManager instance = new UserLoginStateManager();
    }

    public static UserLoginStateManager getInstance() {
        return InstanceHolder.instance;
    }

    private UserLoginStateManager(){
    }

    /**
     * Null and already-registered listeners are ignored, so each listener gets at most one call
     * per notification.
     */
    public void register(ILoginStateChangeListener listener){
        if(listener==null) return;
        if(observerList!=null&&!observerList.contains(listener)) observerList.add(listener);
    }

    public void unRegister(ILoginStateChangeListener listener){
        if(listener==null) return;
        if(observerList!=null) observerList.remove(listener);
    }

    /**
     * On success both tracked popups close before any listener runs. On failure they stay open and
     * each listener gets false, in registration order.
     */
    public void notifyUserLogin(boolean isSuccess){
        if(isSuccess) dismissAllDialog();
        if(CollectionUtils.isEmpty(observerList)) return;
        for (ILoginStateChangeListener iLoginStateChangeListener:observerList){
            iLoginStateChangeListener.onLogin(isSuccess);
        }
    }
    /**
     * Sets local auth state 2, which authReviewing reads as reviewing. The server refresh then
     * replaces 2 only if its status differs.
     */
    public void notifyAuth(){
        dismissAllDialog();
        AppModel.getInstance().setAuthState(2);
        updateAuthState();
    }

    //是否登录
    public boolean hasLogin(){
        return  !AppModel.getInstance().isNeed_login();
    }

    //是否认证
    public boolean hasAuth(){
        // Either source is enough: has_add "1" or auth state 1. State 2 on its own gives false.
        return "1".equals(AppModel.getInstance().getHas_add())||AppModel.getInstance().getAuthState()==1;
    }

    //是否审核中
    public boolean authReviewing(){
        return 2==AppModel.getInstance().getAuthState();
    }

    public void checkLoginState(ILoginStateCheckListener iCheckListener){
        if(hasLogin()&&hasAuth()){
            if(iCheckListener!=null) iCheckListener.onCheck(true,true,false);
        }else if(hasLogin()&&!hasAuth()){
            // The refresh is asynchronous, so the reviewing flag passed below comes from the local
            // state before the server answers. A new value only affects later checks.
            updateAuthState();
            if(iCheckListener!=null) iCheckListener.onCheck(true,false,authReviewing());
        }else{
            if(iCheckListener!=null) iCheckListener.onCheck(false,false,false);
        }
    }

    /**
     * The listener is called only when no UI opens: when fully authenticated, or when the matching
     * hide flag is set. The paths that open a popup or activity return without calling it.
     */
    public void checkStateBindDialog(Context context,boolean hideLoginDialog,boolean hideAuthDialog,ILoginStateCheckListener iCheckListener){
        if(hasLogin()&&hasAuth()){
            if(iCheckListener!=null) iCheckListener.onCheck(true,true,false);
        }else if(hasLogin()&&!hasAuth()){
            // With hideAuthDialog, the caller is told (true, false, reviewing) and no dialog or
            // activity opens.
            if(hideAuthDialog){
                if(iCheckListener!=null) iCheckListener.onCheck(true,false,authReviewing());
                return;
            }
            // Example: logged in, has_add not "1", state 2 starts AuthStateActivity with 1. Any
            // other unauthenticated state shows the auth popup.
            if(authReviewing()){
                AuthStateActivity.start(context,1);
            }else{
                showAuthDialog(context);
            }
        }else{
            // With hideLoginDialog, the caller gets (false, false, false) instead of a login
            // dialog.
            if(hideLoginDialog){
                if(iCheckListener!=null) iCheckListener.onCheck(false,false,false);
            }else{
                showLoginDialog(context);
            }
        }
    }

    /**
     * hideLoginDialog is always false here, so a logged-out user always gets the login popup.
     */
    public void checkStateBindDialog(Context context, boolean hideAuthDialog,ILoginStateCheckListener iCheckListener){
        checkStateBindDialog(context,false,hideAuthDialog,iCheckListener);
    }

    //更新用户状态
    private void updateAuthState(){
        // Only onSuccess is overridden, so a failed request leaves the stored state unchanged. A
        // null body is ignored.
        EntranceModel.getInstance().getAuthState(new SimpleCallBack<AuthStateBean>() {
            @Override
            public void onSuccess(AuthStateBean authStateBean) {
                if(authStateBean==null) return;
                if(authStateBean.getStatus()!=AppModel.getInstance().getAuthState())
                    AppModel.getInstance().setAuthState(authStateBean.getStatus());

            }
        });
    }

    /**
     * Reviewing is checked first, so has_add "1" with state 2 still opens AuthStateActivity. An
     * authenticated user who is not in review gets nothing, and login is not checked.
     */
    public void checkAuthState(Context context){
       if(authReviewing()){
           AuthStateActivity.start(context,1);
       }else if(!hasAuth()){
           showAuthDialog(context);
       }
    }

    private BasePopupView loginDialog;
    public void showLoginDialog(Context context){
        dismissAllDialog();
        loginDialog = new XPopup.Builder(context).asCustom(new LoginDialog(context));
        loginDialog.show();
    }

    private BasePopupView authDialog;
    public void showAuthDialog(Context context){
        dismissAllDialog();
        authDialog = new XPopup.Builder(context).asCustom(new AuthDialog(context));
        authDialog.show();
    }

    /**
     * A field is cleared only while its popup is showing. A reference to a popup that closed by
     * itself stays until the next show call replaces it.
     */
    public void dismissAllDialog(){
        if(loginDialog!=null && loginDialog.isShow()){
            loginDialog.dismiss();
            loginDialog = null;
        }
        if(authDialog!=null && authDialog.isShow()){
            authDialog.dismiss();
            authDialog = null;
        }
    }

    /**
     * Code 2222 with msg "1" shows RegisterDialog, and with "2" shows BlackListDialog. Any other
     * pair toasts msg. These popups are not stored in the fields, so dismissAllDialog does not
     * close them.
     */
    public void showLoginErrorDialog(Context context,int code,String msg){
        if (code == 2222 && "1".equals(msg)) {
            new XPopup.Builder(context).asCustom(new RegisterDialog(context)).show();
        } else if(code == 2222 && "2".equals(msg)){
            new XPopup.Builder(context).asCustom(new BlackListDialog(context)).show();
        }else{
            ToastUtils.toast(msg);
        }
    }
}
