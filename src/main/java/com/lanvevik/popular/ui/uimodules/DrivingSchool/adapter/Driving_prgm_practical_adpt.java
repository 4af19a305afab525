/*
 * Lists practical session entries as single text rows, reusing the drivingenqury_row layout and
 * its enqury_data view from the theory session adapter. Binding a row loads the Roboto typefaces
 * from assets, applies the regular one to the row's text and then sets the entry's text.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Models.DrivingSchool.PracticalSessionData;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class Driving_prgm_practical_adpt extends RecyclerView.Adapter<Driving_prgm_practical_adpt.MyViewHolder> {

    Context context;
    ArrayList<PracticalSessionData> practicalSessionData_arr;
    Typeface typeface_med, typeface_light, typeface_bold, typeface_black,typeface_reg;


    /**
     * Takes the list first and the context second, the reverse of the sibling adapters, so callers
     * must pass the arguments in this order.
     */
    public Driving_prgm_practical_adpt(ArrayList<PracticalSessionData> practicalSessionData_arr,Context applicationContext) {
        this.practicalSessionData_arr = practicalSessionData_arr;
        this.context = applicationContext;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drivingenqury_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Fonts come from the app's assets under fonts/; a missing file makes createFromAsset
        // throw at bind time.
        typeface_med= Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");
        typeface_light= Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Light.ttf");
        typeface_bold= Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Bold.ttf");
        typeface_black= Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Black.ttf");
        typeface_reg=  Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Regular.ttf");

        holder.enqury_data.setTypeface(typeface_reg);
        holder.enqury_data.setText(practicalSessionData_arr.get(position).getPractlcalSessioncol());
    }

    @Override
    public int getItemCount() {
        return practicalSessionData_arr.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so that recycled rows skip the search; binding only sets the
         * typeface and the text.
         */
        TextView enqury_data;

        public MyViewHolder(View view) {
            super(view);
            enqury_data = (TextView) view.findViewById(R.id.enqury_data);
        }
    }
}
