/*
 * Serves three gallery tabs from one set of lists. The constructor sorts each Newcar_Image into an
 * interior list (part equals "0") or an exterior list (any other part). getItem then gives
 * exterior images to page 0, interior images to page 1 and videos to every other page, each passed
 * as a Serializable fragment argument. The tab count and titles come from
 * AppLiterals.NewCarGalleryTabdata.title, indexed by the same positions, so its entries must
 * follow this page order.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.GalleryExterierFragment;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.GalleryInterierFragment;
import com.lanvevik.popular.ui.uimodules.NewCar.fragment.GalleryVideosFragment;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCar_Video;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewCarGalleryViewpagerAdapter extends FragmentPagerAdapter {
    /**
     * The interior and exterior lists are filled once, in the constructor, so later changes to
     * image_arr do not reach them.
     */
    List<Newcar_Image> image_arr, image_interior = new ArrayList<>(), image_exterior = new ArrayList<>();
    List<NewCar_Video> video_arr;


    public NewCarGalleryViewpagerAdapter(FragmentManager fm, List<NewCar_Video> video_arr, List<Newcar_Image> image_arr) {
        super(fm);

        this.video_arr = video_arr;
        this.image_arr = image_arr;

        for (Newcar_Image image : image_arr) {

            // A null part throws here. A part of "0" goes to interior, and any other value, such
            // as "1", goes to exterior.
            if (image.getPart().equals("0"))

                image_interior.add(image);
            else image_exterior.add(image);


        }


    }


    @Override
    public Fragment getItem(int position) {
        // Any position of 2 or higher gets the videos page.
        if (position == 0) {
            GalleryExterierFragment frag1 = new GalleryExterierFragment();
            Bundle args1 = new Bundle();
            // image_exterior and image_interior are ArrayLists, so their Serializable casts always
            // succeed.
            args1.putSerializable("image", (Serializable) image_exterior);
            frag1.setArguments(args1);
            return frag1;
        } else if (position == 1) {
            GalleryInterierFragment frag2 = new GalleryInterierFragment();
            Bundle args2 = new Bundle();
            args2.putSerializable("image", (Serializable) image_interior);
            frag2.setArguments(args2);
            return frag2;
        } else {
            GalleryVideosFragment frag3 = new GalleryVideosFragment();
            Bundle args3 = new Bundle();
            // This cast succeeds only if the caller's video list is Serializable; otherwise it
            // throws ClassCastException.
            args3.putSerializable("video", (Serializable) video_arr);
            frag3.setArguments(args3);
            return frag3;

        }
    }

    @Override
    public int getCount() {
        // The page count is the title array's length, not the three cases in getItem.
        return AppLiterals.NewCarGalleryTabdata.title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {


        return AppLiterals.NewCarGalleryTabdata.title[position];

    }
}
