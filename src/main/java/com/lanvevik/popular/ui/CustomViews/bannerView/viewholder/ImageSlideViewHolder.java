/*
 * Binds one banner slide image into a ViewHolder whose item view is itself the ImageView. A URL
 * slide is loaded directly with Glide, sending an Authorization header built by
 * BasicAuthorization. The drawable-resource and placeholder overloads hand the work to the image
 * loading service returned by Slider.
 */
package com.lanvevik.popular.ui.CustomViews.bannerView.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.bannerView.Slider;

import popular.imagehelper.BasicAuthorization;

public class ImageSlideViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageSlideViewHolder(View itemView) {
        super(itemView);
        // The cast requires the item view's root to be an ImageView; any other view type throws
        // ClassCastException when the holder is created.
        imageView = (ImageView) itemView;
    }

    public void bindImageSlide(String imageSlide, Context context) {
        // A null URL loads nothing, so a recycled holder keeps showing whatever image it last
        // held.
        if (imageSlide != null) {
            LazyHeaders lazyHeaders = new LazyHeaders.Builder()
                    .addHeader("Authorization", new BasicAuthorization("<username>", "<password>")).build();
            // Wrapping the URL in GlideUrl with the headers makes Glide send the Authorization
            // header on every fetch of this image.
            GlideUrl url = new GlideUrl(imageSlide, lazyHeaders);

            // The same drawable covers both loading and failure, dontAnimate turns off the
            // crossfade, and DiskCacheStrategy.ALL keeps both the fetched and the resized image on
            // disk.
            Glide.with(context).load(url).
                    placeholder(R.drawable.placeholder).
                    error(R.drawable.placeholder).
                    dontAnimate().
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(imageView);
        }
    }

    public void bindImageSlide(@DrawableRes int imageSlide) {
        Slider.getImageLoadingService().loadImage(imageSlide, imageView);
    }

    public void bindImageSlide(String imageSlide, @DrawableRes int placeHolder, @DrawableRes int errorDrawable) {
        Slider.getImageLoadingService().loadImage(imageSlide, placeHolder, errorDrawable, imageView);
    }
}
