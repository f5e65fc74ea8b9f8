/*
 * Bottom sheet that lets the user pick one SKU combination from a SkuSelectScrollView and hand it
 * to the caller. onCreate loads the combinations into the view and tracks the current complete
 * combination through OnSkuListener. The confirm button then either shows a toast when nothing is
 * selected or passes the combination and the dialog itself to the callback. The dialog does not
 * close itself on confirm, so the callback decides whether to dismiss it.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.SkuCombinationBean;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.util.List;

/**
 * 规格选择dialog
 */
public class SelectSkuDialog extends BottomPopupView implements View.OnClickListener {
    private SkuSelectScrollView rvSpecs;
    private Button btConfirm;


    private List<SkuCombinationBean> skuList;
    private Context context;
    /**
     * Holds the last complete combination reported by the SKU view; it is null until one is picked
     * and is reset whenever an attribute is unselected.
     */
    private SkuCombinationBean selectedSkuCombinationBean;
    private OnConfirmCallBack callBack;


    public SelectSkuDialog(Context context) {
        super(context);
    }

    public SelectSkuDialog(@NonNull Context context, List<SkuCombinationBean> list, OnConfirmCallBack callBack) {
        super(context);
        this.skuList = list;
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvSpecs = findViewById(R.id.recyclerView);
        btConfirm = findViewById(R.id.bt_confirm);
        btConfirm.setOnClickListener(this);

        rvSpecs.setSkusList(skuList, false);
        rvSpecs.setListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(SkuCombinationBean skuCombinationBean) {
                //选中
                selectedSkuCombinationBean = skuCombinationBean;
            }

            @Override
            public void onSelect(SkuAttribute attribute) {

            }

            @Override
            public void onUnselected(SkuAttribute attribute) {
                // Clearing here keeps confirm from submitting a combination that no longer matches
                // the visible choices.
                selectedSkuCombinationBean = null;

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_sku;
    }


    @Override
    public void onClick(View v) {
        if (v == btConfirm) {
            if (selectedSkuCombinationBean == null) {
                ToastUtils.toast("请选择一个规格");
            } else {
                if (callBack != null) {
                    // The dialog is passed along because this path never calls dismiss itself.
                    callBack.call(selectedSkuCombinationBean, this);
                }
            }
        }
    }

    public interface OnConfirmCallBack {
        void call(SkuCombinationBean selectSku, SelectSkuDialog dialog);
    }
}
