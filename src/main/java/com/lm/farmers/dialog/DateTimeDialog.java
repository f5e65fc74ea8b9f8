/*
 * Bottom sheet that lets the user pick a date plus hour and minute, and reports it as a yyyy-MM-dd
 * HH:mm string through OnTextConfirmCallback. It reuses the date dialog's layout and looks up six
 * wheel views to bold them. It then hands the container to a WheelTime that shows five of them.
 * There is no range and no cancel listener: the close icon only dismisses, and the callback fires
 * only after a dismissal started by the confirm button finishes.
 */
package com.lm.farmers.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.WheelTime;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.lm.farmers.R;
import com.lm.farmers.dialog.interfaces.OnTextConfirmCallback;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Calendar;

@SuppressLint("ViewConstructor")
public class DateTimeDialog extends BottomPopupView {

    private Context context;
    private String title;
    private OnTextConfirmCallback callback;

    public DateTimeDialog(@NonNull Context context, String title, OnTextConfirmCallback callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_quotation_wheel_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tvTitle);
        LinearLayout timepicker = findViewById(R.id.timepicker);
        WheelView mYear = findViewById(R.id.year);
        WheelView mMonth = findViewById(R.id.month);
        WheelView mDay = findViewById(R.id.day);
        // The hour, minute and second wheels come from the shared layout; the second wheel is
        // styled even though the flags below keep it hidden.
        WheelView mHour = findViewById(R.id.hour);
        WheelView mMin = findViewById(R.id.min);
        WheelView mSecond = findViewById(R.id.second);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView btnConfirm = findViewById(R.id.btnConfirm);

        tvTitle.setText(title);

        mYear.setTypeface(Typeface.DEFAULT_BOLD);
        mMonth.setTypeface(Typeface.DEFAULT_BOLD);
        mDay.setTypeface(Typeface.DEFAULT_BOLD);
        mHour.setTypeface(Typeface.DEFAULT_BOLD);
        mMin.setTypeface(Typeface.DEFAULT_BOLD);
        mSecond.setTypeface(Typeface.DEFAULT_BOLD);

        // The flags enable year through minute and hide the seconds wheel; 15 is the text size.
        WheelTime wheelTime = new WheelTime(timepicker,new boolean[]{true, true, true, true, true, false},
                Gravity.CENTER, 15);
        // Starts at the current date and time; seconds are passed but not shown.
        Calendar calendar = Calendar.getInstance();
        wheelTime.setPicker(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
        wheelTime.setCyclic(false);
        wheelTime.setItemsVisible(2);
        wheelTime.setLineSpacingMultiplier(3.5f);
        wheelTime.setDividerColor(ContextCompat.getColor(context, R.color.c_ee));

        ivClose.setOnClickListener(v -> dismiss());

        // Runs after the dismissal completes. Any exception from parsing or from the callback
        // itself is caught and printed, so the caller is not notified and the popup stays closed.
        btnConfirm.setOnClickListener(v -> dismissWith(() -> {
            try {
                if(callback != null){
                    callback.onConfirm(TimeUtils.date2String(TimeUtils.string2Date(wheelTime.getTime()),"yyyy-MM-dd HH:mm"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

    }
}
