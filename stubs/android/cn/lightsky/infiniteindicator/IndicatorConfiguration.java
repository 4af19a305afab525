// Stand-in for cn.lightsky:infiniteindicator (not served by any registry): only the members this app calls.
package cn.lightsky.infiniteindicator;

import androidx.viewpager.widget.ViewPager;

/** What an InfiniteIndicator uses: the image loader and the page change and click listeners. */
public class IndicatorConfiguration {
    private final ImageLoader imageLoader;
    private final ViewPager.OnPageChangeListener pageChangeListener;
    private final OnPageClickListener pageClickListener;

    private IndicatorConfiguration(Builder builder) {
        this.imageLoader = builder.imageLoader;
        this.pageChangeListener = builder.pageChangeListener;
        this.pageClickListener = builder.pageClickListener;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    public OnPageClickListener getPageClickListener() {
        return pageClickListener;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private OnPageClickListener pageClickListener;

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder onPageChangeListener(ViewPager.OnPageChangeListener listener) {
            this.pageChangeListener = listener;
            return this;
        }

        public Builder onPageClickListener(OnPageClickListener listener) {
            this.pageClickListener = listener;
            return this;
        }

        public IndicatorConfiguration build() {
            return new IndicatorConfiguration(this);
        }
    }
}
