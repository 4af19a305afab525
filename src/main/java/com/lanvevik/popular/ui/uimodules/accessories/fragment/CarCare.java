/*
 * Shows the car-care accessories list (category 3) in a swipe-to-refresh RecyclerView. The list
 * can be filtered by a chosen car model and ordered by a shared sort index. The views, the
 * context, the model id and the adapter are static, so the static entry points (callCarCareClick,
 * crossButtonclickCarcare, ApiCallForGetAccessories) work on whatever view onCreateView last
 * inflated, and they must not run before it. Each reload goes through ApiCallForGetAccessories. It
 * starts the refresh spinner, fetches the list with Retrofit and, in the callback, either rebuilds
 * the adapter or shows the empty message. Car selection and clearing are handed to the host
 * AccessoriesActivity. Sorting is chosen from a bottom sheet that reloads this list and the
 * interior and exterior lists together.
 */
package com.lanvevik.popular.ui.uimodules.accessories.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class CarCare extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    static TextView  chooseCarSpinnerid;
    /**
     * Category id sent with every request from this fragment; the sort sheet reloads the sibling
     * lists with ids 5 and 2.
     */
    static int categoryid_three=3;
    /**
     * Selected car model for filtering; 0 is the value set when the selection is cleared, and it
     * is also the default before any car is chosen.
     */
    static  int modelid;
    TextView txt_sort;
    CardView bottm_sort;
    static  TextView no_Accossories;

    static SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set to the host activity in onCreateView so the static request method can build its
     * ResponseHandler and show toasts without a fragment instance.
     */
    private static Context context = null;

    Typeface typeface_black,typeface_bold,typeface_light,typeface_med,typeface_reg;

    static RecyclerView accessories_recycle;

    LinearLayout topLayout;

    CardView choose_card;

    SpinnerDialog spinnerDialog;

    ArrayList<String> items = new ArrayList<>();

    static Button crossbutton;

    static Button arrobutton;

    static LinearLayout lin_crossbutton;

    /**
     * Replaced wholesale by each successful response rather than appended to.
     */
    static List<AccessoriesGetDataPojo> accessoriesGetDataPojo=new ArrayList<>();

    static Accessorieslist_adapter accessorieslist_adapter;
    static OnClickSimple onClickSimple;

    BottomSheetDialog bottomSheetDialog;
    static RecyclerView.LayoutManager mLayoutManager;
    List<VehicleModelServiceCCData> carModelData_arr =new ArrayList<>();
    UserNameListener userNameListener;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CarCare(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interior, container,
                false);
        // Must be assigned before the first request below, because the request's response handler
        // and toasts read this static context.
        context=getActivity();

        intialization(view);
        // First load uses the shared sort index and the current model id, so a car picked earlier
        // keeps its filter when the view is rebuilt.
        ApiCallForGetAccessories(categoryid_three,AccessoriesActivity.sort_common,modelid);

        // The label, the arrow button and the card all open the same car chooser; nothing happens
        // if the host is not an AccessoriesActivity.
        chooseCarSpinnerid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity)
                    ((AccessoriesActivity) activity).showdialog();
            }
        });

        arrobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity)
                    ((AccessoriesActivity) activity).showdialog();
            }
        });
        choose_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity)
                    ((AccessoriesActivity) activity).showdialog();
            }
        });

        return view;
    }



    /**
     * Binds every static and instance view reference, wires the clear and sort controls, loads
     * fonts, and sets up the list, refresh and scroll behaviour; the static methods rely on these
     * bindings.
     */
    public View intialization(View view)
    {
        accessories_recycle=view.findViewById(R.id.accessories_recycle);

        chooseCarSpinnerid=view.findViewById(R.id.chooseCarSpinnerid);
        txt_sort=view.findViewById(R.id.txt_sort);
        no_Accossories=view.findViewById(R.id.no_Accossories);
        crossbutton=view.findViewById(R.id.crossbutton);
        arrobutton=view.findViewById(R.id.arrobutton);
        choose_card=view.findViewById(R.id.choose_card);
        lin_crossbutton=view.findViewById(R.id.lin_crossbutton);
        topLayout =  view.findViewById(R.id.top);

        bottm_sort=view.findViewById(R.id.bottm_sort);





        // Clearing the car is handed to the host activity, and the cross button and the row around
        // it behave the same.
        crossbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity)
                    ((AccessoriesActivity) activity).CrossButtonCallback();
            }
        });
        lin_crossbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity)
                    ((AccessoriesActivity) activity).CrossButtonCallback();
            }
        });

        // Disables the sort button while the sheet is open so repeated taps cannot stack several
        // sheets; the sheet's dismiss listener and item click re-enable it.
        bottm_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showForgotpasswordDialog();
                bottm_sort.setClickable(false);
            }
        });
        typeface_med=Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Medium.ttf");
        typeface_light=Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Light.ttf");
        typeface_bold=Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Bold.ttf");
        typeface_black=Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Black.ttf");
        typeface_reg=Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Regular.ttf");

        // txt_sort gets a typeface twice; the later medium face is the one that stays.
        txt_sort.setTypeface(typeface_black);
        chooseCarSpinnerid.setTypeface(typeface_reg);
        txt_sort.setTypeface(typeface_med);



        mLayoutManager = new LinearLayoutManager(getActivity());
        accessories_recycle.setLayoutManager(mLayoutManager);
        // Reattaches the adapter built by the most recent response. Before any response it is
        // null, so the list stays empty until the request returns.
        accessories_recycle.setAdapter(accessorieslist_adapter);



        /***Pull to referesh on activity for getdata****/

        mSwipeRefreshLayout = (SwipeRefreshLayout)view. findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.darker_gray,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting defers this request until the refresh layout is attached and laid out, so the
        // spinner started by setRefreshing(true) becomes visible.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                ApiCallForGetAccessories(categoryid_three,AccessoriesActivity.sort_common,modelid);
            }
        });



        // Looked up once and captured by the scroll listener below.
        PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        accessories_recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the top bar when scrolling down by more than 10 px in one event and shows
                // it when scrolling up by more than 10 px. For example, dy = 15 hides it, dy = -12
                // shows it, and dy = 5 leaves it as is. From Lollipop on this only happens when
                // power-save mode is off; on older versions it always happens.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (powerManager != null && !powerManager.isPowerSaveMode()) {
                        if (dy > 10) {
                            topLayout.setVisibility(View.GONE);
                        } else if (dy < -10) {
                            topLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }else if (dy > 10) {
                    topLayout.setVisibility(View.GONE);
                } else if (dy < -10) {
                    topLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });



        return  view;
    }

    /**
     * Applies a car chosen elsewhere: shows its name, swaps the arrow for the clear controls,
     * stores the model id and reloads with the given sort index. Because it uses static views, it
     * only works once this fragment's view has been created.
     */
    public static void  callCarCareClick(String text, int modelid,int sort)
    {

        chooseCarSpinnerid.setText(text);

        arrobutton.setVisibility(View.GONE);
        crossbutton.setVisibility(View.VISIBLE);
        lin_crossbutton.setVisibility(View.VISIBLE);
        CarCare.modelid=modelid;
        ApiCallForGetAccessories(categoryid_three,sort,CarCare.modelid);

    }
    /**
     * Reverses callCarCareClick: model id 0 removes the filter, the list reloads with the shared
     * sort, and the label returns to its hint with the arrow shown again.
     */
    public static  void crossButtonclickCarcare()
    {

        modelid = 0;

        ApiCallForGetAccessories(categoryid_three,AccessoriesActivity.sort_common,modelid);

        chooseCarSpinnerid.setText("");

         chooseCarSpinnerid.setHint("Choose a Car");
        arrobutton.setVisibility(View.VISIBLE);
        crossbutton.setVisibility(View.GONE);
        lin_crossbutton.setVisibility(View.GONE);

    }


    /*****Api call For Get Accessoreies list****/

    public static void ApiCallForGetAccessories(int categoryid, int sort, int modelid) {

        Log.e("params_car","cat: "+categoryid+" sort: "+sort+" modelid: "+modelid);

        // The spinner is stopped at the start of the success callback and in the error callback,
        // so it turns off whatever the payload holds.
        mSwipeRefreshLayout.setRefreshing(true);

        Call<JsonObject> accossarieslist = new Retrofit_Helper().getRetrofitBuilder().getAccossarieslist(categoryid, sort, modelid);

        accossarieslist.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, JsonObject object) {

                mSwipeRefreshLayout.setRefreshing(false);
                try {

                    /**ERROR CODE 0 = OK**/

                    Log.e("XXXRESPONE",object.toString());
                    AccessoriesGetMainPojo accessoriesGetMainPojo = new GsonBuilder().create().fromJson(object, AccessoriesGetMainPojo.class);
                    // errorcode 0 means success. Any other code hides the list, shows the empty
                    // message and toasts the server's message.
                    if(accessoriesGetMainPojo.getErrorcode()==0) {

                        // This assumes data is present on success; the only exception caught below
                        // is JsonSyntaxException.
                        accessoriesGetDataPojo=accessoriesGetMainPojo.getData();

                        // A non-empty list gets a fresh adapter and layout manager on every
                        // response, which replaces the previous rows instead of merging with them.
                        if (accessoriesGetDataPojo.size() > 0) {
                            accessories_recycle.setVisibility(View.VISIBLE);
                            no_Accossories.setVisibility(View.GONE);
                            // Item clicks are routed to an OnClickSimple that does nothing here;
                            // the same instance is also kept in the static onClickSimple field.
                            accessorieslist_adapter = new Accessorieslist_adapter(context, accessoriesGetDataPojo, onClickSimple=new OnClickSimple() {
                                @Override
                                public void onclick(String carname, int modelid) {


                                }
                            });


                            mLayoutManager = new LinearLayoutManager(context);
                            accessories_recycle.setLayoutManager(mLayoutManager);
                            accessories_recycle.setAdapter(accessorieslist_adapter);


                        } else {

                            accessories_recycle.setVisibility(View.GONE);
                            no_Accossories.setVisibility(View.VISIBLE);

                        }
                    }

                    else {
                        accessories_recycle.setVisibility(View.GONE);
                        no_Accossories.setVisibility(View.VISIBLE);
                        Toast.makeText(context,""+accessoriesGetMainPojo.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(context, ""+t, Toast.LENGTH_SHORT).show();
            }
        }, accossarieslist));
    }




    /**
     * Opens the login dialog with this device's Firebase token and a listener that does nothing.
     * The cast means the host must be an AppCompatActivity.
     */
    public void LoginState()
    {

        String token = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog=new LoginRequestDialog(token,userNameListener=new UserNameListener() {
            @Override
            public void changeusername() {


            }
        });
        loginRequestDialog.show(((AppCompatActivity)getActivity()).getSupportFragmentManager(), loginRequestDialog.getTag());

    }


    /**
     * Builds and shows the sort bottom sheet. The item index chosen there becomes the shared sort
     * code sent to the server.
     */
    public void showForgotpasswordDialog() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        List<String> list = new ArrayList<>();
        //inflate view from XML
        @SuppressLint("InflateParams") View contentView = getLayoutInflater().inflate(R.layout.activity_bottom__acivity_sort, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //set content view
        bottomSheetDialog.setContentView(contentView);

        //set transparent background
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Sets the window's enter and exit animation for this sheet only.
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        Typeface typeface_med= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");


        RecyclerView  recycler_sort=(RecyclerView) contentView.findViewById(R.id.recycler_sort1);
        // Tapping this row only closes the sheet. The dismiss listener then re-enables the sort
        // button.
        LinearLayout linear_close=(LinearLayout) contentView.findViewById(R.id.sortlinerclick);
        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomSheetDialog.dismiss();
            }
        });

        TextView txt_sort=(TextView) contentView.findViewById(R.id.txt_sort);
        // Order matters: each label's position is the value stored in sort_common. Latest is 0,
        // Price-Low to High is 1, Price-High to Low is 2.
        list.add("Latest");
        list.add("Price-Low to High");
        list.add("Price-High to Low");


        // The current sort_common is passed in, presumably so the adapter can mark the active
        // option.
        BottomSort_adapter bottomSort_adapter=new BottomSort_adapter(getActivity(), list, new OnClickSimple() {
            @Override
            public void onclick(String name, int positionEntries) {
                // Stores the tapped position globally and then reloads all three category lists,
                // car care (3), interior (5) and exterior (2), so they share the same order and
                // model filter.
                AccessoriesActivity.sort_common=positionEntries;
                bottomSheetDialog.dismiss();
                bottm_sort.setClickable(true);
                ApiCallForGetAccessories(categoryid_three,AccessoriesActivity.sort_common,modelid);
                InteriorFragment.ApiCallForGetAccessories(5,AccessoriesActivity.sort_common,modelid);
                ExteriorFragment.ApiCallForGetAccessories(2,AccessoriesActivity.sort_common,modelid);
            }


        },AccessoriesActivity.sort_common);


        recycler_sort.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_sort.setAdapter(bottomSort_adapter);
        txt_sort.setTypeface(typeface_med);
        bottomSheetDialog.show();
        // The listener is set after show() and still fires on any later dismissal, including a
        // back press or an outside tap, so the sort button always becomes clickable again.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                bottm_sort.setClickable(true);
            }
        });

    }


    /**
     * Pull-to-refresh reloads with the current sort and car filter, and it shares the single
     * request path, so the spinner is managed the same way.
     */
    @Override
    public void onRefresh() {
        ApiCallForGetAccessories(categoryid_three,AccessoriesActivity.sort_common,modelid);
    }


}
