/*
 * Lists the cars the signed-in user has put up for sale, loading them page by page through a
 * presenter as the list is scrolled to its end, and opens the add-car capture screen directly for
 * signed-in users or after a login dialog otherwise. Pages arrive through showSellCarlist, which
 * appends to a static list and rebuilds the adapter; the page counter, server total, list,
 * presenter, context and two container views are static and shared. addToSellMyCar reloads from
 * page 1 by calling the service itself and routing the reply back through the presenter. The add
 * button hides while scrolling down and reappears on scroll up.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.GetSellCarModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.CaptureUsedCarActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.SellCarAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views.SellcarView;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.SellmyCarpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenterimpl.Sellmypresenterimpl;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class SellmyCarFragment extends Fragment implements SellcarView{
    View view;
    @BindView(R.id.card_addnewvehicle)CardView card_addnewvehicle;
    @BindView(R.id.rec_sellmycar)RecyclerView rec_sellmycar;
    @BindView(R.id.card_add)CardView card_add;
    @BindView(R.id.txt_add)TextView txt_add;
    /**
     * Static, like card_main, so both point at the last inflated view and static-style callers
     * reach them without an instance.
     */
    static LinearLayout content_frame;
    static CardView card_main;
    static SellmyCarpresenter sellmyCarpresenter;
    ProgressBar progressBar;
    /**
     * Static, so the page number is shared across instances; each new view and addToSellMyCar reset it to 1.
     */
    static int page=1;
    /**
     * Recreated on every onCreateView, so pages loaded for an earlier view are dropped.
     */
    static ArrayList<GetSellCarData> getSellCarData_arr;
    /**
     * Total number of cars the server reports; scrolling fetches more only while fewer than this
     * are held.
     */
    static int sellmycarcount;
    ArrayList<SellCar> addSellCar_arr;
    /**
     * Static, set from getActivity in onCreateView and later used by addToSellMyCar.
     */
    private static Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_sellmy_car, container, false);
        ButterKnife.bind(this,view);
        card_main=(CardView)view.findViewById(R.id.card_main);
        content_frame=(LinearLayout)view.findViewById(R.id.content_frame);
        progressBar =(ProgressBar)view.findViewById(R.id.progressBar);

        context=getActivity();
        Typeface typeFace= Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");
        txt_add.setTypeface(typeFace);


        getSellCarData_arr =new ArrayList<>();
        page=1;
        sellmyCarpresenter =new Sellmypresenterimpl(this);
        // Only signed-in users get the first page loaded here; otherwise the layout's initial
        // views stay until data arrives.
        if(new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)){
            sellmyCarpresenter.initCarlist(getActivity(),page,false);
        }


        rec_sellmycar.addOnScrollListener(new  RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list is moving toward its end; the add card hides then
                // and shows again on any upward scroll.
                if(dy>0 && card_add.getVisibility()== View.VISIBLE){
                    card_add.setVisibility(View.GONE);
                }else if(dy<0 && card_add.getVisibility()!= View.VISIBLE){
                    card_add.setVisibility(View.VISIBLE);
                }
                int verticalScrollOffset =recyclerView.computeVerticalScrollOffset();
                int verticalScrollExtent= recyclerView.computeVerticalScrollExtent();
                // Scroll position as a percentage of the distance the list can travel. Example:
                // offset 900, range 1500, extent 600 gives 900*100/900 = 100. When the content
                // fits on screen both offset and travel are 0, the result is NaN, and no further
                // page is requested by scrolling.
                float sumDistance = (verticalScrollOffset*100f/(recyclerView.computeVerticalScrollRange() - verticalScrollExtent));
                // Exact equality means only the very bottom triggers a load.
                if(sumDistance==100f){
                    if(getSellCarData_arr.size()<sellmycarcount){
                        // The page number is raised before the request, so showSellmyCar asks for
                        // the next page.
                        page++;
                        progressBar.setVisibility(View.VISIBLE);
                        showSellmyCar();
                    }
                }
            }

        });


    return view;
    }

    /**
     * Shows the add card when the screen height holds at most four rows of dimen_150dp, using
     * integer division. Example: 1920 px high with 450 px rows gives 4, so the card is shown.
     */
    public void notifyDeletingCar(){
        DisplayMetrics displayMetrics =new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dimvalue=1*(int)(getResources().getDimension(R.dimen.dimen_150dp));
        if((displayMetrics.heightPixels/dimvalue)<=4){
            card_add.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds a fresh presenter each call and passes true as the last argument only while no cars
     * are held yet.
     */
    public  void showSellmyCar(){
        sellmyCarpresenter =new Sellmypresenterimpl(this);
        if(getSellCarData_arr.size()>0){
            sellmyCarpresenter.initCarlist(getActivity(),page,false);
        }
        else{
            sellmyCarpresenter.initCarlist(getActivity(),page,true);
        }
    }

    @OnClick({R.id.card_addnewvehicle,R.id.textView_content,R.id.card_add})
    public void addnewVehicle(){
        if(new SharedPreferenceHelper(getActivity()).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)){
            Intent intent=new Intent(getActivity(), CaptureUsedCarActivity.class);
            startActivityForResult(intent,112);
        }else{
            // When not signed in, the login dialog gets the current Firebase messaging token, and
            // its changeusername callback opens the capture screen with the same request code.
            String token= FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog  loginRequestDialog=new LoginRequestDialog(token, new UserNameListener() {
                @Override
                public void changeusername() {
                    Intent intent=new Intent(getActivity(), CaptureUsedCarActivity.class);
                    startActivityForResult(intent,112);
                }
            });
            loginRequestDialog.show(((AppCompatActivity)getActivity()).getSupportFragmentManager(),loginRequestDialog.getTag());
        }

    }




    @Override
    public void showSellCarlist(String Message, ArrayList<GetSellCarData> getSellCarData_arr, int sellmycarcount) {
        // An empty page is ignored entirely: the total, the list, the views and the progress bar
        // are left as they were.
        if(getSellCarData_arr.size()!=0){
            // Writes the shared static total, since the field is static despite the this
            // qualifier.
            this.sellmycarcount=sellmycarcount;
            // The parameter shadows the static list: this.getSellCarData_arr is the accumulated
            // list, the parameter is only the new page.
            this.getSellCarData_arr.addAll(getSellCarData_arr);

            if(this.getSellCarData_arr.size()>0){
                content_frame.setVisibility(View.VISIBLE);
                card_main.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // The adapter is rebuilt on every page, then the list moves to the first car of
                // the newest page so it is in view.
                rec_sellmycar.setLayoutManager(new LinearLayoutManager(getActivity()));
                rec_sellmycar.setAdapter(new SellCarAdapter(getActivity(), this.getSellCarData_arr,this));
                // Example: after a page of 10 makes 20 held, this scrolls to index 10, the first
                // car of that page.
                rec_sellmycar.scrollToPosition(this.getSellCarData_arr.size()-getSellCarData_arr.size());
            }else{
                content_frame.setVisibility(View.GONE);
                card_main.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onFailiture(String Message) {
        Uipopuphelper.showSnackbar(Message,getActivity());
    }



    /**
     * Restarts from page 1: empties the held list, resets the page and switches to the content
     * view before the reply arrives.
     */
    public void addToSellMyCar(){
        getSellCarData_arr.clear();
        page=1;
        card_main.setVisibility(View.GONE);
        content_frame.setVisibility(View.VISIBLE);
        // Uses the static context from onCreateView; the user id falls back to 0 when none is
        // stored.
        int userId=new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        Retrofit_Helper retrofit_helper=new Retrofit_Helper();
        Call<JsonObject> call=retrofit_helper.getRetrofitBuilder().getSellMycar(userId,page);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject object) {
                try {
                    Log.e("response_sellmycar", object.toString());
                    // Hidden before parsing, so a parse error still leaves the spinner off.
                    progressBar.setVisibility(View.GONE);
                    Gson gson=new GsonBuilder().create();
                    GetSellCarModel getSellCarModel=gson.fromJson(object, GetSellCarModel.class);
                    if(getSellCarModel.getErrorcode()==0){
                        ArrayList<GetSellCarData> getSellCarData_arr=getSellCarModel.getGetSellCarData_arr();
                        // Routes the page through the presenter rather than calling
                        // showSellCarlist directly; this local list shadows the static one.
                        sellmyCarpresenter.loadUsedCarlist(getSellCarModel.getMessage(),getSellCarData_arr,getSellCarModel.getSellmycarcount());
                    }else{
                        sellmyCarpresenter.onFailiture(getSellCarModel.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call,String message) {
                sellmyCarpresenter.onFailiture(message);
            }
        },call));
    }


    /**
     * Switches back to the no-cars card without clearing the held list or resetting the page.
     */
    public void clearAllviews(){
        content_frame.setVisibility(View.GONE);
        card_main.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
