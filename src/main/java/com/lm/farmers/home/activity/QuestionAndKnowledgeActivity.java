/*
 * Shows a paged list of common questions and farming knowledge. initListView builds the adapter
 * and hands the refresh layout, the RecyclerView and the adapter to setListViews. loadListData
 * passes the page number and page size to the presenter. Tapping a row opens
 * QuestionKnowledgeDetailActivity with that row's id.
 */
package com.lm.farmers.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.home.QuestionAndKnowledgeAdapter;
import com.lm.farmers.bean.price.KnowledgeBean;
import com.lm.farmers.databinding.ActivityCommonListBinding;
import com.lm.farmers.home.presenter.QuestionAndKnowledgePresenter;

import java.util.ArrayList;

@SuppressLint("CheckResult")
public class QuestionAndKnowledgeActivity extends XListActivity<QuestionAndKnowledgePresenter, ActivityCommonListBinding> {


    public static void start(Context context ){
        Intent intent=new Intent(context,QuestionAndKnowledgeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in initAdapter and null until initListView has run.
     */
    private QuestionAndKnowledgeAdapter knowledgeAdapter;

    @NonNull
    @Override
    public QuestionAndKnowledgePresenter newP() {
        return new QuestionAndKnowledgePresenter();
    }

    @Override
    public void initListView() {
        // initAdapter must run first; otherwise setListViews would receive a null adapter.
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, knowledgeAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.getCenterTextView().setText("常见问题和养殖知识");
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
    }

    @Override
    public void loadListData(boolean pullToRefresh, Object lastItem, int page, int pageSize) {
        // The pullToRefresh flag and lastItem are ignored; only the page number and page size
        // reach the presenter.
        getP().getData(page,pageSize);
    }

    private void initAdapter() {
        knowledgeAdapter=new QuestionAndKnowledgeAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(knowledgeAdapter);
        knowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data, so the position indexes the rows
            // actually shown, and its id becomes the detail screen's "id" extra.
            KnowledgeBean bean=knowledgeAdapter.getData().get(position);
            QuestionKnowledgeDetailActivity.start(context,bean.getId());
        });
    }
}
