/*
 * Lists theory session entries, one text row each, from the list given at construction. Each row
 * inflates drivingenqury_row, and the holder looks up its single TextView with findViewById once,
 * so binding only sets the text for the position.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Models.DrivingSchool.TheorySessionData;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class Driving_prgm_enqry_adpt extends RecyclerView.Adapter<Driving_prgm_enqry_adpt.MyViewHolder> {
    Context context;
    /**
     * The row count is this list's size. Only the reference is stored, so changes to the caller's
     * list show up only after the adapter is notified.
     */
    ArrayList<TheorySessionData> theorySessionData_arr;


    public Driving_prgm_enqry_adpt(Context applicationContext, ArrayList<TheorySessionData> theorySessionData_arr) {
        this.context = applicationContext;
        this.theorySessionData_arr =theorySessionData_arr;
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

       // No typeface is set here, so rows keep the layout's font; the entry's text goes straight
       // to setText without a null check.
       holder.enqury_data.setText(theorySessionData_arr.get(position).getTheorySession());
    }

    @Override
    public int getItemCount() {
        return theorySessionData_arr.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView enqury_data;

        public MyViewHolder(View view) {
            super(view);
            enqury_data = (TextView) view.findViewById(R.id.enqury_data);
        }
    }
}
