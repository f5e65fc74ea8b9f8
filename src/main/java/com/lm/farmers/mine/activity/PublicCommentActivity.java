/*
 * Screen for posting a review of one product from an order, with text, a star rating and up to
 * three pictures. The order id, goods id and an optional product summary arrive as intent extras;
 * if the summary is present, it fills the header. Picked pictures are uploaded at once through the
 * presenter while a loading popup shows, and uploadSuccess collects the returned URLs in urlList
 * and displays them in the grid. Submitting joins those URLs with commas and sends them with the
 * text and rating; commentSuccess then closes the screen.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.bean.PicResultBean;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.component_base.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.farmers.adapter.ScreenShotImageAdapter;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.order.OrderInfoBean;
import com.lm.farmers.databinding.ActivityPublicCommentBinding;
import com.lm.farmers.mine.presenter.PublicCommentPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评价
 */
public class PublicCommentActivity extends XActivity<PublicCommentPresenter, ActivityPublicCommentBinding> {

    private LoadingPopupView loadingPop;
    private ScreenShotImageAdapter mImageAdapter;
    /**
     * Number of pictures the picker may still add; it starts at 3, rises by one on each delete,
     * and is reset to 3 minus the uploaded count after each upload.
     */
    int maxImgSelect = 3;
    /**
     * URLs returned by uploads, in upload order; the comment sends these, not the local picked
     * paths.
     */
    private List<String> urlList = new ArrayList<>();
    String order_id, goods_id;
    OrderInfoBean.OrderGoodsBean goodInfo;
    /**
     * Updated by the rating bar listener; it stays 0 if the user never touches the bar and is then
     * sent as "0.0".
     */
    private float ratingStar = 0;

    /**
     * goodInfo travels as a Serializable extra and is read back with getSerializableExtra in
     * initData.
     */
    public static void start(Context context, String order_id, String goods_id, OrderInfoBean.OrderGoodsBean goodInfo) {
        Intent starter = new Intent(context, PublicCommentActivity.class);
        starter.putExtra("order_id", order_id);
        starter.putExtra("goods_id", goods_id);
        starter.putExtra("goodInfo", goodInfo);
        context.startActivity(starter);
    }

    @Override
    public PublicCommentPresenter newP() {
        return new PublicCommentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        order_id = getIntent().getStringExtra("order_id");
        goods_id = getIntent().getStringExtra("goods_id");
        // The instanceof check leaves goodInfo null when the extra is missing or of another type,
        // so the cast cannot throw; initViews then skips the product header.
        if (getIntent().hasExtra("goodInfo") && getIntent().getSerializableExtra("goodInfo") instanceof OrderInfoBean.OrderGoodsBean) {
            goodInfo = (OrderInfoBean.OrderGoodsBean) getIntent().getSerializableExtra("goodInfo");
        }

        // Created once here and shown when pictures are picked; uploadSuccess dismisses it.
        loadingPop = new XPopup.Builder(this).asLoading("上传中");
        initViews();
        initAdapter();
    }

    private void initViews() {
        if (goodInfo != null) {
            Glide.with(mActivity).load(goodInfo.getThumb()).into(binding.ivGoodImage);
            binding.tvGoodName.setText(goodInfo.getTitle());
            binding.tvGoodPrice.setText(goodInfo.getPrice());
            // The spec line is hidden when the product has no spec title.
            binding.tvGoodSpec.setVisibility(TextUtils.isEmpty(goodInfo.getSpec_item_title()) ? View.GONE : View.VISIBLE);
            binding.tvGoodSpec.setText(goodInfo.getSpec_item_title());
        }
        binding.etInput.setHint("有什么想说的，分享一下吧~");
        binding.tvCommit.setText("发表评价");

        binding.titleBar.getCenterTextView().setText("发表评价");
        binding.titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }

        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the current length out of 100; for example, 12 characters display as
                    // "12/100".
                    binding.tvCommentNum.setText(String.format("%d/100", s.toString().length()));
                } else {
                    binding.tvCommentNum.setText("0/100");
                }
            }
        });

        binding.ratingBar.setOnRatingChangeListener(ratingCount -> ratingStar = ratingCount);

        binding.tvCommit.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(binding.tvCommit.getId())) {
                return;
            }
            String content = binding.etInput.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.toast("说点什么吧~");
                return;
            }
            // Joins the uploaded URLs with commas, so [a, b, c] becomes "a,b,c"; with no pictures
            // an empty string is sent.
            String imgList = "";
            if (urlList.size() > 0) {
                for (int i = 0; i < urlList.size(); i++) {
                    if (TextUtils.isEmpty(imgList)) {
                        imgList = urlList.get(i);
                    } else {
                        imgList = imgList + "," + urlList.get(i);
                    }
                }
            }
            // The rating is sent as float text, so 4 stars become "4.0".
            getP().comment(order_id, goods_id, content, imgList, String.valueOf(ratingStar));
        });
    }


    /**
     * 初始化图片选择相关数据
     */
    private void initAdapter() {
        // Three-column grid that holds the picture thumbnails and the add button.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
        binding.rvPhoto.setLayoutManager(manager);
        binding.rvPhoto.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2PxInt(this, 9), ScreenUtils.dp2PxInt(this, 10)));

        mImageAdapter = new ScreenShotImageAdapter(this, 0,
                new ScreenShotImageAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        // maxImgSelect is read each time the add button is tapped, so the picker
                        // receives the count as it stands after earlier uploads and deletes.
                        PicSelectHelper.getInstance().asActivity(mActivity, maxImgSelect, true, false, new PicSelectHelper.PicSelectCallBack() {
                            @Override
                            public void onResult(ArrayList<PicResultBean> paths) {
                                // Each pick is uploaded immediately, and the popup stays up until
                                // uploadSuccess dismisses it.
                                loadingPop.show();
                                getP().uploadImg(paths);
                            }
                        });
                    }

                });
        mImageAdapter.setSelectMax(maxImgSelect);
        mImageAdapter.setDeleteListener((position, view, isAdd) -> {
            maxImgSelect++;
        });
        binding.rvPhoto.setAdapter(mImageAdapter);
    }

    /**
     * 上传成功
     */
    public void uploadSuccess(UploadImgBean bean) {
        // The returned list is appended to urlList rather than replacing it. The adapter and the free
        // slot count are both derived from it.
        urlList.addAll(bean.getUpload_list());
        if (loadingPop != null && loadingPop.isShown()) {
            loadingPop.dismiss();
        }
        mImageAdapter.setList(urlList);
        mImageAdapter.notifyDataSetChanged();
        // For example, after two uploaded pictures, 3 - 2 leaves 1 for the next pick.
        maxImgSelect = 3 - urlList.size();
    }

    /**
     * Called once the comment is posted; the screen just closes without setting a result.
     */
    public void commentSuccess() {
        finish();
    }


}
