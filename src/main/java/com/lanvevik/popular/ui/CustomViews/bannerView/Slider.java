/*
 * Holds one static ImageLoadingService that every Slider instance and its slides share through
 * getImageLoadingService.
 */
package com.lanvevik.popular.ui.CustomViews.bannerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Picasso;

/**
 * Banner slider container. Its slides load their images through the shared
 * ImageLoadingService.
 */
public class Slider extends FrameLayout {

    /**
     * Static, so every Slider in the process gets this same instance.
     */
    private static final ImageLoadingService imageLoadingService = new ImageLoadingService();

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    /**
     * Puts slide images into their views: drawables directly, URLs through Picasso.
     */
    public static class ImageLoadingService {

        /**
         * Sets the image directly on the calling thread, with no placeholder or error handling.
         */
        public void loadImage(@DrawableRes int resource, ImageView imageView) {
            imageView.setImageResource(resource);
        }

        /**
         * Picasso shows placeHolder while the URL loads and errorDrawable if the load fails. into
         * starts the load, and the image view receives the result later, not before this method
         * returns.
         */
        public void loadImage(String url, @DrawableRes int placeHolder, @DrawableRes int errorDrawable, ImageView imageView) {
            Picasso.with(imageView.getContext()).load(url)
                    .placeholder(placeHolder)
                    .error(errorDrawable)
                    .into(imageView);
        }
    }
}
