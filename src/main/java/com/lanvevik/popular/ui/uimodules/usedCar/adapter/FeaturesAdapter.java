/*
 * Renders one row per feature name in a car comparison, marking with a check or a cross whether
 * each car has that feature. Row titles are the caller's feature set copied into a list in its
 * iteration order, and getItemCount follows that list. On every bind the adapter regroups the
 * cars' features into the first car's list and one merged list for all the other cars.
 * isExistsSameproperty then searches one of those two lists, ignoring case. Because features1 and
 * features2 are fields rewritten by each bind, isExistsSameproperty only sees filled lists after
 * onBindViewHolder has run.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareList;
import com.lanvevik.popular.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.Featureholder> {

    Context context;
    List<GetCompareList> getCompare_arr;
    JsonObject jsonObject;
    int size;
    Typeface typeface_light, typeface_bold, typeface_black, typeface_med, typeface_reg;

    Set<String> strings_features;
    Set<String> feature_set1;
    Set<String> feature_set2;

    List<String> features1;
    List<String> features2;

    List<String> features_all;

    public FeaturesAdapter(Context context, List<GetCompareList> getCompare_arr, JsonObject jsonObject, Set<String> strings_features) {
        this.context = context;
        this.getCompare_arr = getCompare_arr;
        this.jsonObject = jsonObject;
        this.strings_features = strings_features;

        // Row n shows features_all.get(n), so the row order is the iteration order of the set
        // passed in.
        features_all = new ArrayList<>(strings_features);
        size = getCompare_arr.size();
    }

    @NonNull
    @Override
    public FeaturesAdapter.Featureholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_featuresadapter, parent, false);
        return new FeaturesAdapter.Featureholder(view);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull FeaturesAdapter.Featureholder featureholder, int position) {
        // All five fonts are reloaded from assets on each row bind.
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        featureholder.textView_title.setTypeface(typeface_med);
        featureholder.textView_title.setText(features_all.get(position));


        // LinkedHashSets drop repeated names and keep first-seen order. With three cars, the
        // second and third cars' features merge into feature_set2, so the second column counts a
        // feature if any of them has it.
        feature_set1 = new LinkedHashSet<String>();
        feature_set2 = new LinkedHashSet<String>();

        // First car's features go to set 1, all others to set 2
        for (int i = 0; i < getCompare_arr.size(); i++) {
            if (i == 0) {
                feature_set1.addAll(getCompare_arr.get(i).getFeatures());
            } else {
                feature_set2.addAll(getCompare_arr.get(i).getFeatures());
            }
        }

        // isExistsSameproperty scans these lists, so they must be built before the checks below
        // run.
        features1 = new ArrayList<>(feature_set1);
        features2 = new ArrayList<>(feature_set2);


        // Each row marks the feature in its title for both cars; the longer car's column is
        // always shown, the other one only when that car has features.
        String feature = features_all.get(position);
        // Equal sizes go to the else branch. For example, if car one has ABS, Airbags and Sunroof
        // and car two only ABS, features1 is longer. The "Sunroof" row then shows a check in
        // img_feat and a cross in img_feat_two, because features2 is not empty. The "ABS" row
        // shows two checks.
        if (features1.size() > features2.size()) {
            // A null or empty title leaves both images as the layout or an earlier bind left them.
            if (feature != null && !feature.equalsIgnoreCase("")) {
                featureholder.img_feat.setVisibility(View.VISIBLE);
                // Argument 2 searches features1, the first car's list, so img_feat is the first
                // car's column and img_feat_two the other cars'.
                featureholder.img_feat.setImageResource(isExistsSameproperty(2,feature) ? R.drawable.ic_check_circle : R.drawable.ic_cancel_red);
                if (isExistsSameproperty(1,feature)) {
                    featureholder.img_feat_two.setVisibility(View.VISIBLE);
                    featureholder.img_feat_two.setImageResource(R.drawable.ic_check_circle);
                } else if (features2.size()>0){
                    featureholder.img_feat_two.setVisibility(View.VISIBLE);
                    featureholder.img_feat_two.setImageResource(R.drawable.ic_cancel_red);
                }
            }
        } else {

            if (feature != null && !feature.equalsIgnoreCase("")) {
                featureholder.img_feat_two.setVisibility(View.VISIBLE);
                featureholder.img_feat_two.setImageResource(isExistsSameproperty(1,feature) ? R.drawable.ic_check_circle : R.drawable.ic_cancel_red);
                if (isExistsSameproperty(2,feature)) {
                    featureholder.img_feat.setVisibility(View.VISIBLE);
                    featureholder.img_feat.setImageResource(R.drawable.ic_check_circle);
                } else if (features1.size() > 0){
                    featureholder.img_feat.setVisibility(View.VISIBLE);
                    featureholder.img_feat.setImageResource(R.drawable.ic_cancel_red);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return features_all.size();
    }

    // Checks whether the other car's feature list contains the given feature (1 = look in features2, otherwise features1)
    public boolean isExistsSameproperty(int feature, String currFeature) {
        // Returns true on the first match that ignores case. currFeature must not be null, which
        // onBindViewHolder checks before calling.
        if (feature==1){

            for (String property : features2) {
                if (currFeature.equalsIgnoreCase(property)) {
                    return true;
                }
            }
        }else {
            for (String property : features1) {
                if (currFeature.equalsIgnoreCase(property)) {
                    return true;
                }
            }
        }
        return false;
    }

    public class Featureholder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_title)
        TextView textView_title;
        @BindView(R.id.txt_features_one)
        TextView txt_nofeat;
        @BindView(R.id.img_features_one)
        ImageView img_feat;
        @BindView(R.id.txt_features_two)
        TextView txt_nofeat_two;
        @BindView(R.id.img_features_two)
        ImageView img_feat_two;

        public Featureholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
