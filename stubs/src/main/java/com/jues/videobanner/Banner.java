package com.jues.videobanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Stand-in for the jues videobanner Banner (a local module of the original build, on no
 * registry): a paged banner of image and video URLs. Images load with Glide and pass taps to the
 * banner's click listener; video URLs play in a Jiaozi JzvdStd with the video thumb as poster.
 * After startBanner it turns to the next page every image delay, except while a video plays.
 */
public class Banner extends RelativeLayout {

    private final ViewPager pager;
    private final List<View> pages = new ArrayList<>();
    private final VideoListener videoListener = new VideoListener();
    private final Runnable turnPage = this::turnPage;
    private PageSlideListener slideListener;
    private String videoThumb;
    private int delay = 3000;
    private boolean started;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (slideListener != null) {
                    slideListener.onCurPosition(position);
                    slideListener.onPageScrolled(position + 1);
                }
                schedule();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Milliseconds each page shows before the banner turns. */
    public void setImgDelyed(int delay) {
        this.delay = delay;
    }

    /** Starts turning pages. */
    public void startBanner() {
        started = true;
        schedule();
    }

    public void setOnSlideListener(PageSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /** Poster image for the video page. */
    public void setVideoThumb(String url) {
        videoThumb = url;
    }

    /** Replaces the pages with one per URL and shows the first. */
    public void dataChange(List<String> urls) {
        pages.clear();
        for (String url : urls) {
            if (isVideo(url)) {
                JzvdStd video = new JzvdStd(getContext());
                video.setUp(url, "");
                if (videoThumb != null) {
                    Glide.with(getContext()).load(videoThumb).into(video.posterImageView);
                }
                pages.add(video);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(v -> performClick());
                Glide.with(getContext()).load(url).into(image);
                pages.add(image);
            }
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        schedule();
    }

    public VideoListener getVideoListener() {
        return videoListener;
    }

    private static boolean isVideo(String url) {
        String path = url.toLowerCase(Locale.ROOT).split("\\?")[0];
        return path.endsWith(".mp4") || path.endsWith(".3gp") || path.endsWith(".mov")
                || path.endsWith(".m3u8") || path.endsWith(".webm") || path.endsWith(".mkv");
    }

    private void schedule() {
        removeCallbacks(turnPage);
        if (started && pages.size() > 1) {
            postDelayed(turnPage, delay);
        }
    }

    private void turnPage() {
        View current = pages.get(pager.getCurrentItem());
        if (current instanceof Jzvd && ((Jzvd) current).state == Jzvd.STATE_PLAYING) {
            schedule();
        } else {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /** Told when the banner moves to another page. */
    public interface PageSlideListener {
        /** The new page's index. */
        void onCurPosition(int position);

        /** The new page's number, counted from 1. */
        void onPageScrolled(int position);
    }

    /** Keeps video playback to the video page. */
    public class VideoListener {
        /** Stops the video once its page is no longer shown. */
        public void video() {
            if (!pages.isEmpty() && !(pages.get(pager.getCurrentItem()) instanceof Jzvd)) {
                Jzvd.releaseAllVideos();
            }
        }
    }
}
