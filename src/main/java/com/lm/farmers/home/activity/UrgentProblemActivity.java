package com.lm.farmers.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.bean.PicResultBean;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.component_base.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.farmers.adapter.ScreenShotImageAdapter;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.databinding.ActivityUrgentProblemBinding;
import com.lm.farmers.home.presenter.UrgentProblemPresenter;
import com.lm.titlebar.utils.ScreenUtils;
import com.lm.titlebar.widget.CommonTitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick up to six photos, uploads them through the presenter behind a loading popup,
 * and shows the returned URLs in a three-column grid. maxImgSelect tracks how many picks are left.
 * It goes up on each delete and is recomputed from the upload result.
 */
public class UrgentProblemActivity extends XActivity<UrgentProblemPresenter, ActivityUrgentProblemBinding> {

    private ScreenShotImageAdapter mImageAdapter;
    private LoadingPopupView loadingPop;

    /**
     * Remaining picks, passed to the picker each time the add tile is tapped.
     */
    int maxImgSelect = 6;
    private List<String> urlList;

    @Override
    public UrgentProblemPresenter newP() {
        return new UrgentProblemPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
        // Created once here; shown in the picker callback and dismissed in uploadSuccess.
        loadingPop = new XPopup.Builder(this).asLoading("上传中");
        initAdapter();

    }

    private void initAdapter() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
        binding.rvPhoto.setLayoutManager(gridLayoutManager);
        // The 9 dp and 10 dp gaps are converted to pixels for the grid spacing.
        binding.rvPhoto.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2PxInt(this, 9), ScreenUtils.dp2PxInt(this, 10)));
        mImageAdapter = new ScreenShotImageAdapter(this, 0, new ScreenShotImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                PicSelectHelper.getInstance().asActivity(mActivity, maxImgSelect, true, false, new PicSelectHelper.PicSelectCallBack() {
                    @Override
                    public void onResult(ArrayList<PicResultBean> list) {
                        loadingPop.show();
                        getP().uploadImg(list);
                    }
                });

            }
        });

        mImageAdapter.setSelectMax(maxImgSelect);
        mImageAdapter.setDeleteListener((position, view, tag)->{
            // A deleted photo frees one more pick.
            maxImgSelect++;
        });
        binding.rvPhoto.setAdapter(mImageAdapter);

    }

    public void uploadSuccess(UploadImgBean bean) {
        // The server's list replaces what the grid shows, so the grid holds exactly the returned
        // URLs.
        urlList = bean.getUpload_list();
        // Guarded so the popup is dismissed only when it is showing.
        if (loadingPop != null && loadingPop.isShown()) {
            loadingPop.dismiss();
        }
        mImageAdapter.setList(urlList);
        mImageAdapter.notifyDataSetChanged();
        // For example, 4 returned URLs leaves 6 − 4 = 2 picks.
        maxImgSelect = 6 - urlList.size();
    }
}
