package com.lm.farmers.weight.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and its icons for the selected and unselected state
 * (0 for no icon).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
