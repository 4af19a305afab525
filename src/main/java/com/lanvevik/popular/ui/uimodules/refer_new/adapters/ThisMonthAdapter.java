/*
 * Draws a monthly leaderboard from a list of Row objects. The first three list positions get gold,
 * silver and bronze images. Every later row shows a number, taken from the row when it has one and
 * from its position otherwise. Name and amount come from fixed cells of each row, and the row
 * flagged as the user gets a highlight color.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.models.Row;

import java.util.List;

public class ThisMonthAdapter extends RecyclerView.Adapter<ThisMonthAdapter.ThisMonthViewHolder> {

    Context context;
    List<Row> rowList;

    public ThisMonthAdapter(Context context,List<Row> rowList) {
        this.context = context;
        this.rowList=rowList;
    }

    @Override
    public @NonNull
    ThisMonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.this_month_item, parent, false);
        return new ThisMonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThisMonthViewHolder holder, int position) {

        // Throws if the list holds fewer items than getItemCount reports, since both read the same
        // list.
        Row row=rowList.get(position);

        // The cup is chosen by list position, not by getPos, so the list must already be sorted by
        // rank.
        if(position==0){
            holder.img_cup.setVisibility(View.VISIBLE);
            holder.txt_place.setVisibility(View.GONE);
            holder.img_cup.setImageResource(R.drawable.gold_cup);
        }else if(position==1){
            holder.img_cup.setVisibility(View.VISIBLE);
            holder.txt_place.setVisibility(View.GONE);
            holder.img_cup.setImageResource(R.drawable.silver);
        }else if(position==2){
            holder.img_cup.setVisibility(View.VISIBLE);
            holder.txt_place.setVisibility(View.GONE);
            holder.img_cup.setImageResource(R.drawable.bronze);
        }else {
            holder.img_cup.setVisibility(View.GONE);
            holder.txt_place.setVisibility(View.VISIBLE);

            // A pos of -1 falls back to position + 1. For example, position 4 with pos -1 shows
            // "5", while pos 12 shows "12".
            if(row.getPos()==-1) {
                holder.txt_place.setText("" + (position + 1));
            }else {
                holder.txt_place.setText("" + row.getPos());
            }
        }

        // Cell 0 gives the name through getV and cell 2 gives the amount through getF. Each row
        // needs at least three cells or get throws.
        holder.txt_name.setText(row.getC().get(0).getV());
        holder.txt_amt.setText(row.getC().get(2).getF());

        // Both branches set the background so that a recycled view never keeps the user highlight
        // on another row.
        if(row.getUser()){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.leaderBoard));
        }else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }



    }

    @Override
    public int getItemCount() {
        return rowList.size();
    }

    public class ThisMonthViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cup)
        ImageView img_cup;

        @BindView(R.id.txt_place)
        TextView txt_place;

        @BindView(R.id.txt_name)
        TextView txt_name;

        @BindView(R.id.txt_amt)
        TextView txt_amt;

        public ThisMonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
