/*
 * Gives a ViewPager one page per entry in the caller's fragment list, in list order.
 * FragmentPagerAdapter calls getCount for the number of pages, getItem for each page and
 * getPageTitle for its tab label.
 */
package com.lanvevik.popular.ui.uimodules.accessories.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;

import java.util.List;

/**
 * The accessories tabs (interior, exterior, car care): one page per fragment given, titled from
 * AppLiterals.TabdataAccesories in the same order.
 */
public class AccessoriesTabPageradapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public AccessoriesTabPageradapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title array is indexed by the same position as the fragment list, so it needs an
        // entry for every fragment, or this throws.
        return AppLiterals.TabdataAccesories.title[position];
    }
}
