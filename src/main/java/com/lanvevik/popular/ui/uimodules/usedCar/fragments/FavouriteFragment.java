/*
 * Inflates fragment_favourite, binds its RecyclerView field, and logs the page position passed in
 * its arguments; no adapter or data is set here.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class FavouriteFragment extends Fragment {
    View view;
    @BindView(R.id.rec_favourite)
    RecyclerView rec_favourite;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_favourite, container, false);
        ButterKnife.bind(this, view);
        // Requires an arguments bundle to be set; "pos" reads as 0 when the key is absent.
        Log.e("page_pos", "" + getArguments().getInt("pos"));


        return view;
    }
}
