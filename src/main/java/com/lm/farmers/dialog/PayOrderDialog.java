/*
 * Payment confirmation popup that shows the amount from a PayTypeBean, lists its payment methods
 * in a RecyclerView and reports the chosen method to OnPayCallBack when pay is pressed. payType
 * starts from whichever item is already checked and then follows item taps. Each tap rewrites
 * every item's is_select flag so that exactly one item is marked. The callback receives the dialog
 * itself, so dismissal is left to the caller.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.farmers.R;
import com.lm.farmers.adapter.shop.PayTypeAdapter;
import com.lm.farmers.bean.order.PayListBean;
import com.lm.farmers.bean.order.PayTypeBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class PayOrderDialog extends CenterPopupView implements View.OnClickListener {
    private PayTypeBean bean;
    private Button btPay,btCancel;
    /**
     * Stays empty unless onCreate finds a checked item or the user taps one; otherwise pay sends
     * an empty string.
     */
    private String payType = "";
    private boolean isDiffPay = false;
    private OnPayCallBack callBack;


    public PayOrderDialog(@NonNull Context context) {
        super(context);
    }

    public PayOrderDialog(@NonNull Context context, PayTypeBean bean, OnPayCallBack callBack) {
        super(context);
        this.bean = bean;

        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        btCancel = findViewById(R.id.bt_cancel);
        btPay = findViewById(R.id.bt_pay);
        btCancel.setOnClickListener(this);
        btPay.setOnClickListener(this);

        TextView tvMoney = findViewById(R.id.tv_money);
        tvMoney.setText(bean.getPay_price());

        RecyclerView rvPay = findViewById(R.id.rv_pay);
        // If several items are checked, the last one in list order wins.
        for(PayListBean pay : bean.getPay_list()){
            if (pay.getCheck()) payType = pay.getType();
        }
        PayTypeAdapter adapter = new PayTypeAdapter(bean.getPay_list());
        rvPay.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<PayListBean> data = adapter.getData();
            // Marks the tapped item "1" and every other item "0"; for example, tapping position 2
            // of three items leaves the flags at 0, 0, 1.
            for (int i = 0; i < data.size(); i++){
                if (i == position) {
                    data.get(i).setIs_select("1");
                    String type = data.get(i).getType();
                    // isDiffPay records whether this tap changed the method, so tapping the
                    // current method again skips the refresh below.
                    if (payType.equals(type)) {
                        isDiffPay = false;
                    }else {
                        isDiffPay = true;
                        payType = data.get(i).getType();
                    }
                }else {
                    data.get(i).setIs_select("0");
                }
            }
            if (isDiffPay) adapter.notifyItemRangeChanged(0, data.size());
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay;
    }

    @Override
    public void onClick(View v) {
        if (v == btCancel) {
            dismiss();
        }else if (v == btPay){
            // Hands over the order number, the method and the dialog; the dialog stays open until
            // the callback dismisses it.
            callBack.call(bean.getOrder_sn(), payType, this);
        }

    }

    public interface OnPayCallBack {
        void call(String orderSn, String payType, PayOrderDialog dialog);
    }
}
