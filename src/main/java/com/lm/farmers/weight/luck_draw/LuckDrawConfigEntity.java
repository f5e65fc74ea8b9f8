/*
 * Holds the settings the wheel view reads: the prize list, whose size sets each sector's angle,
 * and the minimum number of full turns, default 3, added to every spin.
 */
package com.lm.farmers.weight.luck_draw;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawConfigEntity {

    // 转盘最小转动圈数
    private int rotateMinCount = 3;

    //奖品列表
    private List<LuckDrawEntity> itemList = new ArrayList<>();

    public List<LuckDrawEntity> getItemList() {
        return itemList;
    }

    /**
     * The list is stored as given, not copied, and must not be null, because the view calls
     * isEmpty on it before drawing.
     */
    public void setItemList(List<LuckDrawEntity> itemList) {
        this.itemList = itemList;
    }

    public int getRotateMinCount() {
        return rotateMinCount;
    }

    public void setRotateMinCount(int rotateMinCount) {
        this.rotateMinCount = rotateMinCount;
    }
}
