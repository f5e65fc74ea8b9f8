package com.lm.farmers.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lm.farmers.R;

/**
 * Text view that puts a coloured prefix (ptv_prefix, "*" by default, in ptv_prefixColor, red by
 * default) before every text it is given, as a required-field label.
 */
public class PrefixTextView extends AppCompatTextView {

    private String prefix;
    private int prefixColor;

    public PrefixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PrefixTextView);
        String attrPrefix = ta.getString(R.styleable.PrefixTextView_ptv_prefix);
        prefixColor = ta.getColor(R.styleable.PrefixTextView_ptv_prefixColor, Color.RED);
        ta.recycle();
        prefix = attrPrefix == null ? "*" : attrPrefix;
        // The text from the layout was set by the super constructor before the prefix was known.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (prefix == null || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix).append(text);
        builder.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(builder, BufferType.SPANNABLE);
    }
}
