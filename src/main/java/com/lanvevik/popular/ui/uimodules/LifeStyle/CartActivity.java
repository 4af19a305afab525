/*
 * Shows the cart for the user id kept in shared preferences, along with its totals, and passes the
 * fetched cart to PaymentActivity. onCreate binds views and calls init, which looks up the
 * remaining views by id, sets typefaces and starts getCartlist(0). getCartlist requests the cart,
 * stores the parsed result in cartlist and then either fills the list and totals or switches to
 * the empty view. A nonzero argument refreshes only the totals. proceedtoCart does nothing until a
 * successful response has set cartlist.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.Adapters.Cart_Rec_Adapter;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.cart.Cartlist;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.text.DecimalFormat;

import org.json.JSONObject;

import retrofit2.Call;

public class CartActivity extends BaseActivity {


    /**
     * Set to this in init. getCartlist, setTotalAmount and the callback all use it, so none of
     * them may run before init.
     */
    Context context;
    /**
     * These views are looked up with findViewById in init rather than bound by ButterKnife, so
     * they are null until init runs.
     */
    Toolbar toolbar_cart_lifestyle;
    RecyclerView cart_rec_main;
    RecyclerView.LayoutManager layoutManager;
    TextView txt_nodata;
    LinearLayout layout_proceed,layout_total;

    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_proceed)
    TextView txt_proceed;
    @BindView(R.id.txt_heading)
    TextView txt_heading;
    @BindView(R.id.txt_head_total)
    TextView txt_head_total;
    @BindView(R.id.txt_gst_total)
    TextView txt_gst_total;
    @BindView(R.id.txt_tax)
    TextView txt_tax;
    @BindView(R.id.txt_amount_payable)
    TextView txt_amount_payable;
    @BindView(R.id.txt_amountpayable)
    TextView txt_amountpayable;

    /**
     * Holds the last successful cart response and is replaced by each later one. It is null until
     * the first response, which keeps proceedtoCart inactive.
     */
    Cartlist cartlist;

    Typeface typeface_reg,typeface_med,typeface_light,typeface_bold,typeface_black;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        toolbar_cart_lifestyle = findViewById(R.id.toolbar_cart_life_style);
        cart_rec_main = findViewById(R.id.cart_rec_main);
        txt_nodata = findViewById(R.id.txt_nodata);
        layout_proceed =  findViewById(R.id.layout_proceed);
        layout_total =  findViewById(R.id.layout_total);

        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");


        txt_head_total.setTypeface(typeface_med);
        txt_total.setTypeface(typeface_med);
        txt_gst_total.setTypeface(typeface_med);
        txt_tax.setTypeface(typeface_med);
        txt_amountpayable.setTypeface(typeface_med);
        txt_heading.setTypeface(typeface_bold);
        txt_amount_payable.setTypeface(typeface_bold);
        txt_proceed.setTypeface(typeface_bold);

        getCartlist(0);

    }

    /**
     * Either the proceed layout or its text opens PaymentActivity with the whole Cartlist under
     * "Cart". This activity is not finished, so going back returns here.
     */
    @OnClick({R.id.layout_proceed,R.id.txt_proceed})
    public void proceedtoCart()
    {
        if(cartlist!=null)
        {
            Intent intent = new Intent(this,PaymentActivity.class);
            intent.putExtra("Cart",cartlist);
            startActivity(intent);
        }
    }


    @OnClick(R.id.img_back)
    public void backtoCart()
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * A from_adapter of 0 marks the first load from init, which rebuilds the list and sets
     * visibility. Any other value only updates the totals and leaves the visible rows as they are.
     */
    public void getCartlist(final int from_adapter)
    {

        // Passed as ResponseHandler's first argument, so only the first load (0) passes true.
        boolean loading= from_adapter == 0;
        SharedPreferenceHelper helper = new SharedPreferenceHelper(context);
        // If no user id is stored, the request is still sent with 0.
        int userid = helper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getCartlist(userid);
        call.enqueue(new ResponseHandler(loading,context, new ResponseCallback()
        {
            @Override
            public void getResponse(int id, JsonObject response) {
                try
                {
                    // Android's JSONObject.getString converts a numeric errorcode to text, so a
                    // value of 0 compares equal to "0". A missing key throws and ends in the catch
                    // below, leaving the views unchanged.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    String code = jsonObject.getString("errorcode");
                    if(code.equals("0"))
                    {
                        Log.e("cart_list",response.toString());

                        cartlist = new GsonBuilder().create().fromJson(response, Cartlist.class);


                        if(from_adapter==0)
                        {
                            // A success response with an empty cart still switches to the no-data
                            // view and hides the totals and the proceed bar.
                            if(cartlist.getData().getCart().size()>0)
                            {
                                layout_proceed.setVisibility(View.VISIBLE);
                                layout_total.setVisibility(View.VISIBLE);
                                cart_rec_main.setVisibility(View.VISIBLE);
                                txt_nodata.setVisibility(View.GONE);
                                layoutManager = new LinearLayoutManager(CartActivity.this);
                                Cart_Rec_Adapter adapter = new Cart_Rec_Adapter(CartActivity.this, cartlist.getData().getCart());
                                cart_rec_main.setAdapter(adapter);
                                cart_rec_main.setLayoutManager(layoutManager);
                                setTotalAmount(cartlist);
                            }
                            else
                            {
                                cart_rec_main.setVisibility(View.GONE);
                                txt_nodata.setVisibility(View.VISIBLE);
                                layout_proceed.setVisibility(View.GONE);
                                layout_total.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            // On the refresh path only the amounts change. The adapter and the
                            // visibility stay as they were, even if the new cart is empty.
                            setTotalAmount(cartlist);
                        }
                    }
                    else
                    {
                        // A nonzero code shows the server's message and switches to the same empty
                        // view as an empty cart. cartlist keeps its earlier value here.
                        Toast.makeText(context,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                        cart_rec_main.setVisibility(View.GONE);
                        txt_nodata.setVisibility(View.VISIBLE);
                        layout_proceed.setVisibility(View.GONE);
                        layout_total.setVisibility(View.GONE);
                    }
                }
                catch (Exception ex){
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        },call));
    }


    /**
     * Sets the same empty-state visibility as the failure branches of getCartlist. It is public,
     * so callers outside this class can use it.
     */
    public void hideCartList()
    {
        cart_rec_main.setVisibility(View.GONE);
        txt_nodata.setVisibility(View.VISIBLE);
        layout_proceed.setVisibility(View.GONE);
        layout_total.setVisibility(View.GONE);
    }


    /**
     * Each amount is turned into text, parsed back as a double and written with the R.string.rs
     * prefix. The amounts are set in order: total, then tax with a " + " prefix, then amount
     * payable. If one fails to parse, for example a null amount that becomes "null", the labels
     * already set keep their new text and the rest keep their old text. A null cartlist changes
     * nothing.
     */
    public void setTotalAmount(Cartlist cartlist)
    {
        String rs = context.getString(R.string.rs);
        if(cartlist!=null)
        {
            try
            {
                // The pattern always shows two decimals and no grouping, so 1234.5 becomes
                // "1234.50". Under the default half-even rounding, 0.125 becomes "0.12".
                DecimalFormat df2 = new DecimalFormat("0.00");
                String total = cartlist.getData().getTotalAmount()+"";
                String tax = cartlist.getData().getTax()+"";
                String payamount = cartlist.getData().getAmountPayable()+"";
                txt_total.setText(" "+rs+" "+df2.format(Double.parseDouble(total)));
                txt_tax.setText(" + "+rs+" "+df2.format(Double.parseDouble(tax)));
                txt_amount_payable.setText(" "+rs+" "+df2.format(Double.parseDouble(payamount)));
            }
            catch (Exception ex)
            {

            }
        }
    }
}
