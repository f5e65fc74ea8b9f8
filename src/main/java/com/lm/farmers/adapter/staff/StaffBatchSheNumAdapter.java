/*
 * Lists one editable text row per string and reports each edit, with the row's current position,
 * through OnSheChangeListener. Row 0 has an add icon and the other rows a minus icon. Taps on that
 * icon go to the owner as child clicks, and the owner adds or removes rows.
 */
package com.lm.farmers.adapter.staff;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;

import java.util.List;

public class StaffBatchSheNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnSheChangeListener listener;

    public StaffBatchSheNumAdapter(List<String> data) {
        super(R.layout.item_staff_batch_she_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ivAction);

        helper.setImageResource(R.id.ivAction, helper.getAbsoluteAdapterPosition() == 0 ? R.mipmap.staff_add : R.mipmap.staff_minus);

        EditText etShe = helper.getView(R.id.etShe);

        // A recycled row still holds the previous bind's watcher in its tag. Removing it first
        // stops the setText below from reporting this item's text through the old callback, and
        // stops watchers from piling up.
        if (etShe.getTag() != null && etShe.getTag() instanceof TextWatcher) {
            etShe.removeTextChangedListener((TextWatcher) etShe.getTag());
        }

        etShe.setText(item);

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // The position is read when the edit happens, not at bind time. So after rows
                    // above are removed, an edit still lands on the right index.
                    listener.onChange(helper.getAbsoluteAdapterPosition(), s.toString());
                }
            }
        };

        etShe.addTextChangedListener(tw);
        etShe.setTag(tw);
    }

    public void setListener(OnSheChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSheChangeListener {
        void onChange(int position, String safeNum);
    }
}
