package com.lanvevik.popular.ui.uimodules.refer_new;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;
import com.lanvevik.popular.ui.uimodules.refer_new.models.SpreadSheetModel;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The referral sheet. URL is where it is read from: a Google Sheets "gviz" query address, up to
 * and including "?tqx=out:json", to which the screens add "&sheet=..." and "&tq=...". It is one
 * setting, the system property "popular.sheet.url"; by default the backend's stand-in for the
 * sheet.
 */
public class ReferSheet {

    /**
     * Read once when the class loads, so setting the property later has no effect.
     */
    public static final String URL = System.getProperty("popular.sheet.url",
            Retrofit_Helper.base_url + "sheets/referrals/gviz/tq?tqx=out:json");

    /** Receives a query's rows, or null when the sheet could not be read. */
    public interface RowsListener {
        void onRows(List<Row> rows);
    }

    /**
     * Runs one query against one sheet behind the progress dialog and hands its rows to the
     * listener on the main thread.
     */
    public static void query(Context context, String sheet, String query, RowsListener listener) {
        ResponseHandler responseHandler = new ResponseHandler(context);
        responseHandler.Listenerdailogue();
        // Only the query is encoded, e.g. "select K" becomes "select%20K". The sheet name is
        // appended as is, so it must already be URL-safe.
        new Retrofit_Helper().getRetrofitBuilder()
                .getSpreadSheet(URL + "&sheet=" + sheet + "&tq=" + Uri.encode(query))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Dismissed before parsing, so the dialog closes even when parsing throws.
                        responseHandler.progressDialog.dismiss();
                        // Stays null when anything below fails: no body, no setResponse( wrapper,
                        // or no table. The listener then gets null.
                        List<Row> rows = null;
                        try {
                            // the sheet's JSON comes wrapped in a setResponse(...) call
                            String json = StringUtils.substringBetween(response.body().string(), "setResponse(", ");");
                            rows = new Gson().fromJson(json, SpreadSheetModel.class).getTable().getRows();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        listener.onRows(rows);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        responseHandler.progressDialog.dismiss();
                        // A failed request and an unreadable answer look alike to the listener;
                        // both give null.
                        listener.onRows(null);
                    }
                });
    }
}
