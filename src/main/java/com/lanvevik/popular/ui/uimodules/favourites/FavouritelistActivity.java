/*
 * Shows the user's favourites as three swipeable pages (new cars, used cars and lifestyle
 * accessories) with a button that clears the current page's list. The presenter fetches the
 * favourites. LoadFavLists stores the three lists and asks the presenter to continue.
 * loadFavouritetabs builds the toolbar, tabs and pager, whose adapter hands those lists to each
 * page's fragment. The activity's tab listener and setupWithViewPager keep tab selection and
 * paging in step.
 */
package com.lanvevik.popular.ui.uimodules.favourites;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.AccessoryFav;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.FavouriteData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.Newcarfav;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.Usedcarfav;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.LifestyleFavouriteFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.NewCarFavouriteFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.UsedCarFavouriteFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Favouritelistpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl.Favouritelistpresenterimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.views.Favouritelistview;

import java.util.ArrayList;

public class FavouritelistActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, Favouritelistview {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.toolbar_usedcars)
    Toolbar toolbar_usedcars;

    @BindView(R.id.textView_title)
    TextView textView_title;

    @BindView(R.id.bt_clear_all)
    Button bt_clear_all;
    /**
     * The lists start empty so clearFavList and the adapter have non-null lists before a fetch
     * result arrives; LoadFavLists replaces them.
     */
    ArrayList<Usedcarfav> usedcarfavs_arr = new ArrayList<>();
    ArrayList<Newcarfav> newcarfavs_arr = new ArrayList<>();
    ArrayList<AccessoryFav> accessoryFavs_arr = new ArrayList<>();
    FavouriteMainAdapter favouriteMainAdapter;
    Favouritelistpresenter favouritelistpresenter;
    /**
     * Page index requested by the launcher: 0 is new cars, 1 used cars, 2 lifestyle, matching
     * getItem.
     */
    int fav_tab_pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favouritelist);
        ButterKnife.bind(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        textView_title.setTypeface(face);
        favouritelistpresenter = new Favouritelistpresenterimpl(this);
        // Starts loading favourites through the presenter, passing this activity as the context.
        favouritelistpresenter.callFavlist(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the activity returns from a stopped state, the used-car and new-car fragment
        // classes are asked to check for removals; the lifestyle page has no such call.
        UsedCarFavouriteFragment.checkUsedCarRemoval();
        NewCarFavouriteFragment.checkNewCarRemoval();
    }

    @Override
    public void loadFavouritetabs() {
        tabLayout.setVisibility(View.VISIBLE);
        toolbar_usedcars.setVisibility(View.VISIBLE);
        // Existing tabs and pager views are cleared first so that a repeated call does not stack a
        // second set.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
        }
        //set the tool bar of the activity by fetching the id
        setSupportActionBar(toolbar_usedcars);
        //set the title text to the toolbar
        getSupportActionBar().setTitle("");
        toolbar_usedcars.setTitle("");
        //set the setHomeButtonEnabled to our tool bar and now it is called actionbar
        getSupportActionBar().setHomeButtonEnabled(true);
        //set back arrow to the actionbar or tool bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //set back arrow icon to the actionbar or toolbar
        toolbar_usedcars.setNavigationIcon(R.drawable.ic_white_left_arrow);

        // These labels do not last, because setupWithViewPager below repopulates the tabs from the
        // adapter's page titles. The visible text therefore comes from FavouriteTabdata.title.
        for (int i = 0; i < AppLiterals.Tabdata.title.length; i++)
            tabLayout.addTab(tabLayout.newTab().setText(AppLiterals.Tabdata.title[i]));


        toolbar_usedcars.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavouritelistActivity.this.onBackPressed();
            }
        });

        tabLayout.addOnTabSelectedListener(this);

        //set the FragmentPagerAdapter to the view pager

        favouriteMainAdapter = new FavouriteMainAdapter(getSupportFragmentManager());

        // getItem passes the list fields into each fragment when that fragment is first created.
        // The lists must therefore be stored before the pager first asks for pages, and later
        // reassignments do not reach fragments already made.
        viewPager.setAdapter(favouriteMainAdapter);
        tabLayout.setupWithViewPager(viewPager);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(AppLiterals.UsedcarTags.fav_tab_position)) {
                fav_tab_pos = bundle.getInt(AppLiterals.UsedcarTags.fav_tab_position);
                // The extra must be between 0 and 2; for any other index getTabAt returns null and
                // this line throws.
                tabLayout.getTabAt(fav_tab_pos).select();

            }
        }


    }

    @Override
    public void LoadFavLists(String msg, FavouriteData favouriteData) {
        // The lists are stored before the presenter is called, so any pages created afterwards
        // receive these lists instead of the empty defaults.
        usedcarfavs_arr = favouriteData.getUsedcarfav_arr();
        newcarfavs_arr = favouriteData.getNewcarfav_arr();
        accessoryFavs_arr = favouriteData.getAccessories_arr();
        favouritelistpresenter.initFavouritelist();
    }

    @Override
    public void onFailiture(String msg) {
        Uipopuphelper.showSnackbar(msg, this);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager on the chosen tab; setupWithViewPager handles syncing in the other
        // direction.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @OnClick(R.id.bt_clear_all)
    public void clearFavList() {
        // The current page index picks which list to clear, in the same order as getItem.
        int fragment_pos = viewPager.getCurrentItem();
        Log.e("fragment_pos", "" + fragment_pos);

        switch (fragment_pos) {
            case 0:
                // Clearing is handed to a static method on that page's fragment class and is
                // skipped when the list is empty. For example, pressing the button on page 1 with
                // no used cars does nothing.
                if (newcarfavs_arr.size() > 0) {
                    NewCarFavouriteFragment.callClearNewFav(FavouritelistActivity.this);
                }
                break;
            case 1:
                if (usedcarfavs_arr.size() > 0) {
                    UsedCarFavouriteFragment.callClearUsedFav(FavouritelistActivity.this);
                }
                break;
            case 2:
                if (accessoryFavs_arr.size() > 0) {
                    LifestyleFavouriteFragment.callClearlifestyleFav(FavouritelistActivity.this);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Builds one fragment per page from the activity's current lists. FragmentPagerAdapter reuses
     * a fragment already attached for a position, so getItem is not called again for that
     * position.
     */
    public class FavouriteMainAdapter extends FragmentPagerAdapter {

        public FavouriteMainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {

                case 0:

                    fragment = new NewCarFavouriteFragment(newcarfavs_arr, FavouritelistActivity.this);
                    break;

                case 1:
                    fragment = new UsedCarFavouriteFragment(usedcarfavs_arr, FavouritelistActivity.this);
                    break;

                case 2:
                    fragment = new LifestyleFavouriteFragment(accessoryFavs_arr, FavouritelistActivity.this);
                    break;
            }
            // The fragment stays null for positions outside 0 to 2, but getCount keeps the pager
            // from asking for them.
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // FavouriteTabdata.title needs at least three entries to cover every position.
            return AppLiterals.FavouriteTabdata.title[position];
        }


        @Override
        public int getCount() {
            return 3;
        }

    }
}
