/*
 * Displays two rows inflated from the product detail item layout. The adapter holds no data and
 * binding sets nothing, so each row shows the layout exactly as inflated.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

public class ProdConentDetailAdapter extends RecyclerView.Adapter<ProdConentDetailAdapter.DetailViewHolder> {
    Context context;
    public ProdConentDetailAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_productdet_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // The count is fixed at two whatever the context or data.
        return 2;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder{
        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
