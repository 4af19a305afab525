/*
 * Drives a car-service booking screen. On creation it binds views with ButterKnife and starts four
 * independent Retrofit requests. These fill the car-model list, the user's saved cars, the service
 * types and the service centres, each parsed with Gson into activity fields. Picking a model
 * stores its id and requests that model's variants, whose names feed a second searchable spinner.
 * Tapping Book, or a saved car, opens a full-screen date dialog and disables the Book button while
 * it is open; confirming the date sends the booking request, and an error code of 0 brings up a
 * thank-you dialog. Further dialogs for branch, home service and service type, number-picker date
 * helpers and reflection-based styling helpers share the same fields.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VariantCarData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleVariantData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceBookMainPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceBranchData;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceBranchMain;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceTypeDataPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceTypeMainPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.UserVehicleMainPOJO;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.UserVehiclePOJO;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter.DialogueTypeAdapter;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter.MyCarAdapter;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.interfaces.MyCarsOnclick;
import com.lanvevik.popular.ui.uimodules.serviceModule.CustomClasses.CustomSpinnerDialog;
import com.lanvevik.popular.ui.uimodules.serviceModule.CustomClasses.NumberPicker;
import com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData.Carmodel;
import com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData.Carmodellist;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.thankyou_module.BottomThankyouDialog;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Call;

public class BookYourServiceActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built in ApiCallUserCar once the user's cars arrive; it stays null until then.
     */
    MyCarAdapter myCarAdapter;
    @BindView(R.id.no_vehicle)
    TextView no_vehicle;
    @BindView(R.id.ED_Variant)
    TextView ED_Variant;
    @BindView(R.id.editText_Registetr_number)
    EditText editText_Registetr_number;
    @BindView(R.id.ED_Model)
    TextView ED_Model;
    /**
     * Variant names shown by the variant spinner. They are kept index-aligned with
     * int_variant_arr, which holds the matching VariantCarData with ids, so one spinner position
     * can be looked up in either list.
     */
    ArrayList<String> arr_variant = new ArrayList<>();
    ArrayList<VariantCarData> int_variant_arr = new ArrayList<>();
    @BindView(R.id.iv_toolbar_backarrow)
    ImageView iv_toolbar_backarrow;
    @BindView(R.id.tv_book_service_toolbarTitle)
    TextView tv_book_service_toolbarTitle;
    @BindView(R.id.toolbar_Book_Your_services)
    Toolbar toolbar_Book_Your_services;
    @BindView(R.id.BTN_BookService)
    Button BTN_BookService;
    @BindView(R.id.img_variant)
    ImageView img_variantArrow;
    @BindView(R.id.imageView8)
    ImageView img_modelArrow;
    /**
     * Home-service flag written by the location dialog: 1 when the yes row is tapped, 0 when the
     * no row is tapped, and 0 at start.
     */
    int ishome = 0;
    /**
     * Id of the chosen service centre as text; "-1" until locationselect copies the first branch's
     * id or the branch picker moves.
     */
    String branchid = "-1";
    /**
     * Id of the chosen service type; -1 until a type is tapped in the service-type dialog.
     */
    int serviceTypeId = -1;
    boolean list_status = false;

    /**
     * Holds the service-type dialog. The date and location methods declare local Dialog variables
     * of the same name, which shadow this field inside those methods.
     */
    private Dialog m_dialog;
    /**
     * Last confirmed date as day-month-year text, written just before the booking request is sent.
     */
    String Date_booked;
    private LinearLayout ll_custom_datepicker_header;
    private TextView textView13;
    @OnClick({R.id.ED_Model, R.id.img_modelarrow})
    void onclickk() {
        ED_Model.setClickable(false);
        ED_Model.setFocusable(false);
        // spinnerDialog is created only when the model list response arrives, so a tap before that
        // opens nothing.
        if (spinnerDialog != null) {
            spinnerDialog.showSpinerDialog();
        }
    }
    /**
     * Opens a spinner built from whatever variants the last model selection loaded.
     */
    @OnClick({R.id.ED_Variant, R.id.img_variant})
    void variantOnclick() {
        showVariantSpinnerDialog();
    }


    /**
     * Styles a DatePicker by reaching its private spinner and text fields through reflection.
     * Fields are looked up by string name, so a platform DatePicker without them throws, and the
     * callers catch and log that instead of failing.
     */
    public class DatePickerUtil {
        /**
         * Set font for DatePicker
         *
         * @param act  (activity)
         * @param root (DatePicker)
         */
        public void setFont(Activity act, DatePicker root) {
            // On API 20 and above the spinners are read from the picker's mDelegate object. From
            // 14 up to 19 they are read directly from the DatePicker, and below 14 nothing is
            // changed.
            if (Build.VERSION.SDK_INT >= 20) {
                initLollipop(act, root);
            } else if (Build.VERSION.SDK_INT >= 14) {
                initKitkat(act, root);
            }
        }

        private void initLollipop(Activity act, DatePicker root) {
            try {
                // Reads the private delegate first, then resolves each day, month and year spinner
                // and its text input from the delegate's class rather than from the DatePicker's.
                Field daySpinner = root.getClass().getDeclaredField("mDelegate");
                daySpinner.setAccessible(true);
                Object object = new Object();
                Object spinner = daySpinner.get(root);

                Field daySpinnerField = spinner.getClass().getDeclaredField("mDaySpinner");
                setFont(act, spinner, daySpinnerField);

                Field monthSpinnerField = spinner.getClass().getDeclaredField("mMonthSpinner");
                setFont(act, spinner, monthSpinnerField);

                Field yearSpinnerField = spinner.getClass().getDeclaredField("mYearSpinner");
                setFont(act, spinner, yearSpinnerField);

                Field dayText = spinner.getClass().getDeclaredField("mDaySpinnerInput");
                setFontEditText(act, spinner, dayText);

                Field monthText = spinner.getClass().getDeclaredField("mMonthSpinnerInput");
                setFontEditText(act, spinner, monthText);

                Field yearText = spinner.getClass().getDeclaredField("mYearSpinnerInput");
                setFontEditText(act, spinner, yearText);
            } catch (SecurityException e) {
                Log.d("ERROR", e.getMessage());
            } catch (IllegalArgumentException e) {
                Log.d("ERROR", e.getMessage());
            } catch (IllegalAccessException e) {
                Log.d("ERROR", e.getMessage());
            } catch (Exception e) {
                Log.d("ERROR", e.getMessage());
            }
        }

        private void initKitkat(Activity act, DatePicker root) {
            try {
                Field monthSpinnerField = root.getClass().getDeclaredField("mDaySpinner");
                setFont(act, root, monthSpinnerField);

                monthSpinnerField = root.getClass().getDeclaredField("mMonthSpinner");
                setFont(act, root, monthSpinnerField);

                monthSpinnerField = root.getClass().getDeclaredField("mYearSpinner");
                setFont(act, root, monthSpinnerField);

                Field dayText = root.getClass().getDeclaredField("mDaySpinnerInput");
                setFontEditText(act, root, dayText);

                Field monthText = root.getClass().getDeclaredField("mMonthSpinnerInput");
                setFontEditText(act, root, monthText);

                Field yearText = root.getClass().getDeclaredField("mYearSpinnerInput");
                setFontEditText(act, root, yearText);
            } catch (SecurityException e) {
                Log.d("ERROR", e.getMessage());
            } catch (IllegalArgumentException e) {
                Log.d("ERROR", e.getMessage());
            } catch (IllegalAccessException e) {
                Log.d("ERROR", e.getMessage());
            } catch (Exception e) {
                Log.d("ERROR", e.getMessage());
            }
        }

        /**
         * Makes one spinner visible and trims its side padding, then colours its selector paint
         * and input text red at size 30. The private mInputText and mSelectorWheelPaint fields are
         * resolved from the class of the view with the system "month" id in the activity. If
         * findViewById returns null there, the call throws to the caller.
         */
        private void setFont(Activity act, Object root, Field daySpinnerField) throws Exception {
            daySpinnerField.setAccessible(true);
            Object object = new Object();
            Object daySpinner = daySpinnerField.get(root);
            ((View) daySpinner).setVisibility(View.VISIBLE);

            ((View) daySpinner).setPadding(-2, 0, -2, 0);
            View view = act.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
            Field month = view.getClass().getDeclaredField("mInputText");
            month.setAccessible(true);

            object = new Object();
            Object monthText = month.get(daySpinner);

            Field selectorwheelpaint = view.getClass().getDeclaredField("mSelectorWheelPaint");
            selectorwheelpaint.setAccessible(true);
            object = new Object();

            // The wheel paint and the input text are both changed so the numbers drawn on the
            // wheel and the editable value share one colour and size.
            Paint p = (Paint) selectorwheelpaint.get(daySpinner);
            p.setTextSize(30);
            p.setColor(Color.RED);

            TextView day = (TextView) monthText;
            day.setTextColor(Color.RED);
            day.setTextSize(30);
        }

        /**
         * Recolours one private EditText field; root must be the object that owns the field, which
         * is the delegate on newer platforms and the DatePicker itself on older ones.
         */
        private void setFontEditText(Activity act, Object root, Field field) throws Exception {
            field.setAccessible(true);
            Object obj = new Object();
            EditText dayText = (EditText) field.get(root);
            dayText.setTextColor(Color.RED);
            dayText.setTextSize(30);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before ButterKnife.bind so the @BindView ids resolve. Binding
        // in turn has to precede the toolbar setup and the API calls, because their code and
        // callbacks touch the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_your_service);
        ButterKnife.bind(BookYourServiceActivity.this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        BackPresstoolbar();
        // The four requests run asynchronously and can complete in any order. Each fills its own
        // fields, and the dialogs that later read those fields depend on the matching response
        // having arrived.
        ApicallvehicleModel();
        ApiCallUserCar();
        ApiCallForServicetype();
        ApiCallForServiceCenter();
        String user_id = String.valueOf(new SharedPreferenceHelper(BookYourServiceActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0));

        // Font Type Getting From Asset Folder
        Typeface typeface_Regular = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_Light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_Black = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");

        tv_book_service_toolbarTitle.setTypeface(typeface_Regular);
        ED_Model.setTypeface(typeface_Regular);
        ED_Variant.setTypeface(typeface_Regular);
        editText_Registetr_number.setTypeface(typeface_Regular);
        BTN_BookService.setTypeface(typeface_Regular);

        BTN_BookService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: first the model label showing the "Model" placeholder or
                // blank, then CarmodelId still "-1" because nothing was picked from the spinner,
                // then an empty registration field. The variant is optional and may be passed as
                // an empty string. The registration text is not trimmed, so only a completely
                // empty field is stopped.
                if (ED_Model.getText().toString().trim().equalsIgnoreCase("Model") || ED_Model.getText().toString().trim().equals("")) {
                    Toast.makeText(BookYourServiceActivity.this, "Please Select Model", Toast.LENGTH_SHORT).show();
                } else if (CarmodelId.equals("-1")) {
                    Toast.makeText(BookYourServiceActivity.this, "Please Select Model", Toast.LENGTH_SHORT).show();
                } else if (editText_Registetr_number.getText().toString().equals("")) {
                    Toast.makeText(BookYourServiceActivity.this, "Please Enter Register Number", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Carries the picked model id, the variant id and the typed registration
                        // number into the date dialog, which hands them to the booking request.
                        DatePickdailogue(CarmodelId,CarVarientlId,editText_Registetr_number.getText().toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BookYourServiceActivity.this, "On Submit "+e, Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
    }

    // Tool Bar Method Creation
    public void BackPresstoolbar() {
        // The toolbar becomes the action bar with its title cleared in both places, so only the
        // custom title TextView from the layout shows.
        setSupportActionBar(toolbar_Book_Your_services);
        getSupportActionBar().setTitle("");
        toolbar_Book_Your_services.setTitle("");
        toolbar_Book_Your_services.setBackgroundResource(R.drawable.toolbar_background);
        iv_toolbar_backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Book button is re-enabled here as well, because DatePickdailogue turns it
                // off while its dialog is open.
                onBackPressed();
                BTN_BookService.setClickable(true);
                BTN_BookService.setFocusable(true);
            }
        });
    }


    ////////////////////////////////////////////////////////
    ///////////// User Call API method ////////////////////
    //////////////////////////////////////////////////////
    public void ApiCallUserCar() {

        // Reads the logged-in user's id from shared preferences, defaulting to 0 when none is
        // stored, and requests that user's saved vehicles.
        final SharedPreferenceHelper preferences = new SharedPreferenceHelper(BookYourServiceActivity.this);
        int user_id = preferences.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofitHelper;

        retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> callRetrofit = retrofitHelper.getRetrofitBuilder().getVechicle(user_id);

        callRetrofit.enqueue(new ResponseHandler(true, BookYourServiceActivity.this, new ResponseCallback() {

            @Override
            public void getResponse(int code, JsonObject response) {

                try {

                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    UserVehicleMainPOJO vechicledata = gson.fromJson(response, UserVehicleMainPOJO.class);

                    int success_status = vechicledata.getErrorcode();

                    // An error code of 0 means success; any other code leaves the list views as
                    // laid out and shows no message.
                    if (success_status == 0) {

                        List<UserVehiclePOJO> array_Data = vechicledata.getData();

                        // With at least one car, the horizontal list is shown and the "no vehicle"
                        // text is hidden; an empty list reverses both.
                        if (array_Data.size() > 0) {

                            mRecyclerView.setVisibility(View.VISIBLE);
                            no_vehicle.setVisibility(View.GONE);
                            Log.e("variant", String.valueOf(array_Data.get(0).getCarmodelid()));
                            // Tapping a saved car skips the model form and goes straight to the
                            // date dialog. The callback delivers registration, model and variant,
                            // and they are reordered into the dialog's model, variant,
                            // registration parameter order.
                            myCarAdapter = new MyCarAdapter(array_Data, BookYourServiceActivity.this, new MyCarsOnclick() {
                                @Override
                                public void pass(String Register_number, String modelName, String variant_id) {
                                    try {
                                        DatePickdailogue(modelName,variant_id,Register_number);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        Toast.makeText(BookYourServiceActivity.this, "User Car "+e, Toast.LENGTH_SHORT).show();

                                    }

                                }
                            });

                            // Horizontal and not reversed, so the cars scroll sideways in server
                            // order.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(BookYourServiceActivity.this, LinearLayoutManager.HORIZONTAL, false);
                            mRecyclerView.setLayoutManager(layoutManager);
                            mRecyclerView.setAdapter(myCarAdapter);
                        } else {

                            mRecyclerView.setVisibility(View.GONE);
                            no_vehicle.setVisibility(View.VISIBLE);
                        }

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String strError) {

            }

        }, callRetrofit));
    }
    /**
     * Searchable model picker tied to ED_Model; null until the model list response arrives.
     */
    CustomSpinnerDialog spinnerDialog;
    /**
     * Model names in server order, index-aligned with carModelData_arr, so a spinner position
     * identifies the Carmodel and its id.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<Carmodel> carModelData_arr = new ArrayList<>();
    ////////////////////////////////////////////////////////
    ///////////// Get vehicle method call API ////////////
    //////////////////////////////////////////////////////
    public void ApicallvehicleModel() {

        final SharedPreferenceHelper preferences = new SharedPreferenceHelper(BookYourServiceActivity.this);
        int user_id = preferences.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofitHelper;

        retrofitHelper = new Retrofit_Helper();
        // Requests the full list of service models; this request takes no arguments.
        Call<JsonObject> callRetrofit = retrofitHelper.getRetrofitBuilder().getModelforService();


        callRetrofit.enqueue(new ResponseHandler(true, BookYourServiceActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {

                try {

                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    Carmodellist carmodellist = gson.fromJson(response, Carmodellist.class);

                    int success_status = carmodellist.getErrorcode();

                    if (success_status == 0) {
                        carModelData_arr = carmodellist.getData();
                        if (carModelData_arr.size() > 0) {
                            Log.e("car model",String.valueOf(carModelData_arr.get(0).getName()));
                            // A fresh list is built on each success, so the names line up with the
                            // new carModelData_arr position for position.
                            items=new ArrayList<>();
                            for (int i = 0; i < carModelData_arr.size(); i++) {
                                items.add(carModelData_arr.get(i).getName().toString());
                            }

                        }
                        spinnerDialog = new CustomSpinnerDialog(BookYourServiceActivity.this, items, "Select or Search Model", "Close",ED_Model);
                        // This construction replaces the dialog from the previous line. The
                        // animated one is the dialog that receives the listener below and that
                        // onclickk opens.
                        spinnerDialog = new CustomSpinnerDialog(BookYourServiceActivity.this, items, "Select or Search Model", R.style.DialogAnimations_SmileWindow, "Close",ED_Model);// With   Animation

                        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                            @Override
                            public void onClick(String item, int position) {
                                String name = items.get(position);
                                ED_Model.setText(items.get(position));
                                // Stores the picked model's id and clears the earlier variant id
                                // and names before the variant request goes out, so no variant of
                                // the previous model can be picked while the new list loads. The
                                // variant label is also reset to its placeholder.
                                CarmodelId = String.valueOf(carModelData_arr.get(position).getId());
                                CarVarientlId = "";
                                arr_variant.clear();
                                ApicallvehicleVarient(carModelData_arr.get(position).getId());
                                ED_Variant.setText("Vehicle Variant");
                            }
                        });



                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String strError) {

            }
        }, callRetrofit));
    }

    ////////////////////////////////////////////////////////
    ///////////// Get vehicle Variant method call API ////////////
    //////////////////////////////////////////////////////
    public void ApicallvehicleVarient(int modelId) {


        // Requests the variants of one model for the current user, identified by the stored user
        // id.
        final SharedPreferenceHelper preferences = new SharedPreferenceHelper(BookYourServiceActivity.this);
        int user_id = preferences.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofitHelper;

        retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> callRetrofit = retrofitHelper.getRetrofitBuilder().getVariant(modelId, user_id);


        callRetrofit.enqueue(new ResponseHandler(true, BookYourServiceActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {

                try {

                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    VechicleVariantData variantData = gson.fromJson(response, VechicleVariantData.class);

                    int success_status = variantData.getErrorCode();

                    if (success_status == 0) {

                        // Replaces both variant lists: the VariantCarData list from the response
                        // and a name list built from it in the same order. This keeps the two
                        // lists index-aligned.
                        int_variant_arr.clear();
                        int_variant_arr = variantData.getVariantCarData();
                        arr_variant.clear();
                        for (int i = 0; i < int_variant_arr.size(); i++) {
                            String name = int_variant_arr.get(i).getName();
                            arr_variant.add(name);

                        }

                    } else {
                        // A non-zero error code shows the server's message. Concatenating with ""
                        // turns a null message into the text "null" rather than failing inside the
                        // toast call.
                        Toast.makeText(BookYourServiceActivity.this, "" + variantData.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String strError) {
                // Network or handler errors show the error text as a toast.
                Toast.makeText(BookYourServiceActivity.this, "" + strError, Toast.LENGTH_SHORT).show();
            }
        }, callRetrofit));
    }

    ////////////////////////////////////////////////////////
    ///////////// Show Spinner  method call  ////////////
    //////////////////////////////////////////////////////
    public void showVariantSpinnerDialog(){

        if (ED_Model.getText().toString().trim().equalsIgnoreCase("Model") && ED_Model.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Please Select Car Model", Toast.LENGTH_SHORT).show();
        } else {
            // An empty name list means no variants are loaded for the current model, so a toast
            // asks for a model instead of opening an empty dialog.
            if (arr_variant.size() > 0) {
                // Both lists are sorted by the same name order, so a dialog position still points
                // at the VariantCarData with that name. For example, server order ZX, LX becomes
                // LX, ZX in both lists, so position 0 yields LX's id.
                Collections.sort(arr_variant, new Comparator<String>() {
                    @Override
                    public int compare(String Name1, String Name2) {
                        return Name1.compareTo(Name2);
                    }
                });
                Collections.sort(int_variant_arr, new Comparator<VariantCarData>() {
                    @Override
                    public int compare(VariantCarData Name1, VariantCarData Name2) {
                        return Name1.getName().compareTo(Name2.getName());
                    }
                });

                // A new library SpinnerDialog is built on each open from the current arr_variant.
                SpinnerDialog spinnerDialog = new SpinnerDialog(BookYourServiceActivity.this, arr_variant, "Select or Search Vehicle Variant", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        String Name = arr_variant.get(position);
                        ED_Variant.setText(arr_variant.get(position));
                        // Takes the id from the parallel list at the same position and stores it
                        // as text for the booking call.
                        CarVarientlId = String.valueOf(int_variant_arr.get(position).getId());
                    }
                });
                spinnerDialog.showSpinerDialog();
            } else {

                Toast.makeText(BookYourServiceActivity.this, "Please Select Car Model", Toast.LENGTH_SHORT).show();
            }
        }


    }


    /**
     * "-1" until a model is picked from the spinner; the Book button refuses to continue while it
     * holds this value.
     */
    String CarmodelId = "-1";
    /**
     * Empty until a variant is picked, and reset to empty whenever a new model is picked.
     */
    String CarVarientlId = "";
    public DatePickerDialog.OnDateSetListener mydatepicker = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        }
    };
    /**
     * Calendar and pickers used by datePicker and its listeners. After datePicker runs,
     * selected_month holds the month as 1 to 12, which is why the listeners subtract 1 before
     * building a GregorianCalendar.
     */
    Calendar calendar;
    NumberPicker np_date, np_month, np_year;
    int selected_month, selected_year, selected_day;
    int service_month, service_day, service_year;

    @SuppressLint("NewApi")
    public void DatePickdailogue(String ModelId,String variant_id,String RegisterNumber) {
        Calendar mcurrentTime = Calendar.getInstance();
        try {
            // Full-screen dialog with a transparent window background, so only the inflated layout
            // is visible.
            Dialog m_dialog = new Dialog(BookYourServiceActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater help = LayoutInflater.from(BookYourServiceActivity.this);
            final View dialog = help.inflate(R.layout.service_pickdate_dialogue, null);
            m_dialog.setContentView(dialog);
            final DatePicker start_date_text = (DatePicker) dialog.findViewById(R.id.start_date_text);
            final ImageView view = (ImageView) dialog.findViewById(R.id.imageView3);
            RelativeLayout header = (RelativeLayout) dialog.findViewById(R.id.rl_start_date_text);
            // Alpha runs from 0 to 255, so 1 leaves the header background almost fully
            // transparent.
            header.getBackground().setAlpha(1);
            FloatingActionButton floatingActionButton3 = (FloatingActionButton) dialog.findViewById(R.id.floatingActionButton3);
            start_date_text.setClickable(false);
            Calendar.getInstance();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BTN_BookService.setClickable(true);
                    BTN_BookService.setFocusable(true);
                    m_dialog.dismiss();
                }
            });


            // A minimum one second before now blocks earlier days while leaving today selectable.
            start_date_text.setMinDate(System.currentTimeMillis() - 1000);
            floatingActionButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Confirming re-enables the Book button and closes the dialog before the
                    // picker is read. The DatePicker object keeps its values after dismissal.
                    BTN_BookService.setClickable(true);
                    BTN_BookService.setFocusable(true);
                    m_dialog.dismiss();

                    try {

                        int year = start_date_text.getYear();
                        // DatePicker months are zero-based, so 1 is added: March arrives as 2 and
                        // is sent as 3. Values are not zero-padded, so day 5 of month 3 gives
                        // "5-3-" followed by the year.
                        int month = start_date_text.getMonth() + 1;
                        int day = start_date_text.getDayOfMonth();
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

                        Date_booked = day + "-" + month + "-" + year;

                        // The booking goes out as soon as the date is confirmed, using the model,
                        // variant and registration captured when the dialog was opened.
                        ApiCallForBookService(ModelId,variant_id,RegisterNumber,Date_booked);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            m_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The listener returns true for every key, so all key events are consumed.
                    // Only the back key closes the dialog and turns the Book button back on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        BTN_BookService.setClickable(true);
                        BTN_BookService.setFocusable(true);
                        BTN_BookService.setEnabled(true);
                        m_dialog.dismiss();

                    }
                    return true;
                }
            });
            try {

                m_dialog.show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(BookYourServiceActivity.this, ""+e, Toast.LENGTH_SHORT).show();

            }
            // Disabling the Book button after showing the dialog stops a second tap from stacking
            // another date dialog. The close icon, the confirm button and the back key each turn
            // it back on.
            BTN_BookService.setClickable(false);
            BTN_BookService.setFocusable(false);
        } catch (Exception e) {
            Log.d("fgg", "showDialog: exeption" + e);
            Toast.makeText(BookYourServiceActivity.this, ""+e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the day picker's range to 1 through the number of days in the month that Calendar
     * builds from y, m and d, reading m as a zero-based Calendar month.
     */
    private void setDays(NumberPicker picker, int y, int m, int d) {
        int days;
        Calendar mycal = new GregorianCalendar(y, m, d);
        days = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        picker.setMinValue(1);
        picker.setMaxValue(days);

    }

    /**
     * Configures the custom day, month and year NumberPickers found in the given view, styles them
     * and starts them on today's date. It then installs listeners that keep the day range valid as
     * the month or year changes.
     */
    private void datePicker(View dialog) {
        calendar = Calendar.getInstance();
        np_date = (NumberPicker) dialog.findViewById(R.id.np_date);
        np_month = (NumberPicker) dialog.findViewById(R.id.np_month);
        np_year = (NumberPicker) dialog.findViewById(R.id.np_year);
        np_date.setSelectedTextColor(getResources().getColor(R.color.datepicker_text_color));
        np_month.setSelectedTextColor(getResources().getColor(R.color.datepicker_text_color));
        np_year.setSelectedTextColor(getResources().getColor(R.color.datepicker_text_color));
        np_date.setDividerColor(getResources().getColor(R.color.dialog_bg));
        np_month.setDividerColor(getResources().getColor(R.color.dialog_bg));
        np_year.setDividerColor(getResources().getColor(R.color.dialog_bg));

        np_date.setTextColor(getResources().getColor(R.color.datepicker_grey));
        np_month.setTextColor(getResources().getColor(R.color.datepicker_grey));
        np_year.setTextColor(getResources().getColor(R.color.datepicker_grey));
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        np_date.setTypeface(typeface);
        np_month.setTypeface(typeface);
        np_year.setTypeface(typeface);
        selected_day = calendar.get(Calendar.DAY_OF_MONTH);
        selected_month = calendar.get(Calendar.MONTH);
        selected_year = calendar.get(Calendar.YEAR);

        // Day and month values are shown two digits wide, so 7 appears as "07".
        np_date.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });
        np_month.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        // Months are shown as 1 to 12, so the zero-based Calendar month is incremented before it
        // is set.
        np_month.setMinValue(1);
        np_month.setMaxValue(12);
        np_year.setMinValue(2018);
        np_year.setMaxValue(2040);
        selected_day = calendar.get(Calendar.DAY_OF_MONTH);
        selected_month = calendar.get(Calendar.MONTH);
        selected_month++;

        selected_year = calendar.get(Calendar.YEAR);
        np_date.setValue(selected_day);
        np_month.setValue(selected_month);
        np_year.setValue(selected_year);
        setDays(np_date, selected_year, selected_month, selected_day);
        setDateDetails(np_date);
        setMonthDetails(np_month);
        setYearDetails(np_year);


    }

    private void setYearDetails(final NumberPicker np_year) {

        // The year and month listeners each read the other shared selected_* fields. The day range
        // computed after one picker changes therefore depends on the last values of the others.
        np_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {

                selected_year = i1;

                // Recomputes the last day of the selected month in the new year. February is
                // zero-based index 1, shown as picker value 2, and is then set to 29 in a leap
                // year and 28 otherwise.
                GregorianCalendar cal = new GregorianCalendar(selected_year, selected_month - 1, selected_day);
                int iDayMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

                np_date.setMinValue(1);

                np_date.setMaxValue(iDayMax);
                if (selected_month - 1 == 1) {
                    if (cal.isLeapYear(i1)) {
                        np_date.setMinValue(1);

                        np_date.setMaxValue(29);

                    } else {
                        np_date.setMinValue(1);

                        np_date.setMaxValue(28);
                    }
                }

            }
        });


    }

    private void setMonthDetails(final NumberPicker np_month) {

        np_month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                selected_month = i1;
                GregorianCalendar cal = new GregorianCalendar(selected_year, i1 - 1, selected_day);
                int iDayMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                np_date.setMinValue(1);
                np_date.setMaxValue(iDayMax);


                // For February, 29 or 28 days are set depending on the leap year. Other months
                // take their limit from is_31: picker value 8 gives index 7, August, so 31 days;
                // value 4 gives index 3, April, so 30.
                if (i1 - 1 == 1) {
                    if (cal.isLeapYear(selected_year)) {
                        np_date.setMinValue(1);
                        np_date.setMaxValue(29);
                    } else {
                        np_date.setMinValue(1);
                        np_date.setMaxValue(28);
                    }
                } else {
                    if (is_31(i1 - 1)) {
                        np_date.setMinValue(1);
                        np_date.setMaxValue(31);
                    } else {
                        np_date.setMinValue(1);

                        np_date.setMaxValue(30);


                    }

                }


            }
        });


    }

    /**
     * Returns true for the zero-based indices of the seven 31-day months: January, March, May,
     * July, August, October and December.
     */
    private boolean is_31(int month) {

        if (month == 0 || month == 2 || month == 4 || month == 6 || month == 7 || month == 9 || month == 11) {
            return true;
        }

        return false;
    }

    private void setDateDetails(final NumberPicker np_date) {
        np_date.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                selected_day = i1;
                // After a day change the range is reset to the real length of the selected month.
                // selected_month is one-based here, so 1 is subtracted for GregorianCalendar.
                GregorianCalendar cal = new GregorianCalendar(selected_year, selected_month - 1, i1);
                // Get the last day of the selected month
                int iDayMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Reinitialise the picker to disply correct no of days
                np_date.setMinValue(1);
                np_date.setMaxValue(iDayMax);

            }
        });


    }


    //Service location dailogue

    public void locationselect(String ModelId,String variant_id,String RegisterNumber,String date) {
        // Needs ApiCallForServiceCenter to have returned at least one branch, because this reads
        // serviceBranchData.get(0) and sizes the picker from Branch. Otherwise the resulting
        // exception is caught below, logged, and no dialog appears.
        try {

            Dialog m_dialog = new Dialog(BookYourServiceActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater help = LayoutInflater.from(BookYourServiceActivity.this);
            View dialog = help.inflate(R.layout.service_location_dialogue, null);
            ImageView view = (ImageView) dialog.findViewById(R.id.imageView3);
            final ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
            final ImageView tick = (ImageView) dialog.findViewById(R.id.tick);
            textView13 = (TextView) dialog.findViewById(R.id.textView13);
            final TextView textView14 = (TextView) dialog.findViewById(R.id.textView14);
            LinearLayout ll_homeservice_yes = (LinearLayout) dialog.findViewById(R.id.ll_homeservice_yes);
            LinearLayout ll_homeservice_no = (LinearLayout) dialog.findViewById(R.id.ll_homeservice_no);
            // The first branch is the default, matching the picker's starting index 0.
            branchid = String.valueOf(serviceBranchData.get(0).getId());
            FloatingActionButton floatingActionButton4 = (FloatingActionButton) dialog.findViewById(R.id.floatingActionButton4);

            final NumberPicker start_date_text = (NumberPicker) dialog.findViewById(R.id.start_date_text);
            start_date_text.setSelectedTextColor(getResources().getColor(R.color.datepicker_text_color));
            start_date_text.setDividerColor(getResources().getColor(R.color.dialog_bg));
            start_date_text.setTextColor(getResources().getColor(R.color.datepicker_grey));
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
            start_date_text.setTypeface(typeface);
            start_date_text.setMinValue(0);
            // Picker indexes run from 0 to Branch.length - 1 and display branch names. Branch was
            // filled in serviceBranchData order, so a picked index also indexes serviceBranchData.
            // With wrapping on, scrolling past the last branch returns to the first.
            start_date_text.setMaxValue(Branch.length - 1);
            start_date_text.setWrapSelectorWheel(true);
            start_date_text.setDisplayedValues(Branch);
            // Opens with the no option highlighted: the cross and its label are green, and the
            // tick and its label grey.
            DrawableCompat.setTint(cross.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.pale_green));
            DrawableCompat.setTint(tick.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.service_grey));
            textView14.setTextColor(getResources().getColor(R.color.pale_green));
            textView13.setTextColor(getResources().getColor(R.color.service_grey));

            start_date_text.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int i, int i1) {

                    branchid = String.valueOf(serviceBranchData.get(i1).getId());
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            ll_homeservice_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping yes sets the flag to 1 and swaps the tints, so the tick and its
                    // label turn green and the no option turns grey.
                    ishome = 1;
                    DrawableCompat.setTint(tick.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.pale_green));
                    DrawableCompat.setTint(cross.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.service_grey));
                    textView13.setTextColor(getResources().getColor(R.color.pale_green));
                    textView14.setTextColor(getResources().getColor(R.color.service_grey));
                }
            });


            ll_homeservice_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ishome = 1;
                    DrawableCompat.setTint(tick.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.pale_green));
                    DrawableCompat.setTint(cross.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.service_grey));
                    textView13.setTextColor(getResources().getColor(R.color.pale_green));
                    textView14.setTextColor(getResources().getColor(R.color.service_grey));

                }
            });

            ll_homeservice_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping no sets the flag to 0 and swaps the tints back, so the cross and its
                    // label turn green.
                    ishome = 0;
                    DrawableCompat.setTint(cross.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.pale_green));
                    DrawableCompat.setTint(tick.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.service_grey));
                    textView14.setTextColor(getResources().getColor(R.color.pale_green));
                    textView13.setTextColor(getResources().getColor(R.color.service_grey));

                }
            });

            ll_homeservice_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ishome = 0;
                    DrawableCompat.setTint(cross.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.pale_green));
                    DrawableCompat.setTint(tick.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.service_grey));
                    textView14.setTextColor(getResources().getColor(R.color.pale_green));
                    textView13.setTextColor(getResources().getColor(R.color.service_grey));
                }
            });

            floatingActionButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The location dialog is dismissed about 10 ms later through dialogDismiss,
                    // while the service-type dialog opens at once. That dialog carries the booking
                    // details plus the current branch id and home flag.
                    dialogDismiss(m_dialog);

                    servicetypedailogue(ModelId,variant_id,RegisterNumber,date,branchid,ishome);


                }
            });
            m_dialog.setContentView(dialog);


            m_dialog.show();

        } catch (Exception e) {
            Log.d("fgg", "showDialog: exeption" + e);
        }
    }

    /**
     * Posts the dismissal to a Handler on the calling thread's looper, so it runs about 10 ms
     * later on that thread instead of inside the current click handling.
     */
    private void dialogDismiss(final Dialog dialogNotification1) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogNotification1.dismiss();
            }
        }, 10);

    }

    @SuppressLint("LongLogTag")
    public static boolean setNumberPickerTextColor(android.widget.NumberPicker numberPicker, int color) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = numberPicker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    numberPicker.invalidate();
                    return true;
                } catch (NoSuchFieldException e) {
                    Log.w("setNumberPickerTextColor", e);
                } catch (IllegalAccessException e) {
                    Log.w("setNumberPickerTextColor", e);
                } catch (IllegalArgumentException e) {
                    Log.w("setNumberPickerTextColor", e);
                }
            }
        }
        return false;
    }

    /**
     * Service-type names shown by the dialog's adapter, in the same order as serviceTypeDataPojos.
     */
    List<String> ServiceTypeLIst = new ArrayList<>();
    public void servicetypedailogue(String ModelId,String variant_id,String RegisterNumber,String date,String branchid,int ishome){
        try {

            // Stored in the field so the close and confirm listeners can reach the dialog.
            m_dialog = new Dialog(BookYourServiceActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater help = LayoutInflater.from(BookYourServiceActivity.this);
            View dialog = help.inflate(R.layout.service_type_dialogue, null);
            ImageView view = (ImageView) dialog.findViewById(R.id.imageView3);
            TextView textView10 = (TextView) dialog.findViewById(R.id.textView10);
            FloatingActionButton floatingActionButton3 = (FloatingActionButton) dialog.findViewById(R.id.floatingActionButton3);
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_dialogue);

            FlowLayoutManager flowlayout = new FlowLayoutManager();
            flowlayout.setAutoMeasureEnabled(true);
            flowlayout.setAlignment(Alignment.LEFT);
            flowlayout.maxItemsPerLine(3);
            recyclerView.setLayoutManager(flowlayout);

            LinearLayoutManager servicedialogueManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            flowlayout = new FlowLayoutManager();
            flowlayout.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(flowlayout);

            // The adapter's first callback argument is parsed as a position into
            // serviceTypeDataPojos, whose order matches ServiceTypeLIst. A non-numeric value would
            // throw NumberFormatException inside the click.
            recyclerView.setAdapter(new DialogueTypeAdapter(ServiceTypeLIst, BookYourServiceActivity.this, new MyCarsOnclick() {
                @Override
                public void pass(String s, String s1, String s2) {
                    serviceTypeId =serviceTypeDataPojos.get(Integer.parseInt(s)).getId();
                }
            }));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            floatingActionButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (serviceTypeId!=-1){

                        m_dialog.dismiss();
                    }
                    else{
                        m_dialog.dismiss();
                    }
                }
            });

            m_dialog.setContentView(dialog);
            m_dialog.show();

        } catch (Exception e) {
            Log.d("fgg", "showDialog: exeption" + e);
        }
    }

    List<ServiceTypeDataPojo> serviceTypeDataPojos = new ArrayList<>();
    void ApiCallForServicetype(){

        // Requests the list of service types, once from onCreate.
        Call<JsonObject> callRetrofit = new Retrofit_Helper().getRetrofitBuilder().getServiceType();
        callRetrofit.enqueue(new ResponseHandler(true, BookYourServiceActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Gson gson = new GsonBuilder().create();
                    ServiceTypeMainPojo serviceTypeMainPojo = gson.fromJson(response, ServiceTypeMainPojo.class);
                    if (serviceTypeMainPojo.getErrorcode() == 0) {
                        // Names are appended to ServiceTypeLIst without clearing it and in the
                        // same order as serviceTypeDataPojos, so the index a dialog item reports
                        // maps back to its id.
                        serviceTypeDataPojos = serviceTypeMainPojo.getData();
                        if (serviceTypeDataPojos.size() > 0) {
                            for (int i = 0; i < serviceTypeDataPojos.size(); i++
                                    ) {
                                ServiceTypeLIst.add(serviceTypeDataPojos.get(i).getType());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String strError) {

            }
        }, callRetrofit));
    }

    /**
     * Branch names for the location picker, in serviceBranchData order; null until a non-empty
     * branch list arrives.
     */
    String[] Branch;
    List<ServiceBranchData> serviceBranchData = new ArrayList<>();

    void ApiCallForServiceCenter() {

        Call<JsonObject> callRetrofit = new Retrofit_Helper().getRetrofitBuilder().getInsuranceLocation(2);
        callRetrofit.enqueue(new ResponseHandler(true, BookYourServiceActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Gson gson = new GsonBuilder().create();
                    ServiceBranchMain serviceBranchMain = gson.fromJson(response, ServiceBranchMain.class);
                    if (serviceBranchMain.getErrorcode() == 0) {
                        serviceBranchData = serviceBranchMain.getData();
                        if (serviceBranchData.size() > 0) {
                            // Sized to the branch count and filled index by index, so Branch[i] is
                            // the name of serviceBranchData.get(i).
                            Branch = new String[serviceBranchData.size()];
                            for (int i = 0; i < serviceBranchData.size(); i++
                                    ) {
                                Branch[i] = serviceBranchData.get(i).getName();
                            }

                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String strError) {

            }
        }, callRetrofit));
    }

    /**
     * Sends the booking for the stored user with the model id, variant id, registration number and
     * the date text from the date dialog. An error code of 0 shows the thank-you bottom dialog;
     * otherwise the server's message appears as a toast.
     */
    public void ApiCallForBookService(String ModelId,String variant_id,String RegisterNumber,String date) {

        final SharedPreferenceHelper preferences = new SharedPreferenceHelper(BookYourServiceActivity.this);
        int user_id = preferences.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Log.e("user_id", user_id + "  ");
        Log.e("ModelId",ModelId);
        Log.e("RegisterNumber",RegisterNumber);
        Log.e("date",date);
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> callRetrofit = retrofitHelper.getRetrofitBuilder().BookService(user_id,ModelId,variant_id,RegisterNumber,date);

        callRetrofit.enqueue(new ResponseHandler(true, BookYourServiceActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                Log.e("response",""+response);
                try {
                    Gson gson = new GsonBuilder().create();
                    ServiceBookMainPojo data = gson.fromJson(response, ServiceBookMainPojo.class);

                    int success_status = data.getErrorcode();
                    if (success_status == 0) {

                        BottomThankyouDialog bottomThankyouDialog = new BottomThankyouDialog();
                        bottomThankyouDialog.show(getSupportFragmentManager(),bottomThankyouDialog.getTag());

                    } else {
                        Toast.makeText(BookYourServiceActivity.this, ""+data.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String strError) {



            }
        }, callRetrofit));

    }

}
