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
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.AllReferAdapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

/**
 * Every referral the user made, read from the referral sheet by the user's mobile number. The
 * columns are selected in the order AllReferAdapter reads them: status, customer mobile, customer
 * name, incentive, status note, last update, referral type, refer date and incentive date.
 */
public class AllRefersActivity extends AppCompatActivity {

    /**
     * No status filter, unlike the active and converted lists. Nine columns, so indexes 0 to 8 are
     * valid.
     */
    static final String QUERY = "select K, L, J, M, O, N, T, A, P where F = ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_list);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.refer_all_title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recy_refers = findViewById(R.id.recy_refers);
        TextView txt_nodata = findViewById(R.id.txt_nodata);
        recy_refers.setLayoutManager(new LinearLayoutManager(this));
        // The number is appended unquoted; with none stored, the query uses 0.
        String userNumber = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "0");
        ReferSheet.query(this, "main", QUERY + userNumber, rows -> {
            // On null, no adapter is set. Both null and an empty list show the no-data text.
            if (rows != null)
                recy_refers.setAdapter(new AllReferAdapter(this, rows));
            txt_nodata.setVisibility(rows == null || rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
