// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers. This stand-in shows
// every popup without animation, so the only value the app names is the only one there is.
package com.lxj.xpopup.enums;

/** How a popup enters and leaves. */
public enum PopupAnimation {
    NoAnimation
}
