/*
 * Gives a RecyclerView a constant number of rows, each inflated from why_refers_item. No data is
 * bound per position, so all row content comes from the layout itself.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class WhyReferAdapter extends RecyclerView.Adapter<WhyReferAdapter.WhyReferViewHolder> {

    Context context;


    public WhyReferAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public WhyReferAdapter.WhyReferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.why_refers_item
                ,parent,false);
        return new WhyReferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WhyReferAdapter.WhyReferViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so showing more or fewer rows means changing this
        // constant.
        return 4;
    }

    public class WhyReferViewHolder extends RecyclerView.ViewHolder {
        public WhyReferViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
