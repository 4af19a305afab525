/*
 * Displays the user's favourite new cars, opens a car's detail screen on tap, and keeps the list
 * in step with removals made elsewhere through static refresh and clear methods. The list, its
 * adapter and both view references are static and shared by every instance, so the constructor
 * with arguments replaces the list for all of them and the static methods act on the most recently
 * created view. onDestroyView nulls those references only when they still belong to the view being
 * destroyed, which lets the static methods detect a missing view and skip UI work. Clearing runs a
 * confirm dialog, then a server call, then clearallSuccess or onFailiture.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.ClearNewCarFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.Newcarfav;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.NewCar.OnClickPosition;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarDetailsActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.NewCarFavouritelistAdapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class NewCarFavouriteFragment extends Fragment implements NewCarFavouritelistAdapter.NewCarFavListener {
    View view;
    static RecyclerView rec_favourite;
    /**
     * Shared by every instance; checkNewCarRemoval and clearallSuccess edit it in place.
     */
    static ArrayList<Newcarfav> newcarfavs_arr=new ArrayList<>();
    Context context;
    static NewCarFavouritelistAdapter newCarFavouritelistAdapter;

    @SuppressLint("ValidFragment")
    public NewCarFavouriteFragment(ArrayList<Newcarfav> newcarfavs_arr, Context context) {
        // Assigns the static field, so a second fragment built with a new list also changes the
        // data behind any earlier one.
        NewCarFavouriteFragment.newcarfavs_arr = newcarfavs_arr;
        this.context = context;
    }
    public NewCarFavouriteFragment() {
    }

    static TextView nodata_new;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_favourite_newcar, container, false);
        ButterKnife.bind(this,view);
        // Must run first, because every line below reads rec_favourite and nodata_new.
        initilize(view);

        // The adapter is created only in this branch, so when the list opens empty the static
        // adapter stays null or keeps whatever an earlier view left.
        if(newcarfavs_arr.size()>0){
            rec_favourite.setVisibility(View.VISIBLE);
            nodata_new.setVisibility(View.GONE);
            newCarFavouritelistAdapter=new NewCarFavouritelistAdapter(getActivity(),newcarfavs_arr,this,new OnClickPosition(){
                @Override
                public void position(int position, String code, View view, ImageView imageView) {
                    Intent intent=new Intent(getActivity(), NewCarDetailsActivity.class);
                    // position indexes the shared list, so it matches what is shown only while
                    // every removal is followed by a notifyDataSetChanged, as checkNewCarRemoval
                    // and clearallSuccess do.
                    intent.putExtra("Car_id",newcarfavs_arr.get(position).getNewcarid());
                    intent.putExtra("status",1);
                    intent.putExtra("code",1);
                    startActivity(intent);
                }
            });

            rec_favourite.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_favourite.setAdapter(newCarFavouritelistAdapter);
        }else{
            rec_favourite.setVisibility(View.GONE);
            nodata_new.setVisibility(View.VISIBLE);
        }



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the statics only if they still point at this view's list. Example: if fragment B
        // inflated after A, destroying A finds B's RecyclerView in rec_favourite, the check fails,
        // and B keeps working.
        if (view != null && rec_favourite == view.findViewById(R.id.rec_favourite_new)) {
            rec_favourite = null;
            nodata_new = null;
            newCarFavouritelistAdapter = null;
        }
        view = null;
    }

    public void initilize(View view){
        nodata_new=(TextView)view.findViewById(R.id.nodata_new);
        rec_favourite=(RecyclerView)view.findViewById(R.id.rec_favourite_new);
    }






    /*REFRESH IN CASE NEW CAR FAVOURITE IS REMOVED*/
    public static void checkNewCarRemoval() {
        // The removal loop runs only when the detail screen set the flag.
        Integer car_ID;
        // Removes at most one entry, the first whose id equals selected_car_id, and only then
        // resets both shared values; if none matches, the flag and id stay set and the next call
        // tries again.
        if (AppLiterals.is_not_favourite_fromdetail) {
            for (int i = 0; i < newcarfavs_arr.size(); i++) {
                car_ID =newcarfavs_arr.get(i).getNewcarid();
                if (car_ID==AppLiterals.selected_car_id) {
                    newcarfavs_arr.remove(i);
                    AppLiterals.selected_car_id=0;
                    AppLiterals.is_not_favourite_fromdetail = false;
                    break;
                }
            }

        }

        // The list itself is updated even without a live view; only the UI refresh is skipped.
        if (rec_favourite == null || nodata_new == null) {
            return;
        }
        // The view has no adapter when the list opened empty, so the notify is guarded.
        if(rec_favourite.getAdapter()!=null){
            rec_favourite.getAdapter().notifyDataSetChanged();
        }
        if(newcarfavs_arr.size()>0){
            rec_favourite.setVisibility(View.VISIBLE);
            nodata_new.setVisibility(View.GONE);

        }else{
            rec_favourite.setVisibility(View.GONE);
            nodata_new.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The adapter exists only when the fragment opened with at least one favourite; otherwise no
     * refresh is attempted.
     */
    public static void clearallSuccess(String Message) {
        // Empties the shared list even when no view is alive.
        newcarfavs_arr.clear();
        if(newCarFavouritelistAdapter!=null){
            newCarFavouritelistAdapter.notifyDataSetChanged();
        }
        // Only rec_favourite is checked because initilize sets, and onDestroyView clears, both
        // references together.
        if (rec_favourite != null) {
            rec_favourite.setVisibility(View.GONE);
            nodata_new.setVisibility(View.VISIBLE);
        }

    }

    public static void onFailiture(String Message, Context context){
        Uipopuphelper.showSnackbar(Message,context);
    }


    /**
     * Shows a confirm dialog; only the positive button sends ClearNewFavourite for the stored user
     * id, or 0 when none is stored.
     */
    public static void callClearNewFav( final Context context){
        Uipopuphelper.showAlert("All new cars will be removed from your favourite list", context, new OnDialogEventlistener() {
            @Override
            public void onPositivebuttonClicked() {
                int user_id = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
                Retrofit_Helper retrofit_helper=new Retrofit_Helper();
                Call<JsonObject> call=retrofit_helper.getRetrofitBuilder().ClearNewFavourite(user_id);
                call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject object) {
                        try {
                            Log.e("response", object.toString());
                            Gson gson=new GsonBuilder().create();
                            ClearNewCarFavourite newCarFavourite=gson.fromJson(object, ClearNewCarFavourite.class);
                            // An errorcode of 0 raises the shared allnewcarfavouritecleared flag
                            // before the list is emptied; any other code shows the server's
                            // message as a snackbar.
                            if(newCarFavourite.getErrorcode()==0){
                                AppLiterals.NewCarliterals.allnewcarfavouritecleared=true;
                                clearallSuccess(newCarFavourite.getMessage());
                            }
                            else{
                                onFailiture(newCarFavourite.getMessage(),context);
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call,String message) {
                        // Transport errors reach the user the same way as failures the server
                        // reports.
                        onFailiture(message,context);
                    }
                },call));
            }

            @Override
            public void onNegativebuttonClicked() {

            }
        });
    }


    /*NewCarFavouritelistAdapter listener*/
    @Override
    public void dleteAllCallback() {
        rec_favourite.setVisibility(View.GONE);
        nodata_new.setVisibility(View.VISIBLE);
    }



    /*build an alert to confirm clearing favourites*/
    public void showAlertBeforeClear(){
        AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage("Your favourite list will be cleared.Do you want to clear now ?");

    }


}
