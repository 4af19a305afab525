/*
 * Shows a list of Row objects as active_refers_item cards in a RecyclerView. onCreateViewHolder
 * inflates a card, and the holder's constructor binds its views. onBindViewHolder copies cells 0,
 * 1, 2, 8, 11, 12 and 13 of the row's getC() list into the text views and formats the dates. Each
 * card's reqBtn passes its Row to the OnRequestClickListener given at construction. The list is
 * read but never changed here.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;

import java.util.List;

public class ACtiveReferAdapter extends RecyclerView.Adapter<ACtiveReferAdapter.ACtiveReferViewHolder> {
    /**
     * The caller's list is stored, not copied. If the caller changes it, the caller must also
     * notify the adapter.
     */
    List<Row> rowList;
    Context context;
    private ACtiveReferAdapter.OnRequestClickListener listener;

    public ACtiveReferAdapter(Context context,List<Row> rowList ,OnRequestClickListener onRequestClickListener) {
        this.context = context;
      this.rowList = rowList;
        this.listener = onRequestClickListener;
    }

    /**
     * Receives the Row behind the tapped reqBtn.
     */
    public interface OnRequestClickListener {
        void onRequestClick(Row row);

    }

    @Override
    @NonNull
    public ACtiveReferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_refers_item, parent, false);
        return new ACtiveReferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ACtiveReferViewHolder holder, int position) {
      // Any missing index, null cell or wrong cast only logs and leaves the rest of the row
      // unbound, so the text fields are cleared first.
      holder.txt_name.setText("");
      holder.txt_status.setText("");
      holder.txt_discrip.setText("");
      holder.followDate.setText("");
      holder.referDate.setText("");
      holder.incentiveDate.setText("");
      try{
      Row row=rowList.get(position);
        // Set on every bind so a recycled holder's button reports the row it now shows. The
        // listener must not be null when the button is tapped.
        holder.reqBtn.setOnClickListener(view -> listener.onRequestClick(row));

        // Cell 13 is appended only when it is present.
        if (row.getC().get(2)!=null) {
            String name = row.getC().get(2).getV();
            holder.txt_name.setText(row.getC().get(13)!=null ? name+" - "+row.getC().get(13).getV() : name);
        }

        // Every status in this adapter uses pale_green; the colour never depends on the status
        // text.
        holder.txt_status.setTextColor(context.getResources().getColor(R.color.pale_green));

        if (row.getC().get(0)!=null){
        holder.txt_status.setText(row.getC().get(0).getV());
        }

            if (row.getC().get(1)!=null){
            holder.txt_discrip.setText(row.getC().get(1).getV());
            }

            // getF() is used as is when present. Otherwise getV() has "Date(" and ")" removed, so
            // Date(x) shows as "Last updated on: x".
            if (row.getC().get(8)!=null){
                if (row.getC().get(8).getF()!=null){
            holder.followDate.setText("Last updated on: "+row.getC().get(8).getF());}
            else {
                    holder.followDate.setText("Last updated on: "+  row.getC().get(8).getV().replace("Date(","").replace(")",""));

                }
            }


        // The source view is hidden for every row in this adapter.
        holder.soruce.setVisibility(View.GONE);


            if (row.getC().get(11)!=null){
                holder.referDate.setVisibility(View.VISIBLE);
                if (row.getC().get(11).getF()!=null){
                // The date text is followed by a newline and a period.
                holder.referDate.setText("Refer Date: "+row.getC().get(11).getF()+"\n"+".");}
              else if (row.getC().get(11).getV()!=null){
                    // Reached only when getF() is null. If getV() is null too, the view stays
                    // visible with the empty text set at the top.
                    holder.referDate.setText("Refer Date: "+row.getC().get(11).getV().replace("Date(","").replace(")","")+"\n"+".");
                }
            }else {
                // A view hidden here is made visible again when a later row has a date.
                holder.referDate.setVisibility(View.GONE);
            }

            // The incentive date is hidden unless cell 12 has a getF() or getV() value; getF()
            // wins when both exist.
            if (row.getC().get(12)!=null){
                holder.incentiveDate.setVisibility(View.VISIBLE);
                if (row.getC().get(12).getF()!=null){
                holder.incentiveDate.setText("Incentive released on: "+row.getC().get(12).getF()+"\n"+".");}
                else if (row.getC().get(12).getV()!=null){
                    holder.incentiveDate.setText("Incentive released on: "+row.getC().get(12).getV().replace("Date(","").replace(")","")+"\n"+".");
                }
                else {
                        holder.incentiveDate.setVisibility(View.GONE);
                    }
                }
            else {
                holder.incentiveDate.setVisibility(View.GONE);
            }


        }catch (Exception e){
          e.printStackTrace();
      }

    }

    @Override
    public int getItemCount() {
        // Counts every row, including any whose bind failed and left blank text.
        return rowList.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, using the same ids the binding class
     * looks up.
     */
    public class ACtiveReferViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_discrip)
        TextView txt_discrip;
        @BindView(R.id.followDate)
        TextView followDate;
        @BindView(R.id.reqBtn)
        Button reqBtn;
      @BindView(R.id.referDate)
        TextView referDate;
      @BindView(R.id.incentiveDate)
        TextView incentiveDate;
        @BindView(R.id.soruce)
TextView soruce;

        public ACtiveReferViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
