package com.lm.farmers.bean.config;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the image grid: an image (type 2) or the add button (type 1).
 */
public class ImageBean implements MultiItemEntity {
    private int itemType;
    private String url;

    /**
     * The add button cell.
     */
    public static ImageBean getAddTypeEntity() {
        ImageBean bean = new ImageBean();
        bean.itemType = 1;
        return bean;
    }

    /**
     * An image cell showing the given URL or path.
     */
    public static ImageBean getImageTypeEntity(String url) {
        ImageBean bean = new ImageBean();
        bean.itemType = 2;
        bean.url = url;
        return bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }
}
