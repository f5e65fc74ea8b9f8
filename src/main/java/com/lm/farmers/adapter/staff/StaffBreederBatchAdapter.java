/*
 * Binds one editable breeding batch per BatchBean. Batch name, head count and day age are text
 * fields whose edits go straight into the bean. Egg type and certificate image are only shown, and
 * a nested list edits the bean's dorm strings. Taps on egg type, certificate and delete go to the
 * owner as child clicks. Every text field uses the same tag-held TextWatcher swap, so a recycled
 * row never writes into the bean it showed before.
 */
package com.lm.farmers.adapter.staff;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.BatchBean;

import java.util.List;

public class StaffBreederBatchAdapter extends BaseQuickAdapter<BatchBean, BaseViewHolder> {

    private Context context;

    public StaffBreederBatchAdapter(Context context, List<BatchBean> data) {
        super(R.layout.item_staff_breeder_batch, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchBean item) {
        helper.addOnClickListener(R.id.llEggType, R.id.flCertificate, R.id.tvDel);

        EditText etBatch = helper.getView(R.id.etBatch);

        // The watcher in the tag belongs to the bean this row showed before. Removing it before
        // setText keeps that bean from being overwritten with this bean's batch name, and keeps
        // watchers from piling up.
        if (etBatch.getTag() != null && etBatch.getTag() instanceof TextWatcher) {
            etBatch.removeTextChangedListener((TextWatcher) etBatch.getTag());
        }

        etBatch.setText(item.getBatch());

        TextWatcher twBatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setBatch(s.toString());
            }
        };

        etBatch.addTextChangedListener(twBatch);
        etBatch.setTag(twBatch);

        helper.setText(R.id.tvEggType, item.getEggTypeName());

        EditText etBatchNum = helper.getView(R.id.etBatchNum);

        if (etBatchNum.getTag() != null && etBatchNum.getTag() instanceof TextWatcher) {
            etBatchNum.removeTextChangedListener((TextWatcher) etBatchNum.getTag());
        }

        // This is the same swap as the batch field. The head count is stored in the bean as a
        // string, so whatever is typed, including an empty field, is kept as is.
        etBatchNum.setText(item.getNum());

        TextWatcher twNum = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setNum(s.toString());
            }
        };

        etBatchNum.addTextChangedListener(twNum);
        etBatchNum.setTag(twNum);

        EditText etBatchDay = helper.getView(R.id.etBatchDay);

        if (etBatchDay.getTag() != null && etBatchDay.getTag() instanceof TextWatcher) {
            etBatchDay.removeTextChangedListener((TextWatcher) etBatchDay.getTag());
        }

        etBatchDay.setText(item.getDayAge());

        TextWatcher twDayAge = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setDayAge(s.toString());
            }
        };

        etBatchDay.addTextChangedListener(twDayAge);
        etBatchDay.setTag(twDayAge);

        RecyclerView rvSheNum = helper.getView(R.id.rvSheNum);

        // The layout manager and the nested adapter are replaced on every bind, so the nested list
        // always shows this bean's dorm list.
        rvSheNum.setLayoutManager(new LinearLayoutManager(context));

        StaffBatchSheNumAdapter adapter = new StaffBatchSheNumAdapter(item.getDorm());
        // Each edit is written by position into the same dorm list the nested adapter displays, so
        // the bean and the rows stay in step.
        adapter.setListener((position, safeNum) -> item.getDorm().set(position, safeNum));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (R.id.ivAction == view.getId()) {
                // Row 0 is the add row: tapping it appends an empty entry, so ["A"] becomes ["A",
                // ""]. Tapping any later row removes that entry.
                if (position == 0) {
                    adapter.addData("");
                } else {
                    adapter.remove(position);
                }
            }
        });
        rvSheNum.setAdapter(adapter);

        ImageView ivCertificate = helper.getView(R.id.ivCertificate);
        Glide.with(context).load(item.getProve()).into(ivCertificate);
    }
}
