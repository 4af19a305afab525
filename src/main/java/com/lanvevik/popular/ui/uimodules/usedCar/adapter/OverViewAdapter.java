/*
 * Shows one row for each entry of AppLiterals.OverViewData.title, pairing a label with the values
 * that the compared cars hold for it. Rows are inflated from layout_overviewadapter. At bind time
 * the Gson JsonObject given to the constructor is reparsed as an org.json object and its "data"
 * array is read. In each element, the "overview" object supplies the value stored under the row's
 * title: the first element fills txt_value and later elements fill txt_value1.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareList;
import com.lanvevik.popular.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OverViewAdapter extends RecyclerView.Adapter<OverViewAdapter.Overviewholder> {

    int size;
    Context context;
    Typeface typeface_reg;
    List<GetCompareList> getCompare_arr;
    JsonObject jsonObject;
    Typeface typeface_med, typeface_light, typeface_bold, typeface_black;
    ArrayList<String> overview_arr_one = new ArrayList<String>();
    ArrayList<String> overview_arr_two = new ArrayList<String>();

    public OverViewAdapter(Context context, List<GetCompareList> getCompare_arr,
                           JsonObject jsonObject) {
        this.context = context;
        this.getCompare_arr = getCompare_arr;
        size = getCompare_arr.size();
        this.jsonObject = jsonObject;

    }

    @NonNull
    @Override
    public OverViewAdapter.Overviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_overviewadapter, parent, false);
        return new Overviewholder(view);
    }


    /**
     * Fonts are loaded from assets on every bind, and all three texts use the medium weight.
     */
    @Override
    public void onBindViewHolder(@NonNull OverViewAdapter.Overviewholder overviewholder, int position) {

        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        overviewholder.textView_title.setTypeface(typeface_med);
        overviewholder.txt_value.setTypeface(typeface_med);
        overviewholder.txt_value1.setTypeface(typeface_med);

        // With no JSON, the value texts keep whatever the layout or an earlier bind left in them;
        // only the JSON branch sets any text.
        if (jsonObject != null) {

            try {
                // Reparsing through toString lets the code use org.json's getters, which throw on
                // a missing key or wrong type. The empty catch below then stops filling the row,
                // leaving later texts unset.
                JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                JSONArray data_array = jsonObject1.getJSONArray("data");
                if (data_array.length() > 0) {

                    // Example: with a data array of three cars, element 0 writes txt_value and
                    // elements 1 and 2 both write txt_value1, so the third car's value is the one
                    // that remains.
                    for (int i = 0; i < data_array.length(); i++) {

                        if (i == 0) {
                            JSONObject jsonObject = data_array.getJSONObject(i) ;
                            JSONObject getcompareobj = jsonObject.getJSONObject("overview");
                            // The same title string is both the label and the key looked up in the
                            // overview object, so position 2 shows title[2] beside the value
                            // stored under title[2].
                            overviewholder.textView_title.setText(AppLiterals.OverViewData.title[position]);

                            overviewholder.txt_value.setText(getcompareobj.getString(AppLiterals.OverViewData.title[position]));


                        } else {
                            JSONObject jsonObject = data_array.getJSONObject(i) ;
                            JSONObject getcompareobj = jsonObject.getJSONObject("overview");

                            overviewholder.txt_value1.setText(getcompareobj.getString(AppLiterals.OverViewData.title[position]));
                        }


                    }
                }

            }catch (Exception e){}
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the fixed title array, not from the data, so every title gets a
        // row even when the JSON is absent.
        return AppLiterals.OverViewData.title.length;
    }

    public class Overviewholder extends RecyclerView.ViewHolder {


        @BindView(R.id.textView_title)
        TextView textView_title;

        @BindView(R.id.txt_value)
        TextView txt_value;

        @BindView(R.id.txt_value1)
        TextView txt_value1;

        public Overviewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


    }

}
