package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.ReferSheet;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.ConvertReferAdapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

/**
 * The user's converted referrals with what each earned, under the total the dashboard passed as
 * "earn". The dashboard's "sheet" rows hold only its five count columns, so the rows are read
 * again here with the columns in the order ConvertReferAdapter reads them (status, customer
 * mobile, customer name, incentive, type id, mode, status note, refer date, incentive date,
 * referral type).
 */
public class ConvertedReferActivity extends AppCompatActivity {

    /**
     * Ten columns, indexes 0 to 9; the status is fixed to 'Converted'. The number is appended
     * unquoted, as in the other refer lists.
     */
    static final String QUERY = "select K, L, J, M, D, E, O, A, P, T where K = 'Converted' and F = ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_list);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.refer_converted_title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        TextView txt_earn = findViewById(R.id.txt_earn);
        String earn = getIntent().getStringExtra("earn");
        // Without an "earn" extra, txt_earn keeps the visibility set in its layout.
        if (earn != null) {
            txt_earn.setText(getString(R.string.refer_total_earned, earn));
            txt_earn.setVisibility(View.VISIBLE);
        }
        RecyclerView recy_refers = findViewById(R.id.recy_refers);
        TextView txt_nodata = findViewById(R.id.txt_nodata);
        recy_refers.setLayoutManager(new LinearLayoutManager(this));
        // With no stored number, the query compares F with 0.
        String userNumber = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "0");
        ReferSheet.query(this, "main", QUERY + userNumber, rows -> {
            // On null, no adapter is set; null and empty both show the no-data text.
            if (rows != null)
                recy_refers.setAdapter(new ConvertReferAdapter(this, rows));
            txt_nodata.setVisibility(rows == null || rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
