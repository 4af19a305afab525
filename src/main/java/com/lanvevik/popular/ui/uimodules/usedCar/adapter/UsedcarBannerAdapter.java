/*
 * Pages through car images as fragments, one per URL in carImg_arr, each built by
 * UsedCarimageFragment.getInstance. Because this is a FragmentStatePagerAdapter, fragments that
 * scroll far off screen are destroyed and only their saved state is kept.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvevik.popular.ui.uimodules.usedCar.fragments.UsedCarimageFragment;

import java.util.ArrayList;

public class UsedcarBannerAdapter extends FragmentStatePagerAdapter {
    ArrayList<String> carImg_arr;
    public UsedcarBannerAdapter(@NonNull FragmentManager fm, ArrayList<String> carImg_arr) {
        super(fm);
        this.carImg_arr = carImg_arr;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return UsedCarimageFragment.getInstance(carImg_arr.get(position));
    }


    @Override
    public int getCount() {
        // The size is read from the list each time, so changes to the caller's list show once the
        // pager is notified.
        return carImg_arr.size();
    }
}
