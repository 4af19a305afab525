/*
 * Bottom sheet fragment that lists three fixed sort options in a vertical RecyclerView. The
 * adapter receives the options, a click callback and a starting position. The callback writes the
 * clicked position into poss, and that field is the only selection state this fragment keeps.
 */
package com.lanvevik.popular.ui.uimodules.accessories.views;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.accessories.OnClickSimple;
import com.lanvevik.popular.ui.uimodules.accessories.adapter.BottomSort_adapter;

import java.util.ArrayList;
import java.util.List;

public class Bottom_Acivity_sort extends BottomSheetDialogFragment {
    View view;
    RecyclerView recycler_sort1;
    Typeface typeface_med,typeface_light,typeface_bold,typeface_black;
    LinearLayoutManager mLayoutManager;
    BottomSort_adapter bottomSort_adapter;
    /**
     * Created empty with the fragment. intialization appends to it without clearing, so a second
     * view creation on the same instance leaves six entries instead of three.
     */
    List<String> sortby=new ArrayList<>();
    OnClickSimple onClickSimple;
    TextView txt_sort;
    /**
     * Starts at -1, before any option is clicked, and changes only through the click callback.
     */
    int poss = -1;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_bottom__acivity_sort, container, false);
        intialization(view);
        return view;
    }

    public void intialization(View view){
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Medium.ttf");
        typeface_light= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Light.ttf");
        typeface_bold= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Bold.ttf");
        typeface_black= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Black.ttf");
        recycler_sort1=view.findViewById(R.id.recycler_sort1);
        txt_sort=view.findViewById(R.id.txt_sort);
        sortby.add("Latest");
        sortby.add("Price-Low to High");
        sortby.add("Price-High to Low");

        // remembers the sort option picked in the list
        onClickSimple=new OnClickSimple() {
            @Override
            public void onclick(String val, int position) {
                // The position comes from the adapter. For example, tapping "Price-High to Low"
                // should give 2, its index in sortby.
                poss = position;
            }
        };
        // poss is an int, so it is passed by value. The adapter gets its current value (-1 on
        // first build), and later clicks do not change what the adapter was given.
        bottomSort_adapter=new BottomSort_adapter(getActivity(),sortby,onClickSimple,poss);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_sort1.setLayoutManager(mLayoutManager);
        recycler_sort1.setAdapter(bottomSort_adapter);
        // The second setTypeface replaces the first, so the text ends up in Roboto Medium.
        txt_sort.setTypeface(typeface_black);
        txt_sort.setTypeface(typeface_med);
    }
}
