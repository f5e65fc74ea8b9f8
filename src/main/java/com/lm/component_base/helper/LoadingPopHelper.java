package com.lm.component_base.helper;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Holds at most one popup. showLoading reuses it until dismiss, loadingDismiss or the timer clears it.
 */
public class LoadingPopHelper {
    private static LoadingPopHelper loadingPopHelper;
    private LoadingPopupView loadingPop;
    private final Runnable timerDismiss = this::dismiss;

    public static LoadingPopHelper getInstance(){
        if(loadingPopHelper==null)loadingPopHelper = new LoadingPopHelper();
        return loadingPopHelper;
    }
    //默认带有定时15sdiss功能
    public void showLoading(Context context){
        showLoading(context,"",true);
    }

    public void showLoading(Context context,boolean isTimer){
        showLoading(context,"",isTimer);
    }

    public void showLoading(Context context,String content,boolean dismiss){
        // The popup keeps the first caller's context and content. Later content strings are
        // ignored until the field is cleared.
        if(loadingPop==null){
            loadingPop = new XPopup.Builder(context).asLoading(content);
        }
        loadingPop.show();
        if(dismiss){
            // After 15000 ms the popup is hidden if still shown and the field is cleared, so the
            // next showLoading builds a new popup. A later timed call restarts the period.
            loadingPop.removeCallbacks(timerDismiss);
            loadingPop.postDelayed(timerDismiss,15000);
        }
    }


    public void dismiss(){
        if(loadingPop!=null&&loadingPop.isShown()){
            loadingPop.dismiss();
        }
        if(loadingPop!=null)loadingPop.removeCallbacks(timerDismiss);
        loadingPop = null;
    }

    public void loadingDismiss(boolean needDismiss,OnSimpleCallBack callBack){
        if(loadingPop!=null&&loadingPop.isShown()){
            if(needDismiss){
                // With needDismiss the popup closes after 600 ms and the callback runs after that.
                // Without it, both happen at once. The callback runs in every branch.
                loadingPop.delayDismissWith(600, callBack::call);
            }else{
                loadingPop.dismiss();
                callBack.call();
            }
            loadingPop.removeCallbacks(timerDismiss);
            loadingPop = null;
        }else {
            callBack.call();
        }
    }

    public interface OnSimpleCallBack{
        void call();
    }
}
