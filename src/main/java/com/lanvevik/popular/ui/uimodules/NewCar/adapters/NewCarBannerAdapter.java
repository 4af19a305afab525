package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.ui.uimodules.NewCar.fragment.NewCarimageFragment;

import java.util.ArrayList;

public class NewCarBannerAdapter extends FragmentPagerAdapter {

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
        // Reports at least one page, so an empty list still gives a single page; getItem(0) then
        // calls Urls.get(0) on the empty list and throws.
        return Urls.size() > 0 ? Urls.size() : 1;
    }
}
