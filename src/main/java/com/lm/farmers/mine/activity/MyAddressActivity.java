/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete or set a default
 * address. In "is_use" mode, tapping a row returns that address to the caller as the activity
 * result. Loading, deleting and default-setting go through the presenter, and the list is updated
 * through onGetPageData, onDel and defSuccess. Add and edit both open AddAddressActivity with
 * request code 1005, and a successful result for that code reloads the whole list.
 */
package com.lm.farmers.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.MyAddressAdapter;
import com.lm.farmers.bean.mine.AddressBean;
import com.lm.farmers.databinding.ActivityMyAddressBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.mine.presenter.MyAddressPresenter;
import com.lm.titlebar.widget.CommonTitleBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends XActivity<MyAddressPresenter, ActivityMyAddressBinding> {
    private MyAddressAdapter addressAdapter;

    /**
     * Row index of the last child-button click. onDel removes this index, so it must still point
     * at the row whose delete was confirmed.
     */
    private int curPos;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets "is_use" so that initData turns on pick mode. The caller then receives the id, name,
     * mobile, address and is_def extras with RESULT_OK.
     */
    public static void startWithResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra("is_use", true);
        context.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    public MyAddressPresenter newP() {
        return new MyAddressPresenter();
    }

    /**
     * Read once in initData. When false, a plain row tap does nothing and only the row's child
     * buttons act.
     */
    boolean isUse = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isUse = getIntent().getBooleanExtra("is_use", false);
        initAdapter();
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left back button
                if (action == 2) {
                    finish();
                }
            }
        });
        // Adding passes an empty id, whereas editing passes the row's id. Both use request code
        // 1005, so onActivityResult reloads the list afterwards.
        binding.llAdd.setOnClickListener(view -> AddAddressActivity.start(context, "", 1005));
        getP().getData();
        // Pull-to-refresh is off, so the list is only reloaded after an add or edit result or a
        // default change.
        binding.srlLayout.setEnableRefresh(false);
    }

    private void initAdapter() {
        // Starts empty; rows are filled in later by onGetPageData.
        addressAdapter = new MyAddressAdapter(new ArrayList<>());
        binding.rvList.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isUse) {
                    AddressBean bean = addressAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("mobile", bean.getMobile());
                    intent.putExtra("address", bean.getAll_address());
                    intent.putExtra("is_def", bean.getIs_def());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            curPos = position;
            AddressBean bean = addressAdapter.getData().get(position);
            if (view.getId() == R.id.iv_edit) {
                AddAddressActivity.start(context, bean.getId(), 1005);
            } else if (view.getId() == R.id.tv_delete) {
                // The delete request is sent only from the confirmation dialog's callback. onDel
                // then removes the row at curPos.
                new XPopup.Builder(this).asCustom(new BaseModelDialog(MyAddressActivity.this, "确定要删除该地址吗？", false, () -> {
                    getP().del(bean.getId());
                })).show();
            } else if (view.getId() == R.id.tv_def) {
                // Only a row whose is_def is "0" sends a default request, so tapping the current
                // default does nothing.
                if ("0".equals(bean.getIs_def())) {
                    getP().def(bean.getId());
                }
            }
        });
    }

    public void onGetPageData(List<AddressBean> list) {
        addressAdapter.setNewData(list);
        setEmptyView();
    }

    /**
     * Removes the row locally instead of reloading, so it relies on curPos still matching the
     * deleted row.
     */
    public void onDel() {
        addressAdapter.remove(curPos);
        setEmptyView();
    }

    /**
     * Runs after every list change. It installs and styles the empty view only when the data has
     * no rows, and does nothing otherwise.
     */
    private void setEmptyView() {
        if (addressAdapter.getData().size() <= 0) {
            addressAdapter.setEmptyView(empty());
            View orderEmptyView = addressAdapter.getEmptyView();
            ImageView iv_none = orderEmptyView.findViewById(R.id.iv_none);
            TextView tv_text = orderEmptyView.findViewById(R.id.tv_text);
            iv_none.setImageResource(R.drawable.bg_none);
            tv_text.setText("这里空空如也~");
        }
    }

    /**
     * After a default change, the whole list is fetched again rather than patched, so every row's
     * default flag is refreshed.
     */
    public void defSuccess() {
        getP().getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or a cancelled add or edit, leave the list as it
        // is.
        if ((requestCode == 1005) && (resultCode == RESULT_OK)) {
            getP().getData();
        }
    }
}
