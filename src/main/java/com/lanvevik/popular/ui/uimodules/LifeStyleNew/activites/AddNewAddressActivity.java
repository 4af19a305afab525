/*
 * Shows an address form that either starts blank, with the stored first name and mobile filled in,
 * or is loaded from the server when an "editId" extra is passed. onCreate starts the state-list
 * request, which builds a searchable dialog; picking a state sets both the state text and zone_id,
 * and loading an existing address also sets zone_id. Saving runs saveAddress, then CheckNewAddress
 * to validate, then addNewAddress to build the JSON body, then callEditAddress or
 * callAddNewAddressApi depending on whether editId is set. Each request carries the session id
 * kept in shared preferences, and a reply with success 1 closes the screen.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.Popular_Utils;
import com.lanvevik.popular.R;
import com.lanvevik.popular.databinding.ActivityAddNewAddressBinding;
import com.lanvevik.popular.ui.models.GetAddress.GetAddressModel;
import com.lanvevik.popular.ui.models.State.StateDataPojo;
import com.lanvevik.popular.ui.models.State.StateMainPojo;
import com.lanvevik.popular.ui.models.State.StateZonePojo;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddNewAddressActivity extends AppCompatActivity {
    ActivityAddNewAddressBinding addressBinding;
    /**
     * State names in the same order as stateZonePojos, so a dialog position picks the matching
     * zone in both lists.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Null until the state list has loaded; the edtState click listener checks for this.
     */
    SpinnerDialog spinnerDialog;
    List<StateZonePojo> stateZonePojos;
    SharedPreferenceHelper sharedPreferenceHelper;
    /**
     * Set by whichever comes last, the loaded address or a state pick. It is null if neither has
     * happened, and it is then sent as a JSON null.
     */
    String zone_id;
    /**
     * Null when creating a new address; a non-null value makes the save an edit of this id.
     */
    String editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addressBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_address);
        // Attaches the @OnClick handlers below to the back views and the save button.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        ApicallState();
        addressBinding.edtState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the dialog exists only once the state list has loaded
                if (spinnerDialog != null) {
                    spinnerDialog.showSpinerDialog();
                }
            }
        });
        // Edit mode loads the stored address into the form; new mode only prefills name and
        // mobile, using "" when the preference is absent.
        if (getIntent().hasExtra("editId")) {
            editId = getIntent().getStringExtra("editId");
            getAddress(editId);
        } else {
            addressBinding.edtName.setText(sharedPreferenceHelper.getString(Constants.PreferenceKeys.firstName, ""));
            addressBinding.edtMobile.setText(sharedPreferenceHelper.getString(Constants.PreferenceKeys.mobileNo, ""));
        }
    }


    void getAddress(String address_id) {
        try {
            Retrofit_Helper_New retrofit_helper_new = new Retrofit_Helper_New(new SharedPreferenceHelper(AddNewAddressActivity.this).getString(Constants.PreferenceKeys.sessionId, ""));

            // Asynchronous call; the form stays as prefilled until the reply arrives on the
            // callback.
            Call<JsonObject> jsonObjectCall = retrofit_helper_new.getRetrofitBuilder().getEditAddress("rest/account/address", address_id);
            jsonObjectCall.enqueue(new ResponseHandlerNew(true, AddNewAddressActivity.this, new ResponseCallbackNew() {
                @SuppressLint("SetTextI18n")
                @Override
                public void getResponse(int code, JsonObject object) {
                    try {
                        Log.e("CartCount", "" + object);
                        GetAddressModel getAddressModel = new GsonBuilder().create().fromJson(object.toString(), GetAddressModel.class);
                        // Any other reply leaves the form untouched and shows no message.
                        if (getAddressModel.getSuccess() == 1 && getAddressModel.getData() != null) {
                            addressBinding.edtPincode.setText(getAddressModel.getData().getPostcode());
                            addressBinding.edtHouseno.setText(getAddressModel.getData().getAddress1());
                            addressBinding.edtArea.setText(getAddressModel.getData().getAddress2());
                            addressBinding.edtCity.setText(getAddressModel.getData().getCity());
                            // State, landmark and mobile come from the custom-field object. If
                            // that object is null, this line throws into the catch below, leaving
                            // the fields set above filled and the rest unchanged.
                            addressBinding.edtState.setText(getAddressModel.getData().getCustomField().getState());
                            addressBinding.edtLandmrk.setText(getAddressModel.getData().getCustomField().getLandmark());
                            addressBinding.edtName.setText(getAddressModel.getData().getFirstname());
                            addressBinding.edtMobile.setText(getAddressModel.getData().getCustomField().getMobile());
                            addressBinding.edtEmail.setText(getAddressModel.getData().getEmail());
                            // Keeps the stored zone, so saving an edit without picking a state
                            // again still sends a zone_id.
                            zone_id = getAddressModel.getData().getZoneId();

                            if (getAddressModel.getData().get_default()) {
                                addressBinding.chkDfltAddress.setChecked(true);
                            } else {
                                addressBinding.chkDfltAddress.setChecked(false);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String errormsg) {
                    // Load failures are only logged; the user sees the form empty or as prefilled.
                    Log.e("Err", errormsg);

                }
            }, jsonObjectCall));
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.constrain_back, R.id.img_back})
    void backPress() {
        // Leaves without saving anything.
        finish();
    }

    @OnClick(R.id.btn_save_address)
    void saveAddress() {
        CheckNewAddress(editId);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing only that field's
     * toast. Only the pincode is trimmed before the empty check; the others compare the raw text
     * with "". The pincode must be exactly 6 characters and the mobile exactly 10, so "12345"
     * fails with "Enter Valid Pincode".
     */
    private void CheckNewAddress(String addid) {
        if (!addressBinding.edtHouseno.getText().toString().equals("")) {
            if (!addressBinding.edtArea.getText().toString().equals("")) {
                if (!addressBinding.edtCity.getText().toString().equals("")) {
                    if (!addressBinding.edtState.getText().toString().equals("")) {
                        if (!addressBinding.edtPincode.getText().toString().trim().equals("")) {
                            if (addressBinding.edtPincode.getText().toString().length() == 6) {
                                if (!addressBinding.edtLandmrk.getText().toString().equals("")) {
                                    if (!addressBinding.edtName.getText().toString().equals("")) {
                                        if (!addressBinding.edtMobile.getText().toString().equals("")) {
                                            if (addressBinding.edtMobile.getText().toString().length() == 10) {
                                                if (!addressBinding.edtEmail.getText().toString().equals("")) {
                                                    if (Popular_Utils.isValidEmail(addressBinding.edtEmail.getText().toString())) {
                                                        // addid is editId, so it is null for a new address.
                                                        addNewAddress(addid);
                                                    } else {
                                                        Toast.makeText(this, "Enter Vaild E-mail address", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(this, "Enter E-mail address", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(this, "Enter Vaild Mobile Number", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(this, "Enter Mobile Number", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "Enter Contact Name", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "Enter landmark", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Enter Valid Pincode", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Enter Pincode", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Select state", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Enter City", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Enter Area", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Enter Houseno./Building no.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the request body from the form. State, landmark and mobile go under
     * custom_field.address with the keys "1", "2" and "3"; the remaining fields are top-level
     * properties.
     */
    private void addNewAddress(String adid) {
        int default_address = 0;
        JsonObject addAddress = new JsonObject();
        addAddress.addProperty("firstname", addressBinding.edtName.getText().toString());
        // The last name is the entered name with a fixed suffix appended.
        addAddress.addProperty("lastname", addressBinding.edtName.getText().toString() + "dealer-shop.example");
        addAddress.addProperty("address_1", addressBinding.edtHouseno.getText().toString());
        addAddress.addProperty("address_2", addressBinding.edtArea.getText().toString());
        addAddress.addProperty("city", addressBinding.edtCity.getText().toString());
        addAddress.addProperty("postcode", addressBinding.edtPincode.getText().toString());
        addAddress.addProperty("email", addressBinding.edtEmail.getText().toString());
        if (addressBinding.chkDfltAddress.isChecked()) {
            default_address = 1;
        }
        // Sent as 1 when the checkbox is ticked, otherwise 0.
        addAddress.addProperty("default", default_address);
        // The same country id that ApicallState uses to fetch states, so zone_id comes from that
        // country's zone list.
        addAddress.addProperty("country_id", "99");
        addAddress.addProperty("zone_id", zone_id);
        JsonObject fields_json = new JsonObject();
        fields_json.addProperty("1", addressBinding.edtState.getText().toString());
        fields_json.addProperty("2", addressBinding.edtLandmrk.getText().toString());
        fields_json.addProperty("3", addressBinding.edtMobile.getText().toString());
        JsonObject customFields = new JsonObject();
        customFields.add("address", fields_json);
        addAddress.add("custom_field", customFields);
        Log.d("params", "addNewAddress: " + addAddress);

        // Chooses edit or add according to whether an address id was passed in.
        if (adid != null)
            callEditAddress(addAddress, adid);
        else
            callAddNewAddressApi(addAddress);

    }

    /**
     * Sends the body for an existing address id. Only a reply with success 1 closes the screen.
     * Any other value keeps the form open with no message, and a transport error shows its message
     * in a toast.
     */
    private void callEditAddress(JsonObject addAddress, String addid) {
        Retrofit_Helper_New retrofit_helper_new = new Retrofit_Helper_New(new SharedPreferenceHelper(AddNewAddressActivity.this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> call = retrofit_helper_new.getRetrofitBuilder().editAddress("rest/account/address", addid, addAddress);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject object) {

                Log.d("addressresponse", "getResponse: " + object.toString());
                // A response without "success" is treated as not successful.
                if (object.has("success") && object.get("success").getAsInt() == 1) {
                    finish();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                Toast.makeText(AddNewAddressActivity.this, errormsg, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Same reply handling as callEditAddress, but creates a new address and passes no id.
     */
    private void callAddNewAddressApi(JsonObject addAddress) {
        Retrofit_Helper_New retrofit_helper_new = new Retrofit_Helper_New(new SharedPreferenceHelper(AddNewAddressActivity.this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> call = retrofit_helper_new.getRetrofitBuilder().addAddress(addAddress);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject object) {

                Log.d("addressresponse", "getResponse: " + object.toString());
                // A reply without "success", or with any value other than 1, keeps the user on the
                // form.
                if (object.has("success") && object.get("success").getAsInt() == 1) {
                    finish();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                Toast.makeText(AddNewAddressActivity.this, errormsg, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Fetches the zones of the fixed country and turns their names into the searchable state
     * dialog. It is called once from onCreate.
     */
    public void ApicallState() {
        Retrofit_Helper_New retrofit_helper_new = new Retrofit_Helper_New(new SharedPreferenceHelper(AddNewAddressActivity.this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> countryCall = retrofit_helper_new.getRetrofitBuilder().getState("feed/rest_api/countries", "99");
        countryCall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject Object) {
                try {
                    Log.e("StateListResponse", "" + Object);
                    StateMainPojo stateMainPojo = new GsonBuilder().create().fromJson(Object, StateMainPojo.class);
                    StateDataPojo stateDataPojo = stateMainPojo.getData();
                    stateZonePojos = new ArrayList<>();
                    // Replaces the empty list with the response's zone list. If the response has
                    // no data or no zones, the code throws into the catch, no dialog is built, and
                    // tapping the state field does nothing.
                    stateZonePojos = stateDataPojo.getZone();
                    for (StateZonePojo dataPojo : stateZonePojos) {
                        items.add(dataPojo.getName());
                    }

                    // Built only after items is filled, because the dialog is given the list as it
                    // stands here.
                    spinnerDialog = new SpinnerDialog(AddNewAddressActivity.this, items, "Select or Search State", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            addressBinding.edtState.setText("" + item);
                            // The position indexes stateZonePojos, which lines up with items
                            // because both follow the response order; picking the third name gives
                            // position 2 and the zone id of stateZonePojos.get(2).
                            zone_id = stateZonePojos.get(position).getZoneId();

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so spinnerDialog stays null and a state cannot be picked.
            @Override
            public void getError(Call<JsonObject> call, String errormsg) {

            }
        }, countryCall));

    }
}
