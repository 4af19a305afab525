/*
 * Shows one new car's details as a vertical list of sections, paired with a horizontal tab strip
 * and a TabLayout that both follow and drive which section is in view. loadNewCarDetailsData takes
 * the car either from the launching Intent (status 0) or from a server request for the full car
 * list, keeping the entry whose id equals carid. The scroll listener, onTabSelected and
 * setSelectedPosition share the tabpojos selection flags, isClicked, selectedpos, toggle and
 * firstVisiblePosition to keep the list, the strip and the title in step. They also show the
 * test-drive and book buttons once a later section is reached. A favourites badge is fetched from
 * the server on create and restart, and adjusted locally by addcount and deleteCount.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.DataBase.DataBaseHelper;
import com.lanvevik.popular.DataManager.Models.NewCarModels.Tabpojo;
import com.lanvevik.popular.ExternalClasses.MyBounceInterpolator;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.NewCarBookingDialogue;
import com.lanvevik.popular.ui.uimodules.NewCar.OnClickPosition;
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarDetailsMainAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.RecyclerTabAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarData;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarDataObject;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarFavoriteMain;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarpojoBookingMain;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Varient;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.new_car_Pojo;
import com.lanvevik.popular.ui.uimodules.NewCar.presenterImple.NewCarDetailsPresenterimpl;
import com.lanvevik.popular.ui.uimodules.NewCar.views.NewCarDetailsView;
import com.lanvevik.popular.ui.uimodules.favourites.FavouritelistActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Implements the details view callbacks and listens to the TabLayout, so a tap on a tab scrolls
 * the detail list to the section with the same index.
 */
public class NewCarDetailsActivity extends AppCompatActivity implements NewCarDetailsView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.toolbar_carsDetails)
    Toolbar toolbar_carsDetails;
    @BindView(R.id.recycler_Car_detail)
    RecyclerView recycler_Car_detail;
    @BindView(R.id.tab_indicator)
    public TabLayout tab_indicator;
    @BindView(R.id.txt_carName)
    TextView txt_carName;
    @BindView(R.id.img_favourite)
    ImageView img_favourite;
    @BindView(R.id.txt_noti_count)
    TextView txt_noti_count;
    @BindView(R.id.rec_tablayout)
    RecyclerView rec_tablayout;

    NewCarDetailsMainAdapter newCarDetailsMainAdapter;
    /**
     * Built in loadNewCarDetailsData over tabpojos; the scroll listener notifies it after changing
     * the selection flags.
     */
    RecyclerTabAdapter recyclerTabAdapter;
    @BindView(R.id.lin_test_book)
    public LinearLayout lin_test_book;
    @BindView(R.id.fab_book_now)
    FloatingActionButton fab_book_now;
    @BindView(R.id.fab_tst_drive)
    FloatingActionButton fab_tst_drive;
    NewCarDetailsPresenterimpl newCarDetailsPresenterimpl;

    /**
     * Read from the "position" extra only on the status 0 path.
     */
    int previousPosition = 0;
    /**
     * The car being shown; null until it arrives from the Intent or from ApicallNewCar, which is
     * why onRestart checks it first.
     */
    NewCarData newCarData;

    /**
     * Section titles; index i names the section at position i of the detail list, since tab index
     * and list position are used as the same number.
     */
    ArrayList<String> det_arr;
    /**
     * One entry per title with a selected flag (1 or 0), which the tab strip adapter draws.
     */
    List<Tabpojo> tabpojos;
    /**
     * Holds the last visible item position of the detail list as set by the scroll listener, and
     * decides whether the title shows the car or a variant.
     */
    int firstVisiblePosition;
    /**
     * -1 until read from the Intent; 0 means the Intent carries the car itself.
     */
    int status = -1;
    /**
     * Set to 1 while a scroll callback or onTabSelected is running; onTabSelected only scrolls the
     * list when it is 0.
     */
    int toggle = 0;

    /**
     * Id of the shown car; on the non-zero status path it comes from the "Car_id" extra (default
     * -1) and picks the car out of the server list.
     */
    public int carid;
    /**
     * Raw "nexa" string extra, passed on to the test-drive enquiry dialog.
     */
    private String is_nexa;

    UserNameListener userNameListener;
    /**
     * Always null here and handed to each NewCarDetailsMainAdapter that is created.
     */
    OnClickPosition onClickPosition = null;
    float distance = 100;
    public int code = 0;
    /**
     * True after setSelectedPosition; while set, the scroll listener highlights selectedpos
     * instead of the visible item.
     */
    public boolean isClicked = false;
    int selectedpos = -1;
    /**
     * fav_count is the last known favourites count behind the badge text.
     */
    int fav_count,maincount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_details);

        ButterKnife.bind(this);

        // Four typefaces are loaded from assets; medium and light are the ones applied to the
        // title and the badge below.
        Typeface typeface_medium = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");
        is_nexa = getIntent().getStringExtra("nexa");

       int userid= new SharedPreferenceHelper(NewCarDetailsActivity.this).getInt(contants.PreferenceKeys.USER_ID, 0);
       // The logged-in flag defaults to true here, so the favourites count is also requested when
       // the flag was never stored.
       if(new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,true)){

        getNewCarFavoriteCount();}

         // "code" extra, 0 when absent.
         if(getIntent()!=null)
         code = getIntent().getIntExtra("code",0);
         // Sets badge visibility right away from the login flag (default false); a later count
         // response can change it again.
         checkisLiginForCount();
        txt_carName.setTypeface(typeface_medium);
        txt_noti_count.setTypeface(typeface_light);

        // The presenter is built around this view and initialised only after the views are bound
        // and the badge state is set.
        newCarDetailsPresenterimpl = new NewCarDetailsPresenterimpl(this);
        newCarDetailsPresenterimpl.initCarDetailsdata();
    }



    /**
     * A tap anywhere on the toolbar acts as back.
     */
    @OnClick(R.id.toolbar_carsDetails)
    public void backpress()
    {
        onBackPressed();
    }

    /**
     * On return from another screen the count is fetched again, and the shown car loses its
     * favourite mark if shared flags in AppLiterals.NewCarliterals say it was removed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getNewCarFavoriteCount();

        if(newCarData!=null) {

            // All favourites cleared: unmark and redraw at once.
            if (AppLiterals.NewCarliterals.allnewcarfavouritecleared) {
                newCarData.setFavourite(0);
                if(recycler_Car_detail.getAdapter()!=null)
                    recycler_Car_detail.getAdapter().notifyDataSetChanged();
            }
            // Each id in this shared list was unfavourited elsewhere; a match clears this car's
            // flag.
            for (int a : AppLiterals.NewCarliterals.integers_newcaris) {
                if(newCarData.getId()==a)
                {
                    newCarData.setFavourite(0);
                }
            }

            if(AppLiterals.NewCarliterals.deleted_from_favourite==newCarData.getId()) {
                newCarData.setFavourite(0);
            }
            // Redraw so the list reflects any flag cleared above.
            if(recycler_Car_detail.getAdapter()!=null)
            recycler_Car_detail.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void loadNewCarDetailsData() {
        Intent intent = getIntent();
        // Without extras nothing is loaded into the list; only the tabs and the scroll listener
        // below are set up.
        if (intent.getExtras() != null) {
            status = intent.getIntExtra("status", -1);
            if (status == 0) {
                if (intent.getExtras() != null) {
                    if (intent.getExtras().containsKey("position"))
                        previousPosition = intent.getIntExtra("position", -1);


                    // The car arrives as a Serializable extra; its name becomes the title and its
                    // id becomes carid.
                    if (intent.getExtras().containsKey("newCarData")) {

                        newCarData = (NewCarData) getIntent().getSerializableExtra("newCarData");

                        txt_carName.setText(newCarData.getName());
                         carid=newCarData.getId();
                    }
                    // The scroll listener casts the layout manager back to MyCustomLayoutManager,
                    // so the same type is set wherever an adapter is attached.
                    recycler_Car_detail.setLayoutManager(new MyCustomLayoutManager(this));
                    recycler_Car_detail.setAdapter(new NewCarDetailsMainAdapter(NewCarDetailsActivity.this, newCarData, onClickPosition, 0));

                    // The first variant is the default for the title; with no variants
                    // CarVariantID keeps its previous value (0 at start).
                    if(newCarData.getVariants().size()>0){
                        CarVariantID=newCarData.getVariants().get(0).getId();
                    }
                }

            } else {

                // carid comes from "Car_id" (default -1), and the list is filled once
                // ApicallNewCar gets its response.
                carid = getIntent().getIntExtra("Car_id",-1);
                ApicallNewCar();
            }
        }
        det_arr = new ArrayList<>();
        det_arr.clear();
        det_arr.add("Overview");
        det_arr.add("Car Models");
        det_arr.add("Specifications & Features");
        det_arr.add("Check Vechicle Price");
        det_arr.add("Gallery");

        // Only the first section starts highlighted (flag 1); the rest start at 0.
        tabpojos = new ArrayList<>();
        for (int i = 0; i < det_arr.size(); i++) {
            Tabpojo tabpojo = null;
            if (i == 0)
                tabpojo = new Tabpojo(det_arr.get(i), 1);
            else
                tabpojo = new Tabpojo(det_arr.get(i), 0);

            tabpojos.add(tabpojo);

        }
        recyclerTabAdapter = new RecyclerTabAdapter(tabpojos, this);
        rec_tablayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rec_tablayout.setAdapter(recyclerTabAdapter);

        // The TabLayout gets the same five titles in the same order as the strip.
        for (int i = 0; i < det_arr.size(); i++) {
            tab_indicator.addTab(tab_indicator.newTab().setText(det_arr.get(i)));
            tab_indicator.setTabGravity(TabLayout.GRAVITY_CENTER);
        }
        // Adding the listener after the tabs keeps the automatic selection of the first added tab
        // from calling onTabSelected.
        tab_indicator.addOnTabSelectedListener(this);

        recycler_Car_detail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                toggle = 1;
                MyCustomLayoutManager layoutManager = ((MyCustomLayoutManager) recyclerView.getLayoutManager());

                // After a tap, the tapped index stays highlighted during the smooth scroll;
                // isClicked is cleared 2500 ms later, and each scroll event in that time posts
                // another reset.
                if (isClicked) {

                    for (int i = 0; i < tabpojos.size(); i++) {
                        if (i == selectedpos) {

                            tabpojos.get(i).setSelected(1);
                        } else
                            tabpojos.get(i).setSelected(0);
                    }
                    rec_tablayout.smoothScrollToPosition(selectedpos);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = false;
                        }
                    }, 2500);

                }
                else {

                    // E.g. with items 1 and 2 on screen this is 2, so tab 2 is highlighted and,
                    // being above 1, the test-drive and book buttons appear.
                    firstVisiblePosition = layoutManager.findLastVisibleItemPosition();

                    for (int i = 0; i < tabpojos.size(); i++) {
                        if (i == firstVisiblePosition) {

                            tabpojos.get(i).setSelected(1);
                        } else
                            tabpojos.get(i).setSelected(0);
                    }

                    // Buttons are shown from section 2 onward and hidden for sections 0 and 1.
                    if (firstVisiblePosition > 1) {

                        lin_test_book.setVisibility(View.VISIBLE);


                    } else
                        lin_test_book.setVisibility(View.GONE);

                    rec_tablayout.smoothScrollToPosition(firstVisiblePosition);

                }

                // The strip redraws after its flags change.
                if (recyclerTabAdapter != null)
                    recyclerTabAdapter.notifyDataSetChanged();


                    // Past the first section the title shows the name of the variant whose id
                    // equals CarVariantID; if none matches, the title is left as it was. In the
                    // isClicked branch firstVisiblePosition keeps its last value.
                    if (firstVisiblePosition > 0) {
                        for (int b = 0; b < newCarData.getVariants().size(); b++) {
                            if (newCarData.getVariants().get(b).getId() == CarVariantID) {
                                txt_carName.setText(newCarData.getVariants().get(b).getName());
                            }
                        }
                    } else {
                        txt_carName.setText(newCarData.getName());
                    }
                toggle = 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Only logs the new scroll state.
                Log.e("newState1", newState + "");

            }
        });

    }

    /**
     * Records a section index and sets isClicked so the scroll listener highlights it while the
     * list smooth-scrolls there. Index 3 and above shows the buttons with a bounce; 0 to 2 hides
     * them.
     */
    public void setSelectedPosition(int position) {

        selectedpos = position;
        isClicked = true;

        recycler_Car_detail.smoothScrollToPosition(selectedpos);
        if (selectedpos > 2) {
            lin_test_book.setVisibility(View.VISIBLE);

            // One Animation instance is started on both buttons so they bounce together.
            Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

            // Use bounce interpolator with amplitude 0.2 and frequency 20
            MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
            myAnim.setInterpolator(interpolator);

            // Start animating the book now and test drive buttons
            fab_tst_drive.startAnimation(myAnim);
            fab_book_now.startAnimation(myAnim);

        } else
            lin_test_book.setVisibility(View.GONE);

    }



    /**
     * A logged-in user (default false) goes to the favourites list if fav_count is above 0, else
     * gets a toast; a logged-out user gets the login dialog.
     */
    @OnClick(R.id.img_favourite)
    public void clicktoFavourite() {
       int userid= new SharedPreferenceHelper(NewCarDetailsActivity.this).getInt(contants.PreferenceKeys.USER_ID, 0);
        if(new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false)){
        if(fav_count>0){
        Intent intent = new Intent(this, FavouritelistActivity.class);
        startActivity(intent);}
        else
        {
            Toast.makeText(this,"No new cars in favourite",Toast.LENGTH_SHORT).show();
        }

            }
        else
            {
            LoginForFavourite();
        }




    }

    /**
     * Re-reads the "nexa" extra each time. A logged-in user gets the enquiry dialog with its
     * title, button label, type 1, the car id and that flag; otherwise the login dialog opens.
     */
    @OnClick(R.id.fab_tst_drive)
    public void clickToTestDrive() {
        is_nexa = getIntent().getStringExtra("nexa");


     int userid=new SharedPreferenceHelper(NewCarDetailsActivity.this).getInt(contants.PreferenceKeys.USER_ID, 0);

     if(new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false))
     {
         SentEnquiryDialogueNewCar sentEnquiryDialogueNewCar = new SentEnquiryDialogueNewCar("Test Drive Enquiry","SUBMIT",1,newCarData.getId(),is_nexa);
         sentEnquiryDialogueNewCar.show(getSupportFragmentManager(), sentEnquiryDialogueNewCar.getTag());
     }
     else {

         LoginState();
     }
        }
    /**
     * Booking from this button only shows a toast.
     */
    @OnClick(R.id.fab_book_now)
    public void clickToBookNow() {
        Toast.makeText(this,"Coming soon",Toast.LENGTH_SHORT).show();
    }
    /**
     * Currently chosen variant; set to the first variant on load and changed by variantidfnction
     * and NewCarbookingnow, and used for the title.
     */
    int CarVariantID;
    /**
     * Stores the chosen variant and updates the title by the same rule as the scroll listener:
     * variant name past section 0, car name at section 0.
     */
    public void variantidfnction(int varient){
        CarVariantID=varient;
        if(firstVisiblePosition >0){
            for (int b=0;b<newCarData.getVariants().size();b++){
                if(newCarData.getVariants().get(b).getId()==CarVariantID){
                    txt_carName.setText(newCarData.getVariants().get(b).getName());
                }
            }
        }
        else
        {
            txt_carName.setText(newCarData.getName());
        }

    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The list is scrolled only when toggle is 0, that is, not from inside a scroll callback.
        if (toggle == 0) {
            toggle = 1;
            recycler_Car_detail.smoothScrollToPosition(tab.getPosition());
            toggle = 0;
        }

        // Tabs above 1 show the buttons, and only tab 2 adds the bounce; tabs 0 and 1 hide them.
        if (tab.getPosition() > 1) {
            lin_test_book.setVisibility(View.VISIBLE);

            if(tab.getPosition()==2) {

                Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

                // Use bounce interpolator with amplitude 0.2 and frequency 20
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);

                // Start animating the book now and test drive buttons
                fab_tst_drive.startAnimation(myAnim);
                fab_book_now.startAnimation(myAnim);
            }

        } else
            lin_test_book.setVisibility(View.GONE);
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Sends a booking request for user, car and variant. On errorcode "0" (a String in this model)
     * with a non-empty price it opens NewCarBookingDialogue with that price and the ids; an empty
     * price or any other errorcode ends in a toast.
     */
    public void NewCarbookingnow(int user_id,int newcarid,int varient_id){
        CarVariantID=varient_id;
         Log.e("user_id",user_id+"");
        Log.e("newcarid",newcarid+"");
        Log.e("variantid",CarVariantID+"");
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder().NewCarbookingnow(user_id,newcarid,CarVariantID);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int result, JsonObject response) {
                try {
                    Log.e("msg", response.toString());

                    NewCarpojoBookingMain newCarpojoBookingMain = new GsonBuilder().create().fromJson(response, NewCarpojoBookingMain.class);
                    if (newCarpojoBookingMain.getErrorcode().equals("0")) {

                        if(!newCarpojoBookingMain.getData().getPrice().equals("")){

                                    NewCarBookingDialogue sentEnquiryDialogueNewCar = new NewCarBookingDialogue(NewCarDetailsActivity.this,newCarpojoBookingMain.getData().getPrice(),user_id,newcarid,varient_id);
                                    sentEnquiryDialogueNewCar.show(getSupportFragmentManager(), sentEnquiryDialogueNewCar.getTag());
                        }
                        else
                        {
                            Toast.makeText(NewCarDetailsActivity.this,"Price not available",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(NewCarDetailsActivity.this, "" + newCarpojoBookingMain.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Toast.makeText(NewCarDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }
        },call));

    }




    /**
     * Opens the login dialog with the device token from FirebaseInstanceId; its callback is empty,
     * so nothing reloads after login.
     */
    public void LoginState() {
        String device_token = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(device_token, userNameListener = new UserNameListener() {
            @Override
            public void changeusername() {


            }
        });
        loginRequestDialog.show(getSupportFragmentManager(), loginRequestDialog.getTag());

    }

    /**
     * Same dialog, but after login the car list is fetched again so the favourite flag reflects
     * the new user, and IS_EVENT_HAPPEND is reset to false.
     */
    public void LoginForFavourite() {
        String device_token = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(device_token, userNameListener = new UserNameListener() {
            @Override
            public void changeusername() {
                ApicallNewCar();
                new SharedPreferenceHelper(NewCarDetailsActivity.this).putBoolean(AppLiterals.PreferenceKeys.IS_EVENT_HAPPEND,false);

            }
        });
        loginRequestDialog.show(getSupportFragmentManager(), loginRequestDialog.getTag());

    }



    /**
     * Asks the server for this user's favourites count, with user id 0 if none is stored. The
     * badge shows the number, "9+" above 9 (e.g. 12 gives "9+", 3 gives "3"), and is hidden at 0.
     */
    public void getNewCarFavoriteCount() {
        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getNewCarFavCount(user_id);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int result, JsonObject response) {
                try {
                    Log.e("response_fav_count", response.toString());

                    NewCarFavoriteMain newCarFavoriteMain = new GsonBuilder().create().fromJson(response, NewCarFavoriteMain.class);
                    if (newCarFavoriteMain.getErrorcode() == 0) {
                         try {
                             fav_count = newCarFavoriteMain.getData().getCount();
                         if(fav_count >0){
                             txt_noti_count.setVisibility(View.VISIBLE);
                             if(fav_count >9){
                                 txt_noti_count.setText("9+");
                             }
                             else{
                                 txt_noti_count.setText(""+ fav_count);
                             }
                         }
                         else
                             {txt_noti_count.setVisibility(View.GONE);
                         }
                         }catch (Exception e){e.printStackTrace();}
                    } else {

                        // On a non-zero errorcode the local count drops by one instead: 3 shows 2,
                        // while 1 hides the badge and leaves fav_count at 1.
                        int prev = fav_count -1;
                        if(prev >0){
                            txt_noti_count.setVisibility(View.VISIBLE);
                            txt_noti_count.setText(""+prev);
                            fav_count =prev;
                        }
                        else
                        {txt_noti_count.setVisibility(View.GONE);
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // A failed request is only logged and the badge keeps its last state.
                Log.e("response_fav_count_err", message);

            }
        }, call));

    }

    /**
     * Fetches every new car for the stored user id, sent as a String.
     */
    void ApicallNewCar() {

        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getNewCars(String.valueOf(user_id));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int result, JsonObject response) {
                try {
                    Log.e("XXXRESPONE", response.toString());

                    // The raw response is cached with 1 as the first argument before parsing, so
                    // error responses are stored too.
                    DataBaseHelper dataBaseHelper=new DataBaseHelper(NewCarDetailsActivity.this);
                    dataBaseHelper.addfullCarDetails(1,response.toString());

                    new_car_Pojo newcar_pojo = new GsonBuilder().create().fromJson(response, new_car_Pojo.class);

                    if (newcar_pojo.getErrorcode() == 0) {

                        NewCarDataObject newCarDataObject = newcar_pojo.getData();
                        // A successful list also refreshes the favourites badge.
                        getNewCarFavoriteCount();
                        for (int i = 0; i < newCarDataObject.getData().size(); i++) {
                            // Only the entry whose id equals carid is used; if none match, the
                            // list keeps no adapter.
                            if (newCarDataObject.getData().get(i).getId() == carid) {
                                newCarData =newCarDataObject.getData().get(i);
                                // Any non-zero favourite value is stored as 1.
                                if (newCarDataObject.getData().get(i).getFavourite() == 0) {
                                    newCarData.setFavourite(0);
                                } else {
                                    newCarData.setFavourite(1);
                                }

                                recycler_Car_detail.setLayoutManager(new MyCustomLayoutManager(NewCarDetailsActivity.this));
                                recycler_Car_detail.setAdapter(new NewCarDetailsMainAdapter(NewCarDetailsActivity.this, newCarData, onClickPosition, 0));

                                if(newCarData.getVariants().size()>0){
                                    CarVariantID=newCarData.getVariants().get(0).getId();
                                }

                            }

                        }

                    } else {

                        Toast.makeText(NewCarDetailsActivity.this, "" + newcar_pojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Toast.makeText(NewCarDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Sets only badge visibility from the login flag (default false); the text comes from the
     * count request.
     */
    private void checkisLiginForCount() {

        if(new SharedPreferenceHelper(NewCarDetailsActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false)){
            txt_noti_count.setVisibility(View.VISIBLE);
        }
        else
        {
            txt_noti_count.setVisibility(View.GONE);}
    }

    /**
     * Local +1 after adding a favourite, e.g. 9 becomes 10 and shows "9+".
     */
    public void addcount() {
        int addcount = fav_count +1;
        if(addcount >0){
            txt_noti_count.setVisibility(View.VISIBLE);
            if(addcount >9){
                txt_noti_count.setText("9+");
            }
            else{
                txt_noti_count.setText(""+addcount);

            }

            fav_count = addcount;

        }
        else
        {txt_noti_count.setVisibility(View.GONE);
        }
    }
    /**
     * This is the local counterpart for removal. When the count would reach 0, the badge is hidden
     * and fav_count is set to 0.
     */
    public void deleteCount() {
        // E.g. fav_count 10 gives 9, shown as "9"; 11 gives 10, still shown as "9+".
        int deletecount = fav_count-1;
        if(deletecount>0){
            txt_noti_count.setVisibility(View.VISIBLE);

            if(deletecount>9){
                txt_noti_count.setText("9+");
            }
            else{
                txt_noti_count.setText(""+deletecount);

            }

            fav_count = deletecount;

        }
        else
        {txt_noti_count.setVisibility(View.GONE);
            fav_count = 0;
        }
    }



}
