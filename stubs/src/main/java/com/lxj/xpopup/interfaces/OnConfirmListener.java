// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.interfaces;

/** Called when the user confirms. */
public interface OnConfirmListener {
    void onConfirm();
}
