/*
 * Shows a used car's detail sections as expandable rows, one per entry of the compareFea list, and
 * fills each expanded row with a nested list of label-value pairs. The constructor pulls the
 * overview and specification data out of the details object and fills the title lists. Tapping a
 * row flips that entry's selected flag and rebinds every row. An expanded first row shows overview
 * values; any other expanded row shows a specification/features toggle, and its two buttons switch
 * the nested list between specification values and feature values. All nested adapters share
 * stringStringMap, which each load method clears and refills.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.DataManager.Models.CompareFeatures;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.SpecificationData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarOverview;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarSpecifications;
import com.lanvevik.popular.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BrowseCarDetailsHeaderAdapter extends RecyclerView.Adapter<BrowseCarDetailsHeaderAdapter.BrowseCarDetailsHeaderholder> {
    UsedcarDetailsData usedcarDetailsData;

    UsedcarOverview usedcarOverview;
    UsedcarSpecifications usedcarSpecifications;
    SpecificationData specificationData;
    Context context;
    ArrayList<String> features_titles_arr = new ArrayList<>();
    ArrayList<String> specification_titles_arr = new ArrayList<>();
    ArrayList<String>  overview_titles_arr = new ArrayList<>();

    /**
     * Shared label-to-value map passed to every nested adapter; LinkedHashMap keeps insertion
     * order, which the nested adapter uses as row order, e.g. after loadSpecificationArray the
     * rows are Drive Train then Torque.
     */
    Map<String, String> stringStringMap = new LinkedHashMap<String, String>();
    ArrayList<String> overview_arr = new ArrayList<>();
    boolean button_flag = true;
    /**
     * One entry per header row; selected 0 means collapsed and any other value means expanded, and
     * its size is the row count.
     */
    List<CompareFeatures> compareFea;
    /**
     * Most recently built nested adapter; replaced on every expanded bind and every tab tap.
     */
    BrowsecarDetailOverviewAdapter browsecarDetailOverviewAdapter;

    /**
     * usedcarDetailsData and its specifications object are dereferenced directly here, so both
     * must be non-null; features_titles_arr is replaced by the list from the specifications.
     */
    public BrowseCarDetailsHeaderAdapter(Context context, UsedcarDetailsData usedcarDetailsData, List<CompareFeatures> compareFea) {
        this.context = context;
        this.usedcarDetailsData = usedcarDetailsData;
        this.compareFea = compareFea;

        this.usedcarOverview = usedcarDetailsData.getUsedcarOverview();
        this.usedcarSpecifications = usedcarDetailsData.getSpecifications();
        this.specificationData = usedcarSpecifications.getSpecificationData();
        this.features_titles_arr = usedcarSpecifications.getFeatures_arr();

        // The map already holds overview values after construction, before any row is bound.
        loadOverviewArray(usedcarOverview);
        loadOverViewTitlesArray();
        loadSpecificationTitleArray();
    }

    @NonNull
    @Override
    public BrowseCarDetailsHeaderholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_compareholderthree,parent,false);
        return new BrowseCarDetailsHeaderholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrowseCarDetailsHeaderholder holderthree, int position) {
        Typeface typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        holderthree.txt_comparefeature.setTypeface(typeface_bold);
        holderthree.txt_comparefeature.setText(compareFea.get(position).getFeaturename());
        // A collapsed row hides both the nested list and the tab bar and shows the right-pointing
        // chevron.
        if (compareFea.get(position).getSelected() == 0) {
            holderthree.imgbtn_expand.setImageResource(R.drawable.ic_chevron_right_black);
            holderthree.rec_features.setVisibility(View.GONE);
            holderthree.layout_specfeature.setVisibility(View.GONE);
        } else {
            holderthree.imgbtn_expand.setImageResource(R.drawable.ic_expand_more);
            holderthree.rec_features.setVisibility(View.VISIBLE);
            // Position 0 is always the overview row; the overview is reloaded because another row
            // or a tab tap may have refilled the shared map since.
            if (position == 0) {
                loadOverviewArray(usedcarOverview);
                holderthree.layout_specfeature.setVisibility(View.GONE);
                browsecarDetailOverviewAdapter = new BrowsecarDetailOverviewAdapter(context, overview_titles_arr, overview_arr, stringStringMap);
                holderthree.rec_features.setLayoutManager(new LinearLayoutManager(context));
                holderthree.rec_features.setAdapter(browsecarDetailOverviewAdapter);
            } else {
                // Every other expanded position shows specification data with the specification
                // tab styled as selected, so a rebind after any row toggle resets a features
                // choice back to specification.
                holderthree.layout_specfeature.setVisibility(View.VISIBLE);
                holderthree.btn_specificat.setBackgroundResource(R.drawable.drawable_overspec_color_bg);
                holderthree.btn_specificat.setTextColor(Color.WHITE);
                holderthree.btn_features.setBackgroundResource(R.drawable.drawable_overspec_bg);
                holderthree.btn_features.setTextColor(Color.GRAY);
                loadSpecificationArray(specificationData);
                browsecarDetailOverviewAdapter = new BrowsecarDetailOverviewAdapter(context, specification_titles_arr, overview_arr, stringStringMap);
                holderthree.rec_features.setLayoutManager(new LinearLayoutManager(context));
                holderthree.rec_features.setAdapter(browsecarDetailOverviewAdapter);

            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows compareFea, so the caller's list decides how many sections appear.
        return compareFea.size();
    }

    public class BrowseCarDetailsHeaderholder    extends  RecyclerView.ViewHolder{
        @BindView(R.id.rec_features)
        RecyclerView rec_features;
        @BindView(R.id.imgbtn_expand)
        AppCompatImageButton imgbtn_expand;
        @BindView(R.id.txt_comparefeature)
        TextView txt_comparefeature;
        @BindView(R.id.layout_specfeature)
        LinearLayout layout_specfeature;
        @BindView(R.id.btn_specificat)
        Button btn_specificat;
        @BindView(R.id.btn_features)
        Button btn_features;
        Typeface typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");

        public BrowseCarDetailsHeaderholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The nested tab buttons use the medium Roboto weight loaded by this holder from the
            // app assets.
            btn_features.setTypeface(typeface_med);
            btn_specificat.setTypeface(typeface_med);

        }

        @OnClick({R.id.imgbtn_expand, R.id.txt_comparefeature,R.id.card})
        public void clickToCompare(){
            // The selected flag of this row's entry is flipped, then all rows are notified, not
            // just this one, so every expanded row rebuilds its nested adapter; with three
            // entries, tapping collapsed row 1 sets its flag to 1 and rebinds rows 0 to 2.
            if (compareFea.get(getAdapterPosition()).getSelected() == 0) {
                compareFea.get(getAdapterPosition()).setSelected(1);
                BrowseCarDetailsHeaderAdapter.this.notifyItemRangeChanged(0, compareFea.size());

            } else {
                compareFea.get(getAdapterPosition()).setSelected(0);
                BrowseCarDetailsHeaderAdapter.this.notifyItemRangeChanged(0, compareFea.size());
            }
            button_flag = true;
        }

        @OnClick(R.id.btn_specificat)
        public void clickTohighlight_overview() {
            // Styles the specification tab as selected, refills the shared map with specification
            // values and builds a new nested adapter so its labels are taken from the new keys.
            btn_specificat.setBackgroundResource(R.drawable.drawable_overspec_color_bg);
            btn_specificat.setTextColor(Color.WHITE);
            btn_features.setBackgroundResource(R.drawable.drawable_overspec_bg);
            btn_features.setTextColor(Color.GRAY);
            loadSpecificationArray(specificationData);
            browsecarDetailOverviewAdapter = new BrowsecarDetailOverviewAdapter(context, specification_titles_arr, overview_arr, stringStringMap);
            rec_features.setLayoutManager(new LinearLayoutManager(context));
            rec_features.setAdapter(browsecarDetailOverviewAdapter);
        }

        @OnClick(R.id.btn_features)
        public void clickTohighlightfeatures() {
            // Features mode maps each feature title to "Yes", so titles ABS and Sunroof give two
            // rows, ABS / Yes and Sunroof / Yes.
            btn_features.setBackgroundResource(R.drawable.drawable_overspec_color_bg);
            btn_features.setTextColor(Color.WHITE);
            btn_specificat.setBackgroundResource(R.drawable.drawable_overspec_bg);
            btn_specificat.setTextColor(Color.GRAY);
            loadFeaturesArray();
            browsecarDetailOverviewAdapter = new BrowsecarDetailOverviewAdapter(context, features_titles_arr, overview_arr, stringStringMap);
            rec_features.setLayoutManager(new LinearLayoutManager(context));
            rec_features.setAdapter(browsecarDetailOverviewAdapter);
        }

    }

    /**
     * Clears the shared map and writes ten overview entries in a fixed order, which becomes the
     * nested list's row order; the three validity dates are reformatted where possible.
     */
    public void loadOverviewArray(UsedcarOverview overview_data) {
        stringStringMap.clear();
        stringStringMap.put("Register Number", overview_data.getReg_no());
        stringStringMap.put("No.of Owners", overview_data.getNoOfOwners());
        stringStringMap.put("Body Style", overview_data.getBodyType());
        stringStringMap.put("Model", overview_data.getModel());
        stringStringMap.put("Color", overview_data.getColor());
        stringStringMap.put("Transmission", overview_data.getTransmission());
        stringStringMap.put("Horse Power", overview_data.getMaxPower());


        // A value in yyyy-MM-dd form is rewritten as two-digit day, full month name in the default
        // locale, and four-digit year; any exception, including from a null or unparseable value,
        // stores the raw value unchanged.
        try {
            String oldDateString = overview_data.getTaxValidity();
            String newDateString = "";

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(oldDateString);
            sdf = new SimpleDateFormat("dd MMMM yyyy");
            newDateString = sdf.format(d).toString();

            stringStringMap.put("Tax Validity", newDateString);
        } catch (Exception e) {
            stringStringMap.put("Tax Validity", overview_data.getTaxValidity());
        }

        try {
            String oldDateString = overview_data.getInsuranceValidity();
            String newDateString = "";

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(oldDateString);
            sdf = new SimpleDateFormat("dd MMMM yyyy");
            newDateString = sdf.format(d).toString();

            stringStringMap.put("Insurance Validity", newDateString);
        } catch (Exception e) {
            stringStringMap.put("Insurance Validity", overview_data.getInsuranceValidity());

        }

        try {
            String oldDateString = overview_data.getRegistrationValidity();
            String newDateString = "";

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(oldDateString);
            sdf = new SimpleDateFormat("dd MMMM yyyy");
            newDateString = sdf.format(d).toString();

            stringStringMap.put("Registration Validity", newDateString);
        } catch (Exception e) {
            stringStringMap.put("Registration Validity", overview_data.getRegistrationValidity());

        }

    }

    /**
     * Replaces the whole map with the two specification entries, so any overview or feature
     * entries are dropped.
     */
    public void loadSpecificationArray( SpecificationData specificationData) {
        stringStringMap.clear();
        stringStringMap.put("Drive Train",specificationData.getDriveTrain());
        stringStringMap.put("Torque", specificationData.getTorque());

    }

    /**
     * Since map keys are unique, duplicate feature titles collapse into one row, and an empty
     * title list yields an empty nested list.
     */
    public void loadFeaturesArray() {
        overview_arr.clear();
        stringStringMap.clear();
        for (int i = 0; i <  features_titles_arr.size(); i++) {
            stringStringMap.put(features_titles_arr.get(i), "Yes");
        }

    }


    /**
     * Clears before adding, so repeated calls keep exactly these ten labels.
     */
    public void loadOverViewTitlesArray(){
        overview_titles_arr.clear();
        overview_titles_arr.add("Register Number");
        overview_titles_arr.add("Body Style");
        overview_titles_arr.add("No.of owners");
        overview_titles_arr.add("Model");
        overview_titles_arr.add("Color");
        overview_titles_arr.add("Transmission");
        overview_titles_arr.add("Horse power");
        overview_titles_arr.add("Tax Validity");
        overview_titles_arr.add("Insurance Validity");
        overview_titles_arr.add("Registration Validity");
    }

    /**
     * Clears before adding, so the list always holds just these two specification labels.
     */
    public void loadSpecificationTitleArray(){
        specification_titles_arr.clear();
        specification_titles_arr.add("Drive Train");
        specification_titles_arr.add("Torque");
    }

}
