/*
 * Shopping cart screen that loads the cart through ShopCartPresenter, lets the user check items,
 * and then either deletes the checked items or, outside edit mode, opens order confirmation with
 * them. Each change that ShopCartAdapter reports through onCalculateChanged runs calculate, which
 * rebuilds checkList, totalCheckedCount and the displayed total. The pay button and the select-all
 * box act on those fields. isEdit switches the bottom button between delete and checkout.
 * needRefresh makes onResume reload the cart after the user returns from checkout, and quantity
 * edits go straight to the presenter's changeNum.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.shop.ShopCartAdapter;
import com.lm.farmers.bean.CartChooseBean;
import com.lm.farmers.bean.event.MainPageChangeEvent;
import com.lm.farmers.bean.shop.ShopCartBean;
import com.lm.farmers.databinding.ActivityShopCartBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.dialog.BaseTipsDialog;
import com.lm.farmers.shop.presenter.ShopCartPresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

//购物车
public class ShopCartActivity extends XActivity<ShopCartPresenter, ActivityShopCartBinding> implements
        View.OnClickListener {
    /**
     * The adapter's change callback drives calculate, and the adapter rows hold each item's
     * checked state.
     */
    private ShopCartAdapter cartAdapter;
    /**
     * While true, the bottom button deletes instead of checking out and the money views are
     * hidden.
     */
    private boolean isEdit = false;
    /**
     * Count of checked rows from the last calculate run; 0 blocks both delete and checkout.
     */
    private int totalCheckedCount = 0;
    /**
     * Checked rows copied out by calculate and rebuilt from scratch on each call; this is the list
     * sent to delete or checkout.
     */
    private final ArrayList<CartChooseBean> checkList = new ArrayList<>();
    /**
     * Set when leaving for checkout and cleared when cart data arrives, so onResume reloads only
     * after that trip.
     */
    private boolean needRefresh = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, ShopCartActivity.class);
        context.startActivity(starter);
    }

    @NonNull
    @Override
    public ShopCartPresenter newP() {
        return new ShopCartPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((v, action, extra) -> {
            // Action 2 closes the screen; action 3 toggles edit mode and swaps the bottom button
            // text and the money views.
            if (action == 2) {
                finish();
            } else if (action == 3) {
                isEdit = !isEdit;
                binding.titleBar.getRightTextView().setText(isEdit ? "完成" : "编辑");
                if (isEdit) {
                    binding.tvPay.setText("删除");
                    binding.tvAllMoney.setVisibility(View.GONE);
                    binding.tvTextMoney.setVisibility(View.GONE);
                } else {
                    binding.tvPay.setText("去结算");
                    binding.tvAllMoney.setVisibility(View.VISIBLE);
                    // On leaving edit mode, the money label returns only if something is checked.
                    binding.tvTextMoney.setVisibility(totalCheckedCount > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        initAdapter();

        getP().getData();

        binding.cbBox.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.tvGoShop.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {//从结算页返回刷新数据
            getP().getData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.cbBox.getId()) {
            // Sets every row to the box's new state; the adapter's change callback then recomputes
            // the totals.
            cartAdapter.setCheckAll(binding.cbBox.isChecked());
        } else if (v.getId() == binding.tvPay.getId()) {
            if (totalCheckedCount <= 0) {//购物车中没有选中商品的情况
                if (isEdit) {//删除tab选中的时候
                    ToastUtils.toast("还没有选择商品，不能删除~");
                } else {//结算tab选中的时候
                    ToastUtils.toast("还没有选择商品，不能结算~");
                }
                return;
            }
            if (isEdit) {//删除tab选中的时候
                // Deletion runs only after the dialog is confirmed, using checkList as built by
                // the last calculate.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(new BaseModelDialog(this, "确定要删除这" + totalCheckedCount + "件商品吗？", false, () -> {
                            //加入回调
                            getP().delete(checkList);// 删除选中的购物车的数据
                        })).show();
            } else {
                // Collects distinct non-empty supplier numbers and ignores rows without one, so
                // items from supplier A plus a blank row pass, while items from A and B are
                // blocked.
                Set<String> set = new HashSet<>();
                for (CartChooseBean bean : checkList) {
                    if (!StringUtils.isEmpty(bean.getSupplierNo())) {
                        set.add(bean.getSupplierNo());
                    }
                }
                //判断所选商品是否存在不同商户 弹框后不进行下一步
                if (set.size() > 1) {
                    new XPopup.Builder(context)
                            .asCustom(new BaseTipsDialog(context, "提示", "所选商品存在不同供应商，请分开下单", "好的", null))
                            .show();
                    return;
                }
                // The flag is set before navigating so the cart reloads on return.
                needRefresh = true;
                OrderConfirmActivity.start(context, "2", checkList);// 跳转到结算页面
                if (binding.cbBox.isChecked()) {//选中状态下跳转到结算页面，就取消选择
                    binding.cbBox.setChecked(false);
                }
            }
        } else if (v == binding.tvGoShop) {
            // Posts a page-change event with "shop" and closes this screen.
            EventBus.getDefault().post(new MainPageChangeEvent("shop"));
            finish();
        }
    }

    private void initAdapter() {
        cartAdapter = new ShopCartAdapter(new ArrayList<>(), new ShopCartAdapter.OnCartChangeListener() {
            @Override
            public void onCalculateChanged() {
                calculate();
            }

            @Override
            public void onCartNumChanged(String goodId, String sku, int beforeNum, int num) {
                // Forwards the row's old and new quantity to the presenter.
                getP().changeNum(goodId, sku, String.valueOf(num), beforeNum);
            }
        });
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.flImage == view.getId()) {
                // Only taps on the image child open the goods detail page.
                GoodsDetailActivity.start(context, cartAdapter.getData().get(position).getGoods_id());
            }
        });
        binding.rvShop.setAdapter(cartAdapter);
    }

    public void onGetPageData(ShopCartBean data) {
        // Fresh data has arrived, so the reload flag is cleared.
        needRefresh = false;
        //加入全选数据
        cartAdapter.setNewData(data.getGoods());
        // If select-all was on, it is reapplied to the new rows so the box and the rows agree.
        if (binding.cbBox.isChecked()) {
            cartAdapter.setCheckAll(true);
        }
        showCartEmpty();
    }

    public void onDelete() {
        // Removes the checked rows from the adapter without refetching, then updates the empty
        // layout.
        cartAdapter.removeChecked();
        showCartEmpty();
    }

    /**
     * 计算所有选择的项的总价格，以及数字
     */
    private void calculate() {
        // State is rebuilt from the adapter data on every call, so it cannot drift from the rows.
        checkList.clear();
        totalCheckedCount = 0;
        binding.tvAllMoney.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.tvTextMoney.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        String totalMoney = "0";
        for (ShopCartBean.GoodsBean goodsBean : cartAdapter.getData()) {
            if (goodsBean.getCheck()) {
                totalCheckedCount++;
                CartChooseBean bean = new CartChooseBean();
                bean.setGoods_id(goodsBean.getGoods_id());
                bean.setSku(goodsBean.getSku());
                bean.setNum(goodsBean.getNum());
                bean.setSupplierNo(goodsBean.getSupplier_no());
                checkList.add(bean);
                // The running sum is kept as a string, and each checked row adds price times
                // quantity at scale 2; for example, 3.50 × 2 and then 1.20 × 1 takes "0" to "7.00"
                // to "8.20".
                totalMoney = BigDecimalUtils.add(totalMoney, BigDecimalUtils.mul(goodsBean.getPrice(), goodsBean.getNum(), 2), 2);
            }
        }
        // The currency sign is wrapped in small tags so that htmlDecode renders it smaller than
        // the amount.
        String sumMoneyHtml = "<small>\u00a5</small>" + totalMoney;
        binding.tvAllMoney.setText(EncodeUtils.htmlDecode(sumMoneyHtml));
        // Keeps select-all in step with the rows: with 3 rows, unchecking one leaves 2 ≠ 3 and
        // clears the box, and checking all 3 again sets it.
        if (binding.cbBox.isChecked()) {
            if (totalCheckedCount == 0 || totalCheckedCount != cartAdapter.getData().size()) {
                binding.cbBox.setChecked(false);
            }
        }
        if (totalCheckedCount != 0 && !binding.cbBox.isChecked()) {
            if (totalCheckedCount == cartAdapter.getData().size())
                binding.cbBox.setChecked(true);
        }
    }

    /**
     * 当购物车没有商品时显示空布局
     */
    private void showCartEmpty() {
        // With no rows, the empty layout is shown and the bottom bar is hidden; any row reverses
        // both.
        if (cartAdapter != null && cartAdapter.getData().size() <= 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
        }
    }
}
