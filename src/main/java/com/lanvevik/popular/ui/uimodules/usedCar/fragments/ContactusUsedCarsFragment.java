/*
 * Shows a contact card whose taps lead to a contact-us request. Tapping any of the four bound
 * views calls showTime_Date_dialog, which checks a stored login flag. A logged-in user goes
 * straight to DateTimeDialogFragment; anyone else first sees LoginRequestDialog and reaches the
 * same date-time dialog from its changeusername callback. The chosen date, time and itinerary go
 * to callCantactUsApi, which sends them with the stored user id in an asynchronous request. When
 * the reply's error code is "0", it shows BottomThankyouDialog.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.contactdatetime.ConstantData;
import com.lanvevik.popular.ui.uimodules.contactdatetime.ContactUsModel;
import com.lanvevik.popular.ui.uimodules.contactdatetime.DateTimeDialogFragment;
import com.lanvevik.popular.ui.uimodules.contactdatetime.OnDateTimeSelectedListeners;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import retrofit2.Call;

public class ContactusUsedCarsFragment extends Fragment {
    View view;
    @BindView(R.id.card_main)
    CardView card_main;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.textView_content)
    TextView textView_content;
    @BindView(R.id.card_addnewvehicle)
    TextView card_addnewvehicle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_contactus_used_cars, container, false);
        // Binding must follow inflation because the fields are looked up in view; after this the
        // four @BindView fields are set.
        ButterKnife.bind(this, view);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        textView_content.setTypeface(typeface1);
        textView_content.setTypeface(typeface);
        return view;
    }

    @OnClick({R.id.textView_content, R.id.card_main, R.id.card_addnewvehicle, R.id.img_bg})
    public void showTime_Date_dialog() {
        SharedPreferenceHelper helper = new SharedPreferenceHelper(getActivity());
        // The flag defaults to false, so a user with no stored value is sent through the login
        // dialog.
        boolean logstatus = helper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

        if (logstatus) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Both branches build the same dialog with the same tag and pass 14 as the type to the
            // contact request.
            DateTimeDialogFragment dialogFragment = DateTimeDialogFragment.getInstance(ConstantData.DateTimeApiTags.Call_frm_browseCar_conactus, new OnDateTimeSelectedListeners() {
                @Override
                public void getDateandTime(String date, String time, String itenary) {
                    callCantactUsApi(date, time, itenary, 14);

                }
            });
            dialogFragment.show(ft, "dialog");
        } else {

            // The current FCM registration token is handed to the login dialog; it can be null if
            // no token has been issued yet.
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            // The date-time dialog opens only from this callback, so without it no contact request
            // is made.
            final LoginRequestDialog dialog = new LoginRequestDialog(fcmToken, new UserNameListener() {
                @Override
                public void changeusername() {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    DateTimeDialogFragment dialogFragment = DateTimeDialogFragment.getInstance(ConstantData.DateTimeApiTags.Call_frm_browseCar_conactus, new OnDateTimeSelectedListeners() {
                        @Override
                        public void getDateandTime(String date, String time, String itenary) {
                            callCantactUsApi(date, time, itenary, 14);

                        }
                    });
                    dialogFragment.show(ft, "dialog");


                }
            });
            // The login dialog is shown through the activity's support fragment manager, so the
            // cast requires the host to be an AppCompatActivity.
            dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), dialog.getTag());


        }


    }

    public void callCantactUsApi(String date, String time, String itenary, int type) {
        // Falls back to user id 0 when none is stored.
        int user_id = new SharedPreferenceHelper(getActivity()).getInt(ConstantData.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> requestCall = helper.getRetrofitBuilder().ContactUs(user_id, date, time, itenary, type);
        // The same handler object is passed to enqueue below, so the ResponseCallback methods run
        // when the request completes.
        ResponseHandler handler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    Gson gson = new GsonBuilder().create();
                    ContactUsModel model = gson.fromJson(response, ContactUsModel.class);
                    // The reply arrives after the request finishes, possibly after the fragment
                    // has been detached, so getActivity() is checked before the thank-you dialog
                    // is shown. Any other error code shows nothing.
                    if (model.getErrorcode().equals("0") && getActivity() != null) {
                        // Thank you dialog
                        BottomThankyouDialog dialog = new BottomThankyouDialog();
                        dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), dialog.getTag());
                    }
                } catch (JsonSyntaxException e) {
                    // A reply that does not match ContactUsModel only has its stack trace printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> requestCall1, String errorMessage) {

            }
        }, requestCall);
        // enqueue returns at once; the result comes back later through handler.
        requestCall.enqueue(handler);

    }
}
