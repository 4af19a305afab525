/*
 * Payment screen whose back button acts like the system back action and whose proceed button shows
 * a BottomThankyouDialog. onCreate sets the layout, then initilize binds both buttons to this
 * activity, so onClick tells them apart by view id.
 */
package com.belneno.booknowdialoglibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevik.thankyou_module.BottomThankyouDialog;

public class Payment extends AppCompatActivity implements View.OnClickListener {
    ImageButton img_back;
    Button btn_proceed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Must run after setContentView, because findViewById searches the layout that call
        // inflated.
        initilize();
    }

    public void initilize() {
        img_back = findViewById(R.id.img_back);
        btn_proceed = findViewById(R.id.btn_proceed);

        img_back.setOnClickListener(this);
        btn_proceed.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.btn_proceed) {
            BottomThankyouDialog bottomThankyouDialog = new BottomThankyouDialog();
            bottomThankyouDialog.show(getSupportFragmentManager(), bottomThankyouDialog.getTag());
        }

    }
}
