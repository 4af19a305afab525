/*
 * Shows the signed-in user's used-car favourites in a RecyclerView, with a "no data" text when the
 * list is empty. The list, the adapter and both views are static, so other screens can call
 * checkUsedCarRemoval, clearallSuccess or callClearUsedFav without holding this fragment.
 * callClearUsedFav asks for confirmation, then sends a Retrofit request for the customer id from
 * shared preferences, and turns an error code of 0 into clearallSuccess. onCreateView fills the
 * static view references and onDestroyView clears them, which is why the static methods that touch
 * views test for null first. is_delete_use becomes true after a successful clear-all and on every
 * adapter delete-all callback.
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

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.ClearUsedCarFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.Usedcarfav;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.UsedCarFavouritelistAdapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Receives dleteAllCallback from the adapter through UsedCarFavListener.
 */
public class UsedCarFavouriteFragment extends Fragment implements UsedCarFavouritelistAdapter.UsedCarFavListener {

    View view;
    Context context;
    static RecyclerView rec_favourite;
    static TextView nodata;
    static UsedCarFavouritelistAdapter usedCarFavouritelistAdapter;
    /**
     * Static, so all instances and the static methods share one list, and it outlives any single
     * fragment view.
     */
    static ArrayList<Usedcarfav> usedcarfavs_arr = new ArrayList<>();
    /**
     * Set only to true here, after any delete-all or clear-all path.
     */
    public static boolean is_delete_use = false;

    public UsedCarFavouriteFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the caller's list object itself, not a copy, so removals made here also show up in
     * the caller's list.
     */
    @SuppressLint("ValidFragment")
    public UsedCarFavouriteFragment(ArrayList<Usedcarfav> arr, Context context) {
        UsedCarFavouriteFragment.usedcarfavs_arr = arr;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_favourite_used, container, false);
        // initilize must run before visibilityControl, because visibilityControl reads the views
        // that initilize looks up.
        initilize(view);
        visibilityControl();
        // The adapter holds the same static list, so later removals only need notifyDataSetChanged
        // to show.
        usedCarFavouritelistAdapter = new UsedCarFavouritelistAdapter(getActivity(), usedcarfavs_arr, this);
        rec_favourite.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_favourite.setAdapter(usedCarFavouritelistAdapter);
        usedCarFavouritelistAdapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Removes at most one entry, the first whose id equals AppLiterals.selected_car_id, then
     * updates the list and empty-state views. The views are updated only while the fragment's
     * view exists, because rec_favourite and nodata are otherwise null.
     */
    public static void checkUsedCarRemoval() {
        // The check below passes only when the flag is set. It goes back to false only when a
        // match is removed.
        if (AppLiterals.is_not_favourite_fromdetail) {
            for (int i = 0; i < usedcarfavs_arr.size(); i++) {
                if (usedcarfavs_arr.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    // It breaks right after removing, so the index shift never skips an entry. For
                    // example, with ids [5, 7, 9] and selected id 7, index 1 is removed, leaving
                    // [5, 9], and selected_car_id is reset to 0.
                    usedcarfavs_arr.remove(i);
                    AppLiterals.selected_car_id = 0;
                    AppLiterals.is_not_favourite_fromdetail = false;
                    break;
                }
            }
        }

        if (rec_favourite == null || nodata == null) {
            return;
        }
        if (rec_favourite.getAdapter() != null) {
            rec_favourite.getAdapter().notifyDataSetChanged();
        }
        if (usedcarfavs_arr.size() > 0) {
            rec_favourite.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
        } else {
            rec_favourite.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The references are cleared only if they still belong to this instance's view. A newer
        // instance may already have replaced them in initilize, and clearing them then would break
        // its updates.
        if (view != null && rec_favourite == view.findViewById(R.id.rec_favourite_used)) {
            rec_favourite = null;
            nodata = null;
            usedCarFavouritelistAdapter = null;
        }
        view = null;
    }

    public void initilize(View view) {
        rec_favourite = view.findViewById(R.id.rec_favourite_used);
        nodata = view.findViewById(R.id.nodata_used);
    }

    /**
     * Uses the same visibility rule as checkUsedCarRemoval: the list shows when it has at least
     * one entry, otherwise the empty text shows.
     */
    public void visibilityControl() {
        if (usedcarfavs_arr.size() > 0) {
            rec_favourite.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
        } else {
            rec_favourite.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the shared list in place, so the adapter that holds it shows no rows after the
     * refresh. The views are null-checked because this can run after the view is gone.
     */
    public static void clearallSuccess(String message) {
        usedcarfavs_arr.clear();
        if (usedCarFavouritelistAdapter != null) {
            usedCarFavouritelistAdapter.notifyDataSetChanged();
        }
        if (nodata != null) {
            nodata.setVisibility(View.VISIBLE);
        }
        is_delete_use = true;
    }

    /**
     * Shows the server or network message as a snackbar on the given context.
     */
    public static void onFailiture(String message,Context context) {
        Uipopuphelper.showSnackbar(message, context);
    }

    public static void callClearUsedFav(final Context context) {
        Uipopuphelper.showAlert("All used cars will be removed from your favourite list", context, new OnDialogEventlistener() {
            @Override
            public void onPositivebuttonClicked() {
                // If no user id is stored, the request goes out with customer id 0.
                int customerId = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
                Call<JsonObject> clearallapi = new Retrofit_Helper().getRetrofitBuilder().ClearUsedFavourite(customerId);
                ResponseHandler clearallcarresponse = new ResponseHandler(true, context, new ResponseCallback() {

                    @Override
                    public void getResponse(int statuscode, JsonObject object) {
                        try {
                            Log.e("response", object.toString());
                            // Parses the raw JSON into ClearUsedCarFavourite. Only
                            // JsonSyntaxException is caught, and it is only printed.
                            ClearUsedCarFavourite clearallcode = new GsonBuilder().create().fromJson(object, ClearUsedCarFavourite.class);
                            // An error code of 0 means success; any other value shows the returned
                            // message.
                            if (clearallcode.getErrorcode() == 0) {
                                clearallSuccess(clearallcode.getMessage());
                                // Records in AppLiterals that the whole list was cleared.
                                AppLiterals.clear_allfavouritelist = true;
                            } else {
                                onFailiture(clearallcode.getMessage(), context);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMessage) {
                        onFailiture(errorMessage, context);
                    }
                }, clearallapi);
                // The call runs asynchronously, and getResponse or getError runs later through the
                // handler.
                clearallapi.enqueue(clearallcarresponse);

            }

            @Override
            public void onNegativebuttonClicked() {
            }
        });
    }

    /**
     * A size of 0 only sets the flag. Any other size also hides the list and shows the empty text.
     */
    @Override
    public void dleteAllCallback(int size) {
        if (size == 0) {
            is_delete_use = true;
        } else {
            rec_favourite.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
            is_delete_use = true;
        }
    }
}
