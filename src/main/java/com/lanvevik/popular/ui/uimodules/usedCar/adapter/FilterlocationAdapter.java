/*
 * Shows the options of one filter title as check boxes and keeps two selection lists in step with
 * them. onBindViewHolder checks each box from the item's selected flag. A click flips that flag
 * and passes the item to record, which picks the two lists belonging to filtername and lets toggle
 * add or remove the value. Both lists come from static getters on TmpFilterdetData and
 * CommonFilterAttrs, and toggle changes the lists those getters return.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Models.Filterlocation;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpFilterdetData;
import com.lanvevik.popular.R;

import java.util.ArrayList;

/**
 * Right-hand check list of the filter screen for one filter title (filtername). Ticking a row
 * marks it selected and records its id, or its name for colours, in both the filter screen's
 * temporary selection (TmpFilterdetData) and the shared one the list request is built from
 * (CommonFilterAttrs); unticking removes it from both.
 */
public class FilterlocationAdapter extends RecyclerView.Adapter<FilterlocationAdapter.Filterlocationholder> {
    /**
     * The item objects whose selected flag is changed in place by clicks.
     */
    ArrayList<Filterlocation> common_arr;
    Context context;
    /**
     * Must match one of record's cases exactly, including case and spaces; any other title changes
     * neither selection list.
     */
    String filtername;

    public FilterlocationAdapter(ArrayList<Filterlocation> common_arr, Context context, String filtername) {
        this.common_arr = common_arr;
        this.context = context;
        this.filtername = filtername;
    }

    @NonNull
    @Override
    public Filterlocationholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filterlocationadapter, parent, false);
        return new Filterlocationholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Filterlocationholder holder, int position) {
        holder.chk_filter.setText(common_arr.get(position).getFilterloc());
        // Any nonzero selected flag shows as checked.
        holder.chk_filter.setChecked(common_arr.get(position).getSelected() != 0);
    }

    @Override
    public int getItemCount() {
        return common_arr.size();
    }

    /**
     * Records or drops one choice in both selections of this filter.
     */
    private void record(Filterlocation item, boolean select) {
        // Boxed once here, so toggle receives an Integer and matches it by value.
        Integer id = item.getId();
        // filtername must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (filtername) {
            case "Brand":
                toggle(TmpFilterdetData.getTmpbrand_arr(), id, select);
                toggle(CommonFilterAttrs.getTmpbrand_arr(), id, select);
                break;
            case "Model":
                toggle(TmpFilterdetData.getTmp_carmodel_arr(), id, select);
                toggle(CommonFilterAttrs.getTmp_carmodel_arr(), id, select);
                break;
            case "Location":
                toggle(TmpFilterdetData.getTmp_location_arr(), id, select);
                toggle(CommonFilterAttrs.getTmp_location_arr(), id, select);
                break;
            case "Exterior Color":
                // Colours are recorded by their display text rather than their id, so these two
                // lists hold strings.
                toggle(TmpFilterdetData.getTmp_color_arr(), item.getFilterloc(), select);
                toggle(CommonFilterAttrs.getTmp_color_arr(), item.getFilterloc(), select);
                break;
            case "Transmission":
                toggle(TmpFilterdetData.getTmp_transmission_arr(), id, select);
                toggle(CommonFilterAttrs.getTmp_transmission_arr(), id, select);
                break;
            case "Fuel Type":
                toggle(TmpFilterdetData.getTmp_fuelType_arr(), id, select);
                toggle(CommonFilterAttrs.getTmp_fuelType_arr(), id, select);
                break;
            case "Category":
                toggle(TmpFilterdetData.getTmp_category_arr(), id, select);
                toggle(CommonFilterAttrs.getTmp_category_arr(), id, select);
                break;
            case "List Type":
                toggle(TmpFilterdetData.getTmp_listing_arr(), id, select);
                toggle(CommonFilterAttrs.getTmp_listing_arr(), id, select);
                break;
            case "Ownership":
                toggle(TmpFilterdetData.getTmp_ownership_arr(), id, select);
                toggle(CommonFilterAttrs.getTmp_ownership_arr(), id, select);
                break;
        }
    }

    /**
     * Leaves value in the list exactly once when selected, and not at all otherwise.
     */
    private static <T> void toggle(ArrayList<T> list, T value, boolean select) {
        while (list.remove(value)) ;
        // The loop above first clears every copy. Because T is generic, remove resolves to
        // remove(Object), so an Integer id is matched by value and never treated as an index. For
        // example, [5, 7, 5] with value 5 becomes [7], and then [7, 5] when selected.
        if (select) {
            list.add(value);
        }
    }

    public class Filterlocationholder extends RecyclerView.ViewHolder {
        CheckBox chk_filter;

        public Filterlocationholder(@NonNull View itemView) {
            super(itemView);
            chk_filter = itemView.findViewById(R.id.chk_filter);
            // Set once per holder; the item is looked up by the current adapter position at click
            // time.
            chk_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Filterlocation item = common_arr.get(getAdapterPosition());
                    // Only 0 counts as unselected, so an item with flag 1 (or any other nonzero
                    // value) is deselected and set to 0.
                    boolean select = item.getSelected() == 0;
                    item.setSelected(select ? 1 : 0);
                    record(item, select);
                    // Rebinds the row so the check box shows the model's new flag instead of
                    // relying on the box's own toggle.
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }
}
