/*
 * Binds the browse list of UsedCarData into rows of layout_usedcaradapter and handles their taps
 * in the view holder. A row tap sends the car and its id to BrowsecardetailsActivity for a result.
 * The heart and the compare label first check the islog flag fixed at construction and then hand
 * the car id to the host through callbackActivity. Taps never change the car objects themselves,
 * so the heart icon and compare label only change after the host updates the list and notifies the
 * adapter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.BrowsecardetailsActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;

import java.util.ArrayList;

import popular.imagehelper.GlideImageBuilder;

/**
 * Rows of the used cars to browse. A row opens the car's detail screen; its heart adds or removes
 * the car from the favourites and its compare button adds it to the compare list, both through the
 * host's callbacks, and both ask a guest to log in first.
 */
public class UsedCarAdapter extends RecyclerView.Adapter<UsedCarAdapter.UsedCarholder> {

    /**
     * Implemented by the screen that hosts the list and talks to the server.
     */
    public interface callbackActivity {
        /**
         * Called in place of any favourite or compare action while islog is false.
         */
        void callbacklogService();

        void callbackAddFavourite(int usedcarId);

        void callbackDeleteFavourite(int usedcarId);

        void callbackAddtoCompare(int usedcarId);
    }

    Context context;
    ArrayList<UsedCarData> usedCarData;
    callbackActivity callback;
    /**
     * Used only when the context is not a UsedCarsActivity. In that case it is the whole capacity
     * check.
     */
    int comp_count;
    /**
     * Set only here, so a login that happens while this adapter lives is not seen by its click
     * handlers.
     */
    boolean islog;

    /**
     * comp_count is the compare-list size known to the caller; a host UsedCarsActivity is asked as
     * well, since its count follows every change.
     */
    public UsedCarAdapter(Context context, ArrayList<UsedCarData> usedCarData, callbackActivity callback, int comp_count, boolean islog) {
        this.context = context;
        this.usedCarData = usedCarData;
        this.callback = callback;
        this.comp_count = comp_count;
        this.islog = islog;
    }

    @NonNull
    @Override
    public UsedCarholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usedcaradapter, parent, false);
        return new UsedCarholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsedCarholder holder, int position) {
        UsedCarData car = usedCarData.get(position);
        new GlideImageBuilder(context, car.getImages(), holder.img_car).loadImagefromurl();
        holder.txt_carname.setText(car.getBrand() + " " + car.getModel() + " " + car.getVariant());
        holder.txt_price.setText(context.getString(R.string.rs) + " " + car.getExpectedPrice());
        holder.txt_details.setText(car.getModelYear() + " | " + car.getKilometer() + " km | " + car.getFuelType());
        holder.txt_location.setText(car.getLocation());
        // The literal is the receiver, so a null flag hides the badge instead of throwing. Only
        // "1" shows the badge; "0", an empty string or null hide it.
        holder.img_verified.setVisibility("1".equalsIgnoreCase(car.getPopularVerified()) ? View.VISIBLE : View.GONE);
        // Both states are set on every bind because holders are recycled. Without the else branch,
        // a row would keep the previous car's heart or badge.
        holder.img_favourite.setImageResource(car.getIsfavourite() ? R.drawable.favourites_red : R.drawable.ic_favourite_outline);
        // The label tells the user whether the car is already in the compare list; the compare
        // click handler reads the same flag.
        holder.txt_compare.setText(car.getIscomparelist() ? "Added to compare" : "Add to compare");
    }

    @Override
    public int getItemCount() {
        return usedCarData.size();
    }

    /**
     * True while the compare list has room for one more car.
     */
    boolean canAddtoCompare() {
        // Inside UsedCarsActivity the activity's live count decides, because comp_count is fixed
        // at construction.
        if (context instanceof UsedCarsActivity) {
            return ((UsedCarsActivity) context).checkwithcompare_Count();
        }
        // Allows at most two cars. A count of 1 returns true, so a second car may be added; a
        // count of 2 returns false.
        return comp_count < 2;
    }

    public class UsedCarholder extends RecyclerView.ViewHolder {
        ImageView img_car, img_verified, img_favourite;
        TextView txt_carname, txt_price, txt_details, txt_location, txt_compare;

        public UsedCarholder(@NonNull View itemView) {
            super(itemView);
            img_car = itemView.findViewById(R.id.img_car);
            img_verified = itemView.findViewById(R.id.img_verified);
            img_favourite = itemView.findViewById(R.id.img_favourite);
            txt_carname = itemView.findViewById(R.id.txt_carname);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_details = itemView.findViewById(R.id.txt_details);
            txt_location = itemView.findViewById(R.id.txt_location);
            txt_compare = itemView.findViewById(R.id.txt_compare);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The car is looked up at click time from the holder's current position, so a
                    // recycled holder acts on the car it now shows.
                    UsedCarData car = usedCarData.get(getAdapterPosition());
                    Intent intent = new Intent(context, BrowsecardetailsActivity.class);
                    intent.putExtra("Usedcar", car);
                    // The boxed id is unboxed to int for the extra. The car object itself travels
                    // in the intent, which requires UsedCarData to be Parcelable or Serializable.
                    intent.putExtra("usedcar_id", car.getUsedcarid().intValue());
                    // Request code 3: the detail screen answers with "changes_made".
                    ((Activity) context).startActivityForResult(intent, 3);
                }
            });
            img_favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UsedCarData car = usedCarData.get(getAdapterPosition());
                    // The login check comes first, so a guest is sent to log in whatever the car's
                    // current favourite state is.
                    if (!islog) {
                        callback.callbacklogService();
                    } else if (car.getIsfavourite()) {
                        callback.callbackDeleteFavourite(car.getUsedcarid());
                    } else {
                        callback.callbackAddFavourite(car.getUsedcarid());
                    }
                }
            });
            txt_compare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UsedCarData car = usedCarData.get(getAdapterPosition());
                    // Checks run in this order: login, already added, room left. The host is only
                    // called when all three pass.
                    if (!islog) {
                        callback.callbacklogService();
                    } else if (car.getIscomparelist()) {
                        Toast.makeText(context, "Already in compare list", Toast.LENGTH_SHORT).show();
                    } else if (!canAddtoCompare()) {
                        Toast.makeText(context, "Compare list is full", Toast.LENGTH_SHORT).show();
                    } else {
                        callback.callbackAddtoCompare(car.getUsedcarid());
                    }
                }
            });
        }
    }
}
