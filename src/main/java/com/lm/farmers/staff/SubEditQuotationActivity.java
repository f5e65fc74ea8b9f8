/*
 * Builds a form that creates a price quotation or edits one passed in as a serialized
 * QuotationBean. initData copies any edit record into the form before initView wires the
 * listeners, so the title, the default date and the submit call all follow the mode. Category,
 * area/mill and source lists are fetched through the presenter on demand and come back through the
 * public onGet callbacks, which store the list and open a wheel picker; picking a category also
 * requests that category's units. The confirm button checks the required fields and calls edit or
 * publish on the presenter, and success ends in onPublicSuccess.
 */
package com.lm.farmers.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.event.QuotationEvent;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.bean.price.QuotationSourceBean;
import com.lm.farmers.databinding.ActivitySubEditQuotationBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.dialog.DateDialog;
import com.lm.farmers.dialog.QuotationConfirmDialog;
import com.lm.farmers.staff.presenter.SubEditQuotationPresenter;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubEditQuotationActivity extends
		XActivity<SubEditQuotationPresenter, ActivitySubEditQuotationBinding> {

	/**
	 * Ids chosen in the form or loaded from editInfo; submit refuses to proceed while categoryId,
	 * secondCategoryId or sourceId is empty.
	 */
	private String categoryId; // 品类Id
	private String secondCategoryId; // 二级品类id
	private String sourceId;
	/**
	 * Unit sent with the quotation; it stays null when several units are offered and none is
	 * picked, and submit does not check it.
	 */
	private String unit;
	/**
	 * Non-null only in edit mode; it decides the title, whether today's date is filled in, and
	 * whether submit calls edit or publish.
	 */
	private QuotationBean editInfo;
	/**
	 * Cached picker lists: categoryList and sourceList are reused on later taps while non-empty,
	 * whereas secondCategoryList is replaced on every tap.
	 */
	private List<QuotationCategoryBean> categoryList;
	private List<QuotationCategoryBean> secondCategoryList;
	private List<String> unitList;
	private List<QuotationSourceBean> sourceList;

	/**
	 * The bean travels as a Serializable extra under "editInfo"; a null bean opens the screen in
	 * create mode.
	 */
	public static void start(Context context, QuotationBean editInfo) {
		context.startActivity(
				new Intent(context, SubEditQuotationActivity.class)
						.putExtra("editInfo", editInfo));
	}

	@Override
	public SubEditQuotationPresenter newP() {
		return new SubEditQuotationPresenter();
	}

	@Override
	public void initData(Bundle bundle) {
		// Both tests are needed because an extra stored as null still passes hasExtra, and the
		// null test keeps create mode in that case.
		if (getIntent().hasExtra("editInfo") && getIntent().getSerializableExtra("editInfo") != null) {
			this.editInfo = (QuotationBean) getIntent().getSerializableExtra("editInfo");
			initOldData();
		}
		// Must run after initOldData, because initView reads editInfo to choose the title and to
		// skip the default date.
		initView();
	}

	private void initView() {
		binding.titleBar.getCenterTextView().setText(editInfo != null ? "修改报价" : "新增报价");
		binding.titleBar.setListener((view, action, extra) -> {
			if (action == 2) {
				finish();
			}
		});

		// 默认时间
		if (editInfo == null) {
			// Create mode defaults to today in yyyy-MM-dd; in edit mode the stored day set by
			// initOldData is kept.
			binding.tvChooseTime.setText(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
		}
		binding.llChooseTime.setOnClickListener(v -> new XPopup.Builder(context)
				.asCustom(new DateDialog(context, "选择时间", data -> {
					binding.tvChooseTime.setText(data);
				})).show());

		binding.llChooseCategory.setOnClickListener(v -> {
			// Fetch once, then reuse: a missing or empty cache triggers a presenter request whose
			// result arrives in onGetCategoryList.
			if (CollectionUtils.isEmpty(categoryList)) {
				getP().getCategoryList();
			} else {
				showCategoryDialog();
			}
		});

		binding.llChooseSecondCategory.setOnClickListener(v -> {
			// The area/mill list depends on the chosen category, so it is requested again for the
			// current categoryId on every tap.
			if (StringUtils.isEmpty(categoryId)) {
				ToastUtils.toast("请先选择品类");
				return;
			}
			getP().getSecondCategoryList(categoryId);
		});

		// The picker opens only when onGetUnitList received two or more units; see showUnitDialog.
		binding.tvCategoryUnit.setOnClickListener(v -> showUnitDialog());

		binding.llChooseSource.setOnClickListener(v -> {
			if (CollectionUtils.isEmpty(sourceList)) {
				getP().getSourceList();
			} else {
				showSourceDialog();
			}
		});

		binding.btnDel.setOnClickListener(v -> new XPopup.Builder(context)
				.asCustom(new QuotationConfirmDialog(context, "确认要删除该报价信息吗？", v1 -> {
					// Reads editInfo's id; the delete button is made visible only by initOldData,
					// which runs only in edit mode.
					getP().delQuotation(editInfo.getId());
				})).show());

		// 提交
		binding.btnConfirm.setOnClickListener(v -> {
			// Required fields are checked in form order and only the first empty one is reported;
			// spec, weight and unit are passed as they are, even when empty or null.
			if (StringUtils.isEmpty(binding.tvChooseTime.getText().toString())) {
				ToastUtils.toast("请选择报价时间");
				return;
			}
			if (StringUtils.isEmpty(categoryId)) {
				ToastUtils.toast("请选择品类");
				return;
			}
			if (StringUtils.isEmpty(secondCategoryId)) {
				ToastUtils.toast("请选择区域或厂商");
				return;
			}
			if (StringUtils.isEmpty(binding.etPrice.getText().toString())) {
				ToastUtils.toast("请输入今日价格");
				return;
			}
			if (StringUtils.isEmpty(sourceId)) {
				ToastUtils.toast("请选择来源");
				return;
			}
			// Both branches send the same fields, and the edit branch adds the record id first.
			if (editInfo != null) {
				// 编辑
				getP().editQuotation(context,
						editInfo.getId(),
						binding.tvChooseTime.getText().toString(),
						categoryId,
						secondCategoryId,
						binding.etPrice.getText().toString(),
						sourceId,
						binding.etSpec.getText().toString(),
						unit,
						binding.etWeight.getText().toString());
			} else {
				// 新增
				getP().publicQuotation(context,
						binding.tvChooseTime.getText().toString(),
						categoryId,
						secondCategoryId,
						binding.etPrice.getText().toString(),
						sourceId,
						binding.etSpec.getText().toString(),
						unit,
						binding.etWeight.getText().toString());
			}
		});
	}

	private void initOldData() {
		if (editInfo == null) {
			return;
		}
		// Fills the visible labels and the id fields together, so the record can be resubmitted
		// without opening any picker.
		binding.tvChooseTime.setText(editInfo.getDayTime());
		binding.tvChooseCategory.setText(editInfo.getCatName());
		this.categoryId = editInfo.getCatId();
		binding.tvChooseSecondCategory.setText(editInfo.getAreaMillName());
		this.secondCategoryId = editInfo.getAreaMillId();
		binding.etSpec.setText(editInfo.getSpec());
		binding.etPrice.setText(editInfo.getDayPrice());
		binding.tvChooseSource.setText(editInfo.getSourceName());
		this.sourceId = editInfo.getSourceId();
		binding.btnDel.setVisibility(View.VISIBLE);
		binding.btnConfirm.setText("确认修改");
		// The stored unit is shown bare, without the 元/ prefix that onGetUnitList adds.
		unit = editInfo.getUnit();
		binding.tvCategoryUnit.setText(unit);
		binding.etWeight.setText(editInfo.getWeight());
	}

	public void onGetCategoryList(List<QuotationCategoryBean> list) {
		// Keeps the list for later taps; an empty result leaves the cache empty, so the next tap
		// asks the presenter again.
		this.categoryList = list;
		showCategoryDialog();
	}

	private void showCategoryDialog() {
		if (CollectionUtils.isEmpty(categoryList)) {
			ToastUtils.toast("暂无可选择的品类");
			return;
		}
		List<String> names = new ArrayList<>();
		for (QuotationCategoryBean item : categoryList) {
			names.add(item.getCatName());
		}
		new XPopup.Builder(this)
				.asCustom(new BaseWheelDialog(context, names, "选择品类", (name, index) -> {
					// The wheel index maps back to categoryList because names were built from it
					// in the same order.
					String newCategoryId = categoryList.get(index).getId();
					// A different category clears the area/mill choice made for the old one;
					// picking the same category again keeps it.
					if (!StringUtils.equals(newCategoryId, categoryId)) {
						secondCategoryId = null;
						binding.tvChooseSecondCategory.setText("");
					}
					categoryId = newCategoryId;
					binding.tvChooseCategory.setText(name);
					// 通过品类获取单位
					getP().getUnitList(categoryId);
				}))
				.show();
	}

	public void onGetSecondCategoryList(List<QuotationCategoryBean> list) {
		this.secondCategoryList = list;
		showSecondCategoryDialog();
	}

	private void showSecondCategoryDialog() {
		if (CollectionUtils.isEmpty(secondCategoryList)) {
			ToastUtils.toast("暂无可选择的区域或厂商");
			return;
		}
		List<String> names = new ArrayList<>();
		for (QuotationCategoryBean item : secondCategoryList) {
			names.add(item.getName());
		}
		new XPopup.Builder(this)
				.asCustom(new BaseWheelDialog(context, names, "选择区域或厂商", (name, index) -> {
					secondCategoryId = secondCategoryList.get(index).getId();
					binding.tvChooseSecondCategory.setText(name);
				}))
				.show();
	}

	/**
	 * A null or empty list leaves unit and its label unchanged. A single entry is picked
	 * automatically, e.g. ["kg"] sets unit "kg" and shows "元/kg". Two or more entries clear unit
	 * and prompt the user to choose.
	 */
	public void onGetUnitList(List<String> unitList) {
		this.unitList = unitList;
		if (CollectionUtils.isEmpty(unitList)) {
			return;
		}
		if (unitList.size() == 1) {
			// 只有1个 直接赋值
			unit = this.unitList.get(0);
			binding.tvCategoryUnit.setText(String.format("元/%s", this.unitList.get(0)));
		} else {
			unit = null;
			binding.tvCategoryUnit.setText("选择单位");
		}
	}

	private void showUnitDialog() {
		// There is nothing to choose when units are missing or when the single unit was already
		// picked automatically.
		if (CollectionUtils.isEmpty(unitList) || unitList.size() == 1) {
			return;
		}
		new XPopup.Builder(this)
				.asCustom(new BaseWheelDialog(context, unitList, "选择单位", (name, index) -> {
					unit = name;
					binding.tvCategoryUnit.setText(name);
				}))
				.show();
	}

	public void onGetSourceList(List<QuotationSourceBean> list) {
		// Cached for reuse by later taps; an empty result makes the next tap fetch again.
		this.sourceList = list;
		showSourceDialog();
	}

	private void showSourceDialog() {
		if (CollectionUtils.isEmpty(sourceList)) {
			ToastUtils.toast("暂无可选择的来源");
			return;
		}
		List<String> names = new ArrayList<>();
		for (QuotationSourceBean item : sourceList) {
			names.add(item.getSourceName());
		}
		new XPopup.Builder(this)
				.asCustom(new BaseWheelDialog(context, names, "选择来源", (name, index) -> {
					sourceId = sourceList.get(index).getId();
					binding.tvChooseSource.setText(name);
				}))
				.show();
	}

	public void onPublicSuccess(int type, String msg) {
		// Passes the selected categoryId and an empty last field along with the presenter's type
		// and message to EventBus subscribers, then closes.
		EventBus.getDefault().post(new QuotationEvent(type, msg, categoryId, ""));
		finish();
	}
}
