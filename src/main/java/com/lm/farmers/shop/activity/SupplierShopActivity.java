/*
 * Supplier storefront that reads the supplier id passed to start, shows the supplier header and a
 * two-column grid of its goods, and lets the user search within the shop, change the sort and
 * toggle collection. XListActivity drives paging through loadListData with the inherited page and
 * pageSize. Searches and sort changes reset page to 1 and call the presenter directly. The
 * presenter fills the header through onGetSupplierInfo and reports a new collect state through
 * onChangeCollect, and both update isCollect and the button label.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.shop.SupplierShopGoodAdapter;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.bean.shop.SupplierShopInfoBean;
import com.lm.farmers.databinding.ActivitySupplierShopBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.shop.presenter.SupplierShopPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/**
 * desc   : 供应商信息页
 */
public class SupplierShopActivity extends XListActivity<SupplierShopPresenter, ActivitySupplierShopBinding> {

    private SupplierShopGoodAdapter goodsAdapter;
    /**
     * Supplier id from the start intent, sent with every shop request and every collect toggle.
     */
    private String id;
    /**
     * Keyword of the last submitted search, not the live text, so paging keeps using it until
     * another search is made.
     */
    private String searchKey;

    /**
     * Collect flag as text, where "1" shows as collected; it stays "0" until supplier info
     * arrives.
     */
    private String isCollect = "0";

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, SupplierShopActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @NonNull
    @Override
    public SupplierShopPresenter newP() {
        return new SupplierShopPresenter();
    }

    @Override
    public void initListView() {
        id = getIntent().getStringExtra("id");
        // Sets the inherited page size before setListViews receives the adapter.
        pageSize = 20;
        initView();
        initAdapter();
        setListViews(null, binding.recyclerView, goodsAdapter);
    }

    @Override
    public void loadListData(boolean refresh, Object obj, int page, int pageSize) {
        // Uses the stored searchKey and the current sort.
        getP().getShopInfo(id, searchKey, binding.sortLayout.getSort(), page, pageSize);
    }

    private void initView() {
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(v -> {//搜索
            // Captures the typed keyword only when searching, hides the keyboard and restarts at
            // page 1.
            searchKey = binding.etSearchKey.getText().toString();
            KeyboardUtils.hideSoftInput(this);
            page = 1;
            getP().getShopInfo(id, searchKey, binding.sortLayout.getSort(), page, pageSize);
        });
        //点击键盘的【搜索】按钮
        binding.etSearchKey.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                searchKey = binding.etSearchKey.getText().toString();
                KeyboardUtils.hideSoftInput(this);
                page = 1;
                getP().getShopInfo(id, searchKey, binding.sortLayout.getSort(), page, pageSize);
                return true;
            }
            return false;
        });
        binding.btnCollect.setOnClickListener(v -> {
            // Skips the tap when ClickUtils reports a fast repeat click.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Removing a collect needs confirmation, while adding runs at once; both send the
            // opposite of the flag, so "1" sends "0" and anything else sends "1".
            if ("1".equals(isCollect)) {//当前状态已经收藏的
                new XPopup.Builder(SupplierShopActivity.this)
                        .asCustom(new BaseModelDialog(SupplierShopActivity.this, "确认要取消收藏吗？"
                                , false, () -> {
                            //加入回调
                            getP().supplierCollect(id, "1".equals(isCollect) ? "0" : "1");
                        })).show();
            } else {//当前状态未收藏
                getP().supplierCollect(id, "1".equals(isCollect) ? "0" : "1");
            }
        });
        binding.sortLayout.setOnChangeSortListener((sort, choose) -> {
            if (choose) {
                // Uses the sort passed to the listener and restarts from the first page.
                page = 1;
                getP().getShopInfo(id, searchKey, sort, page, pageSize);
            }
        });
    }

    private void initAdapter() {
        goodsAdapter = new SupplierShopGoodAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.addItemDecoration(new GridSpaceDecoration(context, 12f, 10f, 0f));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean shopGoodsBean = goodsAdapter.getData().get(position);
            NavigateUtils.goGoodsDetailPage(context, shopGoodsBean.getId());
        });
    }

    public void onGetSupplierInfo(SupplierShopInfoBean data) {
        Glide.with(this)
                .load(data.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.ivSupplierHeaderImg);
        binding.tvSupplierNo.setText(data.getSupplierNo());
        binding.tvSupplierName.setText(data.getSupplierName());
        // Takes the collect flag from the supplier info so the button matches it.
        isCollect = data.getCollection();
        binding.btnCollect.setText("1".equals(isCollect) ? "已收藏" : "收藏");
    }

    public void onChangeCollect(String collect) {
        this.isCollect = collect;
        binding.btnCollect.setText("1".equals(isCollect) ? "已收藏" : "收藏");
    }
}
