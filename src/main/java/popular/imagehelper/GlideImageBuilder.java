/*
 * Loads an image from a URL into an ImageView with Glide, sending an Authorization header with the
 * request. The constructor stores the context, URL and view; loadImagefromurl then starts an
 * asynchronous load and sets the result on the view from a callback.
 */
package popular.imagehelper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import exhibiz.appn.imghelp.R;

public class GlideImageBuilder {

    Context context;
    String url;
    ImageView imageView;

    public GlideImageBuilder(Context context, String url, ImageView imageView) {
        this.context = context;
        this.url = url;
        this.imageView = imageView;
    }

    /**
     * Does nothing when url is null, so the view keeps whatever it showed before.
     */
    public void loadImagefromurl() {
        // Yields null only when imageView is null, since instanceof is false for null.
        ImageView target = (imageView instanceof ImageView) ? ImageView.class.cast(imageView) : null;

        // The header value comes from BasicAuthorization and is attached to the request built
        // below.
        LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", new BasicAuthorization("<username>", "<password>")).build();

        if (url != null) {
            final ImageView finalImg = target;
            // The application context keeps the request from being tied to an activity's
            // lifecycle, and DiskCacheStrategy.ALL caches both the source and the transformed
            // image.
            Glide.with(context.getApplicationContext()).load(new GlideUrl(url, headers))
                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation
                                <? super GlideDrawable> glideAnimation) {
                            // With a null view, the loaded drawable is simply discarded.
                            if (finalImg != null) {
                                finalImg.setImageDrawable(resource);
                            }
                        }
                    });
        }
    }
}
