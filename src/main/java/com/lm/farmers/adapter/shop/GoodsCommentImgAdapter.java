package com.lm.farmers.adapter.shop;

import com.lm.farmers.adapter.staff.ImageAdapter;

import java.util.List;

/**
 * The photos of one goods comment: the shared image grid, read-only.
 */
public class GoodsCommentImgAdapter extends ImageAdapter {

    public GoodsCommentImgAdapter(List<String> data) {
        super(data, false);
    }
}
