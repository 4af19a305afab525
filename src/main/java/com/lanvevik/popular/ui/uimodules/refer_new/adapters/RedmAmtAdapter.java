/*
 * Fills a fixed list of redeem-amount rows from the layout redeem_amt__item. Each row shows the
 * same amount text, and the date view keeps whatever text the layout gives it.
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

public class RedmAmtAdapter extends RecyclerView.Adapter<RedmAmtAdapter.RedmAmtViewHolder> {
    Context context;
    public RedmAmtAdapter(Context context) {
        this.context=context;
    }


    @NonNull
    @Override
    public RedmAmtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redeem_amt__item, parent, false);
        return new RedmAmtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RedmAmtViewHolder holder, int position) {

        // The text is the rs string resource, a space, then the number 2000, the same on every
        // row.
        holder.txt_amt.setText(context.getResources().getString(R.string.rs)+" "+2000);

    }

    @Override
    public int getItemCount() {
        // Always ten rows, independent of any data.
        return 10;
    }

    public class RedmAmtViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_date)
        TextView txt_date;

        @BindView(R.id.txt_amt)
        TextView txt_amt;

        public RedmAmtViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
