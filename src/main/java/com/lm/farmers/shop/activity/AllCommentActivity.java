/*
 * Shows a paged list of comments for one item, whose id comes from the launching intent.
 * XListActivity drives refresh and paging through the binding's refresh layout and recycler view.
 * For each page it calls loadListData, which forwards the page and limit together with the id to
 * AllCommentPresenter.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.shop.GoodsCommentAdapter;
import com.lm.farmers.databinding.ActivityCommonListBinding;
import com.lm.farmers.home.presenter.AllCommentPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

/**
 * 全部评论界面
 */
public class AllCommentActivity extends XListActivity<AllCommentPresenter,ActivityCommonListBinding> {

	public static void start(Context context,String id){
		Intent intent = new Intent(context,AllCommentActivity.class);
		intent.putExtra("id",id);
		context.startActivity(intent);
	}

	/**
	 * Holds the id from the launching intent; every page request reuses it.
	 */
	String id;
	@Override
	public AllCommentPresenter newP() {
		return new AllCommentPresenter();
	}
	@Override
	public void initListView() {
		// The adapter has to exist before setListViews receives it, because commentAdapter is null
		// until initAdapter runs.
		initAdapter();
		setListViews(binding.refreshLayout,binding.recyclerView,commentAdapter);

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// id is read before super.initData, so it is already set if the base class requests the
		// first page there.
		id = getIntent().getStringExtra("id");
		super.initData(savedInstanceState);
		binding.titleBar.getCenterTextView().setText("评价");
		binding.titleBar.setListener((v, action, object) -> {
			// Only action 2 from the title bar closes the screen; other actions are ignored.
			if (action == 2){
				finish();
			}
		});
	}

	private GoodsCommentAdapter commentAdapter;
	private void initAdapter() {
		commentAdapter = new GoodsCommentAdapter(new ArrayList<>(),this);
		binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context,15,15));
		binding.recyclerView.setAdapter(commentAdapter);
	}


	@Override
	public void loadListData(boolean isLoadMore, Object position, int page, int limit) {
		// isLoadMore and position are not used; the presenter gets the same id with each page
		// number and limit.
		getP().getData(id,page,limit);
	}
}
