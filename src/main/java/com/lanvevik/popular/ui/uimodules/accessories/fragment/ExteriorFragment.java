/*
 * Shows a network-loaded list of accessories for category 2, with an optional car-model filter and
 * a sort order shared with AccessoriesActivity. The views, adapter, model id and refresh layout
 * live in static fields so that static methods, called by the hosting activity when a model is
 * picked or cleared, can update the screen and reload without a fragment instance. Every load goes
 * through ApiCallForGetAccessories, which shows the refresh spinner, enqueues a Retrofit call and
 * on response parses the JSON with Gson, then either installs a fresh adapter or shows the empty
 * message. intialization must have run before any static method is called, because those methods
 * dereference the static views it fills in. Picking a sort in the bottom sheet writes
 * AccessoriesActivity.sort_common and reloads this list and the interior and car-care lists.
 */
package com.lanvevik.popular.ui.uimodules.accessories.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.accessories.OnClickSimple;
import com.lanvevik.popular.ui.uimodules.accessories.activity.AccessoriesActivity;
import com.lanvevik.popular.ui.uimodules.accessories.adapter.Accessorieslist_adapter;
import com.lanvevik.popular.ui.uimodules.accessories.adapter.BottomSort_adapter;
import com.lanvevik.popular.ui.uimodules.accessories.asseccoriesPojo.AccessoriesGetDataPojo;
import com.lanvevik.popular.ui.uimodules.accessories.asseccoriesPojo.AccessoriesGetMainPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData.VehicleModelServiceCCData;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ExteriorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static so the static response callback can build adapters and show toasts; set in
     * onCreateView from the current activity.
     */
    private static Context context = null;
    SpinnerDialog spinnerDialog;
    CardView bottm_sort;
    BottomSheetDialog bottomSheetDialog;
    ArrayList<String> items = new ArrayList<>();
    /**
     * These views are static so the static methods can reach them; each points at the view from
     * the most recent onCreateView.
     */
    static RecyclerView accessories_recycle;
    static TextView chooseCarSpinnerid;
    TextView txt_sort;
    static TextView no_Accossories;
    static Button crossbutton;
    static Button arrobutton;
    static LinearLayout lin_crossbutton;
    CardView choose_card;
    LinearLayout topLayout;

    /**
     * Replaced as a whole by each successful response rather than appended to.
     */
    static List<AccessoriesGetDataPojo> accessoriesGetDataPojo = new ArrayList<>();

    static Accessorieslist_adapter accessorieslist_adapter;
    static RecyclerView.LayoutManager mLayoutManager;
    /**
     * Model filter sent with every request; it starts at 0 and is set back to 0 when the filter is
     * cleared, and being static it survives view recreation.
     */
    static int modelid;

    UserNameListener userNameListener;
    static OnClickSimple onClickSimple;

    List<VehicleModelServiceCCData> carModelData_arr = new ArrayList<>();
    static SwipeRefreshLayout mSwipeRefreshLayout;
    Typeface typeface_med;
    Typeface typeface_light;
    Typeface typeface_bold;
    Typeface typeface_black;
    Typeface typeface_reg;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_interior, container, false);
        // Assigned before intialization and the first load because both the adapter and the toasts
        // in the response callback read it.
        context = getActivity();
        intialization(view);
        // Uses the stored model id and shared sort, so a filter chosen before the view was
        // recreated still applies.
        ApiCallForGetAccessories(categoryid_two,AccessoriesActivity.sort_common,modelid);
        // The text, arrow and card all open the activity's model picker; if the host is not an
        // AccessoriesActivity the tap does nothing.
        chooseCarSpinnerid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity frgActivity = getActivity();
                if (frgActivity instanceof AccessoriesActivity) {
                    AccessoriesActivity activity = (AccessoriesActivity) frgActivity;
                    activity.showdialog();
                }
            }
        });

        arrobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity frgActivity = getActivity();
                if (frgActivity instanceof AccessoriesActivity) {
                    AccessoriesActivity activity = (AccessoriesActivity) frgActivity;
                    activity.showdialog();
                }
            }
        });
        choose_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity frgActivity = getActivity();
                if (frgActivity instanceof AccessoriesActivity) {
                    AccessoriesActivity activity = (AccessoriesActivity) frgActivity;
                    activity.showdialog();
                }
            }
        });
        return view;
    }

    /**
     * Binds the views into the fields, wires the clear and sort handlers, loads fonts, sets up the
     * list and pull-to-refresh, and registers the scroll listener; it returns the same view it was
     * given.
     */
    public View intialization(View view) {
        accessories_recycle =view.findViewById(R.id.accessories_recycle);
        chooseCarSpinnerid = view.findViewById(R.id.chooseCarSpinnerid);
        txt_sort = view.findViewById(R.id.txt_sort);
        no_Accossories = view.findViewById(R.id.no_Accossories);
        crossbutton = view.findViewById(R.id.crossbutton);
        arrobutton = view.findViewById(R.id.arrobutton);
        choose_card = view.findViewById(R.id.choose_card);
        lin_crossbutton = view.findViewById(R.id.lin_crossbutton);
        bottm_sort = view.findViewById(R.id.bottm_sort);
        topLayout = view.findViewById(R.id.top);

        // Both the cross button and its surrounding layout call the activity's clear handler, so a
        // tap on either area removes the model filter.
        crossbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity frgActivity = getActivity();
                if(frgActivity instanceof AccessoriesActivity){
                    AccessoriesActivity activity = (AccessoriesActivity) frgActivity;
                    activity.CrossButtonCallback();
                }
            }
        });

        lin_crossbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity frgActivity = getActivity();
                if(frgActivity instanceof AccessoriesActivity){
                    AccessoriesActivity activity = (AccessoriesActivity) frgActivity;
                    activity.CrossButtonCallback();
                }
            }
        });

        // The card is made unclickable once the sheet opens so repeated taps cannot stack sheets;
        // the sheet's dismiss listener and a sort choice make it clickable again.
        bottm_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotpasswordDialog();
                bottm_sort.setClickable(false);
            }
        });

        // createFromAsset throws if a font file is missing from the assets folder.
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        txt_sort.setTypeface(typeface_black);
        chooseCarSpinnerid.setTypeface(typeface_reg);
        txt_sort.setTypeface(typeface_med);



        mLayoutManager = new LinearLayoutManager(getActivity());

        accessories_recycle.setLayoutManager(mLayoutManager);
       // On the first creation the static adapter is still null, which RecyclerView accepts; after
       // that it is the adapter from the last response, so the old list shows until the new one
       // arrives.
       accessories_recycle.setAdapter(accessorieslist_adapter);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.darker_gray,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        // Posting defers the load until the refresh layout is attached, so the setRefreshing(true)
        // inside the load can display the spinner.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                ApiCallForGetAccessories(categoryid_two,AccessoriesActivity.sort_common,modelid);

            }
        });


        // Captured by the scroll listener below to check power-save mode on each scroll event.
        PowerManager powerManager = (PowerManager)getActivity().getSystemService(Context.POWER_SERVICE);

        // Hide the top bar while scrolling down, show it again when scrolling up
        accessories_recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isPowerSaveMode exists from API 21, so on those versions the bar is left as it
                // is while power saving is on; older versions always toggle it.
                if (Build.VERSION.SDK_INT >= 21) {

                    if(powerManager!=null && !powerManager.isPowerSaveMode()){
                        // A 10-pixel threshold per scroll event keeps small movements from
                        // flickering the bar: dy of 15 hides it, -15 shows it, and anything from
                        // -10 to 10 leaves it unchanged.
                        if(dy > 10)   {
                            topLayout.setVisibility(View.GONE);
                        }
                        else if (dy < -10){
                            topLayout.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    if(dy > 10)   {
                        topLayout.setVisibility(View.GONE);
                    }
                    else if (dy < -10){
                        topLayout.setVisibility(View.VISIBLE);
                    }

                }



            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        return view;
    }

    /**
     * Clears the model filter: resets modelid to 0, reloads, restores the hint and swaps the cross
     * controls back to the arrow.
     */
    public static void crossButtonclickExterior() {
        modelid=0;
        ApiCallForGetAccessories(categoryid_two,AccessoriesActivity.sort_common,modelid);
        chooseCarSpinnerid.setText("");
        chooseCarSpinnerid.setHint("Choose a Car");
        arrobutton.setVisibility(View.VISIBLE);
        crossbutton.setVisibility(View.GONE);
        lin_crossbutton.setVisibility(View.GONE);
    }

    /**
     * The modelid parameter shadows the static field, which is why the assignment and the load
     * name ExteriorFragment.modelid explicitly.
     */
    public static void callExterierClick(String model_name, int modelid, int pos) {
        chooseCarSpinnerid.setText(model_name);
        arrobutton.setVisibility(View.GONE);
        crossbutton.setVisibility(View.VISIBLE);
        lin_crossbutton.setVisibility(View.VISIBLE);
        ExteriorFragment.modelid=modelid;
        ApiCallForGetAccessories(categoryid_two,AccessoriesActivity.sort_common,ExteriorFragment.modelid);


    }

    /**
     * Static so the activity and other fragments can trigger a reload; it needs the static views
     * already bound, since it touches mSwipeRefreshLayout straight away.
     */
    public static void ApiCallForGetAccessories(int categoryid, int sort_common,int model_id) {
        Log.e("params_ex", "cat: " + categoryid+" sort: "+sort_common+" modelid: "+model_id);
        // Both getResponse and getError switch the spinner off again, so it stays visible only
        // while a request is in flight.
        mSwipeRefreshLayout.setRefreshing(true);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> accossarieslist = retrofit_helper.getRetrofitBuilder().getAccossarieslist(categoryid,sort_common,model_id);
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject result) {
                mSwipeRefreshLayout.setRefreshing(false);
                try {
                    Log.e("XXXRESPONE", result.toString());
                    Gson gson = new GsonBuilder().create();
                    AccessoriesGetMainPojo accessoriesGetMainPojo = gson.fromJson(result, AccessoriesGetMainPojo.class);
                    // An error code of 0 is treated as success; any other code hides the list and
                    // shows the server message.
                    if (accessoriesGetMainPojo.getErrorcode() == 0) {
                        accessoriesGetDataPojo = accessoriesGetMainPojo.getData();

                        // With at least one item a new adapter and layout manager are built and
                        // attached on every load; an empty list hides the RecyclerView and shows
                        // the empty-state text instead.
                        if (accessoriesGetDataPojo.size() > 0) {
                            accessories_recycle.setVisibility(View.VISIBLE);
                            no_Accossories.setVisibility(View.GONE);
                            // The click callback passed to the adapter is also stored in
                            // onClickSimple; its body does nothing.
                            accessorieslist_adapter = new Accessorieslist_adapter(context, accessoriesGetDataPojo, onClickSimple=new OnClickSimple() {
                                @Override
                                public void onclick(String item, int wishlist) {
                                }
                            });
                            mLayoutManager = new LinearLayoutManager(context);
                            accessories_recycle.setLayoutManager(mLayoutManager);
                            accessories_recycle.setAdapter(accessorieslist_adapter);
                        }
                        else {
                            accessories_recycle.setVisibility(View.GONE);
                            no_Accossories.setVisibility(View.VISIBLE);
                        }


                    } else{
                        accessories_recycle.setVisibility(View.GONE);
                        no_Accossories.setVisibility(View.VISIBLE);
                        // Concatenating with "" means a null message is shown as the text null
                        // instead of throwing.
                        Toast.makeText(context, "" + accessoriesGetMainPojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        };

        Call<JsonObject> jsonObjectCall = accossarieslist;
        // enqueue sends the request without blocking the caller; the handler given to it is built
        // around responseCallback and this call.
        ResponseHandler responseHandler = new ResponseHandler(false, context, responseCallback, jsonObjectCall);
        jsonObjectCall.enqueue(responseHandler);
    }

    /**
     * Fetches the Firebase instance token and shows the login dialog with it; the cast needs the
     * host to be an AppCompatActivity.
     */
    public void LoginState(){
        String token = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(token, userNameListener =new UserNameListener() {
            @Override
            public void changeusername() {
            }

        });
        loginRequestDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), loginRequestDialog.getTag());
    }

    /**
     * Despite its name, builds and shows the bottom sheet that lists the three sort options.
     */
    public void showForgotpasswordDialog(){
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        List<String> items = new ArrayList<>();
        View sheetView =  getLayoutInflater().inflate(R.layout.activity_bottom__acivity_sort, null);
        sheetView.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bottomSheetDialog.setContentView(sheetView);
        Window window = bottomSheetDialog.getWindow();
        // A transparent window background means only the inflated sheet layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.getAttributes().windowAnimations = R.style.DialogAnimation;

        Typeface typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");

        RecyclerView recyclerView1;
        TextView txt_sort;

        recyclerView1 = sheetView.findViewById(R.id.recycler_sort1);
        LinearLayout sortlinerclick = sheetView.findViewById(R.id.sortlinerclick);
        sortlinerclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        }) ;

        txt_sort = sheetView.findViewById(R.id.txt_sort);
        // The adapter gets these labels and the current sort_common; the int it hands back in
        // onclick becomes the new shared sort value.
        items.add("Latest");
        items.add("Price-Low to High");
        items.add("Price-High to Low");

        BottomSort_adapter bottomsort_adapter = new BottomSort_adapter(getActivity(), items, new OnClickSimple() {
            @Override
            public void onclick(String item, int sortcommon) {
                // Stores the new sort and reloads all three lists, categories 2, 5 and 3, with
                // this fragment's model id; the other two static loaders also need their views
                // already bound.
                AccessoriesActivity.sort_common = sortcommon;
               bottomSheetDialog.dismiss();
                bottm_sort.setClickable(true);
                ApiCallForGetAccessories(categoryid_two,AccessoriesActivity.sort_common,modelid);
                InteriorFragment.ApiCallForGetAccessories(5,AccessoriesActivity.sort_common,modelid);
                CarCare.ApiCallForGetAccessories(3,AccessoriesActivity.sort_common,modelid);
            }
        },AccessoriesActivity.sort_common);

        RecyclerView.LayoutManager mLayoutManager1;
        mLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(mLayoutManager1);
        recyclerView1.setAdapter(bottomsort_adapter);
        txt_sort.setTypeface(typeface_med);

        bottomSheetDialog.show();
        // Registered after show; it re-enables the sort card however the sheet closes, whether by
        // a choice, the header tap or a tap outside.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottm_sort.setClickable(true);
            }
        }) ;
    }

    /**
     * Category id for this list, sent with every load from this fragment.
     */
    static int categoryid_two = 2;

    /**
     * A pull gesture reloads with the current filter and sort; the response callback then hides
     * the spinner.
     */
    @Override
    public void onRefresh() {
        ApiCallForGetAccessories(categoryid_two,AccessoriesActivity.sort_common,modelid);
    }
}
