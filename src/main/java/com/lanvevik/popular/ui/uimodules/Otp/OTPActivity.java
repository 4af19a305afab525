/*
 * Collects a four-character verification code in four single-character boxes and sends it, with
 * the user details, to an OTPpresenter for checking. The expected code and user data arrive as
 * intent extras, and the expected code is replaced when a resend succeeds. Text-change handlers
 * move focus as boxes fill and start validation once all four hold a character. The key listener
 * handles delete by clearing backward, using keydown_flag to stop the handlers from moving focus
 * at the same time. The presenter reports back through onSuccess, onResendSuccess or onFailure.
 */
package com.lanvevik.popular.ui.uimodules.Otp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belneno.logindialoglibrary.SmsListener;
import com.belneno.logindialoglibrary.SmsReceiver;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.OtpPage.OtpData;
import com.lanvevik.popular.DataManager.Models.OtpPage.ResendData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.HomeNew.HomeNewActivity;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.employee_code.EmployeeCodeActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class OTPActivity extends BaseActivity implements OTPview, View.OnKeyListener {
    @BindView(R.id.edt_code1)
    AppCompatEditText edt_code1;
    @BindView(R.id.edt_code2)
    AppCompatEditText edt_code2;
    @BindView(R.id.edt_code3)
    AppCompatEditText edt_code3;
    @BindView(R.id.edt_code4)
    AppCompatEditText edt_code4;
    @BindView(R.id.txt_resend)

    TextView txt_resend;
    @BindView(R.id.txt_discription)
    TextView txt_discription;
    @BindView(R.id.imageButton_back)
    ImageButton imageButton_back;

    int user_id;
    /**
     * Expected code, taken from the intent or from the decoded resend response. Every validation
     * call passes it through Integer.parseInt, so it must hold digits only.
     */
    String otp_compar,user_name;
    String mobile_number;
    /**
     * Request code used for the SMS permission request and checked again in onActivityResult.
     */
    int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * Set to 1 while onKey handles a delete, so the text handlers skip their move-focus-back
     * branch. At 0, a box emptied some other way, such as by setText in onFailure, passes focus to
     * the previous box.
     */
    int keydown_flag = 0;
    /**
     * Read from the intent, not from the server response, and decides which screen onSuccess
     * opens.
     */
    boolean isemployee =false;
    OTPpresenter otPpresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        otPpresenter = new OTPpresenterimpl(this);
        // Each extra is read only if its key is present, so a missing key leaves the default:
        // user_id 0, the strings null and isemployee false.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey("user_id")){
                user_id = bundle.getInt("user_id");
            }
            if (bundle.containsKey("otp")){
                otp_compar = bundle.getString("otp");
            }
            if (bundle.containsKey("user_name")){
                user_name = bundle.getString("user_name");
            }
            if (bundle.containsKey("mob_number")){
                mobile_number = bundle.getString("mob_number");
                txt_discription.setText("Please type the verification code sent\n to "+mobile_number);
            }
            if (bundle.containsKey("isemployee")){
                isemployee = bundle.getBoolean("isemployee");
            }
        }
        // One listener serves all four boxes; onKey tells them apart by view id.
        edt_code1.setOnKeyListener(this);
        edt_code2.setOnKeyListener(this);
        edt_code3.setOnKeyListener(this);
        edt_code4.setOnKeyListener(this);

        // Binds an SMS listener at creation without checking permissions. A message that parseCode
        // turns into exactly four characters fills the boxes in order. Each setText fires the
        // matching text handler, so filling the fourth box while the others are set starts
        // validation.
        SmsReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String messageText) {
                char[] temp = parseCode(messageText).toCharArray();
                if(temp.length==4){
                    edt_code1.setText(String.valueOf(temp[0]));
                    edt_code2.setText(String.valueOf(temp[1]));
                    edt_code3.setText(String.valueOf(temp[2]));
                    edt_code4.setText(String.valueOf(temp[3]));
                }
            }
        });
    }

    /**
     * Stores the server's user id before branching. Employees go on to the employee-code screen
     * with the number, employee id and name. Everyone else is marked logged in, has their name and
     * number saved, and opens the home screen in a cleared task, so back cannot return here.
     */
    @Override
    public void onSuccess(String message, OtpData data) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        sharedPreferenceHelper.putInt(AppLiterals.PreferenceKeys.USER_ID,data.getUserId());
        data.getIsemployee().booleanValue();
        if (isemployee){
            Intent i_home = new Intent(this, EmployeeCodeActivity.class);
            i_home.putExtra("mob_number",mobile_number).putExtra("employe_id",data.getEmployeeId())
                  .putExtra("user_name",user_name);
            startActivity(i_home);
        }else {

            Intent i_home1 = new Intent(this, HomeNewActivity.class);
            new SharedPreferenceHelper(this).putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,true);

            new SharedPreferenceHelper(this).putString(AppLiterals.PreferenceKeys.USER_NAME,user_name);
            new SharedPreferenceHelper(this).putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER,mobile_number);
            i_home1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i_home1);
        }

    }

    /**
     * Replaces the expected code with the Base64-decoded value from the resend response; later
     * validations compare against this new code.
     */
    @Override
    public void onResendSuccess(String message, ResendData data) {
        byte[] valueDecoded= Base64.decode(data.getOtp().getBytes(), Base64.DEFAULT);
        otp_compar = new String(valueDecoded);
    }

    /**
     * On Android M and later, the SMS listener is bound only when checkAndRequestPermissions finds
     * all three SMS permissions already granted; otherwise the method sends the request and binds
     * nothing. Below M, runtime permission requests do not exist, so the listener is bound
     * directly.
     */
    public void callAutoReadOtp(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkAndRequestPermissions()) {

                SmsReceiver.bindListener(new SmsListener() {
                    @Override
                    public void messageReceived(String messageText) {
                        char[] temp = parseCode(messageText).toCharArray();
                        if(temp.length==4){
                            edt_code1.setText(String.valueOf(temp[0]));
                            edt_code2.setText(String.valueOf(temp[1]));
                            edt_code3.setText(String.valueOf(temp[2]));
                            edt_code4.setText(String.valueOf(temp[3]));
                        }
                    }
                });
            }
        } else {

            SmsReceiver.bindListener(new SmsListener() {
                @Override
                public void messageReceived(String messageText) {
                    char[] temp = parseCode(messageText).toCharArray();
                    if(temp.length==4){
                        edt_code1.setText(String.valueOf(temp[0]));
                        edt_code2.setText(String.valueOf(temp[1]));
                        edt_code3.setText(String.valueOf(temp[2]));
                        edt_code4.setText(String.valueOf(temp[3]));
                    }
                }
            });
        }
    }

    /**
     * Clears the boxes from last to first and then focuses the first, so the user retypes the
     * whole code. The message is shown as a toast, and a null message shows as the text "null".
     */
    @Override
    public void onFailure(String message) {
        edt_code4.setText("");
        edt_code3.setText("");
        edt_code2.setText("");
        edt_code1.setText("");
        edt_code1.requestFocus();
        Toast.makeText(this, ""+message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imageButton_back)
    void gotoBackpage(){
        onBackPressed();
    }

    /**
     * Filling the first box moves focus to the second. If the other three are already filled, the
     * four characters are joined (for example 1, 2, 3, 4 into "1234") and sent for validation with
     * the user id, name and expected code.
     */
    @OnTextChanged(R.id.edt_code1)
    void onFirstcodeexist()
    {
        if(!edt_code1.getText().toString().equalsIgnoreCase("")){
            edt_code2.requestFocus();
            if(!edt_code2.getText().toString().equalsIgnoreCase("") && !edt_code3.getText().toString().equalsIgnoreCase("")
                    && !edt_code4.getText().toString().equalsIgnoreCase("")){
                String otp = edt_code1.getText().toString()+edt_code2.getText().toString()
                        +edt_code3.getText().toString()+edt_code4.getText().toString();
                otPpresenter.initOTPValidation(this,otp,user_id,user_name,Integer.parseInt(otp_compar));
            }
        }
    }

    /**
     * Works like the first-box handler one step along, plus a backward step: when the box becomes
     * empty while no delete is being handled in onKey, focus returns to the first box.
     */
    @OnTextChanged(R.id.edt_code2)
    void onSecondcodeexist(){
        if(!edt_code2.getText().toString().equalsIgnoreCase("")){
            edt_code3.requestFocus();
            if(!edt_code4.getText().toString().equalsIgnoreCase("") && !edt_code3.getText().toString().equalsIgnoreCase("")
                    && !edt_code1.getText().toString().equalsIgnoreCase("")){
                String otp = edt_code1.getText().toString()+edt_code2.getText().toString()
                        +edt_code3.getText().toString()+edt_code4.getText().toString();
                otPpresenter.initOTPValidation(this,otp,user_id,user_name,Integer.parseInt(otp_compar));
            }
        }else if(keydown_flag == 0){
            edt_code1.requestFocus();
        }
    }

    /**
     * For the third box, focus moves forward to the fourth when it is filled, and back to the
     * second when it is emptied while no delete is being handled in onKey.
     */
    @OnTextChanged(R.id.edt_code3)
    void onThirdcodeexist(){
        if(!edt_code3.getText().toString().equalsIgnoreCase("")){
            edt_code4.requestFocus();
            if(!edt_code4.getText().toString().equalsIgnoreCase("") && !edt_code2.getText().toString().equalsIgnoreCase("")
                    && !edt_code1.getText().toString().equalsIgnoreCase("")){
                String otp = edt_code1.getText().toString()+edt_code2.getText().toString()
                        +edt_code3.getText().toString()+edt_code4.getText().toString();
                otPpresenter.initOTPValidation(this,otp,user_id,user_name,Integer.parseInt(otp_compar));
            }
        }else if(keydown_flag == 0){
            edt_code2.requestFocus();
        }
    }

    /**
     * The last box has no forward move, so filling it only starts validation when the first three
     * are set.
     */
    @OnTextChanged(R.id.edt_code4)
    void onFourthcodeexist(){
        if(!edt_code4.getText().toString().equalsIgnoreCase("")){
            if(!edt_code3.getText().toString().equalsIgnoreCase("") && !edt_code2.getText().toString().equalsIgnoreCase("")
                    && !edt_code1.getText().toString().equalsIgnoreCase("")){
                String otp = edt_code1.getText().toString()+edt_code2.getText().toString()
                        +edt_code3.getText().toString()+edt_code4.getText().toString();
                otPpresenter.initOTPValidation(this,otp,user_id,user_name,Integer.parseInt(otp_compar));
            }
        }else if(keydown_flag == 0){
            edt_code3.requestFocus();
        }
    }

    /**
     * Tapping any of the four boxes moves focus to the first one.
     */
    @OnClick(R.id.edt_code1)
    void requestFocus(){
        edt_code1.requestFocus();
    }
    @OnClick(R.id.edt_code2)
    void requestFocus2(){
        edt_code1.requestFocus();
    }
    @OnClick(R.id.edt_code3)
    void requestFocus3(){
        edt_code1.requestFocus();
    }
    @OnClick(R.id.edt_code4)
    void requestFocus4(){
        edt_code1.requestFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Empties the boxes before asking for a new code; the old expected code stays in place until
     * onResendSuccess replaces it.
     */
    @OnClick(R.id.txt_resend)
    void ResenOtp(){
        edt_code1.setText("");
        edt_code2.setText("");
        edt_code3.setText("");
        edt_code4.setText("");

        otPpresenter.reSendotp(this,user_id,mobile_number);
    }

    /**
     * Only key-down events are handled. For delete, the focused box is cleared if it has text;
     * otherwise the nearest earlier box with text is focused and cleared. For example, with boxes
     * "1", "2", "" and delete pressed in the third, the second is focused and emptied.
     * keydown_flag is 1 around these changes so the text handlers do not also move focus, and
     * returning true consumes the key. Other keys return false so normal typing goes through.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (v.getId()) {
                case R.id.edt_code1:

                    keydown_flag =1;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // The first box has no earlier box to fall back to, so delete only clears
                        // its own text.
                        if (edt_code1.getText().length() == 1) {
                            edt_code1.setText("");
                        }
                        keydown_flag =0;
                        return true;
                    }
                    break;
                case R.id.edt_code2:
                    if (keyCode == KeyEvent.KEYCODE_DEL){
                        keydown_flag =1;
                        if(edt_code2.getText().length() > 0){
                            edt_code2.setText("");
                        }else if(edt_code1.getText().length() > 0){
                            edt_code1.requestFocus();
                            edt_code1.setText("");
                        }
                        keydown_flag =0;
                        return true;

                    }
                    break;
                case R.id.edt_code3:
                    if (keyCode == KeyEvent.KEYCODE_DEL){
                        keydown_flag =1;
                        if(edt_code3.getText().length() > 0){
                            edt_code3.setText("");
                        }else if(edt_code2.getText().length() > 0){
                            edt_code2.requestFocus();
                            edt_code2.setText("");
                        }else if(edt_code1.getText().length() > 0){
                            edt_code1.requestFocus();
                            edt_code1.setText("");
                        }
                        keydown_flag =0;
                        return true;
                    }
                    break;
                case R.id.edt_code4:
                    if (keyCode == KeyEvent.KEYCODE_DEL){
                        keydown_flag =1;
                        if(edt_code4.getText().length() > 0){
                            edt_code4.setText("");
                        }else if(edt_code3.getText().length() > 0){
                            edt_code3.requestFocus();
                            edt_code3.setText("");
                        }else if(edt_code2.getText().length() > 0){
                            edt_code2.requestFocus();
                            edt_code2.setText("");
                        }else if(edt_code1.getText().length() > 0){
                            edt_code1.requestFocus();
                            edt_code1.setText("");
                        }
                        keydown_flag =0;
                        return true;

                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Returns the last four characters, trimmed, only when the message contains the fixed
     * verification phrase, and the empty string otherwise. A message ending "is 4821" gives
     * "4821", while one ending "s 482" trims to "482", which the listeners reject because they
     * need length 4.
     */
    private String parseCode(String message) {
        String code = "";
        if(message.contains("Your Popular OTP verification code is")){
            code = message.substring(message.length() - 4, message.length()).trim();
        }
        return code;
    }
    /**
     * Checks the receive, read and send SMS permissions. If any is missing, all the missing ones
     * are requested together under REQUEST_ID_MULTIPLE_PERMISSIONS and false is returned at once,
     * before the user answers. The method returns true only when all three were already granted.
     */
    private  boolean checkAndRequestPermissions() {
        int sendSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);
        int receiveSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        int readSMS =ContextCompat.checkSelfPermission(this,Manifest.permission.READ_SMS);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (receiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }
        if (readSMS!= PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (sendSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }
    /**
     * When a result arrives with the permission request code and RESULT_OK, the check runs again
     * and the SMS listener is bound if all three permissions are now granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS &&  resultCode == RESULT_OK){
            if(checkAndRequestPermissions()) {

                SmsReceiver.bindListener(new SmsListener() {
                    @Override
                    public void messageReceived(String messageText) {
                        char[] temp = parseCode(messageText).toCharArray();
                        if(temp.length==4){
                            edt_code1.setText(String.valueOf(temp[0]));
                            edt_code2.setText(String.valueOf(temp[1]));
                            edt_code3.setText(String.valueOf(temp[2]));
                            edt_code4.setText(String.valueOf(temp[3]));
                        }
                    }
                });
            }

        }
    }
}
