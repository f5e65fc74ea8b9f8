/*
 * Stand-in for Android-PickerView 4.1.9: wheel change callback of an options picker.
 */
package com.bigkoo.pickerview.listener;

/**
 * Called with the positions of all three wheels whenever the user brings one to rest on a new item.
 */
public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
