/*
 * Backs a RecyclerView of picked media paths followed by an add tile, up to selectMax entries.
 * getItemCount adds one extra slot while the list is below the limit, and getItemViewType marks
 * the slot at index list.size() as the add tile. The add tile forwards taps to
 * onAddPicClickListener. Other tiles load their path with Glide, can delete themselves from the
 * list, and report clicks or deletions with a video flag read from the play overlay's visibility.
 * A static helper also places a drawable on one side of a TextView.
 */
package com.lm.farmers.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多张图片上传
 */
public class ScreenShotImageAdapter extends RecyclerView.Adapter<ScreenShotImageAdapter.ViewHolder> {
    /**
     * After setList this is the caller's own list object, so deletions below remove entries from
     * that same list.
     */
    private List<String> list = new ArrayList<>();

    private onAddPicClickListener mOnAddPicClickListener;
    private LayoutInflater mInflater;
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    /**
     * Upper limit on paths; once the list reaches it the add tile disappears.
     */
    private int selectMax = 9;
    /**
     * Applies to every tile at once: when true each non-add tile shows the video overlay.
     */
    private boolean is_video = false;
    public interface onAddPicClickListener{
        void onAddPicClick();
    }
    private    OnItemDeletekListener deleteListener;
    private int type = 0;//0表示图片，1表示图片或视频
    private Context context;

    public ScreenShotImageAdapter(Context context, int type, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }
    public void  setList(List<String> list){
        this.list = list;
    }
    public void  setIsVideo(boolean is_video){this.is_video = is_video;}
    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 paths gives 4 items, the last being the add tile; with 9
        // paths there are exactly 9 items and no add tile.
        return list.size() < selectMax? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            //最后一个为添加按钮
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_screenshot,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建ViewHolder
     */

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomRoundImageView mImg;
        LinearLayout ll_del;
        ImageView ivVideo;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del =  view.findViewById(R.id.ll_del);
            ivVideo =  view.findViewById(R.id.iv_video);
        }
    }

    /**
     * 判断是否是增加按钮
     */
    private boolean isShowAddItem(int position) {
        // Both branches give list.size(), so the add tile is the position just past the last path;
        // when the list is full, getItemCount never reaches that position.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        //显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // type 1 shows the image-or-video upload icon; 0 and any other value fall back to the
            // image-only icon.
            if(type==0){
                viewHolder.mImg.setImageResource(R.mipmap.ic_upload_imgage);
            }else if(type==1){
                viewHolder.mImg.setImageResource(R.mipmap.ic_upload_image_or_video);
            }else {
                viewHolder.mImg.setImageResource(R.mipmap.ic_upload_imgage);
            }

            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Views are recycled, so the add tile must hide the overlay and delete button that a
            // previous path tile may have shown.
            viewHolder.ivVideo.setVisibility(View.GONE);
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed to onBindViewHolder goes stale after earlier removals,
                    // so the current adapter position is read at click time.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界，所以return
                    if (index == RecyclerView.NO_POSITION || list.size() <= index) return;
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the tiles from the removed index onward so their positions, and the
                    // add tile, reflect the shorter list.
                    notifyItemRangeChanged(index,list.size());
                    if(deleteListener != null){
                        // index is the position before removal; isVideo comes from the overlay,
                        // which mirrors is_video.
                        deleteListener.onItemDeleteClick(index,v,viewHolder.ivVideo.getVisibility() == View.VISIBLE?true:false);
                    }
                }
            });

            String path = list.get(position);
            //如果是视频
            if(is_video){
                viewHolder.ivVideo.setVisibility(View.VISIBLE);
            }else {
                //如果是图片
                viewHolder.ivVideo.setVisibility(View.GONE);
            }

                //加载图片
                Glide.with(context).load(path).error(R.mipmap.ic_launcher).into(viewHolder.mImg);
            // Attached only when a listener was set before this bind; a listener set later takes
            // effect as tiles are rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        // Reports the adapter position at click time, along with the same
                        // overlay-derived video flag.
                        mItemClickListener.onItemClick(adapterPosition, v,viewHolder.ivVideo.getVisibility()==View.VISIBLE?true:false);
                    }

                });
            }
        }
    }
    /**
     * 动态修改TextView Drawable位置
     *
     * @param textView 要修改的TextView
     * @param drawable 该TextView的Drawable图片
     * @param type     方向 left为0;top为1;right为2;bottom为3
     */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int type) {
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Any type other than 0, 1 or 2 places the drawable at the bottom; the other three sides
        // are cleared.
        if (type == 0) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (type == 1) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (type == 2) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }
    // 自定义的接口
    protected  OnItemClickListener mItemClickListener;

    /**
     *设置回调监听
     */

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemClickListener = listener;
    }
    public interface OnItemClickListener{
        void onItemClick(int position, View v, boolean isVideo);
    }
    public void setDeleteListener(OnItemDeletekListener deleteListener) {
        this.deleteListener = deleteListener;
    }
    public  interface OnItemDeletekListener {
        void onItemDeleteClick(int position, View v, boolean isVideo);
    }
}
