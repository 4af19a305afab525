/*
 * Shows the user's favourite used cars in a RecyclerView and lets each row be opened or removed.
 * onBindViewHolder fills a row from usedcarfavs_arr, the list the caller passes in, which this
 * adapter also shrinks. A row tap opens BrowsecardetailsActivity with the car's id. The delete
 * icon asks for confirmation, then requestDeleteFav calls the delete web service. On success the
 * item is removed from the list, its id is added to AppLiterals.usedcarlist_favourite_delete, and
 * the listener is told whether favourites remain (0) or the list is now empty (1).
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.UsedCarDeleteFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.Usedcarfav;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.BrowsecardetailsActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import popular.imagehelper.GlideImageBuilder;

import retrofit2.Call;

public class UsedCarFavouritelistAdapter extends RecyclerView.Adapter<UsedCarFavouritelistAdapter.UsedCarFavouriteholder> {
    Context context;

    public interface UsedCarFavListener{
        /**
         * Receives 1 when the last favourite has just been removed, and 0 when at least one is
         * left.
         */
        void dleteAllCallback(int nolist);
    }

    UsedCarFavListener usedCarFavListener;

    /**
     * The constructor replaces this empty list with the caller's own list object, so the removals
     * in requestDeleteFav change the caller's list too.
     */
    ArrayList<Usedcarfav> usedcarfavs_arr=new ArrayList<>();
    public UsedCarFavouritelistAdapter(Context context, ArrayList<Usedcarfav> usedcarfavs_arr, UsedCarFavListener usedCarFavListener) {
     this.context=context;
     this.usedcarfavs_arr=usedcarfavs_arr;
     this.usedCarFavListener=usedCarFavListener;
    }

    @NonNull
    @Override
    public UsedCarFavouriteholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_favouritelistadapter,parent,false);
        return new UsedCarFavouriteholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsedCarFavouriteholder holder, int position) {
     Usedcarfav usedcarfav=usedcarfavs_arr.get(position);
        // The fonts are loaded from assets again on every bind; only the medium and bold faces are
        // applied below.
        final Typeface custom_font_medium = Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Medium.ttf");
        Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Light.ttf");
        final Typeface custom_font_bold = Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Black.ttf");
        Typeface.createFromAsset(context.getAssets(),  "fonts/Roboto-Regular.ttf");

        // The thumbnail is sized from the dimen_130dp resource in pixels. v1 divides by 1, so the
        // height equals the width: a 390px value gives a 390 x 390 square.
        int SCREEN_WIDTH = (int)context.getResources().getDimension(R.dimen.dimen_130dp);
        context.getResources().getDimension(R.dimen.dimen_13dp);
        // square thumbnail (1:1 ratio)
        double v1 = SCREEN_WIDTH / (double) 1;

        // The cast requires img_car's parent to be a FrameLayout; the width and height are changed
        // in place on its existing params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.img_car.getLayoutParams();
        layoutParams.width = SCREEN_WIDTH;
        layoutParams.height = (int) v1;

        // Loads the favourite's image URL into the thumbnail.
        new GlideImageBuilder(context, (usedcarfav.getImages()), holder.img_car).loadImagefromurl();

        holder.txt_vehiclename.setText(usedcarfavs_arr.get(position).getModel());
        // The variant is shown under a "Model" label, and the year is prefixed with "Year".
        holder.txt_varient.setText("Model : "+usedcarfavs_arr.get(position).getVariant());
        holder.txt_year.setText("Year : "+usedcarfavs_arr.get(position).getYear());

        holder.txt_vehiclename.setTypeface(custom_font_bold);
        holder.txt_varient.setTypeface(custom_font_medium);
        holder.txt_year.setTypeface(custom_font_medium);
    }

    @Override
    public int getItemCount() {
        return usedcarfavs_arr.size();
    }

    /**
     * An inner, non-static class, so its click handlers can reach the adapter's context, list and
     * requestDeleteFav.
     */
    public class UsedCarFavouriteholder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_license)
        ImageView img_car;
        @BindView(R.id.txt_vehiclename)
        TextView txt_vehiclename;
        @BindView(R.id.txt_varient)
        TextView txt_varient;
        @BindView(R.id.txt_year)
        TextView txt_year;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        public UsedCarFavouriteholder(@NonNull View itemView) {
            super(itemView);
            // Must run before the listeners are attached, because img_delete is null until
            // ButterKnife fills the bound fields.
            ButterKnife.bind(this,itemView);

            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete happens only on the positive button; the negative button just
                    // closes the dialog.
                    Uipopuphelper.showAlert("This car will be removed from your favourite list", context, new OnDialogEventlistener() {
                        @Override
                        public void onPositivebuttonClicked() {
                            new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
                            // The position is read when the user confirms, not when the row was
                            // bound, so it reflects earlier removals.
                            int position=getAdapterPosition();
                            requestDeleteFav(position);
                        }

                        @Override
                        public void onNegativebuttonClicked() {

                        }
                    });


                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity is called on context cast to Activity, so this adapter must be
                    // built with an Activity context.
                    Intent intent=new Intent(context, BrowsecardetailsActivity.class);
                    int position=getAdapterPosition();
                    int usedcar_id=usedcarfavs_arr.get(position).getUsedcarid();
                    // Sends the car id, code 3 and fromfav 1 as extras to the details screen.
                    intent.putExtra("usedcar_id",usedcar_id);
                    intent.putExtra("code",3);
                    intent.putExtra("fromfav",1);
                    ((Activity)context).startActivity(intent);

                }
            });

        }
    }

    /**
     * Reads the user id from preferences (0 if none is stored) and the car id at position, then
     * sends both in a delete request. The position given here is the index removed from the list
     * when the response arrives.
     */
    public void requestDeleteFav(int position){
        final int useridpref=new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        final int usedcar_ID=usedcarfavs_arr.get(position).getUsedcarid();

        final Call<JsonObject> objectCall= new Retrofit_Helper().getRetrofitBuilder().UsedCarDeleteFavourite(useridpref,usedcar_ID);
        objectCall.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try
                {
                    Log.e("response",response.toString());
                    Gson gson = new GsonBuilder().create();
                    UsedCarDeleteFavourite favourite = gson.fromJson(response, UsedCarDeleteFavourite.class);

                    // An error code of 0 counts as success; any other value leaves the list
                    // unchanged.
                    if(favourite.getErrorcode()==0){
                        usedcarfavs_arr.remove(position);
                        AppLiterals.usedcarlist_favourite_delete.add(usedcar_ID);
                        // The adapter is notified only while items remain. When the last item
                        // goes, only the listener hears about it, with the value 1.
                        if(usedcarfavs_arr.size()>0){
                            notifyDataSetChanged();
                            usedCarFavListener.dleteAllCallback(0);
                        }
                        else{
                            usedCarFavListener.dleteAllCallback(1);
                        }

                    }
                    else{
                        // Shows the server's message as a snackbar.
                        Uipopuphelper.showSnackbar(favourite.getMessage(),context);
                    }




                }
                catch (JsonSyntaxException e)
                {
                    // A response that cannot be parsed is only logged, so nothing is removed and
                    // the listener is not called.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                // On a failed call the error text is shown and the list is left as it was.
                Uipopuphelper.showSnackbar(error_message,context);
            }

        },objectCall));
    }
}
