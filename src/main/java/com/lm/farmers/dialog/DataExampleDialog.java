/*
 * Centered popup that lists the entries of a ReferenceDataBean in a RecyclerView and closes on its
 * acknowledge button. The bean is stored in the constructor, and its data list is handed to
 * DataExampleAdapter in onCreate.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lm.component_base.widget.MaxHeightRecyclerView;
import com.lm.farmers.R;
import com.lm.farmers.adapter.home.DataExampleAdapter;
import com.lm.farmers.bean.mine.ReferenceDataBean;
import com.lxj.xpopup.core.CenterPopupView;

public class DataExampleDialog extends CenterPopupView {

    private DataExampleAdapter dataAdapter;
    private ReferenceDataBean bean;
    public DataExampleDialog(@NonNull Context context, ReferenceDataBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        MaxHeightRecyclerView recyclerView = findViewById(R.id.rv_list);
        dataAdapter = new DataExampleAdapter(bean.getData());
        // A RecyclerView needs a layout manager to show rows; none is set here, so it has to come
        // from the layout.
        recyclerView.setAdapter(dataAdapter);

        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_data_reference;
    }
}
