/*
 * Feeds a three-tab pager of favourites: position 0 builds a NewCarFavouriteFragment, 1 a
 * UsedCarFavouriteFragment and 2 a LifestyleFavouriteFragment. Each is created new when the pager
 * asks for it. Tab titles come from AppLiterals.FavouriteTabdata.title at the same index, so that
 * array needs at least three entries in tab order.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.LifestyleFavouriteFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.NewCarFavouriteFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.UsedCarFavouriteFragment;

public class FavouriteMainAdapter extends FragmentPagerAdapter {

    public FavouriteMainAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new NewCarFavouriteFragment();
                break;
            case 1:
                fragment=new UsedCarFavouriteFragment();
                break;
            case 2:
                fragment=new LifestyleFavouriteFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // This count keeps requested positions within 0 to 2, the only ones getItem maps to a
        // fragment.
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return AppLiterals.FavouriteTabdata.title[position];
    }
}
