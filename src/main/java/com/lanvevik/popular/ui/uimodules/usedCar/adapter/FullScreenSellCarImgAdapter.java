/*
 * Supplies a ViewPager with one zoomable full-screen page per image URL in the list it is given.
 * Each page inflates the full-screen image layout, has Glide load the URL at that position into
 * the touch image view, attaches the page to the pager and returns the page root itself as the
 * key. isViewFromObject and destroyItem therefore work by identity on that same root view.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.ExternalClasses.TouchImageView;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class FullScreenSellCarImgAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * URLs in page order; the list reference is held, so the page count follows the caller's list.
     */
    ArrayList<String> img_urls;
    public FullScreenSellCarImgAdapter(Context activity, ArrayList<String> image_arraylist) {
        this.context=activity;
        this.img_urls=image_arraylist;

    }


    @Override
    public int getCount() {
        return this.img_urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page root, so identity equality is enough; the cast
        // expects that root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page is added to the pager explicitly below.
        View viewLayout = layoutInflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        Log.e("position",""+position);
        // DiskCacheStrategy.ALL keeps fetched images on disk, so paging back reloads from cache;
        // dontAnimate shows the image without a fade.
        Glide.with(context)
                .load(img_urls.get(position))
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgDisplay);
        ((ViewPager) container).addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);

    }
}
