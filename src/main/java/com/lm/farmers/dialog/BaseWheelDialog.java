/*
 * Bottom sheet with a single wheel of strings and a confirm button that returns the chosen string
 * and its position. The wheel's selection listener keeps index in sync as the user scrolls.
 * onClick, shared by the close icon and the confirm button, reads that index when confirm is
 * pressed. Close simply dismisses without calling back.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lm.farmers.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BaseWheelDialog extends BottomPopupView implements View.OnClickListener {

    private Context context;
    private OnConfirmClick confirmClick;
    private List<String> data;
    private String title;
    /**
     * Only changed by the wheel's selection listener, so confirming without scrolling returns the
     * entry at position 0.
     */
    private int index = 0;


    public BaseWheelDialog(@NonNull Context context, List<String> data,String title, OnConfirmClick confirmClick) {
        super(context);
        this.context = context;
        this.data = data;
        this.title = title;
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivClose = findViewById(R.id.iv_close);
        Button btConfirm = findViewById(R.id.bt_confirm);
        WheelView wheelView = findViewById(R.id.wheel_view);

        tvTitle.setText(title);

        initPickerView(wheelView);

        ivClose.setOnClickListener(this);
        btConfirm.setOnClickListener(this);

    }

    private void initPickerView(WheelView pickerView) {
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(data);
        pickerView.setTextSize(15);//设置文字大小
        pickerView.setCyclic(false);//是否循环
        pickerView.setItemsVisibleCount(2);//显示条目数

        pickerView.setAdapter(adapter);
        pickerView.setLineSpacingMultiplier(3.5f);//间距倍数
        pickerView.setTypeface(Typeface.DEFAULT_BOLD);//设置字体样式
        pickerView.setDividerColor(ContextCompat.getColor(context,R.color.c_ee));

        pickerView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Recorded here because onClick reads index rather than querying the wheel itself.
                index = position;
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_base_wheel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.bt_confirm) {
            // data.get(index) needs a non-empty list. For example, with data ["A","B","C"] and the
            // wheel stopped on the second row, this reports ("B", 1). confirmClick has no null
            // check, so one must be supplied.
            confirmClick.onConfirm(data.get(index), index);
            dismiss();
        }
    }

    /**
     * Receives the selected text together with its position in the data list passed to the
     * constructor.
     */
    public interface OnConfirmClick {
        void onConfirm(String content, int position);
    }
}
