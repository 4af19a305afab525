/*
 * Lets a user pick a car model and a variant from searchable dialogs and enter kilometers, then
 * fetches an estimated service cost and shows it in a bottom sheet. Confirming the estimate
 * requests an exact cost, with a login dialog first when the user is not logged in. Control runs
 * in order: onCreate loads the model list, a chosen model triggers the variant fetch, a chosen
 * variant sets CarVarientlId, and the button checks all three inputs before calling
 * ApiForCostCalculate. ApiForExacyCost reuses the model, variant and kilometer state stored along
 * the way. A successful exact-cost reply shows a thank-you sheet that leads back to
 * ServiceMainActivity.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.Exact_cost_main;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.PriceData;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.PriceMain;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceCalculateDataPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceCalculateMainPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData.VehicleModelServiceCCData;
import com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData.VehicleModelServiceCCResponse;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ServiceCostCalculaterActivity extends AppCompatActivity implements UserNameListener {
    /**
     * Holds whichever sheet was shown last; each show method replaces it, and the sheet's button
     * dismisses it through this field.
     */
    BottomSheetDialog bottomSheetDialog;
    @BindView(R.id.modelSpinner)
    TextView ED_Model;
    @BindView(R.id.tv_service_cost_toolbar)
    TextView tv_service_cost_toolbar;
    SpinnerDialog spinnerDialog;
    @BindView(R.id.Varientspinner)
    TextView ED_Varient;
    @BindView(R.id.kilometers)
    EditText kilometers;
    @BindView(R.id.button5)
    Button button5;
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_Book_Your_services;
    /**
     * Filled from the model reply in server order, and items gets the names in that same order, so
     * spinner position i maps to carModelData_arr.get(i).
     */
    List<VehicleModelServiceCCData> carModelData_arr = new ArrayList<>();
    /**
     * Kept index-aligned with itemsVarient in the same way, so a variant's spinner position
     * selects its id here.
     */
    List<ServiceCalculateDataPojo>serviceCalculateDataPojos=new ArrayList<>();
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> itemsVarient = new ArrayList<>();
    List<PriceData> priceData = new ArrayList<>();
    /**
     * "-1" means no model chosen and is checked by buttonclick; ApiForExacyCost parses this value
     * with Integer.parseInt, so it must otherwise hold a decimal integer string.
     */
    String CarmodelId = "-1";
    /**
     * -1 means no variant chosen; it is reset to -1 whenever a new model is picked.
     */
    int CarVarientlId = -1;
    /**
     * Captured from the kilometers field when the estimate is requested, so the exact-cost request
     * sends the value that was estimated even if the field is edited afterwards.
     */
    String kilometer = "0";
    /**
     * Validates in the order model, variant, kilometers and shows the toast for the first one
     * missing; only an empty kilometer field is rejected, so text such as " " passes through to
     * the request.
     */
    @OnClick(R.id.button5)
    void buttonclick() {


        if (!CarmodelId.equals("-1")) {

            if (CarVarientlId!=-1) {

                if (!kilometers.getText().toString().equals("")) {
                    ApiForCostCalculate();
                } else {
                    Toast.makeText(ServiceCostCalculaterActivity.this, "Please enter Kilometers", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(ServiceCostCalculaterActivity.this, "Select car variant", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ServiceCostCalculaterActivity.this, "Select car model", Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Opens a searchable dialog over items; if the model fetch has not returned yet, the dialog
     * opens over an empty list.
     */
    @OnClick(R.id.modelSpinner)
    void modelspinner() {
        {



            spinnerDialog = new SpinnerDialog(ServiceCostCalculaterActivity.this, items, "Select or Search Model", "Close");// With No Animation
            spinnerDialog = new SpinnerDialog(ServiceCostCalculaterActivity.this, items, "Select or Search Model", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation


            spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String s, int i) {

                    items.get(i);
                    ED_Model.setText(items.get(i));
                    // Relies on i indexing items and carModelData_arr identically, e.g. choosing
                    // the third name sends the id of the third model record.
                    CarmodelId = String.valueOf(carModelData_arr.get(i).getId());
                    // A new model invalidates the earlier variant: the id and label are reset and
                    // the variant list is emptied, so Varientspinner refuses until
                    // ApicallvehicleVarient fills it again.
                    CarVarientlId=-1;
                    ED_Varient.setText("Varient");
                    itemsVarient=new ArrayList<>();
                    itemsVarient.clear();
                    ApicallvehicleVarient(CarmodelId);

                }
            });

            // ED_Model is made non-clickable and non-focusable only for the duration of the
            // showSpinerDialog call and is re-enabled right after it.
            ED_Model.setClickable(false);
            ED_Model.setFocusable(false);
            spinnerDialog.showSpinerDialog();
            ED_Model.setClickable(true);
            ED_Model.setFocusable(true);
        }
    }

    /**
     * Opens only when itemsVarient has entries; an empty list means no model was picked, or the
     * variant fetch has not returned or returned no variants, and the user is asked to select a
     * model.
     */
    @OnClick(R.id.Varientspinner)
    void Varientspinner() {
        if(itemsVarient.size()>0) {



            spinnerDialog = new SpinnerDialog(ServiceCostCalculaterActivity.this, itemsVarient, "Select or Search Varient", "Close");// With No Animation
            spinnerDialog = new SpinnerDialog(ServiceCostCalculaterActivity.this, itemsVarient, "Select or Search Varient", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation


            spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String s, int i) {

                    itemsVarient.get(i);
                    ED_Varient.setText(itemsVarient.get(i));

                    // Position i indexes serviceCalculateDataPojos, the list the itemsVarient
                    // names were built from.
                    CarVarientlId=serviceCalculateDataPojos.get(i).getId();

                }
            });

            ED_Model.setClickable(false);
            ED_Model.setFocusable(false);
            spinnerDialog.showSpinerDialog();
            ED_Model.setClickable(true);
            ED_Model.setFocusable(true);
        }
        else
        {
            Toast.makeText(ServiceCostCalculaterActivity.this,"Select Car Model",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * setContentView must precede ButterKnife.bind so the views exist, and binding must precede
     * BackPresstoolbar and setTypeface, which use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_cost_calculater);
        ButterKnife.bind(ServiceCostCalculaterActivity.this);
        BackPresstoolbar();
        ApicallvehicleModel();
        setTypeface();
    }
    /**
     * Loads the font files from assets on every call, applying medium to the title and button and
     * regular to the three input views.
     */
    private void setTypeface() {
        Typeface medium = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface black = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");
        Typeface regular = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");

        tv_service_cost_toolbar.setTypeface(medium);
        ED_Model.setTypeface(regular);
        ED_Varient.setTypeface(regular);
        kilometers.setTypeface(regular);
        button5.setTypeface(medium);
    }
    /**
     * The toolbar's up arrow routes to onBackPressed, so it opens ServiceMainActivity just like
     * the system back key.
     */
    public void BackPresstoolbar() {
        setSupportActionBar(toolbar_Book_Your_services);
        getSupportActionBar().setTitle("");
        toolbar_Book_Your_services.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_Book_Your_services.setBackgroundResource(R.drawable.toolbar_background);
        toolbar_Book_Your_services.setNavigationIcon(R.drawable.ic_white_left_arrow);
        toolbar_Book_Your_services.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Fetches the model list; with errorcode 0 it replaces carModelData_arr and rebuilds items,
     * and an empty list shows the server message instead. A non-zero errorcode changes nothing,
     * and a JSON mismatch is only printed.
     */
    public void ApicallvehicleModel() {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> modelCall = retrofit_helper.getRetrofitBuilder().getVechicleModelServcieCC();
        modelCall.enqueue(new ResponseHandler(true, ServiceCostCalculaterActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode,JsonObject response) {
                try {

                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    VehicleModelServiceCCResponse response1 = gson.fromJson(response, VehicleModelServiceCCResponse.class);
                    if (response1.getErrorcode()==0) {

                        carModelData_arr = response1.getData();

                        if (carModelData_arr.size() > 0) {
                            // Built as a new list rather than appended to, so a repeated fetch
                            // does not duplicate names.
                            items=new ArrayList<>();
                            for (int i = 0; i < carModelData_arr.size(); i++) {
                                items.add(carModelData_arr.get(i).getName().toString());
                            }
                        }else
                        {
                            Toast.makeText(ServiceCostCalculaterActivity.this,""+response1.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Network failures reach this empty handler, so the user sees no message from this
            // screen.
            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, modelCall));
    }
    /**
     * Fetches the variants for the given model id; with errorcode 0 it replaces
     * serviceCalculateDataPojos and rebuilds itemsVarient from the names.
     */
    public void ApicallvehicleVarient(String CarmodelId) {
        SharedPreferenceHelper spf = new SharedPreferenceHelper(ServiceCostCalculaterActivity.this);
        int employeeCode = spf.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> variantCall = retrofit_helper.getRetrofitBuilder().variantList(CarmodelId);
        variantCall.enqueue(new ResponseHandler(true, ServiceCostCalculaterActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode,JsonObject response) {
                try {

                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    ServiceCalculateMainPojo response1 = gson.fromJson(response, ServiceCalculateMainPojo.class);
                    if (response1.getErrorcode()==0) {

                        serviceCalculateDataPojos = response1.getData();
                        if (!serviceCalculateDataPojos.isEmpty()) {
                            Log.e("car varient",""+serviceCalculateDataPojos.get(0).getName());
                        }

                        // When the reply has no variants, itemsVarient stays the empty list
                        // created on model selection, so Varientspinner keeps showing the
                        // select-model toast.
                        if (serviceCalculateDataPojos.size() > 0) {
                            itemsVarient=new ArrayList<>();
                            for (int i = 0; i < serviceCalculateDataPojos.size(); i++) {
                                itemsVarient.add(serviceCalculateDataPojos.get(i).getName().toString());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, variantCall));
    }
    /**
     * Sends the model id, variant id and kilometer text for an estimate and stores the kilometer
     * text for the later exact-cost request.
     */
    void ApiForCostCalculate() {
        Log.e("modelid",CarmodelId);
        Log.e("VarientId",CarVarientlId+"");
        Log.e("Kilometers",kilometers.getText().toString()+"");



        kilometer=kilometers.getText().toString();
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> costCall = retrofit_helper.getRetrofitBuilder().ServiceCost(CarmodelId, CarVarientlId, kilometers.getText().toString());
        costCall.enqueue(new ResponseHandler(true, ServiceCostCalculaterActivity.this, new ResponseCallback() {
            @Override
            public void getResponse( int responseCode,JsonObject response) {
                Log.e("ResaponseCostcalculate","" + response);

                Gson gson = new GsonBuilder().create();
                PriceMain main = gson.fromJson(response, PriceMain.class);
                // With error code 0 and at least one price entry, only the first entry's price
                // reaches the bottom sheet; any other case shows the server message.
                if (main.getErrorCode()==0) {
                    priceData = main.getData();
                    // Only the first price entry is shown. An empty data list with error code 0
                    // shows the server message instead.
                    if (!priceData.isEmpty()) {
                        showtCostDialoge(priceData.get(0).getPrice());
                    } else {
                        Toast.makeText(ServiceCostCalculaterActivity.this, "" + main.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Toast.makeText(ServiceCostCalculaterActivity.this, "" + main.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, costCall));
    }

    /**
     * Shows the price with "/-" appended, e.g. "2500" displays as "2500/-". The confirm button
     * dismisses the sheet, then calls ApiForExacyCost directly when the login flag is set, or
     * otherwise opens LoginRequestDialog with the Firebase token, whose listener calls
     * ApiForExacyCost after login.
     */
    @SuppressLint("SetTextI18n")
    public void showtCostDialoge(String price) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.test_sree, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_SmileWindow; //style id
        // The button is looked up through the dialog and the text view through the inflated view;
        // both work because the view was already set as the dialog's content.
        Button buttonYES = bottomSheetDialog.findViewById(R.id.button3);
        TextView textView=view.findViewById(R.id.textView19);
        textView.setText(price+"/-");

        buttonYES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                if (new SharedPreferenceHelper(ServiceCostCalculaterActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false))
                {
                    int userId = new SharedPreferenceHelper(ServiceCostCalculaterActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
                    ApiForExacyCost();
                }
                else
                {
                    // Not logged in: ask for login, then request the exact cost
                    String fToken= FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog requestDialog=new LoginRequestDialog(fToken, new UserNameListener() {
                        @Override
                        public void changeusername() {
                            ApiForExacyCost();
                        }
                    });
                    requestDialog.show(getSupportFragmentManager(),requestDialog.getTag());

                }



            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Shows the confirmation sheet after a successful exact-cost request; its button dismisses it,
     * opens ServiceMainActivity with "fordialogue" set to "0" and finishes this screen.
     */
    public void showthankyoudialogue() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheetservicemain, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_SmileWindow; //style id
        Button buttonYES = bottomSheetDialog.findViewById(R.id.button3);
        buttonYES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                startActivity(new Intent(ServiceCostCalculaterActivity.this,ServiceMainActivity.class).putExtra("fordialogue","0"));
                finish();

            }
        });
        bottomSheetDialog.show();

    }

    /**
     * Sends the stored kilometer text, variant id, model id, the saved user id (0 if none is
     * stored) and the literal 12 for the exact cost; errorcode is compared here as the string "0",
     * unlike the integer checks in the other replies.
     */
    void ApiForExacyCost() {
        SharedPreferenceHelper spf = new SharedPreferenceHelper(ServiceCostCalculaterActivity.this);
        int user_id = spf.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Log.e("user_id", "" + user_id);
        Log.e("VarientId", "" + 12);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Integer.parseInt throws NumberFormatException if CarmodelId is not a decimal integer
        // string; the id saved on model selection is expected here.
        Call<JsonObject> exactCall = retrofit_helper.getRetrofitBuilder().exactprice(kilometer,CarVarientlId, Integer.parseInt(CarmodelId), user_id, 12);
        exactCall.enqueue(new ResponseHandler(true, ServiceCostCalculaterActivity.this, new ResponseCallback() {
            @Override
            public void getResponse( int responseCode,JsonObject response) {
                Log.e("ResaponseCostcalculate","" + response);

                Gson gson = new GsonBuilder().create();
                Exact_cost_main main = gson.fromJson(response, Exact_cost_main.class);
                if (main.getErrorcode().equals("0")) {
                    showthankyoudialogue();
                } else {

                    Toast.makeText(ServiceCostCalculaterActivity.this, "" + main.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, exactCall));
    }

    /**
     * Replaces the default back behaviour: it always opens ServiceMainActivity with "fordialogue"
     * set to "0" and finishes, so back never just returns to the previous screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ServiceCostCalculaterActivity.this,ServiceMainActivity.class).putExtra("fordialogue","0"));
        finish();
    }

    /**
     * Called through this activity's own UserNameListener role; it requests the exact cost only if
     * the login flag is already set, while the login dialog opened from the price sheet uses its
     * own listener.
     */
    @Override
    public void changeusername() {
        if (new SharedPreferenceHelper(ServiceCostCalculaterActivity.this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            int userId = new SharedPreferenceHelper(ServiceCostCalculaterActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            ApiForExacyCost();
        }
    }
}
