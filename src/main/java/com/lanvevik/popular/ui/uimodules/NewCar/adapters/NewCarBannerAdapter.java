/*
 * Supplies a fragment pager with one NewCarimageFragment per URL, each built from the URL at its
 * position.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.NewCarimageFragment;

import java.util.ArrayList;

public class NewCarBannerAdapter extends FragmentPagerAdapter {

    /**
     * Kept as passed; getItem and getCount both read it, so positions run from 0 to its size minus
     * one.
     */
    ArrayList<String> Urls;

    public NewCarBannerAdapter(FragmentManager fm, ArrayList<String> Urls) {
        super(fm);
        this.Urls = Urls;
    }


    @Override
    public Fragment getItem(int position) {

        return NewCarimageFragment.getInstance((Urls.get(position)));
    }


    @Override
    public int getCount() {
        // Reports one page per URL, so an empty list gives no pages.
        return Urls.size();
    }
}
