// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers: the builder that
// gives a popup its options.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

/** Entry point: {@code new XPopup.Builder(context)...asCustom(popup).show()}. */
public class XPopup {
    private XPopup() {
    }

    /** Collects options, then hands them to the popup it returns. */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup dismisses it (default true). */
        public Builder dismissOnTouchOutside(Boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        /** Whether the back key dismisses the popup (default true). */
        public Builder dismissOnBackPressed(Boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        /** Whether the popup drops its window when dismissed (default false). */
        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        /** Whether the soft keyboard opens for the first EditText when shown (default false). */
        public Builder autoOpenSoftInput(Boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        /** Whether the first EditText takes focus when shown (default true). */
        public Builder autoFocusEditText(boolean value) {
            popupInfo.autoFocusEditText = value;
            return this;
        }

        /** Whether the screen behind darkens (default true). */
        public Builder hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        /** Popups of this stand-in always show without animation, as NoAnimation asks. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        /** Whether the window resizes above the soft keyboard (default true). */
        public Builder moveUpToKeyboard(Boolean value) {
            popupInfo.moveUpToKeyboard = value;
            return this;
        }

        /** Gives the options to this popup. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        /** A loading popup showing this title under its spinner. */
        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context).setTitle(title);
            popup.popupInfo = popupInfo;
            return popup;
        }
    }
}
