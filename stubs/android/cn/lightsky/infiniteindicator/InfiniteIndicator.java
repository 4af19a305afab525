// Stand-in for cn.lightsky:infiniteindicator (not served by any registry): only the members this app calls.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.lightsky.infiniteindicator.indicator.CircleIndicator;

/**
 * A slider paging its Pages' images, loaded with the configured ImageLoader. start() makes it move
 * to the next page every few seconds, wrapping from the last page to the first; stop() halts that.
 * A tap on a page is reported with its position and Page. Positions are 0..count-1.
 */
public class InfiniteIndicator extends FrameLayout {

    private static final long INTERVAL_MS = 2500;

    private final ViewPager pager;
    private final CircleIndicator indicator;
    private final List<Page> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IndicatorConfiguration configuration;
    private boolean running;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (running && count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            if (running) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public InfiniteIndicator(Context context) {
        this(context, null);
    }

    public InfiniteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PageAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CircleIndicator(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        indicator.setViewPager(pager);
    }

    public void init(IndicatorConfiguration configuration) {
        this.configuration = configuration;
        pager.clearOnPageChangeListeners();
        indicator.setViewPager(pager);
        if (configuration.getPageChangeListener() != null) {
            pager.addOnPageChangeListener(configuration.getPageChangeListener());
        }
        pager.getAdapter().notifyDataSetChanged();
    }

    public void notifyDataChange(List<Page> newPages) {
        pages.clear();
        if (newPages != null) {
            pages.addAll(newPages);
        }
        pager.getAdapter().notifyDataSetChanged();
        indicator.requestLayout();
        indicator.invalidate();
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    public void start() {
        running = true;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(advance);
    }

    public CircleIndicator getPagerIndicator() {
        return indicator;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A running slider waits while the user drags and resumes its timer on release.
        if (running) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(advance);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(advance);
                handler.postDelayed(advance, INTERVAL_MS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final Page page = pages.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (configuration != null && configuration.getImageLoader() != null) {
                configuration.getImageLoader().load(container.getContext(), image, page.res);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (configuration != null && configuration.getPageClickListener() != null) {
                        configuration.getPageClickListener().onPageClick(position, page);
                    }
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
