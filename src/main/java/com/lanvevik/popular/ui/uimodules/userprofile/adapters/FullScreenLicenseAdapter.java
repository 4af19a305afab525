/*
 * Supplies full-screen pages of licence images for a ViewPager, reading each image from a file
 * already stored in the app's cache instead of downloading it. The folder is chosen per user from
 * the user id saved in shared preferences, and the file name is the entry's image link. Pages are
 * added by instantiateItem and removed by destroyItem. isViewFromObject matches them by treating
 * the page view as its own key.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Profle.LicenseData;
import com.lanvevik.popular.ExternalClasses.TouchImageView;
import com.lanvevik.popular.R;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.io.File;
import java.util.ArrayList;

public class FullScreenLicenseAdapter extends PagerAdapter
{

    public Context context;
    public LayoutInflater layoutInflater;
    ArrayList<LicenseData> licenseData_arr;

    public FullScreenLicenseAdapter(Context context, ArrayList<LicenseData> licenseData_arr) {
        this.context=context;
        this.licenseData_arr=licenseData_arr;
    }

    @Override
    public int getCount()
    {
        return licenseData_arr.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //inflate the layout
        View itemView = layoutInflater.inflate(R.layout.layout_fullscreen_licence_image, container, false);
        TouchImageView imgDisplay = (TouchImageView) itemView.findViewById(R.id.imgDisplay);

        LicenseData licenseData = licenseData_arr.get(position);

        Log.e("adapter image link" , ""+licenseData.getImagelink());
        Log.e("position" , ""+position);

        SharedPreferenceHelper pref=new SharedPreferenceHelper(context);
        // When no user id has been stored, the default 0 is used, so the lookup goes to the "0"
        // folder.
        String userId=String.valueOf(pref.getInt(AppLiterals.PreferenceKeys.USER_ID,0));

        // licence images are read from the per-user cache folder
        String f_path = context.getCacheDir().toString() + "/popular/" + userId;

        // Example: user id 42 and image link "lic.jpg" resolve to the app cache directory followed
        // by /popular/42/lic.jpg.
        File imgMainFile = new File(f_path + "/" + licenseData.getImagelink());
        // A missing file leaves the image view as the layout defines it; nothing is fetched from
        // the network in this adapter.
        if (imgMainFile.exists()) {
            // The file is decoded at full size with no sampling; BitmapFactory returns null for
            // data it cannot decode, which leaves the view without a bitmap.
            Bitmap resized = BitmapFactory.decodeFile(imgMainFile.getAbsolutePath());
            imgDisplay.setImageBitmap(resized);
        }

        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The page view is the object instantiateItem returned, so identity comparison is enough;
        // the cast needs the layout root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

}
