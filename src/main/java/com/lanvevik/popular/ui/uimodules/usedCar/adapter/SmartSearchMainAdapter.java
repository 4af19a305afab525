/*
 * Shows the smart-search categories as a row of cards with single selection and a marker for
 * categories that already have a filter applied. A tap clears every item's selected flag, marks
 * the tapped item, redraws all rows and passes that item's field name to the caller's service.
 * Binding turns the selected flag into a raised, shifted card with its label shown, and reads the
 * shared AppLiterals applied flags and CommonFilterAttrs temporary filter values to decide each
 * marker.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.SmartSearchMain;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.R;

import java.util.List;

public class SmartSearchMainAdapter extends RecyclerView.Adapter<SmartSearchMainAdapter.SmartSearchHolder>{
    Context context;
    /**
     * Caller's list, not copied; selection lives in each item's selected field, where 1 marks the
     * chosen item and 0 the others.
     */
    List<SmartSearchMain> smartSearchMains;
    SmartSearchservice smartSearchservice;

    /**
     * Receives the field name of the tapped category, the same text onBindViewHolder matches
     * against, such as "Price".
     */
    public interface SmartSearchservice{
        public void clickOnSmartSearch(String smartSearchMain);
    }

    public SmartSearchMainAdapter(Context context, List<SmartSearchMain> smartSearchMains, SmartSearchservice smartSearchservice) {
        this.context = context;
        this.smartSearchMains = smartSearchMains;
        this.smartSearchservice = smartSearchservice;
    }


    public class SmartSearchHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_smartsearchicon)
        TextView txt_smartsearchicon;
        @BindView(R.id.img_indicator)
        ImageView img_indicator;
        @BindView(R.id.card)
        CardView card;



        public SmartSearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Handles taps on the row outside the three views bound to clickcard; it runs the same
            // steps as clickcard.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (SmartSearchMain smartSearchMain:smartSearchMains){
                        smartSearchMain.setSelected(0);
                    }
                    smartSearchMains.get(getAdapterPosition()).setSelected(1);
                    notifyItemRangeChanged(0,smartSearchMains.size());

                    smartSearchservice.clickOnSmartSearch(smartSearchMains.get(getAdapterPosition()).getField());
                }
            });
        }

        @OnClick({R.id.img_icon,R.id.txt_smartsearchicon,R.id.card})
        public void clickcard(){
            // Clearing all flags before setting one keeps exactly one item selected; e.g. tapping
            // row 3 after row 1 sets row 1 to 0 and row 3 to 1.
            for (SmartSearchMain smartSearchMain:smartSearchMains){
                smartSearchMain.setSelected(0);
            }
            smartSearchMains.get(getAdapterPosition()).setSelected(1);
            // Every row is refreshed, not just the two that changed, so onBindViewHolder reapplies
            // both card styles and all markers.
            notifyItemRangeChanged(0,smartSearchMains.size());

            // The service is called after the refresh, with the field text of the tapped item.
            smartSearchservice.clickOnSmartSearch(smartSearchMains.get(getAdapterPosition()).getField());
        }

    }

    @Override
    public SmartSearchMainAdapter.SmartSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_smartsearch_main_adapter, parent, false);
        SmartSearchMainAdapter.SmartSearchHolder vh = new SmartSearchMainAdapter.SmartSearchHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(SmartSearchMainAdapter.SmartSearchHolder holder, int position) {
        // Fonts are read from assets on each bind; this Medium face is replaced in both branches
        // below.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");
        holder.txt_smartsearchicon.setTypeface(typeface);
        holder.img_icon.setImageResource(smartSearchMains.get(position).getImgid());
        // Selected 0 means a flat card: 1dp elevation, light font, no offset and an empty label,
        // so only the icon shows.
        if (smartSearchMains.get(position).getSelected()==0){
            int result = (int) context.getResources().getDimension(R.dimen.dimen_1dp);
            holder.card.setCardElevation(result);
            Typeface typeface1 = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Light.ttf");
            holder.txt_smartsearchicon.setTypeface(typeface1);
            holder.card.setTranslationX(0);
            holder.card.setTranslationY(0);
            // setTranslationZ exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT>20){
                holder.card.setTranslationZ(0);
            }
            holder.txt_smartsearchicon.setText("");
        }else {
            // Any other selected value raises the card to 16dp, moves it 50 pixels right and 5 up,
            // and shows the field name as its label.
            int result = (int) context.getResources().getDimension(R.dimen.dimen_16dp);
            holder.card.setCardElevation(result);
            holder.card.setTranslationX(50);
            holder.card.setTranslationY(-5);
            if (Build.VERSION.SDK_INT>20){
                holder.card.setTranslationZ(10);
            }
            Typeface typeface1 = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");
            holder.txt_smartsearchicon.setTypeface(typeface1);
            holder.txt_smartsearchicon.setText(smartSearchMains.get(position).getField());
        }

        // Show the indicator when a filter is applied and the matching field has a value
        if (smartSearchMains.get(position).getField().equalsIgnoreCase("Body Type")){
            // When neither a smart search nor a filter is applied the marker's visibility is left
            // untouched, so it keeps whatever the layout or an earlier bind of this recycled view
            // set.
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search||AppLiterals.BrowseCarLiterals.isapplied_filter){
                if (CommonFilterAttrs.getTmp_category_arr().size()>0){
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else {
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (smartSearchMains.get(position).getField().equalsIgnoreCase("Color")){
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search||AppLiterals.BrowseCarLiterals.isapplied_filter){
                if (CommonFilterAttrs.getTmp_color_arr().size()>0){
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else {
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (smartSearchMains.get(position).getField().equalsIgnoreCase("Fuel")){
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search||AppLiterals.BrowseCarLiterals.isapplied_filter){
                if (CommonFilterAttrs.getTmp_fuelType_arr().size()>0){
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else {
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (smartSearchMains.get(position).getField().equalsIgnoreCase("Features")){
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search||AppLiterals.BrowseCarLiterals.isapplied_filter){
                if (CommonFilterAttrs.getTmpsmart_features_arr().size()>0){
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else {
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (smartSearchMains.get(position).getField().equalsIgnoreCase("Transmission")){
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search||AppLiterals.BrowseCarLiterals.isapplied_filter){
                if (CommonFilterAttrs.getTmp_transmission_arr().size()>0){
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else {
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (smartSearchMains.get(position).getField().equalsIgnoreCase("Price")){
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search||AppLiterals.BrowseCarLiterals.isapplied_filter){
                // Price counts as set when its maximum is above 0 and its minimum is not negative;
                // e.g. min 0 and max 500000 shows the marker, max 0 hides it.
                if (CommonFilterAttrs.getTmp_price().getMax().intValue()>0&&CommonFilterAttrs.getTmp_price().getMin().intValue()>=0){
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else {
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }else if (smartSearchMains.get(position).getField().equalsIgnoreCase("Kilometers")){
            // Kilometers uses the same range test as Price; a field matching none of the six names
            // leaves the marker untouched.
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search||AppLiterals.BrowseCarLiterals.isapplied_filter){
                if (CommonFilterAttrs.getTmp_kilometer().getMax().intValue()>0&&CommonFilterAttrs.getTmp_kilometer().getMin().intValue()>=0){
                    holder.img_indicator.setVisibility(View.VISIBLE);
                }else {
                    holder.img_indicator.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // One card per item in the shared list.
        return smartSearchMains.size();
    }

}
