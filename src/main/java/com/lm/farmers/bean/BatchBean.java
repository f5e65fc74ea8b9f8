/*
 * Carries one batch record as Strings: batch fields (number, size, day age, egg type, dorm list,
 * proof), category and image fields, status name and colour, and flock statistics. Gson fills it.
 * Annotated fields read the snake_case key named in the annotation, and the rest use their own
 * field name as the key. Two factories build blank instances: one sets the batch fields and one
 * sets the category fields, and both leave every other field null.
 */
package com.lm.farmers.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchBean {
    private String batch;//批次号
    private String num;//批次数量
    private String day_age;//批次日龄
    private String egg_type;//蛋型
    private String egg_type_name;//蛋型名称
    private List<String> dorm;//栋舍号列表
    private String prove;//供货证明
    @SerializedName("category_id1")
    private String categoryId1;//分类ID
    @SerializedName("category_id2")
    private String categoryId2;//分类ID
    private String img;//商品图片
    /**
     * This field has no SerializedName, so its JSON key is categoryName itself, unlike the
     * snake_case keys around it.
     */
    private String categoryName;//分类名称


    @SerializedName("batch_id")
    private String batchId;//批次id
    @SerializedName("status_name")
    private String statusName;//当前状态
    @SerializedName("status_color")
    private String statusColor;//当前状态颜色

    private String region;//乡镇

    /**
     * The statistics below are kept as text, so any unit or formatting in the received value stays
     * as it came.
     */
    @SerializedName("chicken_num")
    private String chickenNum;//存栏数
    @SerializedName("death_rate")
    private String deathRate;//死淘率
    @SerializedName("egg_rate")
    private String eggRate;//产蛋率
    @SerializedName("eat_all")
    private String eatAll;//累计饲喂量
    private String drink;//用水量


    /**
     * Sets the six batch text fields to "" and dorm to a list holding one "" entry, so the dorm
     * list has size 1, not 0. Category, status and statistics fields stay null.
     */
    public static BatchBean getEmptyBean(){
        BatchBean bean = new BatchBean();
        bean.setBatch("");
        bean.setNum("");
        bean.setDayAge("");
        bean.setEggType("");
        bean.setEggTypeName("");
        bean.setProve("");
        List<String> list = new ArrayList<>();
        list.add("");
        bean.setDorm(list);

        return bean;
    }
    /**
     * Sets only the two category ids, num and img to "". The batch fields, dorm and the rest stay
     * null, so getDorm returns null on this instance.
     */
    public static BatchBean getEmptyPlanter(){
        BatchBean bean = new BatchBean();
        bean.setCategoryId1("");
        bean.setCategoryId2("");
        bean.setNum("");
        bean.setImg("");
        return bean;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Reads day_age. Gson works on fields, so the JSON key stays day_age whatever the getter is
     * called.
     */
    public String getDayAge() {
        return day_age;
    }

    public void setDayAge(String day_age) {
        this.day_age = day_age;
    }

    public String getEggType() {
        return egg_type;
    }

    public void setEggType(String egg_type) {
        this.egg_type = egg_type;
    }

    public String getEggTypeName() {
        return egg_type_name;
    }

    public void setEggTypeName(String egg_type_name) {
        this.egg_type_name = egg_type_name;
    }

    public List<String> getDorm() {
        return dorm;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDorm.
     */
    public void setDorm(List<String> dorm) {
        this.dorm = dorm;
    }

    public String getProve() {
        return prove;
    }

    public void setProve(String prove) {
        this.prove = prove;
    }

    public String getCategoryId1() {
        return categoryId1;
    }

    public void setCategoryId1(String categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public String getCategoryId2() {
        return categoryId2;
    }

    public void setCategoryId2(String categoryId2) {
        this.categoryId2 = categoryId2;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Filled from the batch_id key through the annotation on batchId.
     */
    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getChickenNum() {
        return chickenNum;
    }

    public void setChickenNum(String chickenNum) {
        this.chickenNum = chickenNum;
    }

    public String getDeathRate() {
        return deathRate;
    }

    public void setDeathRate(String deathRate) {
        this.deathRate = deathRate;
    }

    public String getEggRate() {
        return eggRate;
    }

    public void setEggRate(String eggRate) {
        this.eggRate = eggRate;
    }

    public String getEatAll() {
        return eatAll;
    }

    public void setEatAll(String eatAll) {
        this.eatAll = eatAll;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }
}
