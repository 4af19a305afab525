/*
 * Shows refer rows as all_refers_item cards, taken either from a list given at construction or
 * added one Row at a time through setRowList. onBindViewHolder reads cells 0, 2, 4, 5, 6, 7 and 8
 * of the row's getC() list, colours the status by its text and formats three dates. Any exception
 * while binding is logged, and the rest of the card stays as it was.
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

import java.util.ArrayList;
import java.util.List;

public class AllReferAdapter extends RecyclerView.Adapter<AllReferAdapter.AllReferViewHolder> {
    /**
     * Starts empty for the one-argument constructor; the two-argument constructor replaces it with
     * the caller's list.
     */
    List<Row> rowList= new ArrayList<>();
    Context context;

    public AllReferAdapter(Context context) {
        this.context = context;
    }
    public AllReferAdapter(Context context,List<Row> rowList ) {
        this.context = context;
        this.rowList = rowList;
    }
    /**
     * Appends rather than replaces. With 3 rows, the new one lands at index 3, and
     * notifyItemInserted(3) adds only that position.
     */
    public void  setRowList(Row row){
        rowList.add(row);
        notifyItemInserted(rowList.size()-1);
    }

    @Override
    @NonNull
    public AllReferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_refers_item, parent, false);
        return new AllReferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllReferViewHolder holder, int position) {
      try{
          Row row=rowList.get(position);
          // Clearing comes after the row lookup, so a bad position leaves the old text in place.
          holder.txt_status.setText("");
          holder.txt_discrip.setText("");
          holder.followDate.setText("");
          holder.referDate.setText("");
          holder.incentiveDate.setText("");
          holder.referDate.setVisibility(View.VISIBLE);
          holder.incentiveDate.setVisibility(View.VISIBLE);
          // The name is cell 2's value. When cell 6 has a value, " - " and that value are added,
          // so A and B show as "A - B".
          if (row.getC().get(2)!=null) {
              holder.txt_name.setText(row.getC().get(2).getV());
              if (row.getC().get(6) != null) {
                  if (row.getC().get(6).getV() != null) {
                      holder.txt_name.setText(row.getC().get(2).getV() + " - " + row.getC().get(6).getV());
                  }
              }
          }

      // Cell 0 and its getV() must be non-null, or the catch ends the bind. "Lost" is tested
      // first, so text holding both words is orange.
      if (row.getC().get(0).getV().contains("Lost")){
          holder.txt_status.setTextColor(context.getResources().getColor(R.color.orange_status));
      }else if (row.getC().get(0).getV().contains("Reported")){
          holder.txt_status.setTextColor(context.getResources().getColor(R.color.greenbright_status));
      }else {
          holder.txt_status.setTextColor(context.getResources().getColor(R.color.pale_green));
      }



          holder.txt_status.setText(row.getC().get(0).getV());
          // Cell 4, like cell 0, is read without a null check.
          holder.txt_discrip.setText(row.getC().get(4).getV());


          // Prefers getF(). Otherwise it strips "Date(" and ")" from getV(), so Date(x) becomes x.
          if (row.getC().get(5)!=null){
              if (row.getC().get(5).getF()!=null){
                  holder.followDate.setText("Last updated on: "+row.getC().get(5).getF());}
              else {
                  holder.followDate.setText("Last updated on: "+  row.getC().get(5).getV().replace("Date(","").replace(")",""));

              }
          }

          if (row.getC().get(7)!=null){
              if (row.getC().get(7).getF()!=null){
                  // Unlike the incentive date, the refer date gets no trailing newline and period.
                  holder.referDate.setText("Refer Date: "+row.getC().get(7).getF());}
              else if (row.getC().get(7).getV()!=null){
                  holder.referDate.setText("Refer Date: "+row.getC().get(7).getV().replace("Date(","").replace(")",""));
              }
          }else {
              // Hidden views are restored at the start of each bind.
              holder.referDate.setVisibility(View.GONE);
          }

          // Hidden when cell 8 is absent or has neither getF() nor getV().
          if (row.getC().get(8)!=null){
              if (row.getC().get(8).getF()!=null){
                  holder.incentiveDate.setText("Incentive released on: "+row.getC().get(8).getF()+"\n"+".");}
              else if (row.getC().get(8).getV()!=null){
                  holder.incentiveDate.setText("Incentive released on: "+row.getC().get(8).getV().replace("Date(","").replace(")","")+"\n"+".");
              }
              else {
                  holder.incentiveDate.setVisibility(View.GONE);
              }
          }else {
              holder.incentiveDate.setVisibility(View.GONE);
          }
      }catch (Exception e){
          e.printStackTrace();
      }


    }

    @Override
    public int getItemCount() {
        // The count follows rowList, so it grows with each setRowList call.
        return rowList.size();
    }

    public class AllReferViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_discrip)
        TextView txt_discrip;
        @BindView(R.id.followDate)
        TextView followDate;
      @BindView(R.id.referDate)
        TextView referDate;
      @BindView(R.id.incentiveDate)
        TextView incentiveDate;

        public AllReferViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
