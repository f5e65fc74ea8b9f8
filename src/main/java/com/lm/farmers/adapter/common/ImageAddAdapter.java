/*
 * Keeps a grid of image entries (type 2) with an add entry (type 1) placed at the end, starting
 * from a list holding only the add entry. Tapping the add entry uploads up to the remaining
 * capacity and merges the returned paths through setImageData. Tapping an image previews the image
 * URLs from that position. The delete icon removes an image, and setImageData then rebuilds the
 * list so the add entry returns while editable and below maxNum.
 */
package com.lm.farmers.adapter.common;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.bean.config.ImageBean;
import com.lm.farmers.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:图片 新增
 */
public class ImageAddAdapter extends BaseMultiItemQuickAdapter<ImageBean, BaseViewHolder> {

  private int maxNum = 9;
  private boolean editable;
  /**
   * Aspect ratio written into each image's ConstraintLayout params; the shorter constructors pass
   * 1.4, and an empty value leaves the layout's own ratio.
   */
  private String dimensionRatio;

  public ImageAddAdapter(FragmentActivity activity) {
    this(activity, true);
  }

  public ImageAddAdapter(FragmentActivity activity, boolean editable) {
    this(activity, editable, "1.4");
  }

  public ImageAddAdapter(FragmentActivity activity, boolean editable, String dimensionRatio) {
    super(getInitList());
    // 1: 添加按钮, 2: 图片
    addItemType(1, R.layout.item_image_add);
    addItemType(2, R.layout.item_image);
    this.editable = editable;
    this.dimensionRatio = dimensionRatio;

    setOnItemClickListener((adapter, view, position) -> {
      if (editable && 1 == getData().get(position).getItemType()) {
        // Requests only the remaining slots; for example, with 6 images and maxNum 9, at most 3
        // are asked for.
        MyUtils.uploadImageList(activity,maxNum-getImageSize(), urlPaths -> setImageData(urlPaths));
      }else if (2 == getData().get(position).getItemType()) {
        // Opens a preview over the URL list returned by getImageData, starting at the clicked
        // position.
        PicSelectHelper.getInstance().asPreviewList(activity,getImageData(),position);
      }
    });

    setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.ivDel:
          remove(position);
          // 删除后重新补上添加按钮
          setImageData(null);
          break;
      }
    });
  }

  @Override
  protected void convert(BaseViewHolder helper, ImageBean item) {
    if (2 == item.getItemType()) {
      helper.addOnClickListener(R.id.ivDel);

      if(editable) {
        helper.setVisible(R.id.ivDel,true);
      }else{
        helper.setGone(R.id.ivDel,false);
      }

      ImageView view = helper.getView(R.id.ivImage);
      if (!StringUtils.isEmpty(dimensionRatio)) {
        // The cast requires ivImage's layout params to be ConstraintLayout params, so the image
        // must sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)view.getLayoutParams();
        params.dimensionRatio = dimensionRatio;
        view.setLayoutParams(params);
      }

      Glide.with(mContext)
              .load(item.getUrl())
              .into(view);
    }
  }

  public void setImageData(List<String> imagePath) {
    ArrayList<ImageBean> data = new ArrayList<>();

    if (CollectionUtils.isNotEmpty(getData())) {
      for (ImageBean itemEntity : getData()) {
        // Existing add entries are dropped so that at most one is re-added at the end.
        if (1 != itemEntity.getItemType()) {
          data.add(itemEntity);
        }
      }
    }

    if (CollectionUtils.isNotEmpty(imagePath)) {
      for (String s : imagePath) {
        data.add(ImageBean.getImageTypeEntity(s));
      }
    }

    // Example: 8 kept images plus 1 new path make 9, so no add entry follows; after a delete
    // brings the count back to 8, it returns.
    if (editable && data.size() < maxNum) {
      data.add(ImageBean.getAddTypeEntity());
    }

    setNewData(data);
  }

  public ArrayList<String> getImageData(){
    ArrayList<String> data = new ArrayList<>();
    for (ImageBean itemEntity : getData()) {
      if (1 != itemEntity.getItemType() && !StringUtils.isEmpty(itemEntity.getUrl())) {
        data.add(itemEntity.getUrl());
      }
    }

    return data;
  }

  public static List<ImageBean> getInitList() {
    List<ImageBean> res = new ArrayList<>();
    res.add(ImageBean.getAddTypeEntity());
    return res;
  }

  /**
   * Counts only entries with a non-empty URL, which is what the remaining upload capacity is
   * measured against.
   */
  public int getImageSize() {
    return getImageData().size();
  }
}
