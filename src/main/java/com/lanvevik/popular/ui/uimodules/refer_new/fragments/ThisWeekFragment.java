/*
 * Loads the weekly referral leaderboard and lists it with the signed-in user's row marked. The
 * mobile number from preferences is matched against one cell of each row after the sheet is
 * fetched in descending order of one column. The JSON inside the reply is parsed into
 * SpreadSheetModel, and up to ten rows are kept. A user outside that range replaces the tenth row,
 * with their actual rank stored on the row. The result is bound to the RecyclerView by
 * setThisWeekAdapter, and the progress dialog from ResponseHandler is closed when the request
 * ends, whether it succeeds, fails or throws.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.fragments;

import android.os.Bundle;
import android.util.Log;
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
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.ThisWeekAdater;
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

public class ThisWeekFragment extends Fragment {
    ThisWeekAdater thisWeekAdater;
    @BindView(R.id.recy_thisWeek)
    RecyclerView recy_thisWeek;
    View view;
    private static final String ARG_PARAM1 = "table";
    ResponseHandler handler;
    /**
     * Overwritten in onCreateView with the stored mobile number, or "0" when none is stored.
     */
    String userNumber = "9000000000";
    String sheetName = "weeklyLeaderboard";
    final String BASE_URL = ReferSheet.URL;
    String SHEET_URL = "&sheet=";
    /**
     * Encoded query asking for all columns sorted on column C, highest first, so the first row is
     * the leader.
     */
    String QUERY = "&tq=select%20*%20%20order%20by%20C%20desc";


    public ThisWeekFragment() {

    }

    /**
     * Stores the rows under "table" in the arguments; the list shown comes from the network
     * request in onCreateView.
     */
    public static ThisWeekFragment newInstance(ArrayList<Row> table) {
        ThisWeekFragment fragment = new ThisWeekFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, table);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_this_week, container, false);
        ButterKnife.bind(this, view);
        userNumber = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "0");
        // The progress dialog opened here is closed in onResponse, in its catch block and in
        // onFailure.
        handler = new ResponseHandler(getActivity());
        handler.Listenerdailogue();
        new Retrofit_Helper().getRetrofitBuilder()
                .getSpreadSheet(BASE_URL + SHEET_URL + sheetName + QUERY)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // The sheet answer wraps its JSON in a setResponse(...) callback
                            String jsonIs = StringUtils.substringBetween(response.body().string(), "setResponse(", ");");
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            Gson gson = gsonBuilder.create();
                            // Without the "setResponse(" wrapper the cut string is null, and the
                            // failure that follows is caught below, where only the dialog is
                            // closed.
                            SpreadSheetModel spreadSheetModel = gson.fromJson(jsonIs, SpreadSheetModel.class);
                            Integer userPost = 0;
                            final List<Row> list = spreadSheetModel.getTable().getRows();
                            // No rows means no adapter is set.
                            if (list.size() != 0) {

                                List<Row> topTenList = new ArrayList<>();
                                // At most 10 rows are kept: a list of 10 or fewer is used as is,
                                // and for 11 or more only indexes 0 to 9 remain.
                                if (list.size() < 11) {
                                    topTenList = list;
                                } else {
                                    topTenList = list.subList(0, 10);
                                }
                                boolean isAvailable = false;
                                for (int i = 0; i < topTenList.size(); i++) {
                                    Log.e("f", "osafnResponse: " + list.size());
                                    // Rows whose getC().get(1).getF() matches userNumber are
                                    // flagged so the adapter can mark them.
                                    if (topTenList.get(i).getC().get(1).getF().equals(userNumber)) {
                                        topTenList.get(i).setUser(true);
                                        isAvailable = true;
                                    }
                                }
                                // If the user is not in the top ten of a list with 11 or more
                                // rows, the first 9 are kept and the user's row is added tenth;
                                // for example, at index 20 it is shown tenth with position 21.
                                if (!isAvailable) {
                                    if (list.size() < 11) {
                                        topTenList = list;
                                    } else {
                                        topTenList = list.subList(0, 9);
                                    }
                                    Row d = null;
                                    Log.e("hsd", "onResponse: " + list.size());
                                    // Goes through every row rather than the top ten, and if the
                                    // number appears more than once the last match is the one
                                    // added.
                                    for (int j = 0; j < list.size(); j++) {
                                        if (list.get(j).getC().get(1).getF().equals(userNumber)) {
                                            list.get(j).setUser(true);
                                            // Rank counts from 1, so index 0 is position 1.
                                            list.get(j).setPos(j + 1);
                                            d = list.get(j);
                                        }
                                    }
                                    // When nothing matches, d stays null and no extra row is
                                    // added.
                                    if (d != null) {
                                        topTenList.add(d);
                                    }


                                }

                                setThisWeekAdapter(topTenList);
                            }
                            handler.progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.progressDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed request only closes the dialog; the list remains empty.
                        handler.progressDialog.dismiss();
                    }
                });

        return view;
    }


    /**
     * Binds the rows with a vertical layout manager, an inset 1sdp divider and a new adapter; it
     * is called once for each successful response.
     */
    public void setThisWeekAdapter(List<Row> table) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recy_thisWeek.setLayoutManager(linearLayoutManager);
        recy_thisWeek.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.black_transparent_10))
                .sizeResId(R.dimen._1sdp)
                .marginResId(R.dimen._15sdp, R.dimen._15sdp)
                .build());

        thisWeekAdater = new ThisWeekAdater(getActivity(), table);
        recy_thisWeek.setAdapter(thisWeekAdater);
    }
}
