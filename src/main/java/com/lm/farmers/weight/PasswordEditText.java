/*
 * Draws a six-cell password box over an EditText whose own text is never painted: onDraw paints a
 * rounded border, five dividers and one dot per character typed instead of the text. The
 * constructor limits input to six digits and hides the cursor and background. A TextWatcher hands
 * the whole text to the listener whenever a change leaves it at exactly six characters.
 */
package com.lm.farmers.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password input: six boxes with a dot for each digit typed; when the sixth
 * digit is typed the listener gets the password.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at six, so the watcher's length check means the box has
        // just been filled.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border line is one dp wide, and this width also sets the half-stroke inset used in
        // onDraw.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so it fires again for any change that leaves six
                // characters; nothing is sent for shorter text.
                if (s.length() == PASSWORD_LENGTH && passwordFullListener != null) {
                    passwordFullListener.passwordFull(s.toString());
                }
            }
        });
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.passwordFullListener = passwordFullListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole border line inside the view. For example,
        // at density 2 the stroke is 2 and half is 1, so a 602 px wide view gives cells of (602 -
        // 2) / 6 = 100 px, dividers at x = 101, 201 and so on, and the first dot at x = 51.
        float half = borderPaint.getStrokeWidth() / 2;
        float cell = (getWidth() - 2 * half) / PASSWORD_LENGTH;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(half + i * cell, half, half + i * cell, getHeight() - half, borderPaint);
        }
        // Only the number of characters is drawn, never the characters themselves, and
        // super.onDraw is not called.
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(half + (i + 0.5f) * cell, getHeight() / 2f, 5 * density, dotPaint);
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
