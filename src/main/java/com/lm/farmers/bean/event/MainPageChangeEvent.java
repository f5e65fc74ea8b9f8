package com.lm.farmers.bean.event;

/**
 * Asks the main screen to show the tab with the given tag.
 */
public class MainPageChangeEvent {
    private String tag;

    public MainPageChangeEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
