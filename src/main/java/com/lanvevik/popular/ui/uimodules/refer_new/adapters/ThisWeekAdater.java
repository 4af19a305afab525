/*
 * Renders a weekly leaderboard, one this_week_item per Row in the given list. List positions 0, 1
 * and 2 show gold, silver and bronze images in place of a number. Lower rows show either the row's
 * own pos or their position plus one. Each row's name and amount are read from its first and third
 * cells, and the current user's row is tinted.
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

public class ThisWeekAdater extends RecyclerView.Adapter<ThisWeekAdater.ThisWeekViewHolder> {

    /**
     * Kept by reference; its size drives getItemCount, and its order decides which rows receive
     * the three cups.
     */
    List<Row> rowList;
    Context context;
    public ThisWeekAdater(Context context, List<Row> rowList) {
        this.context = context;
        this.rowList=rowList;

    }

    @Override
    public @NonNull
    ThisWeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.this_week_item, parent, false);
        return new ThisWeekViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThisWeekViewHolder holder, int position) {
        // The position must be below rowList.size(), which holds while the list is unchanged
        // between getItemCount and this call.
        Row row=rowList.get(position);

        // Medals follow list position only, so a row's pos value never changes which image appears
        // in the top three.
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
            // -1 means no stored rank: position 3 then shows "4", while a row with pos 7 shows "7"
            // at any position past the top three.
            if(row.getPos()==-1) {
                holder.txt_place.setText("" + (position + 1));
            }else {
                holder.txt_place.setText(""+row.getPos());
            }
        }

        // Requires at least three cells per row; getV of cell 0 is the name and getF of cell 2 the
        // formatted amount.
        holder.txt_name.setText(row.getC().get(0).getV());
        holder.txt_amt.setText(row.getC().get(2).getF());

        // Setting both colors resets recycled views, so only rows whose getUser is true stay
        // tinted with leaderBoard.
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

    public class ThisWeekViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cup)
        ImageView img_cup;

        @BindView(R.id.txt_place)
        TextView txt_place;

        @BindView(R.id.txt_name)
        TextView txt_name;

        @BindView(R.id.txt_amt)
        TextView txt_amt;

        public ThisWeekViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
