/*
 * Shows a list of sort options in a RecyclerView, coloring any option whose selected flag is
 * nonzero in a teal accent and the rest dark grey. Tapping a row runs selectsort in the holder. It
 * clears every flag, marks the tapped item and replaces the shared sort-id list in SaveSortData
 * with that item's id. It then redraws all rows and passes the item's sort field to the
 * SortClickservice callback. Adapter and holder share the sorts list, so the selection state lives
 * in the Sort objects themselves.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort.SaveSortData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort.Sort;
import com.lanvevik.popular.R;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.Sortholder> {
    SortClickservice sortClickservice;
    List<Sort> sorts;
    Context context;

    public SortAdapter(Context context, List<Sort> sorts, SortClickservice sortClickservice) {
        this.context = context;
        this.sorts = sorts;
        this.sortClickservice = sortClickservice;
    }

    @NonNull
    @Override
    public Sortholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_sortadapter, viewGroup, false);
        Sortholder sortholder = new Sortholder(v);
        return sortholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Sortholder sortholder, int i) {
        Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        Typeface typeface4 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        sortholder.txt_sort.setTypeface(typeface4);
        // Any value other than 0 counts as selected, which gets the accent color.
        if (sorts.get(i).getSelected() == 0) {
            sortholder.txt_sort.setTextColor(context.getResources().getColor(R.color.dark_grey));
        } else {
            sortholder.txt_sort.setTextColor(Color.parseColor("#20AEB3"));
        }

        sortholder.txt_sort.setText(sorts.get(i).getSortfield());

    }

    @Override
    public int getItemCount() {
        return sorts.size();
    }

    /**
     * Implemented by the caller to react to the chosen option, which it receives as its sort field
     * text.
     */
    public interface SortClickservice {
        void clickonSort(String sortField);
    }

    public class Sortholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_sort)
        TextView txt_sort;

        public Sortholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.txt_sort)
        public void selectsort() {
            for (Sort sort : sorts) {
                sort.setSelected(0);
            }

            // Clearing first leaves exactly one id in the shared list, so only the latest choice
            // is saved.
            SaveSortData.getSaveSort_id_arr().clear();
            SaveSortData.getSaveSort_id_arr().add(sorts.get(getAdapterPosition()).getSort_id());
            sorts.get(getAdapterPosition()).setSelected(1);
            // Every row is rebound, because the previously selected row, wherever it sits, must
            // lose its accent color.
            notifyItemRangeChanged(0, sorts.size());
            sortClickservice.clickonSort(sorts.get(getAdapterPosition()).getSortfield());
        }
    }
}
