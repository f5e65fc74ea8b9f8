/*
 * Stand-in for Android-PickerView's WheelView 4.1.9 (com.contrarywind): selection callback.
 */
package com.contrarywind.listener;

/**
 * Called when a wheel comes to rest on a different item after the user scrolled it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
