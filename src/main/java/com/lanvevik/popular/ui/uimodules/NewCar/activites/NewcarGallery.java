/*
 * Shows a car's images and videos in a tabbed ViewPager. onCreate finds the views, wires the back
 * arrow to the back action and creates a presenter with this activity as its view, then asks it to
 * start the tabs. The tabs themselves are built in loadTabs, the NewCarGalleryView method, which
 * reads both lists from the intent and hands them to the pager adapter.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarGalleryViewpagerAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCar_Video;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Image;
import com.lanvevik.popular.ui.uimodules.NewCar.presenter.NewCarGalleryPresenter;
import com.lanvevik.popular.ui.uimodules.NewCar.presenterImple.NewCarGallerypresenterimple;
import com.lanvevik.popular.ui.uimodules.NewCar.views.NewCarGalleryView;

import java.util.ArrayList;
import java.util.List;

/**
 * A car's gallery in three tabs (exterior, interior, videos) from the "image" and "video" lists
 * passed in; "tag" is the tab to open on (0 for the images, 2 for the videos).
 */
public class NewcarGallery extends AppCompatActivity implements NewCarGalleryView {

    TabLayout tab_gallery;
    ViewPager viewpager_gallery;
    NewCarGalleryPresenter newCarGalleryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcar_gallery);
        tab_gallery = findViewById(R.id.tab_gallery);
        viewpager_gallery = findViewById(R.id.viewpager_gallery);
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created only after the views are found, so a call to loadTabs coming from the presenter
        // finds tab_gallery and viewpager_gallery already set.
        newCarGalleryPresenter = new NewCarGallerypresenterimple(this);
        newCarGalleryPresenter.initiateTabs();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadTabs() {
        // Unchecked casts of the extras; a missing extra gives null, which is replaced below by an
        // empty list, so the adapter always receives two lists.
        List<Newcar_Image> images = (List<Newcar_Image>) getIntent().getSerializableExtra("image");
        List<NewCar_Video> videos = (List<NewCar_Video>) getIntent().getSerializableExtra("video");
        if (images == null)
            images = new ArrayList<>();
        if (videos == null)
            videos = new ArrayList<>();

        viewpager_gallery.setAdapter(new NewCarGalleryViewpagerAdapter(getSupportFragmentManager(), videos, images));
        // A limit of 2 keeps the pages on both sides of the middle tab alive, so moving between
        // the three tabs does not rebuild them.
        viewpager_gallery.setOffscreenPageLimit(2);
        // Called after the adapter is set, so the tab titles are taken from the pager's pages.
        tab_gallery.setupWithViewPager(viewpager_gallery);
        // With no tag the first tab opens; ViewPager clamps a tag past the last page to that last
        // page.
        viewpager_gallery.setCurrentItem(getIntent().getIntExtra("tag", 0));
    }
}
