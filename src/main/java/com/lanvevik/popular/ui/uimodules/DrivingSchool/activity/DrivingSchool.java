/*
 * Hosts a two-tab driving school screen. A toolbar with a back arrow and a styled title sits above
 * a ViewPager whose pages are DrivingProgram and Driving_contactus, titled "Programs" and "Contact
 * Us". onCreate binds the annotated views and looks up the pager and tabs by id. It then builds
 * the adapter and links the TabLayout to the pager, so the tab labels come from the adapter's page
 * titles.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.fragment.DrivingProgram;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.fragment.Driving_contactus;

import java.util.ArrayList;
import java.util.List;

public class DrivingSchool extends AppCompatActivity {
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.txt_title)
    Boldtextview txt_title;
    private TabLayout tabLayout;
    Typeface typeface_reg, typeface_med, typeface_light, typeface_bold, typeface_black;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_school);
        ButterKnife.bind(this);
        // Must run before setupViewPager and setupWithViewPager, because both use the viewPager
        // and tabLayout fields assigned here.
        initalization();
        typeface_reg = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        txt_title.setTypeface(typeface_med);
        setSupportActionBar(toolbar_services);
        getSupportActionBar().setTitle("");
        toolbar_services.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_services.setNavigationIcon(R.drawable.ic_white_left_arrow);
        toolbar_services.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setupViewPager(viewPager);
        // Must follow setAdapter inside setupViewPager. TabLayout reads getCount and getPageTitle
        // from the adapter to create one tab per page.
        tabLayout.setupWithViewPager(viewPager);


    }

    public void initalization() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
    }

    /**
     * Holds the fragments and their titles in two parallel lists that addFragment keeps in step,
     * so index i in each list refers to the same page. getItem and getPageTitle throw
     * IndexOutOfBoundsException past the last page.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {

            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged treat every page as removed, so
            // the pager rebuilds all pages rather than keeping the existing fragments.
            return POSITION_NONE;
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls fixes the tab order: index 0 is Programs and index 1
        // is Contact Us.
        adapter.addFragment(new DrivingProgram(), "Programs");
        adapter.addFragment(new Driving_contactus(), "Contact Us");
        viewPager.setAdapter(adapter);
    }
}
