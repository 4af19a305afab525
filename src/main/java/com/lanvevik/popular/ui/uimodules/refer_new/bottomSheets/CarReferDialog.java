/*
 * Shows a bottom-sheet form for making a referral whose fields and checks depend on an integer
 * refer type, then posts the entry to the server. The type comes from the constructor, is saved in
 * onSaveInstanceState and restored in onCreateView, and switchViews uses it to hide or show the
 * buy/sell choice and the vehicle field. On submit, apiLogic reads the inputs, picks which value
 * to check through validateData, and only on success calls postApiCall. A reply with error code
 * "0" closes this sheet and opens a thank-you sheet, and any other reply or a network error is
 * shown as a toast through failture.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.bottomSheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.UsedCarTestDriveModel;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import retrofit2.Call;

/**
 * Needs its layout to hold every view id that initialize looks up, since each listener and
 * switchViews uses those fields without null checks.
 */
public class CarReferDialog extends BottomSheetDialogFragment {
    View view;
    Button button_submit, bt_referbycall;
    TextView txt_title;
    AppCompatEditText edtx_name, edtx_mobile, edtx_vehicle, edtx_typecomment;
    /**
     * Refer type: 1, 2, 3, 4 and 10 each get their own layout and check, and any other value
     * leaves the layout as inflated and makes submit do nothing.
     */
    int type;
    View divider_vehicle, divider_comment;
    RadioButton buyRadioButton, sellRadioButton;
    RadioGroup radiobuttonMode;
    /**
     * Holds "0" for buy or "1" for sell once a radio button was seen checked; it stays "" until
     * then and is never reset, so a later submit keeps the last choice.
     */
    String carMode = "";
    int type_id = 0, car_id;
    String title = "I Would Like to Refer", button_name = "REFER";
    String called_from = "";


    public CarReferDialog() {

    }

    /**
     * The framework rebuilds fragments through the no-argument constructor, so the type given here
     * only survives recreation because onSaveInstanceState stores it.
     */
    @SuppressLint("ValidFragment")
    public CarReferDialog(int type) {
        this.type = type;

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener is set before the view is returned so that it is in place when the dialog
        // first shows.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                BottomSheetDialog d = (BottomSheetDialog) dialog;

                View bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // Opens the sheet fully expanded rather than at its peek height, so the whole form
                // is visible at once.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        view = inflater.inflate(R.layout.layout_bottomsheet_refercar, container, false);
        // After recreation the field holds 0 from the no-argument constructor, so the saved value
        // replaces it; the field's current value is the fallback when the key is absent.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        initialize();
        // Must run after initialize, because switchViews changes the views that initialize looks
        // up.
        switchViews(type);
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiLogic(type);

            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView under the same "type" key.
        outState.putInt("type", type);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the dialog window fill the screen in both directions; it runs in onStart
            // because the window may not exist earlier.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        }
    }

    public void initialize() {
        button_submit = view.findViewById(R.id.button_submit);
        txt_title = view.findViewById(R.id.txt_title);
        edtx_name = view.findViewById(R.id.edtx_name);
        edtx_mobile = view.findViewById(R.id.edtx_mobile);
        edtx_vehicle = view.findViewById(R.id.edtx_vehicle);
        edtx_typecomment = view.findViewById(R.id.edtx_typecomment);
        divider_vehicle = view.findViewById(R.id.divider_vehicle);
        divider_comment = view.findViewById(R.id.divider_comment);
        bt_referbycall = view.findViewById(R.id.bt_referbycall);
        radiobuttonMode = view.findViewById(R.id.radiogroupMode);
        buyRadioButton = view.findViewById(R.id.radioButtonBuy);
        sellRadioButton = view.findViewById(R.id.radioButtonSell);


        bt_referbycall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // has to place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "09000000000"));
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);

            }
        });


    }


    /**
     * Only changes visibility and the mobile hint; the checks for each type are chosen separately
     * in apiLogic.
     */
    public void switchViews(int refer_type) {
        switch (refer_type) {
            // Type 1 asks for neither the buy/sell choice nor a vehicle number.
            case 1:
                radiobuttonMode.setVisibility(View.GONE);
                edtx_vehicle.setVisibility(View.GONE);
                divider_vehicle.setVisibility(View.GONE);


                break;
            // Type 2 is the only layout that shows the buy/sell radio group, and its check in
            // apiLogic needs one option chosen.
            case 2:
                radiobuttonMode.setVisibility(View.VISIBLE);
                edtx_vehicle.setVisibility(View.GONE);
                divider_vehicle.setVisibility(View.GONE);


                break;
            // Types 3, 4 and 10 are set up the same way: vehicle field shown and the mobile hint
            // set.
            case 3:
                radiobuttonMode.setVisibility(View.GONE);
                edtx_vehicle.setVisibility(View.VISIBLE);
                divider_vehicle.setVisibility(View.VISIBLE);
                edtx_mobile.setHint("Mobile Number");


                break;
            case 4:
                radiobuttonMode.setVisibility(View.GONE);
                edtx_vehicle.setVisibility(View.VISIBLE);
                divider_vehicle.setVisibility(View.VISIBLE);
                edtx_mobile.setHint("Mobile Number");
                break;
            case 10:
                radiobuttonMode.setVisibility(View.GONE);
                edtx_vehicle.setVisibility(View.VISIBLE);
                divider_vehicle.setVisibility(View.VISIBLE);
                edtx_mobile.setHint("Mobile Number");
                break;

        }

    }


    /**
     * The type parameter is the field passed in by the submit listener, so the branch chosen here
     * matches the layout from switchViews.
     */
    public void apiLogic(int type) {
        SharedPreferenceHelper sharedPreferenceHelper;
        sharedPreferenceHelper = new SharedPreferenceHelper(getContext());
        // A missing user id is sent as 0.
        int userID = sharedPreferenceHelper.getInt(contants.PreferenceKeys.USER_ID, 0);
        String name = edtx_name.getText().toString().trim();
        String mobile_number = edtx_mobile.getText().toString().trim();
        String v_number = edtx_vehicle.getText().toString().trim();
        String comment = edtx_typecomment.getText().toString().trim();
        // If neither button is checked carMode keeps its earlier value, "" on the first submit.
        if (buyRadioButton.isChecked()) {
            carMode = "0";
        } else if (sellRadioButton.isChecked()) {
            carMode = "1";
        }

        // Each branch checks one value and posts only when it passes; types 3, 4 and 10 check only
        // the vehicle number, so their mobile number may be sent empty.
        switch (type) {
            case 1:
                // Check code 2 needs a mobile number exactly 10 characters long; the vehicle
                // number goes out empty because this layout hides that field.
                if (validateData(mobile_number, 2, "Mobile Number")) {
                    postApiCall(userID, name, mobile_number, "", comment, "");
                }
                break;
            case 2:
                Log.e("checkedcar",carMode);
                // Check code 5 tests the mobile number like code 2 and also needs carMode set, so
                // an 11-digit number fails on length before the buy/sell choice is checked.
                if (validateData(mobile_number, 5, "Mobile Number")) {
                    postApiCall(userID, name, mobile_number, "", comment, carMode);
                }
                break;
            case 3:
                if (validateData(v_number, 1, "Vehicle Number")) {
                    postApiCall(userID, name, mobile_number, v_number, comment, "");
                }
                break;
            case 4:
                if (validateData(v_number, 1, "Vehicle Number")) {
                    postApiCall(userID, name, mobile_number, v_number, comment, "");
                }
                break;
            case 10:
                if (validateData(v_number, 1, "Vehicle Number")) {
                    postApiCall(userID, name, mobile_number, v_number, comment, "");
                }
                break;
        }

    }


    /**
     * The type parameter here is a check code, not the refer type: 1 non-empty, 2 exactly 10
     * characters, 3 anything but "0", 4 non-empty, 5 as 2 plus a chosen carMode. Each failure
     * shows a toast built from even, such as "Please Enter Mobile Number".
     */
    public boolean validateData(String value, int type, String even) {
        if (type == 1) {
            if (!(value.isEmpty())) {
                return true;
            } else {
                Toast.makeText(getContext(), "Please Enter " + even, Toast.LENGTH_SHORT).show();
            }
        } else if (type == 2) {
            if (!(value.isEmpty())) {
                // Only the length is checked, so "12345abcde" passes and "98765 4321" with a space
                // fails.
                if ((value.length()) == 10) {
                    return true;
                } else {
                    Toast.makeText(getContext(), "Please Enter valid " + even, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "Please Enter " + even, Toast.LENGTH_SHORT).show();
            }
        } else if (type == 3) {
            // Codes 3 and 4 ignore even and always name "Location" in their message.
            if (!(value.equals("0"))) {
                return true;
            } else {
                Toast.makeText(getContext(), "Please Select " + "Location", Toast.LENGTH_SHORT).show();
            }

        } else if (type == 4) {
            if (!value.equals("")) {
                return true;
            } else {
                Toast.makeText(getContext(), "Please Enter the " + "Location", Toast.LENGTH_SHORT).show();
            }

        } else if (type == 5) {
            if (!(value.isEmpty())) {
                if ((value.length()) == 10) {
                    // Reads the carMode field rather than a parameter, so apiLogic must set it
                    // before this check runs.
                    if (!carMode.equals("")) {
                        return true;
                    } else {
                        Toast.makeText(getContext(), "Choose one, buy or sell", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getContext(), "Please Enter valid " + even, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "Please Enter " + even, Toast.LENGTH_SHORT).show();
            }
        }
        // Reached by every failed check and by any unknown code; an unknown code fails without a
        // toast.
        return false;
    }


    public void postApiCall(int userId, String name, String mobile, String vId, String comment, String carMode) {
        // Sends the type field as the refer type, which equals the value apiLogic switched on
        // because the submit listener passes that field.
        Call<JsonObject> postCall = new Retrofit_Helper().getRetrofitBuilder().postReferNew(userId, name, mobile, vId, comment, type, carMode);
        postCall.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject jsonObject) {
                try {
                    Log.e("msg", jsonObject.toString());
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    UsedCarTestDriveModel contactUsModel = gson.fromJson(jsonObject, UsedCarTestDriveModel.class);
                    // An error code of "0" is the only success case; any other code shows the
                    // server message.
                    if (contactUsModel.getErrorcode().equals("0")) {
                        // The activity is read before dismiss, and the thank-you sheet uses its
                        // fragment manager because this fragment's own manager is no longer usable
                        // once the sheet is dismissed.
                        AppCompatActivity activity = (AppCompatActivity) getActivity();
                        if (activity != null) {
                            dismiss();
                            BottomThankyouDialog bottomThankyouDialog = new BottomThankyouDialog();
                            bottomThankyouDialog.show(activity.getSupportFragmentManager(), bottomThankyouDialog.getTag());
                        }

                    } else {
                        failture(contactUsModel.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    // A body that does not match the model is only printed, so the user sees no
                    // message and the sheet stays open.
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String data) {
                // The data string from the handler is shown to the user as is.
                failture(data);
            }
        }, postCall));
    }


    public void failture(String error_msg) {
        // Replies can arrive after the sheet has been detached, and then there is no context to
        // show a toast with.
        if (getContext() == null) {
            return;
        }
        // Adding "" turns a null message into the text "null" instead of throwing.
        Toast.makeText(getContext(), "" + error_msg, Toast.LENGTH_SHORT).show();
    }


}
