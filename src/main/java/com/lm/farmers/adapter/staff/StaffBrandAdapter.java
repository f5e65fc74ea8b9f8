/*
 * Binds an editable brand form for each BrandBean. Three text fields are handed the bean's
 * setters, and a nested three-column grid shows the bean's proof images. Taps on add-params,
 * delete-item and add-image go to the owner as child clicks. A tap on an image opens a preview of
 * the whole list at the tapped index.
 */
package com.lm.farmers.adapter.staff;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.bean.BrandBean;
import com.lm.farmers.utils.ViewUtils;
import com.lm.farmers.weight.GridSpaceDecoration;

import java.util.List;

public class StaffBrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    private Activity activity;

    public StaffBrandAdapter(Activity activity, List<BrandBean> data) {
        super(R.layout.item_staff_brand, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        helper.addOnClickListener(R.id.tvAddParams, R.id.tvDelItem, R.id.llAddImage);
        EditText etBrand = helper.getView(R.id.etBrand);
        // Each field is handed its bean setter through ViewUtils.handleRvEditText first, and only
        // then filled with the bean's current value.
        ViewUtils.handleRvEditText(etBrand, item::setBrandName);
        etBrand.setText(item.getBrandName());

        EditText etOriginPlace = helper.getView(R.id.etOriginPlace);
        ViewUtils.handleRvEditText(etOriginPlace, item::setProducer);
        etOriginPlace.setText(item.getProducer());

        EditText etManufacturer = helper.getView(R.id.etManufacturer);
        ViewUtils.handleRvEditText(etManufacturer, item::setManufacturer);
        etManufacturer.setText(item.getManufacturer());

        // A new ImageAdapter is built on every bind over the list the bean returns. It uses the
        // defaults, so delete buttons are shown and the ratio is 1.4. A delete tap removes that
        // position through this adapter.
        ImageAdapter imageAdapter = new ImageAdapter(item.getProveImg());
        imageAdapter.setOnItemClickListener((adapter, view, position) ->
                PicSelectHelper.getInstance().asPreviewList(activity, imageAdapter.getData(), position));
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.ivDel == view.getId()) {
                imageAdapter.remove(position);
            }
        });
        RecyclerView rvImages = helper.getView(R.id.rvImages);
        rvImages.setAdapter(imageAdapter);
        rvImages.setLayoutManager(new GridLayoutManager(activity, 3));

        // The row's RecyclerView is reused across binds, so the spacing decoration is added only
        // once. Adding it on every bind would stack the gaps.
        if (rvImages.getItemDecorationCount() == 0) {
            rvImages.addItemDecoration(new GridSpaceDecoration(activity, 10F, 8F));
        }
    }
}
