/*
 * Centered form that collects a display position, a category, an optional source and a title. The
 * position comes from a fixed two-item wheel; the category list is then fetched from
 * QuotationModel for that position and shown in a second wheel. displayPosition and categoryId
 * hold the picked values while the text views show their labels. Confirm checks the labels and
 * hands the values to OnInformationExtraCallback once the dismiss finishes.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.staff.model.QuotationModel;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class InformationExtraDialog extends CenterPopupView {
    private Context context;
    private OnInformationExtraCallback callback;
    /**
     * 0 until a position is picked, then 1 or 2; it is also the key sent when fetching categories.
     */
    private int displayPosition;
    /**
     * Id of the picked category, found by index into categoryList; reset to null when the position
     * changes.
     */
    private String categoryId;
    private List<QuotationCategoryBean> categoryList;

    private TextView tvCategory;

    public InformationExtraDialog(Context context, OnInformationExtraCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_information_extra;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llDisplayPosition = findViewById(R.id.llDisplayPosition);
        TextView tvDisplayPosition = findViewById(R.id.tvDisplayPosition);
        LinearLayout llCategory = findViewById(R.id.llCategory);
        tvCategory = findViewById(R.id.tvCategory);
        EditText etSource = findViewById(R.id.etSource);
        EditText etTitle = findViewById(R.id.etTitle);
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        ImageView ivClose = findViewById(R.id.ivClose);

        ivClose.setOnClickListener(v -> dismiss());

        llDisplayPosition.setOnClickListener(v -> {
            List<String> strings = new ArrayList<>();
            strings.add("主流资讯");
            strings.add("期货资讯");
            new XPopup.Builder(context)
                    .asCustom(new BaseWheelDialog(context, strings, "选择展示位置", (choice, position) -> {
                        // Wheel index 0 maps to position 1 and index 1 to position 2. Categories
                        // belong to a position, so a real change clears the picked category, while
                        // picking the same position again keeps it.
                        int previousPosition = displayPosition;
                        if (position == 0) {
                            displayPosition = 1;
                            tvDisplayPosition.setText("主流资讯");
                        } else if (position == 1) {
                            displayPosition = 2;
                            tvDisplayPosition.setText("期货资讯");
                        }
                        if (previousPosition != displayPosition) {
                            categoryId = null;
                            tvCategory.setText("");
                        }
                    }))
                    .show();
        });

        llCategory.setOnClickListener(v -> {
            // Guarding on the position label ensures displayPosition is 1 or 2 before categories
            // are fetched.
            if (StringUtils.isEmpty(tvDisplayPosition.getText().toString())) {
                ToastUtils.toast("请选择展示位置");
                return;
            }
            getCategoryList();
        });

        btnConfirm.setOnClickListener(v -> {
            if (StringUtils.isEmpty(tvDisplayPosition.getText().toString())) {
                ToastUtils.toast("请选择展示位置");
                return;
            }
            // These checks use the visible labels rather than the stored values; source is
            // optional and may be empty.
            if (StringUtils.isEmpty(tvCategory.getText().toString())) {
                ToastUtils.toast("请选择品类");
                return;
            }
            if (StringUtils.isEmpty(etTitle.getText().toString())) {
                ToastUtils.toast("请输入标题");
                return;
            }
            // The callback runs after the dismiss completes and reads the edit texts at that
            // moment.
            dismissWith(() -> {
                if (callback != null) {
                    callback.onEdit(displayPosition, categoryId, etSource.getText().toString(), etTitle.getText().toString());
                }
            });
        });
    }

    /**
     * Each call requests the list again and opens a new wheel; a null response or null data shows
     * a toast and no wheel.
     */
    public void getCategoryList() {
        QuotationModel.getInstance().getCategoryList(displayPosition, new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> t) {
                if (t == null || t.getData() == null) {
                    ToastUtils.toast("没有可以选择的品类");
                    return;
                }
                categoryList = t.getData();
                List<String> strings = new ArrayList<>();
                for (QuotationCategoryBean quotationCategoryBean : categoryList) {
                    strings.add(quotationCategoryBean.getCatName());
                }
                new XPopup.Builder(context)
                        .asCustom(new BaseWheelDialog(context, strings, "选择品类", (choice, position) -> {
                            // The wheel lists names in the same order as categoryList, so the
                            // position indexes straight into it.
                            categoryId = categoryList.get(position).getId();
                            tvCategory.setText(choice);
                        }))
                        .show();
            }
        });
    }

    public interface OnInformationExtraCallback {
        void onEdit(int displayPosition, String categoryId, String source, String title);
    }

}
