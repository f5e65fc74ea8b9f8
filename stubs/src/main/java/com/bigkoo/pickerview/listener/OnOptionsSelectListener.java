/*
 * Stand-in for Android-PickerView 4.1.9: confirm callback of an options picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the chosen positions when the choice is confirmed; v is the view that confirmed, or
 * null.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
