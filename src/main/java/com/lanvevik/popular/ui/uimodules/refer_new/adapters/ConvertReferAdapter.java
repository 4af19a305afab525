/*
 * Shows converted refers as convert_refers_item cards from a list passed at construction.
 * onBindViewHolder uses cells 2, 3, 6, 7, 8 and 9 of the row's getC() list to fill the name, an
 * amount prefixed by the rs string, a status and two dates. Each optional view is shown or hidden
 * on every bind. Unlike the other refer adapters, no exception is caught here.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;

import java.util.List;

public class ConvertReferAdapter extends RecyclerView.Adapter<ConvertReferAdapter.ConvertReferViewHolder> {
    Context context;
    List<Row> rowList;
    /**
     * Filled from R.string.rs at the start of each bind, not in the constructor.
     */
    String rupee;
    public ConvertReferAdapter(Context context,List<Row> rowList ) {
        this.context = context;
      this.rowList = rowList;
    }


    @Override
    @NonNull
    public ConvertReferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.convert_refers_item, parent, false);
        return new ConvertReferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConvertReferViewHolder holder, int position) {
        rupee = context.getResources().getString(R.string.rs);
      // With no try block, a bad position or a null required cell throws out of this method.
      Row row=rowList.get(position);
        if (row.getC().get(2)!=null) {
            // Cell 9 is appended only when it is present.
            String name = row.getC().get(2).getV();
            holder.txt_name.setText(row.getC().get(9)!=null ? name+" - "+row.getC().get(9).getV() : name);
        }

          if (row.getC().get(3)!=null){
              // The amount is the rs string, two spaces and cell 3's value, so 500 shows as the rs
              // text, two spaces, then 500.
              holder.txt_amount.setText(rupee+"  "+row.getC().get(3).getV());
          }
if (row.getC().get(6)!=null){
    if (row.getC().get(6).getV()!=null){
        holder.status.setVisibility(View.VISIBLE);
        holder.status.setText(row.getC().get(6).getV());
    }else {
        // Hidden status views are made visible again when a recycled holder is rebound to a row with status.
        holder.status.setVisibility(View.GONE);
    }

}else {
    holder.status.setVisibility(View.GONE);
}
        // The source view is hidden for every row.
        holder.source.setVisibility(View.GONE);

    // Each branch sets visibility itself, because a recycled holder may still be GONE from an
    // earlier row. getF() is preferred; otherwise getV() loses "Date(" and ")", so Date(x) shows
    // as x.
    if (row.getC().get(7)!=null){
        if (row.getC().get(7).getF()!=null){
            holder.referDate.setVisibility(View.VISIBLE);
            holder.referDate.setText("Refer Date: "+row.getC().get(7).getF());}
        else if (row.getC().get(7).getV()!=null){
            holder.referDate.setVisibility(View.VISIBLE);
            holder.referDate.setText("Refer Date: "+row.getC().get(7).getV().replace("Date(","").replace(")",""));
        }
        else {
            holder.referDate.setVisibility(View.GONE);
        }
    }else {
        holder.referDate.setVisibility(View.GONE);
    }

    if (row.getC().get(8)!=null){
        if (row.getC().get(8).getF()!=null){
            holder.incentiveDate.setVisibility(View.VISIBLE);
            // Only the incentive date carries a trailing newline and period.
            holder.incentiveDate.setText("Incentive released on: "+row.getC().get(8).getF()+"\n"+".");}
        else if (row.getC().get(8).getV()!=null){
            holder.incentiveDate.setVisibility(View.VISIBLE);
            holder.incentiveDate.setText("Incentive released on: "+row.getC().get(8).getV().replace("Date(","").replace(")","")+"\n"+".");
        }
        else {
            holder.incentiveDate.setVisibility(View.GONE);
        }
    }else {
        holder.incentiveDate.setVisibility(View.GONE);
    }

    }

    @Override
    public int getItemCount() {
        // One card per list entry, with the size read from the shared list each time.
        return rowList.size();
    }

    /**
     * source is bound to the id sourcevalue, and ButterKnife.bind finds all the views in the
     * constructor.
     */
    public class ConvertReferViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_amount)
        TextView txt_amount;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.referDate)
        TextView referDate;
    @BindView(R.id.incentiveDate)
        TextView incentiveDate;
    @BindView(R.id.sourcevalue)
        TextView source;
        @BindView(R.id.status)
        TextView status;

        public ConvertReferViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
