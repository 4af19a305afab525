/*
 * Builds the referral dashboard. On creation it reads the stored mobile number, shows a zero
 * amount and a fixed grid of earning categories, then sends three spreadsheet queries whose
 * callbacks fill in the referral counts, the earned amount and the rank. The main-sheet callback
 * splits rows by status into rowsActive and rowsConv, and the incentive callback keeps table2. The
 * click handlers later pass those lists, table2 and the formatted total_amt to the detail screens,
 * so the extras carry whatever the responses have set by then. A three-dot icon opens a popup menu
 * that leads to the explanation screen and the phone dialer.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.ReferSheet;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.LetMeEarnAdapterNew;
import com.lanvevik.popular.ui.uimodules.refer_new.models.EarnModel;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;
import com.lanvevik.popular.ui.uimodules.refer_new.models.SpreadSheetModel;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Table;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferNewActivity extends AppCompatActivity implements UserNameListener {

    @BindView(R.id.txt_tot_amt)
    TextView txt_tot_amt;
    @BindView(R.id.txt_totref)
    TextView txt_totref;
    @BindView(R.id.txt_activeref)
    TextView txt_activeref;
    @BindView(R.id.txt_convert_ref)
    TextView txt_convert_ref;
    @BindView(R.id.txt_rank)
    TextView txt_rank;
    @BindView(R.id.recycler_letme_earn)
    RecyclerView recycler_letme_earn;
    @BindView(R.id.lin_tot_ref)
    LinearLayout lin_tot_ref;
    @BindView(R.id.img_dotmenu)
    ImageView img_dotmenu;
    LetMeEarnAdapterNew letMeEarnAdapterNew;

    /**
     * Each query URL is this base, then "&sheet=" plus a sheet name, then an "&tq=" query string.
     */
    final String BASE_URL = ReferSheet.URL;
    String SHEET_URL = "&sheet=";
    /**
     * Selects columns J, L, T, M and K in that order, so cell index 4 of each returned row holds
     * column K, which the main-sheet callback reads as the status. The user's number is appended
     * after "F = " without quotes.
     */
    String QUERY = "&tq=select J, L, T, M, K  where F = ";

    Table table;
    /**
     * Incentive sheet rows, passed to MyEarningsActivity. Null until that response has been
     * parsed.
     */
    Table table2;
    ArrayList<EarnModel> earnList = new ArrayList<>();
    PopupWindow popup;
    /**
     * Formatted amount text, also sent as the "earn" extra to the converted-referral and
     * leaderboard screens.
     */
    String total_amt;
    String userNumber = "";
    /**
     * Starts as "main" for the first query; fetchSheet reassigns it before each later request.
     */
    String sheetName = "main";
    /**
     * Both lists stay null until the main-sheet response is parsed, and are rebuilt on each parse.
     */
    ArrayList<Row> rowsActive;
    ArrayList<Row> rowsConv;
    // Number of finished sheet requests; the progress dialog closes once two are done
    int isLoaded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_new);
        ButterKnife.bind(this);
        // Falls back to "0" when no mobile number is stored, and that value then goes into the
        // queries unchanged.
        userNumber = new SharedPreferenceHelper(this).
                getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "0");
        // Shows a zero amount right away, before any request returns.
        setTotalAmt(0);
        setLetmeEarnAdapter();
        fetchSheet();
    }

    @OnClick(R.id.img_back)
    public void backPress() {
        finish();
    }

    /**
     * Joins the R.string.rs text, a space and the number, so 250 becomes that text followed by "
     * 250". The result is stored in total_amt for later extras.
     */
    private void setTotalAmt(Integer total_amt1) {
        total_amt = getResources().getString(R.string.rs) + " " + total_amt1;
        txt_tot_amt.setText(total_amt);
    }

    @OnClick(R.id.lin_tot_ref)
    public void goToToalRefer() {
        startActivity(new Intent(this, AllRefersActivity.class));
    }

    @OnClick(R.id.lin_active_ref)
    public void goToActiveRefer() {
        startActivity(new Intent(this, ActiveReferActivity.class));
    }

    @OnClick(R.id.lin_complete_refer)
    public void goToCompleteRefer() {
        Intent intent = new Intent(this, ConvertedReferActivity.class);
        // Row must be Parcelable for this extra. The list is null if the main-sheet response has
        // not yet arrived.
        intent.putParcelableArrayListExtra("sheet", rowsConv);
        intent.putExtra("earn", total_amt);
        startActivity(intent);
    }

    @OnClick({R.id.cons_mainern, R.id.img_cup, R.id.cons_cup, R.id.cons_earn, R.id.txt_tot_amt})
    public void goToMyearnings() {
        Intent intent = new Intent(this, MyEarningsActivity.class);
        // Sends the incentive table as it stands now, which is null before that response.
        intent.putExtra("sheet", table2);
        startActivity(intent);
    }

    @OnClick(R.id.cons_leaderboard)
    public void goToleaderboard() {
        Intent intent = new Intent(this, LeaderBoardActivity.class);
        intent.putExtra("earn", total_amt);
        startActivity(intent);
    }

    @OnClick(R.id.img_dotmenu)
    public void showMenu(){

        RelativeLayout mainLayout = findViewById(R.id.rel); // root layout in the another layout

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // R.id.rel is the menu layout's own root, not part of this screen, so mainLayout is null
        // and the popup content is just the inflated menu.
        View customView = inflater.inflate(R.layout.refer_popup_menu,mainLayout);

        // Initialize a new instance of popup window
        popup = new PopupWindow(this);
        popup.setContentView(customView);
        // Sizes the popup window to the inflated menu's content.
        popup.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.setFocusable(true);

        TextView txt_why_ref = customView.findViewById(R.id.txt_why_ref);
        TextView txt_contact_us = customView.findViewById(R.id.txt_contact_us);

        // Inside both listeners, popup at first means the field, so the menu closes before the
        // next screen opens.
        txt_why_ref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                Intent intent = new Intent(ReferNewActivity.this, WhyshouldReferActivity.class);
                startActivity(intent);
            }
        });
        txt_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                String number = getResources().getString(R.string.customer_care_number);
                // From here on the local Intent named popup hides the field. ACTION_DIAL opens the
                // dialer with the number filled in but does not place the call.
                Intent popup = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                popup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(popup);
            }
        });

        // A background drawable is set along with setOutsideTouchable so that a touch outside the
        // menu closes it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (popup.isShowing()) {
            popup.dismiss();
        }

        popup.setOutsideTouchable(true);

        // Anchors the menu just below the three-dot icon.
        popup.showAsDropDown(img_dotmenu);

    }

    /**
     * Clears the list first so a repeat call doesn't duplicate entries. It adds six fixed entries,
     * and only the first gets true. In a two-column grid they fill three rows.
     */
    public void setLetmeEarnAdapter() {
        earnList.clear();
        earnList.add(new EarnModel(true, "New car"));
        earnList.add(new EarnModel(false, "Used car"));
        earnList.add(new EarnModel(false, "Service a car"));
        earnList.add(new EarnModel(false, "Insurance"));
        earnList.add(new EarnModel(false, "Accident Cases"));
        earnList.add(new EarnModel(false, "Repair"));


        recycler_letme_earn.setLayoutManager(new GridLayoutManager(this, 2));
        letMeEarnAdapterNew = new LetMeEarnAdapterNew(this, this, earnList);
        recycler_letme_earn.setAdapter(letMeEarnAdapterNew);
    }

    /**
     * Empty callback; nothing on this screen reacts to it.
     */
    @Override
    public void changeusername() {

    }


    /**
     * Enqueues all three requests at once, so their replies can arrive in any order. Retrofit runs
     * the callbacks on the main thread, which is why isLoaded and the views are changed from them
     * without locking.
     */
    public void fetchSheet() {
        ResponseHandler responseHandler = new ResponseHandler(this);
        // Shows the progress dialog. Every failure path below dismisses it.
        responseHandler.Listenerdailogue();

        // This URL is built from "main" and the first QUERY now, before both fields are reassigned
        // further down.
        Call<ResponseBody> responseBodyCall = new Retrofit_Helper().getRetrofitBuilder().getSpreadSheet(BASE_URL + SHEET_URL + sheetName + QUERY + userNumber);

        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    String responses = response.body().string();
                    // The body wraps the JSON in setResponse(...);. substringBetween returns the
                    // text between the first pair of markers, or null if they are missing. With
                    // null, Gson returns null and getTable throws, and the catch below handles
                    // that.
                    String responseJSON = org.apache.commons.lang3.StringUtils.substringBetween(responses, "setResponse(", ");");
                    Log.e("fh", "onResponse: " + responseJSON);
                    Gson gson = new GsonBuilder().create();

                    SpreadSheetModel spreadsheetApiModel = gson.fromJson(responseJSON, SpreadSheetModel.class);
                    Integer total_earning = 0;
                    table = spreadsheetApiModel.getTable();
                    rowsActive = new ArrayList<>();
                    rowsConv = new ArrayList<>();
                    for (Row next : table.getRows()) {
                        // A null status cell gives a null status. Comparing from the literal side
                        // handles that case, and a row with any other status counts only toward
                        // the total.
                        String status = next.getC().get(4) == null ? null : next.getC().get(4).getV();
                        if ("Active".equals(status)) {
                            rowsActive.add(next);
                        } else if ("Converted".equals(status)) {
                            rowsConv.add(next);
                        }

                    }
                    // The total counts every row. For example, 5 rows with 2 "Active" and 1
                    // "Converted" show 5, 2 and 1.
                    txt_totref.setText(String.valueOf(spreadsheetApiModel.getTable().getRows().size()));
                    txt_activeref.setText(String.valueOf(rowsActive.size()));
                    txt_convert_ref.setText(String.valueOf(rowsConv.size()));
                    isLoaded++;
                    // Whichever of the main and incentive callbacks finishes second closes the
                    // dialog. The leaderboard callback never changes isLoaded.
                    if (isLoaded == 2) {
                        if (responseHandler.progressDialog != null)
                            responseHandler.progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse error closes the dialog at once, even while another request is
                    // still pending.
                    responseHandler.progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                responseHandler.progressDialog.dismiss();

            }
        });

        // The fields keep these new values after fetchSheet returns, because the first URL has
        // already been built.
        sheetName = "incentiveList"; // Name of the Sheet whose Data want to pull.
        // URL-encoded form of "select * where B = ", with the user's number appended.
        QUERY = "&tq=select%20*%20%20where%20B%20%3D%20";

        Call<ResponseBody> responseBodyCall1 = new Retrofit_Helper().getRetrofitBuilder().getSpreadSheet(BASE_URL + SHEET_URL + sheetName + QUERY + userNumber);

        responseBodyCall1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responses = response.body().string();
                    String responseJSON = org.apache.commons.lang3.StringUtils.substringBetween(responses, "setResponse(", ");");
                    Gson gson = new GsonBuilder().create();

                    SpreadSheetModel spreadsheetApiModel = gson.fromJson(responseJSON, SpreadSheetModel.class);
                    Integer total_earning = 0;
                    table2 = spreadsheetApiModel.getTable();
                    Log.e("fdasjfl", "onResponse: " + spreadsheetApiModel.getTable().getRows().size());
                    for (Row next : spreadsheetApiModel.getTable().getRows()) {
                        // Each row replaces total_earning, so the amount shown comes from the last
                        // row. Cell 2 values "100.0" then "250.7" give 250, because the cast drops
                        // the fraction. No rows leaves 0, and a null cell throws into the catch.
                        total_earning = (int) Double.parseDouble(next.getC().get(2).getV());
                        Log.e("fdasjfl", "onResponse: " + next.getC().get(2).getV());
                    }
                    setTotalAmt(total_earning);
                    isLoaded++;
                    if (isLoaded == 2) {
                        responseHandler.progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    responseHandler.progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                responseHandler.progressDialog.dismiss();
            }
        });

        sheetName = "yearlyLeaderboard"; // Name of the Sheet whose Data want to pull.
        // Not filtered by user. Rows are ordered by column C descending, so a row's position in
        // the list gives the rank.
        Call<ResponseBody> responseBodyCall2 = new Retrofit_Helper().getRetrofitBuilder().getSpreadSheet(BASE_URL + SHEET_URL + sheetName + "&tq=select%20*%20%20order%20by%20C%20desc");
        responseBodyCall2.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    String responses = response.body().string();
                    String responseJSON = org.apache.commons.lang3.StringUtils.substringBetween(responses, "setResponse(", ");");
                    Gson gson = new GsonBuilder().create();
                    SpreadSheetModel spreadSheetModel = gson.fromJson(responseJSON, SpreadSheetModel.class);
                    List<Row> my_earnings = spreadSheetModel.getTable().getRows();
                    for (int k = 0; k < my_earnings.size(); k++) {
                        // Compares the formatted text of cell 1 with the stored number. A match at
                        // index 2 shows rank 3. With no match txt_rank is left unchanged, and a
                        // later match in the loop would replace an earlier one.
                        if (my_earnings.get(k).getC().get(1).getF().equals(userNumber)) {
                            txt_rank.setText(String.valueOf(k + 1));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    responseHandler.progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                responseHandler.progressDialog.dismiss();
            }
        });
    }
}
