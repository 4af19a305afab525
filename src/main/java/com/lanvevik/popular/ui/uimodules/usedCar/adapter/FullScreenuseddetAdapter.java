/*
 * Backs a ViewPager with full-screen, zoomable car images, one page per URL in the list passed to
 * the constructor. instantiateItem inflates the full-screen image layout, loads that position's
 * URL through Glide with a placeholder and disk caching, and adds the page to the pager. The
 * returned page root serves as the page key, so isViewFromObject compares views by identity and
 * destroyItem removes that same view.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.ExternalClasses.TouchImageView;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class FullScreenuseddetAdapter extends PagerAdapter {
    public Context context;
    /**
     * Image URLs in page order; held by reference, so getCount reads the caller's current list
     * size.
     */
    ArrayList<String> carImg_arr;
    public LayoutInflater layoutInflater;


    public FullScreenuseddetAdapter(Context fullScreenViewActivity, ArrayList<String> img_arr) {
        this.context=fullScreenViewActivity;
        this.carImg_arr=img_arr;

    }


    @Override
    public int getCount() {
        return this.carImg_arr.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast expects the inflated layout root to be a LinearLayout, the same object
        // instantiateItem returned.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated unattached, because the page is added to the pager explicitly further down.
        View viewLayout = layoutInflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);

        // Logs the URL and the position of each page as it is built.
        Log.e("adapter image link",""+carImg_arr.get(position));
        Log.e("position",""+position);

        // Placeholder shows until the image arrives; ALL caching lets revisited pages load from
        // disk.
        Glide.with(context)
                .load(carImg_arr.get(position))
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
