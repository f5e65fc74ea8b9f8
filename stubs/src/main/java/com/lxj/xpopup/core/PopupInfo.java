// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.core;

/** The options an {@code XPopup.Builder} gives its popup. */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
}
