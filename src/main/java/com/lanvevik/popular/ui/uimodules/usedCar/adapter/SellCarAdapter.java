/*
 * Shows the user's cars for sale as rows of layout_sellcaradapter. Each row gets the car image
 * loaded from its URL through GlideImageBuilder, a name made from brand, model and variant, a
 * detail line, and a price that follows the R.string.rs text. The adapter reads the list it was
 * given at each bind and count, so whoever changes that list must call a notify method afterwards.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.SellmyCarFragment;

import java.util.ArrayList;

import popular.imagehelper.GlideImageBuilder;

/**
 * The cars the user has put up for sale: photo, name, model year, registration number, expected
 * price and location.
 */
public class SellCarAdapter extends RecyclerView.Adapter<SellCarAdapter.SellCarholder> {
    /**
     * Kept for the image loader and for the currency string that every bind reads.
     */
    Context context;
    /**
     * The caller's list is held by reference, not copied, so rows show its contents at the time of
     * each bind.
     */
    ArrayList<GetSellCarData> getSellCarData_arr;

    public SellCarAdapter(Context context, ArrayList<GetSellCarData> getSellCarData_arr, SellmyCarFragment sellmyCarFragment) {
        this.context = context;
        this.getSellCarData_arr = getSellCarData_arr;
    }

    @NonNull
    @Override
    public SellCarholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sellcaradapter, parent, false);
        return new SellCarholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SellCarholder holder, int position) {
        GetSellCarData car = getSellCarData_arr.get(position);
        new GlideImageBuilder(context, car.getImage(), holder.img_car).loadImagefromurl();
        holder.txt_carname.setText(car.getBrand() + " " + car.getModel() + " " + car.getVariant());
        // Fields are joined with " | ". For example, year 2018, registration AB12CD3456 and
        // location Pune give "2018 | AB12CD3456 | Pune".
        holder.txt_details.setText(car.getModelYear() + " | " + car.getRegNo() + " | " + car.getLocation());
        // The price is appended exactly as the getter returns it, after the currency text and one
        // space, with no number formatting.
        holder.txt_price.setText(context.getString(R.string.rs) + " " + car.getExpectedPrice());
    }

    @Override
    public int getItemCount() {
        return getSellCarData_arr.size();
    }

    /**
     * Finds the four views once per inflated row, so recycled rows are rebound without searching
     * the layout again.
     */
    public class SellCarholder extends RecyclerView.ViewHolder {
        ImageView img_car;
        TextView txt_carname, txt_details, txt_price;

        public SellCarholder(@NonNull View itemView) {
            super(itemView);
            img_car = itemView.findViewById(R.id.img_car);
            txt_carname = itemView.findViewById(R.id.txt_carname);
            txt_details = itemView.findViewById(R.id.txt_details);
            txt_price = itemView.findViewById(R.id.txt_price);
        }
    }
}
