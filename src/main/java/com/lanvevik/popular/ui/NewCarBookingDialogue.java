/*
 * A bottom sheet that confirms a new-car booking and sends it to the server. The booking values
 * arrive through the constructor, are written to the saved state, and are read back in onCreate
 * after recreation. Pressing proceed dismisses the sheet and calls NewCarbookingnow, which posts
 * the ids and price. From the parsed reply it shows a thank-you dialog on success, or otherwise a
 * toast with the server's message. context must be an AppCompatActivity, because the success path
 * casts it to reach the fragment manager.
 */
package com.lanvevik.popular.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.ThankYouDialogueNewCar;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarBookingTwoMain;

import retrofit2.Call;

/**
 * Lint is silenced because this fragment has a constructor with arguments. If the system recreates
 * it, the empty constructor is called, and price and the ids come back from the saved state and
 * context from the activity.
 */
@SuppressLint("ValidFragment")
public class NewCarBookingDialogue extends BottomSheetDialogFragment {

    Context context;
    ImageButton imgbtn_book;
    Button button_proceed;
    TextView txt_price, txt_title;
    String price;
    View view;
    /**
     * These values are sent with the booking; they stay 0 and null when the empty constructor is
     * used and no state was saved.
     */
    int userid, newcarid, variantid;

    public NewCarBookingDialogue() {
    }

    public NewCarBookingDialogue(Context context, String price, int userid, int newcarid, int variantid) {
        this.context = context;
        this.price = price;
        this.userid = userid;
        this.newcarid = newcarid;
        this.variantid = variantid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance has no saved state and keeps its constructor values; the keys read here
        // must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            context = getActivity();
            price = savedInstanceState.getString("price");
            userid = savedInstanceState.getInt("userid");
            newcarid = savedInstanceState.getInt("newcarid");
            variantid = savedInstanceState.getInt("variantid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("price", price);
        outState.putInt("userid", userid);
        outState.putInt("newcarid", newcarid);
        outState.putInt("variantid", variantid);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the dialog places the returned view itself.
        view = inflater.inflate(R.layout.book_now_dialog, container, false);

        imgbtn_book = view.findViewById(R.id.imgbtn_book);
        button_proceed = view.findViewById(R.id.button_proceed);
        txt_price = view.findViewById(R.id.txt_price);
        txt_title = view.findViewById(R.id.txt_title);

        txt_price.setText("Rs: 15000 /-");

        button_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the request, so the callbacks rely on context, the
                // activity, rather than on this fragment's views.
                dismiss();
                NewCarbookingnow(userid, newcarid, variantid, price);
            }
        });

        return view;
    }

    public void NewCarbookingnow(int userid, int newcarid, int variantid, String price) {

        Log.e("user_id", userid + "");
        Log.e("newcarid", newcarid + "");
        Log.e("variantid", variantid + "");
        Log.e("variantid", price + "");

        // The request sends the price field; when it comes from the proceed button, that field
        // holds the same value as the parameter.
        Call<JsonObject> CAll = new Retrofit_Helper().getRetrofitBuilder().NewCarbookingnow3(userid, newcarid, variantid, this.price);
        CAll.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseBody) {
                // A 400 comes without a body, and nothing is shown.
                if (responseBody == null) {
                    return;
                }
                try {

                    Log.e("msg", responseBody.toString());
                    Gson gson = new GsonBuilder().create();
                    // Only malformed JSON is caught below.
                    NewCarBookingTwoMain newCarquotegetmessageMain = gson.fromJson(responseBody, NewCarBookingTwoMain.class);
                    // Errorcode 0 means success. Any other code shows the server's message as a
                    // toast. A screen stopped or gone before the answer gets no thank-you dialog.
                    if (newCarquotegetmessageMain.getErrorcode() == 0) {
                        // show commits a fragment transaction, which throws once the activity's
                        // state is saved, hence the check.
                        if (!((AppCompatActivity) context).getSupportFragmentManager().isStateSaved()) {
                            ThankYouDialogueNewCar dialogue = new ThankYouDialogueNewCar();
                            dialogue.show(((AppCompatActivity) context).getSupportFragmentManager(), dialogue.getTag());
                        }
                    } else {
                        // Prefixing an empty string turns a null message into the text null.
                        Toast.makeText(context, "" + newCarquotegetmessageMain.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged, so the user sees neither a dialog nor a
                    // toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // Errors reported by the handler appear as a short toast; a null message shows as
                // the word null.
                Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, CAll));
    }
}
