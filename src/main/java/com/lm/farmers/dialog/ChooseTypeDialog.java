/*
 * Bottom-sheet wheel like BaseWheelDialog, but built from an EggsInfoTypeBean. The constructor
 * copies each entry's title into data in order, so wheel row i matches bean.getData().get(i). The
 * selection listener keeps index current. On confirm, the title, type and unit of that entry are
 * returned and the popup is dismissed. It reuses BaseWheelDialog's wheel layout.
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
import com.lm.farmers.bean.EggsInfoTypeBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypeDialog extends BottomPopupView implements View.OnClickListener {

    private Context context;
    private OnConfirmClick confirmClick;
    /**
     * Titles only, kept parallel to bean.getData(); positions in it are used to look up type and
     * unit on confirm.
     */
    private List<String> data;
    private String title;
    private EggsInfoTypeBean bean;
    private int index = 0;

    public ChooseTypeDialog(@NonNull Context context, EggsInfoTypeBean bean, String title,OnConfirmClick confirmClick) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.title = title;
        this.confirmClick = confirmClick;
        // Built once here as a new list, so changes to the bean's entries after construction do
        // not alter the wheel.
        data = new ArrayList<>();
        for (EggsInfoTypeBean.DataBean item : bean.getData()) {
            data.add(item.getTitle());
        }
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
                // Only the position is kept; the matching entry is fetched from bean when
                // confirming.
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
            // With entries titled "A" and "B" and row 1 selected, this reports "B" with the type
            // and unit of the second entry. An empty bean list makes data.get(0) fail, so at least
            // one entry is required, and confirmClick must be non-null.
            confirmClick.onConfirm(data.get(index),bean.getData().get(index).getType(),bean.getData().get(index).getUnit());
            dismiss();
        }
    }

    /**
     * Hands back the chosen entry's title, type and unit as separate strings instead of the entry
     * object.
     */
    public interface OnConfirmClick {
        void onConfirm(String title, String type, String unit);
    }
}
