/*
 * Bottom sheet with year, month and day wheels that reports the chosen date as a yyyy-MM-dd
 * string. The constructors store the title, the callbacks and an optional range. onCreate then
 * builds a WheelTime over the inflated layout, starts it at the current date and wires the close
 * and confirm buttons. Closing calls the cancel listener; confirming calls the date callback after
 * the dismissal finishes. The static str2Calendar helper turns a date string with or without zero
 * padding into a Calendar, or null.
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
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class DateDialog extends BottomPopupView{

    private Context context;
    private String title;
    /**
     * Optional selectable range. It is applied only when this and endCalendar are both non-null,
     * so the first two constructors leave the library's default range.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Optional; only the close icon triggers it, not the confirm button or other dismissals.
     */
    private OnCancelListener cancelListener;
    private OnDateChooseCallback callback;

    public DateDialog(@NonNull Context context, String title, OnDateChooseCallback callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.callback = callback;
    }

    public DateDialog(@NonNull Context context, String title, OnDateChooseCallback callback,OnCancelListener cancelListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.callback = callback;
        this.cancelListener = cancelListener;
    }

    public DateDialog(@NonNull Context context, String title,Calendar startCalendar,Calendar endCalendar,OnDateChooseCallback callback,OnCancelListener cancelListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.callback = callback;
        this.cancelListener = cancelListener;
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
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView btnConfirm = findViewById(R.id.btnConfirm);

        tvTitle.setText(title);

        mYear.setTypeface(Typeface.DEFAULT_BOLD);
        mMonth.setTypeface(Typeface.DEFAULT_BOLD);
        mDay.setTypeface(Typeface.DEFAULT_BOLD);

        // The flags select wheels in year, month, day, hour, minute, second order, so only the
        // three date wheels appear; 15 is the text size passed to the library.
        WheelTime wheelTime = new WheelTime(timepicker,new boolean[]{true, true, true, false, false, false},
                Gravity.CENTER, 15);
        // Set before setPicker so the range is in place when the wheels are filled.
        if(startCalendar != null && endCalendar != null){
            wheelTime.setRangDate(startCalendar,endCalendar);
        }
        // The initial selection is the current moment; hour, minute and second are passed but have
        // no visible wheels here.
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

        // dismiss only starts closing, so the cancel listener runs right away, not after the popup
        // is gone.
        ivClose.setOnClickListener(v -> {
            dismiss();
            if(cancelListener != null){
                cancelListener.onCancel();
            }
        });

        // dismissWith defers the callback until the popup has closed. The wheel's text is parsed
        // by TimeUtils with its default pattern and reformatted to keep only the date part.
        btnConfirm.setOnClickListener(v -> dismissWith(() -> {
            if(callback != null){
                callback.onChoose(TimeUtils.date2String(TimeUtils.string2Date(wheelTime.getTime()),"yyyy-MM-dd"));
            }
        }));

    }

    /**
     * 时间字符串转成Calendar
     */
    public static Calendar str2Calendar(String str){

        // The single letters M and d accept month and day with or without a leading zero.
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over rather than
        // fail.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        try {
            Date date = format.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Receives the chosen date already formatted as yyyy-MM-dd.
     */
    public interface OnDateChooseCallback{

        void onChoose(String date);

    }

}
