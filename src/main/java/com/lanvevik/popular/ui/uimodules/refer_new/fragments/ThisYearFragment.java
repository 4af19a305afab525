/*
 * Fetches a yearly leaderboard as a spreadsheet query response, parses it with Gson into
 * SpreadSheetModel, trims it to a short ranked list and shows it in a RecyclerView. onCreateView
 * binds the view, reads the user's stored mobile number and enqueues the request. The callback
 * parses the response, picks the rows, marks the user's row and hands the list to
 * setThisYearAdapter. An empty list, a thrown parse error and a failed request each dismiss
 * handler.progressDialog.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.ReferSheet;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.ThisYearAdater;
import com.lanvevik.popular.ui.uimodules.refer_new.models.C;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;
import com.lanvevik.popular.ui.uimodules.refer_new.models.SpreadSheetModel;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThisYearFragment extends Fragment {
    private static final String ARG_PARAM1 = "table";
    View view;
    @BindView(R.id.recy_thisYear)
    RecyclerView recy_thisYear;

    ThisYearAdater thisYearAdater;
    ResponseHandler handler;
    String userNumber = "0000000000";
    String sheetName = "yearlyLeaderboard";
    final String BASE_URL = ReferSheet.URL;
    /**
     * The query selects every column ordered by column C descending, so rows arrive ranked and
     * list index i is rank i+1.
     */
    String SHEET_URL = "&sheet=";
    String QUERY = "&tq=select%20*%20%20order%20by%20C%20desc";

    /**
     * Stores the rows in the arguments bundle under ARG_PARAM1, which requires Row to be
     * Parcelable.
     */
    public static ThisYearFragment newInstance(ArrayList<Row> args) {
        ThisYearFragment fragment = new ThisYearFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList(ARG_PARAM1, args);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_this_year, container, false);
        ButterKnife.bind(this, view);
        handler = new ResponseHandler(getActivity());
        handler.Listenerdailogue();
        // Uses the saved mobile number, or "0" when none is saved, as the value each row's second
        // cell is matched against.
        userNumber = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "0");
        final Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<ResponseBody> requestSheetList = retrofit_helper.getRetrofitBuilder().getSpreadSheet(BASE_URL + SHEET_URL + sheetName + QUERY);

        requestSheetList.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // The JSON sits between "setResponse(" and the next ");". If those markers are
                    // missing, value is null, Gson returns null and getTable() throws into the
                    // catch below. A null body ends in the same catch.
                    String value = StringUtils.substringBetween(response.body().string(), "setResponse(", ");");
                    Gson gpg = new GsonBuilder().create();
                    SpreadSheetModel spreadSheetModels = gpg.fromJson(value, SpreadSheetModel.class);
                    List<Row> rows = spreadSheetModels.getTable().getRows();
                    // An empty sheet sets no adapter and only closes the dialog.
                    if (rows.size() == 0) {
                        handler.progressDialog.dismiss();
                        return;
                    }
                    List<Row> temp = new ArrayList<>();

                    // Show at most the top 10 rows
                    if(rows.size()<11){
                        temp = rows;
                    }else{
                        temp = rows.subList(0, 10);
                    }
                    boolean flag = false;
                    // Marks every top-ten row whose second cell's formatted value equals
                    // userNumber. A null formatted value throws and is caught below.
                    for(int i=0; i<temp.size(); i++){
                        C c = temp.get(i).getC().get(1);
                        if(c.getF().equals(userNumber)){
                            temp.get(i).setUser(true);
                            flag = true;
                        }
                    }
                    // User is not in the top rows: show the top 9 and append the user's own row with its position
                    if(!flag){
                        List<Row> temp1 = new ArrayList<>();

                        // With ten or fewer rows the whole list was already searched, so the
                        // search below finds nothing and the full list is shown.
                        if(rows.size()<11){
                            temp1 = rows;
                        }else{
                            // Nine rows leave room for the user's row. For example, 25 rows with
                            // the user at index 14 give rows 1 to 9 plus that row with pos 15.
                            temp1 = rows.subList(0, 9);
                        }
                        Row row = null;
                        // Searches the full list; if several rows match, each is marked and the
                        // last one is appended.
                        for(int i=0; i<rows.size(); i++){
                            C c = rows.get(i).getC().get(1);
                            if(c.getF().equals(userNumber)){
                                rows.get(i).setUser(true);
                                rows.get(i).setPos(i+1);
                                row = rows.get(i);
                            }
                        }
                        if(row!=null)
                            temp1.add(row);
                        temp = temp1;
                    }
                    setThisYearAdapter(temp);
                    handler.progressDialog.dismiss();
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
        return view;
    }

    public ThisYearFragment() {
        // Required empty public constructor
    }

    /**
     * Sets a vertical layout, a 1sdp divider inset 15sdp on each side, and a new adapter over
     * rowList. It needs recy_thisYear bound by onCreateView.
     */
    public void setThisYearAdapter(List<Row> rowList) {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recy_thisYear.setLayoutManager(llm);
        recy_thisYear.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.black_transparent_10))
                .sizeResId(R.dimen._1sdp)
                .marginResId(R.dimen._15sdp, R.dimen._15sdp)
                .build());
        thisYearAdater = new ThisYearAdater(getActivity(), rowList);
        recy_thisYear.setAdapter(thisYearAdater);
    }
}
