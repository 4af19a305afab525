/*
 * Holds a ViewPager and a TabLayout for a banner row, both bound from itemView by ButterKnife in
 * the constructor.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

public class UsedCarBannerHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The TabLayout is only bound here; linking it to viewpager is left to the caller, and without
     * that link the tabs do not follow the pages.
     */
    @BindView(R.id.tab_indicator)
    TabLayout tab_indicator;

    public UsedCarBannerHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ViewPager getViewpager() {
        return viewpager;
    }

    public void setViewpager(ViewPager viewpager) {
        this.viewpager = viewpager;
    }

    public TabLayout getTab_indicator() {
        return tab_indicator;
    }

    public void setTab_indicator(TabLayout tab_indicator) {
        this.tab_indicator = tab_indicator;
    }
}
