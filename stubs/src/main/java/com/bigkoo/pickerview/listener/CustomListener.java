/*
 * Stand-in for Android-PickerView 4.1.9: hook for a picker's custom layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the picker's inflated custom layout once, so the app can wire its own buttons.
 */
public interface CustomListener {

    void customLayout(View v);
}
