/*
 * Shows a list of image URLs as full-screen, zoomable pages in a ViewPager. instantiateItem
 * inflates a page, loads its URL into a TouchImageView, adds the page to the pager and returns the
 * page's root view as its key. isViewFromObject and destroyItem use that same root, cast to
 * LinearLayout, so the layout's root must be a LinearLayout.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvevik.popular.ExternalClasses.TouchImageView;
import com.lanvevik.popular.R;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class UsedCarsZoomSwipeAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> _imagePaths;

    public UsedCarsZoomSwipeAdapter(Context context, List<String> _imagePaths) {
        this.context = context;
        this._imagePaths=_imagePaths;
    }

    @Override
    public int getCount() {
        return _imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so a reference comparison
        // is enough.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imgDisplay;

        // The inflater is fetched again for every page created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        // The page at position shows the URL at the same index.
        new GlideImageBuilder(context,_imagePaths.get(position),imgDisplay).loadImagefromurl();
        ((ViewPager) container).addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }
}
