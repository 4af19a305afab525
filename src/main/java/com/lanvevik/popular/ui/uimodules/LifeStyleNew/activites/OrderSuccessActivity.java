package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevik.popular.R;

/**
 * Tells the user the order is placed, with its id when one is passed as "orderid".
 */
public class OrderSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        // A missing extra reads as 0, so the id line keeps its layout text unless a positive id is
        // passed.
        int orderId = getIntent().getIntExtra("orderid", 0);
        if (orderId > 0)
            ((TextView) findViewById(R.id.txt_order_id)).setText("Order ID : " + orderId);
        findViewById(R.id.btn_done).setOnClickListener(v -> finish());
    }
}
