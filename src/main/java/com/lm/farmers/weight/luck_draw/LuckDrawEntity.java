/*
 * Describes one prize sector of the wheel: the text, colours and sizes for its one or two text
 * lines, an optional image with its proportions, and the sector fill colour. The view reads these
 * fields on every draw and hands the whole object back to the rotate listener when a spin ends on
 * it.
 */
package com.lm.farmers.weight.luck_draw;

import android.graphics.Bitmap;

/**
 * 奖励类目配置
 */
public class LuckDrawEntity {

    private String id;
    /**
     * The view shown never reads type or id; they are only carried on the object the end callback
     * receives.
     */
    private int type;
    private String des;
    private String extraDes;
    /**
     * Colours are ARGB ints passed straight to Paint.setColor.
     */
    private int desTextColor;
    /**
     * Text sizes are in pixels, since they go straight to Paint.setTextSize with no dp conversion.
     */
    private float desTextSize;
    private int extraDesTextColor;
    private float extraDesTextSize;
    /**
     * When null, no image is drawn and the sector shows only text.
     */
    private Bitmap image; // 图片
    //宽是高的几倍
    private float imageAspectRatio;
    private int bgColor; // 扇形背景色
    /**
     * When true, des is drawn at 0.7 of the radius and extraDes in bold further out at 0.85; when
     * false, des alone is drawn at 0.75 and extraDes is ignored.
     */
    private boolean drawExtraDes; // 是否绘制extraDes

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getExtraDes() {
        return extraDes;
    }

    public void setExtraDes(String extraDes) {
        this.extraDes = extraDes;
    }

    public int getDesTextColor() {
        return desTextColor;
    }

    public void setDesTextColor(int desTextColor) {
        this.desTextColor = desTextColor;
    }

    public float getDesTextSize() {
        return desTextSize;
    }

    public void setDesTextSize(float desTextSize) {
        this.desTextSize = desTextSize;
    }

    public int getExtraDesTextColor() {
        return extraDesTextColor;
    }

    public void setExtraDesTextColor(int extraDesTextColor) {
        this.extraDesTextColor = extraDesTextColor;
    }

    public float getExtraDesTextSize() {
        return extraDesTextSize;
    }

    public void setExtraDesTextSize(float extraDesTextSize) {
        this.extraDesTextSize = extraDesTextSize;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public float getImageAspectRatio() {
        return imageAspectRatio;
    }

    public void setImageAspectRatio(float imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isDrawExtraDes() {
        return drawExtraDes;
    }

    public void setDrawExtraDes(boolean drawExtraDes) {
        this.drawExtraDes = drawExtraDes;
    }
}
