/*
 * Lists the user's favourite lifestyle accessories and deletes one on request. onBindViewHolder
 * fills each row from an AccessoryFav. The holder's bin listener shows a confirmation and, on the
 * positive button, calls requestDeleteFav with the row's current position. requestDeleteFav sends
 * the delete request with the user id from shared preferences and changes the list only after a
 * success reply, calling the fragment's hidelist when no items remain. The adapter keeps the list
 * passed to its constructor and removes entries from it directly.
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

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.AccessoryFav;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.LifestyleFavouriteFragment;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import popular.imagehelper.GlideImageBuilder;
import retrofit2.Call;

/**
 * The user's favourite lifestyle accessories. The bin icon asks for confirmation, then removes
 * that one product from the favourites on the server (deleteLifeStyle with type 1 and its product
 * id); when the last one goes, the fragment shows its empty view.
 */
public class AccessFavouritelistAdapter extends RecyclerView.Adapter<AccessFavouritelistAdapter.AccessFavouriteholder> {
    /**
     * Used only to call hidelist once the last favourite has been removed.
     */
    LifestyleFavouriteFragment fragment;
    Context context;
    /**
     * This is the caller's list object itself, so removals made here are visible through the
     * caller's reference too.
     */
    ArrayList<AccessoryFav> accessoryFavs_arr;

    public AccessFavouritelistAdapter(LifestyleFavouriteFragment fragment, Context context, ArrayList<AccessoryFav> accessoryFavs_arr) {
        this.fragment = fragment;
        this.context = context;
        this.accessoryFavs_arr = accessoryFavs_arr;
    }

    @NonNull
    @Override
    public AccessFavouriteholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_favouritelistadapter, parent, false);
        return new AccessFavouriteholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccessFavouriteholder holder, int position) {
        AccessoryFav fav = accessoryFavs_arr.get(position);
        // The image is loaded from the item's image URL into the row's image view.
        new GlideImageBuilder(context, fav.getImage(), holder.img_item).loadImagefromurl();
        holder.txt_name.setText(fav.getName());
        // Shows the rs string, a space and the raw price, so a price of 2500 appears as the rs
        // text followed by " 2500".
        holder.txt_price.setText(context.getString(R.string.rs) + " " + fav.getPrice());
        // The row layout's year view is hidden on every accessory row.
        holder.txt_year.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return accessoryFavs_arr.size();
    }

    /**
     * Removes the product at position once the server confirms with errorcode "0".
     */
    public void requestDeleteFav(final int position) {
        // Falls back to 0 when no user id is stored.
        int user_id = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        // The product id is read from the item at position when the request is sent; the removal
        // in the reply uses the same position.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().deleteLifeStyle(1, user_id, accessoryFavs_arr.get(position).getProductId());
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject object) {
                try {
                    // The Gson object is reparsed as org.json so that getString demands an
                    // "errorcode" key; if it is absent, the JSONException is caught below and the
                    // list stays unchanged.
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if (jsonObject.getString("errorcode").equals("0")) {
                        // Removal waits for the server's success reply, so a failed request leaves
                        // the row in place.
                        accessoryFavs_arr.remove(position);
                        // Rebinds every row, because all positions after the removed one shift
                        // down by one.
                        notifyDataSetChanged();
                        if (accessoryFavs_arr.isEmpty()) {
                            fragment.hidelist();
                        }
                    } else {
                        // Any other errorcode shows the server's message and keeps the item.
                        Uipopuphelper.showSnackbar(jsonObject.optString("message"), context);
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the user sees no message and the row
                    // stays.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Request failures arrive here with a message that is shown as it is.
                Uipopuphelper.showSnackbar(message, context);
            }
        }, call));
    }

    public class AccessFavouriteholder extends RecyclerView.ViewHolder {
        ImageView img_item, img_delete;
        TextView txt_name, txt_price, txt_year;

        public AccessFavouriteholder(@NonNull View itemView) {
            super(itemView);
            img_item = itemView.findViewById(R.id.img_license);
            img_delete = itemView.findViewById(R.id.img_delete);
            txt_name = itemView.findViewById(R.id.txt_vehiclename);
            txt_price = itemView.findViewById(R.id.txt_varient);
            txt_year = itemView.findViewById(R.id.txt_year);
            // Set once per holder; the position is read at confirm time through
            // getAdapterPosition, so it accounts for removals made since the row was bound.
            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uipopuphelper.showAlert("This item will be removed from your favourite list", context, new OnDialogEventlistener() {
                        @Override
                        public void onPositivebuttonClicked() {
                            requestDeleteFav(getAdapterPosition());
                        }

                        // Cancelling does nothing, so the item stays in the list.
                        @Override
                        public void onNegativebuttonClicked() {
                        }
                    });
                }
            });
        }
    }
}
