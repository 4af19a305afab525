/*
 * Shows a side-by-side comparison of up to two used cars as a two-row RecyclerView. Row 0 is a
 * header with each car's photo, name, price and year, and row 1 holds a nested list of comparison
 * features. Both rows read the same GetCompareListModel given at construction. The header's delete
 * and add buttons only report to CompareCallbackListener and never change the list themselves. The
 * feature row hands the car data and the JsonObject to OverviewFeaturesAdapter, which renders each
 * feature.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.CompareFeatures;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareListModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.Liseners.CompareCallbackListener;
import com.lanvevik.popular.ui.viewholders.CompareFirstHolder;
import com.lanvevik.popular.ui.viewholders.CompareSecondHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CompareMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * switch on.
     */
    public static final int header = 0;
    public static final int middle = 1;
    public static final int footer = 2;
    Context context;
    /**
     * Its data list is read by index: entry 0 is the first (left) car and entry 1 the second.
     */
    GetCompareListModel getCompareListModel;
    CompareCallbackListener compareCallbackListener;
    /**
     * Not read here; passed as is to OverviewFeaturesAdapter for the feature row.
     */
    JsonObject jsonObject;
    /**
     * Reassigned from assets on every header bind, not once per adapter.
     */
    Typeface typeface_light, typeface_bold, typeface_black, typeface_med, typeface_reg;

    public CompareMainAdapter(Context context, GetCompareListModel getCompareListModel, CompareCallbackListener compareCallbackListener, JsonObject jsonObject) {
        this.context = context;
        this.getCompareListModel = getCompareListModel;
        this.compareCallbackListener = compareCallbackListener;
        this.jsonObject = jsonObject;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header. Every later position is the feature row, and with a count of 2
        // that means only position 1.
        switch (position) {
            case 0:
                return header;
            default:
                return middle;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder_global = null;
        // Turns on vector drawable loading from resources before the layouts are inflated, so
        // vector icons referenced inside them can resolve on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        View view;
        switch (viewType) {
            case header:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_compareholder, parent, false);
                holder_global = new CompareFirstHolder(view);
                break;
            case middle:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_compareholdertwo, parent, false);
                holder_global = new CompareSecondHolder(view);
                break;
        }
        return holder_global;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's view type matches the one getItemViewType gave its position, so each cast
        // below is to the class onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case header:
                CompareFirstHolder firstHolder = (CompareFirstHolder) holder;

                // Fonts are read from the app's asset folder, and createFromAsset throws a
                // RuntimeException if a file is missing.
                typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
                typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
                typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
                typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
                typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

                firstHolder.getTxt_carname_one().setTypeface(typeface_med);
                firstHolder.getTxt_carname_two().setTypeface(typeface_med);
                firstHolder.getTxt_price2().setTypeface(typeface_bold);
                firstHolder.getTxt_price1().setTypeface(typeface_bold);

                // Only list sizes 2 and 1 are handled. Any other size leaves the header views as
                // the layout or an earlier bind left them.
                if (getCompareListModel.getData().size() == 2) {

                    // Two cars: both columns are shown with their delete buttons, and both add
                    // buttons are hidden.
                    firstHolder.getImg_carfirst().setVisibility(View.VISIBLE);
                    firstHolder.getFloat_delete_one().setVisibility(View.VISIBLE);
                    firstHolder.getFloat_btn__add_one().setVisibility(View.GONE);
                    firstHolder.getModel_year_one().setVisibility(View.VISIBLE);
                    firstHolder.getTxt_carname_one().setTextColor(context.getResources().getColor(R.color.black));

                    firstHolder.getLayout_delete2().setVisibility(View.VISIBLE);
                    firstHolder.getImg_carsecond().setVisibility(View.VISIBLE);
                    firstHolder.getFloat_delete_two().setVisibility(View.VISIBLE);
                    firstHolder.getFloat_btn__add().setVisibility(View.GONE);
                    firstHolder.getModel_year_two().setVisibility(View.VISIBLE);
                    firstHolder.getTxt_carname_two().setTextColor(context.getResources().getColor(R.color.black));

                    // Images load asynchronously with a placeholder and no fade.
                    // DiskCacheStrategy.ALL caches both the downloaded source and the resized
                    // result.
                    Glide.with(context).load(getCompareListModel.getData().get(0).getImages()).placeholder(R.drawable.placeholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(firstHolder.getImg_carfirst());
                    Glide.with(context).load(getCompareListModel.getData().get(1).getImages()).placeholder(R.drawable.placeholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(firstHolder.getImg_carsecond());

                    firstHolder.getTxt_carname_one().setText(getCompareListModel.getData().get(0).getBrand() + "\n" + getCompareListModel.getData().get(0).getModel());
                    firstHolder.getTxt_carname_two().setText(getCompareListModel.getData().get(1).getBrand() + "\n" + getCompareListModel.getData().get(1).getModel());

                    double amount1;
                    // The expected price arrives as a string. A value that is not a number makes
                    // parseDouble throw NumberFormatException and aborts the bind.
                    amount1 = Double.parseDouble(getCompareListModel.getData().get(0).getExpectedPrice());
                    DecimalFormat decimalformat1 = new DecimalFormat("0.00");

                    // Prices of 100000 or more are shown in lakhs with two decimals. For example,
                    // "450000" becomes 4.5 and prints as "4.50 Lakh". Smaller prices, such as
                    // "75000", print the raw string unchanged.
                    if (amount1 >= 100000) {
                        firstHolder.getTxt_price1().setText(context.getString(R.string.rs) + " " + decimalformat1.format(amount1 / 100000) + " Lakh");
                    } else {
                        firstHolder.getTxt_price1().setText(context.getString(R.string.rs) + " " + getCompareListModel.getData().get(0).getExpectedPrice());
                    }

                    firstHolder.getModel_year_one().setText(getCompareListModel.getData().get(0).getYear());

                    double amount2;
                    amount2 = Double.parseDouble(getCompareListModel.getData().get(1).getExpectedPrice());
                    DecimalFormat decimalformat2 = new DecimalFormat("0.00");

                    // The second car uses the same lakh rule and the same two-decimal pattern.
                    if (amount2 >= 100000) {
                        firstHolder.getTxt_price2().setText(context.getString(R.string.rs) + " " + decimalformat1.format(amount2 / 100000) + " Lakh");
                    } else {
                        firstHolder.getTxt_price2().setText(context.getString(R.string.rs) + " " + getCompareListModel.getData().get(1).getExpectedPrice());
                    }

                    firstHolder.getModel_year_two().setText(getCompareListModel.getData().get(1).getYear());

                    // Listeners read getData() when clicked, not when bound, and pass that car's
                    // usedcarid to the callback. The list itself is only changed through the
                    // listener.
                    firstHolder.getFloat_delete_one().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            compareCallbackListener.deleteCompareCallback(getCompareListModel.getData().get(0).getUsedcarid());
                        }
                    });

                    firstHolder.getFloat_delete_two().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            compareCallbackListener.deleteCompareCallback(getCompareListModel.getData().get(1).getUsedcarid());
                        }
                    });
                } else if (getCompareListModel.getData().size() == 1) {
                    // One car: the first column is filled and the second becomes an add slot. Its
                    // year is set INVISIBLE so it still takes space, and its name shows the add
                    // prompt in grey.
                    firstHolder.getImg_carfirst().setVisibility(View.VISIBLE);
                    firstHolder.getFloat_delete_one().setVisibility(View.VISIBLE);
                    firstHolder.getFloat_btn__add_one().setVisibility(View.GONE);
                    firstHolder.getModel_year_one().setVisibility(View.VISIBLE);
                    firstHolder.getTxt_carname_one().setTextColor(context.getResources().getColor(R.color.black));

                    firstHolder.getLayout_delete2().setVisibility(View.GONE);
                    firstHolder.getImg_carsecond().setVisibility(View.GONE);
                    firstHolder.getFloat_delete_two().setVisibility(View.GONE);
                    firstHolder.getFloat_btn__add().setVisibility(View.VISIBLE);
                    firstHolder.getModel_year_two().setVisibility(View.INVISIBLE);
                    firstHolder.getTxt_carname_two().setText(" \nTap to Add");
                    firstHolder.getTxt_carname_two().setTextColor(context.getResources().getColor(R.color.medium_dray));

                    Glide.with(context).load(getCompareListModel.getData().get(0).getImages()).placeholder(R.drawable.placeholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(firstHolder.getImg_carfirst());

                    double amount1;
                    amount1 = Double.parseDouble(getCompareListModel.getData().get(0).getExpectedPrice());
                    DecimalFormat decimalformat1 = new DecimalFormat("0.00");

                    if (amount1 >= 100000) {
                        firstHolder.getTxt_price1().setText(context.getString(R.string.rs) + " " + decimalformat1.format(amount1 / 100000) + " Lakh");
                    } else {
                        firstHolder.getTxt_price1().setText(context.getString(R.string.rs) + " " + getCompareListModel.getData().get(0).getExpectedPrice());
                    }
                    firstHolder.getTxt_carname_one().setText(getCompareListModel.getData().get(0).getBrand() + "\n" + getCompareListModel.getData().get(0).getModel());
                    firstHolder.getModel_year_one().setText(getCompareListModel.getData().get(0).getYear());

                    // Unlike the delete buttons, the add button passes no car id to the listener.
                    firstHolder.getFloat_btn__add().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            compareCallbackListener.addCompareCallback();
                        }

                    });

                    // In this case only the first delete button gets a listener, because the
                    // second one is hidden.
                    firstHolder.getFloat_delete_one().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            compareCallbackListener.deleteCompareCallback(getCompareListModel.getData().get(0).getUsedcarid());
                        }
                    });
                }
                break;

            case middle:
                CompareSecondHolder secondHolder = (CompareSecondHolder) holder;
                // The feature-name list is rebuilt on each bind from
                // AppLiterals.CompareData.title: one CompareFeatures per title, in order, each
                // starting with selected 0.
                List<CompareFeatures> arrayList_main = new ArrayList<>();
                for (int i = 0; i < AppLiterals.CompareData.title.length; i++) {
                    CompareFeatures compareFeatures = new CompareFeatures();
                    compareFeatures.setFeaturename(AppLiterals.CompareData.title[i]);
                    compareFeatures.setSelected(0);
                    arrayList_main.add(compareFeatures);
                }
                // A new nested adapter is built on each bind with the whole car list, so the
                // feature row always shows getCompareListModel as it is at bind time.
                OverviewFeaturesAdapter itemOverviewAdapter = new OverviewFeaturesAdapter(context, arrayList_main, getCompareListModel.getData(), jsonObject);
                secondHolder.getRec_comparefetures().setLayoutManager(new LinearLayoutManager(context));
                secondHolder.getRec_comparefetures().setAdapter(itemOverviewAdapter);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two (header plus feature row), whatever the number of cars in
        // the data.
        return 2;
    }
}
