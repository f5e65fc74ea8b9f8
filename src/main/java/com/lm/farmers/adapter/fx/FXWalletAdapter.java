/*
 * Renders FXWalletBean entries as item_fx_wallet rows with the title, time and wallet amount, and
 * shows the tvFrozen marker only when wallet_str is non-empty.
 */
package com.lm.farmers.adapter.fx;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.fx.FXWalletBean;

import java.util.List;

public class FXWalletAdapter extends BaseQuickAdapter<FXWalletBean, BaseViewHolder> {

    public FXWalletAdapter(List<FXWalletBean> data) {
        super(R.layout.item_fx_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FXWalletBean item) {
        helper.setText(R.id.tvTitle, item.getExtra())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getWallet());
        // TextUtils.isEmpty treats both null and "" as empty. The else branch uses GONE so the
        // marker takes no space, and it must run so that a recycled row drops a marker left by an
        // earlier item.
        if (!TextUtils.isEmpty(item.getWallet_str())) {
            helper.setVisible(R.id.tvFrozen, true);
        }else{
            helper.setGone(R.id.tvFrozen, false);
        }
    }
}
