package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;

import java.util.List;

/**
 * Pages of the used-car screen (browse, sell, contact), one per fragment given, titled from
 * AppLiterals.Tabdata so that setupWithViewPager names the tabs.
 */
public class UsedCarTabpagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;

    public UsedCarTabpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragments are returned as given, one page per list entry.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tabdata.title needs at least as many entries as there are fragments, or the title of a
        // later page throws out of bounds.
        return AppLiterals.Tabdata.title[position];
    }
}
