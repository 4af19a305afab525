package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.ReferSheet;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.ACtiveReferAdapter;
import com.lanvevik.popular.ui.uimodules.refer_new.models.C;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * The user's referrals still in progress, read from the referral sheet by the user's mobile number.
 * The columns are selected in the order ACtiveReferAdapter reads them (status, status note,
 * customer name, customer mobile, incentive, type id, mode, vehicle number, last update, comment,
 * photos, refer date, incentive date, referral type). A row's request button asks the dealer for a
 * status update on that lead.
 */
public class ActiveReferActivity extends AppCompatActivity implements ACtiveReferAdapter.OnRequestClickListener {

    /**
     * Fourteen columns, so the adapter and cell() can read indexes 0 to 13. The mobile number is
     * appended without quotes, so it is compared as a number: "... and F = 9876543210".
     */
    static final String QUERY = "select K, O, J, L, M, D, E, G, N, H, I, A, P, T where K = 'Active' and F = ";

    /**
     * Kept as a field because onRequestClick reads the stored name and number later.
     */
    SharedPreferenceHelper preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_list);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.refer_active_title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recy_refers = findViewById(R.id.recy_refers);
        TextView txt_nodata = findViewById(R.id.txt_nodata);
        recy_refers.setLayoutManager(new LinearLayoutManager(this));
        preferences = new SharedPreferenceHelper(this);
        // With no stored number, the query ends in "F = 0" and stays well-formed.
        String userNumber = preferences.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "0");
        ReferSheet.query(this, "main", QUERY + userNumber, rows -> {
            // On null, no new adapter is set. In both the null and the empty case, the no-data
            // text shows.
            if (rows != null)
                recy_refers.setAdapter(new ACtiveReferAdapter(this, rows, this));
            txt_nodata.setVisibility(rows == null || rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onRequestClick(Row row) {
        // By the QUERY order, cell 2 is J (customer name), 3 is L (customer mobile) and 7 is G
        // (vehicle number).
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().leadEnquiry(
                preferences.getString(AppLiterals.PreferenceKeys.USER_NAME, ""),
                preferences.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, ""),
                cell(row, 2), cell(row, 3), cell(row, 7), getString(R.string.refer_lead_status_request));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                Toast.makeText(ActiveReferActivity.this, res.get("message").getAsString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ActiveReferActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /** The raw value of one of the row's cells, "" when the cell is empty. */
    private static String cell(Row row, int index) {
        // Throws if the row has fewer cells than index. Rows from QUERY have fourteen.
        C c = row.getC().get(index);
        return c == null || c.getV() == null ? "" : c.getV();
    }
}
