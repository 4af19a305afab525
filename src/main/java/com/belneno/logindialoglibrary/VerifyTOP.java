/*
 * Shows a bottom-sheet dialog with four one-character fields for a four-digit verification code.
 * Focus moves forward as digits are typed and backward on delete, and all four fields are filled
 * from an SMS when SmsReceiver reports one. Once every field holds text, the field watchers or the
 * submit button join the digits and call verifyOtpRequest. That method checks the join against the
 * code given at construction and then posts it through Retrofit_Helper. A server errorcode of 0
 * leads to success, which either opens VerifyEmployeeId or stores the login in
 * SharedPreferenceHelper; anything else goes to failture, which clears the fields.
 */
package com.belneno.logindialoglibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.belneno.logindialoglibrary.DataModel.OtpData;
import com.belneno.logindialoglibrary.DataModel.OtpVerificationData;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * One instance serves as the click and key listener for all four code fields, so onClick and onKey
 * branch on the view id.
 */
public class VerifyTOP extends BottomSheetDialogFragment implements View.OnClickListener, View.OnKeyListener {

    /**
     * The four single-digit fields in left-to-right order; edt_code1 supplies the first character
     * of every joined code.
     */
    AppCompatEditText edt_code1, edt_code2, edt_code3, edt_code4;
    TextView txt_msg;
    Button button_submit;
    /**
     * Shown in the prompt text, saved to preferences after a non-employee success, and handed to
     * VerifyEmployeeId on the employee path.
     */
    String mobilenumber;
    SharedPreferenceHelper sharedPreferenceHelper;
    /**
     * Request code passed to requestPermissions and matched again in onActivityResult.
     */
    int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    int user_id;
    /**
     * Expected code, compared with the typed code before any network call is made.
     */
    String otp;
    /**
     * success calls equalsIgnoreCase on this against "true" to pick the employee path, so it must
     * be non-null by the time verification succeeds.
     */
    String is_employee;
    /**
     * Written to preferences only after the server reports errorcode 0.
     */
    String sessionid;
    // Set while a delete key is handled, so the text watchers do not move focus back
    int keydown_flag = 0;
    /**
     * May be null; success checks it before calling changeusername.
     */
    UserNameListener userNameListener;
    String user_name;

    /**
     * Used when the fragment is recreated; the fields then start as null or 0 until onCreate
     * restores them from the saved bundle.
     */
    public VerifyTOP() {

    }

    /**
     * Only stores the arguments; nothing reads them until initilize builds the prompt text.
     */
    @SuppressLint("ValidFragment")
    public VerifyTOP(String user_name, int user_id, String otp, String mobile_number, String is_employee, UserNameListener userNameListener,String sessionid) {

        this.user_name = user_name;
        this.user_id = user_id;
        this.otp = otp;
        this.mobilenumber = mobile_number;
        this.userNameListener = userNameListener;
        this.is_employee = is_employee;
        this.sessionid=sessionid;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on recreation, and the keys must match those written in
        // onSaveInstanceState. The listener is not among the restored values.
        if (savedInstanceState != null) {
            user_name = savedInstanceState.getString("user_name");
            user_id = savedInstanceState.getInt("user_id");
            otp = savedInstanceState.getString("otp");
            mobilenumber = savedInstanceState.getString("mobilenumber");
            is_employee = savedInstanceState.getString("is_employee");
            sessionid = savedInstanceState.getString("sessionid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user_name", user_name);
        outState.putInt("user_id", user_id);
        outState.putString("otp", otp);
        outState.putString("mobilenumber", mobilenumber);
        outState.putString("is_employee", is_employee);
        outState.putString("sessionid", sessionid);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_bottomdialog_verifyotp, container, false);

        // The views must be looked up before the SMS listener below can write into them.
        initilize(view);
        // parseCode returns four characters only for a message with the expected phrase; otherwise
        // it returns "", which has length 0, and nothing is set. Each setText fires that field's
        // watcher, so on empty fields the fourth assignment is the one that finds all four filled
        // and triggers verification.
        SmsReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String strmessage) {
                String code = parseCode(strmessage);
                char[] eachpass = code.toCharArray();
                if (eachpass.length == 4) {
                    edt_code1.setText(String.valueOf(eachpass[0]));
                    edt_code2.setText(String.valueOf(eachpass[1]));
                    edt_code3.setText(String.valueOf(eachpass[2]));
                    edt_code4.setText(String.valueOf(eachpass[3]));
                }
            }

        });


        return view;
    }

    void initilize(View view) {
        edt_code1 = view.findViewById(R.id.edt_code1);
        edt_code2 = view.findViewById(R.id.edt_code2);
        edt_code3 = view.findViewById(R.id.edt_code3);
        edt_code4 = view.findViewById(R.id.edt_code4);
        button_submit = view.findViewById(R.id.button_submit);

        // Tapping a field only requests focus on it; typing and deleting are handled by the
        // watchers and onKey.
        edt_code1.setOnClickListener(this);
        edt_code2.setOnClickListener(this);
        edt_code3.setOnClickListener(this);
        edt_code4.setOnClickListener(this);
        button_submit.setOnClickListener(this);
        edt_code1.setOnKeyListener(this);
        edt_code2.setOnKeyListener(this);
        edt_code3.setOnKeyListener(this);
        edt_code4.setOnKeyListener(this);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg.setText("Please type the verification code sent\n to " + mobilenumber);

        // Each watcher hands off to the matching onXcodeexist. onTextChanged also fires for
        // programmatic setText calls, such as clearing in failture and onKey or the SMS autofill.
        edt_code1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onFirstcodeexist();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edt_code2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                onSecondcodeexist();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edt_code3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onThirdcodeexist();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edt_code4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onFourthcodeexist();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }





    /**
     * An empty string or a mismatch ends in failture("Invalid otp") with no request sent. On a
     * match the code goes through Integer.parseInt, so it must be all digits or a
     * NumberFormatException is thrown. Leading zeros are lost: "0427" is sent as 427.
     */
    public void verifyOtpRequest(String otp1) {
        String code_from_server = otp;
        String code_from_user = otp1;

        if (!code_from_user.equalsIgnoreCase("")) {
            if (code_from_user.equals(code_from_server)) {
                // The server receives the user id, the numeric code and the user name.
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().veryfyOtp(user_id, Integer.parseInt(code_from_user), user_name);
                call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
                    @Override
                    public void getResponse(int i, JsonObject jsonObject) {
                        try {
                            Log.e("otp_verification", jsonObject.toString());
                            Gson gson = new GsonBuilder().create();
                            // Gson maps the reply into OtpVerificationData. A JsonSyntaxException
                            // is only printed, so a malformed reply leaves the dialog and fields
                            // as they were.
                            OtpVerificationData otpVerificationData = gson.fromJson(jsonObject, OtpVerificationData.class);
                            int errorCode = otpVerificationData.getErrorcode();

                            // errorcode 0 means verified; any other value shows the server's
                            // message through failture and clears the fields.
                            if (errorCode == 0) {
                                OtpData otpData = otpVerificationData.getOtpData();
                                Log.e("employee_userid", String.valueOf(otpData.getIsemployee() + " and " + otpData.getUserId()));
                                success(otpVerificationData.getMessage(), otpData);
                                sharedPreferenceHelper = new SharedPreferenceHelper(getContext());
                                // The session id is written only after success has returned, so it
                                // follows the employee hand-off or the listener call.
                                sharedPreferenceHelper.putString(Constants.PreferenceKeys.sessionId, sessionid);
                            } else {
                                failture(otpVerificationData.getMessage() );
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String s) {

                    }
                }, call));

            } else {
                failture("Invalid otp");
            }
        } else {
            failture("Invalid otp");
        }

    }

    /**
     * The user id from the reply is stored first on both paths. On the employee path the dialog is
     * dismissed and VerifyEmployeeId is shown with the listener, number, name and the reply's
     * employee id. That path casts the host activity, so the host must be an AppCompatActivity.
     */
    public void success(String msg, OtpData otpData) {
        new SharedPreferenceHelper(getContext()).putInt(Constants.PreferenceKeys.USER_ID, otpData.getUserId());

        if (is_employee.equalsIgnoreCase("true")) {
            dismiss();
            VerifyEmployeeId verifyEmployeeId = new VerifyEmployeeId(userNameListener, mobilenumber, user_name, otpData.getEmployeeId());
            verifyEmployeeId.show((((AppCompatActivity) getActivity())).getSupportFragmentManager(), verifyEmployeeId.getTag());
        } else {
            // On the non-employee path the logged-in flag, name and number are saved before the
            // listener runs, so changeusername can read them back.
            new SharedPreferenceHelper(getContext()).putBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, true);
            new SharedPreferenceHelper(getContext()).putString(Constants.PreferenceKeys.USER_NAME, user_name);
            new SharedPreferenceHelper(getContext()).putString(Constants.PreferenceKeys.MOBILE_NUMBER, mobilenumber);
            if (userNameListener != null) userNameListener.changeusername();

            dismiss();
        }
    }

    public void ResendOtpRequest() {
    }

    void resendSuccess() {
    }

    /**
     * Fields are cleared from last to first. Each clear fires a watcher whose empty branch moves
     * focus one field back, because keydown_flag is 0 here. The final requestFocus leaves the
     * cursor on the first field whatever the watchers did.
     */
    public void failture(String msg) {

        edt_code4.setText("");
        edt_code3.setText("");
        edt_code2.setText("");
        edt_code1.setText("");
        edt_code1.requestFocus();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The first field has no earlier field, so an empty value does nothing. Otherwise focus moves
     * to field two, and verification runs only if fields two to four are already filled.
     */
    void onFirstcodeexist() {
        String code1 = edt_code1.getText().toString();

        if (!code1.equalsIgnoreCase("")) {
            edt_code2.requestFocus();
            String code2 = edt_code2.getText().toString();
            String code3 = edt_code3.getText().toString();
            String code4 = edt_code4.getText().toString();
            if (!code2.equalsIgnoreCase("")) {
                if (!code3.equalsIgnoreCase("")) {
                    if (!code4.equalsIgnoreCase("")) {

                        String passcode = code1 + code2 + code3 + code4;
                        verifyOtpRequest(passcode);
                    }

                }

            }
        }
    }

    /**
     * Typing 1, 2, 3, 4 in order calls verify once, from the fourth watcher. Editing field two
     * while the other three are filled calls it from here instead. An empty value sends focus back
     * to field one unless onKey is running.
     */
    void onSecondcodeexist() {
        String code2 = edt_code2.getText().toString();
        if (!code2.equalsIgnoreCase("")) {
            edt_code3.requestFocus();
            String code3 = edt_code3.getText().toString();
            String code4 = edt_code4.getText().toString();
            String code1 = edt_code1.getText().toString();
            if (!code3.equalsIgnoreCase("")) {
                if (!code4.equalsIgnoreCase("")) {
                    if (!code1.equalsIgnoreCase("")) {

                        String passcode = code1 + code2 + code3 + code4;
                        verifyOtpRequest(passcode);
                    }

                }
            }

        } else {
            if (keydown_flag == 0) {
                edt_code1.requestFocus();
            }
        }


    }

    /**
     * Same pattern as the second field, one step along: non-empty moves focus to field four, empty
     * moves it back to field two unless a delete is in progress.
     */
    void onThirdcodeexist() {
        String code3 = edt_code3.getText().toString();
        if (!code3.equalsIgnoreCase("")) {
            edt_code4.requestFocus();
            String code4 = edt_code4.getText().toString();
            String code2 = edt_code2.getText().toString();
            String code1 = edt_code1.getText().toString();
            if (!code4.equalsIgnoreCase("")) {
                if (!code2.equalsIgnoreCase("")) {
                    if (!code1.equalsIgnoreCase("")) {

                        String passcode = code1 + code2 + code3 + code4;
                        verifyOtpRequest(passcode);

                    }

                }
            }

        } else {
            if (keydown_flag == 0) {
                edt_code2.requestFocus();
            }
        }

    }

    /**
     * There is no field after the fourth, so a non-empty value only checks for a full code. An
     * empty value moves focus back to field three unless onKey is running.
     */
    void onFourthcodeexist() {
        String code4 = edt_code4.getText().toString();
        if (!code4.equalsIgnoreCase("")) {
            String code3 = edt_code3.getText().toString();
            String code2 = edt_code2.getText().toString();
            String code1 = edt_code1.getText().toString();
            if (!code3.equalsIgnoreCase("")) {
                if (!code2.equalsIgnoreCase("")) {
                    if (!code1.equalsIgnoreCase("")) {

                        String passcode = code1 + code2 + code3 + code4;
                        verifyOtpRequest(passcode);
                    }

                }
            }

        } else {

            if (keydown_flag == 0) {
                edt_code3.requestFocus();
            }

        }
    }


    /**
     * Field taps just take focus; only the submit button starts a check.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.edt_code1) {
            edt_code1.requestFocus();
        } else if (id == R.id.edt_code2) {
            edt_code2.requestFocus();
        } else if (id == R.id.edt_code3) {
            edt_code3.requestFocus();
        } else if (id == R.id.edt_code4) {
            edt_code4.requestFocus();
        } else if (id == R.id.button_submit) {
            // Unlike the watchers, this path reports an incomplete code to the user.
            checkOtpEntered();
        }
    }


    /**
     * Only ACTION_DOWN of KEYCODE_DEL is handled. It returns true so the field's own delete is not
     * also applied, while other keys return false and reach the field as usual. In fields two to
     * four, a delete clears the current field if it has text. Otherwise it clears the nearest
     * earlier field with text and moves focus there.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int id = view.getId();
            if (id == R.id.edt_code1) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // The first field is cleared only when it holds exactly one character. The
                    // delete is consumed either way, even when the field is empty.
                    if (edt_code1.getText().length() == 1) {
                        edt_code1.setText("");

                    }

                    return true;
                }
            } else if (id == R.id.edt_code2) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    keydown_flag = 1;
                    if (edt_code2.getText().length() > 0) {
                        edt_code2.setText("");
                    } else {
                        if (edt_code1.getText().length() > 0) {
                            edt_code1.requestFocus();
                            edt_code1.setText("");
                        }
                    }

                    // Reset before returning so that later clears made by typing, or by failture,
                    // move focus back again.
                    keydown_flag = 0;
                    return true;
                }
            } else if (id == R.id.edt_code3) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    keydown_flag = 1;
                    if (edt_code3.getText().length() > 0) {
                        edt_code3.setText("");
                    } else {
                        // Example: delete in an empty field three with field two holding "7"
                        // clears field two and focuses it, leaving field one untouched.
                        if (edt_code2.getText().length() > 0) {
                            edt_code2.requestFocus();
                            edt_code2.setText("");
                        } else {

                            if (edt_code1.getText().length() > 0) {
                                edt_code1.requestFocus();
                                edt_code1.setText("");
                            }
                        }
                    }

                    keydown_flag = 0;
                    return true;
                }
            } else if (id == R.id.edt_code4) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    keydown_flag = 1;
                    if (edt_code4.getText().length() > 0) {
                        edt_code4.setText("");
                    } else {
                        // The search walks back through fields three, two and one and stops at the
                        // first with text. If all are empty, nothing changes but the key is still
                        // consumed.
                        if (edt_code3.getText().length() > 0) {
                            edt_code3.requestFocus();
                            edt_code3.setText("");
                        } else {
                            if (edt_code2.getText().length() > 0) {
                                edt_code2.requestFocus();
                                edt_code2.setText("");
                            } else {
                                if (edt_code1.getText().length() > 0) {
                                    edt_code1.requestFocus();
                                    edt_code1.setText("");
                                }
                            }
                        }

                    }


                    keydown_flag = 0;
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Checks fields four, three, two and one in that order. Any empty field gives the same toast,
     * and only a full set of four is joined and verified.
     */
    public void checkOtpEntered() {
        String code4 = edt_code4.getText().toString();
        if (!code4.equalsIgnoreCase("")) {
            String code3 = edt_code3.getText().toString();
            String code2 = edt_code2.getText().toString();
            String code1 = edt_code1.getText().toString();
            if (!code3.equalsIgnoreCase("")) {
                if (!code2.equalsIgnoreCase("")) {
                    if (!code1.equalsIgnoreCase("")) {

                        String passcode = code1 + code2 + code3 + code4;
                        verifyOtpRequest(passcode);
                    } else {
                        Toast.makeText(getActivity(), "Please Enter The OTP", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(getActivity(), "Please Enter The OTP", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Please Enter The OTP", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Please Enter The OTP", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Returns "" unless the message contains the expected phrase. Otherwise it takes the last four
     * characters, trimmed; a message ending "... is 4821" gives "4821". Trailing whitespace makes
     * the result shorter than four, which the callers' length check then ignores. A message short
     * enough to break substring cannot contain the phrase.
     */
    private String parseCode(String message) {
        String code = "";
        if (message.contains("Your Popular OTP verification code is")) {
            code = message.substring((message.length() - 4), message.length()).trim();
            Log.e("OTP_code", "trim" + code);
        }

        return code;


    }

    /**
     * Gathers every SMS permission not yet granted and requests them together with code 101. It
     * returns false when a request was made and true when all three were already granted.
     */
    private boolean checkAndRequestPermissions() {
        int sendSms = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.SEND_SMS);

        int receiveSMS = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECEIVE_SMS);
        int readSMS = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_SMS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (receiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }
        if (readSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (sendSms != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(),
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Acts only on request code 101 with RESULT_OK. It checks the permissions again and, when all
     * are granted, binds the same autofill listener used in onCreateView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (resultCode == Activity.RESULT_OK) {

                if (checkAndRequestPermissions()) {
                    SmsReceiver.bindListener(new SmsListener() {
                        @Override
                        public void messageReceived(String strmessage) {
                            String code = parseCode(strmessage);
                            char[] eachpass = code.toCharArray();
                            if (eachpass.length == 4) {
                                edt_code1.setText(String.valueOf(eachpass[0]));
                                edt_code2.setText(String.valueOf(eachpass[1]));
                                edt_code3.setText(String.valueOf(eachpass[2]));
                                edt_code4.setText(String.valueOf(eachpass[3]));
                            }
                        }

                    });

                }
            }
        }

    }
}
