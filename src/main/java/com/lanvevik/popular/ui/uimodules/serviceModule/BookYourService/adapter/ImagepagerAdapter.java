/*
 * Supplies one BannerImageFragment per string in the given list, in page order. The page count
 * equals the list size.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.ui.uimodules.serviceModule.activity.BannerImageFragment;

import java.util.List;

public class ImagepagerAdapter extends FragmentPagerAdapter {

    List<String> arr;

    public ImagepagerAdapter(@NonNull FragmentManager fm, List<String> images) {
        super(fm);
        // Keeps the caller's list reference, so a changed list needs notifyDataSetChanged before
        // the pager shows the change.
        arr=images;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return BannerImageFragment.newInstance(arr.get(position));
    }

    @Override
    public int getCount() {
        return arr.size();
    }
}
