/*
 * Pages through car images on the details screen as fragments, one per URL. Each fragment gets
 * both its own URL and the whole list from UsedCardetailsimageFragment.getInstance. Fragments off
 * screen are destroyed and only their saved state is kept, as FragmentStatePagerAdapter does.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvevik.popular.ui.uimodules.usedCar.fragments.UsedCardetailsimageFragment;

import java.util.ArrayList;

public class UsedcarDetailsBannerAdapter extends FragmentStatePagerAdapter {
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    ArrayList<String> carImg_arr = new ArrayList<>();
    public UsedcarDetailsBannerAdapter(@NonNull FragmentManager fm, ArrayList<String> carImg_arr) {
        super(fm);
        this.carImg_arr = carImg_arr;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The whole list is passed to every page along with the URL at position.
        return UsedCardetailsimageFragment.getInstance(carImg_arr.get(position),carImg_arr);
    }


    @Override
    public int getCount() {
        return carImg_arr.size();
    }
}
