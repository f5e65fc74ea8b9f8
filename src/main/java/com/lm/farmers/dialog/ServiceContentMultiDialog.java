/*
 * Centered popup with a title and a checklist of service content items, where any number of items
 * can be ticked. Each row tap flips the item's selected flag and redraws that row. The confirm
 * button closes the popup and, once it is gone, gathers the ticked items from the constructor
 * list, joins their names, and reports both to the listener. The close icon just dismisses without
 * reporting.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class ServiceContentMultiDialog extends CenterPopupView {

    /**
     * Shared with the adapter, and selection state lives on the beans themselves, so flags already
     * set before the popup opens show as ticked and stay set after it closes.
     */
    private List<ServiceContentBean> list;
    private IServiceContentMultiListener listener;
    private String title;

    public ServiceContentMultiDialog(@NonNull Context context, String title, List<ServiceContentBean> list, IServiceContentMultiListener listener) {
        super(context);
        this.title = title;
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivClose = findViewById(R.id.ivClose);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView btnConfirm = findViewById(R.id.btnConfirm);

        tvTitle.setText(title);

        ivClose.setOnClickListener(v -> dismiss());

        ServiceContentMultiAdapter adapter = new ServiceContentMultiAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The flag is written onto the bean, which is the same object the confirm loop later
            // reads from list.
            adapter.getData().get(position).setSelected(!adapter.getData().get(position).isSelected());
            adapter.notifyItemChanged(position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        btnConfirm.setOnClickListener(v -> {
            // Everything below runs after the dismissal, so an empty selection leaves the popup
            // closed with only a toast and no listener call.
            this.dismissWith(() -> {
                List<ServiceContentBean> selectList = new ArrayList<>();
                for (ServiceContentBean bean : list) {
                    if (bean.isSelected()) {
                        selectList.add(bean);
                    }
                }
                if (CollectionUtils.isEmpty(selectList)) {
                    ToastUtils.toast("请选择至少一项");
                    return;
                }
                // Names are joined with 、 between them and none after the last, e.g. selected A,
                // B, C gives "A、B、C", while a single item gives just its name.
                String str = "";
                for (int i = 0; i < selectList.size(); i++) {
                    if (i == selectList.size() - 1) {
                        str += selectList.get(i).getName();
                    } else {
                        str += selectList.get(i).getName() + "、";
                    }
                }
                if (listener != null) {
                    listener.onSelected(selectList, str);
                }
            });
        });
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_service_content_multi;
    }

    public interface IServiceContentMultiListener {
        void onSelected(List<ServiceContentBean> selectList, String selectStr);
    }

    public class ServiceContentMultiAdapter extends BaseQuickAdapter<ServiceContentBean, BaseViewHolder> {
        public ServiceContentMultiAdapter(List<ServiceContentBean> list) {
            super(R.layout.item_service_content_multi, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ServiceContentBean item) {
            // The checkbox image follows isSelected, which is why a tap only needs
            // notifyItemChanged for that one row.
            holder.setImageResource(R.id.ivCheckBox, item.isSelected() ? R.mipmap.login_checkbox_selected : R.mipmap.login_checkbox_unselected)
                    .setText(R.id.tvContent, item.getName());
        }
    }

}
