/*
 * Shows a bottom sheet listing supplier goods and reports the tapped row's position back to the
 * caller. The constructor stores the list and callback, and onCreate binds them to a
 * SelectGoodAdapter in a vertical list. A tap calls the callback with the position and then closes
 * the sheet; the cancel text only closes it.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lm.component_base.widget.MaxHeightRecyclerView;
import com.lm.farmers.R;
import com.lm.farmers.adapter.supplier.SelectGoodAdapter;
import com.lm.farmers.bean.supplier.SupplierGoodsBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SelectGoodDialog extends BottomPopupView {

    private OnConfirmClick confirmClick;
    private Context context;
    private List<SupplierGoodsBean> data;

    public SelectGoodDialog(@NonNull Context context, List<SupplierGoodsBean> data, OnConfirmClick click) {
        super(context);
        this.context = context;
        this.data = data;
        this.confirmClick = click;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> dismiss());
        MaxHeightRecyclerView recyclerView = findViewById(R.id.recyclerView);
        SelectGoodAdapter adapter = new SelectGoodAdapter(data);
        // position indexes into the same data list handed to the constructor, so the caller can
        // look up the chosen good with data.get(index); confirmClick must be non-null when a row
        // is tapped.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            confirmClick.onConfirm(position);
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_good;
    }

    public interface OnConfirmClick {
        void onConfirm(int index);
    }
}
