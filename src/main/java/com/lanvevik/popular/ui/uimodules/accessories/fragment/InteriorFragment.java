/*
 * Shows a pull-to-refresh list of accessories for a fixed category (5), fetched from a web
 * service. The list can be narrowed to a chosen car model and is ordered by a sort code shared
 * through AccessoriesActivity.sort_common. onCreateView binds the views through intialization and
 * sends car-chooser taps to the hosting AccessoriesActivity. That activity then calls the static
 * callInterierClick or crossButtonclickinterior to set or clear the model id and reload. The
 * views, context, model id and adapter live in static fields, so the static methods depend on a
 * view having been created first. The sort bottom sheet changes the shared sort code and reloads
 * this list and the two sibling lists.
 */
package com.lanvevik.popular.ui.uimodules.accessories.fragment;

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

/**
 * Registered as its own SwipeRefreshLayout listener, so a pull-down gesture lands in onRefresh and
 * repeats the current request.
 */
public class InteriorFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * These view fields are static so the static request method and the activity-facing static
     * methods can reach them; each onCreateView overwrites them with the newest view's widgets.
     */
    static RecyclerView accessories_recycle;
    public  static TextView chooseCarSpinnerid;
    static TextView no_Accossories;
    static RecyclerView.LayoutManager mLayoutManager;
    /**
     * Replaced wholesale by the data list of each successful response.
     */
    static List<AccessoriesGetDataPojo> accessoriesGetDataPojo= new ArrayList<>();
    static Accessorieslist_adapter accessorieslist_adapter;
    List<VehicleModelServiceCCData> carModelData_arr = new ArrayList<>();
    CardView choose_card;
    /**
     * Set from getActivity() in onCreateView; the static request callback uses it for toasts and
     * for building the list adapter.
     */
    private static Context context;
    public static Button  crossbutton,arrobutton;
    public static LinearLayout lin_crossbutton;
    SpinnerDialog spinnerDialog;
    ArrayList<String> items = new ArrayList<>();
    static OnClickSimple onClickSimple;
    /**
     * The selected car model sent with every request; crossButtonclickinterior resets it to 0 when
     * the car choice is cleared.
     */
    static int modelid=0;
    /**
     * Category id this list always requests; the sort handler uses 2 and 3 for the
     * ExteriorFragment and CarCare lists.
     */
    static int categoryid_one=5;
    static SwipeRefreshLayout mSwipeRefreshLayout;
    TextView txt_sort;
    CardView bottm_sort;
    BottomSheetDialog bottomSheetDialog;
    Typeface typeface_med,typeface_light,typeface_bold,typeface_black,typeface_reg;
    LinearLayout topLayout;

    /**
     * Holds the empty listener created in LoginState.
     */
    UserNameListener userNameListener;
    public InteriorFragment() {
        // Required empty public constructor
    }

    /**
     * The context is stored before intialization and the first request, because the request's
     * callback reads it. Creating the view issues this request and also the one posted in
     * intialization, both with the same parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_interior, container, false);
        context = getActivity();
        intialization(view);
        ApiCallForGetAccessories(categoryid_one,AccessoriesActivity.sort_common,modelid);
        // The label, the arrow button and the card all open the activity's car dialog. The
        // instanceof check makes a tap do nothing when getActivity() is null or the host is
        // another activity.
        chooseCarSpinnerid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity) {
                    ((AccessoriesActivity) activity).showdialog();
                }
            }
        });

        arrobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity) {
                    ((AccessoriesActivity) activity).showdialog();
                }
            }
        });
        choose_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity) {
                    ((AccessoriesActivity) activity).showdialog();
                }
            }
        });
        return  view;
    }
    /**
     * Binds every widget, wires the cross and sort controls, applies fonts and sets up the list,
     * swipe refresh and scroll behaviour, then returns the same view it was given.
     */
    public View intialization(View view)
    {
        accessories_recycle =(RecyclerView) view.findViewById(R.id.accessories_recycle);
        chooseCarSpinnerid =(TextView) view.findViewById(R.id.chooseCarSpinnerid);
        txt_sort =(TextView) view.findViewById(R.id.txt_sort);
        no_Accossories =(TextView) view.findViewById(R.id.no_Accossories);
        crossbutton =(Button) view.findViewById(R.id.crossbutton);
        arrobutton =(Button) view.findViewById(R.id.arrobutton);
        choose_card =view.findViewById(R.id.choose_card);
        lin_crossbutton =view.findViewById(R.id.lin_crossbutton);
        topLayout =(LinearLayout) view.findViewById(R.id.top);
        bottm_sort =view.findViewById(R.id.bottm_sort);

        // The cross button and its surrounding layout both ask the activity to clear the chosen
        // car; the activity is expected to come back through crossButtonclickinterior.
        crossbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity) {
                    ((AccessoriesActivity) activity).CrossButtonCallback();
                }
            }
        });

        lin_crossbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity instanceof AccessoriesActivity) {
                    ((AccessoriesActivity) activity).CrossButtonCallback();
                }
            }
        });


        // Disabling the control right after opening the sheet keeps repeated taps from stacking
        // sheets. It is made clickable again on dismiss or when the sheet's header is tapped.
        bottm_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotpasswordDialog();
                bottm_sort.setClickable(false);
            }
        });
        typeface_med= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        // txt_sort receives two typefaces in a row; the later one, medium, is what stays.
        txt_sort.setTypeface(typeface_reg);
        chooseCarSpinnerid.setTypeface(typeface_reg);
        txt_sort.setTypeface(typeface_med);
        mLayoutManager = new LinearLayoutManager(getActivity());
        accessories_recycle.setLayoutManager(mLayoutManager);
        // At this point the static adapter is whatever an earlier response left behind, possibly
        // null on first creation; each successful non-empty response installs a new one.
        accessories_recycle.setAdapter(accessorieslist_adapter);
        mSwipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.darker_gray,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting defers the request until the layout's message queue runs it, so the refresh
        // indicator is shown on a laid-out view.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Fetching data from server
                ApiCallForGetAccessories(categoryid_one,AccessoriesActivity.sort_common,modelid);
            }
        });



        // Captured once here so the scroll listener can check power-save mode on every scroll
        // event.
        final PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);


        // Hide the top bar while scrolling down, show it again while scrolling up
        accessories_recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // isPowerSaveMode exists only from Lollipop on. There the top bar is toggled only
                // outside power-save mode, and older devices always toggle it. With the 10-pixel
                // threshold, dy = 15 hides the bar, dy = -15 shows it, and dy = 4 leaves it
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (powerManager != null && !powerManager.isPowerSaveMode()) {
                        if (dy > 10) {
                            topLayout.setVisibility(View.GONE);
                        } else if (dy < -10) {
                            topLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (dy > 10) {
                        topLayout.setVisibility(View.GONE);
                    } else if (dy < -10) {
                        topLayout.setVisibility(View.VISIBLE);
                    }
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
     * Called by the activity after a car is picked: it shows the name, swaps the arrow for the
     * cross and reloads with the new model id. The categoryId argument is not read; the request
     * uses categoryid_one.
     */
    public static void callInterierClick(String name, int modelid1, int categoryId) {
        chooseCarSpinnerid.setText(name);
        arrobutton.setVisibility(View.GONE);
        crossbutton.setVisibility(View.VISIBLE);
        lin_crossbutton.setVisibility(View.VISIBLE);
        modelid=modelid1;
        ApiCallForGetAccessories(categoryid_one,AccessoriesActivity.sort_common,modelid);
    }
    /**
     * Clears the model filter to 0 and reloads before restoring the empty label, hint and arrow;
     * the request is asynchronous, so the label change does not wait for the response.
     */
    public static void crossButtonclickinterior() {
        modelid=0;
        ApiCallForGetAccessories(categoryid_one,AccessoriesActivity.sort_common,modelid);
        chooseCarSpinnerid.setText("");
        chooseCarSpinnerid.setHint("Choose a Car");
        arrobutton.setVisibility(View.VISIBLE);
        crossbutton.setVisibility(View.GONE);
        lin_crossbutton.setVisibility(View.GONE);
    }

    /**
     * Static so sibling fragments and the sort sheet can trigger it. It turns on the refresh
     * indicator, builds the Retrofit call from the category, sort and model id, and enqueues it
     * through ResponseHandler, which reports back via getResponse or getError.
     */
    public static void ApiCallForGetAccessories(int category_id,int sort,int modelid) {
        Log.e("params_in","cat: "+category_id+" sort: "+sort+" modelid: "+modelid);
        mSwipeRefreshLayout.setRefreshing(true);
        Call<JsonObject> accossarieslist = new Retrofit_Helper().getRetrofitBuilder().
                getAccossarieslist(category_id,sort,modelid);
        accossarieslist.enqueue(new ResponseHandler(false, context,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject output) {
                        // The indicator is stopped before parsing, so it also stops when parsing
                        // throws.
                        mSwipeRefreshLayout.setRefreshing(false);
                        try {
                            Log.e("XXXRESPONE",output.toString());
                            AccessoriesGetMainPojo model = new GsonBuilder().create().fromJson(output,
                                    AccessoriesGetMainPojo.class);
                            // An error code of 0 means success: a non-empty data list is shown,
                            // and an empty one hides the list and shows the "no accessories" text.
                            // Any other code also hides the list and toasts the server message.
                            if(model.getErrorcode()==0){
                                accessoriesGetDataPojo=model.getData();
                                if(accessoriesGetDataPojo.size()>0){
                                    accessories_recycle.setVisibility(View.VISIBLE);
                                    no_Accossories.setVisibility(View.GONE);
                                    // A fresh adapter and layout manager are built for every
                                    // non-empty response instead of updating the old adapter; item
                                    // clicks go to a callback that does nothing.
                                    accessorieslist_adapter= new Accessorieslist_adapter(context,accessoriesGetDataPojo, onClickSimple=new OnClickSimple() {
                                        @Override
                                        public void onclick(String name,int position) {
                                        }
                                    });
                                    mLayoutManager = new LinearLayoutManager(context);
                                    accessories_recycle.setLayoutManager(mLayoutManager);
                                    accessories_recycle.setAdapter(accessorieslist_adapter);
                                }else{
                                    accessories_recycle.setVisibility(View.GONE);
                                    no_Accossories.setVisibility(View.VISIBLE);
                                }
                            }
                            else{
                                accessories_recycle.setVisibility(View.GONE);
                                no_Accossories.setVisibility(View.VISIBLE);
                                Toast.makeText(context,""+model.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is only printed; the list and empty-text visibility
                            // stay as the previous response left them.
                            e.printStackTrace();
                        }
                    }
                    // Network or handler errors stop the indicator and toast the message, leaving
                    // the current list on screen.
                    @Override
                    public void getError(Call<JsonObject> call, String msg) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
                    }
                },accossarieslist));
    }

    /**
     * Fetches the Firebase instance token and shows the login dialog with it. The cast requires
     * the host to be an AppCompatActivity, and the dialog's username callback does nothing.
     */
    public void LoginState(){
        String token = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(token,userNameListener=new UserNameListener() {
            @Override
            public void changeusername() {
            }
        });
        loginRequestDialog.show(((AppCompatActivity)getActivity()).getSupportFragmentManager(),
                loginRequestDialog.getTag());
    }

    /**
     * Builds and shows the sort bottom sheet: a transparent window with a custom animation, a
     * header row that closes it, and a list of three sort labels.
     */
    public void showForgotpasswordDialog() {
        // Create the sort dialog here
        bottomSheetDialog = new BottomSheetDialog (getActivity());
        List<String> sortArray = new ArrayList<>();
        View view1 = getLayoutInflater().inflate(R.layout.activity_bottom__acivity_sort, null);
        view1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bottomSheetDialog.setContentView(view1);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Typeface typeface_med=  Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_light= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black=  Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");
        RecyclerView recyclerView =(RecyclerView)  view1.findViewById(R.id.recycler_sort1);
        // The header row inside the sheet dismisses it and re-enables the sort control.
        final LinearLayout sortlinerclick =(LinearLayout) view1.findViewById(R.id.sortlinerclick);
        final TextView txt_sort =(TextView)view1.findViewById(R.id.txt_sort);
        sortArray.add("Latest");
        sortArray.add("Price-Low to High");
        sortArray.add("Price-High to Low");

        sortlinerclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                bottm_sort.setClickable(true );

            }
        });
        // Picking a sort option stores the id reported by the adapter as the shared sort code. It
        // then reloads this list (5), the exterior list (2) and the car-care list (3), all with
        // this fragment's current model id.
        OnClickSimple bottomSheetDialo =    new OnClickSimple() {
            @Override
            public void onclick(String name, int id) {
                AccessoriesActivity.sort_common=id;
                bottomSheetDialog.dismiss();
                ApiCallForGetAccessories(categoryid_one,AccessoriesActivity.sort_common,modelid);
                ExteriorFragment.ApiCallForGetAccessories(2,AccessoriesActivity.sort_common,modelid);
                CarCare.ApiCallForGetAccessories(3,AccessoriesActivity.sort_common,modelid);
            }
        };
        // The current shared sort code is handed to the adapter along with the labels and the
        // selection callback.
        BottomSort_adapter bottomSheet_adapter = new BottomSort_adapter(getActivity(),sortArray,bottomSheetDialo,AccessoriesActivity.sort_common);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // set Adapter
        recyclerView.setAdapter(bottomSheet_adapter);
        txt_sort.setTypeface(typeface_med);
        bottomSheetDialog.show();
        // The listener is attached after show() but still covers every later dismissal, including
        // back presses and outside taps, so the sort control is re-enabled however the sheet
        // closes.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottm_sort.setClickable(true );
            }
        });
    }

    /**
     * Repeats the request with the current category, shared sort code and model id; the callback
     * turns the indicator off.
     */
    @Override
    public void onRefresh() {
        ApiCallForGetAccessories(categoryid_one,AccessoriesActivity.sort_common,modelid);
    }
}
