package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.PayDetailsAdapter;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.RedmAmtAdapter;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Table;

/**
 * The user's earnings from the incentive sheet the dashboard passed as "sheet" (null when it had
 * not loaded): the amount earned (column C) and the converted referrals it was earned on (column
 * D) of the user's row, the redeemed amounts, the payment details, and a link to how to redeem.
 */
public class MyEarningsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earnings_new);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        TextView txt_earned = findViewById(R.id.txt_earned);
        TextView txt_converted = findViewById(R.id.txt_converted);

        // Both stay "0" when no sheet was passed or it has no rows.
        String earned = "0";
        String converted = "0";
        Table table = getIntent().getParcelableExtra("sheet");
        if (table != null && table.getRows() != null) {
            // Each row overwrites the previous values, so with several rows only the last one
            // counts.
            for (Row row : table.getRows()) {
                // Cells must hold numbers. The cast drops the fraction: "3.0" becomes "3" and
                // "12500.75" becomes "12500".
                earned = row.getC().get(2) == null || row.getC().get(2).getV() == null ? "0"
                        : String.valueOf((int) Double.parseDouble(row.getC().get(2).getV()));
                converted = row.getC().get(3) == null || row.getC().get(3).getV() == null ? "0"
                        : String.valueOf((int) Double.parseDouble(row.getC().get(3).getV()));
            }
        }
        txt_earned.setText(getResources().getString(R.string.rs) + " " + earned);
        txt_converted.setText(getString(R.string.refer_converted_count, converted));

        RecyclerView recy_redeemed = findViewById(R.id.recy_redeemed);
        recy_redeemed.setLayoutManager(new LinearLayoutManager(this));
        recy_redeemed.setAdapter(new RedmAmtAdapter(this));
        RecyclerView recy_paydetails = findViewById(R.id.recy_paydetails);
        recy_paydetails.setLayoutManager(new LinearLayoutManager(this));
        recy_paydetails.setAdapter(new PayDetailsAdapter(this));

        findViewById(R.id.txt_how_redeem).setOnClickListener(v ->
                startActivity(new Intent(this, HowToRedeemActivityNew.class)));
    }
}
