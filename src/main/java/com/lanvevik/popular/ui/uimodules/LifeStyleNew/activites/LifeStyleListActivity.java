/*
 * Shows the shop's products in a two-column grid backed by one list that the activity and its
 * adapter share. onCreate sets up the grid and starts a single fetch. The response replaces the
 * list's contents in place and refreshes the adapter and the no-data text. A tap reaches Onclick
 * with a position into that same list, which picks the product to open.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.OnClickLifeStyle;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.LifeStyleListAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.ProductListDatapojo;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.ProductListMainPojo;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The shop's products in a grid; a product opens its detail screen (with its id as "productid"),
 * and the cart link opens the cart.
 */
public class LifeStyleListActivity extends AppCompatActivity implements OnClickLifeStyle {

    RecyclerView recy_products;
    TextView txt_nodata;
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * replaced; after each change the adapter is notified.
     */
    List<ProductListDatapojo> products = new ArrayList<>();
    LifeStyleListAdapter lifeStyleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_style_list);
        recy_products = findViewById(R.id.recy_products);
        txt_nodata = findViewById(R.id.txt_nodata);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.txt_cart).setOnClickListener(v -> startActivity(new Intent(this, MyCartActivity.class)));

        // Two columns per row.
        recy_products.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is passed as the click callback, so taps come back to Onclick.
        lifeStyleListAdapter = new LifeStyleListAdapter(this, products, this);
        recy_products.setAdapter(lifeStyleListAdapter);
        // Fetched once per creation; the grid is not reloaded when the user returns to this
        // screen.
        getProducts();
    }

    @Override
    public void Onclick(int i) {
        Intent intent = new Intent(this, LifestyleDetailActivity.class);
        intent.putExtra("productid", products.get(i).getProductId());
        startActivity(intent);
    }

    void getProducts() {
        // Uses the stored session id, or an empty string when none is saved.
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> call = helper.getRetrofitBuilder().getProducts("feed/rest_api/products");
        call.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                ProductListMainPojo pojo = new GsonBuilder().create().fromJson(res, ProductListMainPojo.class);
                // The list is emptied before the success check, so a failed answer leaves an empty
                // grid with the no-data text, not stale products.
                products.clear();
                // Success is a boxed number: the null check comes first so the comparison does not
                // unbox a null.
                if (pojo.getSuccess() != null && pojo.getSuccess() == 1 && pojo.getData() != null)
                    products.addAll(pojo.getData());
                lifeStyleListAdapter.notifyDataSetChanged();
                // The no-data text shows exactly when no product was loaded.
                txt_nodata.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // On a request error the grid is left as it was and only a toast is shown.
                Toast.makeText(LifeStyleListActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
