/*
 * Supplies full-screen, zoomable pages of insurance document images for a ViewPager, one page per
 * entry of the list handed in. Each page inflates the full-screen image layout and builds the
 * image address from the shared base URL plus the entry's image link. Glide then fetches the image
 * with a Basic Authorization header and keeps both the source and the resized data in its disk
 * cache. The pager calls instantiateItem to add a page and destroyItem to remove it, and
 * isViewFromObject pairs them because the page view itself is the key object.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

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
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Constants.BasicAuthorization;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.InsuranceData;
import com.lanvevik.popular.ExternalClasses.TouchImageView;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class FullScreenInsuranceAdapter  extends PagerAdapter {

    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Holds the caller's list by reference, so items the owner removes change getCount; after a
     * delete the owner installs a new adapter instead of relying on that.
     */
    ArrayList<InsuranceData> carModelData_arr;

    public FullScreenInsuranceAdapter(Context context, ArrayList<InsuranceData> carModelData_arr) {
        this.context=context;
        this.carModelData_arr=carModelData_arr;
    }

    @Override
    public int getCount() {
        return carModelData_arr.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The inflater field is fetched again for every page, so it always holds the service from
        // the most recent call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //inflate the layout
        View itemView = layoutInflater.inflate(R.layout.layout_fullscreen_licence_image, container, false);
        TouchImageView imgDisplay = (TouchImageView)itemView.findViewById(R.id.imgDisplay);

        InsuranceData licenseData = carModelData_arr.get(position);

        Log.e("adapter image link" , ""+licenseData.getImageLink());
        Log.e("position" , ""+position);

        //getting image url
        String img_url = AppLiterals.img_base_url + licenseData.getImageLink();

        LazyHeaders.Builder builder = new LazyHeaders.Builder().addHeader("Authorization",
                new BasicAuthorization("YOUR_USERNAME", "YOUR_PASSWORD"));

        // The same placeholder is shown while loading and on failure, so a failed download leaves
        // the placeholder visible rather than an empty page.
        GlideUrl glideUrl = new GlideUrl(img_url,builder.build());

        //Loading images in imageView widget using glide
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgDisplay);

        ((ViewPager)container).addView(itemView);
        return itemView;
    }

    /**
     * The cast requires the root of the inflated page layout to be a LinearLayout; any other root
     * type throws ClassCastException here and in isViewFromObject.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == ((LinearLayout) object);
    }

}
