/*
 * Loads carousel images through Glide. Each string item is treated as a URL and sent with a Basic
 * Authorization header, then shown center-cropped, with a placeholder while loading and on error.
 */
package com.lanvevik.popular.ui.uimodules.imgload;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import cn.lightsky.infiniteindicator.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvevik.popular.R;

public class GlideLoader implements ImageLoader {
    public void initLoader(Context context) {

    }

    @Override
    public void load(Context context, ImageView imageView, Object o) {
        // Only string items are loaded; any other item type leaves the view unchanged.
        if (o instanceof String) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The header value is "Basic " followed by the NO_WRAP Base64 of a fixed user:password
            // string; NO_WRAP keeps a line break out of the header value.
            String Base64userPassword = "Basic " + Base64.encodeToString(("YOUR_USER:YOUR_PASSWORD").getBytes(), Base64.NO_WRAP);
            LazyHeaders glideHeaders = new LazyHeaders.Builder()
                    .addHeader("Authorization", Base64userPassword)
                    .build();
            GlideUrl glideUrl = new GlideUrl(o.toString(), glideHeaders);
            // Using the application context ties the request to the app rather than to an
            // activity, and DiskCacheStrategy.ALL lets Glide cache both the downloaded and the
            // decoded image.
            Glide.with(context.getApplicationContext())
                    .load(glideUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

    }
}
