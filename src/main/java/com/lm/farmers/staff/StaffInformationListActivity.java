/*
 * Shows a paged, pull-to-refresh list of information items on top of XListActivity, with an add
 * button in a bottom bar. initListView builds the adapter and hands the refresh layout, the
 * RecyclerView and the adapter to setListViews, and loadListData forwards the page and page size
 * to the presenter. To delete an item, the adapter passes its id to a confirm dialog, which calls
 * delInformation, and onDelSuccess then removes that row locally. An InformationEvent resets the
 * list to page 1, and scrolling slides the bottom bar out of view or back in, with the state kept
 * in isButtonHidden.
 */
package com.lm.farmers.staff;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.quotation.StaffInformationAdapter;
import com.lm.farmers.bean.event.InformationEvent;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.databinding.ActivityStaffInformationListBinding;
import com.lm.farmers.dialog.QuotationConfirmDialog;
import com.lm.farmers.staff.presenter.StaffInformationListPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lm.farmers.weight.SwipeItemLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffInformationListActivity extends XListActivity<StaffInformationListPresenter, ActivityStaffInformationListBinding> {

    private StaffInformationAdapter informationAdapter;

    public static void start(Context mContext){
        mContext.startActivity(new Intent(mContext, StaffInformationListActivity.class));
    }

    @Override
    public void initListView() {
        // The adapter has to exist before setListViews, because it is passed in.
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, informationAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // isRefresh and data are ignored, and only the page and pageSize reach the presenter.
        getP().getInformationList(page, pageSize);

    }

    @Override
    public StaffInformationListPresenter newP() {
        return new StaffInformationListPresenter();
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

    /**
     * 收到资讯变更事件后刷新列表
     * @param informationEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInformationEvent(InformationEvent informationEvent){
        refreshData();
    }

    private void initAdapter() {
        // The callback receives the id of the row being deleted, and delInformation runs only if
        // the user confirms in the dialog.
        informationAdapter = new StaffInformationAdapter(context, new ArrayList<>(), infoId -> {
            new XPopup.Builder(context)
                    .asCustom(new QuotationConfirmDialog(context, "确认要删除该报价信息吗？", dialog -> {
                        getP().delInformation(infoId);
                    }))
                    .show();
        });
        getBinding().recyclerView.setAdapter(informationAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 0f, 10f,
                LinearSpaceDecoration.Orientation.VERTICAL, 10f, 100f));
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positive dy means the list is moving toward its end, which hides the bar;
                // negative dy shows it again. The flag check stops a new animation from starting
                // on every scroll frame.
                if (dy > 0 && !isButtonHidden) {
                    // 向下滚动时隐藏按钮
                    hideButton();
                } else if (dy < 0 && isButtonHidden) {
                    // 向上滚动时显示按钮
                    showButton();
                }
            }
        });
    }

    private void initView() {
        binding.titleBar.getCenterTextView().setText("资讯");
        binding.titleBar.setListener((v, action, extra) -> {
            // 2: left button clicked
            if (action == 2) {
                finish();
            }
        });
        binding.btnAdd.setOnClickListener(v -> {
            SubInformationActivity.start(context);
        });
    }

    /**
     * 删除成功后移除对应条目
     * @param infoId
     */
    public void onDelSuccess(String infoId) {
        // Removing the row locally keeps the current scroll position and loaded pages, where a
        // reload would not.
        removeItem(infoId);
    }

    public void refreshData() {
        // It scrolls to the top only when rows exist, then resets page to 1 so the reload starts
        // from the first page.
        if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
        page = 1;
        getP().getInformationList(page, pageSize);
    }

    private void removeItem(String infoId) {
        // The scan stops at the first row whose id equals infoId, so only one duplicate is
        // removed, and no match changes nothing. infoId must be non-null because equals is called
        // on it.
        for (int i = 0; i < informationAdapter.getItemCount(); i++) {
            InformationBean itemData = informationAdapter.getData().get(i);
            if (infoId.equals(itemData.getId())) {
                informationAdapter.getData().remove(i);
                informationAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Tracks whether the bottom bar is currently moved off screen, so hide and show each run only
     * once in a row.
     */
    private boolean isButtonHidden = false;

    // 隐藏按钮的方法
    public void hideButton() {
        // The bar slides from 0 down by its own height, which moves it fully below its laid-out
        // position. The height is read at call time.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llBottomBar, "translationY", 0f, binding.llBottomBar.getHeight());
        animator.setDuration(300); // 设置动画时长300ms
        animator.start();
        isButtonHidden = true;
    }

    // 显示按钮的方法
    public void showButton() {
        // Reverses the hide animation by moving the bar back from its height to 0 offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llBottomBar, "translationY", binding.llBottomBar.getHeight(), 0f);
        animator.setDuration(300); // 设置动画时长300ms
        animator.start();
        isButtonHidden = false;
    }
}
