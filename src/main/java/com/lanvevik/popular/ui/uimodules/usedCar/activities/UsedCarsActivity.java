/*
 * Hosts the used-car section: a three-page tab pager for browsing, selling and contact, a toolbar
 * with favourite and compare badges whose counts come from a web service, and the handling of
 * results returned by filter, smart-search and sell-car screens. getFavouriteAndCompare fetches
 * the counts, and its callback feeds setCompCount and setfavCount, which update the badges and
 * copy the counts into static AppLiterals fields. The fragments list built in showTabs is shared
 * state: later code casts index 0 to BrowseusedCarFragment and index 1 to SellmyCarFragment, so
 * that order must stay fixed. The favourite and compare actions check a login flag in shared
 * preferences and otherwise open a login dialog. Leaving through back clears the static filter and
 * search holders.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Favcompare.FavComp;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpFilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpSearchdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.AddToSellCar;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.favourites.FavouritelistActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.UsedCarTabpagerAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.BrowseusedCarFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.ContactusUsedCarsFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.SellmyCarFragment;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.SellmyCarpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Usedcarpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl.UsedCarPresenterimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.views.UsedcarView;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Acts as the presenter's view, as the listener for tab changes and as the UserNameListener passed
 * to LoginRequestDialog.
 */
public class UsedCarsActivity extends BaseActivity implements UsedcarView, TabLayout.OnTabSelectedListener,UserNameListener {

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.toolbar_usedcars)
    Toolbar toolbar_usedcars;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    UsedCarTabpagerAdapter usedCarTabpagerAdapter;
    /**
     * Stays null until showTabs runs; positions 0, 1 and 2 hold the browse, sell and contact
     * fragments in the order showTabs adds them.
     */
    List<Fragment> fragments;
    Usedcarpresenter usedcarpresenter;

    @BindView(R.id.txt_noti_count)
    TextView txt_noti_count;

    @BindView(R.id.txt_comp_count)
    TextView txt_comp_count;

    /**
     * Last counts received from the server through setfavCount and setCompCount; comp_count gates
     * the compare button and checkwithcompare_Count.
     */
    int fav_count, comp_count;

    @BindView(R.id.img_compare)
    ImageButton img_compare;

    @BindView(R.id.img_favourite)
    ImageButton img_favourite;

    @BindView(R.id.rel_compare)
    RelativeLayout rel_compare;

    @BindView(R.id.rel_fav_ct)
    RelativeLayout rel_fav_ct;

    public static UsedCarDataModel usedCarDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_used_cars);
        ButterKnife.bind(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Typeface Roboto_Medium = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Light.ttf");
        Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Black.ttf");

        txt_title.setTypeface(Roboto_Medium);

        // The presenter gets this activity as its UsedcarView, so showTabs is reached through that
        // interface.
        usedcarpresenter = new UsedCarPresenterimpl(this);
        usedcarpresenter.initTabs();

        // First count fetch; tab changes to pages 0 and 1 repeat it.
        getFavouriteAndCompare();
    }


    @Override
    public void showTabs() {
        fragments=new ArrayList<>();
        // Clearing old tabs first keeps a repeated call from stacking a second set of tabs on the
        // first.
        if (tabLayout.getTabCount()>0)
        {
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
        }
        for (int i=0 ; i< AppLiterals.Tabdata.title.length;i++){
            tabLayout.addTab(tabLayout.newTab().setText(AppLiterals.Tabdata.title[i]));
        }

        fragments.add(new BrowseusedCarFragment());
        fragments.add(new SellmyCarFragment());

        fragments.add(new ContactusUsedCarsFragment());


        tabLayout.addOnTabSelectedListener(this);

        usedCarTabpagerAdapter = new UsedCarTabpagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(usedCarTabpagerAdapter);
        // With three pages, a limit of 3 keeps every page around rather than rebuilding the ones
        // next to the current page.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager links selection both ways, so a swipe also reaches onTabSelected
        // below.
        tabLayout.setupWithViewPager(viewPager);

    }

    @OnClick(R.id.img_back)
    public void backPress(){
        // Goes through onBackPressed so the filter cleanup there also runs for the toolbar arrow.
        onBackPressed();
    }

    @OnClick(R.id.img_favourite)
    public void clicktoFavourite(){

        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false))
        {
            Intent intent = new Intent(this, FavouritelistActivity.class);
            intent.putExtra(AppLiterals.UsedcarTags.fav_tab_position,1);
            startActivity(intent);
        }
        else
        {
            String fbMsgToken = FirebaseInstanceId.getInstance().getToken();

            LoginRequestDialog loginRequestDialog = new LoginRequestDialog(fbMsgToken,this);
            loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());
        }
    }

    /**
     * Badge, button and their container share one handler so a tap on any of them acts the same.
     */
    @OnClick({R.id.rel_compare,R.id.img_compare,R.id.txt_comp_count})
    public void clicktoCompare(){
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false))
        {
            // A count of zero shows a toast instead of opening CompareActivity; any positive count
            // opens it.
            if (comp_count>0)
            {
                Intent intent = new Intent(this, CompareActivity.class);
                startActivity(intent);

            }else {

                Toast.makeText(this, "No cars added into compare list", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            String fbMsgToken = FirebaseInstanceId.getInstance().getToken();

            LoginRequestDialog loginRequestDialog = new LoginRequestDialog(fbMsgToken,this);
            loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        if (tab.getPosition()==2){
            rel_compare.setVisibility(View.GONE);
            rel_fav_ct.setVisibility(View.GONE);
        }
        else
        {
            rel_compare.setVisibility(View.VISIBLE);
            rel_fav_ct.setVisibility(View.VISIBLE);
            getFavouriteAndCompare();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab only re-targets the pager; no counts are refreshed.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearAllFilterDetails();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==2){
            if (resultCode==Activity.RESULT_OK){
                data.getIntExtra("is_deleted",0);
            }
        }
        else if (requestCode==3){
            if (resultCode==Activity.RESULT_OK){
                data.getIntExtra("changes_made",0);
            }
        }
        else if (requestCode==8){
            if (resultCode==Activity.RESULT_OK){
                // Missing extras read as 0; for example filter_count 4 and filter_api 1 store 4 in
                // the static filter count and call reloadUsedCarFilter(4, 1) on the browse page.
                int filtercount = data.getIntExtra("filter_count",0);
                int is_verified = data.getIntExtra("filter_api",0);
                AppLiterals.is_applied_filtersearch = true;
                AppLiterals.SmartSearcFilterData.filtercount = filtercount;
                ((BrowseusedCarFragment)fragments.get(0)).reloadUsedCarFilter(filtercount,is_verified);
            }
        }
        else if (requestCode==9){
            // A smart-search result always reloads with 1 as the second argument; smart_count 3
            // becomes reloadUsedCarFilter(3, 1).
            if (resultCode==Activity.RESULT_OK && resultCode!=Activity.RESULT_CANCELED){
                AppLiterals.is_applied_smartsearch = true;
                int smartsearchcount = data.getIntExtra("smart_count",0);
                data.getIntExtra("vehicle_count",0);

                AppLiterals.SmartSearcFilterData.smartsearchcount = smartsearchcount;
                ((BrowseusedCarFragment)fragments.get(0)).reloadUsedCarFilter(smartsearchcount,1);

            }
        }

        else
        {
            if (resultCode==Activity.RESULT_OK && resultCode!=Activity.RESULT_CANCELED)
            {
                // Starts as an empty list and is replaced only when the extras carry
                // addSellCar_arr.
                ArrayList<SellCar> sellCars = new ArrayList<>();
                Bundle bas = data.getExtras();

                if(bas != null && bas.containsKey("addSellCar_arr"))
                {
                    sellCars.clear();
                    sellCars = bas.getParcelableArrayList("addSellCar_arr");
                }

                // requestAddSellMyCar reads index 0, so the returned list must hold at least one
                // car.
                requestAddSellMyCar(sellCars,this,null,1);
                new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID,0);

                // Moves the pager to the sell page so the result of the upload is on screen.
                viewPager.setCurrentItem(1);

            }
        }


    }


    /**
     * Uploads only the first SellCar in the list as a multipart request, with each field wrapped
     * as a text/plain part and the user id taken from preferences (0 when not stored).
     */
    public void requestAddSellMyCar(final ArrayList<SellCar> sellcar, Context context, SellmyCarpresenter sellmyCarpresenter, int position)
    {

        int UserId = new SharedPreferenceHelper(context).getInt(AppLiterals.PreferenceKeys.USER_ID,0);

        String u_id = String.valueOf(UserId);
        String brand_id = sellcar.get(0).getMakeid();
        String model = sellcar.get(0).getModel();
        String variant = sellcar.get(0).getVariant();
        String price = sellcar.get(0).getPrice();
        String regno = sellcar.get(0).getRegno();
        String manufacture_year = sellcar.get(0).getModel_year();
        String location = sellcar.get(0).getLocation_id();

        RequestBody userid_req = RequestBody.create(MediaType.parse("text/plain"), u_id);
        RequestBody model_req = RequestBody.create(MediaType.parse("text/plain"), model);
        RequestBody variant_req = RequestBody.create(MediaType.parse("text/plain"), variant);
        RequestBody price_req = RequestBody.create(MediaType.parse("text/plain"), price);
        RequestBody registration_no_req = RequestBody.create(MediaType.parse("text/plain"), regno);
        RequestBody manufacture_year_req = RequestBody.create(MediaType.parse("text/plain"), manufacture_year);
        RequestBody brand_req = RequestBody.create(MediaType.parse("text/plain"), brand_id);
        RequestBody location_req = RequestBody.create(MediaType.parse("text/plain"), location);

        List<MultipartBody.Part> typedFiles = new ArrayList<>();

        File file = new File(sellcar.get(0).getImage());
        Call<JsonObject> call;
        // When the image value names an existing file, it is sent as an image part under images[]
        // with its file name; otherwise the request without an image part is used.
        if (file.exists())
        {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            Log.d("Filename", file.getName());
            typedFiles.add(MultipartBody.Part.createFormData("images[]", file.getName(), requestBody));

             call = new Retrofit_Helper().getRetrofitBuilder().addToSellMycar(userid_req,model_req,variant_req,typedFiles,price_req,registration_no_req,manufacture_year_req,brand_req,location_req);

        }
        else
        {
            // No local file: the image value is sent as plain text
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), sellcar.get(0).getImage());

             call = new Retrofit_Helper().getRetrofitBuilder().addToSellMycarwithoutImage(userid_req,model_req,variant_req,price_req,registration_no_req,manufacture_year_req,brand_req,requestBody,location_req);

        }


        // The response is parsed into AddToSellCar; only errorcode 0 triggers a refresh of the
        // sell page through fragments.get(1).
        call.enqueue( new ResponseHandler(true, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int serviceCode, JsonObject obj) {

                        try {
                            Log.e("response",obj.toString());
                            Gson gson = new GsonBuilder().create();
                            AddToSellCar addToSellCar = gson.fromJson(obj,AddToSellCar.class);

                            if (addToSellCar.getErrorcode()==0){
                                // The size check covers an empty list only; index 1 must also
                                // exist, which holds once showTabs has added its three fragments.
                                if(fragments.size() > 0)
                                {
                                    ((SellmyCarFragment)fragments.get(1)).addToSellMyCar();
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            // A body that does not parse is logged and the sell page stays as it
                            // was.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMsg) {

                    }
                },call
        ));

    }

    @Override
    public void changeusername() {
        if(fragments.size() > 0)
        {
            ((BrowseusedCarFragment)fragments.get(0)).getFullcarlist();
            getFavouriteAndCompare();
            ((SellmyCarFragment)fragments.get(1)).addToSellMyCar();
        }
    }

    /**
     * True while fewer than two cars are in the compare list: comp_count 1 gives true, 2 or more
     * gives false.
     */
    public boolean checkwithcompare_Count() {
        if (comp_count<2)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Stores the count in the field and in AppLiterals.fav_count; zero or a negative count hides
     * the badge.
     */
    public void setfavCount(int fCount) {
        fav_count = fCount;
        AppLiterals.fav_count = fav_count;
        if (fav_count>0)
        {
            txt_noti_count.setVisibility(View.VISIBLE);
            // Counts above 9 show "9+" (12 becomes "9+"); 1 to 9 show with a leading space, so 5
            // becomes " 5".
            if (fCount>9){
                txt_noti_count.setText("9+");
            }
            else{
                txt_noti_count.setText(" "+fCount);
            }

        }else
        {
            txt_noti_count.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the count in the field and in AppLiterals.cmpcount and shows the exact number, or
     * hides the badge at zero or below.
     */
    public void setCompCount(int cCount) {
        comp_count = cCount;
        AppLiterals.cmpcount = cCount;
        if (comp_count>0)
        {
            txt_comp_count.setVisibility(View.VISIBLE);
            txt_comp_count.setText(""+cCount);

        }else
        {
            txt_comp_count.setVisibility(View.GONE);
        }
        // When the browse list's compare flag is set and the count reaches exactly 2, the flag is
        // cleared before CompareActivity starts, so a later count refresh does not open it again.
        if (AppLiterals.isCompareclickon_browsercarlist && comp_count==2){
            AppLiterals.isCompareclickon_browsercarlist = false;
            startActivity(new Intent(UsedCarsActivity.this, CompareActivity.class));

        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // An exception from any step ends the rest of the block and is dropped here rather than
        // reaching the caller.
        try {

            getFavouriteAndCompare();
            if(fragments.size() > 0)
            {
                Fragment fragment = fragments.get(0);
                ((BrowseusedCarFragment)fragment).getAllUsedCars();
                ((BrowseusedCarFragment)fragment).checkifFavouritesAdded();
                ((BrowseusedCarFragment)fragment).checkifRemovefromFav();
                ((BrowseusedCarFragment)fragment).checkifaddedtoCompare();
                ((BrowseusedCarFragment)fragment).clearAllFavourites();
                ((BrowseusedCarFragment)fragment).checkandDeletefromcompare();
            }
        }
        catch (Exception e){

        }

    }



    /**
     * Resets the static filter state: each list in TmpFilterdetData and CommonFilterAttrs is
     * emptied and the min and max of price, year and kilometre are set to 0.
     */
    public void clearAllFilterDetails() {
        TmpFilterdetData.getTmpbrand_arr().clear();
        TmpFilterdetData.getTmp_category_arr().clear();
        TmpFilterdetData.getTmp_color_arr().clear();
        TmpFilterdetData.getTmp_location_arr().clear();
        TmpFilterdetData.getTmp_carmodel_arr().clear();
        TmpFilterdetData.getTmp_transmission_arr().clear();
        TmpFilterdetData.getTmp_fuelType_arr().clear();
        TmpFilterdetData.getTmp_listing_arr().clear();
        TmpFilterdetData.getTmp_ownership_arr().clear();
        // Marks that no filter search is applied and that the filter should be reset; the filter
        // count returns to 0.
        AppLiterals.is_applied_filtersearch = false;
        AppLiterals.isresetfilter = true;
        AppLiterals.filtercount=0;
        TmpFilterdetData.getTmp_price().setMax(0);
        TmpFilterdetData.getTmp_price().setMin(0);
        TmpFilterdetData.getTmp_Year().setMin(0);
        TmpFilterdetData.getTmp_Year().setMax(0);
        TmpFilterdetData.getTmp_kilometer().setMin(0);
        TmpFilterdetData.getTmp_kilometer().setMax(0);

        CommonFilterAttrs.getTmpbrand_arr().clear();
        CommonFilterAttrs.getTmp_category_arr().clear();
        CommonFilterAttrs.getTmp_color_arr().clear();
        CommonFilterAttrs.getTmp_location_arr().clear();
        CommonFilterAttrs.getTmp_carmodel_arr().clear();
        CommonFilterAttrs.getTmp_transmission_arr().clear();
        CommonFilterAttrs.getTmp_fuelType_arr().clear();
        CommonFilterAttrs.getTmp_listing_arr().clear();
        CommonFilterAttrs.getTmp_ownership_arr().clear();
        AppLiterals.is_applied_filtersearch = false;
        AppLiterals.isresetfilter = true;
        CommonFilterAttrs.getTmp_price().setMax(0);
        CommonFilterAttrs.getTmp_price().setMin(0);
        CommonFilterAttrs.getYear().setMin(0);
        CommonFilterAttrs.getYear().setMax(0);
        CommonFilterAttrs.getTmp_kilometer().setMin(0);
        CommonFilterAttrs.getTmp_kilometer().setMax(0);

        CommonFilterAttrs.getTmpbrand_arr().clear();
        CommonFilterAttrs.getTmp_category_arr().clear();
        CommonFilterAttrs.getTmp_color_arr().clear();
        CommonFilterAttrs.getTmp_location_arr().clear();
        CommonFilterAttrs.getTmp_carmodel_arr().clear();
        CommonFilterAttrs.getTmp_transmission_arr().clear();
        CommonFilterAttrs.getTmp_fuelType_arr().clear();
        CommonFilterAttrs.getTmp_listing_arr().clear();
        CommonFilterAttrs.getTmp_ownership_arr().clear();
        CommonFilterAttrs.getTmp_price().setMax(0);
        CommonFilterAttrs.getTmp_price().setMin(0);
        CommonFilterAttrs.getYear().setMin(0);
        CommonFilterAttrs.getYear().setMax(0);
        CommonFilterAttrs.getTmp_kilometer().setMin(0);
        CommonFilterAttrs.getTmp_kilometer().setMax(0);

        TmpFilterdetData.getTmpbrand_arr().clear();
        TmpFilterdetData.getTmp_category_arr().clear();
        TmpFilterdetData.getTmp_color_arr().clear();
        TmpFilterdetData.getTmp_location_arr().clear();
        TmpFilterdetData.getTmp_carmodel_arr().clear();
        TmpFilterdetData.getTmp_transmission_arr().clear();
        TmpFilterdetData.getTmp_fuelType_arr().clear();
        TmpFilterdetData.getTmp_listing_arr().clear();
        TmpFilterdetData.getTmp_ownership_arr().clear();

        TmpFilterdetData.getTmp_price().setMax(0);
        TmpFilterdetData.getTmp_price().setMin(0);
        TmpFilterdetData.getTmp_Year().setMin(0);
        TmpFilterdetData.getTmp_Year().setMax(0);
        TmpFilterdetData.getTmp_kilometer().setMin(0);
        TmpFilterdetData.getTmp_kilometer().setMax(0);

        // The smart-search holder keeps its own lists and only kilometre and price ranges, so it
        // is cleared separately.
        TmpSearchdetData.getTmpsmart_category_arr().clear();
        TmpSearchdetData.getTmpsmart_color_arr().clear();
        TmpSearchdetData.getTmpsmart_features_arr().clear();
        TmpSearchdetData.getTmpsmart_fuelType_arr().clear();
        TmpSearchdetData.getTmpsmart_transmission_arr().clear();
        TmpSearchdetData.getTmpSmart_Kilometer().setMin(0);
        TmpSearchdetData.getTmpSmart_Kilometer().setMax(0);
        TmpSearchdetData.getTmpSmart_Price().setMax(0);
        TmpSearchdetData.getTmpSmart_Price().setMin(0);
    }

    /**
     * Public entry for reloading the sell page from outside; does nothing while the list is empty.
     */
    public void showAllSellmyCars() {
        if(fragments.size() > 0)
        {
            ((SellmyCarFragment)fragments.get(1)).addToSellMyCar();
        }
    }

    /**
     * Fetches favourite and compare counts for the stored user id (0 when none is stored), read
     * through the preference key in the test-drive module's constants.
     */
    public void getFavouriteAndCompare() {
        int UserId=new SharedPreferenceHelper(this).getInt(contants.PreferenceKeys.USER_ID,0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getUsedCarsFav_comp_Count(UserId);

        call.enqueue( new ResponseHandler(false, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int serviceCode, JsonObject obj) {

                        try {
                            Log.e("msg",obj.toString());
                            Gson gson = new GsonBuilder().create();
                            FavComp favComp = gson.fromJson(obj,FavComp.class);

                            // Counts are applied only for errorcode 0 with a data object; compare
                            // is set first, since setCompCount may open CompareActivity.
                            if (favComp.getErrorcode()==0){
                                if (favComp.getData() !=null){
                                    int Ccount =favComp.getData().getCompareCount();
                                    int Fcount =favComp.getData().getFavouriteCount();

                                    setCompCount(Ccount);
                                    setfavCount(Fcount);
                                }

                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMsg) {
                        // Failures show the handler's error message as a short toast.
                        Toast.makeText(UsedCarsActivity.this, ""+errorMsg, Toast.LENGTH_SHORT).show();

                    }
                },call
        ));

    }
}
