/*
 * Supplies the pages of the image pager. Each page inflates the image-slider layout and sizes it
 * to the screen width minus a padding, at a 3:2 width-to-height ratio. Glide then fetches the URL
 * at that position into a TouchImageView, sending a Basic Authorization header. The page view
 * itself serves as the key object, which isViewFromObject and destroyItem rely on.
 */
package com.lanvevik.gallerylibrary.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvevik.gallerylibrary.R;

import java.util.List;

public class PhotopagerAdapter extends PagerAdapter {

    Context context;
    List<String> imgpath;

    private Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleGestureDetector;

    public PhotopagerAdapter(List<String> imgpath, Context context) {
        this.imgpath = imgpath;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imgpath.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_imageslider, container, false);
        TouchImageView imageView = view.findViewById(R.id.img);
        CardView card = view.findViewById(R.id.card);

        // Reading the display through getWindowManager needs the context to be an
        // AppCompatActivity; any other context fails this cast.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // The dimension is already in pixels and is converted to int; e.g. 10dp at 480 dpi gives
        // 30.
        float padding = (int) (context.getResources().getDimension(R.dimen.dimen_10dp));

        double actualwidth = width - padding;
        // Height is width divided by 1.5; for a 1080-pixel screen and 30 pixels of padding the
        // page is 1050 by 700.
        double actualheight = actualwidth / 1.5;
        // These params exist because the container was passed as root to inflate, which builds
        // them from the layout's XML attributes.
        ViewGroup.LayoutParams imglay = view.getLayoutParams();
        imglay.width = (int) actualwidth;
        imglay.height = (int) actualheight;

        String url = imgpath.get(position);
        String userCredentials = "<username>:<password>";
        // The credentials string is Base64-encoded with NO_WRAP so that no line break ends up
        // inside the header value.
        String basicAuth = "Basic " + Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP);
        LazyHeaders lazyHeaders = new LazyHeaders.Builder().addHeader("Authorization", basicAuth).build();


        // The same placeholder shows while loading and on failure, dontAnimate skips the fade-in,
        // and ALL caches both the fetched data and the resized result on disk.
        Glide.with(context).load(new GlideUrl(url, lazyHeaders))
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).
                dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).
                into(imageView);

        ViewGroup viewGroup = (ViewGroup) (view);
        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
