/*
 * Supplies full-screen, zoomable pages of pollution document images for a ViewPager, one page per
 * entry of the list it is given. Each page inflates the same full-screen layout that the licence
 * and insurance viewers use. The image address is the shared base URL followed by the entry's
 * image link, and Glide loads it with a Basic Authorization header, caching source and resized
 * data on disk. instantiateItem adds the page to the pager, destroyItem removes it, and
 * isViewFromObject matches them because the returned object is the page view.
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
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.PollutionData;
import com.lanvevik.popular.ExternalClasses.TouchImageView;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class FullScreenPollutionAdapter extends PagerAdapter
{

    Context context;
    public LayoutInflater layoutInflater;
    ArrayList<PollutionData> pollutionData_arr;


    /**
     * This constructor takes the list before the context, the reverse order of the other
     * full-screen adapters.
     */
    public FullScreenPollutionAdapter(ArrayList<PollutionData> pollutionData, Context context) {

        this.pollutionData_arr=pollutionData;
        this.context=context;
    }




    @Override
    public int getCount()
    {
        // Reads the caller's list on each call, so the page count follows whatever the owner has
        // added or removed.
        return pollutionData_arr.size();

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //inflate the layout
        View itemView = layoutInflater.inflate(R.layout.layout_fullscreen_licence_image, container, false);
        TouchImageView imgDisplay = (TouchImageView)itemView.findViewById(R.id.imgDisplay);

        // Position comes from the pager and must be below getCount, or the list lookup throws
        // IndexOutOfBoundsException.
        PollutionData pollutionData = pollutionData_arr.get(position);

        Log.e("adapter image link" , ""+pollutionData.getImagelink());
        Log.e("position" , ""+position);

        //getting image url
        String img_url = AppLiterals.img_base_url + pollutionData.getImagelink();

        // Example: base B and image link "pol/3.png" give B + "pol/3.png" with no separator added
        // here.
        LazyHeaders.Builder builder = new LazyHeaders.Builder().addHeader("Authorization",
                new BasicAuthorization("YOUR_USERNAME", "YOUR_PASSWORD"));

        // Glide uses the URL and these headers to fetch the image; with DiskCacheStrategy.ALL,
        // opening a page again can be served from the disk cache.
        GlideUrl glideUrl = new GlideUrl(img_url,builder.build());

        //Loading images in imageView widget using glide
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgDisplay);

        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    /**
     * Identity check against the view returned by instantiateItem; the cast needs a LinearLayout
     * root in the page layout.
     */
    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == ((LinearLayout) object);
    }

}
