/*
 * Shows the lifestyle accessory favourites handed in through the constructor, or an empty-state
 * text when that list is empty, and offers a static confirm-then-delete flow that clears them on
 * the server. The list view and the empty text sit in static fields set by onCreateView, so
 * callClearlifestyleFav and hidelist act on whichever view was inflated last and must not run
 * before a view exists. A successful clear raises a shared flag in AppLiterals for other screens
 * to read.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.AccessoryFav;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.AccessFavouritelistAdapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;

public class LifestyleFavouriteFragment extends Fragment{
    View view;
    /**
     * Static so the static clear callback can reach it; it always points at the most recently
     * inflated view.
     */
    static RecyclerView rec_favourite;
    /**
     * Starts empty, so a fragment made with the no-argument constructor opens on the empty-state
     * text.
     */
    ArrayList<AccessoryFav> accessoryFavs_arr=new ArrayList<>();
    Context context;

    public LifestyleFavouriteFragment() { }

    @SuppressLint("ValidFragment")
    public LifestyleFavouriteFragment(ArrayList<AccessoryFav> accessoryFavs_arr, Context context) {
        // Keeps a reference to the caller's list, so the caller and this fragment see the same
        // entries.
        this.accessoryFavs_arr = accessoryFavs_arr;
        this.context = context;
    }

    static TextView nodata;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_favourite, container, false);
        ButterKnife.bind(this,view);
        rec_favourite=(RecyclerView)view.findViewById(R.id.rec_favourite);
        nodata=(TextView)view.findViewById(R.id.nodata);

        /*show the list, or the empty view if there are no favourites*/
        if(accessoryFavs_arr.size()>0){
            // The adapter also gets this fragment, which lets it reach instance methods such as
            // hidelist.
            AccessFavouritelistAdapter accessFavouritelistAdapter=new AccessFavouritelistAdapter(this,getActivity(),accessoryFavs_arr);
            rec_favourite.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_favourite.setAdapter(accessFavouritelistAdapter);
        }else{
            rec_favourite.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /*clear the favourite list of lifestyle accesory*/
    public static void callClearlifestyleFav(final Context context){
        // Nothing is sent until the user confirms; the negative button does nothing.
        Uipopuphelper.showAlert("All Life style items will be removed from your favourite list", context, new OnDialogEventlistener() {
            @Override
            public void onPositivebuttonClicked() {
                // Falls back to user id 0 when no user is stored.
                int user_id = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
                Retrofit_Helper retrofit_helper=new Retrofit_Helper();
                Call<JsonObject> call=retrofit_helper.getRetrofitBuilder().deleteLifeStyle(0,user_id,0);
                call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject object) {
                        try {
                            Log.e("response vechcle", object.toString());
                            try {
                                // Re-parses the reply with org.json to read errorcode as a string;
                                // only "0" counts as success. A missing key or parse failure is
                                // swallowed, so the list stays as it was.
                                JSONObject jsonObject=new JSONObject(object.toString());
                                String errorcode=jsonObject.getString("errorcode");
                                if(errorcode.equals("0")){
                                    rec_favourite.setVisibility(View.GONE);
                                    nodata.setVisibility(View.VISIBLE);
                                    // Nothing in this class resets this flag.
                                    AppLiterals.clear_all_lifestyle=true;
                                }

                            }catch (Exception e){

                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call,String message) {

                    }
                },call));
            }

            @Override
            public void onNegativebuttonClicked() {

            }
        });
    }

    /**
     * Performs the same empty-state switch as a successful clear, for callers that hold an
     * instance.
     */
    public void hidelist(){

        rec_favourite.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }
}
