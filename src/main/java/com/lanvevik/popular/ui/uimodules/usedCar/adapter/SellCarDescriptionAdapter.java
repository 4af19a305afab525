/*
 * Lists the details of a car for sale as title and value rows in layout_browsecar_overviewadapter.
 * Row i pairs the fixed title at index i in AppLiterals.SellcarDetail.title with the string at
 * index i of the list passed in. The row count is capped by both arrays, so neither index can run
 * past its end.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;
import com.lanvevik.popular.R;

import java.util.ArrayList;

/**
 * The details of a car for sale as title / value rows; values[i] belongs to
 * AppLiterals.SellcarDetail.title[i].
 */
public class SellCarDescriptionAdapter extends RecyclerView.Adapter<SellCarDescriptionAdapter.Descriptionholder> {
    /**
     * Held by reference, so the caller must put each value at the index of its title.
     */
    ArrayList<String> values;

    public SellCarDescriptionAdapter(Context context, ArrayList<String> values, GetSellCarData getSellCarData) {
        this.values = values;
    }

    @NonNull
    @Override
    public Descriptionholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_browsecar_overviewadapter, parent, false);
        return new Descriptionholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Descriptionholder holder, int position) {
        // position is always below title.length because getItemCount takes the smaller of the two
        // sizes.
        holder.textView_title.setText(AppLiterals.SellcarDetail.title[position]);
        holder.txt_value1.setText(values.get(position));
    }

    @Override
    public int getItemCount() {
        // The smaller size wins. With 10 values and 8 titles only 8 rows appear and the last two
        // values are never shown. With 6 values, the last two titles are dropped instead.
        return Math.min(values.size(), AppLiterals.SellcarDetail.title.length);
    }

    public class Descriptionholder extends RecyclerView.ViewHolder {
        TextView textView_title, txt_value1;

        public Descriptionholder(@NonNull View itemView) {
            super(itemView);
            textView_title = itemView.findViewById(R.id.textView_title);
            txt_value1 = itemView.findViewById(R.id.txt_value1);
        }
    }
}
