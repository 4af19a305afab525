/*
 * Shows a single pay-details row containing a radio button. The holder binds the button through
 * ButterKnife, and binding sets no data on it.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class PayDetailsAdapter extends RecyclerView.Adapter<PayDetailsAdapter.PayDetailsViewHolder> {
    Context context;
    String rupee;
    public PayDetailsAdapter(Context context) {
        this.context=context;
    }


    @NonNull
    @Override
    public PayDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_details_item, parent, false);
        return new PayDetailsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so exactly one pay_details_item is inflated whatever data exists.
        return 1;
    }

    /**
     * Nothing is set here, so the radio button shows its inflated state or whatever state the user
     * left it in.
     */
    @Override
    public void onBindViewHolder(@NonNull PayDetailsViewHolder holder, int position) {


    }


    public class PayDetailsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rb_select)
        RadioButton rb_select;

        public PayDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
