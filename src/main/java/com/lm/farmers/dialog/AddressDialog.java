/*
 * Bottom sheet with two linked wheels: the first picks a province and the second picks an entry
 * from that province's list. options1Items feeds the first wheel. options2Items holds one inner
 * list per province, in the same order, and the WheelOptions helper from the picker library uses
 * it to refill the second column. Confirm reads the current wheel positions only after the dismiss
 * animation finishes, then hands them to the callback.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.WheelOptions;
import com.contrarywind.view.WheelView;
import com.lm.farmers.R;
import com.lm.farmers.bean.ProvinceBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class AddressDialog extends BottomPopupView {

    private Context context;
    private ArrayList<ProvinceBean> options1Items;
    /**
     * Indexed in parallel with options1Items: entry i lists the choices shown for province i, so
     * both lists must have the same length and order.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private OnOptionsSelectListener callback;
    private String title;

    public AddressDialog(@NonNull Context context,String title, ArrayList<ProvinceBean> options1Items,
                         ArrayList<ArrayList<String>> options2Items, OnOptionsSelectListener callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        LinearLayout llPicker = findViewById(R.id.llPicker);
        WheelView optionsType = findViewById(R.id.options1);
        WheelView optionsValue = findViewById(R.id.options2);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        tvTitle.setText(title);
        optionsType.setTypeface(Typeface.DEFAULT_BOLD);
        optionsValue.setTypeface(Typeface.DEFAULT_BOLD);
        // WheelOptions is built over llPicker, the container holding the two wheels looked up
        // above, and drives their contents and styling from here on.
        WheelOptions wheelOptions = new WheelOptions(llPicker,false);
        wheelOptions.setCyclic(false);
        wheelOptions.setItemsVisible(3);
        wheelOptions.setLineSpacingMultiplier(3.5f);
        wheelOptions.setTextContentSize(15);
        wheelOptions.setDividerColor(ContextCompat.getColor(context, R.color.c_ee));
        // No third-level list is supplied, so only the first two columns carry data.
        wheelOptions.setPicker(options1Items,options2Items,null);


        ivClose.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            dismissWith(()->{
                // getCurrentItems yields one index per column. For example, choosing the second
                // province and its fourth entry gives 1 and 3 as the first two values. The third
                // value is forwarded as is, even though no third list was set.
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                if (callback != null) {
                    // btnConfirm is passed as the view argument of the library's select callback.
                    callback.onOptionsSelect(optionsCurrentItems[0],optionsCurrentItems[1],optionsCurrentItems[2],btnConfirm);
                }
            });
        });
    }
}
