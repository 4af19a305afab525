/*
 * Shows one cart address, received as a serializable CartAddress under the intent extra "Address",
 * as a name line and a multi-line details block. The user can go back, or send the address to
 * AddAddressActivity for editing. onCreate sets the layout and binds the views before the fonts
 * and text are applied to them.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.CartAddress;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;

public class ConfirmAddressActivity extends BaseActivity {


    @BindView(R.id.txt_heading)
    TextView txt_heading;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_details)
    TextView txt_details;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.btn_proceed)
    Button btn_proceed;

    Typeface typeface_reg, typeface_med, typeface_light, typeface_bold, typeface_black;

    CartAddress cartAddress;

    @OnClick(R.id.img_back)
    public void backtoPage() {
        onBackPressed();
    }
    @OnClick(R.id.btn_edit)
    public void editAddress(){
        Intent intent = new Intent(ConfirmAddressActivity.this, AddAddressActivity.class);
        intent.putExtra("Address", cartAddress);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_address);

        ButterKnife.bind(this);

        typeface_reg = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold= Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        txt_heading.setTypeface(typeface_med);
        txt_name.setTypeface(typeface_bold);
        btn_edit.setTypeface(typeface_med);
        txt_details.setTypeface(typeface_med);
        btn_proceed.setTypeface(typeface_med);


        Intent intent = getIntent();
        if (intent!=null)
        {
            cartAddress = (CartAddress) intent.getSerializableExtra("Address");
            txt_name.setText(cartAddress.getName());
            // Fields are joined with commas and line breaks. For flat F, locality L, city C,
            // landmark M, state S, pin P and phone T, the text is "F,L", "C,", "M", "S P" and "Ph
            // : T" on five lines.
            String address = cartAddress.getFlat()+","+cartAddress.getLocality()+"\n"+cartAddress.getCity()+",\n"+cartAddress.getLandmark() +"\n"+cartAddress.getState_selected().getName()+" "+cartAddress.getPin()+"\n"+"Ph : "+cartAddress.getPhonenumber();
            txt_details.setText(address);
        }

    }

}
