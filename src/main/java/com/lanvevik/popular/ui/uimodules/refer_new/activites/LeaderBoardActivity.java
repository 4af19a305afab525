/*
 * Shows a leaderboard screen with week, month and year tabs, backed by three fragments in a
 * ViewPager. The header shows the stored user name and an optional earn amount from the launching
 * intent. fetchSheet enqueues three spreadsheet requests, one per leaderboard sheet. Each result
 * is trimmed to at most ten rows, with the user's own row marked or appended, and stored in rows,
 * rows2 and rows3. The shared isLoaded counter tracks finished responses, and the tab setup is
 * rebuilt from the callbacks once it reaches three. Network or parsing failures dismiss the
 * progress dialog shown by the response handler.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.ReferSheet;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.TabPagerAdapter;
import com.lanvevik.popular.ui.uimodules.refer_new.fragments.ThisMonthFragment;
import com.lanvevik.popular.ui.uimodules.refer_new.fragments.ThisWeekFragment;
import com.lanvevik.popular.ui.uimodules.refer_new.fragments.ThisYearFragment;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;
import com.lanvevik.popular.ui.uimodules.refer_new.models.SpreadSheetModel;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener{

    TabPagerAdapter leardertabPagerAdapter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.totalAmount)
    TextView totalAmount;

    /**
     * Initial value only; onCreate overwrites it with the stored mobile number, which fetchSheet
     * compares against each row to find the user.
     */
    String userNumber="9000000000";

    final String BASE_URL = ReferSheet.URL;
    String SHEET_URL = "&sheet=";
    /**
     * fetchSheet changes this before building each request URL. The URL string is built when the
     * call is created, so each enqueued call keeps the sheet name that was set just before it, and
     * the field ends as yearlyLeaderboard.
     */
    String sheetName="weeklyLeaderboard";
    /**
     * URL-encoded query that selects all columns ordered by column C descending, so list index
     * plus one is the position given to setPos.
     */
    String QUERY = "&tq=select%20*%20%20order%20by%20C%20desc";

    /**
     * Week, month and year rows respectively; each list is replaced wholesale by its own response
     * callback.
     */
    List<Row> rows = new ArrayList<>();
    List<Row> rows2 = new ArrayList<>();
    List<Row> rows3 = new ArrayList<>();

    int TabPosition=0;
    /**
     * Counts successful responses across the three callbacks; it is reset in onCreate and compared
     * against three.
     */
    int isLoaded=0;

    ResponseHandler handler;

    List<Fragment> fragments=new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        ButterKnife.bind(this);
        // Both preference reads fall back to defaults when the key is unset: "0" for the number
        // and "user" for the displayed name.
        userNumber= new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "0");
        userName.setText(new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_NAME, "user"));

        String earn=getIntent().getStringExtra("earn");
        // The amount is optional; without the extra, the TextView keeps its layout text.
        if (earn!=null){
            totalAmount.setText(""+earn);
        }

        isLoaded=0;
        initilizeTabs();
    }

    @OnClick(R.id.img_back)
    public void backPress()
    {
        finish();
    }

    public void initilizeTabs() {

        // On a repeat call, the old tabs and pager children are removed first so that the tab
        // titles are not added twice.
        if (tabLayout.getTabCount()>0)
        {
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
        }

        // Adds one tab per entry in title_leader; tabs and the three fragments below correspond by
        // position.
        for (int i = 0; i < AppLiterals.Tabdata.title_leader.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(AppLiterals.Tabdata.title_leader[i]));
        }

        Log.e("a2", "1: "+rows.size() );
        Log.e("a2", "2: "+rows2.size());
        Log.e("a2", "3: "+rows3.size());

        // Each fragment is created with its own fresh empty list.
        fragments.add(ThisWeekFragment.newInstance(new ArrayList<>()));
        fragments.add(ThisMonthFragment.newInstance(new ArrayList<>()));
        fragments.add(ThisYearFragment.newInstance(new ArrayList<>()));

        tabLayout.addOnTabSelectedListener(this);

        leardertabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(leardertabPagerAdapter);
        // Links tab selection and page swipes so each follows the other.
        tabLayout.setupWithViewPager(viewPager);
        // Setting the limit to the fragment count keeps every page alive instead of recreating
        // off-screen ones.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Moves the pager to the chosen tab and records that index in TabPosition.
     */
    public void onTabSelected(TabLayout.Tab tab) {

        viewPager.setCurrentItem(tab.getPosition());
        TabPosition=tab.getPosition();
    }

    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public void onTabReselected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        TabPosition=tab.getPosition();
    }

    /**
     * Shows the handler's dialog first, then enqueues the three requests. The callbacks run later
     * and in any order, so each one writes only its own list and increments the shared counter.
     */
    public void fetchSheet() {
        handler = new ResponseHandler(this);
        handler.Listenerdailogue();
        Call<ResponseBody> call = new Retrofit_Helper().getRetrofitBuilder().getSpreadSheet(BASE_URL + SHEET_URL+sheetName + QUERY);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // Retrofit gives a null body for an unsuccessful HTTP status, so string() then
                    // throws and the catch below dismisses the dialog.
                    String sheetDataString = response.body().string();
                    // the sheet JSON is wrapped in a JavaScript callback
                    sheetDataString = StringUtils.substringBetween(sheetDataString, "setResponse(", ");");

                    Gson gson = new GsonBuilder().create();
                    // If the wrapper text is missing, substringBetween yields null and fromJson
                    // returns null, so getTable below throws into the catch.
                    SpreadSheetModel sheetModel = gson.fromJson(sheetDataString, SpreadSheetModel.class);

                    Integer tableRowsNumber = 0;
                    rows = sheetModel.getTable().getRows();

                    if(rows.size()!=0) {
                        List<Row> rows_new = new ArrayList<Row>();
                        // Lists of up to ten rows are kept whole; from eleven rows on, only the
                        // first ten are checked for the user. For example, 25 rows gives indices 0
                        // to 9.
                        rows_new = rows.size() < 11 ? rows : rows.subList(0, 10);
                        boolean value = false;
                        for (int i = 0; i < rows_new.size(); i++) {

                            Log.e("f","osafnResponse: "+rows.size());
                            // Compares getC().get(1).getF() of each candidate with userNumber and
                            // flags every row that matches.
                            if (rows_new.get(i).getC().get(1).getF().equals(userNumber)) {
                                rows_new.get(i).setUser(true);
                                value=true;
                            }
                        }

                        // When the user is already within the top ten, that slice becomes the
                        // final list.
                        if (value) {
                            rows = rows_new;
                        }
                        else {
                            // user is not in the top ten: keep the top nine and append the user's own row
                            rows_new = rows.size() < 11 ? rows : rows.subList(0, 9);

                            Row temp = null;
                            Log.e("hsd", "onResponse: "+rows.size());
                            // The search covers the whole parsed list. With 25 rows and the user
                            // at index 14, setPos(15) records the position, and the row is
                            // appended after the nine kept rows, giving ten entries. With ten rows
                            // or fewer, rows_new is the full list, the search finds nothing, and
                            // the list is left as it is.
                            for (int i = 0; i < rows.size(); i++) {
                                if (rows.get(i).getC().get(1).getF().equals(userNumber)) {
                                    rows.get(i).setUser(true);
                                    rows.get(i).setPos(i + 1);
                                    temp = rows.get(i);
                                }
                            }
                            if (temp != null) {
                                // subList returns a view of the parsed list, so this add also
                                // inserts the row into that list at index nine.
                                rows_new.add(temp);
                            }

                            rows = rows_new;
                        }
                    }

                    // Counted only when no exception was thrown, so a sheet that fails to parse
                    // keeps the total below three.
                    isLoaded++;

                    // This callback only logs at three; the monthly and yearly callbacks also
                    // rebuild the tabs.
                    if (isLoaded==3){
                        Log.e("a2"+rows.size()+rows3.size()+rows2.size(), "1isLoaded: "+isLoaded);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or lookup error ends the loading dialog.
                    handler.progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors end the loading dialog without changing the rows or the counter.
                handler.progressDialog.dismiss();
            }
        });
        sheetName="monthlyLeaderboard";

        Call<ResponseBody> call1 = new Retrofit_Helper().getRetrofitBuilder().getSpreadSheet(BASE_URL + SHEET_URL+sheetName + QUERY);
        call1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    String sheetDataString = response.body().string();
                    sheetDataString = StringUtils.substringBetween(sheetDataString, "setResponse(", ");");

                    Gson gson = new GsonBuilder().create();
                    SpreadSheetModel sheetModel = gson.fromJson(sheetDataString, SpreadSheetModel.class);

                    Integer tableRowsNumber = 0;
                    // Applies the same trimming as the weekly callback, to rows2.
                    rows2 = sheetModel.getTable().getRows();

                    if (rows2.size()!=0) {
                        List<Row> rows_new = new ArrayList<Row>();
                        rows_new = rows2.size() < 11 ? rows2 : rows2.subList(0, 10);
                        boolean value = false;

                        for (int i = 0; i < rows_new.size(); i++) {
                            if (rows_new.get(i).getC().get(1).getF().equals(userNumber)) {
                                rows_new.get(i).setUser(true);
                                value=true;
                            }
                        }

                        if (value) {
                            rows2 = rows_new;
                        }
                        else {
                            rows_new = rows2.size() < 11 ? rows2 : rows2.subList(0, 9);

                            Row temp = null;
                            for (int i = 0; i < rows2.size(); i++) {
                                if (rows2.get(i).getC().get(1).getF().equals(userNumber)) {
                                    rows2.get(i).setUser(true);
                                    rows2.get(i).setPos(i + 1);
                                    temp = rows2.get(i);
                                }
                            }
                            if (temp != null) {
                                rows_new.add(temp);
                            }

                            rows2 = rows_new;
                        }
                    }

                    isLoaded++;

                    if (isLoaded==3){
                        Log.e("a2"+rows.size()+rows3.size()+rows2.size(), "2isLoaded: "+isLoaded);
                        // Whichever of the monthly or yearly callbacks brings the counter to three
                        // rebuilds the tabs.
                        initilizeTabs();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.progressDialog.dismiss();
            }
        });

        sheetName="yearlyLeaderboard";

        Call<ResponseBody> call2 = new Retrofit_Helper().getRetrofitBuilder().getSpreadSheet(BASE_URL + SHEET_URL+sheetName + QUERY);
        call2.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    String sheetDataString = response.body().string();
                    sheetDataString = StringUtils.substringBetween(sheetDataString, "setResponse(", ");");

                    Gson gson = new GsonBuilder().create();
                    SpreadSheetModel sheetModel = gson.fromJson(sheetDataString, SpreadSheetModel.class);

                    // Yearly rows follow the same top-ten rule as rows and rows2.
                    rows3 = sheetModel.getTable().getRows();
                    if(rows3.size()!=0) {

                        List<Row> rows_new = new ArrayList<Row>();
                        rows_new = rows3.size() < 11 ? rows3 : rows3.subList(0, 10);
                        boolean value = false;
                        for (int i = 0; i < rows_new.size(); i++) {
                            if (rows_new.get(i).getC().get(1).getF().equals(userNumber)) {
                                rows_new.get(i).setUser(true);
                                value=true;
                            }
                        }

                        if (value) {
                            rows3 = rows_new;
                        }
                        else {
                            rows_new = rows3.size() < 11 ? rows3 : rows3.subList(0, 9);

                            Row temp = null;
                            for (int i = 0; i < rows3.size(); i++) {
                                if (rows3.get(i).getC().get(1).getF().equals(userNumber)) {
                                    rows3.get(i).setUser(true);
                                    rows3.get(i).setPos(i + 1);
                                    temp = rows3.get(i);
                                }
                            }
                            if (temp != null) {
                                rows_new.add(temp);
                            }

                            rows3 = rows_new;

                            // Logs both values of each row's first getC() entry after the appended
                            // row is in place.
                            for (Row r : rows3)
                            {
                                Log.e("TAG", "onResponse: "+r.getC().get(0).getF() );
                                Log.e("TAG", "onResponse: "+r.getC().get(0).getV() );
                            }
                        }
                    }

                    isLoaded++;

                    if (isLoaded==3){
                        Log.e("a2"+rows.size()+rows3.size()+rows2.size(), "3isLoaded: "+isLoaded);
                        initilizeTabs();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    handler.progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.progressDialog.dismiss();
            }
        });
    }

}
