/*
 * Screen for writing a rich-text information post in an HTML editor and publishing it. Toolbar
 * views call formatting methods on the editor. Images pass a permission check and a picker, then a
 * presenter upload whose result comes back in onUploadImage. Links are inserted from a dialog.
 * Preview and publish both read the editor's HTML, and publishing first collects type, title,
 * category and topic in InformationExtraDialog before handing everything to the presenter, which
 * reports success through onPublicSuccess.
 */
package com.lm.farmers.staff;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.event.InformationEvent;
import com.lm.farmers.databinding.ActivitySubInformationBinding;
import com.lm.farmers.dialog.EditLinkDialog;
import com.lm.farmers.dialog.InformationExtraDialog;
import com.lm.farmers.dialog.PermissionDesDialog;
import com.lm.farmers.dialog.bean.PermissionGroup;
import com.lm.farmers.dialog.interfaces.OnGrantedClickCallBack;
import com.lm.farmers.staff.presenter.SubInformationPresenter;
import com.lm.farmers.utils.ToastUtils;
import com.lm.titlebar.statusbar.StatusBarUtils;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

public class SubInformationActivity extends XActivity<SubInformationPresenter, ActivitySubInformationBinding> {

	public static void start(Context context) {
		context.startActivity(new Intent(context, SubInformationActivity.class));
	}

	@Override
	public SubInformationPresenter newP() {
		return new SubInformationPresenter();
	}

	@Override
	public void initData(Bundle bundle) {
		//设置软键盘不上移
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initView();
		initEditorViews();
	}

	/**
	 * Empty override, so this hook does nothing here; status bar styling is applied in
	 * initImmersionBar instead.
	 */
	@Override
	protected void setImmersionBar() {
	}

	@Override
	protected void initImmersionBar() {
		// Gives a transparent status bar in dark mode on an opaque white colour (0xffffffff).
		StatusBarUtils.transparentStatusBar(getWindow());
		StatusBarUtils.setDarkMode(getWindow());
		StatusBarUtils.setStatusBarColor(getWindow(), 0xffffffff, 1);
	}


	private void initView() {
		binding.titleBar.getCenterTextView().setText("创建资讯");
		// The title bar's custom right view serves as the publish button.
		TextView tmpView = binding.titleBar.getRightCustomView().findViewById(R.id.tvMyRightText);
		tmpView.setText("发布");
		tmpView.setOnClickListener(v -> {
			// An empty HTML string blocks publishing before the extra-info dialog opens; preview
			// makes the same check.
			if (StringUtils.isEmpty(binding.editor.getHtml())) {
				ToastUtils.toast("请输入资讯内容");
				return;
			}
			// autoFocusEditText(false) stops XPopup from focusing the dialog's input when it
			// opens; the editor HTML is read only when the dialog's callback fires.
			new XPopup.Builder(context)
					.autoFocusEditText(false)
					.asCustom(new InformationExtraDialog(
							context,
							(type, title, cate_id, topic_id) -> getP().publicInformation(
									context,
									type,
									title,
									cate_id,
									topic_id,
									binding.editor.getHtml())))
					.show();
		});
		binding.titleBar.setListener((view, action, extra) -> {
			if (action == 2) {
				finish();
			}
		});
	}

	private void initEditorViews() {
		binding.editor.setEditorFontSize(14);
		binding.editor.setEditorFontColor(getResources().getColor(R.color.color_333));
		binding.editor.setPadding(10, 10, 10, 10);
		binding.editor.setPlaceholder("请输入咨询内容...");

		binding.llPreview.setOnClickListener(v -> {
			if (StringUtils.isEmpty(binding.editor.getHtml())) {
				ToastUtils.toast("请输入资讯内容...");
				return;
			}
			InformationPreviewActivity.start(context, binding.editor.getHtml());
		});

		// 撤销
		binding.ivUndo.setOnClickListener(v -> binding.editor.undo());
		// 重做
		binding.ivRedo.setOnClickListener(v -> binding.editor.redo());
		// 加粗
		binding.ivBold.setOnClickListener(v -> binding.editor.setBold());
		// 斜体
		binding.ivItalic.setOnClickListener(v -> binding.editor.setItalic());
		// 下划线
		binding.ivUnderline.setOnClickListener(v -> binding.editor.setUnderline());
		// 删除线
		binding.llStrikethrough.setOnClickListener(v -> binding.editor.setStrikeThrough());
		// 左对齐
		binding.ivLeftAlign.setOnClickListener(v -> binding.editor.setAlignLeft());
		// 居中
		binding.ivCenterAlign.setOnClickListener(v -> binding.editor.setAlignCenter());
		// 右对齐
		binding.ivRightAlign.setOnClickListener(v -> binding.editor.setAlignRight());
		// 缩进
		binding.ivIndent.setOnClickListener(v -> binding.editor.setIndent());
		// 减少缩进
		binding.ivOutIndent.setOnClickListener(v -> binding.editor.setOutdent());
		// 无序列表
		binding.ivUnOrderedList.setOnClickListener(v -> binding.editor.setBullets());
		// 有序列表
		binding.ivOrderedList.setOnClickListener(v -> binding.editor.setNumbers());
		// 引用
		binding.ivBlockquote.setOnClickListener(v -> binding.editor.setBlockquote());

		// 图片
		binding.ivImage.setOnClickListener(v -> {
			// The picker opens directly only when all three permissions are already granted;
			// otherwise a dialog explains the camera and storage use and runs the same picker only
			// from granted().
			if (PermissionUtils.isGranted(
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA)) {
				PicSelectHelper.getInstance().asHead(mActivity, data -> getP().uploadImage(data));
			} else {
				StringBuilder sb = new StringBuilder();
				sb.append("1.拍照权限：用于您拍摄图片！").append("\n")
						.append("2.存储权限：用于您从相册中选择图片上传和存储您拍摄的图片！").append("\n");
				new XPopup.Builder(context)
						.asCustom(new PermissionDesDialog(context, sb.toString(), PermissionGroup.MEDIA_STORAGE,
								new OnGrantedClickCallBack() {
									@Override
									public void granted() {
										// 选择图片并上传
										PicSelectHelper.getInstance().asHead(mActivity, data -> getP().uploadImage(data));
									}

									// Refusal does nothing and leaves the editor as it was.
									@Override
									public void refuse() {

									}
								}))
						.show();
			}
		});

		// 链接
		binding.ivLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// EditLinkDialog reports (link, title) but insertLink takes the title first, hence
				// the swapped order.
				new XPopup.Builder(context)
						.asCustom(new EditLinkDialog(context, (link, title) -> binding.editor.insertLink(title, link))).show();
			}
		});

	}

	public void onUploadImage(UploadImgBean data) {
		// Only the first uploaded path, cast to String, is inserted into the editor; an empty
		// upload list inserts nothing.
		if (!data.getUpload_list().isEmpty()) {
			String path = (String) data.getUpload_list().get(0);
			binding.editor.insertImageFillWidth(path, "");
		}
	}

	public void onPublicSuccess() {
		// Notifies EventBus subscribers with an InformationEvent of 0 and null, then closes the
		// editor.
		EventBus.getDefault().post(new InformationEvent(0, null));
		finish();
	}
}
