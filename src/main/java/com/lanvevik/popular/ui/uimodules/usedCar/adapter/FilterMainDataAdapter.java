/*
 * Shows filter titles in a RecyclerView, one row per FilterTitlesData, and tracks which title is
 * selected. Binding draws a row black on white when its selected value is non-zero, and gray on
 * the filtermain_color background otherwise. For known titles it also shows or hides an indicator
 * based on shared filter state read from CommonFilterAttrs and AppLiterals. Tapping a row or its
 * label clears every selection flag in the shared list, marks the tapped entry, rebinds all rows
 * and passes the title to the FilterMainservice callback. The list is changed in place, so the
 * caller holding it sees the new selection.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterTitlesData;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class FilterMainDataAdapter extends RecyclerView.Adapter<FilterMainDataAdapter.Filtermainholder> {

    Context context;
    /**
     * Receives the title of each tapped row.
     */
    FilterMainservice filterMainservice;
    /**
     * This is the caller's own list, not a copy: clicks change its selected flags, and its size
     * gives getItemCount.
     */
    ArrayList<FilterTitlesData> filterData;
    int flag=0;

    /**
     * The constructor only stores references and does no work on the list.
     */
    public FilterMainDataAdapter(Context context, ArrayList<FilterTitlesData> filterData, FilterMainservice filterMainservice) {
        this.context=context;
        this.filterData=filterData;
        this.filterMainservice=filterMainservice;
    }

    @NonNull
    @Override
    public Filtermainholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_filtermainadapter, parent, false);
        return new Filtermainholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Filtermainholder holder, int position) {
        // The font is loaded from the app's assets again on every bind.
        Typeface mediumTypeface = Typeface.createFromAsset(context.getAssets()
                , "fonts/Roboto-Medium.ttf");

        holder.txt_filtermain.setTypeface(mediumTypeface);

        holder.txt_filtermain.setText(filterData.get(position).getFilterfield());

        // Zero means not selected; any other value is drawn as the selected row.
        if (filterData.get(position).getSelected()==0){

            holder.txt_filtermain.setTextColor(Color.GRAY);
            holder.itemView.setBackground(new ColorDrawable(ContextCompat.getColor(context
                    ,R.color.filtermain_color)));

        }else{

            holder.txt_filtermain.setTextColor(Color.BLACK);
            holder.itemView.setBackground(new ColorDrawable(Color.parseColor("#ffffff")));

        }

        // Titles are matched ignoring case, so "brand" or "BRAND" also take this branch. A title
        // that matches no branch leaves the indicator as it was.
        if (filterData.get(position).getFilterfield().equalsIgnoreCase("Brand")){


            // The indicator is changed only while a filter or a smart search is applied. Otherwise
            // its visibility stays as it was.
            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmpbrand_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Model")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmp_carmodel_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Location")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmp_location_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Exterior Color")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmp_color_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Transmission")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmp_transmission_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Fuel Type")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmp_fuelType_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Category")){


            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmp_category_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("List Type")){


            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                if (CommonFilterAttrs.getTmp_listing_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Price")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                // A range filter counts as set when min is at least 0 and max is above 0. For
                // example, min 0 and max 500000 shows the indicator, while max 0 hides it.
                if (CommonFilterAttrs.getTmp_price().getMin() >= 0 && CommonFilterAttrs.getTmp_price().getMax() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Year")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                // The same range rule as Price, applied to the year bounds.
                if (CommonFilterAttrs.getYear().getMin() >= 0 && CommonFilterAttrs.getYear().getMax() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);

                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Kilometers")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                // The same range rule, applied to the kilometer bounds.
                if (CommonFilterAttrs.getTmp_kilometer().getMin() >= 0 && CommonFilterAttrs.getTmp_kilometer().getMax() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);

                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (filterData.get(position).getFilterfield().equalsIgnoreCase("Ownership")){

            if (AppLiterals.BrowseCarLiterals.isapplied_filter|| AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                // Like the other list filters, any entry in the ownership selection shows the
                // indicator.
                if (CommonFilterAttrs.getTmp_ownership_arr().size() > 0) {
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so if the caller adds or removes items it must
        // notify the adapter before the change shows.
        return filterData.size();
    }

    /**
     * Holds one row's label and indicator, filled in by ButterKnife, plus a reference to the row
     * view.
     */
    public class Filtermainholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_filtermain)
        TextView txt_filtermain;
        @BindView(R.id.img_indicator)
        ImageView img_indicator;

        /**
         * The constructor sets this to itemView. setView can replace it, but the click listener is
         * attached only once, to the original view.
         */
        View view;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public Filtermainholder(@NonNull View itemView) {
            super(itemView);
            // Fills txt_filtermain and img_indicator and attaches the label's click handler. It
            // must run before onBindViewHolder reads those fields.
            ButterKnife.bind(this,itemView);

            this.view=itemView;

            // A tap anywhere on the row does the same as a tap on the label in getFiltermain.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View V) {


                    // Clearing every flag first keeps at most one entry marked as selected.
                    for (FilterTitlesData filter_data : filterData) {
                        filter_data.setSelected(0);
                    }

                    // getAdapterPosition gives the row's position at click time, not the one it
                    // had when the holder was created, which can change as rows are reused.
                    filterData.get(getAdapterPosition()).setSelected(1);

                    // Every row is rebound so the previously selected one turns gray again.
                    // Notifying only the tapped row would leave two rows drawn as selected.
                    notifyItemRangeChanged(0,filterData.size());

                    // The callback runs after the list is updated, so it already sees the new
                    // selection.
                    filterMainservice.clickOnFilter(filterData.get(getAdapterPosition()).getFilterfield());


                }
            });

        }


        /**
         * The generated binding calls this on a label click, and it repeats the row listener's
         * steps. For example, with titles Brand, Model and Price and Model tapped, the flags
         * become 0, 1 and 0, all three rows rebind, and clickOnFilter receives "Model".
         */
        @OnClick(R.id.txt_filtermain)
        public void getFiltermain(){

            for (FilterTitlesData filter_data : filterData) {
                filter_data.setSelected(0);
            }

            filterData.get(getAdapterPosition()).setSelected(1);

            notifyItemRangeChanged(0,filterData.size());

            filterMainservice.clickOnFilter(filterData.get(getAdapterPosition()).getFilterfield());

        }

    }

    /**
     * Callback the adapter uses to report the title of the tapped filter row.
     */
    public interface FilterMainservice{
        void clickOnFilter(String filterField);
    }
}
