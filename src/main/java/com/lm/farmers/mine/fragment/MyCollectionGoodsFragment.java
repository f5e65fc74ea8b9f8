/*
 * Shows the user's collected goods as a paged list on XListFocusFragment. loadListData passes the
 * page and page size to the presenter, and results are fed into the base list through
 * onGetPageData. A delete tap saves the row position in cancelPos before asking the presenter to
 * cancel by id, and onCancelCollect later removes the row at that saved position.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.MyCollectionAdapter;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.mine.CollectionBean;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.mine.presenter.MyCollectionGoodsPresenter;
import com.lm.farmers.shop.activity.GoodsDetailActivity;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionGoodsFragment extends XListFocusFragment<MyCollectionGoodsPresenter, LayoutCommenListBinding> {

    private MyCollectionAdapter collectionAdapter;

    /**
     * Position of the most recent delete tap. A second tap before the first reply overwrites it,
     * so the removal then uses the newer position.
     */
    private int cancelPos;

    public static MyCollectionGoodsFragment newInstance() {
        Bundle args = new Bundle();

        MyCollectionGoodsFragment fragment = new MyCollectionGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, collectionAdapter);
    }

    @Override
    public void loadListData(boolean isById, boolean isTab, Object id, int page, int pageSize) {
        getP().myCollection(page, pageSize);
    }

    @Override
    public MyCollectionGoodsPresenter newP() {
        return new MyCollectionGoodsPresenter();
    }

    private void initAdapter() {
        // The adapter's second argument is true only for a user who is both logged in and
        // authenticated. It is computed once when the adapter is created, so a later change in
        // login state does not reach this adapter.
        collectionAdapter = new MyCollectionAdapter(new ArrayList<>(), UserLoginStateManager.getInstance().hasLogin() && UserLoginStateManager.getInstance().hasAuth());
        binding.recyclerView.setAdapter(collectionAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 12));
        collectionAdapter.setOnClickDeleteListener(new MyCollectionAdapter.onClickDeleteListener() {
            @Override
            public void onDeleteClick(String id, int position) {
                cancelPos = position;
                getP().cancelCollection(id);
            }

            @Override
            public void onClickListener(String id) {
                GoodsDetailActivity.start(context, id);
            }
        });
    }

    public void onGetPageData(List<CollectionBean> list) {
        // Passes the list on to the base class with false as the first argument.
        onGetListData(false, list);
    }

    public void onCancelCollect() {
        // Removes the row by its saved position, not by id, so it depends on cancelPos still
        // pointing at the row that was cancelled.
        collectionAdapter.remove(cancelPos);
    }

    @Override
    protected View empty() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        ImageView ivNone = view.findViewById(R.id.iv_none);
        TextView tvText = view.findViewById(R.id.tv_text);
        ivNone.setImageResource(R.mipmap.collection_empty_ic);
        tvText.setText("暂无收藏");
        return view;
    }

}
