/*
 * Collects one product parameter record (brand, manufacturer, origin place, up to nine proof
 * images and a two-level goods category) and hands it to the presenter as either a new record or
 * an edit. A ParamsManageBean passed at launch switches the screen into edit mode, where
 * initOldInfo fills the fields and takes the record id and category ids from that bean. The
 * category ids are shared state that can be written from the launch intent, from GoodsBasicInfo
 * and from the category picker, and the confirm button sends whatever they hold at that moment.
 * After a successful add, a ParamsEvent is posted so a listening list can reload, and the screen
 * closes.
 */
package com.lm.farmers.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.staff.ImageAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.event.ParamsEvent;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.bean.supplier.ParamsManageBean;
import com.lm.farmers.bean.supplier.SupplierGoodsConfigBean;
import com.lm.farmers.databinding.ActivityAddParamsBinding;
import com.lm.farmers.supplier.presenter.AddParamsPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：新增参数
 */
public class AddParamsActivity extends XActivity<AddParamsPresenter, ActivityAddParamsBinding> {

    /**
     * Null means add mode; non-null makes confirm call editParams and hides the category row.
     */
    private ParamsManageBean detailBean;
    /**
     * Only set by initOldInfo, so it stays null in add mode and is only sent with editParams.
     */
    private String id; //参数ID
    private String categoryId1;
    private String categoryId2;
    private String categoryName;
    /**
     * Rebuilt on every dialog open; the button and selection-change callbacks inside the builder
     * read this field, so they act on the latest picker.
     */
    private OptionsPickerView pvType;
    /**
     * Cached after the first non-empty fetch; while null or empty, tapping the category row
     * fetches instead of opening the picker.
     */
    private List<ServiceContentBean> serviceContentList;
    private ImageAdapter imageAdapter;

    public static void start(Context context, ParamsManageBean bean, String categoryId1, String categoryId2) {
        Intent intent = new Intent(context, AddParamsActivity.class);
        intent.putExtra("ParamsManageBean", bean);
        intent.putExtra("categoryId1", categoryId1);
        intent.putExtra("categoryId2", categoryId2);
        context.startActivity(intent);
    }

    @Override
    public AddParamsPresenter newP() {
        return new AddParamsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The instanceof check also rejects a missing or differently typed extra, which leaves
        // detailBean null and the screen in add mode.
        if (getIntent().hasExtra("ParamsManageBean") && (getIntent().getSerializableExtra("ParamsManageBean") instanceof ParamsManageBean)) {
            detailBean = (ParamsManageBean) getIntent().getSerializableExtra("ParamsManageBean");
        }
        categoryId1 = getIntent().getStringExtra("categoryId1");
        categoryId2 = getIntent().getStringExtra("categoryId2");
        categoryName = getIntent().getStringExtra("categoryName");

        // Both must run before initOldInfo, which writes into the bound edit texts and into
        // imageAdapter.
        initViews();
        initAdapter();

        // For the user whose uid equals this literal, add mode shows the category row only when
        // the launcher passed neither category id. Every other user instead asks the presenter for
        // goods basic info, and the row's visibility is left as laid out.
        if ("147".equals(AppModel.getInstance().getUid())) {
            if (detailBean == null) {
                binding.titleBar.getCenterTextView().setText("新增参数");
                if (StringUtils.isEmpty(categoryId1) && StringUtils.isEmpty(categoryId2)) {
                    binding.llGoodsCategory.setVisibility(View.VISIBLE);
                } else {
                    binding.llGoodsCategory.setVisibility(View.GONE);
                }
            } else {
                binding.titleBar.getCenterTextView().setText("编辑参数");
                binding.llGoodsCategory.setVisibility(View.GONE);
                // Edit mode replaces the launch category ids with the bean's own ids.
                initOldInfo();
            }
        } else {
            if (detailBean == null) {
                binding.titleBar.getCenterTextView().setText("新增参数");
                getP().getGoodsBasicInfo();
            } else {
                binding.titleBar.getCenterTextView().setText("编辑参数");
                initOldInfo();
            }
        }

    }

    private void initViews() {

        binding.titleBar.setListener((view, action, intent) -> {
            // 2：左侧返回按钮
            if (action == 2) {
                finish();
            }
        });

        //选择商品类别
        binding.llChooseGoodsCategory.setOnClickListener(v -> {
            // Taps that the double-click guard flags are dropped, so one tap cannot start two
            // fetches or open two pickers.
            if (ClickUtils.isFastDoubleClick(200)) {
                return;
            }
            // The first tap only fetches; the picker then opens from onGetServiceContentList, and
            // later taps reuse the cached list.
            if (CollectionUtils.isEmpty(serviceContentList)) {
                getP().getServiceContentList();
                return;
            }
            showServiceContentDialog();
        });

        //新增图片
        binding.llAddImage.setOnClickListener(v -> MyUtils.uploadImageList(context, 9 - imageAdapter.getItemCount(), list -> imageAdapter.addData(list)));

        //确认
        binding.btnConfirm.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // The text is read at tap time and passed as it is, with no checks on this screen.
            String brand = binding.etBrand.getText().toString();
            String manufacturer = binding.etManufacturer.getText().toString();
            String originPlace = binding.etOriginPlace.getText().toString();
            // Add or edit is decided only by whether a bean arrived at launch, not by whether id
            // is set.
            if (detailBean == null) {
                getP().addParams(this, categoryId1, categoryId2, brand, manufacturer, originPlace, imageAdapter.getData());
            } else {
                getP().editParams(this, id, categoryId1, categoryId2, brand, manufacturer, originPlace, imageAdapter.getData());
            }
        });
    }

    private void initAdapter() {
        imageAdapter = new ImageAdapter(new ArrayList<>());
        // Tapping a thumbnail previews the whole current image list, starting at the tapped
        // position.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> PicSelectHelper.getInstance().asPreviewList(AddParamsActivity.this, imageAdapter.getData(), position));
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon inside a cell removes that image; other child clicks are
            // ignored.
            if (R.id.ivDel == view.getId()) {
                imageAdapter.remove(position);
            }
        });
        binding.rvImages.setAdapter(imageAdapter);
        // Three images per row.
        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImages.addItemDecoration(new GridSpaceDecoration(this, 10, 8));
    }

    //编辑回显信息
    private void initOldInfo() {
        if (detailBean == null) return;
        id = detailBean.getId();
        categoryId1 = detailBean.getCategoryId1();
        categoryId2 = detailBean.getCategoryId2();
        binding.etBrand.setText(detailBean.getBrandName());
        binding.etManufacturer.setText(detailBean.getManufacturer());
        binding.etOriginPlace.setText(detailBean.getProducer());
        if (imageAdapter != null) {
            // Replaces the adapter's list with the bean's proof images rather than appending to
            // it.
            imageAdapter.setNewData(detailBean.getProveImg());
        }
    }

    /**
     * Overwrites both category ids; a later choice in the picker overwrites them again.
     */
    public void GoodsBasicInfo(SupplierGoodsConfigBean bean) {
        categoryId1 = bean.getCategoryId1();
        categoryId2 = bean.getCategoryId2();
    }

    //新增参数成功
    public void onAddSuccess() {
        // ParamsManagerActivity.onParamsEvent receives this and refreshes its list.
        EventBus.getDefault().post(new ParamsEvent());
        finish();
    }

    //获取商品分类成功
    public void onGetServiceContentList(List<ServiceContentBean> data) {
        // An empty result leaves the cache empty, so the next tap on the category row fetches
        // again.
        if (CollectionUtils.isEmpty(data)) {
            ToastUtils.toast("无可选择的商品分类");
            return;
        }
        serviceContentList = data;
        showServiceContentDialog();
    }

    //商品分类弹框
    private void showServiceContentDialog() {
        // The picker shows parallel name lists. The selected indices are mapped back into
        // serviceContentList, so both lists must follow the same order.
        List<String> options1Items = new ArrayList<>();//一级
        List<String> options2Items = new ArrayList<>();//二级
        for (int i = 0; i < serviceContentList.size(); i++) {
            options1Items.add(serviceContentList.get(i).getName());
        }
        // The second column starts with the first parent's children to match the initial selection
        // of 0, 0.
        if (CollectionUtils.isNotEmpty(serviceContentList) && CollectionUtils.isNotEmpty(serviceContentList.get(0).getChild())) {
            for (ServiceContentBean item : serviceContentList.get(0).getChild()) {
                options2Items.add(item.getName());
            }
        }
        pvType = new OptionsPickerBuilder(this, (options1, options2, option3, v) -> {
            // If the chosen parent has no children, nothing is stored and the label stays
            // unchanged.
            ServiceContentBean parent = serviceContentList.get(options1);
            if (CollectionUtils.isEmpty(parent.getChild())) {
                return;
            }
            ServiceContentBean child = serviceContentList.get(options1).getChild().get(options2);

            // For example, picking parent index 1 and child index 2 stores those two beans' ids
            // and shows "parentName-childName".
            categoryId1 = parent.getId();
            categoryId2 = child.getId();

            String content = String.format("%s-%s", serviceContentList.get(options1).getName(), serviceContentList.get(options1).getChild().get(options2).getName());
            binding.tvChooseGoodsCategory.setText(content);
        })
                .setLayoutRes(R.layout.pop_second_level, v -> {
                    //自定义布局中的控件初始化及事件处理
                    Button btnConfirm = v.findViewById(R.id.bt_confirm);
                    ImageView ivClose = v.findViewById(R.id.iv_close);
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择商品分类");
                    btnConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData feeds the current column positions into the selection
                            // callback above before the dialog closes.
                            pvType.returnData();
                            pvType.dismiss();

                        }
                    });
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvType.dismiss();

                        }
                    });
                })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                    // The same list instance is cleared and refilled with the newly selected
                    // parent's children, then pushed back into the picker.
                    options2Items.clear();
                    if (CollectionUtils.isNotEmpty(serviceContentList.get(options1).getChild())) {
                        for (ServiceContentBean item : serviceContentList.get(options1).getChild()) {
                            options2Items.add(item.getName());
                        }
                    }
                    pvType.setNPicker(options1Items, options2Items, new ArrayList<>());
                    // setNPicker resets the columns, so the selection the user just made is
                    // restored here.
                    pvType.setSelectOptions(options1, option2, options3);
                })
                .setContentTextSize(15)
                .setDividerColor(ContextCompat.getColor(this, R.color.c_ee))
                .setLineSpacingMultiplier(3.5f)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setItemVisibleCount(4)
                .setLabels("", "", "")
                .build();
        // The empty third list leaves only two visible levels.
        pvType.setNPicker(options1Items, options2Items, new ArrayList<>());

        pvType.setSelectOptions(0, 0, 0);
        pvType.show();
    }


}
