/*
 * Shows staff a paged list of futures quotations, with swipeable rows, delete confirmation and an
 * add button whose bottom bar slides away while scrolling down. The list base class asks for pages
 * through loadListData, which hands page and size to the presenter. A QuotationEvent either
 * removes one row locally (action -1 with an id) or reloads from page 1. Deleting goes through a
 * confirm dialog and then the presenter's delFutures, and onDelItem removes the row once the
 * delete call reports back.
 */
package com.lm.farmers.staff;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.quotation.StaffFuturesAdapter;
import com.lm.farmers.bean.event.QuotationEvent;
import com.lm.farmers.databinding.ActivityStaffFuturesListBinding;
import com.lm.farmers.dialog.QuotationConfirmDialog;
import com.lm.farmers.staff.presenter.StaffFuturesListPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lm.farmers.weight.SwipeItemLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffFuturesListActivity extends XListActivity<StaffFuturesListPresenter, ActivityStaffFuturesListBinding> {

    private StaffFuturesAdapter futuresAdapter;
    /**
     * Tracks the bar's state so the slide animation runs only when the scroll direction changes,
     * not on every scroll frame.
     */
    private boolean isButtonHidden = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffFuturesListActivity.class));
    }
    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, futuresAdapter);
    }

    @Override
    public void loadListData(boolean refresh, Object request, int page, int pageSize) {
        getP().getFuturesQuotationList(page, pageSize);
    }

    @Override
    public StaffFuturesListPresenter newP() {
        return new StaffFuturesListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initView();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onQuotationEvent(QuotationEvent event) {
        // Action -1 with a non-empty id removes that row without a network call; any other event
        // reloads the whole list.
        if (-1 == event.getAction() && !StringUtils.isEmpty(event.getId())) {
            removeItem(event.getId());
        }else{
            refreshData();
        }
    }

    private void initAdapter() {
        // The adapter reports a row's id, and the delete request goes out only after the dialog is
        // confirmed.
        futuresAdapter = new StaffFuturesAdapter(context, new ArrayList<>(), id -> {
            new XPopup.Builder(context)
                    .asCustom(new QuotationConfirmDialog(context, "确认要删除该报价信息吗？", str -> {
                        getP().delFutures(id);
                    }))
                    .show();
        });
        binding.recyclerView.setAdapter(futuresAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 0, 10, LinearSpaceDecoration.Orientation.VERTICAL, 10, 100));
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy while the bar is shown hides it; a negative dy while it is hidden
                // brings it back.
                if (dy > 0 && !isButtonHidden) {
                    hideButton();
                } else if (dy < 0 && isButtonHidden) {
                    showButton();
                }
            }
        });
    }

    private void initView() {
        binding.titleBar.getCenterTextView().setText("期货价格");
        binding.titleBar.setListener((view, action, content) -> {
            if (action == 2) {
                finish();
            }
        });

        binding.btnAdd.setOnClickListener(v -> {
            // A null id opens the editor to create a new quotation.
            SubEditFuturesActivity.start(context, null);
        });
    }

    public void onDelItem(String id){
        removeItem(id);
    }

    /**
     * Scrolls back to the top before reloading page 1, so the view starts at the first row of the
     * fresh data.
     */
    private void refreshData(){
        if(binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0){
            binding.recyclerView.scrollToPosition(0);
        }
        page = 1;
        getP().getFuturesQuotationList(page, pageSize);
    }

    private void removeItem(String id){
        // Removes only the first row whose id matches and animates that single removal; an unknown
        // id changes nothing.
        for (int i = 0; i < futuresAdapter.getItemCount(); i++) {
            if (id.equals(futuresAdapter.getData().get(i).getId())) {
                futuresAdapter.getData().remove(i);
                futuresAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    public void hideButton() {
        // Slides the bar down by its own height over 300 ms; showButton plays the same move in
        // reverse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llBottomBar, "translationY", 0, binding.llBottomBar.getHeight());
        animator.setDuration(300);
        animator.start();
        isButtonHidden = true;
    }

    public void showButton() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llBottomBar, "translationY", binding.llBottomBar.getHeight(), 0);
        animator.setDuration(300);
        animator.start();
        isButtonHidden = false;
    }
}
