/*
 * Lists one supplier goods category, chosen by the tag argument, and handles the actions on each
 * item. The base list fragment drives paging through loadListData, which sends the tag, the
 * current searchKey and the page to the presenter. A SupplierGoodEvent either refreshes the list
 * at once or, while the page is hidden, marks it for a later refresh; action 3 first replaces
 * searchKey. Item buttons open bottom-menu dialogs that call the presenter to change sale state or
 * to fetch goods data for reuse, and two public callbacks post a refresh or open the goods form.
 */
package com.lm.farmers.supplier.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.supplier.MainSupplierGoodAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.bean.event.RefreshEvent;
import com.lm.farmers.bean.event.SupplierGoodEvent;
import com.lm.farmers.bean.supplier.SupplierGoodsBean;
import com.lm.farmers.bean.supplier.SupplierGoodsDetailBean;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.dialog.SupplierBottomMenuDialog;
import com.lm.farmers.supplier.activity.SubSupplierGoodsActivity;
import com.lm.farmers.supplier.activity.SubTechnologyGoodsActivity;
import com.lm.farmers.supplier.presenter.SupplierGoodsPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierGoodChildFragment extends XListFocusFragment<SupplierGoodsPresenter, LayoutCommenListBinding> {

    private String tag;
    private MainSupplierGoodAdapter goodAdapter;
    /**
     * Null until a SupplierGoodEvent with action 3 arrives. From then on it goes with every page
     * request, so the filter holds across refreshes and paging.
     */
    private String searchKey;

    public static SupplierGoodChildFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        SupplierGoodChildFragment fragment = new SupplierGoodChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initListView() {
        // newInstance always stores the tag. It is read here, before setListViews, so it is set
        // for any load the base list starts.
        tag = getArguments().getString("tag");
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, goodAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, boolean onlyRefresh, Object requestParams, int pageNum, int pageSize) {
        getP().getSupplierGoodList(tag, searchKey, pageNum, pageSize);
        // A RefreshEvent is posted only when onlyRefresh is true and isRefresh is false.
        // SupplierGoodFragment handles it by requesting the header counts again.
        if (onlyRefresh && !isRefresh) {
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    @Override
    public SupplierGoodsPresenter newP() {
        return new SupplierGoodsPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SupplierGoodEvent event) {
        // action 3 carries a new search key
        if (3 == event.getAction()) {
            searchKey = event.getSearchKey();
        }
        // A hidden page does not reload now. It sets visibleNeedRefresh instead, so one search or
        // sale change reloads the visible tab at once and leaves the other tabs to the base
        // fragment.
        if (isVisibleToUser) {
            refreshList();
        } else {
            visibleNeedRefresh = true;
        }
    }

    private void initAdapter() {
        goodAdapter = new MainSupplierGoodAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 0, 10,
                LinearSpaceDecoration.Orientation.VERTICAL, 5, 10));
        binding.recyclerView.setAdapter(goodAdapter);

        goodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is read from the adapter data at the tapped position when the tap happens.
            SupplierGoodsBean bean = goodAdapter.getData().get(position);
            // tvRemove opens a bottom menu. tvEdit opens the goods form: an unsubmitted item
            // ("-1") by its id as the first argument, or a rejected item ("2") by goods_id as the
            // second. Any other examine state, or any other child view, does nothing.
            if (R.id.tvRemove == view.getId()) {
                if ("-1".equals(bean.getExamine_status())) {
                    new XPopup.Builder(context)
                            .asCustom(new SupplierBottomMenuDialog(context, "", null, "", null))
                            .show();
                } else {
                    // Status "1" offers newChangeSaleState with "0", and any other status offers
                    // it with "1". Both menus also offer fetching the goods data for reuse.
                    if ("1".equals(bean.getStatus())) {
                        //下架商品
                        new XPopup.Builder(context)
                                .asCustom(new SupplierBottomMenuDialog(context, "下架",
                                        () -> {
                                            getP().newChangeSaleState(bean.getGoods_id(), "0");
                                        },
                                        "复用商品信息", () -> {
                                    //复用商品信息
                                    getP().getSupplierGoodsReInfo(context, bean.getGoods_id());
                                })).show();

                    } else {
                        //上架
                        new XPopup.Builder(context)
                                .asCustom(new SupplierBottomMenuDialog(context, "上架",
                                        () -> {
                                            getP().newChangeSaleState(bean.getGoods_id(), "1");
                                        },
                                        "复用商品信息", () -> {
                                    //复用商品信息
                                    getP().getSupplierGoodsReInfo(context, bean.getGoods_id());
                                })).show();
                    }
                }
            } else if (R.id.tvEdit == view.getId()) {
                //编辑商品
                if ("-1".equals(bean.getExamine_status())) {
                    //未提交商品
                    NavigateUtils.goSubOrEditGoodPage(context, goodAdapter.getData().get(position).getId(), null);
                } else if ("2".equals(bean.getExamine_status())) {
                    //被驳回的商品
                    NavigateUtils.goSubOrEditGoodPage(context, null, goodAdapter.getData().get(position).getGoods_id());
                }
            }
        });
    }

    public void onChangeSaleSuccess(String goodsId, String status) {
        // Posts a new SupplierGoodEvent with no action or search key set. Each child page that
        // receives it reloads now or on its next showing.
        SupplierGoodEvent event = new SupplierGoodEvent();
        EventBus.getDefault().post(event);
    }

    public void onGetGoodsReInfo(SupplierGoodsDetailBean bean) {
        // A uid of "147" opens the technology goods form with the fetched detail, and every other
        // uid opens the supplier goods form.
        if ("147".equals(AppModel.getInstance().getUid())) {
            SubTechnologyGoodsActivity.start(context, bean);
        } else {
            SubSupplierGoodsActivity.start(context, bean);
        }

    }
}
