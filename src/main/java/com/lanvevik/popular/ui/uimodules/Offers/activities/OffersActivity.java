/*
 * Lists the dealer's offers and shows one offer's details on demand. onCreate requests the offers
 * once. The reply either fills the list through OffersAdapter or toasts the server's message.
 * getOffer requests one offer's details and passes the first entry, along with the offer and its
 * expiry date, to showDetails. showDetails builds a new dialog on every call. Both requests go
 * through a ResponseHandler built with true and this activity, and each error path ends in a
 * toast.
 */
package com.lanvevik.popular.ui.uimodules.Offers.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Offers.activities.OfferDEtailsPojo.OfferDetails;
import com.lanvevik.popular.ui.uimodules.Offers.activities.OfferDEtailsPojo.OfferDetailsDatum;
import com.lanvevik.popular.ui.uimodules.Offers.activities.Pojo.OfferList;
import com.lanvevik.popular.ui.uimodules.Offers.activities.Pojo.Offers;
import com.lanvevik.popular.ui.uimodules.Offers.activities.adapters.OffersAdapter;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;
import retrofit2.Call;

/**
 * The dealer's current offers; tapping one (OffersAdapter calls getOffer) fetches its details and
 * shows them in a dialog.
 */
public class OffersActivity extends AppCompatActivity {

    RecyclerView recycler_offers;
    TextView txt_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        recycler_offers = findViewById(R.id.recycler_offers);
        txt_nodata = findViewById(R.id.txt_nodata);
        recycler_offers.setLayoutManager(new LinearLayoutManager(this));

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getOffers(1);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                Offers offers = new Gson().fromJson(res, Offers.class);
                // A non-zero errorcode leaves the list and the no-data text unchanged and only
                // shows a toast.
                if (offers.getErrorcode() == 0) {
                    List<OfferList> list = offers.getData().getOffers();
                    recycler_offers.setAdapter(new OffersAdapter(OffersActivity.this, list));
                    // The no-data text shows only when the server sends an empty list, and is
                    // hidden otherwise.
                    txt_nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // Concatenating with "" turns a null message into the text "null", so makeText
                    // always gets a string.
                    Toast.makeText(OffersActivity.this, "" + offers.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(OffersActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Fetches the details of the offer tapped at position and shows them under its title, image
     * and expiry date.
     */
    public void getOffer(int offerId, OfferList offer, int position, String expiryDate) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getOfferDetails(offerId);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                OfferDetails details = new Gson().fromJson(res, OfferDetails.class);
                // The dialog needs errorcode 0 and at least one entry, and it shows only the first
                // entry. A missing or empty list toasts the server's message instead.
                if (details.getErrorcode() == 0 && details.getData() != null && !details.getData().isEmpty()) {
                    showDetails(offer, expiryDate, details.getData().get(0));
                } else {
                    Toast.makeText(OffersActivity.this, "" + details.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(OffersActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void showDetails(OfferList offer, String expiryDate, OfferDetailsDatum datum) {
        // A new dialog is built on each call, so its views are looked up on the dialog and not on
        // the activity.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_offer_details);
        ((TextView) dialog.findViewById(R.id.tv_offer_title)).setText(offer.getTitle());
        ((TextView) dialog.findViewById(R.id.tv_offer_exp_date)).setText(getString(R.string.offers_valid_till, expiryDate));
        ((TextView) dialog.findViewById(R.id.tv_offer_details)).setText(datum.getDetails());
        ((TextView) dialog.findViewById(R.id.tv_offer_terms)).setText(datum.getTerms());
        // When the offer has no image path, the image view keeps whatever the layout gives it.
        if (offer.getImage() != null)
            new GlideImageBuilder(this, offer.getImage(), (ImageView) dialog.findViewById(R.id.ps_iv_offer)).loadImagefromurl();
        dialog.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
        // Shown only after every text, the image and the close button are set.
        dialog.show();
    }
}
