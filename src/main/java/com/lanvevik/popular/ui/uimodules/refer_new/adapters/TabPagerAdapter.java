/*
 * Gives a ViewPager the caller's fragments as pages, one per entry in list order, and labels each
 * tab from a fixed title array at the same index.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;

import java.util.List;

/**
 * The leaderboard's pages: the week, month and year fragments in the order given, titled from
 * AppLiterals.Tabdata.title_leader.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        // The title array must hold an entry for each fragment position, and a shorter array
        // throws ArrayIndexOutOfBoundsException here.
        return AppLiterals.Tabdata.title_leader[position];
    }
}
