/*
 * Lists the user's new-car favourites with image, model name and a delete icon, and removes
 * entries through a server request. Tapping the card passes the bound position, the view and the
 * image view to the OnClickPosition callback. Tapping delete asks for confirmation; on confirm,
 * requestDeleteFav sends the stored user id and the car's id. On success it drops the entry,
 * records the id in a shared AppLiterals list, and refreshes, telling the NewCarFavListener once
 * the list is empty. Server messages and request failures appear as snackbars.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.NewCarDeleteFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.Newcarfav;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.NewCar.OnClickPosition;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import popular.imagehelper.GlideImageBuilder;

import retrofit2.Call;

public class NewCarFavouritelistAdapter extends RecyclerView.Adapter<NewCarFavouritelistAdapter.NewCarFavouriteholder> {
    Context context;
    /**
     * The constructor replaces this with the caller's list, so removals here change that same
     * list.
     */
    ArrayList<Newcarfav> newcarfavs_arr = new ArrayList<>();
    OnClickPosition onClickPosition;
    NewCarFavListener newCarFavListener;

    public NewCarFavouritelistAdapter(Context newCarFavouriteActivity, ArrayList<Newcarfav> newcarfavs, NewCarFavListener newCarFavListener, OnClickPosition onClickPosition) {
        this.context=newCarFavouriteActivity;
        this.newcarfavs_arr=newcarfavs;
        this.newCarFavListener=newCarFavListener;
        this.onClickPosition = onClickPosition;
    }

    @Override
    public NewCarFavouritelistAdapter.NewCarFavouriteholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_favouritelistadapter, parent, false);
        NewCarFavouriteholder newCarFavouriteholder = new NewCarFavouriteholder(v);
        return newCarFavouriteholder;
    }

    @Override
    public void onBindViewHolder(final NewCarFavouriteholder holder,final int position) {
        Newcarfav fav=newcarfavs_arr.get(position);
        int itemwidth=(int) context.getResources().getDimension(R.dimen.dimen_130dp);
        // Image box: e.g. a 130dp dimension of 390px gives width 390 and height 390 / 1.5 = 260.
        double img_height=itemwidth/1.5;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.img_car.getLayoutParams();
        layoutParams.width = itemwidth;
        layoutParams.height = (int) img_height;

        Typeface typeface_med;
        Typeface typeface_light;
        Typeface typeface_bold;
        Typeface typeface_black;
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        holder.txt_vehiclename.setTypeface(typeface_bold);
        // Image loading is handed to GlideImageBuilder with the favourite's image value and the
        // target view.
        GlideImageBuilder builder = new GlideImageBuilder(context,fav.getImages(),holder .img_car);
        builder.loadImagefromurl();
        holder.txt_vehiclename.setText(newcarfavs_arr.get(position).getModel());
        holder.txt_varient.setText(newcarfavs_arr.get(position).getVariant());
        holder.txt_year.setVisibility(View.GONE);


        holder.cardcick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, an empty string, the tapped card and
                // the image view.
                onClickPosition.position(position,"",v,holder.img_car);
            }
        });
        // Variant text is still set above, but this hides it along with the year, leaving only the
        // model name visible.
        holder.txt_varient.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return newcarfavs_arr.size();
    }

    public class NewCarFavouriteholder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.cardcick)
        CardView cardcick;

        public NewCarFavouriteholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Set once per holder; the row's position is read only when the user confirms.
            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Uipopuphelper.showAlert("This car will be removed from your favourite list", context, new OnDialogEventlistener() {
                        @Override
                        public void onPositivebuttonClicked() {
                            final int userId = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
                            requestDeleteFav(getAdapterPosition());
                        }

                        @Override
                        public void onNegativebuttonClicked() {

                        }
                    });

                }
            });
        }
    }
    public interface NewCarFavListener{
        public void dleteAllCallback();

    }

    /**
     * Expects a valid index into the list; the user id falls back to 0 when no preference is
     * stored.
     */
    public void requestDeleteFav(int position){
        int userid =new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        int newcar_id=newcarfavs_arr.get(position).getNewcarid();
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder().newCarDeleteFavourite(userid,newcar_id);
        ResponseHandler responseHandler = new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, JsonObject response) {
                try {
                    Log.e("response",response.toString());
                    // Gson maps the reply onto NewCarDeleteFavourite; an error code of 0 means the
                    // server removed it.
                    NewCarDeleteFavourite deleteFavourite=new GsonBuilder().create().fromJson(response,NewCarDeleteFavourite.class);
                    if(deleteFavourite.getErrorcode() == 0 ){
                        // Removes by the index given when the request was made, not by car id.
                        newcarfavs_arr.remove(position);
                        // The deleted car id is appended to a static list in
                        // AppLiterals.NewCarliterals that other code can read.
                        AppLiterals.NewCarliterals.integers_newcaris.add(newcar_id);
                        if (newcarfavs_arr.size() > 0) {
                            notifyDataSetChanged();
                        }
                        else {
                            // When the last entry is gone the listener is told, and the adapter
                            // still refreshes afterwards.
                            newCarFavListener.dleteAllCallback();
                        }
                       notifyDataSetChanged();
                    }
                    else {
                        Uipopuphelper.showSnackbar(deleteFavourite.getMessage(), context);
                    }



                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String Throwable) {
                // The failure text from ResponseHandler is shown to the user.
                Uipopuphelper.showSnackbar(Throwable, context);
            }
        },call );
        // Retrofit runs the request asynchronously and reports through the handler's callbacks.
        call.enqueue(responseHandler);
    }
}
