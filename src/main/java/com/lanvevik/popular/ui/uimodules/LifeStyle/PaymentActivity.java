/*
 * Shows the amounts of a shopping cart passed in through the launching intent, with proceed and
 * back actions. onCreate sets the layout and binds the views with ButterKnife. It then reads the
 * optional "Cart" extra and applies fonts. If a cart is present, it fills the total, tax and
 * payable views with two-decimal amounts prefixed by the currency string. The proceed button only
 * shows a short message, and back defers to the normal back handling.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.cart.Cartlist;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;

import java.text.DecimalFormat;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.btn_proceed)
    Button btn_proceed;

    @BindView(R.id.txt_total)
    TextView txt_total;

    @BindView(R.id.txt_tax)
    TextView txt_tax;

    @BindView(R.id.txt_payableamount)
    TextView txt_payableamount;

    @BindView(R.id.txt_heading)
    TextView txt_heading;

    @BindView(R.id.txt_payable)
    TextView txt_payable;

    @BindView(R.id.txt_total_amount)
    TextView txt_total_amount;

    @BindView(R.id.txt_gst)
    TextView txt_gst;


    Typeface typeface_reg, typeface_med, typeface_light, typeface_bold, typeface_black;

    /**
     * Stays null when the intent carries no "Cart" extra; the amount views then keep their layout
     * text.
     */
    Cartlist cartlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Binding must follow setContentView, because it searches the view hierarchy that call
        // creates.
        ButterKnife.bind(this);

        // The extra is cast only after a non-null check, so a missing extra leaves cartlist null.
        if(getIntent().getSerializableExtra("Cart")!=null){
            cartlist = (Cartlist) getIntent().getSerializableExtra("Cart");
        }

        // Every creation of the activity loads each font again from the app's assets.
        typeface_reg = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        txt_total_amount.setTypeface(typeface_med);
        txt_total.setTypeface(typeface_med);
        txt_gst.setTypeface(typeface_med);
        txt_tax.setTypeface(typeface_med);

        txt_heading.setTypeface(typeface_bold);
        btn_proceed.setTypeface(typeface_bold);
        txt_payable.setTypeface(typeface_bold);
        txt_payableamount.setTypeface(typeface_bold);

        if(cartlist!=null){
            // The "0.00" pattern always prints two decimals: 1234.5 becomes "1234.50" and 3
            // becomes "3.00".
            DecimalFormat df = new DecimalFormat("0.00");

            // Each amount is turned into text and then parsed as a double, so the value must print
            // as a number.
            String tot=""+cartlist.getData().getTotalAmount();
            String tax=""+cartlist.getData().getTax();
            String payabe=""+cartlist.getData().getAmountPayable();

            String rs=getString(R.string.rs);

            txt_total.setText(rs+" "+df.format(Double.parseDouble(tot)));
            // The tax is shown as an addition to the total; a tax of 18 prints as "+ ", the
            // currency string, a space and "18.00".
            txt_tax.setText("+ "+rs+" "+df.format(Double.parseDouble(tax)));
            txt_payableamount.setText(rs+" "+df.format(Double.parseDouble(payabe)));

        }


    }

    @OnClick(R.id.btn_proceed)
    public void clicktoProceed(){
        Toast.makeText(this,"Coming Soon...",Toast.LENGTH_SHORT).show();
    }

    /**
     * The back image has no field here; it is bound only to this click.
     */
    @OnClick(R.id.img_back)
    public void back(){
        onBackPressed();
    }


}
