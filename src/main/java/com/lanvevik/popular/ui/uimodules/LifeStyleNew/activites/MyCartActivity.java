/*
 * Shows the shop cart from a list the activity shares with its adapter. onResume fetches the cart
 * each time the screen appears, replaces the list and shows the server's total. Removing a line
 * first asks the server; only after it confirms does the local list drop that line and the total
 * get recomputed here from the lines left. Checkout moves on only while the list has lines.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.MyCartAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.GetCart;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.Product;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The shop cart (rest/cart/cart): its lines with a quantity picker each, the total, and "continue"
 * to delivery. Choosing "Remove" in a line's picker takes the line out of the cart.
 */
public class MyCartActivity extends AppCompatActivity implements MyCartAdapter.Deletecart {

    RecyclerView recy_cart;
    TextView txt_total, txt_nodata;
    /**
     * Shared with the adapter, so it is changed in place and followed by a notify.
     */
    List<Product> products = new ArrayList<>();
    MyCartAdapter myCartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cart);
        recy_cart = findViewById(R.id.recy_cart);
        txt_total = findViewById(R.id.txt_total);
        txt_nodata = findViewById(R.id.txt_nodata);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // With an empty cart the button does nothing.
        findViewById(R.id.btn_checkout).setOnClickListener(v -> {
            if (!products.isEmpty())
                startActivity(new Intent(this, DeliveryActivity.class));
        });
        recy_cart.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the removal callback, so the adapter's remove choice ends in
        // deletecartposition.
        myCartAdapter = new MyCartAdapter(this, products, this);
        recy_cart.setAdapter(myCartAdapter);
    }

    /** Reloads on every return, so lines added from a product screen show. */
    @Override
    protected void onResume() {
        super.onResume();
        getCart();
    }

    private Retrofit_Helper_New helper() {
        return new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
    }

    void getCart() {
        // Each load asks the server for the whole cart again; nothing is cached between visits.
        Call<JsonObject> call = helper().getRetrofitBuilder().getCart("rest/cart/cart");
        call.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                GetCart cart = new GsonBuilder().create().fromJson(res, GetCart.class);
                // On failure the list and total keep their last values.
                if (cart.getSuccess() == null || cart.getSuccess() != 1) {
                    Toast.makeText(MyCartActivity.this, cart.getError().get(0), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The lines are replaced, not merged, so lines removed elsewhere disappear.
                products.clear();
                products.addAll(cart.getCartData().getProducts());
                myCartAdapter.notifyDataSetChanged();
                // The server's total is shown as given, without recomputing it.
                txt_total.setText(cart.getCartData().getTotal());
                showEmpty();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(MyCartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * The total of the lines as shown: each line's quantity times its unit price. If a quantity or
     * price cannot be read as a whole number, the cart is reloaded to show the server's total.
     */
    public void updatePrice(List<Product> lines) {
        // Starts at 0, so an empty cart shows a total of 0.
        int total = 0;
        try {
            for (Product line : lines) {
                // substring(2) skips the first two characters of the price text before parsing;
                // for example, quantity "2" and a price whose text after those two characters is
                // "150" adds 300.
                total += Integer.parseInt(line.getQuantity()) * Integer.parseInt(line.getPrice().substring(2));
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            // Any line that fails to parse, including a price shorter than two characters, falls
            // back to a full reload for the server total.
            getCart();
            return;
        }
        txt_total.setText(getString(R.string.rs) + " " + total);
    }

    @Override
    public void deletecartposition(String key, int pos, String price) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        Call<JsonObject> call = helper().getRetrofitBuilder().deleteItemCart("rest/cart/cart", item);
        call.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                if (res.get("success").getAsInt() == 1) {
                    // The local list changes only after the server confirms success; the total is
                    // then recomputed from the remaining lines instead of being fetched.
                    products.remove(pos);
                    myCartAdapter.notifyDataSetChanged();
                    updatePrice(products);
                    showEmpty();
                } else {
                    // On failure the line stays and the first server error is shown.
                    Toast.makeText(MyCartActivity.this, res.getAsJsonArray("error").get(0).getAsString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(MyCartActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * The no-data text shows exactly when the list is empty, after a load or after a removal.
     */
    private void showEmpty() {
        txt_nodata.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
