// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers: a popup that shows
// in a full-screen translucent Dialog over the activity, without animation.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * A popup: its content comes from {@link #getImplLayoutId()}, inflated on the first
 * {@link #show()}, after which {@link #onCreate()} runs once. Subclasses place it
 * (centre or bottom) through {@link #getPopupGravity()}.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Options from the builder; defaults when shown without one. */
    public PopupInfo popupInfo = new PopupInfo();
    /** The window the popup shows in while it is shown. */
    public Dialog dialog;
    protected Handler handler = new Handler(Looper.getMainLooper());

    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Taps on the popup itself must not reach the shadow behind it.
        setClickable(true);
    }

    /** Layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and the popup is first shown. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Widest the popup may be, in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Tallest the popup may be, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where on the screen the popup sits. */
    abstract int getPopupGravity();

    public BasePopupView show() {
        Context context = getContext();
        if (showing || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return this;
        }
        if (!created && getImplLayoutId() != 0) {
            addView(LayoutInflater.from(context).inflate(getImplLayoutId(), this, false));
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        showing = true;
        dialog.show();
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        focusEditText();
        return this;
    }

    private Dialog createDialog() {
        Dialog window = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout shadow = new FrameLayout(getContext());
        if (popupInfo.hasShadowBg) {
            shadow.setBackgroundColor(0x7F000000);
        }
        shadow.setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismissOrHideSoftInput();
            }
        });
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        int gravity = getPopupGravity();
        int width = gravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        shadow.addView(this, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
        window.setContentView(shadow);
        window.setCancelable(popupInfo.dismissOnBackPressed);
        window.setOnDismissListener(d -> {
            // Closed by the back key or by dialog.dismiss(): dismiss the popup too.
            if (d == dialog && !dialog.isShowing()) {
                dismiss();
            }
        });
        Window w = window.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return window;
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) {
            return;
        }
        EditText editText = firstEditText(this);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            editText.post(() -> {
                InputMethodManager imm = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return view.getVisibility() == VISIBLE ? (EditText) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int measureSpec, int max) {
        int mode = MeasureSpec.getMode(measureSpec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(measureSpec) <= max)) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
    }

    /** True while shown. */
    public boolean isShow() {
        return showing;
    }

    /** Hides the popup and runs {@link #onDismiss()}. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss && getParent() != null) {
            // The next show() builds a new window.
            ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    /** Dismisses after the delay in milliseconds, then runs the action. */
    public void delayDismissWith(long delay, Runnable runnable) {
        handler.postDelayed(() -> dismissWith(runnable), delay);
    }

    /** On a tap outside: hides the soft keyboard if it is open, else dismisses. */
    public void dismissOrHideSoftInput() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } else {
            dismiss();
        }
    }
}
