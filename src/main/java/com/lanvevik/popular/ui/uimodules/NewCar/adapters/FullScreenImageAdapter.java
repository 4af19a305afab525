/*
 * Shows a list of image records full screen in a ViewPager, one zoomable page per record. When the
 * pager asks for a page, it is inflated from layout_fullscreen_image and its image is loaded from
 * the shared image base URL joined to the record's path. The inflated page view is returned as the
 * page key, which isViewFromObject and destroyItem later compare and remove.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.lanvevik.popular.ExternalClasses.TouchImageView;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Image;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class FullScreenImageAdapter extends PagerAdapter {
private Context context;
/**
 * Kept as passed, not copied; getCount and instantiateItem both read it, so the pager's positions
 * index this list.
 */
private List<Newcar_Image> _imagePaths;
private LayoutInflater inflater;

public FullScreenImageAdapter(Context context, List<Newcar_Image> imagePaths) {
	this.context = context;
	this._imagePaths = imagePaths;
}

@Override
public int getCount() {
	return this._imagePaths.size();
}

@Override
public boolean isViewFromObject(View view, Object object) {
	// instantiateItem returns the inflated root itself as the key, so an identity check is enough;
	// the cast needs that root to be a LinearLayout.
	return view == ((LinearLayout) object);
}

@Override
public Object instantiateItem(ViewGroup container, int position) {
	inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// attachToRoot is false because the page is added to the pager explicitly below, and a view
	// can have only one parent.
	View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
			false);

	TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);

	// For example, a path "cars/a.jpg" is loaded from image_base_url with "cars/a.jpg" appended
	// directly, with no separator added.
	new GlideImageBuilder(context,Retrofit_Helper.image_base_url+_imagePaths.get(position).getPath(),imgDisplay).loadImagefromurl();


	((ViewPager) container).addView(viewLayout);

	return viewLayout;
}

@Override
public void destroyItem(ViewGroup container, int position, Object object) {
	((ViewPager) container).removeView((LinearLayout) object);

}

}
