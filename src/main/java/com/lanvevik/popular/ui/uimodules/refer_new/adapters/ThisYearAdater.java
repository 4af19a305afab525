/*
 * Fills a RecyclerView with one this_year_item row per Row in the list. ButterKnife binds each
 * holder's fields, and onBindViewHolder sets the rank marker, name, amount and background from the
 * Row at that position. The first three positions show a cup image, and every later position shows
 * a place number. The list reference is kept as given, so its size drives getItemCount.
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

public class ThisYearAdater extends RecyclerView.Adapter<ThisYearAdater.ThisYearViewHolder> {

    Context context;
    List<Row> rowList;


    public ThisYearAdater(Context context, List<Row> rowList) {
        this.context=context;
        this.rowList=rowList;
    }

    @NonNull
    @Override
    public ThisYearAdater.ThisYearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.this_year_item
                ,parent,false);
        return new ThisYearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThisYearAdater.ThisYearViewHolder holder, int position) {
        // An index outside the list throws here, so the list must not shrink without notifying the
        // adapter.
        Row row = rowList.get(position);

        // Positions 0, 1 and 2 get the gold, silver and bronze drawables. Every branch sets both
        // views' visibility, because a reused holder may have shown another position before.
        if (position == 0) {
            holder.img_cup.setVisibility(View.VISIBLE);
            holder.txt_place.setVisibility(View.GONE);
            holder.img_cup.setImageResource(R.drawable.gold_cup);
        }else if (position == 1){
            holder.img_cup.setVisibility(View.VISIBLE);
            holder.txt_place.setVisibility(View.GONE);
            holder.img_cup.setImageResource(R.drawable.silver);
        }else if (position == 2){
            holder.img_cup.setVisibility(View.VISIBLE);
            holder.txt_place.setVisibility(View.GONE);
            holder.img_cup.setImageResource(R.drawable.bronze);
        }else {
            holder.img_cup.setVisibility(View.GONE);
            holder.txt_place.setVisibility(View.VISIBLE);
            // A pos of -1 falls back to the list index: at position 5 the text is "6". Any other
            // pos, such as 12, is shown as stored.
            if(row.getPos()==-1){
                holder.txt_place.setText(""+(position+1));
            }else {
                holder.txt_place.setText(""+row.getPos());
            }

        }

        // The name comes from the first cell's v and the amount from the third cell's f, so each
        // row needs at least three cells or get throws.
        holder.txt_name.setText(row.getC().get(0).getV());
        holder.txt_amt.setText(row.getC().get(2).getF());
        // Both branches set a colour, so a reused holder does not keep the highlight of the row it
        // showed before.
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

    public class ThisYearViewHolder extends RecyclerView.ViewHolder {
        public ThisYearViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }

        @BindView(R.id.img_cup)ImageView img_cup;
        @BindView(R.id.txt_place)TextView txt_place;
        @BindView(R.id.txt_name)TextView txt_name;
        @BindView(R.id.txt_amt)TextView txt_amt;


    }
}
