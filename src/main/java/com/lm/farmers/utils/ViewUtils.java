/*
 * Binds a single text watcher to an EditText that may be reused, as in a list row, and reports
 * each change as a non-null string. The current watcher is kept in the view's tag, so that on the
 * next bind it can be removed before a new one is added.
 */
package com.lm.farmers.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class ViewUtils {

    public static void handleRvEditText(EditText et, EditTextInputListener listener) {
        // Removing the watcher stored in the tag stops a reused view from also firing an earlier
        // binding's listener. The tag is only treated as a watcher when it is one.
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener(((TextWatcher) et.getTag()));
        }
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Null or empty text is reported as "".
                    if (s != null && !TextUtils.isEmpty(s.toString())) {
                        listener.afterTextChanged(s.toString());

                    } else {
                        listener.afterTextChanged("");
                    }
                }
            }
        };

        et.addTextChangedListener(mTextWatcher);
        // The tag now holds this watcher, replacing any earlier tag value so the next call can
        // find it.
        et.setTag(mTextWatcher);
    }

    public interface EditTextInputListener {
        void afterTextChanged(String content);
    }

}
