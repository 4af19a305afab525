/*
 * Shows one product and lets the user add it to the shop cart. onCreate reads the product id,
 * builds the size and quantity pickers and starts the fetch. The fetch fills the text, image and
 * size list. Both pickers report through one callback that only records the latest choice in two
 * fields. addToCart checks those fields against the loaded sizes, posts the item, and on success
 * opens the cart.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.ProdConentDetailAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.SelectQuantityAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.SelectSizeAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks.SelecetSizeQntyCallback;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.ProductDetailMainPojo;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.ProductListDatapojo;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.QuantityModel;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.SizeModel;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * One product (extra "productid") with its sizes and quantities 1 to 10; "add to cart" puts the
 * chosen size and quantity in the shop cart and opens the cart. A size must be chosen when the
 * product has sizes, and a quantity always.
 */
public class LifestyleDetailActivity extends AppCompatActivity {

    ImageView img_product;
    TextView txt_name, txt_price, txt_stock, txt_description;
    RecyclerView recy_size, recy_qty, recy_content;

    ArrayList<SizeModel> size_arr = new ArrayList<>();
    ArrayList<QuantityModel> qunty_arr = new ArrayList<>();
    SelectSizeAdapter selectSizeAdapter;

    /**
     * Taken from the extra; 0 when the extra is absent.
     */
    int productId;
    /**
     * 0 stands for nothing chosen in both fields; every listed quantity is 1 to 10, so a chosen
     * quantity is never 0.
     */
    int selectedSize = 0;
    int selectedQty = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lifestyle_detail);
        // Read before anything else, since the fetch and addToCart both use it.
        productId = getIntent().getIntExtra("productid", 0);
        img_product = findViewById(R.id.img_product);
        txt_name = findViewById(R.id.txt_name);
        txt_price = findViewById(R.id.txt_price);
        txt_stock = findViewById(R.id.txt_stock);
        txt_description = findViewById(R.id.txt_description);
        recy_size = findViewById(R.id.recy_size);
        recy_qty = findViewById(R.id.recy_qty);
        recy_content = findViewById(R.id.recy_content);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.txt_cart).setOnClickListener(v -> startActivity(new Intent(this, MyCartActivity.class)));
        findViewById(R.id.btn_add_cart).setOnClickListener(v -> addToCart());

        // Shared by both pickers; each method overwrites its field with the latest pick, and the
        // position argument is not kept.
        SelecetSizeQntyCallback callback = new SelecetSizeQntyCallback() {
            @Override
            public void selecetedSize(int position, int selectedsize) {
                selectedSize = selectedsize;
            }

            @Override
            public void selecetedQnty(int position, int selectedqty) {
                selectedQty = selectedqty;
            }
        };
        recy_size.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds size_arr itself, which stays empty until the product answer fills it.
        selectSizeAdapter = new SelectSizeAdapter(this, size_arr, callback);
        recy_size.setAdapter(selectSizeAdapter);
        // Adds quantities 1 through 10 (i stops before 11), none of them marked as selected at the
        // start.
        for (int i = 1; i < 11; i++) {
            qunty_arr.add(new QuantityModel(i, false));
        }
        recy_qty.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recy_qty.setAdapter(new SelectQuantityAdapter(this, qunty_arr, callback));
        recy_content.setLayoutManager(new LinearLayoutManager(this));
        recy_content.setAdapter(new ProdConentDetailAdapter(this));

        // Started after the adapters exist, so the response can notify the size adapter.
        getProduct();
    }

    /**
     * Builds a new helper for each call, reading the session id at that moment.
     */
    private Retrofit_Helper_New helper() {
        return new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
    }

    void getProduct() {
        Call<JsonObject> call = helper().getRetrofitBuilder().getProduct("feed/rest_api/products", productId);
        call.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                ProductDetailMainPojo pojo = new GsonBuilder().create().fromJson(res, ProductDetailMainPojo.class);
                // The null check guards the unboxing; on failure the first error is shown and the
                // screen stays unfilled.
                if (pojo.getSuccess() == null || pojo.getSuccess() != 1) {
                    Toast.makeText(LifestyleDetailActivity.this, pojo.getError().get(0), Toast.LENGTH_SHORT).show();
                    return;
                }
                ProductListDatapojo product = pojo.getData();
                String rs = getString(R.string.rs);
                txt_name.setText(product.getName());
                // A special of "0" means no offer, so the price excluding tax is shown instead;
                // for example, special "0" and that price "500" show the rs text then "500", while
                // special "450" shows "450".
                txt_price.setText(rs + " " + (product.getSpecial().equals("0") ? product.getPriceExcludingTax() : product.getSpecial()));
                txt_stock.setText(product.getStockStatus());
                txt_description.setText(product.getDescription());
                Glide.with(LifestyleDetailActivity.this).load(product.getOriginalImage())
                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(img_product);
                // Cleared first, so a repeated answer does not duplicate the sizes.
                size_arr.clear();
                // A product with no sizes leaves size_arr empty, which addToCart treats as needing
                // no size.
                for (int size : product.getSizes()) {
                    size_arr.add(new SizeModel(size, false));
                }
                selectSizeAdapter.notifyDataSetChanged();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(LifestyleDetailActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    void addToCart() {
        // Traced: sizes loaded and none chosen blocks the add; no sizes with quantity 3 passes;
        // size 8 with no quantity blocks it.
        if ((!size_arr.isEmpty() && selectedSize == 0) || selectedQty == 0) {
            Toast.makeText(this, "Please select size and quantity", Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("product_id", productId);
        item.addProperty("quantity", selectedQty);
        // An option object is always sent; it stays empty ({}) when no size was chosen.
        JsonObject option = new JsonObject();
        if (selectedSize != 0)
            option.addProperty("size", selectedSize);
        item.add("option", option);
        Call<JsonObject> call = helper().getRetrofitBuilder().addToCart("rest/cart/cart", item);
        call.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                // Reads success as an int; any value other than 1 takes the error branch and shows
                // the first error text.
                if (res.get("success").getAsInt() == 1) {
                    Toast.makeText(LifestyleDetailActivity.this, "Added to cart", Toast.LENGTH_SHORT).show();
                    // Opens the cart, which reloads in onResume, so the new line shows there.
                    startActivity(new Intent(LifestyleDetailActivity.this, MyCartActivity.class));
                } else {
                    Toast.makeText(LifestyleDetailActivity.this, res.getAsJsonArray("error").get(0).getAsString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(LifestyleDetailActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
