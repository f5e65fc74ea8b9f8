/*
 * Holds an immutable tab description for the tab layout; each getter returns the value fixed at
 * construction, and the title-only constructor sets both icons to 0.
 */
package com.lm.farmers.weight.tablayout.entity;

import com.lm.farmers.weight.tablayout.listener.CustomTabEntity;

/**
 * A tab with a title and, optionally, a selected and an unselected icon.
 */
public class TabEntity implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    /**
     * Passes 0 for both icons, the value CustomTabEntity treats as no icon.
     */
    public TabEntity(String title) {
        this(title, 0, 0);
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
