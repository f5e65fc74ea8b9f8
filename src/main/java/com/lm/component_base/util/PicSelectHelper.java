/*
 * Wraps PictureSelector for single avatar picks, multi-selection with a result callback, selection
 * launched through buildLaunch with a caller code, and previewing path lists. Every selection
 * screen uses the same style from setSelectorUIStyle input built by setSelectorStyle, the Glide
 * image engine, the sandbox copy engine and, when requested, the Luban compression engine.
 * Selected LocalMedia are turned into paths: asHead returns one string, and the other selectors
 * return PicResultBean lists built by resultToPath.
 */
package com.lm.component_base.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.R;
import com.lm.component_base.bean.PicResultBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PicSelectHelper {
    /**
     * Created lazily on first getInstance. The class has no instance fields, so every caller
     * shares one stateless helper.
     */
    private static PicSelectHelper selectHelper;
    public static PicSelectHelper getInstance(){
        if(selectHelper==null)selectHelper = new PicSelectHelper();
        return selectHelper;
    }

    /**
     * Picks exactly one image, never GIF. Compression is always enabled here and camera shots are
     * saved as .png.
     */
    public void asHead(Activity activity,PicSelectHeadBack picSelectCallBack){
        PictureSelectorStyle selectorStyle = setSelectorStyle(activity);
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .isGif(false)
                .setMaxSelectNum(1)
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())

                //压缩文件
                .setCompressEngine(getCompressFileEngine(true))

                //前台服务
                .isCameraForegroundService(true)

                .setCameraImageFormat(".png")
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The compressed path is preferred, and the available path is used when it
                        // is empty. For example, an image under the compression threshold has no
                        // compress path, so its available path is returned. Only the first result
                        // is read.
                        picSelectCallBack.onResult(TextUtils.isEmpty(result.get(0).getCompressPath())?result.get(0).getAvailablePath():result.get(0).getCompressPath());
                    }

                    // On cancel the callback is never invoked, so callers get no signal.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens an image-only gallery with a camera tile, allowing up to count items. Compression
     * happens only when canCompress is true.
     */
    public void asActivity(Activity activity,int count,boolean canCompress,boolean isVideo,PicSelectCallBack picSelectCallBack){
        PictureSelectorStyle selectorStyle = setSelectorStyle(activity);
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .isGif(false)
                .setMaxSelectNum(count)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .isDisplayCamera(true)
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())

                //压缩文件
                .setCompressEngine(getCompressFileEngine(canCompress))

                //前台服务
                .isCameraForegroundService(true)

                .setCameraImageFormat(".png")
                .setSandboxFileEngine(new MeSandboxFileEngine())

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each selected item becomes one PicResultBean, in selection order.
                        picSelectCallBack.onResult(resultToPath(result));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Unlike asActivity, the gallery offers all media types and starts through buildLaunch with
     * code rather than forResult. Otherwise the configuration matches.
     */
    public void asFragment(Context context, int code,int maxSelectNum,boolean canCompress, boolean canPreView, PicSelectCallBack picSelectCallBack){
        PictureSelectorStyle selectorStyle = setSelectorStyle(context);
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .isGif(false)
                .setMaxSelectNum(maxSelectNum)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .isDisplayCamera(true)
                .setSelectorUIStyle(selectorStyle)

                .setCameraImageFormat(".png")
                .setImageEngine(GlideEngine.createGlideEngine())

                //压缩文件
                .setCompressEngine(getCompressFileEngine(canCompress))

                //前台服务
                .isCameraForegroundService(true)

                .setSandboxFileEngine(new MeSandboxFileEngine())
                .buildLaunch(code, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        picSelectCallBack.onResult(resultToPath(result));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }



    /**
     * Wraps a single path in a one-item list and previews it starting at index 0.
     */
    public void asPreviewPath(Activity activity,String pa){
        ArrayList<String> p = new ArrayList<>();
        p.add(pa);
        asPreviewList(activity,p,0);
    }


    public void asPreviewList(Activity activity,List<String> pa,int index){
        PictureSelectorStyle selectorStyle = setSelectorStyle(activity);
        ArrayList<LocalMedia> arrayList = new ArrayList<>();
        // Each path is stored as the original, cut and compressed path alike, with its list index
        // as position. The preview therefore shows the same file whichever of those paths it
        // reads.
        for (int i = 0; i < pa.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPosition(i);
            localMedia.setPath(pa.get(i));
            localMedia.setCutPath(pa.get(i));
            localMedia.setCompressPath(pa.get(i));
            arrayList.add(localMedia);
        }
        PictureSelector.create(activity)
                .openPreview()
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                    @Override
                    public void onPreviewDelete(int position) {
                    }
                })
                .startActivityPreview(index, false,arrayList);
    }

    /**
     * Content URIs that were neither cut nor compressed are re-parsed with Uri.parse and returned
     * as a string. Any other path is returned unchanged.
     */
    private String PicUsePath(String path,LocalMedia localMedia) {
        String availablePath;
        if (PictureMimeType.isContent(path) && !localMedia.isCut() && !localMedia.isCompressed()) {
            Uri uri = Uri.parse(path);
            availablePath = uri.toString();
        } else {
            availablePath = path;
        }
        return availablePath;
    }

    /**
     * 删除图片缓存
     */
    public void deleteImgCache(Context context) {
        // Clears the selector's cached image files for this context.
        PictureCacheManager.deleteCacheDirFile(context,
                SelectMimeType.ofImage());
    }

    /**
     * Copies the whole LocalMedia into each bean alongside the chosen path, so callers can read
     * any other field. An empty result gives an empty list.
     */
    private ArrayList<PicResultBean> resultToPath(ArrayList<LocalMedia> result){
        ArrayList<PicResultBean> p = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            PicResultBean picResultBean = new PicResultBean();
            LocalMedia localMedia = result.get(i);
            picResultBean.setMedia(localMedia);
            picResultBean.setPath(PicUsePath(result.get(i).getAvailablePath(),localMedia));
            p.add(picResultBean);
        }
        return p;
    }

    /**
     * Returning null leaves the selector with no compression engine, so files are passed through
     * uncompressed.
     */
    private ImageFileCompressEngine getCompressFileEngine(boolean canCompress) {
        return canCompress?new ImageFileCompressEngine():null;
    }

    private static class ImageFileCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban skips files below a size threshold of 100, which it measures in KB.
            Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // The output name keeps the source extension: "photo.png" becomes
                            // getCreateFileName("CMP_") followed by ".png". A path with no dot
                            // gets ".jpg".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // A local image path passes at once. Any other path passes unless it is a GIF,
                    // so GIFs are never compressed.
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // On success the source is mapped to the absolute path of the compressed file.
                    // On error it is mapped to null, leaving that item without a compressed path.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    /**
     * Returns the GIF and WEBP MIME types.
     */
    private String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }
    /**
     * Returns an app-private "Sandbox" folder under the external files directory, with a trailing
     * separator, creating it if it is absent.
     */
    private String getSandboxPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 自定义沙盒文件处理engine
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        /**
         * Copies the source into the app sandbox and reports source to copy. With a null callback
         * nothing is copied.
         */
        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }

    }
    /**
     * Builds a new style on each call from the given context's colours, strings and density. It
     * has three parts: main list and selection controls, title bar, and bottom preview bar.
     */
    private PictureSelectorStyle setSelectorStyle(Context context) {
        // 相册主体
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(StringUtils.getString(R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // dip2px scales by screen density, so 52 dp at density 3 gives 156 px.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        selectMainStyle.setPreviewSelectText(StringUtils.getString(R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(StringUtils.getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 头部TitleBar 风格
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setHideCancelButton(true);
        numberTitleBarStyle.setAlbumTitleRelativeLeft(true);
        numberTitleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        numberTitleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        numberTitleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        // 底部NavBar 风格
        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        numberBottomNavBarStyle.setBottomPreviewNormalText(StringUtils.getString(R.string.ps_preview));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        numberBottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomPreviewSelectText(StringUtils.getString(R.string.ps_preview_num));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // 设置以上风格
        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);

        return selectorStyle;
    }

    /**
     * Receives one bean per selected item. It is not called on cancel.
     */
    public interface PicSelectCallBack{
        void onResult(ArrayList<PicResultBean> result);
    }
    /**
     * Receives the single avatar path.
     */
    public interface PicSelectHeadBack{
        void onResult(String path);
    }
}
