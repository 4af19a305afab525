/*
 * Supplies car variant cards to a pager and exposes each page's CardView through CardAdapter. The
 * constructor fills the fragment list with one empty placeholder per variant so every index
 * exists. getItem builds the real fragment from the variant, and instantiateItem swaps the
 * placeholder at that index for the fragment the pager attaches, so getCardViewAt returns a view
 * only for pages that have been instantiated and have created their views.
 */
package com.lanvevik.popular.ui.uimodules.NewCar;

import android.util.Log;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Varient;

import java.util.ArrayList;
import java.util.List;

public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    List<Newcar_Varient> variants;
    int selectedposition = 0;
    private List<CardFragment> fragments;
    private float baseElevation;
    String carname;
    List<Boolean> booleans;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation, List<Newcar_Varient> variants, String carname, List<Boolean> tilte) {
        super(fm);
        this.variants = new ArrayList<>();
        fragments = new ArrayList<>();
        this.baseElevation = baseElevation;
        for (int i = 0; i < variants.size(); i++)
        {
            addCardFragment(new CardFragment());
        }

        this.variants = variants;
        this.carname = carname;
        this.booleans = tilte;
    }

    @Override
    public float getBaseElevation()
    {
        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        Log.e("sssvv", position+"");
       // With an empty variant list there is no card to return.
       if (variants.size()>0){
           return fragments.get(position).getCardView();
       }else {
           return null;
       }
    }

    @Override
    public int getCount() {
        return variants.size();
    }

    @Override
    public Fragment getItem(int position) {
        Log.e("sss", position+"");
        // The page index is passed as both the position and the selectedposition argument.
        return CardFragment.newInstance(variants.get(position), carname, position, position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        Object fragment = super.instantiateItem(container, position);
        // This records whichever fragment the superclass returns, either newly made by getItem or
        // one it already holds; set works here because the constructor sized the list to the
        // variant count.
        fragments.set(position, (CardFragment) fragment);
        return fragment;
    }

    public void addCardFragment(CardFragment fragment)
    {
        fragments.add(fragment);
    }

}
