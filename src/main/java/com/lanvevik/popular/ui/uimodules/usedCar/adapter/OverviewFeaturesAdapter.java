/*
 * Lists compare categories as an accordion, where a tap expands the chosen category and collapses
 * any other. Each row shows a feature name from compareFea and an expand button. The selected flag
 * on each CompareFeatures decides whether the row's nested RecyclerView is shown. The row at
 * position 0 nests an OverViewAdapter over the shared JSON, while any other expanded row nests a
 * FeaturesAdapter built from the distinct feature names of all compared cars. clickToCompare flips
 * the flags and asks the adapter to rebind every row.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Models.CompareFeatures;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareList;
import com.lanvevik.popular.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class OverviewFeaturesAdapter extends RecyclerView.Adapter<OverviewFeaturesAdapter.Overviewfeatureholder> {

    Context context;
    Typeface typeface_med, typeface_light, typeface_bold, typeface_black;
    Typeface typeface_reg;
    List<CompareFeatures> compareFea;
    List<GetCompareList> getCompare_arr;
    JsonObject jsonObject;

    /**
     * The lists are held by reference, and clickToCompare changes selected flags on compareFea's
     * items in place.
     */
    public OverviewFeaturesAdapter(Context context, List<CompareFeatures> compareFea,
                                   List<GetCompareList> getCompare_arr, JsonObject jsonObject) {
        this.context = context;
        this.compareFea = compareFea;
        this.getCompare_arr = getCompare_arr;
        this.jsonObject = jsonObject;
    }

    @NonNull
    @Override
    public OverviewFeaturesAdapter.Overviewfeatureholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_compareholderthree, parent, false);
        return new Overviewfeatureholder(view);
    }

    /**
     * A selected value of 0 means collapsed: the arrow shows expand-more and the nested list is
     * hidden. Any other value expands the row.
     */
    @Override
    public void onBindViewHolder(@NonNull OverviewFeaturesAdapter.Overviewfeatureholder overviewfeatureholder, final int position) {
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        overviewfeatureholder.txt_comparefeature.setTypeface(typeface_med);
        overviewfeatureholder.txt_comparefeature.setText(compareFea.get(position).getFeaturename());

        if (compareFea.get(position).getSelected() == 0) {
            overviewfeatureholder.imgbtn_expand.setImageResource(R.drawable.ic_expand_more);
            overviewfeatureholder.rec_features.setVisibility(View.GONE);
        } else {
            overviewfeatureholder.imgbtn_expand.setImageResource(R.drawable.ic_expand_less);
            overviewfeatureholder.rec_features.setVisibility(View.VISIBLE);
            // Only the first category uses the overview table. The nested adapter and its layout
            // manager are rebuilt on each bind of an expanded row.
            if (position == 0) {
                OverViewAdapter overview_adapter = new OverViewAdapter(context, getCompare_arr, jsonObject);
                overviewfeatureholder.rec_features.setLayoutManager(new LinearLayoutManager(context));
                overviewfeatureholder.rec_features.setAdapter(overview_adapter);
            }else {

                // Collect the distinct feature names of all compared cars, keeping their order
                Set<String> placeHolder = new LinkedHashSet<>();

                // Example: if car A lists ABS and Airbags and car B lists Airbags and Sunroof, the
                // set becomes ABS, Airbags, Sunroof.
                for (GetCompareList overviewCategory : getCompare_arr) {
                    for (String featureSubcategory : overviewCategory.getFeatures()) {
                        placeHolder.add(featureSubcategory);
                    }
                }

                FeaturesAdapter features_adapter = new FeaturesAdapter(context, getCompare_arr, jsonObject, placeHolder);

                overviewfeatureholder.rec_features.setLayoutManager(new LinearLayoutManager(context));
                overviewfeatureholder.rec_features.setAdapter(features_adapter);


            }

        }
    }

    @Override
    public int getItemCount() {
        // One row per category in compareFea.
        return compareFea.size();
    }

    public class Overviewfeatureholder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_comparefeature)
        TextView txt_comparefeature;

        @BindView(R.id.imgbtn_expand)
        AppCompatImageButton imgbtn_expand;

        @BindView(R.id.rec_features)
        RecyclerView rec_features;


        public Overviewfeatureholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Example: with rows 0 and 1 and row 1 expanded, tapping row 0 clears both flags and then
         * sets row 0, so row 1 collapses and row 0 opens. Tapping row 0 again sets it back to 0,
         * leaving no row open.
         */
        @OnClick({R.id.card, R.id.imgbtn_expand, R.id.txt_comparefeature})
        public void clickToCompare() {
            if (compareFea.get(getAdapterPosition()).getSelected() == 0) {
                for (CompareFeatures compareFeatures : compareFea) {
                    compareFeatures.setSelected(0);
                }
                compareFea.get(getAdapterPosition()).setSelected(1);
                // The whole range is refreshed because the previously expanded row, wherever it
                // sits, must rebind as collapsed.
                notifyItemRangeChanged(0, compareFea.size());
            } else {
                compareFea.get(getAdapterPosition()).setSelected(0);
                notifyItemRangeChanged(0, compareFea.size());

            }
        }


    }
}
