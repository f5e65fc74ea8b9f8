/*
 * Callback that hands the text the user confirmed to the caller.
 */
package com.lm.farmers.dialog.interfaces;

public interface OnTextConfirmCallback {
    void onConfirm(String confirmData);
}
