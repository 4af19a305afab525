/*
 * Shows the new-car list with a banner slider, two search boxes and a favourites badge. onCreate
 * first renders the JSON cached in DataBaseHelper row 1, then calls ApicallNewCar, which fetches
 * fresh data, renders it and caches it again. NewCarDataJson rebuilds the banner tabs, the slider
 * pages and the adapter from one response object. The search watchers refill newCar_arr in place
 * from the full copy held in newCar_temparr. Adding or deleting a favourite updates the badge
 * before the server answers and then reloads the real count through getNewCarFavoriteCount;
 * onResume and onRestart resync data and favourites using flags kept in shared preferences and
 * AppLiterals.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lightsky.infiniteindicator.IndicatorConfiguration;
import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.OnPageClickListener;
import cn.lightsky.infiniteindicator.Page;
import cn.lightsky.infiniteindicator.indicator.CircleIndicator;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.DataBase.DataBaseHelper;
import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.NewCarAddFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.NewCarDeleteFavourite;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.custom_recycler.InfiniteRotationView;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.NewCar.OnClickPosition;
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarBannerAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarBannerImages;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarData;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarDataObject;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarFavoriteMain;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.new_car_Pojo;
import com.lanvevik.popular.ui.uimodules.NewCar.presenterImple.NewCarPresenterimpl;
import com.lanvevik.popular.ui.uimodules.NewCar.views.BrowseNewCarview;
import com.lanvevik.popular.ui.uimodules.favourites.FavouritelistActivity;
import com.lanvevik.popular.ui.uimodules.imgload.GlideLoader;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import retrofit2.Call;

public class NewCarsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,
        OnPageClickListener,
        BrowseNewCarview,
        AppBarLayout.OnOffsetChangedListener,
        NewCarAdapter.callbackNewCaAct,
        UserNameListener

{


    @BindView(R.id.viewpager)
    ViewFlipper viewpager;


    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    CollapsingToolbarLayout collapsingToolbarLayout;


   /**
    * Shown while the app bar is expanded or partly collapsed, and hidden once it is fully
    * collapsed, which is the reverse of toolbar; see onOffsetChanged.
    */
   @BindView(R.id.card_search)
   CardView card_search;



    @BindView(R.id.card_search_top)
    CardView card_search_top;



    /**
     * Main search box: its watcher filters the list and copies its text into edt_search2.
     */
    @BindView(R.id.edt_search1)
    AppCompatEditText edt_search1;


    /**
     * Second search box: onOffsetChanged copies edt_search1's text into it whenever the app bar is
     * not fully collapsed, and its own watcher filters only while it has focus.
     */
    @BindView(R.id.edt_search2)
    AppCompatEditText edt_search2;


    @BindView(R.id.indicator_image_slider)
    InfiniteIndicator indicator_image_slider;


    /**
     * Gets one tab per banner in NewCarDataJson and follows the slider through onPageSelected, so
     * it serves as the page indicator.
     */
    @BindView(R.id.tab_indicator)
    TabLayout tab_indicator;


    int first=0;
    int i=0;
    @BindView(R.id.rec_newCars)
    RecyclerView rec_newCars;



    String Search_st="";

    int j=0;


    int pos=0;
    //new CarContainer

    @BindView(R.id.txt_nodata)
    TextView txt_nodata;



    @BindView(R.id.infinte_rotate)
    InfiniteRotationView infiniteRotationView;

    //favourites
    @BindView(R.id.img_favourite)
    ImageButton img_favourite;




    @BindView(R.id.rel_fav_ct)
    RelativeLayout rel_fav_ct;

    /**
     * Favourite badge: hidden at zero, showing the number up to 9 and "9+" above that, apart from
     * the variations in setfavCount and the delete error path.
     */
    @BindView(R.id.txt_fav_count)
    TextView txt_fav_count;


    /**
     * Visible only while the app bar is fully collapsed.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

 @BindView(R.id.toolbar_newcars)
    Toolbar toolbar_newcars;



    @BindView(R.id.txt_heading)
    TextView txt_heading;





    /**
     * Back arrow in the header; it behaves the same as the system back button.
     */
    @OnClick({R.id.img_back_t})
    public void backtopage()
    {
      onBackPressed();
    }


    //Animations
    private Animation lInAnim,lOutAnim;



    GestureDetector mGestureDetector;
    private float initialX;



    TimerTask timerTask;



     Thread thread=null;

    private Handler myHandler = new Handler();


    /**
     * Last favourite count from getNewCarFavoriteCount or setfavCount; the add and delete
     * callbacks read it to build the badge but never change it.
     */
    int fav_count;

    UserNameListener userNameListener;
    /**
     * Set when the badge is tapped while logged out, so the next successful count response opens
     * the favourites list or reports it empty, then clears the flag.
     */
    boolean isforshow_favourite=false;



    NewCarPresenterimpl newCarPresenterimpl;
    /**
     * Provisional badge value used by the add and delete callbacks until the server confirms.
     */
    int maincount;


    /**
     * Full banner image URLs (image_base_url plus each banner path), rebuilt on every
     * NewCarDataJson call.
     */
    ArrayList<String> bannar_arr=new ArrayList<>();


    /**
     * The list currently shown; after NewCarDataJson it is the response's own list, and the search
     * watchers clear and refill this same object before notifying the adapter.
     */
    List<NewCarData> newCar_arr=new ArrayList<>();
    /**
     * Unfiltered copy of the cars that the search watchers and onRestart rebuild newCar_arr from;
     * it holds the same NewCarData objects, so favourite flags changed on one list show in the
     * other.
     */
    List<NewCarData> newCar_temparr=new ArrayList<>();

    NewCarAdapter newCarAdapter;




    private int currentState;
    private int previousState;

    NewCarBannerAdapter pagerAdapter;


    ProgressDialog progressDialog;
    /**
     * True only when onCreate found no cached response, which makes showProgressloading show and
     * later dismiss the dialog.
     */
    boolean showProgress=false;
    boolean isprogrss=false;





    /**
     * onCreate stores IS_EVENT_HAPPEND as true, so the first resume after creation does not fetch
     * again; a later resume fetches only when that preference has been set back to false, and then
     * sets it true so the refresh runs once.
     */
    @Override
    protected void onResume() {
        super.onResume();


            if(!new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_EVENT_HAPPEND,false))
            {
               // Passing false here does not hide the dialog; only showProgress decides whether it
               // appears.
               ApicallNewCar(false);
                getNewCarFavoriteCount();
                new SharedPreferenceHelper(this).putBoolean(AppLiterals.PreferenceKeys.IS_EVENT_HAPPEND,true);
            }
    }




    /**
     * On return from another screen, this reloads the badge and copies favourite changes made
     * elsewhere into the loaded items, then drops any search filter.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getNewCarFavoriteCount();


        // Set when all new-car favourites were removed elsewhere: every shown item is unmarked.
        // The flag is reset only when an adapter is attached, so before the first render it stays
        // set for the next restart.
        if(AppLiterals.NewCarliterals.allnewcarfavouritecleared)
        {
            for (NewCarData data:newCar_arr)
            {
                       data.setFavourite(0);
            }

            if (rec_newCars.getAdapter()!=null)
            {
                    rec_newCars.getAdapter().notifyDataSetChanged();
                    AppLiterals.NewCarliterals.allnewcarfavouritecleared=false;
            }
        }




        // integers_newcaris holds ids unfavourited elsewhere; each shown item whose id matches
        // gets favourite 0, e.g. ids {4, 7} clear the flag on cars 4 and 7.
        for(int i = 0; i< newCar_arr.size(); i++)
        {
            for(int f: AppLiterals.NewCarliterals.integers_newcaris)
            {
                if(  newCar_arr.get(i).getId()==f)
                {
                     newCar_arr.get(i).setFavourite(0);
                }
            }
        }
        // Restores the full list in place, so any filter left from a search is dropped while the
        // adapter keeps the same list object.
        newCar_arr.clear();
        newCar_arr.addAll(newCar_temparr);
        if (newCarAdapter!=null)
        {
            newCarAdapter.notifyDataSetChanged();
        }

        // Clearing edt_search1 runs its watcher with empty text, which restores every item again
        // and hides the no-data view; clearing edt_search2 is ignored by its watcher unless that
        // box has focus.
        edt_search1.setText("");
        edt_search2.setText("");
        if (rec_newCars.getAdapter()!=null)
        {
            rec_newCars.getAdapter().notifyDataSetChanged();

        }

    }




    @Override
    protected void onDestroy() {
        // Stops the banner slider started in NewCarDataJson before the activity is torn down.
        indicator_image_slider.stop();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cars);
        ButterKnife.bind(this);
        // The presenter reports back through the BrowseNewCarview methods of this activity
        // (onFailiture, loadBrowserCarsandBanners, callbacklogService).
        newCarPresenterimpl = new NewCarPresenterimpl(this, this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait, Maruti Suzuki cars are on the way");



         getNewCarFavoriteCount();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);



       // Marks the data as loaded so the onResume that follows creation does not call
       // ApicallNewCar a second time.
       new SharedPreferenceHelper(this).putBoolean(AppLiterals.PreferenceKeys.IS_EVENT_HAPPEND,true);


        //....................... font types ....................................
        //.................. Roboto Fonts ........................

        Typeface custom_font_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");


        Typeface custom_font_light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");


        String BOLD="fonts/Roboto-Bold.ttf";
        String Black="fonts/Roboto-Black.ttf";


        //..................... Type Faces ......................
        Typeface type_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), BOLD);
        Typeface type_black = Typeface.createFromAsset(getApplicationContext().getAssets(), Black);


        checkisLiginForCount();


        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {

            txt_fav_count.setVisibility(View.VISIBLE);
        }
        else {
            txt_fav_count.setVisibility(View.GONE);
        }


        txt_heading.setTypeface(custom_font_bold);

        edt_search1.setTypeface(custom_font_bold);
        edt_search2.setTypeface(custom_font_bold);


        getNewCarFavoriteCount();


        // Set before either load path runs, so NewCarDataJson only has to attach the adapter.
        rec_newCars.setLayoutManager(new LinearLayoutManager(NewCarsActivity.this));

        // Row 1 of the local table holds the last new-car response as raw JSON; an empty value
        // means nothing is cached yet.
        if (new DataBaseHelper(this).getnewcardetails(1).equals(""))
        {
            showProgress=true;
            ApicallNewCar(true);

        }
        else
        {
            //show the cached response from the local database, then refresh it
            showProgress=false;
            String value=new DataBaseHelper(NewCarsActivity.this).getnewcardetails(1);
            Gson gson=new GsonBuilder().create();
            // The cached text is the whole server reply stored by ApicallNewCar, so it holds the
            // same errorcode, message and data fields as a live response.
            new_car_Pojo data11= gson.fromJson(value, new_car_Pojo.class);
            if(data11.getErrorcode()==0)
            {
                NewCarDataJson(data11.getData());

                 }
            else
            {
                Toast.makeText(NewCarsActivity.this,""+data11.getMessage(),Toast.LENGTH_SHORT).show();
            }

            // The network refresh always follows the cached render; when it answers,
            // NewCarDataJson rebuilds the screen and the cache row is overwritten.
            ApicallNewCar(false);


        }




        app_bar.addOnOffsetChangedListener(this);




        // Filters as the user types: the text is matched, ignoring case, as a substring of each
        // car name in newCar_temparr.
        edt_search1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {




            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The list is emptied first and refilled from the full copy, so each keystroke
                // filters from scratch and not from the previous result.
                newCar_arr.clear();
                // Setting edt_search2 runs its watcher too, but that watcher returns early unless
                // edt_search2 has focus, so the list is not filtered twice.
                edt_search2.setText("");
                try {
                    if (!s.toString().equals("")) {
                        edt_search2.setText(s);



                        // The no-data view is set item by item. For names "Alpha" and "Beta" and
                        // text "be", Alpha misses while the list is empty, so no-data appears;
                        // Beta then matches, hides it and is added. If nothing matches, no-data
                        // stays visible.
                        for (NewCarData data : newCar_temparr) {

                            if (data.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                               txt_nodata.setVisibility(View.GONE);
                                rec_newCars.setVisibility(View.VISIBLE);
                                newCar_arr.add(data);
                            }
                            else
                            {

                                if (newCar_arr.size() == 0) {
                                    txt_nodata.setVisibility(View.VISIBLE);
                                    rec_newCars.setVisibility(View.GONE);



                                }
                            }

                        }
                        // If the adapter has not been built yet, the null adapter throws here and
                        // the catch below absorbs it, leaving the list unrendered.
                        newCarAdapter.notifyDataSetChanged();
                    } else {
                        txt_nodata.setVisibility(View.GONE);
                        rec_newCars.setVisibility(View.VISIBLE);
                         newCar_arr.addAll(newCar_temparr);
                        newCarAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Touching the second box collapses the app bar with animation, focuses the box and opens
        // the keyboard.
        edt_search2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                app_bar.setExpanded(false, true);
                edt_search2.setCursorVisible(true);
                edt_search2.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt_search2, InputMethodManager.SHOW_IMPLICIT);
                // Returning false lets the EditText handle the touch as usual, for example to
                // place the cursor.
                return false;
            }
        });

        edt_search2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only text typed into this box filters here. Text copied in from edt_search1 is
                // already filtered by that box's watcher.
                if (!edt_search2.hasFocus()) {
                    return;
                }
                newCar_arr.clear();
                for (NewCarData data : newCar_temparr) {
                    if (data.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                        newCar_arr.add(data);
                    }
                }
                // Empty text matches every name, so noMatch is false and the full list comes back;
                // "xyz" with no matching name gives noMatch true and shows the no-data view.
                boolean noMatch = s.length() > 0 && newCar_arr.isEmpty();
                txt_nodata.setVisibility(noMatch ? View.VISIBLE : View.GONE);
                rec_newCars.setVisibility(noMatch ? View.GONE : View.VISIBLE);
                if (newCarAdapter != null) {
                    newCarAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onPageSelected(int position) {
        // One tab exists per banner page because NewCarDataJson adds both in the same loop, so the
        // selected page index picks its tab.
        tab_indicator.getTabAt(position).select();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageClick(int position, Page page) {

    }


    @Override
    public void onOffsetChanged(AppBarLayout layout, int pos) {

        // Fully collapsed means the offset equals the total scroll range, e.g. -400 against 400
        // px; then only the toolbar shows.
        if(Math.abs(pos)== layout.getTotalScrollRange())
        {

            tab_indicator.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
         card_search.setVisibility(View.GONE);

        }
        else if(pos==0)
        {
            // Keeps the second box in step with the main box when the bar is expanded. If
            // edt_search2 still has focus, this copy runs its filter again with the same text.
            edt_search2.setText(edt_search1.getText().toString());

            toolbar.setVisibility(View.GONE);
            card_search.setVisibility(View.VISIBLE);
            tab_indicator.setVisibility(View.VISIBLE);
        }
        else
        {

            edt_search2.setText(edt_search1.getText().toString());

            toolbar.setVisibility(View.GONE);
            card_search.setVisibility(View.VISIBLE);
            tab_indicator.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Tapping the heart, the badge or its container opens the favourites screen on tab 0 when
     * logged in with a positive count. When logged out, it starts a login whose completion reloads
     * the count and then opens the list.
     */
    @OnClick({R.id.img_favourite,R.id.rel_fav_ct,R.id.txt_fav_count})
    public void callFavActivity()
    {

        int userid=new SharedPreferenceHelper(this).getInt(contants.PreferenceKeys.USER_ID,0);

        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            if (fav_count > 0) {
                Intent favIntent=new Intent(this,FavouritelistActivity.class);
                favIntent.putExtra(AppLiterals.UsedcarTags.fav_tab_position,0);
                startActivity(favIntent);
            }
            else
            {
                //favourite is empty
                Toast.makeText(this,"New car favourite list is empty",Toast.LENGTH_SHORT).show();
            }
        }
        else
           {


               // Read by getNewCarFavoriteCount after the login in LoginForFavourite succeeds, so
               // the list opens only once the fresh count is known.
               isforshow_favourite=true;
            //show the dialog and come here to get the count

            LoginForFavourite();
        }



    }

    /**
     * Errors reported by the presenter are shown as a snackbar.
     */
    @Override
    public void onFailiture(String error_message) {

        Uipopuphelper.showSnackbar(error_message,NewCarsActivity.this);
    }





    @Override
    public void loadBrowserCarsandBanners(String banners, GetNewCarData carData) {

    }

    /**
     * Called by the presenter when it needs a login; the dialog gets the Firebase instance token.
     */
    @Override
    public void callbacklogService() {
        String token = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog =
                new LoginRequestDialog(token,new UserNameListener() {
                    @Override
                    public void changeusername() {
                        // After a successful login, the browse list is asked for again through
                        // the presenter using the current Search_st; the answer comes back to
                        // loadBrowserCarsandBanners.
                        newCarPresenterimpl.initNewBrowserCars(NewCarsActivity.this,Search_st);
                    }
                });
        loginRequestDialog.show(getSupportFragmentManager(), loginRequestDialog.getTag());
    }


    @Override
    public void changeusername() {


    }


    /*favourite list*/

    @Override
    public void callbackAddFavourite(int usedcarid, int pos) {

        int uid=new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        // The badge is updated before the request is confirmed. On a non-zero errorcode or a
        // network error, it is restored to fav_count. On
        // success, the real count is fetched again.
        maincount=fav_count+1;
        // The badge rule applied to the provisional value: fav_count 3 gives "4", and fav_count 9
        // gives 10, shown as "9+". Because fav_count is not changed, two quick adds before the
        // count reloads both show fav_count+1.
        if(maincount>0)
        {
            txt_fav_count.setVisibility(View.VISIBLE);
            if(maincount>9)
            {
                txt_fav_count.setText("9+");

            }
            else {
                txt_fav_count.setText(""+maincount);

            }
        }
        else
        {
            txt_fav_count.setVisibility(View.GONE);
        }

        // The user id comes from preferences and defaults to 0 when absent; the add request goes
        // out with that id and the car id.
        Retrofit_Helper retrofit_helper =  new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().AddfavNewCarList(uid,usedcarid);
        call.enqueue(new ResponseHandler(false, NewCarsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseObj) {
                try {

                    Gson gson = new GsonBuilder().create();
                    Log.e("response",responseObj.toString());
                   NewCarAddFavourite response = gson.fromJson(responseObj,NewCarAddFavourite.class);
                    if (response.getErrorcode()==0)
                    {

                      getNewCarFavoriteCount();


                    } else {
                        // On a non-zero errorcode, the badge goes back to the last confirmed
                        // fav_count by the same rule.
                        maincount=fav_count;
                        if(maincount>0)
                        {
                            txt_fav_count.setVisibility(View.VISIBLE);
                            if(maincount>9)
                            {
                                txt_fav_count.setText("9+");

                            }
                            else {
                                txt_fav_count.setText(""+maincount);

                            }
                        }
                        else
                        {
                            txt_fav_count.setVisibility(View.GONE);
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                maincount=fav_count;
                if(maincount>0)
                {
                    txt_fav_count.setVisibility(View.VISIBLE);
                    if(maincount>9)
                    {
                        txt_fav_count.setText("9+");

                    }
                    else {
                        txt_fav_count.setText(""+maincount);

                    }
                }
                else
                {
                    txt_fav_count.setVisibility(View.GONE);
                }
            }
        },call));
    }

    /**
     * Fetches the favourite count for the stored user id (0 when absent) and applies it to
     * fav_count and the badge. It is called at start-up, on restart, after a login and after each
     * confirmed add or delete.
     */
    public  void getNewCarFavoriteCount()
    {

        int userid = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getNewCarFavCount(userid);
        call.enqueue(new ResponseHandler(false, NewCarsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseObj) {

                try {
                    Log.e("response_fav_count", responseObj.toString());

                    Gson gson = new GsonBuilder().create();

                    NewCarFavoriteMain carFavoriteMain = gson.fromJson(responseObj, NewCarFavoriteMain.class);

                    // A non-zero errorcode hides the badge but keeps the old fav_count, so a later
                    // add shows that old value plus one.
                    if (carFavoriteMain.getErrorcode() == 0) {
                        try {


                            // Only here does fav_count take the server's number; e.g. 12 shows
                            // "9+" and 0 hides the badge.
                            fav_count = carFavoriteMain.getData().getCount();
                            if (fav_count > 0) {
                                txt_fav_count.setVisibility(View.VISIBLE);
                                if (fav_count > 9) {
                                    txt_fav_count.setText("9+");

                                } else {
                                    txt_fav_count.setText("" + fav_count);

                                }
                            } else {
                                txt_fav_count.setVisibility(View.GONE);
                            }




                            // Completes a badge tap made while logged out: the list opens only for
                            // a positive count, and the flag is cleared either way so later count
                            // refreshes do not open it.
                            if (isforshow_favourite) {
                                //show the favourite list from here
                                if (fav_count > 0) {
                                    Intent intent = new Intent(NewCarsActivity.this, FavouritelistActivity.class);
                                    intent.putExtra(AppLiterals.UsedcarTags.fav_tab_position, 0);
                                    startActivity(intent);
                                } else {
                                    //no item found
                                    Toast.makeText(NewCarsActivity.this, "New car favourite list is empty", Toast.LENGTH_SHORT).show();
                                }
                                isforshow_favourite=false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        //no data found response
                      txt_fav_count.setVisibility(View.GONE);
                    }

                } catch (JsonSyntaxException s) {
                    s.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {



                // On a network error, only a log entry is written; fav_count and the badge keep
                // their last values.
                Log.e("response_fav_count_err", message);
            }
        }, call));
    }

    @Override
    public void callbackDeleteFavourite(int usedid, int pos) {

        // Provisional count after a delete: fav_count 1 gives 0 and hides the badge, fav_count 5
        // shows "4", and fav_count 11 gives 10, whose digits are replaced by "9+".
        maincount=fav_count-1;
        if(maincount>0)
        {
            txt_fav_count.setVisibility(View.VISIBLE);
            txt_fav_count.setText(""+maincount);

            if(maincount>9)
            {
                txt_fav_count.setText("9+");

            }
        }
        else
        {
            txt_fav_count.setVisibility(View.GONE);
        }
        int uid=new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID,0);

        Retrofit_Helper retrofit_helper =  new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().DeletefavNewCarList(uid,usedid);
        call.enqueue(new ResponseHandler(false, NewCarsActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseObj) {
                try {

                    Gson gson = new GsonBuilder().create();

                    Log.e("response",responseObj.toString());
                    NewCarDeleteFavourite response = gson.fromJson(responseObj, NewCarDeleteFavourite.class);
                    // Success reloads the real count; any other errorcode restores the badge from
                    // the unchanged fav_count.
                    if (response.getErrorcode()==0)
                    {
                        getNewCarFavoriteCount();



                    } else {
                        //failiture message

                        maincount=fav_count;
                        if(maincount>0)
                        {
                            txt_fav_count.setVisibility(View.VISIBLE);
                            txt_fav_count.setText(""+maincount);
                           if(maincount>9)
                           {
                               txt_fav_count.setText("9+");

                           }
                        }
                        else
                        {
                            txt_fav_count.setVisibility(View.GONE);
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // The network-error path restores fav_count but does not apply the
                // "9+" cap used on the other paths.
                maincount=fav_count;
                if(maincount>0)
                {
                    txt_fav_count.setVisibility(View.VISIBLE);
                    txt_fav_count.setText(""+maincount);

                }
                else
                {
                    txt_fav_count.setVisibility(View.GONE);
                }
            }
        },call));
    }

    /**
     * Counts items whose favourite flag is 1 in the given list and stores that as fav_count.
     * Unlike getNewCarFavoriteCount, it always shows the badge, including at zero, with a leading
     * space: two favourites give " 2", and twelve give "9+".
     */
    public void setfavCount(List<NewCarData> favobject)
    {

        int val=0;
        for (NewCarData data:favobject)
        {

            if (data.getFavourite()==1)
            {
                val=val+1;
            }

        }
        fav_count=val;
        if(fav_count>9)
        {
            txt_fav_count.setVisibility(View.VISIBLE);
            txt_fav_count.setText("9+");
        }
        else
        {
            txt_fav_count.setVisibility(View.VISIBLE);
            txt_fav_count.setText(" "+val);
        }

    }

    /**
     * Requests the new-car list for the stored user id, sent as a string. A successful reply is
     * rendered through NewCarDataJson; any other errorcode shows the server message and closes the
     * dialog.
     */
    public  void ApicallNewCar(boolean showLoader)
    {
       showProgressloading();
        int userid = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Log.e("USERID", "" + userid);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getNewCars(String.valueOf(userid));
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseObj) {
                // The reply is written to cache row 1 whatever its errorcode, but only after
                // rendering and inside the same try, so an exception while parsing or building the
                // list skips the cache write.
                try {
                    Log.e("XXXRESPONE", responseObj.toString());
                    Gson gson = new GsonBuilder().create();
                    new_car_Pojo data = gson.fromJson(responseObj, new_car_Pojo.class);
                    if (data.getErrorcode() == 0) {
                        //success response
                        NewCarDataObject newCarDataObject = data.getData();
                        NewCarDataJson(newCarDataObject);

                    } else {
                       //no data response

                        Toast.makeText(NewCarsActivity.this, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();




                    }

                    //cache the response in the local database
                    new DataBaseHelper(NewCarsActivity.this).addfullCarDetails(1,responseObj.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Network failures show the message and close the dialog; the cached data already
                // on screen, if any, stays as it was.
                Toast.makeText(NewCarsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }, call));
    }


    /**
     * Touch events go to the gesture detector only when one has been assigned; the default
     * handling runs either way.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }


    /**
     * Rebuilds the whole screen from one response: banner URLs, one tab and one slider page per
     * banner, the slider size, and a new adapter over the car list. It is called for both cached
     * and live data, so each call has to start by clearing the previous state.
     */
    @SuppressLint("ClickableViewAccessibility")
    void NewCarDataJson(NewCarDataObject newCarDetails) {
        Log.e("RESXXX",""+newCarDetails);
        // Clearing all three lists and the tabs first keeps a second call, such as the live
        // refresh after the cached render, from duplicating banners, tabs or cars.
        newCar_arr.clear();
        bannar_arr.clear();
        newCar_temparr.clear();
        tab_indicator.removeAllTabs();
        List<Page> pages=new ArrayList<>();
        // Each banner path is prefixed with image_base_url; a response with three banners gives
        // three URLs, three tabs and pages "Page0" to "Page2".
        for (int j = 0; j <newCarDetails.getBanner().size(); j++) {

            bannar_arr.add(Retrofit_Helper.image_base_url+((NewCarBannerImages) newCarDetails.getBanner().get(j)).getImages());

            tab_indicator.addTab(tab_indicator.newTab());

            pages.add(new Page("Page"+j,Retrofit_Helper.image_base_url+((NewCarBannerImages) newCarDetails.getBanner().get(j)).getImages()));
        }

        if (tab_indicator.getTabAt(0)!= null)
        {
            tab_indicator.getTabAt(0).select();
        }




        // The slider fills the screen width at a 1.7 width-to-height ratio, e.g. 1080 px wide
        // gives (int)(1080 / 1.7) = 635 px high.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        float widthPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        widthPixels = metrics.widthPixels;

        float margin = getResources().getDimension(R.dimen.dimen_2dp);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator_image_slider.getLayoutParams();
        params.width =(int) widthPixels;
        params.height = (int) (widthPixels / 1.7);

        // Tab 0 exists only when at least one banner came back, so with no banners the slider is
        // neither set up nor started.
        if (tab_indicator.getTabAt(0)!= null) {
            IndicatorConfiguration configuration = new IndicatorConfiguration.Builder()
                    .imageLoader(new GlideLoader())
                    .onPageChangeListener(this)
                    .onPageClickListener(this).build();

            indicator_image_slider.init(configuration);
            indicator_image_slider.notifyDataChange(pages);
            indicator_image_slider.setCurrentItem(0);
            indicator_image_slider.start();
        }

        // The slider's own circle indicator is drawn with zero radius and zero colours, so only
        // the TabLayout marks the current page.
        CircleIndicator indicator = (CircleIndicator) indicator_image_slider.getPagerIndicator();
        float density = getResources().getDisplayMetrics().density;

        indicator.setRadius(0 * density);
        indicator.setPageColor(0);
        indicator.setFillColor(0);
        indicator.setStrokeWidth(0);

        // newCar_arr was cleared above, so this adds nothing; newCar_temparr ends up holding only
        // the response list added two lines below.
        newCar_temparr.addAll(newCar_arr);
        txt_nodata.setVisibility(View.GONE);
        rec_newCars.setVisibility(View.VISIBLE);

        // newCar_arr now refers to the response's list, and the adapter is built on that same
        // reference, so later in-place filtering of newCar_arr is what the adapter displays.
        newCar_arr=newCarDetails.getData();
        newCar_temparr.addAll(newCar_arr);

         newCarAdapter = new NewCarAdapter(NewCarsActivity.this, newCar_arr, this, new OnClickPosition() {
            @Override
            public void position(int position, String status, View view, ImageView img_car) {
                Intent next = new Intent(NewCarsActivity.this, NewCarDetailsActivity.class);
                // position indexes the list as currently filtered, so the car opened is the one
                // shown at that row; its whole object, name, a status of 0 and its nexa value go
                // to the details screen.
                next.putExtra("newCarData", newCar_arr.get(position));

                next.putExtra("position", position);
                next.putExtra("Car_name", newCar_arr.get(position).getName());
                next.putExtra("status", 0);
                next.putExtra("nexa", newCar_arr.get(position).getNexa());

                startActivity(next);
            }
        },this);
        rec_newCars.setAdapter(newCarAdapter);

        // When showProgress is true, the dialog opened by ApicallNewCar is showing by now, so this
        // call schedules its dismissal.
        showProgressloading();

    }



    /**
     * Shows the badge only for a logged-in user; the value itself arrives later from
     * getNewCarFavoriteCount.
     */
    private void checkisLiginForCount() {
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {

            txt_fav_count.setVisibility(View.VISIBLE);

        } else {
            txt_fav_count.setVisibility(View.GONE);

        }
    }

    /**
     * Opens the login dialog with the Firebase token; the listener is also kept in
     * userNameListener. On success, it reloads the car list, so favourite flags reflect the new
     * user, and reloads the count, which then acts on isforshow_favourite.
     */
    public void LoginForFavourite() {
        String token = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog =
                new LoginRequestDialog(token,
                        userNameListener=new UserNameListener() {
                            @Override
                            public void changeusername() {
                                // Passing true does not by itself show the dialog; that depends on
                                // showProgress.
                                ApicallNewCar(true);
                                getNewCarFavoriteCount();
                            }
                        });
        loginRequestDialog.show(getSupportFragmentManager(), loginRequestDialog.getTag());
    }


    /**
     * Does nothing when showProgress is false, which is the case whenever onCreate rendered cached
     * data.
     */
    public void showProgressloading()
    {
        // first call shows the dialog, the next one dismisses it after a delay
        if(showProgress) {

            // A dismissal is posted 5000 ms later, so the dialog stays up about five more seconds
            // after the list is rendered.
            if (progressDialog.isShowing()) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 5000);

            }
            else {
                progressDialog.show();
            }
        }
    }
}
